/*
 * Extends Result with one getter returning a GameBuffer.
 */
package com.lantevik.googleservices;

import com.google.android.gms.games.GameBuffer;

/**
 * A Result that also carries a GameBuffer.
 */
public interface GameBufferResult extends Result {
  public GameBuffer getBuffer();
}
