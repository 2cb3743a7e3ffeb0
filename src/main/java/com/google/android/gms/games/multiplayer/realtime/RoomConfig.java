/*
 * Carries the RoomUpdateListener a game supplies; it is stored as given, null included, and handed
 * back unchanged.
 */
package com.google.android.gms.games.multiplayer.realtime;

/**
 * What a game asks for when it creates or joins a room.
 */
public class RoomConfig {

  private final RoomUpdateListener roomUpdateListener;

  public RoomConfig(RoomUpdateListener roomUpdateListener) {
    this.roomUpdateListener = roomUpdateListener;
  }

  public RoomUpdateListener getRoomUpdateListener() {
    return roomUpdateListener;
  }
}
