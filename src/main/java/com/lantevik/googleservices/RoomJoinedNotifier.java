/*
 * Runnable posted by RealTimeRoomManager that reports a room join to the config's listener with
 * status code 7000 and a null room.
 */
package com.lantevik.googleservices;

import com.google.android.gms.games.multiplayer.realtime.RoomConfig;

class RoomJoinedNotifier implements Runnable {
  final RealTimeRoomManager outer;
  final RoomConfig config;

  RoomJoinedNotifier(RealTimeRoomManager outer, RoomConfig config) {
    this.outer = outer;
    this.config = config;
  }

  @Override
  public void run() {
    config.getRoomUpdateListener().onJoinedRoom(7000, null);
  }
}
