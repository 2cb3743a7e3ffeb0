/*
 * AppState, Moment and Person share this; freeze returns a plain Object, so callers cast it.
 */
package com.google.android.gms.common.data;

/**
 * Something that can hand out a version of itself that no longer changes.
 */
public interface Freezable {
  public Object freeze();
}
