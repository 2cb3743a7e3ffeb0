/*
 * Types a DataBuffer as holding Leaderboard items, such as LeaderboardEntity objects.
 */
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.data.DataBuffer;

import java.util.List;

/**
 * A buffer of leaderboards.
 */
public class LeaderboardBuffer extends DataBuffer<Leaderboard> {
  public LeaderboardBuffer(List items) {
    super(items);
  }
}
