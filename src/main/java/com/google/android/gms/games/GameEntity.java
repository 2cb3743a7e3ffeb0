/*
 * Adapts a stored GameInternal to the Game interface. The display name is read from that record on
 * every call, while the application id and timestamp are fixed when the entity is built.
 */
package com.google.android.gms.games;

import com.lantevik.dataminer.orm.GameInternal;

/**
 * A Game read from the local store at a given time.
 */
public class GameEntity implements Game {

  private long retrievedTimestamp;
  /**
   * Starts as an empty record, so with the default constructor getDisplayName returns null instead
   * of failing.
   */
  private GameInternal internal = new GameInternal();
  private String applicationId;

  /**
   * A game with no data, used until a stored game exists.
   */
  public GameEntity() {
  }

  /**
   * internal must not be null, or getDisplayName throws NullPointerException.
   */
  public GameEntity(long retrievedTimestamp, GameInternal internal, String applicationId) {
    this.retrievedTimestamp = retrievedTimestamp;
    this.internal = internal;
    this.applicationId = applicationId;
  }

  @Override
  public String getApplicationId() {
    return applicationId;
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
