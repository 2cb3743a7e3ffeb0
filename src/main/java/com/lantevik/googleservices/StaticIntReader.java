package com.lantevik.googleservices;

import java.lang.reflect.Field;

public class StaticIntReader {
  // reads a static int field by reflection, falling back to defaultValue on any failure
  public static int readStaticInt(String className, String fieldName, int defaultValue) {
    try {
      Class clz = Class.forName(className);
      Field field = clz.getDeclaredField(fieldName);
      field.setAccessible(true);
      // The null receiver only works for static fields; an instance field throws here and the
      // default is returned.
      return field.getInt(null);
    } catch (Exception e) {
    }
    return defaultValue;
  }
}
