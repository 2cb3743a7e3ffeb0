/*
 * Checks that after init the bundle's single player can be looked up by id and becomes the current
 * player. It also checks that the bundle's game is served under the app's own package name.
 */
package com.lantevik.googleservices;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.games.Game;
import com.google.android.gms.games.PlayerBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayersAndGameTest {

  private static int playersFound(String id) {
    PlayerBuffer buffer = ((PlayerBufferResult) PlayerManager.getInstance().loadPlayerById(id)
        .getResult()).getPlayerBuffer();
    return buffer.getCount();
  }

  @Test
  public void theBundlesPlayerAndGameAreServed() throws Exception {
    TestHost.start(null, null, null);
    assertEquals(1, playersFound("p1"));
    // An id missing from the bundle yields an empty buffer, not an error.
    assertEquals(0, playersFound("p2"));
    assertEquals("Ada", PlayerManager.currentPlayer.getDisplayName());

    Game game = ((GameBufferResult) GameManager.getInstance().getGameBuffer().getResult())
        .getBuffer().get(0);
    assertEquals("Space Race", game.getDisplayName());
    // The bundle sets no application id; the served one matches the running app's package name.
    assertEquals(RuntimeEnvironment.getApplication().getPackageName(), game.getApplicationId());
  }
}
