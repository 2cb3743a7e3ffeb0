/*
 * Extends Result with one getter returning an InvitationBuffer of untyped items.
 */
package com.lantevik.googleservices;

import com.google.android.gms.games.multiplayer.InvitationBuffer;

/**
 * A Result that also carries an InvitationBuffer.
 */
public interface InvitationBufferResult extends Result {
  public InvitationBuffer getBuffer();
}
