// Stand-in for the plug-in host framework, which cannot be had here: the base of every plug-in.
// The host attaches itself, then calls onCreate.
package com.lantevik.fusion;

public class PluginComponent {

  private HostPlugin hostPlugin;

  public void attach(HostPlugin hostPlugin) {
    this.hostPlugin = hostPlugin;
  }

  public HostPlugin getHostPlugin() {
    return hostPlugin;
  }

  public void onCreate() {
  }
}
