/*
 * Extends Result with one getter returning an AchievementBuffer.
 */
package com.lantevik.googleservices;

import com.google.android.gms.games.achievement.AchievementBuffer;

/**
 * A Result that also carries an AchievementBuffer.
 */
public interface AchievementBufferResult extends Result {
  public AchievementBuffer getBuffer();
}
