/*
 * Lists this package's view ids and layout ids as static ints, grouped in the nested classes id
 * and layout. DataBinderMapperImpl reads the layout values when its static blocks run, so its
 * tables hold copies of the ints as they were at that moment. The id values are not referenced by
 * that mapper.
 */
package com.priletia.feature.transactions;

/**
 * This class holds the IDs of the resources of the corresponding module.
 */
public final class ResourceIds {

  /**
   * The private constructor blocks instantiation from outside; the class only groups its nested
   * holders.
   */
  private ResourceIds() {
  }

  /**
   * Ids of individual views, looked up by name; the mapper in this package does not read them.
   */
  public static final class id {

    public static int all_positions_layout = 2131362031;

    public static int amount_info_icon = 2131362042;

    public static int app_bar_layout = 2131362056;

    public static int calendar_icon = 2131362216;

    public static int center_point = 2131362248;

    public static int date_header = 2131362378;

    public static int date_item = 2131362380;

    public static int description = 2131362408;

    public static int detail_value = 2131362420;

    public static int download_button = 2131362462;

    public static int gross_amount_text = 2131362660;

    public static int instrument_name = 2131362824;

    public static int order_status_list = 2131363168;

    public static int orders_header = 2131363169;

    public static int orders_section = 2131363170;

    public static int price_item = 2131363284;

    public static int quantity_item = 2131363294;

    public static int quantity_title = 2131363296;

    public static int show_all_orders = 2131363431;

    public static int show_all_transactions = 2131363432;

    public static int skeleton_1 = 2131363434;

    public static int skeleton_2 = 2131363435;

    public static int skeleton_layout = 2131363462;

    public static int sorting_filtering = 2131363481;

    public static int time_machine_button = 2131363611;

    public static int title = 2131363613;

    public static int transaction_banner = 2131363656;

    public static int transaction_buy = 2131363657;

    public static int transaction_cancelled = 2131363658;

    public static int transaction_info_icon = 2131363660;

    public static int transaction_item = 2131363661;

    public static int transaction_list = 2131363662;

    public static int transaction_pending = 2131363663;

    public static int transaction_sell = 2131363665;

    public static int transactions_header = 2131363673;

    public static int transactions_layout = 2131363674;

    public static int transactions_overview_list = 2131363675;

    public static int transactions_section = 2131363676;
  }

  /**
   * Six layout ids, each a key in the mapper's viewIds table and a value in its tag lookup. A
   * layout added here alone stays unbound until both tables and the switch gain an entry for it.
   */
  public static final class layout {

    public static int fragment_transactions = 2131558643;

    public static int fragment_transactions_all = 2131558644;

    public static int fragment_transactions_info = 2131558645;

    public static int investment_transaction_detail = 2131558662;

    public static int investment_transaction_item = 2131558663;

    public static int investment_transaction_skeleton_item = 2131558665;
  }
}
