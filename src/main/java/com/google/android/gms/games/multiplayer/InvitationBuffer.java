/*
 * Types a DataBuffer as holding plain Object items, so get returns Object and callers must cast.
 */
package com.google.android.gms.games.multiplayer;

import com.google.android.gms.common.data.DataBuffer;

import java.util.List;

/**
 * A buffer of invitations.
 */
public class InvitationBuffer extends DataBuffer<Object> {
  public InvitationBuffer(List items) {
    super(items);
  }
}
