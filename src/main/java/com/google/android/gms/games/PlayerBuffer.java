/*
 * Types a DataBuffer as holding Player items, such as PlayerEntity objects.
 */
package com.google.android.gms.games;

import com.google.android.gms.common.data.DataBuffer;

import java.util.List;

/**
 * A buffer of players.
 */
public class PlayerBuffer extends DataBuffer<Player> {
  public PlayerBuffer(List items) {
    super(items);
  }
}
