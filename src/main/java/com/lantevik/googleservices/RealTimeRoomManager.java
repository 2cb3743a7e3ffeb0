/*
 * Answers real-time multiplayer calls without any networking. Room intents return a cancelled
 * message intent, and room lifecycle callbacks are posted to the main thread with fixed status
 * codes. Every send and socket call fails. The singleton keeps a Handler on the main looper, so
 * listener callbacks run on the UI thread after the current call returns.
 */
package com.lantevik.googleservices;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.games.RealTimeSocket;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomConfig;
import com.google.android.gms.games.multiplayer.realtime.RoomEntity;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;

import java.util.List;

public class RealTimeRoomManager implements LoadMarker {
  private static RealTimeRoomManager instance;
  private Context context;
  private Handler handler;

  public synchronized static RealTimeRoomManager getInstance() {
    if (instance == null)
      instance = new RealTimeRoomManager(ServiceEnvironment.getContext());
    return instance;
  }

  private RealTimeRoomManager(Context ctx) {
    this.context = ctx;
    // The main looper makes the posted notifiers run on the UI thread, after the posting call has
    // returned.
    handler = new Handler(Looper.getMainLooper());
  }

  public Intent createWaitingRoomIntent(Room room, int minPlayersToStart) {
    Bundle extras = new Bundle();
    // The extras carry a new default RoomEntity under "room", not the room that was passed in.
    extras.putParcelable("room", new RoomEntity());
    return IntentHelper.createMessageIntent("没有用户可以加入游戏", true, Activity.RESULT_CANCELED, extras);
  }

  public Intent createRoomIntent(int minParticipants, int maxParticipants) {
    return IntentHelper.createMessageIntent("没有用户可以加入游戏", true, Activity.RESULT_CANCELED, null);
  }

  /**
   * Posted rather than called directly, so the config's listener fires later on the main thread
   * instead of inside this call.
   */
  public void notifyRoomCreated(RoomConfig config) {
    handler.post(new RoomCreatedNotifier(this, config));
  }

  public void notifyRoomJoined(RoomConfig config) {
    handler.post(new RoomJoinedNotifier(this, config));
  }

  public void notifyLeftRoom(RoomUpdateListener listener, String roomId) {
    handler.post(new RoomLeftNotifier(this, listener, roomId));
  }

  // messaging is not supported; every send reports failure
  public int sendReliableMessage(SyncMarker marker, byte[] data, String roomId,
                                 String participantId) {
    return -1;
  }

  public int sendUnreliableMessage(byte[] data, String roomId, String participantId) {
    return -1;
  }

  public int sendMessageToParticipants(byte[] data, String roomId, List participantIdentifiers) {
    return -1;
  }

  public int sendMessageToAll(byte[] data, String roomId) {
    return -1;
  }

  /**
   * No socket is available; callers receive null.
   */
  public RealTimeSocket openSocket(String roomId, String socketUniqueServiceId) {
    return null;
  }
}
