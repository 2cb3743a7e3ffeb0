/*
 * Bundles a leaderboard, its score buffer and a status built with code 0 into one result.
 * LeaderboardManager passes a default LeaderboardEntity with each score load, so getLeaderboard
 * does not return the requested leaderboard's definition.
 */
package com.lantevik.googleservices;

import com.lantevik.googleservices.local.backport.StatusCompat;
import com.google.android.gms.games.leaderboard.Leaderboard;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;

public class LeaderboardScoreResultImpl implements LeaderboardScoreResult {
  private Leaderboard leaderboard;
  private LeaderboardScoreBuffer scoreBuffer;
  private StatusCompat status;

  public LeaderboardScoreResultImpl(Leaderboard leaderboard, LeaderboardScoreBuffer scoreBuffer) {
    status = new StatusCompat(0);
    this.leaderboard = leaderboard;
    this.scoreBuffer = scoreBuffer;
  }

  @Override
  public Leaderboard getLeaderboard() {
    return leaderboard;
  }

  @Override
  public LeaderboardScoreBuffer getScoreBuffer() {
    return scoreBuffer;
  }

  @Override
  public StatusCompat getStatus() {
    return status;
  }
}
