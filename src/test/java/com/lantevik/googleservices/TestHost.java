/*
 * Lets each test choose its bundle, and start may be called again within one test. Stored data is
 * not cleared, so a second call acts as a restart that keeps saved progress.
 */
package com.lantevik.googleservices;

import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.PlayerEntity;
import com.lantevik.dataminer.orm.AchievementInternal;
import com.lantevik.dataminer.orm.AppStateInternal;
import com.lantevik.dataminer.orm.GMSLocalBundle;
import com.lantevik.dataminer.orm.GameInternal;
import com.lantevik.dataminer.orm.LeaderboardMetadataInternal;
import com.lantevik.dataminer.orm.PlayerInternal;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Does the host's part for the tests: forgets every manager, as a new process would, then calls
 * ServiceEnvironment.init with a bundle of one game, one player and the given entries.
 */
final class TestHost {

  static void start(AchievementInternal[] achievements, AppStateInternal[] states,
      LeaderboardMetadataInternal[] leaderboards) throws Exception {
    // Each listed class must declare a static field named instance, or getDeclaredField throws
    // NoSuchFieldException. Setting it to null is meant to make the next getInstance build a new
    // manager that reads the new bundle.
    for (Class manager : new Class[] {AchievementsManager.class, AppStateManager.class,
        GameManager.class, PlayerManager.class, LeaderboardManager.class,
        InvitationsManager.class, RealTimeRoomManager.class}) {
      Field instance = manager.getDeclaredField("instance");
      instance.setAccessible(true);
      instance.set(null, null);
    }
    // currentPlayer and currentGame are statics outside the instance fields, so they are emptied
    // here too. PlayerManager.getInstance refills the player from the bundle, as the player test
    // shows.
    PlayerManager.currentPlayer = new PlayerEntity();
    GameManager.currentGame = new GameEntity();
    GameInternal game = new GameInternal();
    game.setDisplayName("Space Race");
    PlayerInternal player = new PlayerInternal();
    player.setPlayerId("p1");
    player.setDisplayName("Ada");
    // Null arrays pass straight into the bundle for any kind of entry a test does not need.
    ServiceEnvironment.init(RuntimeEnvironment.getApplication(), new GMSLocalBundle(
        new GameInternal[] {game}, new PlayerInternal[] {player}, states, achievements,
        leaderboards));
  }

  /**
   * Leaves type unset, unlike the example's helper, which sets it.
   */
  static AchievementInternal achievement(String id, String name, int state, int totalSteps) {
    AchievementInternal a = new AchievementInternal();
    a.setAchievementId(id);
    a.setName(name);
    a.setState(state);
    a.setTotalSteps(totalSteps);
    return a;
  }
}
