/*
 * Holds a state key and its bytes with a fixed status of code 0, built either from stored Base64
 * text or from raw bytes.
 */
package com.lantevik.googleservices;

import android.util.Base64;

import com.lantevik.googleservices.local.backport.StatusCompat;

class AppStateValueImpl implements AppStateValue {

  private StatusCompat status = new StatusCompat(0);
  private int key;
  private byte[] data;

  /**
   * Takes Base64 text and decodes it with Base64.DEFAULT. Null stays null.
   */
  public AppStateValueImpl(int key, String data) {
    this.key = key;
    this.data = (data != null ? Base64.decode(data, Base64.DEFAULT) : null);
  }

  /**
   * Keeps the array reference as given, with no decoding.
   */
  public AppStateValueImpl(int key, byte[] data) {
    this.key = key;
    this.data = data;
  }

  @Override
  public StatusCompat getStatus() {
    return status;
  }

  @Override
  public int getKey() {
    return key;
  }

  @Override
  public byte[] getData() {
    return data;
  }

}
