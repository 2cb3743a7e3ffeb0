/*
 * Builds explicit intents for MessageActivity. It packs the text, the touch behaviour, the result
 * code and the result extras under the EXTRA_ keys that the activity reads back.
 */
package com.lantevik.googleservices;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lantevik.dataminer.orm.AchievementInternal;

import java.util.List;

/**
 * Builds the intents for MessageActivity, the only screen this library shows.
 */
public class IntentHelper {

  public static final String EXTRA_MESSAGE = "message";
  public static final String EXTRA_FINISH_ON_TOUCH = "finishOnTouch";
  public static final String EXTRA_RESULT_CODE = "resultCode";
  public static final String EXTRA_RESULT_EXTRAS = "resultExtras";

  public static Intent createMessageIntent(String message, boolean finishOnTouch, int resultCode,
      Bundle resultExtras) {
    Intent intent = new Intent();
    // Reads the context from ServiceEnvironment, so init must have run first.
    intent.setClassName(ServiceEnvironment.getContext(), MessageActivity.class.getName());
    intent.putExtra(EXTRA_MESSAGE, message);
    intent.putExtra(EXTRA_FINISH_ON_TOUCH, finishOnTouch);
    intent.putExtra(EXTRA_RESULT_CODE, resultCode);
    // resultExtras may be null; MessageActivity then returns an empty data intent.
    intent.putExtra(EXTRA_RESULT_EXTRAS, resultExtras);
    return intent;
  }

  /**
   * One line per achievement: its name and its state (0 unlocked, 1 revealed, 2 hidden).
   */
  public static Intent buildIntent(List achievements) {
    StringBuilder text = new StringBuilder();
    for (Object item : achievements) {
      // Each item must be an AchievementInternal, or the cast throws ClassCastException.
      AchievementInternal achievement = (AchievementInternal) item;
      // States 0 and 1 get their own labels and every other value gets the third. Each line reads
      // name, space, label, newline, and an empty list gives empty text.
      String state = achievement.getState() == 0 ? "已获得"
          : achievement.getState() == 1 ? "已解锁" : "未解锁";
      text.append(achievement.getName()).append(" ").append(state).append("\n");
    }
    // The screen closes on a tap and reports RESULT_OK with no extras.
    return createMessageIntent(text.toString(), true, Activity.RESULT_OK, null);
  }
}
