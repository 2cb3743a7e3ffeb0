/*
 * Exposes a stored LeaderboardScoreInternal through four getters, which read the record on every
 * call.
 */
package com.google.android.gms.games.leaderboard;

import com.lantevik.dataminer.orm.LeaderboardScoreInternal;

/**
 * A stored score. The record is public so that a new best can be written into it.
 */
public class LeaderboardScoreEntity {

  /**
   * The reference can't be replaced, but the record's setters still work, and the getters return
   * the new values at once.
   */
  public final LeaderboardScoreInternal internal;

  public LeaderboardScoreEntity(LeaderboardScoreInternal internal) {
    this.internal = internal;
  }

  public long getRawScore() {
    return internal.getRawScore();
  }

  public String getDisplayRank() {
    return internal.getDisplayRank();
  }

  public String getDisplayScore() {
    return internal.getDisplayScore();
  }

  public String getScoreTag() {
    return internal.getScoreTag();
  }
}
