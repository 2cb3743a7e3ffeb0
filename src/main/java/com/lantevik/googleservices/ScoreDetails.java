/*
 * An immutable value holding the raw score, its display text, a tag, and whether the submission
 * replaced the stored best.
 */
package com.lantevik.googleservices;

/**
 * The submitted score, and whether it became the stored best.
 */
public class ScoreDetails {
  public final long rawScore;
  public final String formattedScore;
  public final String scoreTag;
  public final boolean newBest;

  public ScoreDetails(long rawScore, String formattedScore, String scoreTag, boolean newBest) {
    this.rawScore = rawScore;
    this.formattedScore = formattedScore;
    this.scoreTag = scoreTag;
    this.newBest = newBest;
  }
}
