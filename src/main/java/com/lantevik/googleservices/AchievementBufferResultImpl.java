/*
 * Pairs an AchievementBuffer with a fixed status of code 0, so a load of achievements always
 * reports success; the buffer is returned as given.
 */
package com.lantevik.googleservices;

import com.lantevik.googleservices.local.backport.StatusCompat;
import com.google.android.gms.games.achievement.AchievementBuffer;

public class AchievementBufferResultImpl implements AchievementBufferResult {

  // status code 0 means success
  private StatusCompat status = new StatusCompat(0);
  private AchievementBuffer buffer;

  public AchievementBufferResultImpl(AchievementBuffer buffer) {
    this.buffer = buffer;
  }

  @Override
  public StatusCompat getStatus() {
    return status;
  }

  @Override
  public AchievementBuffer getBuffer() {
    return buffer;
  }

}
