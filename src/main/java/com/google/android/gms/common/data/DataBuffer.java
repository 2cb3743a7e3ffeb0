/*
 * Wraps a list by reference and casts each item to T in get, so a list holding the wrong type
 * fails where the caller uses the item.
 */
package com.google.android.gms.common.data;

import java.util.List;

/**
 * A read-only view over a list of results.
 */
public class DataBuffer<T> {

  private final List items;

  public DataBuffer(List items) {
    this.items = items;
  }

  public T get(int position) {
    return (T) items.get(position);
  }

  public int getCount() {
    return items.size();
  }
}
