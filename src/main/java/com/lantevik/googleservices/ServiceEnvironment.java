/*
 * Holds the process-wide context, the bundle and the set of store files that have taken the bundle
 * in, all in static fields.
 */
package com.lantevik.googleservices;

import android.content.Context;

import com.lantevik.dataminer.orm.GMSLocalBundle;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * The start: the host calls init once, before any manager, with its context and the local bundle.
 * Every manager reads its context, data dir and pending bundle from here. The flags live in memory.
 */
public class ServiceEnvironment {

  private static Context context;
  private static GMSLocalBundle localBundle;
  private static Set clearedFiles = new HashSet();

  /**
   * Calling init again empties the cleared set, so every file counts as pending again while the
   * new bundle is non-null.
   */
  public static synchronized void init(Context ctx, GMSLocalBundle bundle) {
    context = ctx;
    localBundle = bundle;
    clearedFiles.clear();
  }

  public static Context getContext() {
    return context;
  }

  public static File getDataDir() {
    // Throws NullPointerException if init has not run, since context is still null.
    return context.getFilesDir();
  }

  public static GMSLocalBundle getLocalBundle() {
    return localBundle;
  }

  /**
   * True while a bundle was given and the store kept in this file has not taken it in yet.
   */
  public static synchronized boolean hasPendingBundle(String file) {
    // For example, after init with a bundle, hasPendingBundle("a") is true; after
    // clearPendingBundle("a") it is false for "a" only. A null bundle makes it false for every
    // file.
    return localBundle != null && !clearedFiles.contains(file);
  }

  public static synchronized void clearPendingBundle(String file) {
    clearedFiles.add(file);
  }
}
