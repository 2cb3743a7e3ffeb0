/*
 * Checks the multiplayer managers: invitations come back empty with a screen that says so, and
 * room callbacks are posted to the main looper instead of running during the call. It also checks
 * that each send returns -1 and that the waiting-room screen hands back a room when closed.
 */
package com.lantevik.googleservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomConfig;
import com.google.android.gms.games.multiplayer.realtime.RoomEntity;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MultiplayerTest {

  @Test
  public void invitationsAreEmptyAndTheirScreenSaysSo() throws Exception {
    TestHost.start(null, null, null);
    InvitationsManager manager = InvitationsManager.getInstance();
    assertEquals(0, ((InvitationBufferResult) manager.getInvitations().getResult()).getBuffer()
        .getCount());
    Intent intent = manager.getInvitationsIntent();
    assertEquals(MessageActivity.class.getName(), intent.getComponent().getClassName());
    // The screen text travels as the EXTRA_MESSAGE string extra of an intent aimed at
    // MessageActivity.
    assertEquals("没有未读邀请", intent.getStringExtra(IntentHelper.EXTRA_MESSAGE));
  }

  @Test
  public void roomCallbacksArriveOnTheMainLooperAfterTheCall() throws Exception {
    TestHost.start(null, null, null);
    final List<String> calls = new ArrayList<>();
    RoomUpdateListener listener = new RoomUpdateListener() {
      public void onRoomCreated(int statusCode, Room room) {
        calls.add("created " + statusCode + " " + room);
      }

      public void onJoinedRoom(int statusCode, Room room) {
        calls.add("joined " + statusCode + " " + room);
      }

      public void onLeftRoom(int statusCode, String roomId) {
        calls.add("left " + statusCode + " " + roomId);
      }
    };
    RealTimeRoomManager manager = RealTimeRoomManager.getInstance();
    manager.notifyRoomCreated(new RoomConfig(listener));
    manager.notifyRoomJoined(new RoomConfig(listener));
    manager.notifyLeftRoom(listener, "room1");
    // Nothing runs inside the notify calls; the three callbacks wait in the main looper's queue.
    assertTrue(calls.isEmpty());
    shadowOf(Looper.getMainLooper()).idle();
    // Created and joined arrive in posting order with status 7000 and a null room; left arrives
    // with status 0 and the room id passed in.
    assertEquals(List.of("created 7000 null", "joined 7000 null", "left 0 room1"), calls);
    // For these arguments every send variant returns -1.
    assertEquals(-1, manager.sendReliableMessage(null, new byte[1], "room1", "p2"));
    assertEquals(-1, manager.sendUnreliableMessage(new byte[1], "room1", "p2"));
    assertEquals(-1, manager.sendMessageToParticipants(new byte[1], "room1", List.of("p2")));
    assertEquals(-1, manager.sendMessageToAll(new byte[1], "room1"));
  }

  @Test
  public void waitingRoomScreenReturnsTheRoomOnBack() throws Exception {
    TestHost.start(null, null, null);
    // A null config and the number 2 are enough to build the waiting-room intent for
    // MessageActivity.
    ActivityController<MessageActivity> screen = Robolectric.buildActivity(MessageActivity.class,
        RealTimeRoomManager.getInstance().createWaitingRoomIntent(null, 2)).setup();
    screen.get().onBackPressed();
    assertTrue(screen.get().isFinishing());
    // Back finishes the screen with result code 0, Activity.RESULT_CANCELED, and still puts a
    // RoomEntity under the room extra.
    assertEquals(0, shadowOf(screen.get()).getResultCode());
    assertTrue(shadowOf(screen.get()).getResultIntent().getParcelableExtra("room")
        instanceof RoomEntity);
  }
}
