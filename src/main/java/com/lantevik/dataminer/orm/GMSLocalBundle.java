/*
 * Groups five arrays of stored records, one per kind, and hands each array back unchanged. The
 * constructor keeps the references it receives, so later changes to an array show through the
 * getters, and a null array comes back as null.
 */
package com.lantevik.dataminer.orm;

import java.io.Serializable;

/**
 * What the host hands to ServiceEnvironment.init: the entries each store takes in on first use.
 */
public class GMSLocalBundle implements Serializable {
  private GameInternal[] games;
  private PlayerInternal[] players;
  private AppStateInternal[] appStates;
  private AchievementInternal[] achievements;
  private LeaderboardMetadataInternal[] leaderboards;

  /**
   * The arguments run games, players, app states, achievements, leaderboards; the arrays share no
   * element type, so a swap fails to compile.
   */
  public GMSLocalBundle(GameInternal[] games, PlayerInternal[] players,
      AppStateInternal[] appStates, AchievementInternal[] achievements,
      LeaderboardMetadataInternal[] leaderboards) {
    this.games = games;
    this.players = players;
    this.appStates = appStates;
    this.achievements = achievements;
    this.leaderboards = leaderboards;
  }

  public GameInternal[] getGames() {
    return games;
  }

  public PlayerInternal[] getPlayers() {
    return players;
  }

  public AppStateInternal[] getAppStates() {
    return appStates;
  }

  public AchievementInternal[] getAchievements() {
    return achievements;
  }

  public LeaderboardMetadataInternal[] getLeaderboards() {
    return leaderboards;
  }
}
