/*
 * Holds the integer resource ids of this module's views and layouts as static fields grouped in
 * the nested classes id and layout. DataBinderMapperImpl reads the layout fields when its static
 * tables are built, using them as keys of layoutIds and as values of InnerLayoutIdLookup. The
 * fields are static but not final, so they are not compile-time constants. Other classes read
 * their values at run time and cannot use them as switch case labels, which is why
 * DataBinderMapperImpl switches on its own local ids.
 */
package com.priletia.feature.galbevex;

/**
 * Contains only nested holder classes and a private constructor, with no instance state.
 */
public final class GalbeVexResources {
  /**
   * Private and empty, so no code outside this class can create an instance. The class serves only
   * as a namespace for the nested id classes.
   */
  private GalbeVexResources() {
  }

  /**
   * View ids. Their values strictly increase in declaration order, so no two fields here share a
   * value.
   */
  public static final class id {
    public static int all_positions_layout = 2131362031;

    public static int all_positions_tile = 2131362032;

    public static int amount_text = 2131362046;

    public static int apply = 2131362059;

    public static int asset_class_1st_row = 2131362067;

    public static int asset_class_2nd_row = 2131362068;

    public static int asset_class_header = 2131362070;

    public static int asset_class_header_layout = 2131362071;

    public static int asset_class_icon = 2131362072;

    public static int asset_class_layout = 2131362073;

    public static int asset_class_list = 2131362074;

    public static int asset_class_name_text = 2131362075;

    public static int asset_class_subtitle = 2131362077;

    public static int bar_chart = 2131362094;

    public static int big_text = 2131362146;

    public static int button_news = 2131362214;

    public static int category_divider = 2131362241;

    public static int category_spinner = 2131362242;

    public static int check_box = 2131362259;

    public static int chevron = 2131362263;

    public static int closing_price_item = 2131362294;

    public static int compartment_list = 2131362298;

    public static int compose_view = 2131362299;

    public static int cost_price_item = 2131362330;

    public static int download_button = 2131362462;

    public static int dropdown_filter = 2131362475;

    public static int error_layout = 2131362575;

    public static int filter_text = 2131362624;

    public static int fond_en_euro_title = 2131362638;

    public static int fond_end_eur_amount = 2131362639;

    public static int header = 2131362670;

    public static int icon_image = 2131362745;

    public static int image_view = 2131362751;

    public static int layout_performance_graph = 2131362899;

    public static int life_insurance_compartment_layout = 2131362937;

    public static int life_insurance_layout = 2131362939;

    public static int management_begin_date_info = 2131362990;

    public static int market_value_item = 2131362991;

    public static int no_data_layout = 2131363123;

    public static int overview_layout = 2131363176;

    public static int performanceContent = 2131363210;

    public static int performance_filter_description = 2131363212;

    public static int performance_header = 2131363218;

    public static int performance_ytd = 2131363220;

    public static int portfolio_amount = 2131363236;

    public static int portfolio_asset_class = 2131363237;

    public static int portfolio_coordinator_layout = 2131363238;

    public static int portfolio_distribution_title = 2131363239;

    public static int portfolio_first_line = 2131363245;

    public static int portfolio_frame = 2131363246;

    public static int portfolio_hc_issues_warning_notification = 2131363247;

    public static int portfolio_item = 2131363249;

    public static int portfolio_layout = 2131363250;

    public static int portfolio_second_line = 2131363251;

    public static int portfolio_selector = 2131363252;

    public static int portfolio_switch_layout = 2131363254;

    public static int portfolio_third_line = 2131363255;

    public static int portfolio_title_text = 2131363257;

    public static int portfolio_valuation_date = 2131363258;

    public static int portfolios_list = 2131363260;

    public static int position_detail_value = 2131363263;

    public static int position_details_coordinator_layout = 2131363264;

    public static int position_details_tab_layout = 2131363265;

    public static int position_details_view_pager = 2131363266;

    public static int position_list = 2131363267;

    public static int quantity_items = 2131363295;

    public static int quantity_title = 2131363296;

    public static int right_side_layout = 2131363356;

    public static int search_edit_text = 2131363392;

    public static int small_text = 2131363474;

    public static int sorting_filtering = 2131363481;

    public static int sub_asset_class_name = 2131363511;

    public static int sub_asset_class_selector = 2131363512;

    public static int sub_asset_classes = 2131363513;

    public static int subtitle_text = 2131363522;

    public static int switch_icon = 2131363558;

    public static int tab_layout = 2131363560;

    public static int textView2 = 2131363587;

    public static int time_machine_button = 2131363611;

    public static int time_machine_header = 2131363612;

    public static int total_market_value = 2131363647;

    public static int total_market_value_title = 2131363648;

    public static int total_market_value_value = 2131363649;

    public static int transaction_banner = 2131363656;

    public static int unrealized_result_item = 2131363822;

    public static int weight_item = 2131363868;

    public static int your_portfolio = 2131363889;

    public static int your_portfolio_divider = 2131363890;

    public static int your_portfolio_skeleton = 2131363891;

    public static int ytd_percentage = 2131363892;

    public static int ytd_title = 2131363893;

    public static int ytd_title_info = 2131363894;

    public static int ytd_value = 2131363895;
  }

  /**
   * Layout ids, also strictly increasing and therefore distinct. layoutIds relies on this to keep
   * exactly one local id per layout.
   */
  public static final class layout {
    /**
     * Example: DataBinderMapperImpl maps 2131558576 to local id 1, the LAYOUT_FRAGMENTASSETCLASS
     * case. InnerLayoutIdLookup maps "layout/fragment_asset_class_0" back to 2131558576.
     */
    public static int fragment_asset_class = 2131558576;

    public static int fragment_overview_life_insurance = 2131558614;

    public static int fragment_portfolio_all_positions = 2131558624;

    public static int fragment_portfolio_overview = 2131558626;

    public static int fragment_portfolios = 2131558627;

    public static int fragment_portfolios_portfolio_switch = 2131558628;

    public static int fragment_portfolios_sub_asset_class_filter = 2131558629;

    public static int fragment_position_details = 2131558630;

    public static int investment_dropdown_filter = 2131558653;

    public static int investment_header_text = 2131558655;

    public static int layout_portfolio_overview_news_section = 2131558676;

    public static int overview_asset_class_header = 2131558759;

    public static int overview_asset_class_item = 2131558760;

    public static int overview_li_compartment = 2131558762;

    public static int overview_position = 2131558763;

    public static int overview_position_detail = 2131558764;

    /**
     * Two tags in InnerLayoutIdLookup resolve to this one value: the default tag and the sw600dp
     * tag.
     */
    public static int portfolios_portfolio_item = 2131558790;

    /**
     * The highest layout value here. In DataBinderMapperImpl it maps to local id 17, the last
     * switch case.
     */
    public static int sub_asset_class_filter_item = 2131558817;
  }
}
