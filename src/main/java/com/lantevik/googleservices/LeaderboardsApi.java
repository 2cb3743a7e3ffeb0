/*
 * Declares the leaderboard calls a game makes. Two of them build intents for showing boards. The
 * load calls, submitScoreImmediate and submitScoreWithTag return a PendingResult whose getResult
 * gives the outcome, while submitScore returns nothing.
 */
package com.lantevik.googleservices;

import android.content.Intent;

import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;

/**
 * The leaderboard calls a game makes.
 */
public interface LeaderboardsApi {
  public Intent createLeaderboardsIntent();

  public Intent createLeaderboardIntent(String leaderboardId);

  public PendingResult loadAllLeaderboards(boolean forceReload);

  public PendingResult loadLeaderboard(String leaderboardId, boolean forceReload);

  public PendingResult loadTopScores(String leaderboardId, int span, int leaderboardCollection, int maxResults);

  /**
   * Takes the same arguments as loadTopScores, plus forceReload.
   */
  public PendingResult loadTopScoresFiltered(String leaderboardId, int span, int leaderboardCollection, int maxResults, boolean forceReload);

  public PendingResult loadPlayerCenteredScores(String leaderboardId, int span, int leaderboardCollection, int maxResults);

  public PendingResult loadPlayerCenteredScoresFiltered(String leaderboardId, int span, int leaderboardCollection, int maxResults, boolean forceReload);

  /**
   * Pages onward from a buffer already returned rather than from a leaderboard id.
   */
  public PendingResult loadScoresFromBuffer(LeaderboardScoreBuffer buffer, int maxResults, int pageDirection);

  /**
   * Unlike submitScoreImmediate, returns no PendingResult, so the caller gets no outcome.
   */
  public void submitScore(String leaderboardId, long score);

  public PendingResult submitScoreImmediate(String leaderboardId, long score);

  public PendingResult submitScoreWithTag(String leaderboardId, long score, String tag);
}
