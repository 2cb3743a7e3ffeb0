/*
 * Result for reveal, unlock and increment calls: echoes the achievement id it was built with and a
 * status of code 0, whether or not the call changed anything.
 */
package com.lantevik.googleservices;

import com.lantevik.googleservices.local.backport.StatusCompat;

public class AchievementIdResultImpl implements AchievementIdResult {

  private StatusCompat status = new StatusCompat(0);
  private String achievementId;

  public AchievementIdResultImpl(String achievementId) {
    this.achievementId = achievementId;
  }

  @Override
  public StatusCompat getStatus() {
    return status;
  }

  @Override
  public String getAchievementId() {
    return achievementId;
  }

}
