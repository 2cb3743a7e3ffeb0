/*
 * Describes one achievement: its name, description, images, step counts, state and the player it
 * belongs to. Each text comes both as a String getter and as an overload that writes into a
 * CharArrayBuffer the caller supplies. The formatted step texts sit beside the numeric counts.
 */
package com.google.android.gms.games.achievement;

import android.database.CharArrayBuffer;
import android.net.Uri;

import com.google.android.gms.games.Player;

/**
 * One achievement of the game. State: 0 = unlocked, 1 = revealed, 2 = hidden.
 */
public interface Achievement {
  public String getAchievementId();

  public int getType();

  public String getName();

  public void getName(CharArrayBuffer dataOut);

  public String getDescription();

  public void getDescription(CharArrayBuffer dataOut);

  public Uri getUnlockedImageUri();

  public Uri getRevealedImageUri();

  public int getTotalSteps();

  public String getFormattedTotalSteps();

  public void getFormattedTotalSteps(CharArrayBuffer dataOut);

  public Player getPlayer();

  public int getState();

  public int getCurrentSteps();

  public String getFormattedCurrentSteps();

  public void getFormattedCurrentSteps(CharArrayBuffer dataOut);

  public long getLastUpdatedTimestamp();
}
