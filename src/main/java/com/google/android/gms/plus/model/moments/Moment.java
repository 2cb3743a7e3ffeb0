/*
 * Describes one moment by id, start date, type, target and result. Target and result are ItemScope
 * values with no members of their own.
 */
package com.google.android.gms.plus.model.moments;

import com.google.android.gms.common.data.Freezable;

/**
 * One moment. Each hasX tells whether the matching getter has a value.
 */
public interface Moment extends Freezable {
  public String getId();

  public boolean hasId();

  public ItemScope getResult();

  public boolean hasResult();

  public String getStartDate();

  public boolean hasStartDate();

  public ItemScope getTarget();

  public boolean hasTarget();

  public String getType();

  public boolean hasType();
}
