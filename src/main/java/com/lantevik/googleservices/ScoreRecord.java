/*
 * An immutable value that ties a submission's ScoreDetails to a leaderboard id and a player id;
 * the details object is shared, not copied.
 */
package com.lantevik.googleservices;

/**
 * One score submission: the leaderboard, the player and what was submitted.
 */
public class ScoreRecord {
  public final String leaderboardId;
  public final String playerId;
  public final ScoreDetails details;

  public ScoreRecord(String leaderboardId, String playerId, ScoreDetails details) {
    this.leaderboardId = leaderboardId;
    this.playerId = playerId;
    this.details = details;
  }
}
