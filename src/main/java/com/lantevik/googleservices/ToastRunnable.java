/*
 * Shows a long toast with its message using the achievements manager's context;
 * AchievementsManager posts it to the main thread.
 */
package com.lantevik.googleservices;

import android.widget.Toast;

class ToastRunnable implements Runnable {

	final AchievementsManager owner;
	final String message;

	ToastRunnable(AchievementsManager owner, String message) {
		this.owner = owner;
		this.message = message;
	}

	@Override
	public void run() {
		Toast.makeText(owner.context, message, Toast.LENGTH_LONG).show();
	}

}
