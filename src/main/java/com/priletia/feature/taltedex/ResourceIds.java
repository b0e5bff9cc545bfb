/*
 * Holds the integer resource id of one drawable used by this package.
 */
package com.priletia.feature.taltedex;

public final class ResourceIds {
  private ResourceIds() {
  }
  public static final class drawable {
    public static int flag_fr = 2131231416;
  }
}
