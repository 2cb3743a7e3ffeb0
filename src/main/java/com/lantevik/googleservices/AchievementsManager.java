/*
 * Keeps achievements in a local binary file and serves them through the achievements API. A lazily
 * created singleton opens the store and folds in a pending bundle once. Reads wrap each record in
 * an AchievementAdapter. Reveal, unlock and increment find the record by id, change its state or
 * steps, save the whole store and post a toast to the main thread. Each PendingResult wraps a
 * result built at call time with status code 0.
 */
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

public class AchievementsManager implements AchievementsApi {

  private static AchievementsManager instance;

  private BinaryDataStore store;

  /**
   * Package-private so ToastRunnable can read it when it builds the toast.
   */
  Context context;

  /**
   * Bound to the main looper so toasts can be posted from whatever thread calls reveal, unlock or
   * increment; Toast needs a Looper thread.
   */
  private Handler mainHandler = new Handler(Looper.getMainLooper());

  /**
   * Synchronized lazy creation yields one instance. ServiceEnvironment must already supply a
   * context and data directory when this first runs, and the constructor's bundle merge happens
   * inside this call.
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
    // The merge runs before the pending flag is cleared, so if merging throws, the flag is not
    // cleared.
    if (ServiceEnvironment.hasPendingBundle("ga_achievements.bin")) {
      mergeBundle(ServiceEnvironment.getLocalBundle());
      ServiceEnvironment.clearPendingBundle("ga_achievements.bin");
    }
  }

  public Intent getAchievementsIntent() {
    return IntentHelper.buildIntent(store.getContent());
  }

  public PendingResult loadAchievements(boolean forceReload) {
    // Rebuilt on every call from the store, one AchievementAdapter per record, in stored order.
    List bufferData = new ArrayList();
    for (int i = 0; i < store.getCount(); i++) {
      AchievementInternal internal = (AchievementInternal) store.get(i);
      bufferData.add(new AchievementAdapter(internal));
    }
    return new PendingResultImpl(new AchievementBufferResultImpl(new AchievementBuffer(bufferData)));
  }

  public void revealAchievement(String achievementId) {
    // Same effect as revealAchievementResult, with the result discarded; unlockAchievement and
    // incrementAchievement follow the same pattern.
    this.revealAchievementResult(achievementId);
  }

  // States: 2 = hidden, 1 = revealed, 0 = unlocked
  public PendingResult revealAchievementResult(String achievementId) {
    // Only a hidden record moves to revealed. An unknown id, or a record already revealed or
    // unlocked, leaves the store unchanged and still returns a success result with the given id.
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

  public PendingResult unlockAchievementResult(String achievementId) {
    AchievementInternal achievement = findAchievement(achievementId);
    // Unlock acts only on a revealed record, so a hidden achievement must be revealed before it
    // can be unlocked.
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

  public PendingResult incrementAchievementResult(String achievementId, int incValue) {
    AchievementInternal achievement = findAchievement(achievementId);
    // Steps count only while revealed; hidden and unlocked records ignore increments.
    if (achievement != null && achievement.getState() == 1) {
      int steps = achievement.getCurrentSteps() + incValue;
      // Capped at total steps, which also unlocks. For example, current 3 with total 5 and
      // increment 4 gives 7, which is stored as 5 with state 0; increment 1 gives 4, and the
      // record stays revealed.
      if (steps >= achievement.getTotalSteps()) {
        steps = achievement.getTotalSteps();
        achievement.setState(0);
        showToast("恭喜！您已经获得了"+achievement.getName()+"成就");
      }
      // Steps are written and the store saved in both the capped and the uncapped case.
      achievement.setCurrentSteps(steps);
      store.update();
    }
    return new PendingResultImpl(new AchievementIdResultImpl(achievementId));
  }

  /**
   * Linear scan by id using TextUtils.equals, so a null id matches a record whose id is null. The
   * first match wins, and null means not found.
   */
  private synchronized AchievementInternal findAchievement(String achievementId) {
    for (int i = 0; i < store.getCount(); i++) {
      if (TextUtils.equals(((AchievementInternal) store.get(i)).getAchievementId(),
          achievementId))
        return (AchievementInternal) store.get(i);
    }
    return null;
  }
  
  private void showToast(final String text) {
    mainHandler.post(new ToastRunnable(this,text));
  }

  /**
   * Bundle records with an unknown id are appended whole, while known ids go through
   * mergeAchievement. The store is saved once, and only if something changed. A bundle without an
   * achievement array is ignored.
   */
  private void mergeBundle(GMSLocalBundle bundle) {
    AchievementInternal[] achievements = bundle.getAchievements();
    if (achievements != null) {
      int count = achievements.length;
      boolean modified = false;
      for (int i = 0; i < count; i ++) {
        AchievementInternal achievement = achievements[i];
        AchievementInternal stored = findAchievement(achievement.getAchievementId());
        if (stored == null) {
          store.add(achievement);
          modified = true;
        } else {
          modified |= mergeAchievement(stored, achievement);
        }
      }
      if (modified) {
        store.update();
      }
    }
  }

  /**
   * Copies display and scoring fields from bundled into stored. State, current steps and timestamps
   * stay as they are locally, so local progress survives a bundle merge.
   */
  private boolean mergeAchievement(AchievementInternal stored, AchievementInternal bundled) {
    boolean modified = false;
    if (!TextUtils.equals(bundled.getDescription(), stored.getDescription())) {
      stored.setDescription(bundled.getDescription());
      modified = true;
    }
    if (!TextUtils.equals(bundled.getFormattedTotalSteps(), stored.getFormattedTotalSteps())) {
      stored.setFormattedTotalSteps(bundled.getFormattedTotalSteps());
      modified = true;
    }
    if (!TextUtils.equals(bundled.getName(), stored.getName())) {
      stored.setName(bundled.getName());
      modified = true;
    }
    if (!TextUtils.equals(bundled.getRevealedImageUrl(), stored.getRevealedImageUrl())) {
      stored.setRevealedImageUrl(bundled.getRevealedImageUrl());
      modified = true;
    }
    if (!TextUtils.equals(bundled.getUnlockedImageUrl(), stored.getUnlockedImageUrl())) {
      stored.setUnlockedImageUrl(bundled.getUnlockedImageUrl());
      modified = true;
    }
    if (bundled.getTotalSteps() != stored.getTotalSteps()) {
      stored.setTotalSteps(bundled.getTotalSteps());
      modified = true;
    }
    if (bundled.getType() != stored.getType()) {
      stored.setType(bundled.getType());
      modified = true;
    }
    if (bundled.getXpValue() != stored.getXpValue()) {
      stored.setXpValue(bundled.getXpValue());
      modified = true;
    }
    return modified;
  }
}
