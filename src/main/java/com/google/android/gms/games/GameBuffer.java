/*
 * Types a DataBuffer as holding Game items, such as GameEntity objects.
 */
package com.google.android.gms.games;

import com.google.android.gms.common.data.DataBuffer;

import java.util.List;

/**
 * A buffer of games.
 */
public class GameBuffer extends DataBuffer<Game> {
  public GameBuffer(List items) {
    super(items);
  }
}
