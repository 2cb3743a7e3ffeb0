/*
 * Adapts a stored PlayerInternal to the Player interface. Id and name are read from that record on
 * every call, and the read time is kept beside it.
 */
package com.google.android.gms.games;

import com.lantevik.dataminer.orm.PlayerInternal;

/**
 * A Player read from the local store at a given time.
 */
public class PlayerEntity implements Player {

  private long retrievedTimestamp;
  /**
   * Empty by default, so both getters return null for a player built with no data; the second
   * constructor needs a non-null record.
   */
  private PlayerInternal internal = new PlayerInternal();

  /**
   * A player with no data, used until a stored player exists.
   */
  public PlayerEntity() {
  }

  public PlayerEntity(long retrievedTimestamp, PlayerInternal internal) {
    this.retrievedTimestamp = retrievedTimestamp;
    this.internal = internal;
  }

  @Override
  public String getPlayerId() {
    return internal.getPlayerId();
  }

  @Override
  public String getDisplayName() {
    return internal.getDisplayName();
  }

  @Override
  public long getRetrievedTimestamp() {
    return retrievedTimestamp;
  }
}
