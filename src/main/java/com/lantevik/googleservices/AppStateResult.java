/*
 * Extends Result with one AppStateValue, which is itself a Result.
 */
package com.lantevik.googleservices;

/**
 * A Result that also carries one app state value.
 */
public interface AppStateResult extends Result {
  public AppStateValue getState();
}
