/*
 * Holds one stored state slot by int key, with a version string. The bytes live in data as Base64
 * text, so producing a byte[] value needs a Base64 decode of that text.
 */
package com.lantevik.dataminer.orm;

import java.io.Serializable;

/**
 * One saved app state. The data is held as Base64 text.
 */
public class AppStateInternal implements Serializable {

  private String id;
  private String name;
  /**
   * Matches the int key used by AppState and AppStateValue.
   */
  private int key;
  private String version;
  private String data;

  public void setId(String id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public int getKey() {
    return key;
  }

  public void setKey(int key) {
    this.key = key;
  }

  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  public String getData() {
    return data;
  }

  public void setData(String data) {
    this.data = data;
  }
}
