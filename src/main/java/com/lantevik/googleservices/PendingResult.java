/*
 * One-method interface that hands back a Result carrying its status.
 */
package com.lantevik.googleservices;

public interface PendingResult {
  public Result getResult();
}
