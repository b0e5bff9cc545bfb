/*
 * Groups int resource ids by kind in nested classes. The mapper reads only
 * layout.fragment_scanner, as its table key. The private constructor blocks instances.
 */
package com.priletia.feature.qrcodelogin;

public final class ResourceIds {
  private ResourceIds() {
  }

  public static final class id {
    public static int barcode_scanner = 2131362095;

    public static int compose_view = 2131362299;

    public static int root_constraint_layout = 2131363361;
  }

  public static final class layout {
    public static int fragment_scanner = 2131558640;
  }

  public static final class raw {
    public static int signing_slider_success = 2131951624;
  }
}
