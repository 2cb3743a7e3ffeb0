/*
 * Describes a saved state slot by key: its local version and bytes, plus a conflicting version and
 * bytes when hasConflict is true.
 */
package com.google.android.gms.appstate;

import com.google.android.gms.common.data.Freezable;

/**
 * One saved app state slot.
 */
public interface AppState extends Freezable {
  public int getKey();

  public String getLocalVersion();

  public byte[] getLocalData();

  public boolean hasConflict();

  public String getConflictVersion();

  public byte[] getConflictData();
}
