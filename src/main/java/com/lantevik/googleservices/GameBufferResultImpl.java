/*
 * Pairs a GameBuffer with a fixed status of code 0, so getGameBuffer always reports success; the
 * buffer is returned as given.
 */
package com.lantevik.googleservices;

import com.lantevik.googleservices.local.backport.StatusCompat;
import com.google.android.gms.games.GameBuffer;

public class GameBufferResultImpl implements GameBufferResult {

	private StatusCompat status = new StatusCompat(0);
	private GameBuffer buffer;

	public GameBufferResultImpl(GameBuffer buffer) {
		this.buffer = buffer;
	}

	@Override
	public StatusCompat getStatus() {
		return status;
	}

	@Override
	public GameBuffer getBuffer() {
		return buffer;
	}

}
