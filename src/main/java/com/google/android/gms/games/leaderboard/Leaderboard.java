/*
 * Describes a leaderboard by id, name and score order, together with the player's score entity.
 */
package com.google.android.gms.games.leaderboard;

/**
 * One leaderboard and the local player's score on it.
 */
public interface Leaderboard {
  public String getLeaderboardId();

  public String getDisplayName();

  public int getScoreOrder();

  public LeaderboardScoreEntity getPlayerScore();
}
