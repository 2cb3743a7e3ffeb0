/*
 * Receives room creation, join and leave events, each with a status code and either the room or
 * its id.
 */
package com.google.android.gms.games.multiplayer.realtime;

/**
 * The game's callbacks for room changes; they arrive on the main thread.
 */
public interface RoomUpdateListener {
  public void onRoomCreated(int statusCode, Room room);

  public void onJoinedRoom(int statusCode, Room room);

  public void onLeftRoom(int statusCode, String roomId);
}
