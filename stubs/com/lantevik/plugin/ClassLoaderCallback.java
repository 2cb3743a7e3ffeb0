// Stand-in for the plug-in host framework, which cannot be had here: the callback a plug-in hands
// to its host to say which names its own class loader serves.
package com.lantevik.plugin;

public interface ClassLoaderCallback {
  public boolean shouldOverrideClass(String className);

  public boolean shouldOverrideResource(String name);
}
