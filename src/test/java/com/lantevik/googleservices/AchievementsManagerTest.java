/*
 * Exercises AchievementsManager on a fresh host per test. It covers the reveal, unlock and
 * increment state machine, how a later bundle merges with local progress, and the list screen. The
 * assertions treat 0 as unlocked, 1 as revealed and 2 as hidden.
 */
package com.lantevik.googleservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.CharArrayBuffer;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.games.achievement.Achievement;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.lantevik.dataminer.orm.AchievementInternal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AchievementsManagerTest {

  /**
   * Reloads the whole buffer and scans it by id, returning null when no achievement has that id.
   */
  private static Achievement find(String id) {
    AchievementBuffer buffer = ((AchievementBufferResult) AchievementsManager.getInstance()
        .loadAchievements(false).getResult()).getBuffer();
    for (int i = 0; i < buffer.getCount(); i++) {
      if (buffer.get(i).getAchievementId().equals(id)) return buffer.get(i);
    }
    return null;
  }

  @Test
  public void revealUnlockAndIncrementFollowTheStates() throws Exception {
    TestHost.start(new AchievementInternal[] {TestHost.achievement("win", "First win", 2, 0),
        TestHost.achievement("races", "Five races", 1, 5),
        TestHost.achievement("secret", "Secret", 2, 5)}, null, null);
    AchievementsManager manager = AchievementsManager.getInstance();

    // Unlocking a hidden achievement changes nothing; only after the reveal does the second unlock
    // reach state 0.
    manager.unlockAchievement("win");
    assertEquals(2, find("win").getState());
    manager.revealAchievement("win");
    assertEquals(1, find("win").getState());
    manager.unlockAchievement("win");
    assertEquals(0, find("win").getState());

    // Increments on a hidden achievement are dropped, so its steps stay at 0.
    manager.incrementAchievement("secret", 1);
    assertEquals(0, find("secret").getCurrentSteps());
    // 3 of 5 steps keeps races revealed. The 4 more make 7, which is capped at the total of 5 and
    // unlocks it.
    manager.incrementAchievement("races", 3);
    assertEquals(1, find("races").getState());
    manager.incrementAchievement("races", 4);
    assertEquals(5, find("races").getCurrentSteps());
    assertEquals(0, find("races").getState());
    // The unlock toast is posted to the main looper, so it appears only once the looper runs its
    // queue.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("恭喜！您已经获得了Five races成就", ShadowToast.getTextOfLatestToast());

    // A 2-char buffer is too small for the 10-char name, so the name must come back in a grown
    // array.
    CharArrayBuffer name = new CharArrayBuffer(2);
    find("races").getName(name);
    assertEquals("Five races", new String(name.data, 0, name.sizeCopied));
  }

  @Test
  public void bundleAddsNewAchievementsAndKeepsLocalProgress() throws Exception {
    TestHost.start(new AchievementInternal[] {TestHost.achievement("races", "Races", 1, 5)},
        null, null);
    AchievementsManager.getInstance().incrementAchievement("races", 2);

    AchievementInternal renamed = TestHost.achievement("races", "Five races", 2, 6);
    renamed.setDescription("Finish races");
    TestHost.start(new AchievementInternal[] {renamed,
        TestHost.achievement("win", "First win", 2, 0)}, null, null);
    Achievement races = find("races");
    assertEquals("Five races", races.getName());
    assertEquals("Finish races", races.getDescription());
    assertEquals(6, races.getTotalSteps());
    assertEquals(1, races.getState());
    assertEquals(2, races.getCurrentSteps());
    assertEquals("First win", find("win").getName());
  }

  @Test
  public void achievementsScreenShowsEachStateAndFinishesOnTap() throws Exception {
    TestHost.start(new AchievementInternal[] {TestHost.achievement("a", "A", 0, 0),
        TestHost.achievement("b", "B", 1, 0), TestHost.achievement("c", "C", 2, 0)}, null, null);
    MessageActivity screen = Robolectric.buildActivity(MessageActivity.class,
        AchievementsManager.getInstance().getAchievementsIntent()).setup().get();
    TextView text = (TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals("A 已获得\nB 已解锁\nC 未解锁\n", text.getText().toString());
    // -1 is Activity.RESULT_OK, and it is already set before any tap.
    assertEquals(-1, shadowOf(screen).getResultCode());
    // A tap on the message text finishes the screen.
    text.performClick();
    assertTrue(screen.isFinishing());
  }
}
