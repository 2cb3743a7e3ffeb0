/*
 * Describes a game by its application id, display name and the time it was read.
 */
package com.google.android.gms.games;

/**
 * The game being played.
 */
public interface Game {
  public String getApplicationId();

  public String getDisplayName();

  public long getRetrievedTimestamp();
}
