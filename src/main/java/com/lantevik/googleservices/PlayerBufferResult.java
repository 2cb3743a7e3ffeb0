/*
 * Result whose payload is a PlayerBuffer, alongside the inherited status.
 */
package com.lantevik.googleservices;

import com.google.android.gms.games.PlayerBuffer;

public interface PlayerBufferResult extends Result {
  public PlayerBuffer getPlayerBuffer();
}
