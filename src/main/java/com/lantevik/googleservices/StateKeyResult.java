/*
 * Extends Result with the int state key it refers to.
 */
package com.lantevik.googleservices;

/**
 * A Result that also carries the state key it was asked about.
 */
public interface StateKeyResult extends Result {
  public int getStateKey();
}
