/*
 * Gives the key as an int, matching AppState keys, and the data as raw bytes.
 */
package com.lantevik.googleservices;

/**
 * A Result that also carries a state key and its raw bytes.
 */
public interface AppStateValue extends Result {
  public int getKey();

  public byte[] getData();
}
