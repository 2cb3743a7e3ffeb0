/*
 * Wraps a leaderboard buffer as a load result whose status is built with code 0; both values are
 * fixed at construction and returned as given.
 */
package com.lantevik.googleservices;

import com.lantevik.googleservices.local.backport.StatusCompat;
import com.google.android.gms.games.leaderboard.LeaderboardBuffer;

public class LeaderboardBufferResultImpl implements LeaderboardBufferResult {
  private LeaderboardBuffer buffer;
  private StatusCompat status;

  public LeaderboardBufferResultImpl(LeaderboardBuffer leaderboardBuffer) {
    status = new StatusCompat(0);
    buffer = leaderboardBuffer;
  }

  @Override
  public LeaderboardBuffer getLeaderboards() {
    return buffer;
  }

  @Override
  public StatusCompat getStatus() {
    return status;
  }
}
