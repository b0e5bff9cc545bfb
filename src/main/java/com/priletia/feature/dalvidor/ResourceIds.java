/*
 * Integer resource identifiers for this module, grouped by kind into the nested classes drawable,
 * id, layout, menu and navigation. DataBinderMapperImpl reads the layout group to key its lookup
 * tables. Every field is public, static and non-final, so any code can reassign one, and the
 * mapper's tables keep the values read when they were built.
 */
package com.priletia.feature.dalvidor;

/**
 * Final with a private constructor, so the class can be neither subclassed nor instantiated
 * elsewhere and serves only to hold the static fields of its nested classes.
 */
public final class ResourceIds {
  /**
   * No code in this class calls this constructor, so no instance is ever created.
   */
  private ResourceIds() {
  }

  /**
   * References are qualified by group, as in
   * ResourceIds.drawable.postbox_custom_skeleton_gradient, so the same field name can appear in
   * two groups without clashing.
   */
  public static final class drawable {
    public static int postbox_custom_skeleton_gradient = 2131231675;
  }
  /**
   * This group holds view ids and navigation action and destination ids in one flat set. The
   * values are listed in strictly increasing order, so no two fields in this group share a value.
   */
  public static final class id {
    public static int action_dalviDorFragment_to_postboxFilesFragment = 2131361984;
    public static int action_dalviDorFragment_to_postboxFilterFragment = 2131361985;
    public static int action_dalviDorFragment_to_postboxSelectFragment = 2131361986;
    public static int action_dalviDorFragment_to_postboxSortFragment = 2131361987;
    public static int app_bar = 2131362055;
    public static int app_bar_layout = 2131362056;
    public static int banner_close = 2131362089;
    public static int banner_description = 2131362091;
    public static int banner_icon = 2131362092;
    public static int banner_link = 2131362093;
    public static int bottom_navigation = 2131362154;
    public static int btn_apply = 2131362162;
    public static int btn_cross = 2131362168;
    public static int btn_filter = 2131362188;
    public static int btn_info = 2131362190;
    public static int btn_menuItem = 2131362192;
    public static int btn_selectable = 2131362201;
    public static int btn_sort = 2131362207;
    public static int btn_submit = 2131362208;
    public static int btn_three_dots = 2131362209;
    public static int button_container = 2131362213;
    public static int cl_banner = 2131362269;
    public static int cl_filter = 2131362270;
    public static int cl_header = 2131362272;
    public static int cl_list = 2131362273;
    public static int cl_main = 2131362274;
    public static int constraintLayout2 = 2131362308;
    public static int container = 2131362315;
    public static int content_frame = 2131362323;
    public static int download = 2131362461;
    public static int file_description_container = 2131362613;
    public static int files_container = 2131362615;
    public static int filter_banner = 2131362621;
    public static int fl_additional = 2131362633;
    public static int ib_calendar = 2131362736;
    public static int ib_filterarrow = 2131362737;
    public static int ib_selection = 2131362738;
    public static int img_noaccounts = 2131362788;
    public static int img_unread_dot = 2131362789;
    public static int img_verified = 2131362790;
    public static int imgbtn_impl = 2131362791;
    public static int iv_triangle = 2131362866;
    public static int ll_additional = 2131362955;
    public static int lllayout = 2131362957;
    public static int move_to_inbox = 2131363048;
    public static int dalviDorFragment = 2131363271;
    public static int postboxFilesFragment = 2131363272;
    public static int postboxFilterFragment = 2131363273;
    public static int postboxSelectFragment = 2131363274;
    public static int postboxSortFragment = 2131363275;
    public static int postbox_dummy = 2131363276;
    public static int postbox_filter_child = 2131363277;
    public static int postbox_filter_section = 2131363278;
    /**
     * This field and navigation.postbox_navigation share a name but hold different values; the
     * nested class in the reference decides which one is read.
     */
    public static int postbox_navigation = 2131363281;
    public static int progress_circular = 2131363289;
    public static int rl_filter = 2131363358;
    public static int rl_warning = 2131363359;
    public static int rv_inbox = 2131363367;
    public static int rv_select_list = 2131363369;
    public static int search_view = 2131363400;
    public static int search_view_container = 2131363402;
    public static int select = 2131363417;
    public static int share = 2131363423;
    public static int skeleton_1 = 2131363434;
    public static int skeleton_2 = 2131363435;
    public static int skeleton_3 = 2131363436;
    public static int skeleton_layout = 2131363462;
    public static int tab_layout = 2131363560;
    public static int toolbar = 2131363637;
    public static int toolbar_layout = 2131363639;
    public static int traingle = 2131363652;
    public static int tv_account_number = 2131363693;
    public static int tv_caption = 2131363704;
    public static int tv_confirmation = 2131363713;
    public static int tv_counter = 2131363716;
    public static int tv_date = 2131363722;
    public static int tv_dateEdited = 2131363723;
    public static int tv_filename = 2131363733;
    public static int tv_filterType = 2131363734;
    public static int tv_header = 2131363737;
    public static int tv_id = 2131363739;
    public static int tv_menutext = 2131363742;
    public static int tv_noaccounts = 2131363749;
    public static int tv_noaccounts_filter = 2131363750;
    public static int tv_portFolioId = 2131363755;
    public static int tv_portfolioname = 2131363756;
    public static int tv_warning = 2131363769;
    public static int v_divider = 2131363831;
    public static int view_divider = 2131363839;
    public static int view_divider_apply = 2131363840;
    public static int view_from_date = 2131363844;
    public static int view_grey_border_bottom = 2131363845;
    public static int view_grey_bordertop = 2131363847;
  }
  /**
   * Fifteen of these seventeen fields are keys in DataBinderMapperImpl's tables.
   */
  public static final class layout {
    /**
     * Not a key in DataBinderMapperImpl's tables, so getDataBinder returns null for it and no tag
     * maps to it in getLayoutId.
     */
    public static int custom_menu_option = 2131558467;
    public static int custom_postbox_dialog_menu = 2131558469;
    public static int custom_postbox_popup_item = 2131558471;
    public static int custom_postbox_three_dots_extension_view = 2131558473;
    public static int fragment_dashboard_postbox = 2131558587;
    public static int fragment_dashboard_postbox_inbox_list = 2131558588;
    public static int fragment_files_postbox = 2131558599;
    public static int fragment_postbox_filter_main = 2131558631;
    public static int fragment_postbox_select_screen = 2131558632;
    public static int postbox_bottom_banner = 2131558791;
    public static int postbox_dashboard_select_list = 2131558792;
    public static int postbox_filter_date_data = 2131558793;
    public static int postbox_filter_expanded_view_list = 2131558794;
    public static int postbox_filter_list_data = 2131558795;
    public static int postbox_skeleton_custom_product = 2131558796;
    public static int postbox_threedots_dialog_view = 2131558797;
    /**
     * Like custom_menu_option, this layout is not a key in DataBinderMapperImpl's tables, so
     * getDataBinder returns null for it.
     */
    public static int tooltip_info_layout = 2131558820;
  }
  /**
   * Menu resource ids, kept apart from the id group so they are never confused with view ids.
   */
  public static final class menu {
    public static int postbox_bottom_menu = 2131689478;
    public static int postbox_menu = 2131689479;
  }
  /**
   * A single navigation resource id, distinct from id.postbox_navigation despite the shared name.
   */
  public static final class navigation {
    public static int postbox_navigation = 2131820548;
  }
}
