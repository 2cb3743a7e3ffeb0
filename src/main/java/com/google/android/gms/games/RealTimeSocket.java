package com.google.android.gms.games;

/**
 * A socket to the peers of a room. Nothing here reads it.
 */
public interface RealTimeSocket {
}
