/*
 * Extends Result with one Leaderboard and a LeaderboardScoreBuffer of LeaderboardScoreEntity
 * items, both read from the same result.
 */
package com.lantevik.googleservices;

import com.google.android.gms.games.leaderboard.Leaderboard;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;

/**
 * A Result that also carries a leaderboard and its scores.
 */
public interface LeaderboardScoreResult extends Result {
  public Leaderboard getLeaderboard();

  public LeaderboardScoreBuffer getScoreBuffer();
}
