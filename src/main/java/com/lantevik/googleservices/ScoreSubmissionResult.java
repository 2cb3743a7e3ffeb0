/*
 * Extends Result with the ScoreRecord of one submission.
 */
package com.lantevik.googleservices;

/**
 * A Result that also carries the record of one score submission.
 */
public interface ScoreSubmissionResult extends Result {
  public ScoreRecord getSubmission();
}
