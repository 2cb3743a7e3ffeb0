/*
 * Describes the local player by id, display name and the time it was read.
 */
package com.google.android.gms.games;

/**
 * The player signed in on this device.
 */
public interface Player {
  public String getPlayerId();

  public String getDisplayName();

  public long getRetrievedTimestamp();
}
