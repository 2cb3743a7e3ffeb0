/*
 * Checks the plug-in's class-loader claim through the host after attach and onCreate.
 * com.google.ads.AdView must come from the plug-in's own loader. java.lang.String and PluginImpl
 * itself go to the platform loader, which has String but not PluginImpl. The AdView class file
 * must not be served as a resource.
 */
package com.lantevik.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.lantevik.fusion.HostPlugin;

import org.junit.Test;

public class PluginImplTest {

  @Test
  public void onlyGoogleAdsClassesComeFromThePlugin() throws Exception {
    HostPlugin host = new HostPlugin(ClassLoader.getPlatformClassLoader());
    PluginImpl plugin = new PluginImpl();
    plugin.attach(host);
    plugin.onCreate();

    assertSame(PluginImpl.class.getClassLoader(),
        host.loadClass("com.google.ads.AdView").getClassLoader());
    assertSame(String.class, host.loadClass("java.lang.String"));
    try {
      host.loadClass("com.lantevik.admob.PluginImpl");
      throw new AssertionError("served by the plug-in");
    } catch (ClassNotFoundException expected) {
      assertEquals("com.lantevik.admob.PluginImpl", expected.getMessage());
    }
    assertNull(host.getResource("com/google/ads/AdView.class"));
  }
}
