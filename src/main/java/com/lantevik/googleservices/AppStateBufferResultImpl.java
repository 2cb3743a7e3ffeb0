/*
 * Package-private result pairing an AppStateBuffer with a fixed status of code 0, so loadStates
 * always reports success.
 */
package com.lantevik.googleservices;

import com.lantevik.googleservices.local.backport.StatusCompat;
import com.google.android.gms.appstate.AppStateBuffer;

class AppStateBufferResultImpl implements AppStateBufferResult {

  private StatusCompat status = new StatusCompat(0);
  private AppStateBuffer buffer;

  public AppStateBufferResultImpl(AppStateBuffer buffer) {
    this.buffer = buffer;
  }

  @Override
  public StatusCompat getStatus() {
    return status;
  }

  @Override
  public AppStateBuffer getBuffer() {
    return buffer;
  }

}
