/*
 * Runs one pass of a game against the local services and prints what comes back. It builds a
 * bundle of one game, one player, one saved state, two achievements and one leaderboard, and hands
 * it to ServiceEnvironment.init. Then it uses each manager's singleton in turn. Every manager call
 * returns an object whose getResult must be cast to the matching result class before its buffer or
 * value can be read. Nothing is asserted; the tests beside it check the same behaviour.
 */
package com.lantevik.examples;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;


import com.google.android.gms.appstate.AppStateBuffer;
import com.google.android.gms.games.Game;
import com.google.android.gms.games.achievement.Achievement;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardScoreEntity;
import com.lantevik.dataminer.orm.AchievementInternal;
import com.lantevik.dataminer.orm.AppStateInternal;
import com.lantevik.dataminer.orm.GMSLocalBundle;
import com.lantevik.dataminer.orm.GameInternal;
import com.lantevik.dataminer.orm.LeaderboardMetadataInternal;
import com.lantevik.dataminer.orm.PlayerInternal;
import com.lantevik.googleservices.AchievementBufferResult;
import com.lantevik.googleservices.AchievementsManager;
import com.lantevik.googleservices.AppStateBufferResult;
import com.lantevik.googleservices.AppStateManager;
import com.lantevik.googleservices.AppStateResult;
import com.lantevik.googleservices.GameBufferResult;
import com.lantevik.googleservices.GameManager;
import com.lantevik.googleservices.LeaderboardManager;
import com.lantevik.googleservices.LeaderboardScoreResult;
import com.lantevik.googleservices.MessageActivity;
import com.lantevik.googleservices.PlayerManager;
import com.lantevik.googleservices.ScoreSubmissionResult;
import com.lantevik.googleservices.ServiceEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Does the host's part (init with a bundle), then makes the calls a game makes and prints what
 * comes back. Run it with the command in the README.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleServicesExample {

  @Test
  public void run() {
    GameInternal game = new GameInternal();
    game.setDisplayName("Space Race");
    PlayerInternal player = new PlayerInternal();
    player.setPlayerId("p1");
    player.setDisplayName("Ada");
    // Arguments are id, name, type, state and total steps. In AchievementsManagerTest state 0 is
    // unlocked, 1 revealed and 2 hidden, so first_win starts hidden and five_races starts revealed
    // with 5 steps.
    AchievementInternal hidden = achievement("first_win", "First win", 0, 2, 0);
    AchievementInternal steps = achievement("five_races", "Five races", 1, 1, 5);
    LeaderboardMetadataInternal board = new LeaderboardMetadataInternal();
    board.setLeaderboardId("best_time");
    board.setDisplayName("Best time");
    board.setScoreOrder(0);
    AppStateInternal save = new AppStateInternal();
    save.setKey(1);
    save.setVersion("1");
    // The bundle holds state data as Base64 text, and the manager hands back the decoded bytes.
    save.setData(Base64.getEncoder().encodeToString("level=1".getBytes(StandardCharsets.UTF_8)));

    Application app = RuntimeEnvironment.getApplication();
    ServiceEnvironment.init(app, new GMSLocalBundle(new GameInternal[] {game},
        new PlayerInternal[] {player}, new AppStateInternal[] {save},
        new AchievementInternal[] {hidden, steps}, new LeaderboardMetadataInternal[] {board}));

    Game loaded = ((GameBufferResult) GameManager.getInstance().getGameBuffer().getResult())
        .getBuffer().get(0);
    System.out.println("game: " + loaded.getDisplayName() + " (" + loaded.getApplicationId() + ")");
    // Called before currentPlayer is read, as the leaderboard tests do before submitting, so the
    // static field holds the bundle's player p1.
    PlayerManager.getInstance();
    System.out.println("player: " + PlayerManager.currentPlayer.getPlayerId() + " "
        + PlayerManager.currentPlayer.getDisplayName());

    AchievementsManager achievements = AchievementsManager.getInstance();
    printAchievements("loaded", achievements);
    // Reveal comes first because unlocking a hidden achievement leaves it hidden, as
    // AchievementsManagerTest shows. Once revealed, the unlock moves it to state 0.
    achievements.revealAchievement("first_win");
    achievements.unlockAchievement("first_win");
    // Seven steps on a five-step achievement stop at 5/5 and unlock it. Going by the test's toast,
    // this also posts a toast on the main looper.
    achievements.incrementAchievement("five_races", 7);
    printAchievements("after reveal, unlock and +7", achievements);

    LeaderboardManager leaderboards = LeaderboardManager.getInstance();
    // best_time has score order 0, under which the smaller score is better. So 95 is a new best,
    // 120 is not, and the stored score stays 95.
    for (long time : new long[] {95, 120}) {
      ScoreSubmissionResult submitted = (ScoreSubmissionResult) leaderboards
          .submitScoreImmediate("best_time", time).getResult();
      System.out.println("submit " + time + " by " + submitted.getSubmission().playerId
          + ": new best " + submitted.getSubmission().details.newBest);
    }
    // These are the same 0, 0, 25 arguments the tests use; entry 0 is the player's stored best.
    LeaderboardScoreResult top = (LeaderboardScoreResult) leaderboards
        .loadTopScores("best_time", 0, 0, 25).getResult();
    LeaderboardScoreEntity best = top.getScoreBuffer().get(0);
    System.out.println("top score: " + best.getDisplayScore() + " " + best.getDisplayRank());

    AppStateManager states = AppStateManager.getInstance();
    // Replaces the bundled level=1 for key 1. The bundle fills only missing keys, so a later init
    // would not bring level=1 back.
    states.updateState(1, "level=2".getBytes(StandardCharsets.UTF_8));
    AppStateResult state = (AppStateResult) states.getState(1).getResult();
    System.out.println("app state 1: " + new String(state.getState().getData(), StandardCharsets.UTF_8));
    // Only key 1 exists, so the count printed is 1.
    AppStateBuffer all = ((AppStateBufferResult) states.loadStates().getResult()).getBuffer();
    System.out.println("app states stored: " + all.getCount());

    // The intent opens MessageActivity, which lists each achievement with its state in one
    // TextView.
    Intent intent = achievements.getAchievementsIntent();
    MessageActivity screen = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
    System.out.println("achievements screen:\n" + messageOf(screen));
  }

  /**
   * Relies on the message TextView being the first child of the activity's content view.
   */
  private static String messageOf(MessageActivity screen) {
    ViewGroup content = screen.findViewById(android.R.id.content);
    return ((TextView) content.getChildAt(0)).getText().toString();
  }

  private static AchievementInternal achievement(String id, String name, int type, int state,
      int totalSteps) {
    AchievementInternal a = new AchievementInternal();
    a.setAchievementId(id);
    a.setName(name);
    a.setType(type);
    a.setState(state);
    a.setTotalSteps(totalSteps);
    return a;
  }

  /**
   * Reloads the whole buffer each time, so every print shows the state left by the calls before
   * it.
   */
  private static void printAchievements(String when, AchievementsManager achievements) {
    AchievementBuffer buffer = ((AchievementBufferResult) achievements.loadAchievements(false)
        .getResult()).getBuffer();
    for (int i = 0; i < buffer.getCount(); i++) {
      Achievement a = buffer.get(i);
      System.out.println(when + ": " + a.getName() + " state " + a.getState() + " steps "
          + a.getCurrentSteps() + "/" + a.getTotalSteps());
    }
  }
}
