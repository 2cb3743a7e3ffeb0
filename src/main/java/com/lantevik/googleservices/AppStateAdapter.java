/*
 * Exposes a stored AppStateInternal as an AppState, decoding its Base64 text into bytes once at
 * construction. Conflicts are never reported: hasConflict is false, both conflict getters return
 * null, and freeze returns this same object.
 */
package com.lantevik.googleservices;

import android.util.Base64;

import com.lantevik.dataminer.orm.AppStateInternal;
import com.google.android.gms.appstate.AppState;

public class AppStateAdapter implements AppState {

  private final AppStateInternal internal;
  private byte[] localData = null;

  /**
   * No stored record is supplied, so localData stays null.
   */
  public AppStateAdapter() {
    this.internal = new AppStateInternal();
  }

  public AppStateAdapter(AppStateInternal internal) {
    this.internal = internal;
    // Decoded once with Base64.DEFAULT. Null stored data leaves localData null.
    if (this.internal.getData() != null) this.localData = Base64.decode(this.internal.getData(), Base64.DEFAULT);
  }

  public AppState asAppState() {
    return this;
  }

  @Override
  public int getKey() {
    return this.internal.getKey();
  }

  @Override
  public String getLocalVersion() {
    return this.internal.getVersion();
  }

  @Override
  public byte[] getLocalData() {
    return localData;
  }

  @Override
  public boolean hasConflict() {
    return false;
  }

  @Override
  public String getConflictVersion() {
    return null;
  }

  @Override
  public byte[] getConflictData() {
    return null;
  }

  @Override
  public Object freeze() {
    return asAppState();
  }
}
