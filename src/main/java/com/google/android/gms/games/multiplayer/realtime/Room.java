package com.google.android.gms.games.multiplayer.realtime;

/**
 * A real-time multiplayer room. Nothing here reads it.
 */
public interface Room {
}
