/*
 * Tracks a single local player. The static currentPlayer starts as a default PlayerEntity and is
 * replaced from ga_players.bin when that store has an entry. Before that, the constructor
 * overwrites the store with the bundle's first player if a bundle is pending. Lookup by id can
 * only find that one player, and listing and paging return empty buffers.
 */
package com.lantevik.googleservices;

import android.content.Context;
import android.text.TextUtils;

import com.lantevik.dataminer.orm.PlayerInternal;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayerBuffer;
import com.google.android.gms.games.PlayerEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PlayerManager implements ApiMarker {
  private static PlayerManager instance;
  private Context context;
  /**
   * Public and static so LeaderboardManager can read the player id; until an instance is
   * constructed it holds the default entity.
   */
  public static Player currentPlayer;
  private List playerList;

  public synchronized static PlayerManager getInstance() {
    if (instance == null)
      instance = new PlayerManager(ServiceEnvironment.getContext(), ServiceEnvironment.getDataDir());
    return instance;
  }

  static {
    currentPlayer = new PlayerEntity();
  }

  public PlayerManager(Context context, File localStorageDir) {
    this.playerList = new ArrayList();
    this.context = context;
    BinaryDataStore playerStore = new BinaryDataStore(context, localStorageDir, "ga_players.bin", PlayerInternal.class);
    // replace the stored player with the first one from the local bundle
    if (ServiceEnvironment.hasPendingBundle("ga_players.bin")) {
      PlayerInternal[] players = ServiceEnvironment.getLocalBundle().getPlayers();
      if (players != null && players.length > 0) {
        // Only the first bundled player is kept, replacing any stored one. A null or empty array
        // leaves the store as is, but the pending flag is still cleared.
        playerStore.removeAll();
        playerStore.add(players[0]);
        playerStore.update();
      }
      ServiceEnvironment.clearPendingBundle("ga_players.bin");
    }
    if (playerStore.getCount() > 0)
      currentPlayer = new PlayerEntity(playerStore.getEntryInfo(0), (PlayerInternal) playerStore.get(0));
    playerList.add(currentPlayer);
  }

  public PendingResult loadPlayerById(String id) {
    List players = new ArrayList();
    // Matches only the current player's id; any other id yields an empty buffer.
    if (TextUtils.equals(id, currentPlayer.getPlayerId()))
      players.add(currentPlayer);
    return new PendingResultImpl(new PlayerBufferResultImpl(new PlayerBuffer(players)));
  }

  public PendingResult loadPlayers(int playerSource, boolean forceReload) {
    return new PendingResultImpl(new PlayerBufferResultImpl(new PlayerBuffer(new ArrayList())));
  }

  public PendingResult loadPlayersPage(int pageToken) {
    return new PendingResultImpl(new PlayerBufferResultImpl(new PlayerBuffer(new ArrayList())));
  }
}
