/*
 * getResult returns the same Result on every call with no waiting, and a null result stays null.
 */
package com.lantevik.googleservices;

/**
 * Holds a result that was computed before this was made.
 */
public class PendingResultImpl implements PendingResult {

  private final Result result;

  public PendingResultImpl(Result result) {
    this.result = result;
  }

  @Override
  public Result getResult() {
    return result;
  }
}
