/*
 * Exposes a MomentData through the Moment interface, where each has-check is a null test on the
 * matching field. freeze goes through snapshot, and both return this same wrapper rather than an
 * independent copy.
 */
package com.lantevik.googleservices;

import com.google.android.gms.plus.model.moments.ItemScope;
import com.google.android.gms.plus.model.moments.Moment;

/**
 * View over a MomentData. Every getter reads the shared fields live, so later
 * changes to the data show through.
 */
public class MomentWrapper implements Moment {
  /**
   * Shared with whoever built it; a null data object makes every getter throw
   * NullPointerException.
   */
  private final MomentData data;

  @Override
  public Object freeze() {
    return snapshot();
  }

  public MomentWrapper(MomentData data) {
    this.data = data;
  }

  public Moment snapshot() {
    return this;
  }

  @Override
  public String getId() {
    return data.id;
  }

  @Override
  public boolean hasId() {
    return data.id != null;
  }

  @Override
  public ItemScope getResult() {
    return data.result;
  }

  @Override
  public boolean hasResult() {
    return data.result != null;
  }

  @Override
  public String getStartDate() {
    return data.startDate;
  }

  @Override
  public boolean hasStartDate() {
    return data.startDate != null;
  }

  @Override
  public ItemScope getTarget() {
    return data.target;
  }

  @Override
  public boolean hasTarget() {
    return data.target != null;
  }

  @Override
  public String getType() {
    return data.type;
  }

  @Override
  public boolean hasType() {
    return data.type != null;
  }
}
