/*
 * Extends Result with one getter returning an AppStateBuffer.
 */
package com.lantevik.googleservices;

import com.google.android.gms.appstate.AppStateBuffer;

/**
 * A Result that also carries an AppStateBuffer.
 */
public interface AppStateBufferResult extends Result {
  public AppStateBuffer getBuffer();
}
