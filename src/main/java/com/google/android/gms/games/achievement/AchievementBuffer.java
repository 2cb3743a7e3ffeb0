/*
 * Types a DataBuffer as holding Achievement items; nothing checks the list's element type.
 */
package com.google.android.gms.games.achievement;

import com.google.android.gms.common.data.DataBuffer;

import java.util.List;

/**
 * A buffer of achievements.
 */
public class AchievementBuffer extends DataBuffer<Achievement> {
  public AchievementBuffer(List items) {
    super(items);
  }
}
