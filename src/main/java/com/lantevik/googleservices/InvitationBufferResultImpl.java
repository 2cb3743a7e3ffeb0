/*
 * Pairs an InvitationBuffer with a fixed status of code 0; InvitationsManager fills it with an
 * empty list, so loading invitations always succeeds with none.
 */
package com.lantevik.googleservices;

import com.lantevik.googleservices.local.backport.StatusCompat;
import com.google.android.gms.games.multiplayer.InvitationBuffer;

public class InvitationBufferResultImpl implements InvitationBufferResult {

	private StatusCompat status = new StatusCompat(0);
	private InvitationBuffer buffer;

	public InvitationBufferResultImpl(InvitationBuffer buffer) {
		this.buffer = buffer;
	}

	@Override
	public StatusCompat getStatus() {
		return status;
	}

	@Override
	public InvitationBuffer getBuffer() {
		return buffer;
	}

}
