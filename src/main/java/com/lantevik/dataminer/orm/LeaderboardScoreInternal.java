/*
 * Holds one stored score: the raw value and its display text, the rank as both a number and
 * display text, a tag, the leaderboard id and name, and a time in milliseconds.
 * LeaderboardScoreEntity exposes the raw score, display rank, display score and tag. The display
 * strings are set on their own and never computed from rawScore or rank.
 */
package com.lantevik.dataminer.orm;

import java.io.Serializable;

/**
 * The stored score of one leaderboard.
 */
public class LeaderboardScoreInternal implements Serializable {

  private String displayRank;
  private String displayScore;
  private String leaderboardId;
  private String name;
  private long rank;
  /**
   * A long, so scores beyond int range fit.
   */
  private long rawScore;
  private String scoreTag;
  private long timestampMillis;

  public String getDisplayRank() {
    return displayRank;
  }

  public void setDisplayRank(String displayRank) {
    this.displayRank = displayRank;
  }

  public String getDisplayScore() {
    return displayScore;
  }

  public void setDisplayScore(String displayScore) {
    this.displayScore = displayScore;
  }

  public String getLeaderboardId() {
    return leaderboardId;
  }

  public void setLeaderboardId(String leaderboardId) {
    this.leaderboardId = leaderboardId;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setRank(long rank) {
    this.rank = rank;
  }

  public long getRawScore() {
    return rawScore;
  }

  public void setRawScore(long rawScore) {
    this.rawScore = rawScore;
  }

  public String getScoreTag() {
    return scoreTag;
  }

  public void setScoreTag(String scoreTag) {
    this.scoreTag = scoreTag;
  }

  public void setTimestampMillis(long timestampMillis) {
    this.timestampMillis = timestampMillis;
  }
}
