/*
 * Extends Result with a LeaderboardBuffer, read through getLeaderboards rather than getBuffer.
 */
package com.lantevik.googleservices;

import com.google.android.gms.games.leaderboard.LeaderboardBuffer;

/**
 * A Result that also carries a LeaderboardBuffer.
 */
public interface LeaderboardBufferResult extends Result {
  public LeaderboardBuffer getLeaderboards();
}
