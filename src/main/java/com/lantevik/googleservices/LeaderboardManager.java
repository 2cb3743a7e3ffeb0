/*
 * Serves leaderboard calls from two local binary stores: one holds leaderboard definitions, the
 * other holds score records keyed by leaderboard id. The singleton's constructor opens both stores
 * and, when a bundle is pending, merges the bundled definitions into the definition store. Load
 * methods pair each definition with its stored score, or return only the stored score, wrapped in
 * a PendingResultImpl. Submitting a score replaces the stored one only when it beats it under the
 * definition's score order, then rewrites the score store and reports whether it was better. The
 * display intents only show a fixed message.
 */
package com.lantevik.googleservices;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lantevik.dataminer.orm.GMSLocalBundle;
import com.lantevik.dataminer.orm.LeaderboardMetadataInternal;
import com.lantevik.dataminer.orm.LeaderboardScoreInternal;
import com.google.android.gms.games.leaderboard.LeaderboardBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardEntity;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardScoreEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LeaderboardManager implements LeaderboardsApi {
  /**
   * Score records persisted in ga_scores.bin; submitScoreWithTag adds a record only when none
   * exists for the id, so it keeps one per leaderboard.
   */
  private BinaryDataStore scoreStore;
  private static LeaderboardManager instance;
  /**
   * Leaderboard definitions persisted in ga_leaderboards.bin, filled and refreshed from the local
   * bundle.
   */
  private BinaryDataStore leaderboardStore;
  private Context context;

  /**
   * Lazily builds the single instance from ServiceEnvironment's context and data directory;
   * synchronized so concurrent first calls create only one.
   */
  public synchronized static LeaderboardManager getInstance() {
    if (instance == null)
      instance = new LeaderboardManager(ServiceEnvironment.getContext(), ServiceEnvironment.getDataDir());
    return instance;
  }

  private LeaderboardManager(Context ctx, File localStorageDir) {
    this.context = ctx;
    leaderboardStore = new BinaryDataStore(context, localStorageDir, "ga_leaderboards.bin",
        LeaderboardMetadataInternal.class);
    scoreStore = new BinaryDataStore(context, localStorageDir, "ga_scores.bin",
        LeaderboardScoreInternal.class);
    // pull leaderboard definitions from the local bundle once
    if (ServiceEnvironment.hasPendingBundle("ga_leaderboards.bin")) {
      importLeaderboards(ServiceEnvironment.getLocalBundle());
      // Clearing the pending flag after the import stops a later construction from merging the
      // same bundle again.
      ServiceEnvironment.clearPendingBundle("ga_leaderboards.bin");
    }
  }

  @Override
  public Intent createLeaderboardsIntent() {
    // Both display intents ignore their arguments and return a fixed message intent with
    // RESULT_OK.
    return IntentHelper.createMessageIntent("查看排行榜:\n别看了，只有你自己的数据！", true, Activity.RESULT_OK, null);
  }

  @Override
  public Intent createLeaderboardIntent(String leaderboardId) {
    return IntentHelper.createMessageIntent("查看排行榜:\n别看了，只有你自己的数据！", true, Activity.RESULT_OK, null);
  }

  @Override
  public PendingResult loadAllLeaderboards(boolean forceReload) {
    // Builds one entity per stored definition, in store order; a definition with no submitted
    // score is paired with a null score.
    List leaderboards = new ArrayList();
    for (int i = 0; i < leaderboardStore.getCount(); ++i) {
      LeaderboardMetadataInternal definition = (LeaderboardMetadataInternal) leaderboardStore.get(i);
      LeaderboardScoreEntity score = findScoreEntity(definition.getLeaderboardId());
      leaderboards.add(new LeaderboardEntity(score, definition));
    }
    return new PendingResultImpl(new LeaderboardBufferResultImpl(new LeaderboardBuffer(leaderboards)));
  }

  @Override
  public PendingResult loadLeaderboard(String leaderboardId, boolean forceReload) {
    List leaderboards = new ArrayList();
    for (int i = 0; i < leaderboardStore.getCount(); ++i) {
      LeaderboardMetadataInternal definition = (LeaderboardMetadataInternal) leaderboardStore.get(i);
      // TextUtils.equals treats two nulls as equal, so a null id matches definitions with a null
      // id; duplicate ids in the store would each yield an entry.
      if (TextUtils.equals(leaderboardId, definition.getLeaderboardId())) {
        LeaderboardScoreEntity score = findScoreEntity(definition.getLeaderboardId());
        leaderboards.add(new LeaderboardEntity(score, definition));
      }
    }
    return new PendingResultImpl(new LeaderboardBufferResultImpl(new LeaderboardBuffer(leaderboards)));
  }

  @Override
  public PendingResult loadTopScores(String leaderboardId, int span, int leaderboardCollection, int maxResults) {
    // Span, collection and maxResults are ignored. The buffer holds the one stored score for the
    // id, or is empty if none, and sits beside a default LeaderboardEntity.
    List scores = new ArrayList();
    LeaderboardScoreEntity score = findScoreEntity(leaderboardId);
    if (score != null)
      scores.add(score);
    return new PendingResultImpl(new LeaderboardScoreResultImpl(new LeaderboardEntity(), new LeaderboardScoreBuffer(scores)));
  }

  @Override
  public PendingResult loadTopScoresFiltered(String leaderboardId, int span, int leaderboardCollection, int maxResults, boolean forceReload) {
    // Same as loadTopScores; forceReload is ignored as well.
    List scores = new ArrayList();
    LeaderboardScoreEntity score = findScoreEntity(leaderboardId);
    if (score != null)
      scores.add(score);
    return new PendingResultImpl(new LeaderboardScoreResultImpl(new LeaderboardEntity(), new LeaderboardScoreBuffer(scores)));
  }

  @Override
  public PendingResult loadPlayerCenteredScores(String leaderboardId, int span, int leaderboardCollection, int maxResults) {
    // Player-centred loading returns the same single stored score as loadTopScores.
    List scores = new ArrayList();
    LeaderboardScoreEntity score = findScoreEntity(leaderboardId);
    if (score != null)
      scores.add(score);
    return new PendingResultImpl(new LeaderboardScoreResultImpl(new LeaderboardEntity(), new LeaderboardScoreBuffer(scores)));
  }

  @Override
  public PendingResult loadPlayerCenteredScoresFiltered(String leaderboardId, int span, int leaderboardCollection, int maxResults, boolean forceReload) {
    // Same as loadPlayerCenteredScores; forceReload is ignored.
    List scores = new ArrayList();
    LeaderboardScoreEntity score = findScoreEntity(leaderboardId);
    if (score != null)
      scores.add(score);
    return new PendingResultImpl(new LeaderboardScoreResultImpl(new LeaderboardEntity(), new LeaderboardScoreBuffer(scores)));
  }

  @Override
  public PendingResult loadScoresFromBuffer(LeaderboardScoreBuffer buffer, int maxResults, int pageDirection) {
    // Paging produces no further scores and always returns an empty buffer.
    return new PendingResultImpl(new LeaderboardScoreResultImpl(new LeaderboardEntity(), new LeaderboardScoreBuffer(new ArrayList())));
  }

  @Override
  public void submitScore(String leaderboardId, long score) {
    // Variant that discards the result of submitScoreWithTag.
    submitScoreWithTag(leaderboardId, score, null);
  }

  @Override
  public PendingResult submitScoreImmediate(String leaderboardId, long score) {
    return submitScoreWithTag(leaderboardId, score, null);
  }

  @Override
  public PendingResult submitScoreWithTag(String leaderboardId, long score, String tag) {
    LeaderboardMetadataInternal definition = findLeaderboardMetadata(leaderboardId);
    LeaderboardScoreEntity localScore = findScoreEntity(leaderboardId);
    boolean betterScore;

    // score order 1: larger is better, otherwise (or with no stored definition) smaller is better
    if (localScore == null)
      betterScore = true;
    else if (definition != null && definition.getScoreOrder() == 1) {
      // Example: with score order 1 and a stored 500, submitting 620 wins. Under any other order,
      // including a missing definition, 620 loses to 500 and only a lower value such as 480 wins.
      // An equal score never counts as better.
      betterScore = score > localScore.getRawScore();
    } else
      betterScore = score < localScore.getRawScore();
    if (betterScore) {
      LeaderboardScoreInternal record;

      // A first score creates a record and adds it to the store before filling it; otherwise the
      // record reached through localScore.internal is edited instead of a new one being added.
      if (localScore == null) {
        record = new LeaderboardScoreInternal();
        scoreStore.add(record);
      } else {
        record = localScore.internal;
      }
      // Rank is fixed at 1 with a fixed rank label. The display score is the raw value in decimal,
      // so 620 shows as "620". The holder name is the app's package name.
      record.setDisplayRank("第一名");
      record.setDisplayScore(Long.toString(score));
      record.setLeaderboardId(leaderboardId);
      record.setName(context.getPackageName());
      record.setRank(1L);
      record.setRawScore(score);
      record.setScoreTag(tag);
      record.setTimestampMillis(System.currentTimeMillis());
      // Persists the score store after the record changes; a worse score leaves the store
      // untouched.
      scoreStore.update();
    }

    // The result is returned whether or not the score was kept; its better flag tells the caller
    // which, and the player id comes from PlayerManager.currentPlayer.
    return new PendingResultImpl(new ScoreSubmissionResultImpl(new ScoreRecord(leaderboardId, PlayerManager.currentPlayer.getPlayerId(), new ScoreDetails(score, Long.toString(score), tag, betterScore))));
  }

  /**
   * Linear scan returning the first definition with a matching id, or null.
   */
  private LeaderboardMetadataInternal findLeaderboardMetadata(String leaderboardId) {
    for (int i = 0; i < leaderboardStore.getCount(); ++i) {
      if (TextUtils.equals(((LeaderboardMetadataInternal) leaderboardStore.get(i)).getLeaderboardId(), leaderboardId))
        return (LeaderboardMetadataInternal) leaderboardStore.get(i);
    }
    return null;
  }

  /**
   * Returns a new entity wrapping the first matching score record, or null when the leaderboard
   * has no score yet.
   */
  private LeaderboardScoreEntity findScoreEntity(String leaderboardId) {
    for (int i = 0; i < scoreStore.getCount(); ++i) {
      if (TextUtils.equals(((LeaderboardScoreInternal) scoreStore.get(i)).getLeaderboardId(), leaderboardId)) {
        return new LeaderboardScoreEntity((LeaderboardScoreInternal) scoreStore.get(i));
      }
    }
    return null;
  }

  /**
   * Adds bundled definitions whose ids are unknown and merges the rest; the store is rewritten
   * only if something changed. A null bundle array does nothing.
   */
  private void importLeaderboards(GMSLocalBundle localBundle) {
    boolean dirty = false;
    LeaderboardMetadataInternal[] leaderboards = localBundle.getLeaderboards();
    if (leaderboards != null) {
      for (int i = 0; i < leaderboards.length; ++i) {
        LeaderboardMetadataInternal currentLeaderboard = findLeaderboardMetadata(leaderboards[i].getLeaderboardId());
        if (currentLeaderboard == null) {
          leaderboardStore.add(leaderboards[i]);
          dirty = true;
        } else {
          dirty |= mergeLeaderboardMetadata(currentLeaderboard, leaderboards[i]);
        }
      }
      if (dirty) {
        leaderboardStore.update();
      }
    }
  }

  /**
   * Compares only display name, icon URL, name and score order, copying each differing bundled
   * value into the stored definition and returning true if any differed.
   */
  private boolean mergeLeaderboardMetadata(LeaderboardMetadataInternal currentLeaderboard, LeaderboardMetadataInternal bundled) {
    boolean dirty = false;

    if (!TextUtils.equals(currentLeaderboard.getDisplayName(), bundled.getDisplayName())) {
      currentLeaderboard.setDisplayName(bundled.getDisplayName());
      dirty = true;
    }

    if (!TextUtils.equals(currentLeaderboard.getIconImageUrl(), bundled.getIconImageUrl())) {
      currentLeaderboard.setIconImageUrl(bundled.getIconImageUrl());
      dirty = true;
    }

    if (!TextUtils.equals(currentLeaderboard.getName(), bundled.getName())) {
      currentLeaderboard.setName(bundled.getName());
      dirty = true;
    }

    if (currentLeaderboard.getScoreOrder() != bundled.getScoreOrder()) {
      currentLeaderboard.setScoreOrder(bundled.getScoreOrder());
      dirty = true;
    }

    return dirty;
  }
}
