/*
 * Holds the int resource ids for this feature, grouped by kind in nested classes: view ids in id
 * and layout ids in layout. The mapper reads only the layout group, in its static initializers, to
 * key its lookup tables. The private constructor blocks instances.
 */
package com.priletia.feature.results;

public final class ResourceIds {
  private ResourceIds() {
  }

  /**
   * View ids, one static field per view name. The values rise in the same order the names sort,
   * from all_positions_layout up to title_results.
   */
  public static final class id {
    public static int all_positions_layout = 2131362031;

    public static int all_positions_tile = 2131362032;

    public static int asset_class = 2131362066;

    public static int asset_class_divider = 2131362069;

    public static int asset_class_list = 2131362074;

    public static int asset_class_title = 2131362078;

    public static int date_header = 2131362378;

    public static int date_icon = 2131362379;

    public static int description = 2131362408;

    public static int layout_performance_graph = 2131362899;

    public static int no_data_layout = 2131363123;

    public static int position_list = 2131363267;

    public static int result_asset_class_info_icon = 2131363320;

    public static int result_asset_class_title = 2131363321;

    public static int result_currency = 2131363322;

    public static int result_final_market_value = 2131363323;

    public static int result_init_market_value = 2131363324;

    public static int result_investments_with_withdrawals = 2131363325;

    public static int result_market_value_change = 2131363326;

    public static int result_realized_income = 2131363327;

    public static int result_total = 2131363328;

    public static int result_transaction = 2131363329;

    public static int result_unrealized_income = 2131363330;

    public static int results_layout = 2131363331;

    public static int results_skeleton_1 = 2131363332;

    public static int results_skeleton_2 = 2131363333;

    public static int results_skeleton_3 = 2131363334;

    public static int results_skeleton_divider_1 = 2131363335;

    public static int results_skeleton_divider_2 = 2131363336;

    public static int results_summary_error = 2131363337;

    public static int search_edit_text = 2131363392;

    public static int sorting_filtering = 2131363481;

    public static int start_date_before_info = 2131363503;

    public static int summary_list = 2131363524;

    public static int title = 2131363613;

    public static int title_results = 2131363628;
  }

  /**
   * Five layouts, each matched by one entry in the mapper's layoutIds and one tag in its
   * InnerLayoutIdLookup. The mapper copies these int values into its tables when those classes
   * load, so a later assignment to a field here does not reach them.
   */
  public static final class layout {
    public static int fragment_results = 2131558638;

    public static int fragment_results_all_positions = 2131558639;

    public static int results_asset_class_item = 2131558799;

    public static int results_gross_results_dialog = 2131558800;

    public static int results_net_results_dialog = 2131558801;
  }
}
