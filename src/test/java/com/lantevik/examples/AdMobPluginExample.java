/*
 * Prints, rather than asserts, where the host resolves two class names and one resource once the
 * plug-in is attached and created. It tells the plug-in's loader from the host's by comparing the
 * answering ClassLoader with PluginImpl's.
 */
package com.lantevik.examples;

import com.lantevik.admob.PluginImpl;
import com.lantevik.fusion.HostPlugin;

import org.junit.Test;

/**
 * Does the plug-in host's part: a host whose own loader cannot see com.google.ads, the plug-in
 * attached and created, then three lookups. Run it with the command in the README.
 */
public class AdMobPluginExample {

  @Test
  public void run() {
    // The platform loader sees only JDK classes, so neither com.google.ads name can be found
    // through it alone.
    ClassLoader hostLoader = ClassLoader.getPlatformClassLoader();
    HostPlugin host = new HostPlugin(hostLoader);
    PluginImpl plugin = new PluginImpl();
    plugin.attach(host);
    plugin.onCreate();
    ClassLoader pluginLoader = PluginImpl.class.getClassLoader();

    // The second name shares only the text com.google.ads with the first, so its line shows
    // whether the plug-in's claim stops at the package boundary.
    for (String name : new String[] {"com.google.ads.AdView", "com.google.adsx.Banner"}) {
      try {
        ClassLoader answered = host.loadClass(name).getClassLoader();
        System.out.println(name + ": served by the "
            + (answered == pluginLoader ? "plug-in's loader" : "host's loader"));
      } catch (ClassNotFoundException e) {
        System.out.println(name + ": not served by the plug-in; the host's loader has no such class");
      }
    }
    String resource = "com/google/ads/AdView.class";
    System.out.println(resource + " (resource): "
        + (host.getResource(resource) == null
            ? "not served by the plug-in; the host's loader has no such resource"
            : "served by the host's loader"));
  }
}
