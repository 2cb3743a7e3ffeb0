package com.lantevik.googleservices;

import android.content.Context;

/**
 * Lazily created singleton that captures the ServiceEnvironment context on its first call.
 */
public class SharedContextHolder {
  private static SharedContextHolder instance;

  public synchronized static SharedContextHolder getInstance() {
    if (instance == null)
      instance = new SharedContextHolder(ServiceEnvironment.getContext());
    return instance;
  }

  private Context context;

  private SharedContextHolder(Context ctx) {
    this.context = ctx;
  }
}
