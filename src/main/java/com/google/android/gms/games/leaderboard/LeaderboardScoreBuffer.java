/*
 * Types a DataBuffer as holding LeaderboardScoreEntity items directly rather than an interface.
 */
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.data.DataBuffer;

import java.util.List;

/**
 * A buffer of scores.
 */
public class LeaderboardScoreBuffer extends DataBuffer<LeaderboardScoreEntity> {
  public LeaderboardScoreBuffer(List items) {
    super(items);
  }
}
