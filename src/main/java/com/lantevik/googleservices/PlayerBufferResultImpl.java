/*
 * Wraps a player buffer as a load result whose status is built with code 0; PlayerManager returns
 * it from each player query.
 */
package com.lantevik.googleservices;

import com.lantevik.googleservices.local.backport.StatusCompat;
import com.google.android.gms.games.PlayerBuffer;

public class PlayerBufferResultImpl implements PlayerBufferResult {
  private PlayerBuffer buffer;
  private StatusCompat status;

  public PlayerBufferResultImpl(PlayerBuffer playerBuffer) {
    status = new StatusCompat(0);
    buffer = playerBuffer;
  }

  @Override
  public StatusCompat getStatus() {
    return status;
  }

  @Override
  public PlayerBuffer getPlayerBuffer() {
    return buffer;
  }
}
