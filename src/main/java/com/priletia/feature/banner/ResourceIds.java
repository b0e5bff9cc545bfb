/*
 * Holds the integer resource ids that this package's code refers to, grouped by resource type into
 * nested classes. The fields are not final, so they can be reassigned at run time.
 */
package com.priletia.feature.banner;

public final class ResourceIds {
  private ResourceIds() {
  }
  public static final class layout {
    public static int dismissible_banner = 2131558505;
  }
  public static final class id {
    public static int card_view = 2131362231;
    public static int iv_banner_icon = 2131362849;
    public static int iv_dismiss = 2131362854;
    public static int tv_banner_description = 2131363697;
    public static int tv_banner_link = 2131363698;
    public static int tv_banner_title = 2131363699;
  }
  public static final class styleable {
    /**
     * Each styleable constant is an index into the DismissibleBanner array below. For example,
     * index 2 selects 2130968692, the same value as attr.banner_icon.
     */
    public static int DismissibleBanner_banner_description = 0;
    public static int DismissibleBanner_banner_dismiss_pref_value = 1;
    public static int DismissibleBanner_banner_icon = 2;
    public static int DismissibleBanner_banner_link_text = 3;
    public static int DismissibleBanner_banner_title = 4;
    /**
     * The entries follow the same order as the attr constants, so each index constant above lines
     * up with its attribute.
     */
    public static int[] DismissibleBanner = {
      2130968690, 2130968691, 2130968692, 2130968693, 2130968694,
    };
  }
  public static final class attr {
    public static int banner_description = 2130968690;
    public static int banner_dismiss_pref_value = 2130968691;
    public static int banner_icon = 2130968692;
    public static int banner_link_text = 2130968693;
    public static int banner_title = 2130968694;
  }
  public static final class integer {
    public static int banner_length = 2131427332;
  }
}
