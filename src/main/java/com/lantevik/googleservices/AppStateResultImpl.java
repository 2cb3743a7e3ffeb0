/*
 * Carries one AppStateValue, which is null when getState found no key, with a fixed success status
 * of code 0.
 */
package com.lantevik.googleservices;

import com.lantevik.googleservices.local.backport.StatusCompat;

class AppStateResultImpl implements AppStateResult {

  private StatusCompat status = new StatusCompat(0);
  private AppStateValue state;

  public AppStateResultImpl(AppStateValue state) {
    this.state = state;
  }

  @Override
  public StatusCompat getStatus() {
    return status;
  }

  @Override
  public AppStateValue getState() {
    return state;
  }

}
