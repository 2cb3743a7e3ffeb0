/*
 * Holds one leaderboard's stored id, names, icon location and score order. LeaderboardEntity reads
 * the id, display name and score order from it on every call.
 */
package com.lantevik.dataminer.orm;

import java.io.Serializable;

/**
 * One leaderboard definition. Score order 1: larger is better.
 */
public class LeaderboardMetadataInternal implements Serializable {

  private String leaderboardId;
  private String displayName;
  private String iconImageUrl;
  private String name;
  /**
   * An unset field reads as 0, which is not the value 1 given in the class comment.
   */
  private int scoreOrder;

  public String getLeaderboardId() {
    return leaderboardId;
  }

  public void setLeaderboardId(String leaderboardId) {
    this.leaderboardId = leaderboardId;
  }

  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public String getIconImageUrl() {
    return iconImageUrl;
  }

  public void setIconImageUrl(String iconImageUrl) {
    this.iconImageUrl = iconImageUrl;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public int getScoreOrder() {
    return scoreOrder;
  }

  public void setScoreOrder(int scoreOrder) {
    this.scoreOrder = scoreOrder;
  }
}
