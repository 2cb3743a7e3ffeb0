/*
 * Answers the host's class loader callback: true for class names starting with com.google.ads.,
 * and false for every resource name.
 */
package com.lantevik.admob;

import com.lantevik.plugin.ClassLoaderCallback;

class GoogleAdsClassLoaderCallback implements ClassLoaderCallback {

  final PluginImpl plugin;

  GoogleAdsClassLoaderCallback(PluginImpl plugin) {
    this.plugin = plugin;
  }

  public boolean shouldOverrideClass(String className) {
    return className.startsWith("com.google.ads.");
  }

  public boolean shouldOverrideResource(String name) {
    return false;
  }

}
