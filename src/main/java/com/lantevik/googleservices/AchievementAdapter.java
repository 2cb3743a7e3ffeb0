/*
 * Presents a stored AchievementInternal record through the Play Games Achievement interface, so
 * callers of that interface read local data. Most getters forward straight to the wrapped record.
 * The CharArrayBuffer overloads copy the same string through StringBufferUtils, and image URLs
 * become Uri values. The player is the shared PlayerManager.currentPlayer, not anything held per
 * achievement.
 */
package com.lantevik.googleservices;

import android.database.CharArrayBuffer;
import android.net.Uri;

import com.lantevik.dataminer.orm.AchievementInternal;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.achievement.Achievement;

public class AchievementAdapter implements Achievement {

  private AchievementInternal internal;

  /**
   * Wraps a newly created AchievementInternal instead of a stored one.
   */
  public AchievementAdapter() {
    this.internal = new AchievementInternal();
  }

  public AchievementAdapter(AchievementInternal internal) {
    this.internal = internal;
  }

  @Override
  public String getAchievementId() {
    return internal.getAchievementId();
  }

  @Override
  public int getType() {
    return internal.getType();
  }

  @Override
  public String getName() {
    return internal.getName();
  }

  /**
   * Writes the text from getName into the caller's buffer via StringBufferUtils; the other buffer
   * overloads follow the same pattern.
   */
  @Override
  public void getName(CharArrayBuffer dataOut) {
    StringBufferUtils.copyToBuffer(getName(), dataOut);
  }

  @Override
  public String getDescription() {
    return internal.getDescription();
  }

  @Override
  public void getDescription(CharArrayBuffer dataOut) {
    StringBufferUtils.copyToBuffer(getDescription(), dataOut);
  }

  /**
   * The record keeps the image as a URL string, and StringBufferUtils.toUri turns it into the Uri
   * the interface requires.
   */
  @Override
  public Uri getUnlockedImageUri() {
    return StringBufferUtils.toUri(internal.getUnlockedImageUrl());
  }

  @Override
  public Uri getRevealedImageUri() {
    return StringBufferUtils.toUri(internal.getRevealedImageUrl());
  }

  @Override
  public int getTotalSteps() {
    return internal.getTotalSteps();
  }

  @Override
  public String getFormattedTotalSteps() {
    return internal.getFormattedTotalSteps();
  }

  @Override
  public void getFormattedTotalSteps(CharArrayBuffer dataOut) {
    StringBufferUtils.copyToBuffer(getFormattedTotalSteps(), dataOut);
  }

  /**
   * Every adapter reports the same global current player, read at call time, not a player stored
   * with the achievement.
   */
  @Override
  public Player getPlayer() {
    return PlayerManager.currentPlayer;
  }

  @Override
  public int getState() {
    return internal.getState();
  }

  @Override
  public int getCurrentSteps() {
    return internal.getCurrentSteps();
  }

  @Override
  public String getFormattedCurrentSteps() {
    return internal.getFormattedCurrentSteps();
  }

  @Override
  public void getFormattedCurrentSteps(CharArrayBuffer dataOut) {
    StringBufferUtils.copyToBuffer(getFormattedCurrentSteps(), dataOut);
  }

  @Override
  public long getLastUpdatedTimestamp() {
    return internal.getLastUpdatedTimestamp();
  }

}
