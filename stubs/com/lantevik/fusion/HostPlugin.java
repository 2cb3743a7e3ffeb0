// Stand-in for the plug-in host framework, which cannot be had here: the host that loads
// plug-ins. A lookup goes to the first registered plug-in whose callback claims the name, and to
// the host's own loader otherwise.
package com.lantevik.fusion;

import com.lantevik.plugin.ClassLoaderCallback;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

public class HostPlugin {

  private final ClassLoader hostLoader;
  private final Map<ClassLoaderCallback, ClassLoader> overrides = new LinkedHashMap<>();

  public HostPlugin(ClassLoader hostLoader) {
    this.hostLoader = hostLoader;
  }

  public void registerClassLoaderOverride(ClassLoader loader, ClassLoaderCallback callback) {
    overrides.put(callback, loader);
  }

  public Class<?> loadClass(String name) throws ClassNotFoundException {
    for (Map.Entry<ClassLoaderCallback, ClassLoader> e : overrides.entrySet()) {
      if (e.getKey().shouldOverrideClass(name)) {
        return e.getValue().loadClass(name);
      }
    }
    return hostLoader.loadClass(name);
  }

  public URL getResource(String name) {
    for (Map.Entry<ClassLoaderCallback, ClassLoader> e : overrides.entrySet()) {
      if (e.getKey().shouldOverrideResource(name)) {
        return e.getValue().getResource(name);
      }
    }
    return hostLoader.getResource(name);
  }
}
