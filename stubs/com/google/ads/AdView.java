// Stand-in for the ads SDK that the plug-in ships, so that the host can be seen to serve a
// com.google.ads class from the plug-in's loader.
package com.google.ads;

public class AdView {
}
