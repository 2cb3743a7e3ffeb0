/*
 * Result for deleteState: echoes the state key it was built with and a status of code 0, even when
 * no record matched.
 */
package com.lantevik.googleservices;

import com.lantevik.googleservices.local.backport.StatusCompat;

class StateKeyResultImpl implements StateKeyResult {

  private StatusCompat status = new StatusCompat(0);
  private int stateKey;

  public StateKeyResultImpl(int stateKey) {
    this.stateKey = stateKey;
  }

  @Override
  public StatusCompat getStatus() {
    return status;
  }

  @Override
  public int getStateKey() {
    return stateKey;
  }

}
