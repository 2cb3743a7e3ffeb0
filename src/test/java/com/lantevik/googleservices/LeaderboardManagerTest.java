/*
 * Checks LeaderboardManager's best-score rule per board and the fallback for a board missing from
 * the bundle. It also checks how loads pair each bundled definition with the player's stored
 * score. Every test starts from a fresh host with a points board of score order 1 and a time board
 * of score order 0.
 */
package com.lantevik.googleservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.games.leaderboard.Leaderboard;
import com.google.android.gms.games.leaderboard.LeaderboardBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.lantevik.dataminer.orm.LeaderboardMetadataInternal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardManagerTest {

  private LeaderboardManager manager;

  /**
   * Score order 1 keeps the larger score and 0 the smaller, as the first test shows.
   */
  private static LeaderboardMetadataInternal board(String id, int scoreOrder) {
    LeaderboardMetadataInternal board = new LeaderboardMetadataInternal();
    board.setLeaderboardId(id);
    board.setDisplayName(id + " board");
    board.setScoreOrder(scoreOrder);
    return board;
  }

  /**
   * Tags each score with t plus its value, so a load can show which submission was stored.
   */
  private boolean submit(String id, long score) {
    ScoreSubmissionResult result = (ScoreSubmissionResult) manager.submitScoreWithTag(id, score,
        "t" + score).getResult();
    assertEquals("p1", result.getSubmission().playerId);
    return result.getSubmission().details.newBest;
  }

  private long stored(String id) {
    LeaderboardScoreBuffer top = ((LeaderboardScoreResult) manager.loadTopScores(id, 0, 0, 25)
        .getResult()).getScoreBuffer();
    return top.get(0).getRawScore();
  }

  @Before
  public void start() throws Exception {
    TestHost.start(null, null, new LeaderboardMetadataInternal[] {board("points", 1),
        board("time", 0)});
    // Called before any submission so that submissions carry the bundle's player id p1.
    PlayerManager.getInstance();
    manager = LeaderboardManager.getInstance();
  }

  @Test
  public void onlyABetterScoreReplacesTheStoredOne() {
    assertTrue(submit("points", 500));
    assertFalse(submit("points", 400));
    // An equal score is not a new best, so the stored score and its tag stay.
    assertFalse(submit("points", 500));
    assertTrue(submit("points", 600));
    assertEquals(600, stored("points"));

    assertTrue(submit("time", 500));
    assertFalse(submit("time", 600));
    assertFalse(submit("time", 500));
    assertTrue(submit("time", 400));
    assertEquals(400, stored("time"));
  }

  @Test
  public void aBoardWithNoDefinitionKeepsTheSmallerScore() {
    // With no definition, the smaller score wins as under score order 0. 500 is stored, 600 is
    // refused and 400 replaces it.
    assertTrue(submit("unlisted", 500));
    assertFalse(submit("unlisted", 600));
    assertTrue(submit("unlisted", 400));
    assertEquals(400, stored("unlisted"));
  }

  @Test
  public void loadsPairEachDefinitionWithItsScore() {
    submit("points", 42);
    LeaderboardBuffer all = ((LeaderboardBufferResult) manager.loadAllLeaderboards(false)
        .getResult()).getLeaderboards();
    // Both bundled boards come back in bundle order, points first. The time board has no score
    // yet, so its player score is null rather than an empty entry.
    assertEquals(2, all.getCount());
    assertEquals(42, all.get(0).getPlayerScore().getRawScore());
    assertEquals("t42", all.get(0).getPlayerScore().getScoreTag());
    assertNull(all.get(1).getPlayerScore());

    LeaderboardBuffer one = ((LeaderboardBufferResult) manager.loadLeaderboard("points", false)
        .getResult()).getLeaderboards();
    Leaderboard points = one.get(0);
    assertEquals(1, one.getCount());
    assertEquals("points board", points.getDisplayName());
    // The display score is the raw value as plain text.
    assertEquals("42", points.getPlayerScore().getDisplayScore());
    assertEquals(0, ((LeaderboardScoreResult) manager.loadTopScores("time", 0, 0, 25).getResult())
        .getScoreBuffer().getCount());
  }
}
