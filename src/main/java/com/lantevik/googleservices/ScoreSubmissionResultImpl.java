/*
 * Wraps a score submission record as a result whose status is built with code 0;
 * LeaderboardManager returns it from each score submission.
 */
package com.lantevik.googleservices;

import com.lantevik.googleservices.local.backport.StatusCompat;

public class ScoreSubmissionResultImpl implements ScoreSubmissionResult {
  private ScoreRecord submission;
  private StatusCompat status;

  public ScoreSubmissionResultImpl(ScoreRecord record) {
    status = new StatusCompat(0);
    submission = record;
  }

  @Override
  public ScoreRecord getSubmission() {
    return submission;
  }

  @Override
  public StatusCompat getStatus() {
    return status;
  }
}
