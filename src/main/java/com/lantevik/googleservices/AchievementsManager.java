package com.lantevik.googleservices;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lantevik.dataminer.orm.AchievementInternal;
import com.lantevik.dataminer.orm.GMSLocalBundle;
import com.google.android.gms.games.achievement.AchievementBuffer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide achievement store kept in ga_achievements.bin, with any pending bundle merged in on
 * first use.
 */
public class AchievementsManager implements AchievementsApi {

  private static AchievementsManager instance;

  private BinaryDataStore store;

  Context context;

  private Handler mainHandler = new Handler(Looper.getMainLooper());

  /**
   * Lazily creates the single instance. Synchronized so that two threads cannot both create it.
   */
  public static synchronized AchievementsManager getInstance() {
    if (instance == null) {
      instance = new AchievementsManager(ServiceEnvironment.getContext(), ServiceEnvironment.getDataDir());
    }
    return instance;
  }

  private AchievementsManager(Context context, File databaseDir) {
    this.context = context;
    store = new BinaryDataStore(context, databaseDir, "ga_achievements.bin", AchievementInternal.class);
    // The merge runs before the pending flag is cleared. If the merge throws, the bundle stays
    // pending and is merged again on the next creation.
    if (ServiceEnvironment.hasPendingBundle("ga_achievements.bin")) {
      mergeBundle(ServiceEnvironment.getLocalBundle());
      ServiceEnvironment.clearPendingBundle("ga_achievements.bin");
    }
  }

  public Intent getAchievementsIntent() {
    return IntentHelper.buildIntent(store.getContent());
  }

  /**
   * Always built from the local store, whatever forceReload is. Each call makes new adapters that
   * wrap the live stored objects.
   */
  public PendingResult loadAchievements(boolean forceReload) {
    List bufferData = new ArrayList();
    for (int i = 0; i < store.getCount(); i++) {
      AchievementInternal internal = (AchievementInternal) store.get(i);
      bufferData.add(new AchievementAdapter(internal));
    }
    AchievementBuffer bufferView = new AchievementBuffer(bufferData);
    AchievementBufferResultImpl result = new AchievementBufferResultImpl(bufferView);
    return new PendingResultImpl(result);
  }

  public void revealAchievement(String achievementId) {
    this.revealAchievementResult(achievementId);
  }

  // States: 2 = hidden, 1 = revealed, 0 = unlocked
  public PendingResult revealAchievementResult(String achievementId) {
    AchievementInternal achievement = findAchievement(achievementId);
    if (achievement != null && achievement.getState() == 2) {
      achievement.setState(1);
      store.update();
      showToast("恭喜！您已经解锁了"+achievement.getName()+"成就");
    }
    return new PendingResultImpl(new AchievementIdResultImpl(achievementId));
  }

  public void unlockAchievement(String achievementId) {
    this.unlockAchievementResult(achievementId);
  }

  /**
   * Unlocks only a revealed achievement. A hidden one must be revealed first.
   */
  public PendingResult unlockAchievementResult(String achievementId) {
    AchievementInternal achievement = findAchievement(achievementId);
    if (achievement != null && achievement.getState() == 1) {
      achievement.setState(0);
      store.update();
      showToast("恭喜！您已经获得了"+achievement.getName()+"成就");
    }
    return new PendingResultImpl(new AchievementIdResultImpl(achievementId));
  }

  public void incrementAchievement(String achievementId, int incValue) {
    this.incrementAchievementResult(achievementId, incValue);
  }

  /**
   * Only revealed achievements advance. Progress is capped at the total, and reaching it unlocks
   * the achievement. Example: current 3, total 5, increment 4 gives 7, which is stored as 5 with
   * state 0.
   */
  public PendingResult incrementAchievementResult(String achievementId, int incValue) {
    AchievementInternal achievement = findAchievement(achievementId);
    if (achievement != null && achievement.getState() == 1) {
      int steps = achievement.getCurrentSteps() + incValue;
      if (steps >= achievement.getTotalSteps()) {
        steps = achievement.getTotalSteps();
        achievement.setState(0);
        showToast("恭喜！您已经获得了"+achievement.getName()+"成就");
      }
      achievement.setCurrentSteps(steps);
      store.update();
    }
    return new PendingResultImpl(new AchievementIdResultImpl(achievementId));
  }

  /**
   * TextUtils.equals treats two nulls as equal. When ids repeat, the first match wins.
   */
  private synchronized AchievementInternal findAchievement(String achievementId) {
    for (int i = 0; i < store.getCount(); i++) {
      if (TextUtils.equals(((AchievementInternal) store.get(i)).getAchievementId(),
          achievementId))
        return (AchievementInternal) store.get(i);
    }
    return null;
  }
  
  /**
   * Posted to the main looper so callers on any thread can show a toast.
   */
  private void showToast(final String text) {
    mainHandler.post(new ToastRunnable(this,text));
  }

  /**
   * New achievements are added from the bundle. Existing ones only get their metadata refreshed,
   * and the store is written once at the end if anything changed.
   */
  private void mergeBundle(GMSLocalBundle bundle) {
    AchievementInternal[] achievements = bundle.getAchievements();
    if (achievements != null) {
      int count = achievements.length;
      boolean modified = false;
      for (int i = 0; i < count; i ++) {
        AchievementInternal achievement = achievements[i];
        AchievementInternal achievement2 = findAchievement(achievement.getAchievementId());
        if (achievement2 == null) {
          store.add(achievement);
          modified = true;
        } else {
          modified |= mergeAchievement(achievement2, achievement);
        }
      }
      if (modified) {
        store.update();
      }
    }
  }

  /**
   * Copies display and scoring fields from a2 into a1. State, current steps and timestamps stay as
   * they are locally, so local progress survives a bundle merge.
   */
  private boolean mergeAchievement(AchievementInternal a1, AchievementInternal a2) {
    boolean modified = false;
    if (!TextUtils.equals(a2.getDescription(), a1.getDescription())) {
      a1.setDescription(a2.getDescription());
      modified = true;
    }
    if (!TextUtils.equals(a2.getFormattedTotalSteps(), a1.getFormattedTotalSteps())) {
      a1.setFormattedTotalSteps(a2.getFormattedTotalSteps());
      modified = true;
    }
    if (!TextUtils.equals(a2.getName(), a1.getName())) {
      a1.setName(a2.getName());
      modified = true;
    }
    if (!TextUtils.equals(a2.getRevealedImageUrl(), a1.getRevealedImageUrl())) {
      a1.setRevealedImageUrl(a2.getRevealedImageUrl());
      modified = true;
    }
    if (!TextUtils.equals(a2.getUnlockedImageUrl(), a1.getUnlockedImageUrl())) {
      a1.setUnlockedImageUrl(a2.getUnlockedImageUrl());
      modified = true;
    }
    if (a2.getTotalSteps() != a1.getTotalSteps()) {
      a1.setTotalSteps(a2.getTotalSteps());
      modified = true;
    }
    if (a2.getType() != a1.getType()) {
      a1.setType(a2.getType());
      modified = true;
    }
    if (a2.getXpValue() != a1.getXpValue()) {
      a1.setXpValue(a2.getXpValue());
      modified = true;
    }
    return modified;
  }
}
