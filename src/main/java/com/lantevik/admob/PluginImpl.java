/*
 * On creation, registers this plugin's class loader with the host, paired with the callback that
 * selects com.google.ads. classes.
 */
package com.lantevik.admob;

import com.lantevik.fusion.PluginComponent;
import com.lantevik.plugin.ClassLoaderCallback;

public class PluginImpl extends PluginComponent {
  
  private ClassLoaderCallback callback = new GoogleAdsClassLoaderCallback(this);
  
  @Override
  public void onCreate() {
    getHostPlugin().registerClassLoaderOverride(getClass().getClassLoader(), callback);
  }

}
