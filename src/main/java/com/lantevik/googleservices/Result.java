/*
 * Base interface for results: a single getter for a StatusCompat status.
 */
package com.lantevik.googleservices;

import com.lantevik.googleservices.local.backport.StatusCompat;

public interface Result {
  public StatusCompat getStatus();
}
