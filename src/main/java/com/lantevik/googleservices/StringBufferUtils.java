/*
 * Copies a possibly null String into an Android CharArrayBuffer and parses a possibly null URL
 * string into a Uri. The copy reuses the buffer's array when it is large enough and replaces it
 * otherwise, and a null URL passes through as null.
 */
package com.lantevik.googleservices;

import android.database.CharArrayBuffer;
import android.net.Uri;

/**
 * Helpers for the adapters' buffer and Uri getters.
 */
public class StringBufferUtils {

  /**
   * Copies the chars into dataOut.data, growing it when too small. Null copies nothing.
   */
  public static void copyToBuffer(String text, CharArrayBuffer dataOut) {
    if (text == null) {
      dataOut.sizeCopied = 0;
      return;
    }
    // Copying "Five races" into a 2-char buffer replaces the array with a new 10-char one. A
    // larger array is reused, so only the first sizeCopied chars are valid.
    if (dataOut.data == null || dataOut.data.length < text.length()) {
      dataOut.data = text.toCharArray();
    } else {
      text.getChars(0, text.length(), dataOut.data, 0);
    }
    dataOut.sizeCopied = text.length();
  }

  public static Uri toUri(String url) {
    return url == null ? null : Uri.parse(url);
  }
}
