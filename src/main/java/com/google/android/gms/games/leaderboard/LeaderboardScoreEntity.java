package com.google.android.gms.games.leaderboard;

import com.lantevik.dataminer.orm.LeaderboardScoreInternal;

/**
 * A stored score. The record is public so that a new best can be written into it.
 */
public class LeaderboardScoreEntity {

  public final LeaderboardScoreInternal i;

  public LeaderboardScoreEntity(LeaderboardScoreInternal i) {
    this.i = i;
  }

  public long getRawScore() {
    return i.getRawScore();
  }

  public String getDisplayRank() {
    return i.getDisplayRank();
  }

  public String getDisplayScore() {
    return i.getDisplayScore();
  }

  public String getScoreTag() {
    return i.getScoreTag();
  }
}
