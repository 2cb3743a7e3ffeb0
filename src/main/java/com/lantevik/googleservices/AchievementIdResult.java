/*
 * Extends Result with the achievement id as a String.
 */
package com.lantevik.googleservices;

/**
 * A Result that also carries the id of the achievement it was asked about.
 */
public interface AchievementIdResult extends Result {
  public String getAchievementId();
}
