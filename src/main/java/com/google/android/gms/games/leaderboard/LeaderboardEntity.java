/*
 * Adapts a stored LeaderboardMetadataInternal to the Leaderboard interface. Id, name and score
 * order are read from the metadata on every call, so later changes to that record show through at
 * once.
 */
package com.google.android.gms.games.leaderboard;

import com.lantevik.dataminer.orm.LeaderboardMetadataInternal;

/**
 * A stored leaderboard definition paired with its stored score, which is null before a
 * submission.
 */
public class LeaderboardEntity implements Leaderboard {

  private LeaderboardScoreEntity playerScore;
  /**
   * Empty by default, so the getters give a null id and name and a score order of 0.
   */
  private LeaderboardMetadataInternal metadata = new LeaderboardMetadataInternal();

  public LeaderboardEntity() {
  }

  public LeaderboardEntity(LeaderboardScoreEntity playerScore,
      LeaderboardMetadataInternal metadata) {
    this.playerScore = playerScore;
    this.metadata = metadata;
  }

  @Override
  public String getLeaderboardId() {
    return metadata.getLeaderboardId();
  }

  @Override
  public String getDisplayName() {
    return metadata.getDisplayName();
  }

  @Override
  public int getScoreOrder() {
    return metadata.getScoreOrder();
  }

  @Override
  public LeaderboardScoreEntity getPlayerScore() {
    return playerScore;
  }
}
