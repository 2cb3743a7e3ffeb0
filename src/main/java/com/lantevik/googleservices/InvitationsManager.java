/*
 * Answers the invitations API with nothing pending. The intent only carries a fixed message with
 * Activity.RESULT_OK, and the buffer result always holds an empty list with success status. It is
 * a lazily created singleton that keeps the context.
 */
package com.lantevik.googleservices;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.games.multiplayer.InvitationBuffer;

import java.util.ArrayList;

public class InvitationsManager implements InvitationsApi {

	private static InvitationsManager instance;

	private Context context;

	public static synchronized InvitationsManager getInstance() {
		if (instance == null) {
			instance = new InvitationsManager(ServiceEnvironment.getContext());
		}
		return instance;
	}

	private InvitationsManager(Context context) {
		this.context = context;
	}

	public Intent getInvitationsIntent() {
		return IntentHelper.createMessageIntent("没有未读邀请", true, Activity.RESULT_OK, null);
	}

	public PendingResult getInvitations() {
		return new PendingResultImpl(new InvitationBufferResultImpl(new InvitationBuffer(new ArrayList())));
	}

}
