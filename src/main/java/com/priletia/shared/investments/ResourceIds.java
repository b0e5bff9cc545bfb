/*
 * Holds the integer resource ids for this module's layouts and views as static int fields grouped
 * in two nested classes, layout and id. DataBinderMapperImpl reads the layout fields as keys of
 * its layoutCodes table and as values of its tag lookup. The fields are not final, so they are
 * read at run time rather than inlined as constants, and cannot serve as switch labels. The class
 * has only static members and is never instantiated.
 */
package com.priletia.shared.investments;

public final class ResourceIds {
	/**
	 * The private constructor blocks instantiation, since every member is static and is reached
	 * through the nested classes.
	 */
	private ResourceIds() {
	}

	/**
	 * Layout resource ids. Seventeen of these 19 fields are registered in
	 * DataBinderMapperImpl.layoutCodes. For those, the mapper's getDataBinder turns the id into a
	 * local code and then checks the root view's tag.
	 */
	public static final class layout {
		public static int date_change_dialog = 2131558488;

		public static int emerald_results_label = 2131558547;

		public static int emerald_results_label_skeleton = 2131558548;

		public static int fragment_details = 2131558589;

		public static int fragment_performance_details = 2131558621;

		public static int investment_details_header = 2131558651;

		public static int investment_header = 2131558654;

		public static int investment_performance_overlay_item = 2131558656;

		public static int investment_performance_subheader = 2131558657;

		public static int investment_sorting_filtering = 2131558659;

		/**
		 * This field and the next are not in DataBinderMapperImpl's tables. For either id,
		 * getDataBinder and the array overload return null.
		 */
		public static int investment_spinner_dropdown_item = 2131558660;

		public static int investment_spinner_dropdown_selected = 2131558661;

		public static int investment_transaction_phone_banner = 2131558664;

		public static int investments_date_header = 2131558666;

		public static int layout_performance_graph = 2131558675;

		public static int layout_valuation_warning = 2131558678;

		/**
		 * A single id serves both the default and the layout-sw600dp variants.
		 * DataBinderMapperImpl tells them apart only by the root view's tag string, not by this
		 * value.
		 */
		public static int overview_asset_class_skeleton_item = 2131558761;

		public static int performance_graph_component = 2131558784;

		public static int performance_graph_skeleton = 2131558785;
	}

	/**
	 * View ids used inside the layouts above. DataBinderMapperImpl does not read them. Like the
	 * layout fields, they are non-final statics, so code that switches on them needs its own
	 * constant codes.
	 */
	public static final class id {
		public static int app_divider = 2131362057;

		public static int app_link = 2131362058;

		public static int asset_class_skeleton = 2131362076;

		public static int category_divider = 2131362241;

		public static int change_date_apply = 2131362255;

		public static int change_date_title = 2131362256;

		public static int change_value = 2131362258;

		public static int current_year_button = 2131362353;

		public static int date_text = 2131362384;

		public static int details_button = 2131362421;

		public static int end_date = 2131362563;

		public static int filter_text = 2131362624;

		public static int five_year_button = 2131362631;

		public static int gross_tile_layout = 2131362661;

		public static int header = 2131362670;

		public static int icon_end = 2131362742;

		public static int info_image = 2131362818;

		public static int investment_details_list = 2131362831;

		public static int investment_header_image = 2131362832;

		public static int investment_header_subtitle = 2131362833;

		public static int investment_header_text = 2131362834;

		public static int investment_header_textview = 2131362835;

		public static int key_text_view = 2131362871;

		public static int month_1st_subheader = 2131363034;

		public static int month_group = 2131363036;

		public static int month_net_result = 2131363041;

		public static int month_return = 2131363042;

		public static int month_spinner = 2131363043;

		public static int month_subheader = 2131363044;

		public static int month_year_group = 2131363046;

		public static int new_transaction_layout = 2131363120;

		public static int performance_content = 2131363211;

		public static int performance_graph = 2131363213;

		public static int performance_graph_component = 2131363214;

		public static int performance_graph_description = 2131363215;

		public static int performance_graph_recycler = 2131363216;

		public static int performance_graph_skeleton = 2131363217;

		public static int performance_header = 2131363218;

		public static int performance_overlay_value = 2131363219;

		public static int phone_divider = 2131363222;

		public static int phone_link = 2131363223;

		public static int previous_year_button = 2131363283;

		public static int quarter_1st_subheader = 2131363297;

		public static int quarter_data_layout = 2131363298;

		public static int quarter_group = 2131363299;

		public static int quarter_net_result = 2131363300;

		public static int quarter_return = 2131363301;

		public static int quarter_subheader = 2131363302;

		public static int quarter_year_group = 2131363303;

		public static int quarter_year_net_result = 2131363304;

		public static int quarter_year_return = 2131363305;

		public static int reset_date_text = 2131363318;

		public static int segment_x_1 = 2131363411;

		public static int segment_x_2 = 2131363412;

		public static int segment_x_3 = 2131363413;

		public static int segment_x_4 = 2131363414;

		public static int segment_x_5 = 2131363415;

		public static int segment_x_6 = 2131363416;

		public static int skeleton_1 = 2131363434;

		public static int skeleton_2 = 2131363435;

		public static int skeleton_container = 2131363447;

		public static int skeleton_image = 2131363449;

		public static int skeleton_label_x_1 = 2131363451;

		public static int skeleton_label_x_2 = 2131363452;

		public static int skeleton_label_x_3 = 2131363453;

		public static int skeleton_label_x_4 = 2131363454;

		public static int skeleton_label_x_5 = 2131363455;

		public static int skeleton_label_y_1 = 2131363456;

		public static int skeleton_label_y_2 = 2131363457;

		public static int skeleton_label_y_3 = 2131363458;

		public static int skeleton_label_y_4 = 2131363459;

		public static int skeleton_label_y_5 = 2131363460;

		public static int skeleton_label_y_6 = 2131363461;

		public static int sorted_by_text = 2131363480;

		public static int start_date = 2131363502;

		public static int subtitle_tv = 2131363523;

		public static int time_machine_header = 2131363612;

		public static int title = 2131363613;

		public static int title_tv = 2131363632;

		public static int valuation_warning = 2131363832;

		public static int value = 2131363833;

		public static int value_layout = 2131363834;

		public static int x_axis_1 = 2131363878;

		public static int x_axis_2 = 2131363879;

		public static int x_axis_3 = 2131363880;

		public static int x_axis_4 = 2131363881;

		public static int x_axis_5 = 2131363882;

		public static int x_axis_6 = 2131363883;

		public static int year_net_result = 2131363886;

		public static int year_return = 2131363887;

		public static int years_chip_group = 2131363888;
	}
}
