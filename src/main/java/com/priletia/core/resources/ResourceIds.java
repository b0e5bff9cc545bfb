package com.priletia.core.resources;

/**
 * Resource identifiers of the app, grouped by resource type.
 */
public final class ResourceIds {
    /**
     * The constructor is private so the holder is never instantiated; every member is reached
     * statically, as ResourceIds.color.white.
     */
    private ResourceIds()      { }

    /**
     * Attribute identifiers. None of the fields in the groups below is final, so none is a
     * compile-time constant: they cannot serve as case labels in a switch, and any code can
     * reassign one at runtime, after which every reader sees the new value.
     */
    public static final class attr {
		// attr
		public static int backgroundColorSet = 2130968661;
		/**
		 * Within each group, names follow plain character order and the values only grow from one
		 * entry to the next. An entry added out of place breaks that pattern, and two fields with
		 * the same value would make a lookup ambiguous.
		 */
		public static int banner_description = 2130968690;
		public static int banner_dismiss_pref_value = 2130968691;
		public static int banner_icon = 2130968692;
		public static int banner_link_text = 2130968693;
		public static int banner_title = 2130968694;
		public static int changeState = 2130968775;
		public static int changeValue = 2130968776;
		public static int icon = 2130969364;
		public static int iconEnd = 2130969367;
		public static int subtitle = 2130969915;
		public static int title = 2130970060;
		public static int useFixedHeightErrorMessage = 2130970122;
		public static int useTransparentBackground = 2130970124;
		public static int value = 2130970125;
		public static int valueColor = 2130970126;
		public static int valueStyle = 2130970127;
    }

    /**
     * Animation identifiers. The shown values lie between 2130771980 and 2130772026, apart from
     * the other groups' ranges, so in this class a value alone shows which group it belongs to.
     */
    public static final class anim {
		// anim
		public static int anim_falldown = 2130771980;
		public static int layout_anim = 2130771998;
		public static int slide_in_down = 2130772018;
		public static int slide_in_left = 2130772019;
		public static int slide_in_right = 2130772020;
		public static int slide_in_up = 2130772021;
		public static int slide_out_down = 2130772022;
		public static int slide_out_left = 2130772023;
		public static int slide_out_right = 2130772024;
		public static int slide_out_up = 2130772025;
		public static int slide_up = 2130772026;
	}

    /**
     * Array identifiers. The two ids are consecutive (2130903045, 2130903046), but that is not a
     * rule: other groups have gaps, so no id should be derived from another by adding an offset.
     */
    public static final class array {
        // array
        public static int history_tab_names = 2130903045;
        public static int tab_names = 2130903046;
    }

	/**
	 * Color identifiers. A field holds the id of a color, not the color value; white is
	 * 2131100680, not an ARGB number, so it has to be resolved before it is drawn.
	 */
	public static final class color {
        // color
        public static int account_operation_view_divider = 2131099675;
        public static int appGradientEndColorGreen = 2131099678;
        public static int appGradientEndColorNearlyBlack =  2131099679;
        public static int bottom_tabcolor = 2131099684;
        public static int buttonBackgroundColorPrimaryDisabled = 2131099696;
        public static int buttonBackgroundColorPrimaryEnabled = 2131099697;
        public static int buttonBackgroundColorSecondaryDisabled = 2131099698;
        public static int buttonBackgroundColorSecondaryEnabled = 2131099699;
        public static int buttonBackgroundSubmitEnable = 2131099700;
        public static int buttonBorderForBorderView = 2131099701;
        public static int buttonSolidForBorderView = 2131099702;
        public static int buttonTextColorPrimaryDisabled = 2131099703;
        public static int buttonTextColorPrimaryEnabled = 2131099704;
        public static int buttonTextColorSecondaryDisabled = 2131099705;
        public static int buttonTextColorSecondaryEnabled = 2131099706;
        public static int checkbox_selector = 2131099715;
        public static int colorAccent = 2131099716;
        public static int colorBlack = 2131099717;
        public static int colorCustomBlack = 2131099718;
        public static int colorDivider = 2131099719;
        public static int colorGrey = 2131099720;
        public static int colorGreyDisabled = 2131099721;
        public static int colorMenuGrey = 2131099722;
        public static int colorMenuItemText = 2131099723;
        public static int colorPrimary = 2131099724;
        public static int colorPrimaryDark = 2131099725;
        public static int colorPrimaryNative = 2131099726;
        public static int colorShadowLayer0 = 2131099727;
        public static int colorShadowLayer1 = 2131099728;
        public static int colorShadowLayer2 = 2131099729;
        public static int colorShadowLayer3 = 2131099730;
        public static int colorShadowLayer4 = 2131099731;
        public static int datePickerGay = 2131099753;
        public static int disabledButton = 2131099796;
        public static int edittext_backgroungcolor = 2131099797;
        public static int edittext_linecolor = 2131099798;
        public static int emerald_chip_bgr_secondary_selector = 2131099812;
        public static int green_abn_amro_push_icon_skin = 2131099851;
        public static int greens_100 = 2131099852;
        public static int greens_200 = 2131099853;
        public static int greens_300 = 2131099854;
        public static int greens_400 = 2131099855;
        /**
         * greens_50 (2131099856) follows greens_400 (2131099855) because names sort as text: "5"
         * comes after "4", so the number in a name does not give numeric order.
         */
        public static int greens_50 = 2131099856;
        public static int greens_500 = 2131099857;
        public static int greens_muted_100 = 2131099858;
        public static int greens_muted_200 = 2131099859;
        public static int greens_muted_300 = 2131099860;
        public static int greens_muted_400 = 2131099861;
        public static int greens_muted_50 = 2131099862;
        public static int greens_muted_500 =  2131099863;
        public static int greens_muted_55 =  2131099864;
        public static int greens_muted_75 = 2131099865;
        public static int headerBackgroundBlack = 2131099866;
        public static int info_300 = 2131099871;
        public static int info_400 = 2131099872;
        /**
         * The ids here are not contiguous: info_400 is 2131099872 and info_500 is 2131099874, with
         * nothing at 2131099873. A neighbouring entry cannot be reached by stepping the value.
         */
        public static int info_500 = 2131099874;
        public static int info_65 = 2131099876;
        public static int itemPressed = 2131099878;
        public static int itemSelected = 2131099879;
        public static int label_light_secondary = 2131099880;
        public static int linked_accounts_divider = 2131099881;
        /**
         * The values jump from 2131099881 to 2131100545 here, so a gap in the numbers does not
         * mean an entry is missing from this list.
         */
        public static int negative_100 = 2131100545;
        public static int negative_400 = 2131100548;
        public static int negative_50 = 2131100549;
        public static int negative_500 = 2131100550;
        public static int negative_65 = 2131100552;
        public static int neutrals = 2131100564;
        public static int neutrals_100 = 2131100565;
        public static int neutrals_200 = 2131100566;
        public static int neutrals_300 = 2131100567;
        public static int neutrals_400 = 2131100568;
        public static int neutrals_50 = 2131100569;
        public static int neutrals_500 = 2131100570;
        public static int neutrals_55 = 2131100571;
        public static int neutrals_65 = 2131100572;
        public static int neutrals_670 = 2131100573;
        public static int neutrals_75 = 2131100574;
        public static int neutrals_white = 2131100575;
        public static int notification_red = 2131100579;
        public static int opaque_black_40 = 2131100580;
        public static int opaque_white_50 = 2131100581;
        public static int positive_300 = 2131100584;
        public static int positive_400 = 2131100585;
        public static int positive_50 = 2131100586;
        public static int postbox_badge_red = 2131100591;
        public static int primaryButtonDisabledBackground = 2131100592;
        public static int primaryButtonHoverBackground = 2131100593;
        public static int primaryButtonPressedBackground = 2131100594;
        /**
         * This name differs from primaryButtonDisabledBackground only by the case of one letter
         * and has a different id (2131100603 against 2131100592). Java names are case-sensitive,
         * so the two cannot be swapped. The upper-case "B" sorts first, which is why that form
         * comes earlier.
         */
        public static int primarybuttonDisabledBackground = 2131100603;
        public static int primarybuttonHoverBackground = 2131100604;
        public static int primarybuttonPressedBackground = 2131100605;
        public static int privacy_300 = 2131100608;
        public static int sdmBackground = 2131100617;
        public static int secondary_button_background = 2131100618;
        public static int secondary_button_pressed = 2131100619;
        public static int selector_primary_button_text_color = 2131100624;
        public static int selector_secondary_button_text_color = 2131100625;
        public static int selector_text_view_text_color = 2131100626;
        public static int separatorBackgroundGrey = 2131100627;
        public static int skeleton = 2131100628;
        public static int skeleton_dark = 2131100629;
        public static int skeleton_light = 2131100630;
        public static int skeleton_middle = 2131100631;
        public static int solidColor = 2131100632;
        public static int spinner_background = 2131100633;
        public static int static_button_divider = 2131100634;
        public static int status_bar_color = 2131100635;
        public static int sustainabilityContributionNegative = 2131100636;
        public static int sustainabilityContributionNeutral = 2131100637;
        public static int sustainabilityContributionNoData = 2131100638;
        public static int sustainabilityContributionPositive = 2131100639;
        public static int sustainabilityContributionVeryNegative = 2131100640;
        public static int sustainabilityContributionVeryPositive = 2131100641;
        public static int sustainabilityRiskHigh = 2131100642;
        public static int sustainabilityRiskLow = 2131100643;
        public static int sustainabilityRiskMedium = 2131100644;
        public static int sustainabilityRiskVeryHigh = 2131100645;
        public static int sustainabilityRiskVeryLow = 2131100646;
        public static int tab_indicator = 2131100653;
        public static int textColorGreenMuted = 2131100655;
        public static int textColorGreenPrimary = 2131100656;
        public static int textColorGreenSecondary = 2131100657;
        public static int textColorInValidInput = 2131100658;
        public static int textColorNeutralsMuted = 2131100659;
        public static int textColorNeutralsPrimary = 2131100660;
        public static int textColorNeutralsSecondary = 2131100661;
        public static int textColorValidInput = 2131100662;
        public static int transparent = 2131100665;
        public static int transparentwhite = 2131100667;
        public static int view_divider = 2131100670;
        public static int warning_300 = 2131100673;
        public static int warning_400 = 2131100674;
        public static int warning_50 = 2131100675;
        public static int white = 2131100680;
        public static int yellows_300 = 2131100690;
    }

    /**
     * Dimension identifiers. As with colors, a field holds the id of a dimension, not a size in
     * pixels or dp, and it has to be resolved before it is used as a length.
     */
    public static final class dimen {
        // dimen
        public static int account_dialog_description_paddingTop = 2131165265;
        public static int account_dialog_padding = 2131165266;
        public static int alerts_image_height = 2131165267;
        public static int appbar_size_expanded = 2131165268;
        public static int banner_height = 2131165270;
        public static int body_regular = 2131165271;
        public static int body_regular_small = 2131165272;
        public static int body_regular_smallx =  2131165273;
        public static int bottom_margin_sdm = 2131165275;
        public static int bottom_sheet_fragment_spinner_size = 2131165276;
        public static int button_fixed_floating_height = 2131165278;
        public static int button_fixed_height = 2131165279;
        public static int button_green300_height = 2131165280;
        public static int button_height = 2131165281;
        public static int button_white_height = 2131165283;
        public static int description_section_height = 2131165306;
        public static int divider_height = 2131165362;
        public static int double_line_margin = 2131165363;
        public static int double_line_margin_plus = 2131165364;
        public static int ds_vertical_margin =  2131165365;
        public static int edit_pencil_icon_margin_end = 2131165366;
        public static int edit_pencil_icon_margin_top = 2131165367;
        public static int edittext_document_search_height = 2131165368;
        public static int edittext_search_height = 2131165369;
        public static int error_page_icon_margin = 2131165397;
        public static int error_text_view_height = 2131165398;
        public static int error_view_size = 2131165399;
        public static int fab_margin = 2131165400;
        public static int fraction_width = 2131165404;
        public static int header_height = 2131165421;
        public static int header_size =  2131165423;
        public static int header_text_size = 2131165424;
        public static int image_span_bound = 2131165432;
        public static int large_h5 = 2131165446;
        public static int layout_width_zero =  2131165447;
        public static int line_spacing = 2131165449;
        public static int list_content_margin = 2131165450;
        public static int list_header_size = 2131165451;
        public static int listsecondheader_size = 2131165452;
        /**
         * margin_SDM sorts before margin_doublexlarge because upper-case letters come before
         * lower-case ones in character order. The same holds for margin_noSDM after margin_midgap.
         */
        public static int margin_SDM = 2131165844;
        public static int margin_SDM_login =  2131165845;
        public static int margin_doublexlarge = 2131165846;
        public static int margin_large = 2131165847;
        public static int margin_medium = 2131165848;
        public static int margin_medium_25 = 2131165849;
        public static int margin_medium_increased =2131165850;
        public static int margin_medium_plus = 2131165851;
        public static int margin_medium_plus_27 = 2131165852;
        public static int margin_medium_plus_plus = 2131165853;
        public static int margin_midgap = 2131165854;
        public static int margin_noSDM = 2131165855;
        public static int margin_performance_graph_skeleton = 2131165856;
        public static int margin_radiogroup_left = 2131165858;
        public static int margin_small = 2131165859;
        public static int margin_small_5 = 2131165860;
        public static int margin_small_plus = 2131165861;
        public static int margin_space = 2131165862;
        public static int margin_space_big = 2131165863;
        public static int margin_submit_button_inset = 2131165864;
        public static int margin_very_small = 2131165866;
        public static int margin_xlarge =  2131165867;
        public static int margin_xlarge_plus = 2131165868;
        public static int margin_xlarge_plus_plus = 2131165869;
        /**
         * The value is an id, 2131165870, not the number zero, so it cannot be used directly where
         * a length of 0 is expected.
         */
        public static int margin_zero = 2131165870;
        /**
         * Like layout_width_zero, this names a dimension whose size is fixed outside this class.
         * The int here only locates it.
         */
        public static int match_constraint = 2131165871;
        public static int medium_h6 = 2131165911;
        public static int medium_spinner_size = 2131165912;
        public static int movement_search_amount_width = 2131165916;
        public static int movement_search_notification_size = 2131165917;
        public static int navigation_view_header_top_padding = 2131166116;
        public static int operation_margin_end =  2131166132;
        public static int operation_margin_top = 2131166133;
        public static int operation_padding_top = 2131166134;
        public static int operation_text_size = 2131166135;
        public static int padding_bottom = 2131166136;
        public static int padding_bottom_list = 2131166137;
        public static int padding_large = 2131166138;
        public static int padding_medium = 2131166139;
        public static int padding_medium_plus = 2131166140;
        public static int padding_radiobutton = 2131166141;
        public static int padding_small = 2131166142;
        public static int padding_small_plus = 2131166143;
        public static int padding_very_small = 2131166145;
        public static int padding_xlarge = 2131166146;
        public static int padding_xlarge_plus = 2131166147;
        public static int payment_button_height = 2131166148;
        public static int payment_button_height_with_shadow =  2131166149;
        public static int payment_edit_field_height = 2131166150;
        public static int payment_margin_between_element = 2131166151;
        public static int payment_search_icon_padding = 2131166152;
        public static int payment_spinner_margin = 2131166153;
        public static int payment_success_image_margin_top = 2131166154;
        public static int popup_anchor_height = 2131166175;
        public static int popup_line_height = 2131166176;
        public static int progressbar_margin = 2131166177;
        public static int registration_flow_green_text_size = 2131166179;
        public static int registration_flow_text_size = 2131166180;
        public static int rib_details_height = 2131166181;
        public static int rib_details_home_address_label_height = 2131166182;
        public static int rib_details_image_height = 2131166183;
        public static int rib_details_image_width = 2131166184;
        public static int rib_details_share_download_section_height = 2131166185;
        public static int rib_details_share_download_section_top_margin = 2131166186;
        public static int scroll_view_margin_bottom =  2131166187;
        public static int scrollview_gradient = 2131166188;
        public static int sdm_margin_left = 2131166189;
        public static int sdm_margin_top =  2131166190;
        public static int section_calendar = 2131166191;
        public static int section_calendar_space = 2131166192;
        public static int section_height = 2131166193;
        public static int selectionviewheight =  2131166197;
        public static int single_line_margin = 2131166198;
        public static int skeleton_height_medium = 2131166199;
        public static int skeleton_height_medium_plus = 2131166200;
        public static int skeleton_height_small = 2131166201;
        public static int skeleton_height_small_plus = 2131166202;
        public static int skeleton_margin_end = 2131166203;
        public static int skeleton_margin_end_big = 2131166204;
        public static int skeleton_row_1_column_2_width = 2131166205;
        public static int skeleton_row_1_margin_top = 2131166206;
        public static int skeleton_row_1_width = 2131166207;
        public static int skeleton_row_2_and_3_margin_top = 2131166208;
        public static int skeleton_row_2_width = 2131166209;
        public static int skeleton_row_3_width = 2131166210;
        public static int skeleton_row_margin_start_and_end = 2131166211;
        public static int skeleton_row_margin_top_and_bottom = 2131166212;
        public static int skeleton_section_margin_ = 2131166213;
        public static int skeleton_section_margin_bottom =  2131166214;
        public static int skeleton_section_margin_start =  2131166215;
        public static int skeleton_section_margin_top =  2131166216;
        public static int skeleton_section_width =  2131166217;
        public static int small_spinner_size = 2131166222;
        public static int sticky_header_top_margin = 2131166244;
        public static int submit_button_corrected_height = 2131166245;
        public static int submit_button_height = 2131166246;
        public static int subtitle_left_guideline = 2131166248;
        public static int subtitle_right_guideline =  2131166250;
        public static int tab_indicator_height = 2131166253;
        public static int text_margin =  2131166254;
        public static int text_size_login = 2131166256;
        public static int title_section_height = 2131166260;
        public static int tooltip_margin_large =  2131166264;
        public static int tooltip_margin_medium = 2131166265;
        public static int tooltip_margin_right = 2131166266;
        public static int tooltip_margin_small = 2131166267;
        public static int tooltip_margin_top = 2131166268;
        public static int transaction_label_height = 2131166275;
        public static int version_text_size = 2131166276;
        public static int view_height =  2131166278;
        public static int warning_height = 2131166279;
        public static int xlarge_h4 =  2131166285;
        public static int xxlarge_h2 = 2131166286;
    }
}
