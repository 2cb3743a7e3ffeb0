/*
 * Stores the local player's id and display name. PlayerEntity reads both on every call, so a
 * setter's change shows through the entity at once.
 */
package com.lantevik.dataminer.orm;

import java.io.Serializable;

/**
 * The local player as stored.
 */
public class PlayerInternal implements Serializable {

  private String playerId;
  private String displayName;

  public String getPlayerId() {
    return playerId;
  }

  public void setPlayerId(String playerId) {
    this.playerId = playerId;
  }

  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }
}
