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

  public PendingResult loadTopScores(String leaderboardId, int i, int j, int k);

  public PendingResult loadTopScoresFiltered(String leaderboardId, int i, int j, int k, boolean flag);

  public PendingResult loadPlayerCenteredScores(String leaderboardId, int i, int j, int k);

  public PendingResult loadPlayerCenteredScoresFiltered(String leaderboardId, int i, int j, int k, boolean flag);

  public PendingResult loadScoresFromBuffer(LeaderboardScoreBuffer leaderboardscorebuffer, int i, int j);

  public void submitScore(String leaderboardId, long score);

  public PendingResult submitScoreImmediate(String leaderboardId, long score);

  public PendingResult submitScoreWithTag(String leaderboardId, long score, String tag);
}
