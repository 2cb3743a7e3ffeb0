/*
 * Stores only a game's display name, which GameEntity reads on each getDisplayName call.
 */
package com.lantevik.dataminer.orm;

import java.io.Serializable;

/**
 * The game as stored.
 */
public class GameInternal implements Serializable {

  private String displayName;

  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }
}
