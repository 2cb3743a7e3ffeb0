/*
 * Runnable posted by RealTimeRoomManager that tells the given listener it has left the room,
 * passing status 0 and the room id it was built with.
 */
package com.lantevik.googleservices;

import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;

class RoomLeftNotifier implements Runnable {
  final RealTimeRoomManager outer;
  final RoomUpdateListener listener;
  final String roomId;

  RoomLeftNotifier(RealTimeRoomManager outer, RoomUpdateListener listener, String roomId) {
    this.outer = outer;
    this.listener = listener;
    this.roomId = roomId;
  }

  @Override
  public void run() {
    listener.onLeftRoom(0, roomId);
  }
}
