/*
 * Holds the integer resource ids that this package's code refers to: layouts, view ids, strings
 * and string arrays, each in its own nested class. The values are plain, non-final ints.
 */
package com.priletia.feature.galrevia;

public final class ResourceIds {
  private ResourceIds() {
  }
  public static final class layout {
    public static int developer_account_item = 2131558504;
    public static int fragment_developer_login = 2131558590;
    /**
     * activity_developer_login has no entry in this package's DataBinderMapperImpl. getDataBinder
     * therefore returns null for it instead of building a binding.
     */
    public static int activity_developer_login = 2131558450;
  }
  public static final class id {
    public static int clear_cookies_button = 2131362280;
    public static int container = 2131362315;
    public static int content_state_layout = 2131362324;
    public static int developer_account_edit_text = 2131362422;
    /**
     * This view id has the same name as layout.developer_account_item but a different value. The
     * nested class decides which one is meant.
     */
    public static int developer_account_item = 2131362423;
    public static int developer_accounts_recycler_view = 2131362424;
    public static int developer_login_button = 2131362425;
    public static int development_toggle_switch = 2131362427;
    public static int regular_login_button = 2131363312;
    public static int toolbar_primary_close_center = 2131363640;
  }
  public static final class string {
    /**
     * The galreVia_* string ids are consecutive from 2132017791 to 2132017805, in the same order
     * as the names here.
     */
    public static int galreVia_activity_title = 2132017791;
    public static int galreVia_bottomBarFeature = 2132017792;
    public static int galreVia_clearCookies = 2132017793;
    public static int galreVia_clearCookies_message = 2132017794;
    public static int galreVia_developerAccounts = 2132017795;
    public static int galreVia_galreVia_title = 2132017796;
    public static int galreVia_error_connectionError = 2132017797;
    public static int galreVia_error_connectionError_subtitle = 2132017798;
    public static int galreVia_error_exceptionError = 2132017799;
    public static int galreVia_login = 2132017800;
    public static int galreVia_navigateLoginPage = 2132017801;
    public static int galreVia_regularLogin_title = 2132017802;
    public static int galreVia_retry = 2132017803;
    public static int galreVia_toggleFeature = 2132017804;
    public static int galreVia_typeDeveloperAccount = 2132017805;
  }
  public static final class array {
    /**
     * The developer_id_* arrays and empty_array are consecutive ids starting at 2130903040.
     */
    public static int developer_id_belgium_st_array = 2130903040;
    public static int developer_id_belgium_ut_array = 2130903041;
    public static int developer_id_france_array = 2130903042;
    public static int developer_id_germany_array = 2130903043;
    public static int empty_array = 2130903044;
  }
}
