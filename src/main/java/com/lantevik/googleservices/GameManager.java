/*
 * Builds the current game from a local binary store at construction and serves it as a one-element
 * GameBuffer. A pending bundle replaces the store with that bundle's first game. The first stored
 * record, if any, then becomes the static currentGame; otherwise the empty default entity stays.
 */
package com.lantevik.googleservices;

import android.content.Context;

import com.lantevik.dataminer.orm.GameInternal;
import com.google.android.gms.games.Game;
import com.google.android.gms.games.GameBuffer;
import com.google.android.gms.games.GameEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GameManager implements GameBufferSource {

	private static GameManager instance;

	private Context context;

	/**
	 * Shared static that the constructor replaces when the store holds a game; the value at that
	 * point also fills the buffer list.
	 */
	public static Game currentGame = new GameEntity();

	private List games = new ArrayList();

	public static synchronized GameManager getInstance() {
		if (instance == null) {
			instance = new GameManager(ServiceEnvironment.getContext(), ServiceEnvironment.getDataDir());
		}
		return instance;
	}

	public GameManager(Context context, File databaseDir) {
		this.context = context;
		BinaryDataStore store = new BinaryDataStore(context, databaseDir,
				"ga_games.bin", GameInternal.class);
		if (ServiceEnvironment.hasPendingBundle("ga_games.bin")) {
			GameInternal[] remoteGames = ServiceEnvironment.getLocalBundle().getGames();
			if (remoteGames != null && remoteGames.length > 0) {
				// Clears every stored game so the bundle's first game becomes the only one; a null
				// or empty games array leaves the store as it is.
				store.removeAll();
				store.add(remoteGames[0]);
				store.update();
			}
			ServiceEnvironment.clearPendingBundle("ga_games.bin");
		}
		if (store.getCount() > 0) {
			String applicationId = context.getPackageName();
			currentGame = new GameEntity(store.getEntryInfo(0), (GameInternal) store.get(0),
					applicationId);
		}
		games.add(currentGame);
	}

	public PendingResult getGameBuffer() {
		return new PendingResultImpl(new GameBufferResultImpl(new GameBuffer(games)));
	}

}
