/*
 * Holds one achievement's stored fields behind getters and setters, and is serializable so it can
 * travel in a GMSLocalBundle. Counts and their display text are kept apart: currentSteps and
 * totalSteps are ints, while the formatted strings are set separately and are never derived from
 * them. No serialVersionUID is declared, so adding, removing or retyping a field changes the
 * computed id, and copies serialized before that change then fail to read.
 */
package com.lantevik.dataminer.orm;

import java.io.Serializable;

/**
 * One achievement as stored. State: 2 = hidden, 1 = revealed, 0 = unlocked.
 */
public class AchievementInternal implements Serializable {

  private String achievementId;
  private int type;
  private String name;
  private String description;
  /**
   * Image locations are plain strings here, while Achievement exposes them as Uri.
   */
  private String unlockedImageUrl;
  private String revealedImageUrl;
  private int totalSteps;
  private String formattedTotalSteps;
  /**
   * IntentHelper.buildIntent picks its label from this value and treats anything other than 0 or 1
   * like 2.
   */
  private int state;
  private int currentSteps;
  private String formattedCurrentSteps;
  private long lastUpdatedTimestamp;
  private long xpValue;

  public String getAchievementId() {
    return achievementId;
  }

  public void setAchievementId(String achievementId) {
    this.achievementId = achievementId;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getUnlockedImageUrl() {
    return unlockedImageUrl;
  }

  public void setUnlockedImageUrl(String unlockedImageUrl) {
    this.unlockedImageUrl = unlockedImageUrl;
  }

  public String getRevealedImageUrl() {
    return revealedImageUrl;
  }

  public void setRevealedImageUrl(String revealedImageUrl) {
    this.revealedImageUrl = revealedImageUrl;
  }

  public int getTotalSteps() {
    return totalSteps;
  }

  public void setTotalSteps(int totalSteps) {
    this.totalSteps = totalSteps;
  }

  public String getFormattedTotalSteps() {
    return formattedTotalSteps;
  }

  public void setFormattedTotalSteps(String formattedTotalSteps) {
    this.formattedTotalSteps = formattedTotalSteps;
  }

  public int getState() {
    return state;
  }

  public void setState(int state) {
    this.state = state;
  }

  public int getCurrentSteps() {
    return currentSteps;
  }

  public void setCurrentSteps(int currentSteps) {
    this.currentSteps = currentSteps;
  }

  public String getFormattedCurrentSteps() {
    return formattedCurrentSteps;
  }

  public long getLastUpdatedTimestamp() {
    return lastUpdatedTimestamp;
  }

  public long getXpValue() {
    return xpValue;
  }

  public void setXpValue(long xpValue) {
    this.xpValue = xpValue;
  }
}
