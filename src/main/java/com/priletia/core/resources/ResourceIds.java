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
     * Animation identifiers. The shown values lie between 2130837516 and 2130837562, apart from
     * the other groups' ranges, so in this class a value alone shows which group it belongs to.
     * Type 0x7f02, not 0x7f01: Debian's aapt (v1) aborts unless type 0x01 is attr (see RESOURCE-IDS.md).
     */
    public static final class anim {
		// anim
		public static int anim_falldown = 2130837516;
		public static int layout_anim = 2130837534;
		public static int slide_in_down = 2130837554;
		public static int slide_in_left = 2130837555;
		public static int slide_in_right = 2130837556;
		public static int slide_in_up = 2130837557;
		public static int slide_out_down = 2130837558;
		public static int slide_out_left = 2130837559;
		public static int slide_out_right = 2130837560;
		public static int slide_out_up = 2130837561;
		public static int slide_up = 2130837562;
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

    /**
     * Generated resource id constants for the drawable, font, id, integer, raw and string
     * resource groups.
     */
    /**
     * Drawable ids. Every value here shares the upper half 0x7f08, and the ids rise in the same
     * order as the alphabetical names. The sequence has gaps, for example 0x7f080226 is followed
     * by 0x7f080228, so code must never derive one id from another by adding an offset.
     */
    public static final class drawable {
        /**
         * These fields are static but not final, so they are not compile-time constants. They
         * cannot serve as case labels in a Java switch and must be compared with if/else instead.
         * Their values are read at run time, so an assignment to one of them changes it for every
         * reader in the same class loader.
         */
        public static int account_operation_list_item_background = 0x7f08021e;
        public static int account_operation_list_item_default = 0x7f08021f;
        public static int account_overview = 0x7f080220;
        public static int account_overview_list_item_background = 0x7f080221;
        public static int accounts = 0x7f080222;
        public static int add_beneficiaires = 0x7f080223;
        public static int add_beneficiairies_new = 0x7f080224;
        public static int address_book = 0x7f080225;
        public static int archiv = 0x7f080226;
        /**
         * A gap follows: archiv is 0x7f080226 and arrow_chevron_right is 0x7f080228, with no field
         * holding 0x7f080227.
         */
        public static int arrow_chevron_right = 0x7f080228;
        public static int attention = 0x7f08022a;
        public static int background_dashboard_group = 0x7f08022d;
        public static int background_launcher = 0x7f08022e;
        public static int background_newpayments_group = 0x7f08022f;
        public static int bankverlag_close = 0x7f080230;
        public static int beneficiary_pay_mode = 0x7f080233;
        public static int border_curve = 0x7f080234;
        public static int border_curved_green_50 = 0x7f080235;
        public static int border_curved_neutrals_white = 0x7f080236;
        public static int border_custom_toast = 0x7f080237;
        public static int border_left_curve = 0x7f080238;
        public static int border_shadow_notification_accordion = 0x7f080239;
        public static int border_view = 0x7f08023a;
        public static int border_wide_curved_background_drop = 0x7f08023b;
        public static int border_wide_curved_neutrals_white = 0x7f08023c;
        public static int button_background = 0x7f080246;
        public static int button_primary_disabled = 0x7f080247;
        public static int button_primary_enabled = 0x7f080248;
        public static int button_secondary_disabled = 0x7f08024a;
        public static int button_secondary_enabled = 0x7f08024b;
        public static int card_status_background = 0x7f08024d;
        public static int changepin = 0x7f08024f;
        public static int checkbox_selectable = 0x7f080250;
        public static int chip_green_200 = 0x7f080251;
        public static int chip_white_selectable = 0x7f080252;
        public static int circular_ripple_effect = 0x7f080253;
        public static int close = 0x7f080254;
        public static int closesmall = 0x7f080255;
        /**
         * The gap here is larger. closesmall is 0x7f080255 and corporate_dashboard is 0x7f080269,
         * a jump of 0x14, or 20 unused values.
         */
        public static int corporate_dashboard = 0x7f080269;
        public static int country_logo = 0x7f08026a;
        public static int current_account_icon = 0x7f08026b;
        public static int curved_corner_background_info_400 = 0x7f08026c;
        public static int curved_corner_background_negative_400 = 0x7f08026d;
        public static int curved_corner_background_positive_400 = 0x7f08026e;
        public static int curved_corner_background_warn_alert = 0x7f08026f;
        public static int curved_corner_background_warning_400 = 0x7f080270;
        public static int custom_background = 0x7f080271;
        public static int custom_button = 0x7f080272;
        public static int datetime_calendar = 0x7f080274;
        public static int debtor_icon = 0x7f080275;
        public static int default_login_picture = 0x7f080276;
        public static int delete = 0x7f080277;
        public static int disabled_submit_button = 0x7f08027d;
        public static int disclaimers = 0x7f08027e;
        public static int divider_7dp = 0x7f08027f;
        public static int divider_8dp = 0x7f080280;
        public static int divider_full_width = 0x7f080281;
        public static int divider_spaced_width = 0x7f080282;
        public static int drawer_menu_item_color = 0x7f080283;
        public static int dropdown_icon_selected = 0x7f080284;
        public static int dropdown_icon_unselected = 0x7f080285;
        public static int edit = 0x7f080286;
        public static int editext_textcolor = 0x7f080287;
        public static int emerald_divider_full_width = 0x7f080292;
        public static int emerald_divider_spaced_width = 0x7f080293;
        /**
         * The numbering jumps from emerald_divider_spaced_width at 0x7f080293 to 0x7f0802a0 here.
         * Neighbouring names therefore do not imply neighbouring ids.
         */
        public static int emerald_radio_button = 0x7f0802a0;
        public static int emerald_radio_button_selected = 0x7f0802a1;
        public static int emerald_radio_button_unselected = 0x7f0802a2;
        public static int emerald_search_background = 0x7f0802a6;
        public static int empty_list = 0x7f0802ae;
        public static int empty_pin_dot = 0x7f0802af;
        public static int esg_factory = 0x7f0802b2;
        public static int esg_trees = 0x7f0802b3;
        public static int faq = 0x7f0802b4;
        public static int fetch_oob = 0x7f0802b5;
        public static int field_error_icon = 0x7f0802b6;
        public static int field_verified_icon = 0x7f0802b7;
        public static int green_muted_50_selectable_item_background = 0x7f0802bd;
        public static int green_muted_55_selectable_item_background = 0x7f0802be;
        public static int greens_300_selectable_item_background = 0x7f0802bf;
        public static int header = 0x7f0802c0;
        public static int ic_account_logout = 0x7f0802c2;
        public static int ic_account_statement_file = 0x7f0802c3;
        public static int ic_accounts = 0x7f0802c4;
        public static int ic_agm_inviation = 0x7f0802c5;
        public static int ic_alert_bell = 0x7f0802c6;
        public static int ic_alerts = 0x7f0802c7;
        public static int ic_alerts_notification = 0x7f0802c8;
        public static int ic_arrow_down = 0x7f0802cb;
        public static int ic_arrow_refresh = 0x7f0802cc;
        public static int ic_arrow_right = 0x7f0802cd;
        public static int ic_arrow_up = 0x7f0802ce;
        public static int ic_back = 0x7f0802cf;
        public static int ic_badge_small = 0x7f0802d0;
        public static int ic_banner_warning = 0x7f0802d1;
        public static int ic_bannericon = 0x7f0802d2;
        public static int ic_baseline_dehaze_24 = 0x7f0802d3;
        public static int ic_beneficiaries = 0x7f0802d4;
        public static int ic_bg_tooltip_triangle = 0x7f0802d5;
        public static int ic_billing_file = 0x7f0802d6;
        public static int ic_bottom_bar_menu = 0x7f0802d7;
        public static int ic_buildings_house = 0x7f0802d8;
        public static int ic_calendar_clock = 0x7f0802d9;
        public static int ic_card_status_active = 0x7f0802e0;
        public static int ic_card_warning = 0x7f0802e1;
        public static int ic_checkbox = 0x7f0802e2;
        public static int ic_checkbox_selected = 0x7f0802e3;
        public static int ic_checkboxfilled = 0x7f0802e4;
        public static int ic_close = 0x7f0802e8;
        public static int ic_close_button = 0x7f0802e9;
        public static int ic_close_green = 0x7f0802ea;
        public static int ic_confirmation_file = 0x7f0802eb;
        public static int ic_contact_mail = 0x7f0802ec;
        public static int ic_cross = 0x7f0802ed;
        public static int ic_cross_button_white = 0x7f0802ee;
        public static int ic_cross_no_background = 0x7f0802ef;
        public static int ic_cross_white = 0x7f0802f0;
        public static int ic_dashboard_banner = 0x7f0802f1;
        public static int ic_delete = 0x7f0802f2;
        public static int ic_delete_new = 0x7f0802f3;
        public static int ic_dismiss = 0x7f0802f4;
        public static int ic_dismiss_cross = 0x7f0802f5;
        public static int ic_documents = 0x7f0802f6;
        public static int ic_down_arrow = 0x7f0802f7;
        public static int ic_download = 0x7f0802f8;
        public static int ic_em_folder_empty = 0x7f0802f9;
        public static int ic_em_folder_empty_search = 0x7f0802fa;
        public static int ic_empty_folder = 0x7f0802fb;
        public static int ic_error = 0x7f0802fc;
        public static int ic_esg_score = 0x7f0802fd;
        public static int ic_euro_text_currency = 0x7f0802fe;
        public static int ic_filter = 0x7f0802ff;
        public static int ic_grey_background = 0x7f080300;
        public static int ic_icon_stock_down = 0x7f080301;
        public static int ic_icon_stock_up = 0x7f080302;
        public static int ic_income_credit_file = 0x7f080303;
        public static int ic_info = 0x7f080304;
        public static int ic_info_icon = 0x7f080305;
        public static int ic_info_nopadding = 0x7f080306;
        public static int ic_info_text = 0x7f080307;
        public static int ic_intro_accounts = 0x7f080308;
        public static int ic_intro_alerts = 0x7f080309;
        public static int ic_intro_faq = 0x7f08030a;
        public static int ic_intro_portfolio = 0x7f08030b;
        public static int ic_intro_postbox = 0x7f08030c;
        public static int ic_intro_welcome = 0x7f08030d;
        public static int ic_invoice_file = 0x7f08030e;
        public static int ic_left_arrow_green = 0x7f080310;
        public static int ic_left_arrow_white = 0x7f080311;
        public static int ic_menu = 0x7f080316;
        public static int ic_move_inbox = 0x7f080317;
        public static int ic_multiple_tasks_file = 0x7f08031c;
        public static int ic_no_data = 0x7f08031d;
        public static int ic_no_results = 0x7f08031e;
        public static int ic_other_file = 0x7f08031f;
        public static int ic_payments = 0x7f080320;
        public static int ic_postbox_dot = 0x7f080321;
        public static int ic_postbox_icon = 0x7f080322;
        public static int ic_postbox_new = 0x7f080323;
        public static int ic_pr_calrinor = 0x7f080324;
        public static int ic_pr_accounts = 0x7f080325;
        public static int ic_pr_cards_card = 0x7f080326;
        public static int ic_pr_devices_laptop = 0x7f080327;
        public static int ic_pr_devices_mobile_verify = 0x7f080328;
        public static int ic_pr_files_file_verified = 0x7f080329;
        public static int ic_pr_folder_filled = 0x7f08032a;
        public static int ic_pr_invest = 0x7f08032b;
        public static int ic_pr_messages_mail = 0x7f08032c;
        public static int ic_pr_mobiletransfer = 0x7f08032d;
        public static int ic_pr_money = 0x7f08032e;
        public static int ic_pr_money_capital = 0x7f08032f;
        public static int ic_pr_money_cashback = 0x7f080330;
        public static int ic_pr_personal_sign = 0x7f080331;
        public static int ic_pr_pin_unlock = 0x7f080332;
        public static int ic_pr_signing = 0x7f080333;
        public static int ic_pr_wearables_keychain = 0x7f080334;
        public static int ic_profile_placeholder = 0x7f080335;
        public static int ic_question_faq = 0x7f080336;
        public static int ic_red_dot = 0x7f080337;
        public static int ic_report_file = 0x7f080338;
        public static int ic_search = 0x7f08033a;
        public static int ic_search_documents_file = 0x7f08033c;
        public static int ic_selected_dot = 0x7f08033d;
        public static int ic_settlement_file = 0x7f08033f;
        public static int ic_share = 0x7f080340;
        public static int ic_share_rib = 0x7f080341;
        public static int ic_small_app_icon_calrinor = 0x7f080342;
        public static int ic_success = 0x7f080343;
        public static int ic_sy_account_cards = 0x7f080345;
        public static int ic_sy_tools_globe = 0x7f080346;
        public static int ic_sy_tools_lock_solid = 0x7f080347;
        public static int ic_sy_validright_mark = 0x7f080348;
        public static int ic_tax_documents_file = 0x7f080349;
        public static int ic_terms_conditions = 0x7f08034a;
        public static int ic_threedots = 0x7f08034b;
        public static int ic_triangle = 0x7f08034c;
        public static int ic_triangle_down_black = 0x7f08034d;
        public static int ic_unlock = 0x7f08034e;
        public static int ic_unselected_dot = 0x7f08034f;
        public static int ic_vector_black = 0x7f080351;
        public static int ic_warning = 0x7f080352;
        public static int ic_warning_file = 0x7f080353;
        public static int ic_warning_filled = 0x7f080354;
        public static int icon_arrow_change = 0x7f080355;
        public static int icon_helpdesk_support = 0x7f080356;
        public static int icon_plus_plus = 0x7f080357;
        public static int impact_block = 0x7f080358;
        public static int inventment_account_icon = 0x7f08035a;
        public static int investment_divider = 0x7f08035b;
        public static int list_item_default = 0x7f08035c;
        public static int list_item_pressed = 0x7f08035d;
        public static int list_item_selected = 0x7f08035e;
        public static int logout = 0x7f08035f;
        /**
         * Another jump occurs here, from logout at 0x7f08035f to 0x7f08039b. Ordering by name is
         * the only ordering the values keep, and even that holds only within this group.
         */
        public static int n50_selectable_search_history_item_background = 0x7f08039b;
        public static int navigation_bar_shadow = 0x7f08039c;
        public static int negative_rounded_corners = 0x7f08039e;
        public static int neutrals_55_rounded_corners = 0x7f08039f;
        public static int new_drawer_menu_item_color = 0x7f0803a0;
        public static int payment_radio_button_background = 0x7f0803af;
        public static int paymentes_initiation = 0x7f0803b0;
        public static int phone_icon = 0x7f0803b1;
        public static int pin_dot = 0x7f0803b8;
        public static int positive_rounded_corners = 0x7f0803b9;
        public static int postbox = 0x7f0803ba;
        public static int postbox_list_selection = 0x7f0803bc;
        public static int postbox_list_selection_checkbox = 0x7f0803bd;
        public static int pr_bell = 0x7f0803bf;
        public static int pr_building_appartment = 0x7f0803c0;
        public static int pr_capital_credit = 0x7f0803c1;
        public static int pr_capital_other = 0x7f0803c2;
        public static int pr_documents_search = 0x7f0803c4;
        public static int pr_insurances_vault = 0x7f0803c5;
        public static int pr_invest = 0x7f0803c6;
        public static int pr_investments_stocks = 0x7f0803c7;
        public static int pr_laptop = 0x7f0803c8;
        public static int pr_money_market = 0x7f0803c9;
        public static int pr_money_money = 0x7f0803ca;
        public static int pr_multiple_tasks = 0x7f0803cb;
        public static int pr_notary = 0x7f0803cc;
        public static int pr_paper = 0x7f0803cd;
        public static int pr_people = 0x7f0803ce;
        public static int pr_privacy_protected = 0x7f0803cf;
        public static int pr_privacy_verified = 0x7f0803d0;
        public static int pr_profiles_people = 0x7f0803d1;
        public static int pr_securities_debentures = 0x7f0803d2;
        public static int pr_time_calendar = 0x7f0803d3;
        public static int pr_wallets_wallet = 0x7f0803d4;
        public static int primary_button_fixed = 0x7f0803d5;
        public static int profile_placeholder = 0x7f0803d6;
        public static int progress_horizonal_emerald = 0x7f0803d7;
        public static int risk_block_high = 0x7f0803d8;
        public static int risk_block_low = 0x7f0803d9;
        public static int risk_block_medium = 0x7f0803da;
        public static int risk_block_very_high = 0x7f0803db;
        public static int risk_block_very_low = 0x7f0803dc;
        public static int rounded_corner_bottomsheet = 0x7f0803dd;
        public static int savings_account_icon = 0x7f0803de;
        public static int search = 0x7f0803df;
        public static int search_edit_box = 0x7f0803e0;
        public static int selected_dot = 0x7f0803e1;
        public static int selection = 0x7f0803e2;
        public static int selector_primary_button_background = 0x7f0803e3;
        public static int selector_secondary_button_background = 0x7f0803e4;
        public static int server_error_icon = 0x7f0803e5;
        public static int skeleton_animation = 0x7f0803e6;
        public static int skeleton_gradient_1 = 0x7f0803e7;
        public static int skeleton_gradient_2 = 0x7f0803e8;
        public static int skeleton_gradient_3 = 0x7f0803e9;
        public static int skeleton_gradient_4 = 0x7f0803ea;
        public static int spinner_transparent_background = 0x7f0803eb;
        public static int splash = 0x7f0803ec;
        public static int splash_screen_background = 0x7f0803ed;
        public static int square_12x12 = 0x7f0803ee;
        public static int square_8x8 = 0x7f0803ef;
        public static int submit_button = 0x7f0803f0;
        public static int summery_arrow_background = 0x7f0803f2;
        public static int surface_selectable_item_background = 0x7f0803f3;
        public static int sy_account_adressbook = 0x7f0803f7;
        public static int sy_account_creditcard = 0x7f0803f8;
        public static int sy_account_switchaccounts = 0x7f0803f9;
        public static int sy_account_transfer = 0x7f0803fa;
        public static int sy_account_wallet = 0x7f0803fb;
        public static int sy_account_wallet_inbound = 0x7f0803fc;
        public static int sy_account_wallet_outbound = 0x7f0803fd;
        public static int sy_actionsheet_arrow = 0x7f0803ff;
        public static int sy_arrow_arrow_leftlarge = 0x7f080400;
        public static int sy_arrow_arrow_leftlarge_white = 0x7f080401;
        public static int sy_arrow_backspace = 0x7f080402;
        public static int sy_arrow_change = 0x7f080403;
        public static int sy_arrow_chevron_down = 0x7f080404;
        public static int sy_arrow_chevron_down_info_400 = 0x7f080405;
        public static int sy_arrow_chevron_down_negative_400 = 0x7f080406;
        public static int sy_arrow_chevron_down_nopadding = 0x7f080407;
        public static int sy_arrow_chevron_down_positive_400 = 0x7f080408;
        public static int sy_arrow_chevron_down_warning_400 = 0x7f080409;
        public static int sy_arrow_chevron_right = 0x7f08040a;
        public static int sy_arrow_chevron_right_neutral_100 = 0x7f08040b;
        public static int sy_arrow_chevron_right_nopadding = 0x7f08040c;
        public static int sy_arrow_chevron_up = 0x7f08040d;
        public static int sy_arrow_chevron_up_nopadding = 0x7f08040e;
        public static int sy_arrow_download = 0x7f08040f;
        public static int sy_arrow_download_nopadding = 0x7f080410;
        public static int sy_arrow_external_link = 0x7f080411;
        public static int sy_arrow_stockdown = 0x7f080414;
        public static int sy_arrow_stockup = 0x7f080415;
        public static int sy_arrow_toward_1 = 0x7f080416;
        public static int sy_arrow_upload = 0x7f080417;
        public static int sy_chart_bargraph = 0x7f080419;
        public static int sy_chart_linegraph = 0x7f08041a;
        public static int sy_checkbox_checkmark = 0x7f08041b;
        public static int sy_checkbox_empty = 0x7f08041c;
        public static int sy_client_avatar = 0x7f080420;
        public static int sy_contact_mobiledevice = 0x7f080421;
        public static int sy_contact_telephone = 0x7f080422;
        public static int sy_csv_document = 0x7f080423;
        public static int sy_datetime_calendar = 0x7f080424;
        public static int sy_datetime_calendar_nopadding = 0x7f080425;
        public static int sy_datetime_calender_clock = 0x7f080426;
        public static int sy_datetime_clock = 0x7f080427;
        public static int sy_datetime_timetravel = 0x7f080428;
        public static int sy_download = 0x7f080429;
        public static int sy_error_frame = 0x7f08042a;
        public static int sy_excel_document = 0x7f08042b;
        public static int sy_form_document = 0x7f08042c;
        public static int sy_info_bg = 0x7f08042e;
        public static int sy_info_frame = 0x7f08042f;
        public static int sy_logos_pdf = 0x7f080430;
        public static int sy_notification_error_24 = 0x7f080432;
        public static int sy_notification_error_24_filled = 0x7f080433;
        public static int sy_notification_info_square_24_filled = 0x7f080434;
        public static int sy_notification_info_square_filled = 0x7f080435;
        public static int sy_notification_verified_24_filled = 0x7f080438;
        public static int sy_notification_warning_24_filled = 0x7f08043a;
        public static int sy_others_blocked = 0x7f08043c;
        public static int sy_others_info = 0x7f08043d;
        public static int sy_others_info_small = 0x7f08043e;
        public static int sy_profile_employee = 0x7f08043f;
        public static int sy_profile_profile = 0x7f080440;
        public static int sy_remove_input = 0x7f080441;
        public static int sy_screenshare = 0x7f080442;
        public static int sy_shapes_close_large = 0x7f080443;
        public static int sy_shapes_close_large_nopadding = 0x7f080444;
        public static int sy_shapes_moreoptions = 0x7f080445;
        public static int sy_shapes_pending = 0x7f080446;
        public static int sy_tool_alert = 0x7f08044b;
        public static int sy_tools_archive = 0x7f08044f;
        public static int sy_tools_filter = 0x7f080451;
        public static int sy_tools_linked_item = 0x7f080452;
        public static int sy_tools_lock = 0x7f080453;
        public static int sy_tools_normal_views = 0x7f080454;
        public static int sy_tools_pencil = 0x7f080455;
        public static int sy_tools_qrcode = 0x7f080456;
        public static int sy_tools_search = 0x7f080457;
        public static int sy_tools_transactionlist = 0x7f080458;
        public static int sy_tools_trash = 0x7f080459;
        public static int sy_warning_frame = 0x7f08045a;
        public static int sys_arrow_download = 0x7f08045b;
        public static int sys_form_valid = 0x7f08045c;
        public static int tab_dot_selector = 0x7f08045d;
        public static int tanapp_mobile_alert = 0x7f08045e;
        public static int text_field_address_book = 0x7f080460;
        public static int text_fields_info = 0x7f080461;
        public static int transaction_overview = 0x7f080464;
        public static int underline = 0x7f080465;
        public static int unreadcounter_background = 0x7f080466;
        public static int unselected_dot = 0x7f080467;
        public static int view_gradient = 0x7f080469;
        public static int white_selectable_item_background = 0x7f08046b;
        public static int white_selectable_search_item_background = 0x7f08046c;
    }

    /**
     * Font ids share the upper half 0x7f09. The group holds a single entry, so nothing in the code
     * may assume a second font id exists.
     */
    public static final class font {
        public static int calrinor_sans_semi_bold = 0x7f090000;
    }

    /**
     * View ids share the upper half 0x7f0a. Every group in this class uses plain int, so the
     * compiler cannot stop a value from this group being passed where a drawable or string id is
     * expected. Each use has to name the right group itself.
     */
    public static final class id {
        /**
         * This field lives in the id group. It is unrelated to drawable negative_rounded_corners,
         * and it is unrelated to positive and neutral beyond sitting in the same group.
         */
        public static int negative = 0x7f0a0525;
        public static int neutral = 0x7f0a0527;
        public static int positive = 0x7f0a05c4;
        public static int selected = 0x7f0a065d;
    }

    /**
     * The integer group holds ids that name integer values, not the values themselves. Code that
     * needs the number must look it up through the id and must not use the field directly as a
     * count or a duration.
     */
    public static final class integer {
        /**
         * This field is 0x7f0b0002, which is 2131427330 in decimal. Using it directly as a
         * duration would give an enormous value, so it has to be resolved first.
         */
        public static int anim_duration = 0x7f0b0002;
        /**
         * The same rule applies here: 0x7f0b0007 is an id and is not the column count itself.
         */
        public static int category_column_count = 0x7f0b0007;
    }

    /**
     * Raw ids share the upper half 0x7f13. Within the group the values rise with the names but
     * skip some numbers: loading is 0x7f130007 and success_animation is 0x7f13000a.
     */
    public static final class raw {
        /**
         * This name also appears in the drawable group, where ic_error is 0x7f0802fc. The two are
         * different fields with different values. An unqualified or mistaken group name here
         * selects the wrong resource without any compile error.
         */
        public static int ic_error = 0x7f130005;
        public static int keep = 0x7f130006;
        public static int loading = 0x7f130007;
        public static int success_animation = 0x7f13000a;
    }

    /**
     * String ids share the upper half 0x7f14. They rise in plain character-code order of the
     * names, which is why the capitalised names come first, then the names starting with an
     * underscore, then the lowercase names. 'Z' is 0x5A, '_' is 0x5F and 'a' is 0x61.
     */
    public static final class string {
        /**
         * Names are case-sensitive. This string field Accounts and the drawable field accounts are
         * separate constants in separate groups and cannot be interchanged.
         */
        public static int Accounts = 0x7f140000;
        public static int Change_connection_code = 0x7f140001;
        public static int Conversations = 0x7f140002;
        public static int Corporate_Dashboard = 0x7f140003;
        public static int Dashboard = 0x7f140004;
        public static int Disclaimer = 0x7f140005;
        public static int FILTER_DOC_AVIS_OPER_HORS = 0x7f140006;
        public static int Faq = 0x7f140007;
        public static int Faq_details = 0x7f140008;
        public static int Insurance_Assets = 0x7f140009;
        public static int Insurance_Assets_Analysis = 0x7f14000a;
        public static int Insurance_Contracts = 0x7f14000b;
        public static int Insurance_Position_Overview = 0x7f14000c;
        public static int Payment = 0x7f14000d;
        public static int Payment_Details = 0x7f14000e;
        public static int Payments_Complete = 0x7f14000f;
        public static int Pin_Change = 0x7f140010;
        public static int Portfolio_Asset_Overview = 0x7f140011;
        public static int Portfolios_Asset_details = 0x7f140012;
        public static int Portfolios_Position = 0x7f140013;
        public static int PostBoxSearch = 0x7f140014;
        public static int PostBoxSearchResult = 0x7f140015;
        public static int RIB = 0x7f140016;
        public static int RIB_account_number = 0x7f140017;
        public static int Transaction_overview = 0x7f140018;
        public static int XCACSABOOA = 0x7f140019;
        /**
         * _0 and _00 are two distinct fields with adjacent ids, 0x7f14001a and 0x7f14001b. Code
         * that picks one by building its name must match the exact name.
         */
        public static int _0 = 0x7f14001a;
        public static int _00 = 0x7f14001b;
        /**
         * The ids jump here from 0x7f14001b to 0x7f140037, so the string group is not contiguous
         * either. Iterating ids from the first string to the last would reach values that no field
         * in this class holds.
         */
        public static int abort_approve_no_sign_message = 0x7f140037;
        public static int abort_sign_logon_message = 0x7f140038;
        public static int abort_sign_transacetion_message = 0x7f140039;
        public static int accessibility_title_sdm_type = 0x7f14003a;
        public static int account_balance_date = 0x7f14003b;
        public static int account_holder = 0x7f14003c;
        public static int account_number_share_field = 0x7f14003d;
        public static int account_operation_amount = 0x7f14003e;
        public static int account_operation_counter_party_name_or_description = 0x7f14003f;
        public static int account_operation_recycler_view = 0x7f140040;
        public static int account_operation_section_view = 0x7f140041;
        public static int account_operations_date = 0x7f140042;
        public static int account_operations_description = 0x7f140043;
        public static int account_operations_loading = 0x7f140044;
        public static int account_operations_title = 0x7f140045;
        public static int account_operations_transaction_details = 0x7f140046;
        public static int account_outstanding_cards = 0x7f140047;
        public static int account_overview_account_amt = 0x7f140048;
        public static int account_overview_account_image = 0x7f140049;
        public static int account_overview_account_name = 0x7f14004a;
        public static int account_overview_account_number = 0x7f14004b;
        public static int account_overview_account_type = 0x7f14004c;
        public static int account_overview_recycler_view = 0x7f14004d;
        public static int account_overview_section_view = 0x7f14004e;
        public static int account_search_download = 0x7f14004f;
        public static int account_search_filter_reset = 0x7f140050;
        public static int account_search_hint = 0x7f140051;
        public static int account_search_loading_body = 0x7f140052;
        public static int account_search_loading_title = 0x7f140053;
        public static int account_to_credit = 0x7f140054;
        public static int account_to_debit = 0x7f140055;
        public static int account_to_debit_history = 0x7f140056;
        public static int account_transaction_account_number = 0x7f140057;
        public static int account_transaction_actions = 0x7f140058;
        public static int account_transaction_balance = 0x7f140059;
        public static int account_transaction_date = 0x7f14005a;
        public static int account_transaction_date_label = 0x7f14005b;
        public static int account_transaction_delete = 0x7f14005c;
        public static int account_transaction_delete_action_description = 0x7f14005d;

        /**
         * Holds int identifiers grouped by resource kind in nested classes. Code looks entries up by field
         * name, so renaming a field breaks every reader of it, even when the value stays the same.
         */
        /**
         * {@code string} resources.
         */
        /**
         * None of these fields is final, so none is a compile-time constant. Java rejects them as
         * switch case labels, and readers always load the current field value. Any assignment here
         * changes the id for every reader in the same class loader. Without volatile, another
         * thread is not guaranteed to see that write. No two fields in this table share a value,
         * and a new entry has to keep that true or two names would resolve to the same resource.
         */
        public static int account_transaction_delete_confirmation_message = 2132017246;

        public static int account_transaction_delete_yes = 2132017247;

        public static int account_transaction_description = 2132017248;

        public static int account_transaction_description_label = 2132017249;

        public static int account_transaction_execution_date = 2132017250;

        public static int account_transaction_from = 2132017251;

        public static int account_transaction_header_title = 2132017252;

        public static int account_transaction_no_schedule_payments = 2132017253;

        public static int account_transaction_payment_delete_canceled = 2132017254;

        public static int account_transaction_payment_delete_error = 2132017255;

        public static int account_transaction_payment_delete_success = 2132017256;

        /**
         * The status fields cover executed, pending, processed, refunded, rejected, reversed and
         * revoked. The info_msg fields below cover only executed, pending, rejected and reversed,
         * so processed, refunded and revoked have a label but no info message here.
         */
        public static int account_transaction_payment_tracking_status_executed = 2132017257;

        public static int account_transaction_payment_tracking_status_info_msg_executed = 2132017258;

        public static int account_transaction_payment_tracking_status_info_msg_pending = 2132017259;

        public static int account_transaction_payment_tracking_status_info_msg_rejected = 2132017260;

        public static int account_transaction_payment_tracking_status_info_msg_reversed = 2132017261;

        public static int account_transaction_payment_tracking_status_pending = 2132017262;

        public static int account_transaction_payment_tracking_status_processed = 2132017263;

        public static int account_transaction_payment_tracking_status_refunded = 2132017264;

        public static int account_transaction_payment_tracking_status_rejected = 2132017265;

        public static int account_transaction_payment_tracking_status_reversed = 2132017266;

        public static int account_transaction_payment_tracking_status_revoked = 2132017267;

        public static int account_transaction_pending_payment_tracking = 2132017268;

        public static int account_transaction_scheduled = 2132017269;

        public static int account_transaction_transactions = 2132017270;

        public static int account_transaction_type = 2132017271;

        public static int account_transaction_type_label = 2132017272;

        public static int account_transaction_user_account_number = 2132017273;

        public static int account_transaction_user_account_number_from_label = 2132017274;

        public static int account_transaction_user_account_number_to_label = 2132017275;

        /**
         * Fields are listed alphabetically by name, not by value. Id order and source order only
         * agree within runs like this one, which covers 2132017246 through 2132017281.
         */
        public static int accounts = 2132017276;

        public static int accounts_operations_error = 2132017277;

        public static int accounts_operations_no_data = 2132017278;

        public static int accounts_tab = 2132017279;

        public static int actions = 2132017280;

        public static int activating_your_mobile_body = 2132017281;

        /**
         * The values are not contiguous: 2132017281 is followed by 2132017283. Never derive one id
         * from a neighbour by adding or subtracting one.
         */
        public static int activation_code_body1 = 2132017283;

        public static int activation_code_body2 = 2132017284;

        public static int activation_code_page_header = 2132017285;

        public static int add_beneficiary = 2132017287;

        public static int address_book = 2132017288;

        public static int alert_title = 2132017289;

        /**
         * This entry and alerts_unreadAlert_icon_acc differ only by one letter, but they are
         * separate entries (2132017290 and 2132017296). Changing one leaves the other as it was.
         */
        public static int alert_unreadAlert_icon_acc = 2132017290;

        public static int alerts = 2132017291;

        public static int alerts_attention_title = 2132017292;

        public static int alerts_details = 2132017293;

        public static int alerts_no_data = 2132017294;

        public static int alerts_technical_error = 2132017295;

        public static int alerts_unreadAlert_icon_acc = 2132017296;

        public static int alerts_unreadAttention_icon_acc = 2132017297;

        public static int amount = 2132017298;

        public static int amount_fraction_edit_text = 2132017299;

        public static int amount_integer_edit_text = 2132017300;

        /**
         * The gaps widen here: 2132017300 jumps to 2132017302, then 2132017305, then 2132017308.
         */
        public static int annual = 2132017302;

        public static int app_toolbar = 2132017305;

        public static int archive = 2132017308;

        public static int assistance_label = 2132017309;

        public static int automatically_logged_out_in = 2132017310;

        public static int bankverlaag_tab = 2132017311;

        /**
         * Within the bblogon_ prefix the values come from two interleaved ranges. This field is
         * 2132017450, while the next one is 2132017312. A lookup that assumes one prefix maps to
         * one ascending block of ids gets the wrong answer.
         */
        public static int bblogon_cancel_button_label = 2132017450;

        public static int bblogon_contact_details_email = 2132017451;

        public static int bblogon_contact_details_phone = 2132017452;

        public static int bblogon_contact_details_phone_ext = 2132017453;

        public static int bblogon_error_popup_pulsar_reg_aborted_message = 2132017454;

        /**
         * This run goes from 2132017312 to 2132017321 and stops at the init_cred fields. The next
         * field, pin5_incorrect, jumps back up to 2132017455.
         */
        public static int bblogon_errormessage_code_incorrect = 2132017312;

        public static int bblogon_errormessage_gemalto_generic = 2132017313;

        public static int bblogon_errormessage_generic = 2132017314;

        public static int bblogon_errormessage_header = 2132017315;

        public static int bblogon_errormessage_header_error = 2132017316;

        public static int bblogon_errormessage_init_cred_4th_incorrect = 2132017317;

        public static int bblogon_errormessage_init_cred_5th_incorrect = 2132017318;

        public static int bblogon_errormessage_init_cred_header = 2132017319;

        public static int bblogon_errormessage_init_cred_incorrect = 2132017320;

        public static int bblogon_errormessage_init_cred_warning_header = 2132017321;

        /**
         * These three continue the range that begins with bblogon_cancel_button_label at
         * 2132017450, not the errormessage run just above.
         */
        public static int bblogon_errormessage_pin5_incorrect = 2132017455;

        public static int bblogon_errormessage_pulsar_mismatchPassword = 2132017456;

        public static int bblogon_errormessage_pulsar_pinrule = 2132017457;

        /**
         * The numeric suffixes are ordered as text, not as numbers. "10001" sorts before "101", so
         * suffix 10001 gets 2132017322 and suffix 101 gets 2132017328. Within this message block,
         * id order follows that text order through to 999 at 2132017448.
         */
        public static int bblogon_message_bankverlag_10001 = 2132017322;

        public static int bblogon_message_bankverlag_10002 = 2132017323;

        public static int bblogon_message_bankverlag_10003 = 2132017324;

        public static int bblogon_message_bankverlag_10004 = 2132017325;

        public static int bblogon_message_bankverlag_10005 = 2132017326;

        public static int bblogon_message_bankverlag_10006 = 2132017327;

        public static int bblogon_message_bankverlag_101 = 2132017328;

        public static int bblogon_message_bankverlag_102 = 2132017329;

        public static int bblogon_message_bankverlag_103 = 2132017330;

        public static int bblogon_message_bankverlag_104 = 2132017331;

        public static int bblogon_message_bankverlag_105 = 2132017332;

        public static int bblogon_message_bankverlag_106 = 2132017333;

        public static int bblogon_message_bankverlag_107 = 2132017334;

        public static int bblogon_message_bankverlag_108 = 2132017335;

        public static int bblogon_message_bankverlag_109 = 2132017336;

        public static int bblogon_message_bankverlag_110 = 2132017337;

        public static int bblogon_message_bankverlag_111 = 2132017338;

        public static int bblogon_message_bankverlag_112 = 2132017339;

        public static int bblogon_message_bankverlag_113 = 2132017340;

        public static int bblogon_message_bankverlag_114 = 2132017341;

        public static int bblogon_message_bankverlag_115 = 2132017342;

        public static int bblogon_message_bankverlag_116 = 2132017343;

        public static int bblogon_message_bankverlag_117 = 2132017344;

        public static int bblogon_message_bankverlag_118 = 2132017345;

        public static int bblogon_message_bankverlag_119 = 2132017346;

        /**
         * The suffix set has holes: 119 is followed by 150, and 200 by 202. A code with no
         * matching field has no message id in this table, so any lookup built from a code needs a
         * fallback.
         */
        public static int bblogon_message_bankverlag_150 = 2132017347;

        public static int bblogon_message_bankverlag_151 = 2132017348;

        public static int bblogon_message_bankverlag_152 = 2132017349;

        public static int bblogon_message_bankverlag_200 = 2132017350;

        public static int bblogon_message_bankverlag_202 = 2132017351;

        public static int bblogon_message_bankverlag_203 = 2132017352;

        public static int bblogon_message_bankverlag_204 = 2132017353;

        public static int bblogon_message_bankverlag_205 = 2132017354;

        public static int bblogon_message_bankverlag_206 = 2132017355;

        public static int bblogon_message_bankverlag_207 = 2132017356;

        public static int bblogon_message_bankverlag_208 = 2132017357;

        public static int bblogon_message_bankverlag_301 = 2132017358;

        public static int bblogon_message_bankverlag_302 = 2132017359;

        public static int bblogon_message_bankverlag_303 = 2132017360;

        public static int bblogon_message_bankverlag_304 = 2132017361;

        public static int bblogon_message_bankverlag_305 = 2132017362;

        public static int bblogon_message_bankverlag_306 = 2132017363;

        public static int bblogon_message_bankverlag_307 = 2132017364;

        public static int bblogon_message_bankverlag_308 = 2132017365;

        public static int bblogon_message_bankverlag_309 = 2132017366;

        public static int bblogon_message_bankverlag_310 = 2132017367;

        public static int bblogon_message_bankverlag_311 = 2132017368;

        public static int bblogon_message_bankverlag_312 = 2132017369;

        public static int bblogon_message_bankverlag_313 = 2132017370;

        public static int bblogon_message_bankverlag_314 = 2132017371;

        public static int bblogon_message_bankverlag_315 = 2132017372;

        public static int bblogon_message_bankverlag_316 = 2132017373;

        public static int bblogon_message_bankverlag_317 = 2132017374;

        public static int bblogon_message_bankverlag_318 = 2132017375;

        public static int bblogon_message_bankverlag_319 = 2132017376;

        public static int bblogon_message_bankverlag_320 = 2132017377;

        public static int bblogon_message_bankverlag_401 = 2132017378;

        public static int bblogon_message_bankverlag_402 = 2132017379;

        public static int bblogon_message_bankverlag_403 = 2132017380;

        public static int bblogon_message_bankverlag_404 = 2132017381;

        public static int bblogon_message_bankverlag_405 = 2132017382;

        public static int bblogon_message_bankverlag_406 = 2132017383;

        public static int bblogon_message_bankverlag_407 = 2132017384;

        /**
         * The suffixes jump from 407 to 410 and from 416 to 419.
         */
        public static int bblogon_message_bankverlag_410 = 2132017385;

        public static int bblogon_message_bankverlag_411 = 2132017386;

        public static int bblogon_message_bankverlag_412 = 2132017387;

        public static int bblogon_message_bankverlag_413 = 2132017388;

        public static int bblogon_message_bankverlag_414 = 2132017389;

        public static int bblogon_message_bankverlag_415 = 2132017390;

        public static int bblogon_message_bankverlag_416 = 2132017391;

        public static int bblogon_message_bankverlag_419 = 2132017392;

        public static int bblogon_message_bankverlag_420 = 2132017393;

        public static int bblogon_message_bankverlag_451 = 2132017394;

        public static int bblogon_message_bankverlag_452 = 2132017395;

        public static int bblogon_message_bankverlag_453 = 2132017396;

        public static int bblogon_message_bankverlag_454 = 2132017397;

        public static int bblogon_message_bankverlag_455 = 2132017398;

        public static int bblogon_message_bankverlag_456 = 2132017399;

        public static int bblogon_message_bankverlag_457 = 2132017400;

        public static int bblogon_message_bankverlag_458 = 2132017401;

        public static int bblogon_message_bankverlag_459 = 2132017402;

        public static int bblogon_message_bankverlag_460 = 2132017403;

        public static int bblogon_message_bankverlag_461 = 2132017404;

        public static int bblogon_message_bankverlag_501 = 2132017405;

        public static int bblogon_message_bankverlag_502 = 2132017406;

        public static int bblogon_message_bankverlag_503 = 2132017407;

        public static int bblogon_message_bankverlag_504 = 2132017408;

        public static int bblogon_message_bankverlag_513 = 2132017409;

        public static int bblogon_message_bankverlag_701 = 2132017410;

        public static int bblogon_message_bankverlag_702 = 2132017411;

        public static int bblogon_message_bankverlag_703 = 2132017412;

        public static int bblogon_message_bankverlag_704 = 2132017413;

        public static int bblogon_message_bankverlag_705 = 2132017414;

        public static int bblogon_message_bankverlag_706 = 2132017415;

        public static int bblogon_message_bankverlag_707 = 2132017416;

        public static int bblogon_message_bankverlag_708 = 2132017417;

        public static int bblogon_message_bankverlag_801 = 2132017418;

        public static int bblogon_message_bankverlag_802 = 2132017419;

        public static int bblogon_message_bankverlag_803 = 2132017420;

        public static int bblogon_message_bankverlag_804 = 2132017421;

        public static int bblogon_message_bankverlag_811 = 2132017422;

        public static int bblogon_message_bankverlag_812 = 2132017423;

        public static int bblogon_message_bankverlag_813 = 2132017424;

        public static int bblogon_message_bankverlag_814 = 2132017425;

        public static int bblogon_message_bankverlag_815 = 2132017426;

        public static int bblogon_message_bankverlag_816 = 2132017427;

        public static int bblogon_message_bankverlag_817 = 2132017428;

        public static int bblogon_message_bankverlag_818 = 2132017429;

        public static int bblogon_message_bankverlag_819 = 2132017430;

        public static int bblogon_message_bankverlag_820 = 2132017431;

        public static int bblogon_message_bankverlag_821 = 2132017432;

        public static int bblogon_message_bankverlag_851 = 2132017433;

        /**
         * After 851 the suffixes resume at 950. This block ends at 999 with 2132017448, and
         * nothing between 2132017322 and 2132017448 belongs to any other field.
         */
        public static int bblogon_message_bankverlag_950 = 2132017434;

        public static int bblogon_message_bankverlag_951 = 2132017435;

        public static int bblogon_message_bankverlag_952 = 2132017436;

        public static int bblogon_message_bankverlag_953 = 2132017437;

        public static int bblogon_message_bankverlag_954 = 2132017438;

        public static int bblogon_message_bankverlag_955 = 2132017439;

        public static int bblogon_message_bankverlag_960 = 2132017440;

        public static int bblogon_message_bankverlag_992 = 2132017441;

        public static int bblogon_message_bankverlag_993 = 2132017442;

        public static int bblogon_message_bankverlag_994 = 2132017443;

        public static int bblogon_message_bankverlag_995 = 2132017444;

        public static int bblogon_message_bankverlag_996 = 2132017445;

        public static int bblogon_message_bankverlag_997 = 2132017446;

        public static int bblogon_message_bankverlag_998 = 2132017447;

        public static int bblogon_message_bankverlag_999 = 2132017448;

        /**
         * This field is 2132017458, but the one after it is 2132017449. Alphabetical position says
         * nothing about where a value sits.
         */
        public static int bblogon_message_pin_changed = 2132017458;

        public static int bblogon_oob_sign_header = 2132017449;

        /**
         * The popup block runs from 2132017459 to 2132017477 without a gap. From here to
         * bbn_whistleblower_report, the ids rise in step with the names.
         */
        public static int bblogon_popup_assistance_header = 2132017459;

        public static int bblogon_popup_change_user_content = 2132017460;

        public static int bblogon_popup_change_user_header = 2132017461;

        public static int bblogon_popup_contact_phone_number_not_available_message = 2132017462;

        public static int bblogon_popup_contact_phone_number_not_available_title = 2132017463;

        public static int bblogon_popup_delete_user_header = 2132017464;

        public static int bblogon_popup_enroll_code_content = 2132017465;

        public static int bblogon_popup_enroll_code_header = 2132017466;

        public static int bblogon_popup_forget_username_content = 2132017467;

        public static int bblogon_popup_forget_username_header = 2132017468;

        public static int bblogon_popup_generic_header_label = 2132017469;

        public static int bblogon_popup_incorrect_mobile_number_header = 2132017470;

        public static int bblogon_popup_initial_code_content = 2132017471;

        public static int bblogon_popup_initial_code_header = 2132017472;

        public static int bblogon_popup_ok_button_label = 2132017473;

        public static int bblogon_popup_pulsar_forget_pin_content = 2132017474;

        public static int bblogon_popup_pulsar_forget_pin_header = 2132017475;

        public static int bblogon_popup_title_attention = 2132017476;

        public static int bblogon_popup_title_warning = 2132017477;

        public static int bbn_legal_notice = 2132017478;

        public static int bbn_whistleblower_report = 2132017479;

        /**
         * The be_ fields sort after the bbn_ fields because the comparison is case-sensitive text.
         * They continue the same ascending run through 2132017488.
         */
        public static int be_bblogon_error_popup_pulsar_reject_terms_message = 2132017480;

        public static int be_incorrect_activation_code_title = 2132017481;

        public static int be_succesfull_popup_message = 2132017482;

        public static int be_succesfull_popup_title = 2132017483;

        public static int be_technical_error_header = 2132017484;

        public static int beneficiary_name_edit_text = 2132017485;

        public static int biannual = 2132017486;

        public static int bic = 2132017487;

        public static int binding_string = 2132017488;

        /**
         * The run breaks again: 2132017488 jumps to 2132017499, then 2132017502, 2132017503 and
         * 2132017505.
         */
        public static int button_annuler_label = 2132017499;

        public static int button_confirm_label = 2132017502;

        public static int button_continue = 2132017503;

        public static int button_next = 2132017505;

        public static int button_reject_label = 2132017506;

        public static int button_submit_label = 2132017507;

        /**
         * The buy_sell_opinion block is unbroken from 2132017508 to 2132017553. That is 46 fields
         * with one value each.
         */
        public static int buy_sell_opinion_actual_time = 2132017508;

        public static int buy_sell_opinion_buy = 2132017509;

        public static int buy_sell_opinion_detail_action_click_title = 2132017510;

        public static int buy_sell_opinion_detail_currency = 2132017511;

        public static int buy_sell_opinion_detail_divident = 2132017512;

        public static int buy_sell_opinion_detail_download_description = 2132017513;

        public static int buy_sell_opinion_detail_download_title = 2132017514;

        public static int buy_sell_opinion_detail_earning_current_year = 2132017515;

        public static int buy_sell_opinion_detail_earning_next_year = 2132017516;

        public static int buy_sell_opinion_detail_earning_ratio_current_year = 2132017517;

        public static int buy_sell_opinion_detail_earning_ratio_next_year = 2132017518;

        public static int buy_sell_opinion_detail_economic_competitive_advantage = 2132017519;

        public static int buy_sell_opinion_detail_esg_classification = 2132017520;

        public static int buy_sell_opinion_detail_factsheet_not_found = 2132017521;

        public static int buy_sell_opinion_detail_fair_info_text = 2132017522;

        public static int buy_sell_opinion_detail_fair_price_with_time = 2132017523;

        public static int buy_sell_opinion_detail_morningstar_competitive_advantage = 2132017524;

        public static int buy_sell_opinion_detail_opinion_action_section_title = 2132017525;

        public static int buy_sell_opinion_detail_opinion_detail_section_title = 2132017526;

        public static int buy_sell_opinion_detail_opinion_performance_section_title = 2132017527;

        public static int buy_sell_opinion_detail_opinion_section_title = 2132017528;

        public static int buy_sell_opinion_detail_opinion_valuation_rates_section_title = 2132017529;

        public static int buy_sell_opinion_detail_performance_five_years = 2132017530;

        public static int buy_sell_opinion_detail_performance_one_month = 2132017531;

        public static int buy_sell_opinion_detail_performance_twelve_months = 2132017532;

        public static int buy_sell_opinion_detail_price_ratio = 2132017533;

        public static int buy_sell_opinion_detail_price_with_time = 2132017534;

        public static int buy_sell_opinion_detail_return_on_equity = 2132017535;

        public static int buy_sell_opinion_detail_risk_indicator = 2132017536;

        public static int buy_sell_opinion_detail_sustainability_indicator = 2132017537;

        public static int buy_sell_opinion_detail_valuation_uncertianty = 2132017538;

        public static int buy_sell_opinion_disclaimer_agree_button = 2132017539;

        public static int buy_sell_opinion_disclaimer_title = 2132017540;

        public static int buy_sell_opinion_hold = 2132017541;

        public static int buy_sell_opinion_lazy_loading_title = 2132017542;

        public static int buy_sell_opinion_new_modified_opinion = 2132017543;

        public static int buy_sell_opinion_no_opinion_details_subtitle = 2132017544;

        public static int buy_sell_opinion_no_opinion_details_title = 2132017545;

        public static int buy_sell_opinion_no_opinion_subtitle = 2132017546;

        public static int buy_sell_opinion_no_opinion_title = 2132017547;

        public static int buy_sell_opinion_no_rating = 2132017548;

        public static int buy_sell_opinion_opinion = 2132017549;

        public static int buy_sell_opinion_opinion_list_header_text = 2132017550;

        public static int buy_sell_opinion_previous_time = 2132017551;

        public static int buy_sell_opinion_sell = 2132017552;

        public static int buy_sell_opinion_service_not_reachable_msg = 2132017553;

        /**
         * After the buy_sell_opinion block the values skip to 2132017561.
         */
        public static int cancel_schedule_payments_message = 2132017561;

        public static int cancel_transaction_sinin = 2132017562;

        public static int card_expiration_date = 2132017563;

        public static int card_operations_error = 2132017564;

        public static int card_operations_no_transactions = 2132017565;

        public static int card_operations_outstanding_month = 2132017566;

        public static int card_operations_sampling_date = 2132017567;

        public static int card_status = 2132017568;

        public static int card_status_active = 2132017569;

        public static int card_status_blocked = 2132017570;

        public static int card_status_cancelled = 2132017571;

        public static int card_status_expired = 2132017572;

        public static int card_status_opposed = 2132017573;

        public static int card_total = 2132017574;

        public static int cards_header_associated_account = 2132017575;

        public static int cards_header_next_direct_debit = 2132017576;

        public static int cards_header_title = 2132017577;

        public static int cards_overview_error = 2132017578;

        public static int cards_overview_page_title = 2132017579;

        public static int cards_overview_title = 2132017580;

        public static int change_pin = 2132017581;

        public static int change_user_button_label = 2132017582;

        public static int change_user_header_label = 2132017583;

        public static int change_user_label = 2132017584;

        /**
         * desc1, desc2 and desc3 are consecutive at 2132017585, 2132017586 and 2132017587. They
         * stay consecutive only because their names sort in digit order.
         */
        public static int change_user_label_desc1 = 2132017585;

        public static int change_user_label_desc2 = 2132017586;

        public static int change_user_label_desc3 = 2132017587;

        public static int changepin = 2132017588;

        public static int characters = 2132017592;

        public static int check_update_error_dialog_message = 2132017593;

        public static int check_update_error_dialog_title = 2132017594;

        public static int choose_pin_text_message = 2132017595;

        public static int close_icon_content_desc = 2132017598;

        /**
         * The value jumps from 2132017598 to 2132017640 between close_icon_content_desc and this
         * field.
         */
        public static int confirm = 2132017640;

        public static int confirm_pin = 2132017641;

        public static int confirm_pin_text_message = 2132017642;

        public static int confirmmobile_header = 2132017643;

        public static int conflicting_confirmation_1 = 2132017644;

        public static int conflicting_confirmation_header = 2132017645;

        public static int contact = 2132017650;

        public static int contact_email_address = 2132017651;

        /**
         * The parts are listed one, three, two, two_acc because field order is alphabetical. Any
         * code that joins the parts has to name each field itself and cannot rely on declaration
         * order.
         */
        public static int contact_info_message_part_one = 2132017652;

        public static int contact_info_message_part_three = 2132017653;

        public static int contact_info_message_part_two = 2132017654;

        public static int contact_info_message_part_two_acc = 2132017655;

        public static int contact_phone = 2132017656;

        public static int contact_phone_ext = 2132017657;

        public static int content_desc_language_selection_logo = 2132017658;

        public static int core_actions_available_acc = 2132017660;

        public static int core_button_back_acc = 2132017661;

        public static int core_button_clear_acc = 2132017662;

        /**
         * This skips 2132017663 to 2132017665 after core_button_clear_acc. The run then stays
         * unbroken through 2132017688 at the end of the table.
         */
        public static int core_close_button_acc = 2132017666;

        public static int core_delete_button_acc = 2132017667;

        public static int core_from_label_acc = 2132017668;

        public static int core_information_tooltip_acc = 2132017669;

        public static int core_loading_indicator_acc = 2132017670;

        public static int core_logo_acc = 2132017671;

        public static int core_open_button_acc = 2132017672;

        public static int core_stepper_acc = 2132017673;

        public static int core_to_label_acc = 2132017674;

        public static int corporate_dashboard_content1 = 2132017675;

        public static int corporate_dashboard_content2 = 2132017676;

        public static int corporate_dashboard_refresh_button_label = 2132017677;

        public static int country_logo_image = 2132017678;

        public static int create_contact_text_message = 2132017679;

        public static int create_forgot_text_message = 2132017680;

        public static int create_pin = 2132017681;

        public static int create_pin_text_message = 2132017682;

        public static int create_pin_text_message_v2 = 2132017683;

        public static int create_security_text_message = 2132017684;

        public static int credit_amount = 2132017685;

        public static int credit_card_details = 2132017686;

        public static int credit_card_manage_card_banner_label_acc = 2132017687;

        public static int credit_card_manage_info_message = 2132017688;

        /**
         * Resource ids.
         */
        /**
         * Holds one int id per named entry. Names are listed in ASCII order, where uppercase letters
         * sort before '_' and '_' sorts before lowercase letters, and the ids rise in that same order
         * from 2132017689 to 2132018198. A new name keeps both orders only if its id falls between the
         * ids of its neighbours.
         */
        /**
         * The fields are static but not final, so they are not compile-time constants. They cannot
         * be used as switch case labels, and any class can reassign them; every reader then sees
         * the new value. In hex the first id is 0x7F140219 and the last is 0x7F140416. Every id
         * here shares the upper 16 bits 0x7F14 and differs only in the lower half.
         */
        public static int credit_card_manage_info_title = 2132017689;
        public static int credit_card_overview = 2132017690;
        public static int credit_details = 2132017691;
        public static int csv = 2132017692;
        public static int currency = 2132017693;
        public static int current_account = 2132017694;
        public static int current_account_blocked = 2132017695;
        public static int current_account_pledged = 2132017696;
        public static int current_savings = 2132017697;
        public static int dashboard_advisory = 2132017698;
        public static int dashboard_advisory_active = 2132017699;
        public static int dashboard_advisory_invest_consult = 2132017700;
        public static int dashboard_advisory_portfolio = 2132017701;
        public static int dashboard_advisory_sustainable = 2132017702;
        public static int dashboard_advisory_trading = 2132017703;
        public static int dashboard_banner_description = 2132017704;
        public static int dashboard_banner_diversify_wealth_url = 2132017705;
        public static int dashboard_banner_key_name = 2132017706;
        public static int dashboard_banner_link = 2132017707;
        public static int dashboard_banner_title = 2132017708;
        public static int dashboard_banner_value = 2132017709;
        public static int dashboard_banner_value_suffix = 2132017710;
        public static int dashboard_cash_only = 2132017711;
        /**
         * clientSwitcher sorts before client_service because 'S' (83) comes before '_' (95) in
         * ASCII. Only the case of one letter sets this order.
         */
        public static int dashboard_clientSwitcher_client_acc = 2132017712;
        public static int dashboard_clientSwitcher_selectedClient_acc = 2132017713;
        public static int dashboard_client_service_fail_title = 2132017714;
        public static int dashboard_clients_empty_data = 2132017715;
        public static int dashboard_def_ausgewogen = 2132017716;
        public static int dashboard_discretionary = 2132017717;
        public static int dashboard_dpm_classic = 2132017718;
        public static int dashboard_dpm_comfort_invest = 2132017719;
        public static int dashboard_dpm_flex_40 = 2132017720;
        public static int dashboard_dpm_flex_60 = 2132017721;
        public static int dashboard_dpm_multi_manager = 2132017722;
        public static int dashboard_dpm_social_responsible_investing = 2132017723;
        public static int dashboard_dpm_special_mandate = 2132017724;
        public static int dashboard_dpm_sustainable = 2132017725;
        public static int dashboard_error_accounts = 2132017726;
        public static int dashboard_error_get_clients = 2132017727;
        public static int dashboard_error_get_investments = 2132017728;
        public static int dashboard_error_linked_accounts = 2132017729;
        public static int dashboard_execution_only = 2132017730;
        /**
         * dashboard_execution_only (2132017730) and dashboard_executiononly (2132017731) are two
         * separate entries. Using one name in place of the other looks up a different id.
         */
        public static int dashboard_executiononly = 2132017731;
        public static int dashboard_host_comparison_differences_content = 2132017732;
        public static int dashboard_host_comparison_differences_life_insurance_content = 2132017733;
        public static int dashboard_host_comparison_differences_message = 2132017734;
        public static int dashboard_host_comparison_differences_title = 2132017735;
        /**
         * The name is spelled "invesments" and sorts before dashboard_investments because 'm'
         * precedes 't'. A lookup that spells it "investments" reaches other fields, not this one.
         */
        public static int dashboard_invesments_totalAmount_acc = 2132017736;
        public static int dashboard_investments = 2132017737;
        public static int dashboard_investments_empty_data = 2132017738;
        public static int dashboard_life_insurance = 2132017739;
        public static int dashboard_linked_accounts = 2132017740;
        public static int dashboard_linked_accounts_credit_card = 2132017741;
        public static int dashboard_loans = 2132017742;
        public static int dashboard_loans_euros_wording = 2132017743;
        /**
         * The plural and singular cent wordings are not adjacent (2132017744 and 2132017748).
         * Ordering is by name, so neither id can be derived from the other.
         */
        public static int dashboard_loans_plural_cent_wording = 2132017744;
        public static int dashboard_loans_remaining_amount = 2132017745;
        public static int dashboard_loans_remaining_amount_buloc = 2132017746;
        public static int dashboard_loans_remaining_amount_dat = 2132017747;
        public static int dashboard_loans_singular_cent_wording = 2132017748;
        public static int dashboard_my_portfolios = 2132017749;
        /**
         * n1 to n6 are consecutive, 2132017750 to 2132017755, because the digit order matches the
         * name order. For n4, n1 + (4 - 1) = 2132017753 holds only while no name sorts between
         * these six.
         */
        public static int dashboard_n1_fixed_income = 2132017750;
        public static int dashboard_n2_conservative = 2132017751;
        public static int dashboard_n3_balanced_bonds = 2132017752;
        public static int dashboard_n4_balanced_equities = 2132017753;
        public static int dashboard_n5_growth = 2132017754;
        public static int dashboard_n6_equities = 2132017755;
        public static int dashboard_no_data = 2132017756;
        public static int dashboard_none = 2132017757;
        public static int dashboard_ohne_beratung = 2132017758;
        public static int dashboard_other_accounts = 2132017759;
        public static int dashboard_others = 2132017760;
        public static int dashboard_portfolioTile_acc = 2132017761;
        public static int dashboard_portfolioTile_withoutRiskProfile_acc = 2132017762;
        /**
         * The six serviceType ids are consecutive, 2132017763 to 2132017768, in the alphabetical
         * order of their two-letter suffixes.
         */
        public static int dashboard_serviceType_ac = 2132017763;
        public static int dashboard_serviceType_al = 2132017764;
        public static int dashboard_serviceType_co = 2132017765;
        public static int dashboard_serviceType_dp = 2132017766;
        public static int dashboard_serviceType_tr = 2132017767;
        public static int dashboard_serviceType_xo = 2132017768;
        public static int dashboard_sicherheit = 2132017769;
        public static int dashboard_switch_client = 2132017770;
        public static int dashboard_tab = 2132017771;
        public static int dashboard_third_party_independ_assetmanager = 2132017772;
        public static int date = 2132017773;
        public static int date_edit_text = 2132017774;
        /**
         * Ids jump from 2132017774 to 2132017780 here. They are not a dense index, so no id may be
         * computed from a neighbour by adding a fixed step.
         */
        public static int default_banner_link_text = 2132017780;
        public static int delete_beneficiary = 2132017785;
        public static int delete_beneficiary_confirmation = 2132017786;
        public static int delete_recurring_payment_confirmation = 2132017787;
        public static int description = 2132017788;
        public static int description_optional = 2132017789;
        public static int details = 2132017790;
        /**
         * Ids jump from 2132017790 to 2132017806. The next three lines also skip values (808, 822,
         * 824).
         */
        public static int device_not_secure_message = 2132017806;
        public static int disclaimer_contents = 2132017808;
        public static int document_search_bar_hint = 2132017822;
        public static int download = 2132017824;
        public static int download_details_in_pdf_format = 2132017825;
        public static int download_pdf = 2132017826;
        public static int download_zip = 2132017827;
        /**
         * Ids jump from 2132017827 to 2132017848.
         */
        public static int empty_string = 2132017848;
        public static int end_date = 2132017850;
        public static int enter_activation_code = 2132017851;
        public static int enter_user_id = 2132017852;
        public static int enter_your_username = 2132017853;
        public static int error_account_service_not_reachable_msg = 2132017855;
        public static int error_account_service_not_reachable_title = 2132017856;
        public static int error_header = 2132017857;
        public static int error_image = 2132017859;
        public static int error_message_generic = 2132017860;
        public static int error_sdm_type = 2132017861;
        public static int error_text = 2132017862;
        public static int esn_edit_filter = 2132017863;
        public static int esn_edit_text = 2132017864;
        public static int european_structure = 2132017865;
        public static int european_structure_number = 2132017866;
        public static int excel = 2132017867;
        /**
         * The answers run 101 to 503 on consecutive ids, 2132017871 to 2132017898. The hundreds
         * digit matches faq_category_1 to faq_category_5, with 5, 4, 11, 5 and 3 entries per
         * group.
         */
        public static int faq_answer_101 = 2132017871;
        public static int faq_answer_102 = 2132017872;
        public static int faq_answer_103 = 2132017873;
        public static int faq_answer_104 = 2132017874;
        public static int faq_answer_105 = 2132017875;
        public static int faq_answer_201 = 2132017876;
        public static int faq_answer_202 = 2132017877;
        public static int faq_answer_203 = 2132017878;
        public static int faq_answer_204 = 2132017879;
        public static int faq_answer_301 = 2132017880;
        public static int faq_answer_302 = 2132017881;
        public static int faq_answer_303 = 2132017882;
        public static int faq_answer_304 = 2132017883;
        public static int faq_answer_305 = 2132017884;
        public static int faq_answer_306 = 2132017885;
        public static int faq_answer_307 = 2132017886;
        public static int faq_answer_308 = 2132017887;
        public static int faq_answer_309 = 2132017888;
        public static int faq_answer_310 = 2132017889;
        public static int faq_answer_311 = 2132017890;
        public static int faq_answer_401 = 2132017891;
        public static int faq_answer_402 = 2132017892;
        public static int faq_answer_403 = 2132017893;
        public static int faq_answer_404 = 2132017894;
        public static int faq_answer_405 = 2132017895;
        public static int faq_answer_501 = 2132017896;
        public static int faq_answer_502 = 2132017897;
        public static int faq_answer_503 = 2132017898;
        /**
         * The five category ids, 2132017899 to 2132017903, sit between the last answer and
         * faq_footer. Changing how many entries sit here moves every question id.
         */
        public static int faq_category_1 = 2132017899;
        public static int faq_category_2 = 2132017900;
        public static int faq_category_3 = 2132017901;
        public static int faq_category_4 = 2132017902;
        public static int faq_category_5 = 2132017903;
        public static int faq_footer = 2132017904;
        /**
         * Each question id is its answer id plus 34. For example faq_question_101 = 2132017871 +
         * 34 = 2132017905, and faq_question_503 = 2132017898 + 34 = 2132017932. The 34 is the 28
         * answers plus the 5 categories plus faq_footer, so the offset holds only while that count
         * stays fixed.
         */
        public static int faq_question_101 = 2132017905;
        public static int faq_question_102 = 2132017906;
        public static int faq_question_103 = 2132017907;
        public static int faq_question_104 = 2132017908;
        public static int faq_question_105 = 2132017909;
        public static int faq_question_201 = 2132017910;
        public static int faq_question_202 = 2132017911;
        public static int faq_question_203 = 2132017912;
        public static int faq_question_204 = 2132017913;
        public static int faq_question_301 = 2132017914;
        public static int faq_question_302 = 2132017915;
        public static int faq_question_303 = 2132017916;
        public static int faq_question_304 = 2132017917;
        public static int faq_question_305 = 2132017918;
        public static int faq_question_306 = 2132017919;
        public static int faq_question_307 = 2132017920;
        public static int faq_question_308 = 2132017921;
        public static int faq_question_309 = 2132017922;
        public static int faq_question_310 = 2132017923;
        public static int faq_question_311 = 2132017924;
        public static int faq_question_401 = 2132017925;
        public static int faq_question_402 = 2132017926;
        public static int faq_question_403 = 2132017927;
        public static int faq_question_404 = 2132017928;
        public static int faq_question_405 = 2132017929;
        public static int faq_question_501 = 2132017930;
        public static int faq_question_502 = 2132017931;
        public static int faq_question_503 = 2132017932;
        public static int faq_question_collapse_acc = 2132017933;
        public static int faq_question_expand_acc = 2132017934;
        public static int faq_select_category = 2132017935;
        /**
         * fetchOOB sorts after faq_select_category because 'e' comes before 'i' in the second
         * letter, and its id skips one value (2132017935 to 2132017937).
         */
        public static int fetchOOB = 2132017937;
        public static int file_csv = 2132017938;
        public static int file_xls = 2132017939;
        public static int finished = 2132017940;
        public static int first_fragment_label = 2132017942;
        public static int forgot_user_name_message = 2132017943;
        public static int format_description_new_pin = 2132017944;
        /**
         * formatter_amount_cent_wording_acc (2132017946) and formatter_amount_cents_wording_acc
         * (2132017947) are distinct entries that differ only by the 's'.
         */
        public static int formatter_amount_and_wording_acc = 2132017945;
        public static int formatter_amount_cent_wording_acc = 2132017946;
        public static int formatter_amount_cents_wording_acc = 2132017947;
        public static int formatter_percentage_comma_wording_acc = 2132017948;
        public static int free_text = 2132017949;
        public static int free_text_edit_filter = 2132017950;
        public static int free_text_edit_text = 2132017951;
        public static int gemalto_oob_not_available_body = 2132017953;
        public static int generic_button_cancel = 2132017954;
        public static int generic_button_close = 2132017955;
        public static int generic_button_no = 2132017956;
        public static int generic_button_ok = 2132017957;
        public static int generic_button_retry = 2132017958;
        public static int generic_button_yes = 2132017959;
        public static int generic_close = 2132017960;
        public static int generic_copy = 2132017961;
        public static int generic_error = 2132017962;
        public static int generic_error_title = 2132017963;
        public static int generic_isin_copied = 2132017964;
        public static int generic_loading_button = 2132017965;
        public static int generic_message_retry = 2132017966;
        public static int generic_no_data_title = 2132017967;
        public static int generic_no_search_results = 2132017968;
        public static int germany_login_tanapp_no_registered_devices_button_back_to_login = 2132017969;
        public static int germany_tan_app_one_device_registered_header = 2132017970;
        public static int have_understood = 2132017975;
        public static int heading_share_field = 2132017976;
        public static int hello_first_fragment = 2132017977;
        public static int hello_second_fragment = 2132017978;
        public static int history_no_non_recurring_operation = 2132017980;
        public static int history_no_recurring_operation = 2132017981;
        public static int history_recurring_payment = 2132017982;
        public static int history_recurring_prefix_date = 2132017983;
        public static int history_single_payment = 2132017984;
        public static int home_address = 2132017985;
        public static int home_button = 2132017986;
        /**
         * iBan_edit_text sorts before iban because 'B' (66) comes before 'b' (98). They are
         * separate entries with ids 2132017987 and 2132017988.
         */
        public static int iBan_edit_text = 2132017987;
        public static int iban = 2132017988;
        public static int icon_for_faq_category = 2132017990;
        public static int impressum = 2132017991;
        public static int inbox = 2132017995;
        public static int incorrect_activation_code_title = 2132017996;
        public static int information_sdm_type = 2132017998;
        public static int initiate_sepa_payment = 2132017999;
        public static int instrument_detail_tab_title = 2132018000;
        public static int instrument_opinion_tab_title = 2132018001;
        /**
         * intro_description_1 to 6 are 2132018002 to 2132018007 and intro_title_1 to 6 are
         * 2132018008 to 2132018013, so each title id is its description id plus 6. For page 3,
         * 2132018004 + 6 = 2132018010. A seventh page breaks that offset, because its description
         * id would have to sit before the titles.
         */
        public static int intro_description_1 = 2132018002;
        public static int intro_description_2 = 2132018003;
        public static int intro_description_3 = 2132018004;
        public static int intro_description_4 = 2132018005;
        public static int intro_description_5 = 2132018006;
        public static int intro_description_6 = 2132018007;
        public static int intro_title_1 = 2132018008;
        public static int intro_title_2 = 2132018009;
        public static int intro_title_3 = 2132018010;
        public static int intro_title_4 = 2132018011;
        public static int intro_title_5 = 2132018012;
        public static int intro_title_6 = 2132018013;
        public static int introduction = 2132018014;
        public static int introduction_get_started = 2132018015;
        public static int introduction_go_to_dashboard = 2132018016;
        public static int introduction_next = 2132018017;
        /**
         * introduction_previous is two above introduction_next (2132018017 to 2132018019), so the
         * two are not adjacent ids.
         */
        public static int introduction_previous = 2132018019;
        public static int investment_account = 2132018020;
        public static int investment_account_blocked = 2132018021;
        public static int investment_account_pledged = 2132018022;
        /**
         * The investment_amount_* wordings mirror the formatter_amount_* names but have their own
         * ids (2132018023 and up). The two sets cannot be swapped by name pattern alone.
         */
        public static int investment_amount_and_wording_acc = 2132018023;
        public static int investment_amount_cent_wording_acc = 2132018024;
        public static int investment_amount_cents_wording_acc = 2132018025;
        public static int investment_amount_minus_wording_acc = 2132018026;
        public static int investment_percentage_comma_wording_acc = 2132018027;
        public static int investment_performance_overlay_performance = 2132018028;
        public static int investment_performance_overlay_performance_in = 2132018029;
        public static int investment_performance_overlay_performance_per_jan_first = 2132018030;
        public static int investment_performance_overlay_performance_result_in = 2132018031;
        public static int investment_performance_overlay_performances = 2132018032;
        /**
         * The quarter ids follow alphabetical order: first 2132018033, forth 2132018034, second
         * 2132018035, third 2132018036. Quarter n is not first + (n - 1); quarter 2 would come out
         * as forth.
         */
        public static int investment_performance_quarter_first = 2132018033;
        public static int investment_performance_quarter_forth = 2132018034;
        public static int investment_performance_quarter_second = 2132018035;
        public static int investment_performance_quarter_third = 2132018036;
        public static int investment_portfolio_distribution_title = 2132018037;
        public static int investment_portfolio_expand_all_positions = 2132018038;
        public static int investment_position_expiration_date = 2132018039;
        public static int investment_position_isin = 2132018040;
        public static int investment_position_market_value = 2132018041;
        public static int investment_position_maturity_date = 2132018042;
        public static int investment_position_rate_asset_class = 2132018043;
        public static int investment_transaction_banner_advisor = 2132018044;
        public static int investment_transaction_banner_app = 2132018045;
        public static int investment_transaction_banner_app_id = 2132018046;
        public static int investment_transaction_banner_header = 2132018047;
        public static int investment_transaction_banner_phone = 2132018048;
        public static int investment_transaction_banner_phone_number = 2132018049;
        public static int investment_transaction_banner_title = 2132018050;
        public static int investments_accrued_interest = 2132018051;
        public static int investments_actionbar_orderstatus = 2132018052;
        public static int investments_actionbar_transactions = 2132018053;
        public static int investments_all_orders = 2132018054;
        public static int investments_all_transactions = 2132018055;
        public static int investments_apply = 2132018056;
        public static int investments_asset_class = 2132018057;
        public static int investments_asset_class_duration = 2132018058;
        public static int investments_asset_class_maturity = 2132018059;
        public static int investments_asset_class_nature = 2132018060;
        public static int investments_asset_class_rating_moody = 2132018061;
        public static int investments_asset_class_rating_sp = 2132018062;
        public static int investments_asset_class_risk_currency = 2132018063;
        public static int investments_asset_class_risk_region = 2132018064;
        public static int investments_asset_class_sector = 2132018065;
        public static int investments_asset_class_sub_asset_class = 2132018066;
        public static int investments_buying_transfer = 2132018067;
        public static int investments_cancel = 2132018068;
        public static int investments_cancellation_date = 2132018069;
        public static int investments_cancelled_at = 2132018070;
        public static int investments_cancelled_transfer = 2132018071;
        public static int investments_clearfilter = 2132018072;
        public static int investments_closing_price = 2132018073;
        public static int investments_closing_price_date = 2132018074;
        public static int investments_contract_size = 2132018075;
        public static int investments_cost_price = 2132018076;
        public static int investments_coupon = 2132018077;
        public static int investments_created_on = 2132018078;
        public static int investments_creation_date = 2132018079;
        public static int investments_currency = 2132018080;
        public static int investments_date = 2132018081;
        public static int investments_date_picker_view_set = 2132018082;
        public static int investments_date_picker_view_subtitle = 2132018083;
        public static int investments_date_picker_view_title = 2132018084;
        public static int investments_date_range = 2132018085;
        public static int investments_details = 2132018086;
        public static int investments_empty_date = 2132018087;
        public static int investments_end_date = 2132018088;
        public static int investments_exch_rate = 2132018089;
        public static int investments_exch_rate_currency = 2132018090;
        public static int investments_execution_price = 2132018091;
        public static int investments_expiration_date = 2132018092;
        public static int investments_fees = 2132018093;
        public static int investments_from_date = 2132018094;
        public static int investments_gross_amount = 2132018095;
        public static int investments_host_comparison_differences_content = 2132018096;
        public static int investments_host_comparison_differences_notification_title = 2132018097;
        public static int investments_host_comparison_warning_collapsed_acc = 2132018098;
        public static int investments_host_comparison_warning_expanded_acc = 2132018099;
        public static int investments_income_all_positions = 2132018100;
        public static int investments_income_asset_class_detail_title = 2132018101;
        public static int investments_income_asset_class_title = 2132018102;
        public static int investments_income_creation_date = 2132018103;
        public static int investments_income_date = 2132018104;
        public static int investments_income_date_selected_before = 2132018105;
        public static int investments_income_error = 2132018106;
        public static int investments_income_expiration_date = 2132018107;
        public static int investments_income_fees = 2132018108;
        public static int investments_income_instrument_name = 2132018109;
        public static int investments_income_isin = 2132018110;
        public static int investments_income_operation_date = 2132018111;
        public static int investments_income_quantity = 2132018112;
        public static int investments_income_rate_asset_class = 2132018113;
        public static int investments_income_set_button = 2132018114;
        public static int investments_income_summary_fees_and_taxes = 2132018115;
        public static int investments_income_summary_fees_and_taxes_tooltip = 2132018116;
        public static int investments_income_summary_net = 2132018117;
        public static int investments_income_summary_net_tooltip = 2132018118;
        public static int investments_income_summary_title = 2132018119;
        public static int investments_income_type = 2132018120;
        public static int investments_instr_code = 2132018121;
        public static int investments_instr_name = 2132018122;
        public static int investments_instrument = 2132018123;
        public static int investments_instrument_currency = 2132018124;
        public static int investments_isin = 2132018125;
        public static int investments_last_buy_date = 2132018126;
        public static int investments_limit_price = 2132018127;
        public static int investments_market = 2132018128;
        public static int investments_market_value = 2132018129;
        public static int investments_maturity_date = 2132018130;
        public static int investments_modified_duration = 2132018131;
        public static int investments_na = 2132018132;
        public static int investments_nature = 2132018133;
        public static int investments_net_amount = 2132018134;
        public static int investments_nodata_order = 2132018135;
        public static int investments_nodata_transaction = 2132018136;
        public static int investments_non_executed_orders = 2132018137;
        public static int investments_ok = 2132018138;
        /**
         * investments_operationDate (2132018139) and investments_operation_date (2132018140) are
         * two entries. 'D' sorts before '_', which puts the camel-case one first.
         */
        public static int investments_operationDate = 2132018139;
        public static int investments_operation_date = 2132018140;
        public static int investments_opt_type = 2132018141;
        public static int investments_order_details = 2132018142;
        public static int investments_orders_overview_call_failed = 2132018143;
        public static int investments_overview = 2132018144;
        public static int investments_pending_transfer = 2132018145;
        public static int investments_performance_details = 2132018146;
        public static int investments_performances = 2132018147;
        public static int investments_portfolio_overview_news = 2132018148;
        public static int investments_portfolio_overview_ytd_subtitle = 2132018149;
        public static int investments_portfolio_overview_ytd_title = 2132018150;
        public static int investments_portfolio_time_machine = 2132018151;
        public static int investments_position_details = 2132018152;
        public static int investments_positions_search_bar_no_data = 2132018153;
        public static int investments_price = 2132018154;
        public static int investments_purchase_value = 2132018155;
        public static int investments_quantity = 2132018156;
        public static int investments_rating_moody = 2132018157;
        public static int investments_rating_sp = 2132018158;
        public static int investments_ref_gross_amount = 2132018159;
        public static int investments_ref_net_amount = 2132018160;
        /**
         * investments_region and investments_asset_class_risk_region are separate ids (2132018161
         * and 2132018064). The same final word does not mean the same entry.
         */
        public static int investments_region = 2132018161;
        public static int investments_reset = 2132018162;
        public static int investments_result = 2132018163;
        public static int investments_result_change = 2132018164;
        public static int investments_results_all_positions = 2132018165;
        public static int investments_results_asset_class_info_text = 2132018166;
        public static int investments_results_asset_class_positions = 2132018167;
        public static int investments_results_asset_class_subtitle = 2132018168;
        public static int investments_results_cash_inflow_outflow = 2132018169;
        public static int investments_results_currency = 2132018170;
        public static int investments_results_date_button = 2132018171;
        /**
         * investments_results_date_end (2132018172) sorts before date_selected_before and
         * date_start, so the end id is lower than the start id (2132018174).
         */
        public static int investments_results_date_end = 2132018172;
        public static int investments_results_date_selected_before = 2132018173;
        public static int investments_results_date_start = 2132018174;
        public static int investments_results_date_title = 2132018175;
        public static int investments_results_error = 2132018176;
        public static int investments_results_fees = 2132018177;
        public static int investments_results_final_market_value = 2132018178;
        public static int investments_results_gross_calculations = 2132018179;
        public static int investments_results_gross_calculations_description = 2132018180;
        public static int investments_results_gross_info_text = 2132018181;
        public static int investments_results_gross_result = 2132018182;
        public static int investments_results_gross_result_percentage = 2132018183;
        public static int investments_results_gross_result_percentage_info_text = 2132018184;
        public static int investments_results_info_close = 2132018185;
        public static int investments_results_init_market_value = 2132018186;
        public static int investments_results_investment_result = 2132018187;
        public static int investments_results_investments_with_withdrawals = 2132018188;
        public static int investments_results_market_value_change = 2132018189;
        public static int investments_results_more_results = 2132018190;
        public static int investments_results_net_calculations = 2132018191;
        public static int investments_results_net_calculations_description = 2132018192;
        public static int investments_results_net_info_text = 2132018193;
        public static int investments_results_net_result = 2132018194;
        public static int investments_results_no_data_text = 2132018195;
        /**
         * This name extends investments_results_no_data_text and takes the next id, 2132018196.
         * Any name sorting between the two would have to fit between ids that differ by one.
         */
        public static int investments_results_no_data_text_for_limited_availability_of_data = 2132018196;
        public static int investments_results_realized_income = 2132018197;
        public static int investments_results_realized_income_info_text = 2132018198;

        // This file is one section of the ResourceIds class. It holds the integer IDs for a range of string resources.
        /**
         * Callers reach each ID as ResourceIds.string.name, so renaming this lowercase class or any
         * field inside it changes every such reference.
         */
        /**
         * Each field is static but not final, so none is a compile-time constant. None can be a
         * switch case label or an annotation argument, callers read the current value at run time,
         * and any code in the program can reassign it.
         */
        public static int login_page_title = 2132018315;
        public static int login_header = 2132018313;
        public static int new_pin = 2132018587;
        public static int new_pin_text_message = 2132018588;
        public static int please_repeat_pin = 2132018795;
        /**
         * The numbers rise with the field names in character order, not with declaration order.
         * pin_change_success_label is 2132018789 up to pin_successfully_changed_title at
         * 2132018792, then pins_matching 2132018793, pins_not_matching 2132018794 and
         * please_repeat_pin 2132018795.
         */
        public static int pins_matching = 2132018793;
        public static int pins_not_matching = 2132018794;
        public static int newpin = 2132018590;
        public static int pin = 2132018786;
        public static int pin_change_success_label = 2132018789;
        public static int pin_change_success_text = 2132018790;
        public static int pin_successfully_changed_subtitle = 2132018791;
        public static int pin_successfully_changed_title = 2132018792;
        public static int next = 2132018591;

        public static int no_accounts = 2132018594;
        public static int no_account = 2132018592;
        public static int no_account_operations = 2132018593;
        public static int no_credit_internal_account = 2132018597;
        public static int model_load_error = 2132018468;
        public static int kosmos_popup_title = 2132018255;
        public static int kosmos_popup_content = 2132018254;

        public static int loan_overview = 2132018299;
        public static int loan_title = 2132018301;
        public static int loan_details = 2132018296;
        public static int label_logout = 2132018257;
        public static int label_new_payment_limit = 2132018258;
        public static int label_new_withdrawal_limit = 2132018259;
        public static int label_support_team = 2132018260;

        /**
         * This holds the resource number 2132018471, not a count of digits.
         */
        public static int movement_amount_digits = 2132018471;

        /**
         * Character order puts digits before the underscore. last_30_days (2132018207) sorts ahead
         * of last_3_months (2132018208) because '0' precedes '_', and a_year_ago (2132018206)
         * precedes both.
         */
        public static int investments_searchperiod_last_3_months = 2132018208;
        public static int investments_searchperiod_last_30_days = 2132018207;
        public static int investments_searchperiod_last_half_year = 2132018209;
        public static int investments_searchperiod_a_year_ago = 2132018206;
        public static int investments_search_by_isin_or_name = 2132018205;
        public static int investments_unrealized_result_ltd = 2132018245;
        public static int investments_results_title = 2132018200;
        public static int investments_results_total = 2132018201;


        public static int menu_tab = 2132018428;
        public static int menu_tab_profile_section = 2132018457;
        public static int menu_tab_change_pin_title = 2132018435;
        public static int menu_tab_change_pin_description = 2132018434;
        public static int menu_tab_rib_title = 2132018459;
        public static int menu_tab_rib_description = 2132018458;
        public static int menu_tab_address_book_title = 2132018432;
        public static int menu_tab_address_book_description = 2132018431;
        public static int menu_tab_security_section = 2132018460;
        public static int menu_tab_face_id_title = 2132018439;
        public static int menu_tab_face_id_description = 2132018438;
        public static int menu_tab_help_section = 2132018444;
        public static int menu_tab_learning_title = 2132018446;
        public static int menu_tab_learning_description = 2132018445;
        public static int menu_tab_faq_title = 2132018441;
        public static int menu_tab_faq_description = 2132018440;
        public static int menu_tab_feedback_title = 2132018443;
        public static int menu_tab_feedback_description = 2132018442;
        public static int menu_tab_payment_section = 2132018456;
        public static int menu_tab_payment_initiation_title = 2132018455;
        public static int menu_tab_payment_initiation_description = 2132018454;
        public static int menu_tab_payment_error_title = 2132018451;
        public static int menu_tab_payment_error_description = 2132018450;
        public static int menu_tab_payment_history_title = 2132018453;
        public static int menu_tab_payment_history_description = 2132018452;
        public static int menu_tab_account_section = 2132018430;
        public static int menu_tab_set_language_title = 2132018464;
        public static int menu_tab_set_language_description = 2132018463;
        public static int menu_tab_legal_title = 2132018448;
        public static int menu_tab_legal_description = 2132018447;
        public static int menu_tab_disclaimer_title = 2132018437;
        public static int menu_tab_disclaimer_description = 2132018436;
        public static int menu_tab_security_settings_title = 2132018462;
        public static int menu_tab_security_settings_description = 2132018461;
        public static int menu_tab_access_section = 2132018429;
        public static int menu_tab_mobile_confirmation = 2132018449;
        public static int menu_tab_app_version = 2132018433;
        public static int menu_payments = 2132018425;
        public static int menu_payments_address_book = 2132018426;
        public static int menu_payments_new = 2132018427;
        public static int legal = 2132018266;
        public static int legal_notice = 2132018267;

        public static int investments_transaction_filter = 2132018221;
        public static int investments_select_range_title = 2132018211;
        public static int investments_till_date = 2132018219;
        public static int investments_start_date = 2132018215;
        public static int investments_selling_transfer = 2132018212;
        public static int investments_strike_price = 2132018217;
        public static int investments_valuation_date = 2132018247;
        public static int investments_settlement_date = 2132018213;
        public static int investments_status = 2132018216;
        public static int investments_sorted_by = 2132018214;
        public static int investments_taxes = 2132018218;
        public static int investments_transaction_amount = 2132018220;
        public static int investments_results_unrealized_income = 2132018203;
        public static int investments_underlying_instr = 2132018244;
        public static int investments_transaction_overlay_description = 2132018225;
        public static int investments_transaction_overlay_screen_title = 2132018227;
        public static int investments_transaction_overlay_title = 2132018229;
        public static int investments_retry = 2132018204;
        public static int investments_transaction_overlay_pending = 2132018226;
        public static int investments_transaction_overlay_cancelled = 2132018224;
        public static int investments_ytm = 2132018251;
        public static int investments_sector = 2132018210;
        /**
         * 2132018199 is the lowest number in this class. The highest is
         * galbeVex_portfolioSwitcher_portfolioTile_withCustomName_acc at 2132018798, and
         * both fit in a positive int, whose limit is 2147483647.
         */
        public static int investments_results_selected_date_before_begin_date = 2132018199;
        public static int investments_transaction_overlay_buy = 2132018223;
        public static int investments_transaction_overlay_sell = 2132018228;
        public static int investments_results_transaction = 2132018202;
        public static int investments_transactions_overview_call_failed = 2132018238;
        public static int investments_weight_portfolio = 2132018250;
        public static int investments_weight_asset_class = 2132018248;
        public static int investments_weight_compartment = 2132018249;
        public static int investments_transaction_price_text = 2132018230;
        public static int investments_unrealized_ytd = 2132018246;
        public static int investments_transaction_info = 2132018222;
        public static int investments_type = 2132018243;


        public static int label_extend_session = 2132018256;
        public static int logout = 2132018319;
        public static int logout_alert_title = 2132018321;
        public static int logout_alert_message = 2132018320;
        public static int logout_button_cancel = 2132018322;
        public static int logout_button_ok = 2132018323;

        public static int loans_error_title = 2132018303;
        public static int loans_error_message = 2132018302;
        public static int loans_percent_wording = 2132018304;

        public static int life_insurance_title = 2132018279;
        public static int life_insurance_switch_life_insurance = 2132018278;
        public static int life_insurance_overview_asset_class_subtitle = 2132018277;
        public static int movement_search_invalid_input = 2132018473;
        public static int movement_search_no_results = 2132018475;
        public static int movement_search_singular_result = 2132018481;
        public static int movement_search_result_count = 2132018478;
        public static int movement_search_pagination_error = 2132018477;
        public static int movement_search_no_data_title = 2132018474;
        public static int movement_search_fr_invalid_input = 2132018472;
        public static int movement_search_no_results_france = 2132018476;
        public static int movement_search_result_title_france = 2132018480;
        public static int loan_buloc_next_amount = 2132018281;
        public static int loan_credit_detail_initial_amount = 2132018282;
        public static int loan_credit_detail_next_due_amount = 2132018284;
        public static int loan_credit_detail_interest = 2132018283;
        public static int loan_detail_initial_amount = 2132018290;
        public static int loan_detail_type_direct_debit = 2132018295;
        public static int loan_detail_rate = 2132018293;
        public static int loan_detail_start_date = 2132018294;
        public static int loan_detail_beneficiary = 2132018287;
        public static int loan_detail_account_number = 2132018285;
        public static int loan_detail_next_due_amount = 2132018291;
        public static int loan_detail_frequency = 2132018289;
        public static int loan_detail_next_due_date = 2132018292;
        public static int loan_detail_amortization_method = 2132018286;
        /**
         * Uppercase sorts before lowercase, so loan_DAT_title gets 2132018280, one below
         * loan_buloc_next_amount at 2132018281.
         */
        public static int loan_DAT_title = 2132018280;
        public static int loan_detail_due_date = 2132018288;
        public static int loan_tbr = 2132018300;
        public static int loan_interest = 2132018298;
        public static int loan_error = 2132018297;

        public static int language_toolbar_title = 2132018264;
        public static int language = 2132018261;
        public static int option_english = 2132018654;
        public static int option_dutch = 2132018653;
        public static int option_french = 2132018655;

        public static int language_selection_title = 2132018263;
        public static int language_changed_info = 2132018262;
        public static int galbeVex_portfolioSwitcher_portfolioTile_withCustomName_acc = 2132018798;
        public static int galbeVex_portfolioSwitcher_portfolioTile_switchPortfolio_acc = 2132018797;

        public static int last_login_at = 2132018265;
        public static int navigate_to_dashboard_label = 2132018561;
        public static int navigate_to_dashboard = 2132018560;

        public static int nav_list_account_title = 2132018549;
        public static int nav_list_last_login_title = 2132018556;

        public static int oob_self_service_description = 2132018630;
        public static int oob_self_service_title = 2132018633;
        public static int oob_new_address = 2132018625;
        public static int oob_pin_text_message = 2132018628;
        public static int oob_transaction_signing_header = 2132018638;
        public static int oob_technical_error_header = 2132018634;
        public static int oob_new_phone_number = 2132018627;
        public static int oob_new_email_address = 2132018626;
        public static int oob_approve_no_signing_header = 2132018623;
        public static int oob_transaction_signing_body_approve = 2132018636;
        public static int oob_transaction_signing_body_cancel = 2132018637;
        public static int oob_card_cancellation_reason = 2132018624;
        public static int oob_transaction_card_acc = 2132018635;
        /**
         * The oob_web_logon_* names hold 2132018647 to 2132018650, just above the oob_web_login_*
         * block at 2132018639 to 2132018646. The two prefixes differ by one letter, so choose by
         * name rather than by a nearby value.
         */
        public static int oob_web_logon_content1 = 2132018647;
        public static int oob_web_logon_content2 = 2132018648;
        public static int oob_web_logon_content3 = 2132018649;
        public static int oob_web_logon_not_you = 2132018650;
        public static int oob_approve_consent_success_title = 2132018622;
        public static int oob_approve_consent_success_subtitle = 2132018621;
        public static int oob_web_login_header = 2132018639;
        public static int oob_web_login_information = 2132018640;
        public static int oob_web_login_not_you = 2132018641;
        public static int oob_web_login_success_close_button = 2132018643;
        public static int oob_self_service_success_description = 2132018631;
        public static int oob_self_service_success_title = 2132018632;
        public static int oob_web_login_success_title = 2132018645;
        public static int oob_web_login_success_subtitle = 2132018644;
        public static int oob_web_login_validate = 2132018646;
        public static int oob_web_login_reject = 2132018642;
        public static int otp_error = 2132018659;


        public static int login_help_acc = 2132018314;

        public static int login_change_user_label_acc = 2132018310;

        public static int login_change_user_hint_acc = 2132018309;

        public static int login_contact_details_email = 2132018311;
        public static int login_contact_details_phone = 2132018312;
        public static int login_button_change_pin = 2132018308;
        public static int login_popup_assistance_content = 2132018316;
        public static int login_popup_incorrect_mobile_number_content = 2132018317;
        public static int login_tan_login = 2132018318;

        public static int overview_life_insurance_error = 2132018674;


        /**
         * Because '_' sorts before 's', every payments_* number (2132018765 to 2132018779) lies
         * above every payment_* number (up to 2132018764 for payment_type). The singular and
         * plural prefixes therefore form separate blocks.
         */
        public static int payments_end_repeat = 2132018767;
        public static int payments_end_repeat_never = 2132018768;
        public static int payments_end_repeat_on_date = 2132018769;
        public static int payments_summary_frequency = 2132018779;


        public static int message_key = 2132018465;
        public static int message_value = 2132018466;


        public static int payment_beneficiary_iban_label = 2132018691;
        public static int payment_tab = 2132018760;
        public static int payment_empty_name_message = 2132018707;
        public static int payment_too_long_name_message = 2132018762;
        public static int payment_too_short_name_message = 2132018763;
        public static int payment_invalid_beneficiary_name_length = 2132018717;
        public static int payment_invalid_beneficiary_name = 2132018716;
        public static int payment_name_invalid_characters_message = 2132018733;
        public static int payment_empty_iban_message = 2132018706;
        public static int payment_invalid_iban_message = 2132018722;
        public static int payment_invalid_iban = 2132018721;
        public static int payment_invalid_iban_sepa = 2132018723;
        public static int payment_duplicate_iban_message = 2132018704;
        public static int payment_add_beneficiary_toaster = 2132018685;
        public static int payment_list_payment_history_title = 2132018730;
        public static int payment_list_payment_history_desc = 2132018729;
        public static int payment_list_beneficiaries_title = 2132018726;
        public static int payment_list_beneficiaries_desc = 2132018725;
        public static int payment_list_new_payment_title = 2132018728;
        public static int payment_list_new_payment_desc = 2132018727;
        public static int payment_modified_field_toaster = 2132018732;
        public static int payment_add_to_address_book = 2132018686;
        public static int payment_external_beneficiary = 2132018710;
        public static int payment_beneficiary_name_label = 2132018694;
        public static int payment_from = 2132018711;
        public static int payment_to = 2132018761;
        public static int payment_save = 2132018744;
        public static int payment_beneficiary_summery_title = 2132018701;
        public static int payment_new_beneficiary_title = 2132018734;
        public static int payment_edit_beneficiary_title = 2132018705;
        public static int payment_pin_operation_cancel = 2132018743;
        public static int payment_beneficiary_modified = 2132018693;
        public static int payment_beneficiary_added = 2132018687;
        public static int payment_beneficiary_deleted = 2132018690;
        public static int payment_no_beneficiary_search = 2132018738;
        public static int payment_search = 2132018747;
        public static int payment_make_a_payment = 2132018731;
        public static int payment_signing_header = 2132018751;
        public static int payment_signing_message = 2132018752;
        public static int payment_no_another_account = 2132018736;
        public static int payment_changes_not_saved_popup_title = 2132018703;
        public static int payment_changes_not_saved_popup_message = 2132018702;
        public static int payment_no_update_popup_title = 2132018740;
        public static int payment_no_update_popup_message = 2132018739;
        public static int payment_type = 2132018764;
        public static int payment_internal_accounts = 2132018713;
        public static int payment_eur = 2132018709;
        public static int payment_next_execution_date = 2132018735;
        public static int payment_schedule_success = 2132018746;
        public static int payment_one_time_payment = 2132018741;
        public static int payment_beneficiary_delete_confirmation_title = 2132018689;
        public static int payment_beneficiary_delete_confirmation_message = 2132018688;
        public static int payment_no_beneficiary = 2132018737;
        public static int payment_summary = 2132018759;
        public static int payment_start_date = 2132018753;
        public static int payment_end_date_optional = 2132018708;
        public static int one_time_payment = 2132018620;
        public static int payment_success_message_small = 2132018757;
        public static int payment_success_message_big = 2132018756;
        public static int payment_success_button_one_text = 2132018754;
        public static int payment_success_button_two_text = 2132018755;
        public static int payment_success_title = 2132018758;
        public static int payment_invalid_amount = 2132018714;
        public static int payment_invalid_amount_upper_limit = 2132018715;
        public static int payment_invalid_same_iban = 2132018724;
        public static int payment_invalid_debtor = 2132018719;
        public static int payment_invalid_credit = 2132018718;
        public static int payment_invalid_esn = 2132018720;
        public static int payment_beneficiary_make_payment_button = 2132018692;
        public static int payment_sign_same_compte = 2132018750;
        public static int payments_information_popup = 2132018771;
        public static int payment_sepa_validation_msg = 2132018748;
        public static int payment_generic_error_message = 2132018712;
        /**
         * These two sit among the payment fields in the file, but their numbers, 2132018601 and
         * 2132018602, fall inside the no_* range. Position in this file does not group IDs by
         * value.
         */
        public static int no_oob_message_title = 2132018602;
        public static int no_oob_message_message = 2132018601;
        public static int payment_only_euro_to_euro = 2132018742;
        public static int payment_savings_to_external_warning = 2132018745;
        public static int payment_service_fail_beneficiary = 2132018749;


        public static int permission_no_access_camera_title = 2132018781;
        public static int permission_no_access_camera_description = 2132018780;
        public static int permission_no_access_write_storage_title = 2132018785;
        public static int permission_no_access_write_storage_description = 2132018784;
        public static int permission_no_access_not_now_button = 2132018782;
        public static int permission_no_access_open_settings_button = 2132018783;
        public static int no_application_found = 2132018596;
        public static int move_to_inbox_file = 2132018470;
        public static int new_bblogon_message_pin_changed = 2132018584;

        public static int mark_as_unread = 2132018402;
        public static int mark_as_read = 2132018401;


        public static int new_pin_valid = 2132018589;
        public static int no_internet_connection_title = 2132018600;
        public static int no_internet_connection_message = 2132018599;

        public static int mandatory_update_dialog_message = 2132018397;
        public static int mandatory_update_dialog_negative_button = 2132018398;
        public static int mandatory_update_dialog_positive_button = 2132018399;
        public static int mandatory_update_dialog_title = 2132018400;
        public static int optional = 2132018656;
        public static int optional_update_dialog_message = 2132018657;
        public static int optional_update_dialog_title = 2132018658;
        /**
         * Like every field here, this is the int resource number 2132018608, not the channel id
         * text.
         */
        public static int notification_channel_id = 2132018608;
        public static int notification_channel_name = 2132018609;


        public static int nav_list_title = 2132018559;
        public static int nav_list_subtitle = 2132018558;
        public static int nav_list_disclaimer_title = 2132018553;

        public static int nav_list_disclaimer_description = 2132018552;
        public static int nav_list_access_and_usage_title = 2132018548;
        public static int nav_list_change_pin_title = 2132018551;
        public static int nav_list_change_pin_description = 2132018550;
        public static int nav_list_rib_description = 2132018557;
        public static int nav_list_help_and_improvements_title = 2132018555;
        public static int nav_list_faq_description = 2132018554;
        public static int need_help = 2132018563;

        public static int overview_valuation_warning = 2132018678;
        public static int overview_valuation_warning_title = 2132018679;
        public static int investments_transactions_header_orders = 2132018233;
        public static int investments_transactions_header_transactions = 2132018234;
        public static int investments_transactions_show_all_transactions = 2132018241;
        public static int investments_transactions_show_all_orders = 2132018240;
        public static int investments_transactions_overview_search_hint = 2132018239;
        public static int investments_transactions_transaction_details_title = 2132018242;
        public static int investments_transactions_order_details_title = 2132018235;
        public static int investments_transactions_completed_transactions_title = 2132018231;
        public static int investments_transactions_orders_title = 2132018237;
        public static int investments_transactions_order_status_title = 2132018236;
        public static int investments_transactions_datefilter_title = 2132018232;

        public static int migration_failure_message = 2132018467;
        public static int new_bblogon_message_validation_tan_pattern = 2132018585;
        public static int new_bblogon_message_validation_user_id_pattern = 2132018586;
        public static int new_bblogon_header_validation_pin_pattern = 2132018571;
        public static int new_bblogon_header_validation_tan_pattern = 2132018572;
        public static int new_bblogon_header_bankverlag_110 = 2132018565;
        public static int new_bblogon_header_bankverlag_112 = 2132018566;
        public static int new_bblogon_header_bankverlag_200 = 2132018567;
        public static int new_bblogon_header_bankverlag_410 = 2132018568;
        public static int new_bblogon_header_bankverlag_411 = 2132018569;
        public static int new_bblogon_header_bankverlag_706 = 2132018570;
        /**
         * The numeric suffixes compare as text, character by character. _0 is 2132018573, _10002
         * is 2132018574, _109 is 2132018575 and _110 is 2132018576, so "10002" lands before "109".
         */
        public static int new_bblogon_message_bankverlag_0 = 2132018573;
        public static int new_bblogon_message_bankverlag_10002 = 2132018574;
        public static int new_bblogon_message_bankverlag_109 = 2132018575;
        public static int new_bblogon_message_bankverlag_110 = 2132018576;
        public static int new_bblogon_message_bankverlag_200 = 2132018577;
        public static int new_bblogon_message_bankverlag_203 = 2132018578;
        public static int new_bblogon_message_bankverlag_207 = 2132018579;
        public static int new_bblogon_message_bankverlag_410 = 2132018580;
        public static int new_bblogon_message_bankverlag_411 = 2132018581;
        public static int new_bblogon_message_bankverlag_705 = 2132018582;
        public static int new_bblogon_message_bankverlag_706 = 2132018583;

        public static int monthly = 2132018469;
        public static int never = 2132018564;

        public static int no_app_to_handle_error_message = 2132018595;
        public static int open_pdf = 2132018651;

        public static int overview_portfolio_no_data = 2132018676;
        public static int overview_asset_class = 2132018660;
        public static int overview_asset_class_alternative = 2132018661;
        public static int overview_asset_class_call_failed = 2132018662;
        public static int overview_asset_class_compartments = 2132018663;
        public static int overview_asset_class_equity = 2132018664;
        public static int overview_asset_class_fixedincome = 2132018665;
        public static int overview_asset_class_fonds_en_euro = 2132018666;
        public static int overview_asset_class_futuresandoptions = 2132018667;
        public static int overview_asset_class_liquidity = 2132018668;
        public static int overview_asset_class_money_market_life_insurance = 2132018669;
        public static int overview_asset_class_notclassified = 2132018670;
        public static int overview_asset_class_subtitle = 2132018671;
        public static int overview_close = 2132018672;
        public static int overview_download = 2132018673;
        public static int overview_portfolio_distribution = 2132018675;
        public static int overview_set_a_date = 2132018677;

        public static int multidownload_external_share_poopup_message = 2132018545;

        public static int payments_initiatePayment_amountUnits_label_acc = 2132018774;
        public static int payments_initiatePayment_amountCents_label_acc = 2132018773;
        public static int payments_initiatePayment_ibanInfo_button_label_acc = 2132018778;
        public static int payments_initiatePayment_addressBook_button_label_acc = 2132018772;
        public static int payments_initiatePayment_european_structure_part_label_acc = 2132018776;
        public static int payments_initiatePayment_european_structure_delimiters_label_acc = 2132018775;
        public static int payments_initiatePayment_free_message_character_count_label_acc = 2132018777;
        /**
         * pinPad_progressIndicator_label_acc (2132018787) and its _value_acc pair (2132018788)
         * fall between pin (2132018786) and pin_change_success_label (2132018789), because 'P'
         * sorts before '_'.
         */
        public static int pinPad_progressIndicator_value_acc = 2132018788;
        public static int pinPad_progressIndicator_label_acc = 2132018787;
        public static int opinions_information_tooltip_acc = 2132018652;

        public static int movement_search_result_count_france = 2132018479;
        public static int movement_search_singular_result_france = 2132018482;


        public static int no_email_client = 2132018598;
        public static int payments_beneficiary_list_section_index_acc = 2132018765;

        public static int payment_beneficiary_service_fail_fullscreen_error = 2132018700;
        public static int payments_creditor_service_not_reachable_msg = 2132018766;
        public static int payments_external_creditor_list_empty_for_fr = 2132018770;

        public static int poland_countries_list_title = 2132018796;

        public static int payment_beneficiary_poland_select_pay = 2132018699;
        public static int payment_beneficiary_poland_pay = 2132018698;
        public static int payment_beneficiary_poland_invalid_pay = 2132018697;
        public static int payment_beneficiary_poland_address = 2132018695;
        public static int payment_beneficiary_poland_invalid_address = 2132018696;

        /**
         * Holds integer identifiers grouped by kind in nested classes. The class is final, so it cannot be
         * subclassed, and it declares no state of its own.
         */
        /**
         * The lowercase name is a distinct identifier from java.lang.String because Java names are
         * case-sensitive. Code that refers to ResourceIds.string is not affected by imports of String.
         */
        /**
         * These fields are public static but not final, so they are not compile-time constants.
         * Callers read the current value at run time instead of having it copied into their own
         * code. None of them can appear as a case label in a switch, and any code can reassign
         * one, which changes the result for every later reader.
         */
        public static int galbeVex_portfolioSwitcher_portfolioTile_withoutCustomNameAndServiceType_acc = 2132018799;
        public static int galbeVex_portfolioSwitcher_portfolioTile_withoutCustomName_acc = 2132018800;
        public static int galbeVex_transactionBanner_call_acc = 2132018801;
        /**
         * Ids here are consecutive where no gap is shown. portfolio_title is 2132018835, 36 above
         * the first entry at 2132018799, and 36 entries separate them. Arithmetic on positions
         * therefore holds only inside a gap-free run.
         */
        public static int portfolio_all_positions = 2132018802;
        public static int portfolio_asset_class_subtitle = 2132018803;
        public static int portfolio_bar_chart_description = 2132018804;
        public static int portfolio_bar_chart_subtitle = 2132018805;
        public static int portfolio_bar_chart_title = 2132018806;
        public static int portfolio_deselect_all = 2132018807;
        public static int portfolio_download_actionbar = 2132018808;
        public static int portfolio_download_all = 2132018809;
        public static int portfolio_download_csv = 2132018810;
        public static int portfolio_download_error = 2132018811;
        public static int portfolio_download_files_title = 2132018812;
        public static int portfolio_download_files_title_acc = 2132018813;
        public static int portfolio_download_pdf = 2132018814;
        public static int portfolio_download_this = 2132018815;
        public static int portfolio_download_title = 2132018816;
        public static int portfolio_download_xls = 2132018817;
        public static int portfolio_income = 2132018818;
        public static int portfolio_management_begin_date_message = 2132018819;
        public static int portfolio_overview = 2132018820;
        public static int portfolio_overview_calender_acc = 2132018821;
        public static int portfolio_overview_download_acc = 2132018822;
        public static int portfolio_overview_tooltip_acc = 2132018823;
        public static int portfolio_performance_error = 2132018824;
        public static int portfolio_performance_graph_description = 2132018825;
        public static int portfolio_performance_graph_title = 2132018826;
        public static int portfolio_performance_nodata = 2132018827;
        public static int portfolio_portfolioSwitcher_portfolio_acc = 2132018828;
        public static int portfolio_positions_nodata = 2132018829;
        public static int portfolio_result_ytd = 2132018830;
        public static int portfolio_results = 2132018831;
        public static int portfolio_select_all = 2132018832;
        public static int portfolio_show_all_positions = 2132018833;
        public static int portfolio_sustainability = 2132018834;
        public static int portfolio_title = 2132018835;
        public static int portfolio_total_market_value = 2132018836;
        public static int portfolio_transactions = 2132018837;
        public static int portfolio_years = 2132018838;
        public static int portfolio_your_portfolio = 2132018839;
        /**
         * portfolios_... follows every portfolio_... name because '_' sorts before 's'.
         */
        public static int portfolios_get_error = 2132018840;
        public static int portfolios_please_retry = 2132018841;
        public static int portfolios_switch_portfolio = 2132018842;
        public static int postbox_account_closing = 2132018843;
        public static int postbox_account_number = 2132018844;
        public static int postbox_agm_invitations = 2132018845;
        public static int postbox_agm_notification = 2132018846;
        public static int postbox_apply_button = 2132018847;
        public static int postbox_apply_filter_button_acc = 2132018848;
        public static int postbox_bank_statement = 2132018849;
        public static int postbox_banner_newdocuments_description = 2132018850;
        public static int postbox_billing = 2132018851;
        public static int postbox_clear_all = 2132018852;
        public static int postbox_client_name = 2132018853;
        public static int postbox_conversion_unit = 2132018854;
        public static int postbox_corporate_action_information = 2132018855;
        public static int postbox_corporate_action_settlement = 2132018856;
        public static int postbox_cost_clarification = 2132018857;
        public static int postbox_date = 2132018858;
        public static int postbox_date_format = 2132018859;
        public static int postbox_date_info_text = 2132018860;
        public static int postbox_date_range = 2132018861;
        public static int postbox_deposit_statement = 2132018862;
        public static int postbox_document_10_pct_loss = 2132018863;
        public static int postbox_document_10_pct_loss_lfi = 2132018864;
        public static int postbox_document_account_statement = 2132018865;
        public static int postbox_document_account_statements = 2132018866;
        public static int postbox_document_agm_notification = 2132018867;
        public static int postbox_document_annulation_depot_terme = 2132018868;
        public static int postbox_document_anomalie_remise = 2132018869;
        public static int postbox_document_archived = 2132018870;
        public static int postbox_document_avis_arrete_compte_mineur = 2132018871;
        public static int postbox_document_avis_change_terme = 2132018872;
        public static int postbox_document_avis_comission = 2132018873;
        public static int postbox_document_avis_operation_change_comptant = 2132018874;
        public static int postbox_document_avis_operation_hors_titres = 2132018875;
        public static int postbox_document_avis_operation_titres = 2132018876;
        public static int postbox_document_avis_operation_virement = 2132018877;
        public static int postbox_document_avis_resultat_ost = 2132018878;
        public static int postbox_document_bill_exchange = 2132018879;
        public static int postbox_document_bordereau_effets = 2132018880;
        public static int postbox_document_cashwithdrawal = 2132018881;
        public static int postbox_document_category = 2132018882;
        public static int postbox_document_change_terme_lettre = 2132018883;
        public static int postbox_document_confirmation = 2132018884;
        public static int postbox_document_confirmation_swap_taux = 2132018885;
        public static int postbox_document_confirmations = 2132018886;
        public static int postbox_document_corporate_action_confirmation = 2132018887;
        public static int postbox_document_corporate_event_notification = 2132018888;
        public static int postbox_document_credit_transaction_notice = 2132018889;
        public static int postbox_document_declaration_crs = 2132018890;
        public static int postbox_document_declaration_fatca = 2132018891;
        public static int postbox_document_deposit_protection = 2132018892;
        public static int postbox_document_depot_terme_lettre = 2132018893;
        public static int postbox_document_depotauszug = 2132018894;
        public static int postbox_document_echeance_depot_terme = 2132018895;
        public static int postbox_document_echelles_interets = 2132018896;
        public static int postbox_document_effet_impaye = 2132018897;
        public static int postbox_document_ertragsgutschrift = 2132018898;
        public static int postbox_document_fiscal_statement = 2132018899;
        public static int postbox_document_fiscaux = 2132018900;
        public static int postbox_document_forward_foreign_exchange = 2132018901;
        public static int postbox_document_garantie_taux_lettre = 2132018902;
        /**
         * This identifier and the ones at 112 and 116 contain non-ASCII letters. Java allows them,
         * but the source must be compiled with the encoding it was saved in. Otherwise the field
         * names change, and every reference to them stops compiling.
         */
        public static int postbox_document_gebührenrechnung = 2132018903;
        /**
         * Sorted after gebührenrechnung because "geb" comes before "gee". The non-ASCII letter
         * sits past the point where the two names differ, so it plays no part in the order.
         */
        public static int postbox_document_geeignetheitserklärungandproduktinformationen = 2132018904;
        public static int postbox_document_hveinladungen = 2132018905;
        public static int postbox_document_imprime_fiscal_unique = 2132018906;
        public static int postbox_document_kontoauszug = 2132018907;
        public static int postbox_document_kostenaufklärung = 2132018908;
        public static int postbox_document_letter_attestation_interest = 2132018909;
        public static int postbox_document_levee_anticipe_depot_terme = 2132018910;
        public static int postbox_document_marked_as_read = 2132018911;
        public static int postbox_document_marked_as_unread = 2132018912;
        public static int postbox_document_moved_to_inbox = 2132018913;
        public static int postbox_document_no_account_acc = 2132018914;
        public static int postbox_document_not_found = 2132018915;
        public static int postbox_document_not_found_threemonths_subtitle = 2132018916;
        public static int postbox_document_not_found_threemonths_title = 2132018917;
        public static int postbox_document_notification = 2132018918;
        public static int postbox_document_notifications = 2132018919;
        public static int postbox_document_operation_effets = 2132018920;
        public static int postbox_document_opinion_rate_swap = 2132018921;
        public static int postbox_document_option_change_classique_lettre = 2132018922;
        public static int postbox_document_option_reports = 2132018923;
        public static int postbox_document_ouverture_depot_terme = 2132018924;
        public static int postbox_document_payment_attestation = 2132018925;
        public static int postbox_document_portfolio_management_report = 2132018926;
        public static int postbox_document_portfolio_statement_cap = 2132018927;
        public static int postbox_document_portfolio_statement_rate_swaps = 2132018928;
        public static int postbox_document_rapport_gestion = 2132018929;
        public static int postbox_document_rapport_investissement = 2132018930;
        public static int postbox_document_read_acc = 2132018931;
        public static int postbox_document_releve_annuel_cout_charges = 2132018932;
        public static int postbox_document_releve_annuel_frais = 2132018933;
        public static int postbox_document_releve_carte_bancaire = 2132018934;
        public static int postbox_document_releve_compte = 2132018935;
        public static int postbox_document_releve_compte_echelles_frais = 2132018936;
        public static int postbox_document_releve_exercices_assignations = 2132018937;
        public static int postbox_document_releve_operations = 2132018938;
        public static int postbox_document_releve_options_abandonnees = 2132018939;
        public static int postbox_document_releve_portefeuille = 2132018940;
        public static int postbox_document_releve_portefeuille_titres = 2132018941;
        public static int postbox_document_releve_positions_ouvertes = 2132018942;
        public static int postbox_document_releve_situation_financiere = 2132018943;
        public static int postbox_document_releve_tva = 2132018944;
        public static int postbox_document_remboursement_depot_terme = 2132018945;
        public static int postbox_document_renouvellement_depot_terme = 2132018946;
        public static int postbox_document_report = 2132018947;
        public static int postbox_document_reports = 2132018948;
        public static int postbox_document_sbv = 2132018949;
        public static int postbox_document_security_transfer_confirmation = 2132018950;
        public static int postbox_document_steuer = 2132018951;
        public static int postbox_document_steuerunterlagen = 2132018952;
        public static int postbox_document_structured_product = 2132018953;
        public static int postbox_document_tax_on_accounts = 2132018954;
        public static int postbox_document_taxe_transaction_financiere = 2132018955;
        public static int postbox_document_type = 2132018956;
        public static int postbox_document_unread_acc = 2132018957;
        public static int postbox_document_wertpapierabrechnung = 2132018958;
        public static int postbox_document_with_account_acc = 2132018959;
        public static int postbox_download = 2132018960;
        public static int postbox_download_success = 2132018961;
        /**
         * Distinct from postbox_download_success one line above, with its own id. The two names
         * differ only in spelling, so a change meant for one must not be applied to the other. It
         * sorts after it because '_' is below 's'.
         */
        public static int postbox_downloads_sucessful = 2132018962;
        public static int postbox_ecm_migration_banner_message = 2132018963;
        public static int postbox_error_apply_filter_message = 2132018964;
        public static int postbox_error_download_message = 2132018965;
        public static int postbox_error_move_to_archive_message = 2132018966;
        public static int postbox_error_move_to_inbox_message = 2132018967;
        public static int postbox_error_share_message = 2132018968;
        public static int postbox_error_unable_to_load = 2132018969;
        public static int postbox_filter_button = 2132018970;
        public static int postbox_filter_button_acc = 2132018971;
        public static int postbox_filter_close_button_acc = 2132018972;
        public static int postbox_filter_reset_button = 2132018973;
        public static int postbox_filter_section_acc = 2132018974;
        public static int postbox_from_date = 2132018975;
        public static int postbox_income_credit = 2132018976;
        public static int postbox_kb_conversion_unit = 2132018977;
        public static int postbox_last_three_months_banner_button = 2132018978;
        public static int postbox_last_three_months_banner_title = 2132018979;
        public static int postbox_more_options_action_acc = 2132018980;
        public static int postbox_more_options_document_acc = 2132018981;
        public static int postbox_move_toarchive = 2132018982;
        public static int postbox_open_pdf_action_acc = 2132018983;
        public static int postbox_portfolio_id = 2132018984;
        public static int postbox_reporting = 2132018985;
        public static int postbox_retrocession_refund = 2132018986;
        public static int postbox_securities_settlement = 2132018987;
        public static int postbox_security_save_warning = 2132018988;
        public static int postbox_security_share_warning = 2132018989;
        /**
         * Separate from portfolio_select_all at 2132018832. A similar meaning in another group
         * still gets its own value, so ids from one group must not be reused for another.
         */
        public static int postbox_select_all_button = 2132018990;
        public static int postbox_select_button = 2132018991;
        public static int postbox_select_button_acc = 2132018992;
        public static int postbox_select_document_no_account_acc = 2132018993;
        public static int postbox_select_document_with_account_acc = 2132018994;
        public static int postbox_select_files = 2132018995;
        public static int postbox_select_selection_size_acc = 2132018996;
        public static int postbox_select_warning_message = 2132018997;
        public static int postbox_selected = 2132018998;
        public static int postbox_settlement = 2132018999;
        /**
         * postbox_share is 2132019000 and postbox_share_pdf_acc is 2132019001. A name that extends
         * another sorts directly after it when nothing else shares the prefix.
         */
        public static int postbox_share = 2132019000;
        public static int postbox_share_pdf_acc = 2132019001;
        public static int postbox_single_document_archived_acc = 2132019002;
        public static int postbox_single_document_moved_to_inbox_acc = 2132019003;
        public static int postbox_sort_ascending_acc = 2132019004;
        public static int postbox_sort_descending_acc = 2132019005;
        public static int postbox_sortby_button = 2132019006;
        public static int postbox_tab = 2132019007;
        public static int postbox_tab_archive = 2132019008;
        public static int postbox_tab_inbox = 2132019009;
        public static int postbox_tax_document = 2132019010;
        public static int postbox_till_date = 2132019011;
        public static int postbox_title = 2132019012;
        public static int postbox_to_date = 2132019013;
        public static int postbox_tooltip_ok = 2132019014;
        public static int postbox_tooltip_ok_button = 2132019015;
        public static int postbox_tooltip_select_message = 2132019016;
        public static int postbox_unread_read = 2132019017;
        public static int postbox_warning = 2132019018;
        public static int postpone = 2132019019;
        public static int previous = 2132019020;
        public static int pricing_conditions_alert_title = 2132019021;
        public static int pricing_conditions_already_approved = 2132019022;
        public static int pricing_conditions_already_approved_subtitle = 2132019023;
        public static int pricing_conditions_no_action_required = 2132019024;
        public static int pricing_conditions_no_action_required_subtitle = 2132019025;
        public static int pricing_conditions_past_deadline_content = 2132019026;
        public static int pricing_conditions_popup_message_postpone = 2132019027;
        public static int pricing_conditions_result_title = 2132019028;
        public static int pricing_conditions_submit_consent = 2132019029;
        public static int pricing_conditions_success_page_title = 2132019030;
        public static int pricing_conditions_success_subtitle = 2132019031;
        public static int pricing_conditions_success_title = 2132019032;
        public static int pricing_conditions_title = 2132019033;
        public static int pricing_conditions_understood_consent = 2132019034;
        public static int privacy = 2132019035;
        /**
         * The sequence jumps from 2132019035 for privacy to 2132019048 here, skipping 12 numbers.
         * No field in this class holds any of the skipped values, so a value in that range does
         * not map back to a name here.
         */
        public static int push_notification_alert_body = 2132019048;
        public static int push_notification_alert_title = 2132019049;
        public static int push_notification_attention_body = 2132019050;
        public static int push_notification_attention_title = 2132019051;
        /**
         * qrCodeLogin_... and obtaNix_... come before qr_code_... because 'C' is below '_'
         * by character code.
         */
        public static int qrCodeLogin_qrScannerIcon_label_acc = 2132019052;
        public static int qrCodeLogin_scanner_title_acc = 2132019053;
        public static int obtaNix_pinPad_description = 2132019054;
        public static int obtaNix_pinPad_title = 2132019055;
        public static int obtaNix_success_description = 2132019056;
        public static int obtaNix_success_title = 2132019057;
        public static int obtaNix_summary_cancelPayment_label_acc = 2132019058;
        public static int obtaNix_summary_changeAddress_title = 2132019059;
        public static int obtaNix_summary_changeEmail_title = 2132019060;
        public static int obtaNix_summary_changePhone_title = 2132019061;
        public static int obtaNix_summary_confirmationButton = 2132019062;
        public static int obtaNix_summary_deletePayment_title = 2132019063;
        public static int obtaNix_summary_description = 2132019064;
        public static int obtaNix_summary_directPayment_label_acc = 2132019065;
        public static int obtaNix_summary_executionDate = 2132019066;
        public static int obtaNix_summary_executionDate_direct = 2132019067;
        public static int obtaNix_summary_from_label_acc = 2132019068;
        public static int obtaNix_summary_schedulePayment_label_acc = 2132019069;
        public static int obtaNix_summary_title = 2132019070;
        public static int obtaNix_summary_to_label_acc = 2132019071;
        public static int qr_code_fallback_error_body = 2132019072;
        public static int qr_code_fallback_error_title = 2132019073;
        public static int qr_code_internet_error_body = 2132019074;
        public static int qr_code_internet_error_title = 2132019075;
        public static int qr_code_invalid_error_body = 2132019076;
        public static int qr_code_invalid_error_title = 2132019077;
        public static int qr_code_login_pin_pad_desc = 2132019078;
        public static int qr_code_login_pin_pad_title = 2132019079;
        public static int qr_code_login_slider_title = 2132019080;
        public static int qr_code_login_successful = 2132019081;
        public static int qr_code_login_title = 2132019082;
        public static int qr_code_no_longer_valid_error_body = 2132019083;
        public static int qr_code_no_longer_valid_error_title = 2132019084;
        public static int qr_code_pin_pad_button_title = 2132019085;
        public static int qr_code_retry_button = 2132019086;
        public static int quarterly = 2132019087;
        /**
         * Another jump, from 2132019087 to 2132019090. Two numbers in between are not held by any
         * field here.
         */
        public static int read_me_before_you_continue = 2132019090;
        public static int receive_sms = 2132019091;
        public static int redirect_to_email_app_acc = 2132019092;
        public static int redirect_to_phone_app_acc = 2132019093;
        public static int redirect_to_web_browser_acc = 2132019094;
        public static int refresh = 2132019095;
        public static int refresh_button = 2132019096;
        public static int regis_initpwd_enter_text = 2132019097;
        public static int regis_initpwd_text = 2132019098;
        public static int regis_next_terms = 2132019099;
        public static int regis_no_initpwd = 2132019100;
        public static int regis_pulsarconsent = 2132019101;
        public static int regis_pulsarheader = 2132019102;
        public static int regis_terms = 2132019103;
        public static int regis_termsheader = 2132019104;
        public static int regis_verify_incorrect_phone_number = 2132019105;
        public static int registration_activation_code_text_acc = 2132019106;
        public static int registration_activation_mobile_key_text_acc = 2132019107;
        public static int registration_button_close_hint_acc = 2132019108;
        public static int registration_change_pin_disable_hint_acc = 2132019109;
        public static int registration_checkbox_selected_hint_acc = 2132019110;
        public static int registration_incorrect_activation_code_message = 2132019111;
        public static int remember_user_checkbox = 2132019112;
        public static int remove_user = 2132019113;
        public static int repeat = 2132019114;
        public static int repeat_pin = 2132019115;
        public static int repeat_pin_text_message = 2132019116;
        public static int repeat_pin_text_message_v2 = 2132019117;
        public static int request_tan_label = 2132019118;
        public static int rib_error_get_details = 2132019119;
        public static int rib_share_template = 2132019120;
        public static int rooted_device_message = 2132019121;
        public static int rooted_device_title = 2132019122;
        /**
         * Gap from 2132019122 to 2132019127, then another to 2132019130 at the next line. Looking
         * up a name by subtracting from a base value breaks across these jumps.
         */
        public static int sdm_title = 2132019127;
        public static int search_amount_filter_title = 2132019130;
        public static int search_bottom_sheet_amount_filter_error = 2132019131;
        public static int search_bottom_sheet_amount_filter_title = 2132019132;
        public static int search_bottom_sheet_cancel = 2132019133;
        public static int search_bottom_sheet_clear = 2132019134;
        public static int search_bottom_sheet_date_filter_from = 2132019135;
        public static int search_bottom_sheet_date_filter_till = 2132019136;
        public static int search_credit_filter_value = 2132019137;
        public static int search_date_filter_title = 2132019138;
        public static int search_debit_filter_value = 2132019139;
        public static int search_filter_apply_title = 2132019140;
        public static int search_filter_hint_acc = 2132019141;
        public static int search_filter_hint_from = 2132019142;
        public static int search_filter_hint_to = 2132019143;
        public static int search_max_amount_equal_or_greater_than_min_error = 2132019144;
        public static int search_max_amount_error = 2132019145;
        /**
         * Skips 2132019146 between search_max_amount_error and this entry.
         */
        public static int search_notification_message = 2132019147;
        public static int search_type_filter_title = 2132019148;
        /**
         * Skips 2132019149 to 2132019151.
         */
        public static int second_fragment_label = 2132019152;
        public static int seconds_abbreviation = 2132019153;
        public static int security_settings_error_message = 2132019154;
        public static int select_creditor_account = 2132019155;
        public static int select_debtor_account = 2132019156;
        /**
         * Skips 2132019157. The next line skips 2132019159 as well.
         */
        public static int send_sms_again = 2132019158;
        public static int server_error_msg = 2132019160;
        public static int service_timeout = 2132019161;
        public static int session_to_expire = 2132019162;
        public static int sessiontimeout_alert_message = 2132019163;
        public static int sessiontimeout_alert_title = 2132019164;
        public static int settings_face_id_success_description = 2132019165;
        public static int share_the_details = 2132019166;
        public static int share_zip = 2132019167;
        /**
         * Skips 2132019168 and 2132019169.
         */
        public static int signature = 2132019170;
        public static int signing_error_title = 2132019171;
        public static int signing_success_close_button_label = 2132019172;
        public static int signing_success_page_body_message_1 = 2132019173;
        public static int signing_success_page_body_message_2 = 2132019174;
        public static int signing_success_page_header = 2132019175;
        public static int skip = 2132019176;
        /**
         * Separate from postbox_sort_ascending_acc at 2132019004. Swapping one for the other
         * compiles but resolves to a different id.
         */
        public static int sort_ascending_acc = 2132019177;
        public static int sort_descending_acc = 2132019178;
        public static int spinner = 2132019179;
        public static int ssa_account_blocked = 2132019180;
        public static int ssa_account_pledged = 2132019181;
        public static int ssa_long_account = 2132019182;
        /**
         * Jump from 2132019182 to 2132019187, four numbers skipped.
         */
        public static int str_blocked = 2132019187;
        public static int submit = 2132019188;
        public static int success_page_body_message_1 = 2132019189;
        public static int success_page_body_message_2 = 2132019190;
        public static int success_page_header = 2132019191;
        public static int success_sdm_type = 2132019192;
        public static int summary_confirm = 2132019193;
        public static int sustainability_banner_adv_text = 2132019194;
        public static int sustainability_banner_adv_title = 2132019195;
        public static int sustainability_banner_dpm_text = 2132019196;
        public static int sustainability_banner_dpm_title = 2132019197;
        public static int sustainability_disclaimer = 2132019198;
        public static int sustainability_disclaimer_title = 2132019199;
        public static int sustainability_error_get_carbon_emission = 2132019200;
        public static int sustainability_error_get_paris = 2132019201;
        public static int sustainability_error_get_sustainability_esg = 2132019202;
        public static int sustainability_error_get_sustainability_sdg = 2132019203;
        public static int sustainability_esg_accordion_title = 2132019204;
        public static int sustainability_esg_table_highest_risk_title = 2132019205;
        public static int sustainability_esg_table_lowest_risk_title = 2132019206;
        public static int sustainability_esg_table_portfolio_weight = 2132019207;
        public static int sustainability_esg_table_score_title = 2132019208;
        public static int sustainability_esg_title = 2132019209;
        public static int sustainability_info = 2132019210;
        public static int sustainability_info_benchmark_description = 2132019211;
        public static int sustainability_info_benchmark_link_label = 2132019212;
        /**
         * The field holds an integer id, not the link itself. Whatever text it resolves to has to
         * be looked up through that id.
         */
        public static int sustainability_info_benchmark_link_url = 2132019213;
        public static int sustainability_info_benchmark_more_info = 2132019214;
        public static int sustainability_info_benchmark_title = 2132019215;
        /**
         * The largest value in this list is 2132019216, below Integer.MAX_VALUE of 2147483647.
         * Every id here is positive, and the spread from the first entry is 417. Subtracting or
         * comparing two of these ids cannot overflow an int.
         */
        public static int sustainability_info_carbonemission_paragraph_one = 2132019216;

        /**
         * Holds only static fields and no instance state. The fields are public, static and not final, so
         * they are not compile-time constants: they cannot serve as switch case labels, and any code can
         * reassign them.
         */
        /**
         * Every value is positive and below Integer.MAX_VALUE (2147483647); even the largest id in
         * this file, 2132084222, leaves 15399425 to spare. They are compared as plain ints, so
         * equality is the only meaningful test.
         */
        /**
         * Fields are listed by name, not by value. Values mostly rise by one from line to line,
         * but gaps occur, so never derive one id by adding to another.
         */
        public static int sustainability_info_carbonemission_paragraph_three=2132019217;
        public static int sustainability_info_carbonemission_paragraph_two=2132019218;
        public static int sustainability_info_carbonemission_title_one=2132019219;
        public static int sustainability_info_carbonemission_title_two=2132019220;
        public static int sustainability_info_esg_paragraph_five=2132019221;
        public static int sustainability_info_esg_paragraph_four=2132019222;
        public static int sustainability_info_esg_paragraph_one=2132019223;
        public static int sustainability_info_esg_paragraph_three=2132019224;
        public static int sustainability_info_esg_paragraph_two=2132019225;
        public static int sustainability_info_esg_title_five=2132019226;
        public static int sustainability_info_esg_title_four=2132019227;
        public static int sustainability_info_esg_title_one=2132019228;
        public static int sustainability_info_esg_title_three=2132019229;
        public static int sustainability_info_esg_title_two=2132019230;
        public static int sustainability_info_parisagreement_calculation_title=2132019231;
        public static int sustainability_info_parisagreement_paragraph_one=2132019232;
        public static int sustainability_info_parisagreement_paragraph_three=2132019233;
        public static int sustainability_info_parisagreement_paragraph_two=2132019234;
        public static int sustainability_info_parisagreement_title_one=2132019235;
        public static int sustainability_info_sdg_paragraph_four=2132019236;
        public static int sustainability_info_sdg_paragraph_one=2132019237;
        public static int sustainability_info_sdg_paragraph_two_a=2132019238;
        public static int sustainability_info_sdg_paragraph_two_b=2132019239;
        public static int sustainability_info_sdg_title_one=2132019240;
        public static int sustainability_info_sdg_title_two=2132019241;
        public static int sustainability_info_tab_carbonemission=2132019242;
        public static int sustainability_info_tab_esg=2132019243;
        public static int sustainability_info_tab_parisagreement=2132019244;
        public static int sustainability_info_tab_sdg=2132019245;
        public static int sustainability_info_title=2132019246;
        public static int sustainability_overview=2132019247;
        public static int sustainability_overview_carbonemission_title=2132019248;
        public static int sustainability_overview_coming_soon=2132019249;
        public static int sustainability_overview_empty_data=2132019250;
        public static int sustainability_overview_esg_title=2132019251;
        public static int sustainability_overview_last_refresh_date=2132019252;
        public static int sustainability_overview_last_refresh_text=2132019253;
        public static int sustainability_overview_parisagreement_title=2132019254;
        public static int sustainability_overview_sdg_title=2132019255;
        public static int sustainability_overview_title=2132019256;
        public static int sustainability_paris_agreement_end_year=2132019257;
        public static int sustainability_paris_details_text=2132019258;
        public static int sustainability_paris_details_title=2132019259;
        public static int sustainability_paris_max_co2_emission=2132019260;
        public static int sustainability_paris_portfolio=2132019261;
        public static int sustainability_paris_portfolio_tco2e=2132019262;
        public static int sustainability_sdg_achieving_sustainability_agriculture_forest=2132019263;
        public static int sustainability_sdg_alleviating_poverty=2132019264;
        public static int sustainability_sdg_attaining_gender_equality=2132019265;
        public static int sustainability_sdg_combating_hunger=2132019266;
        public static int sustainability_sdg_conserving_water=2132019267;
        public static int sustainability_sdg_contributions_benchmark=2132019268;
        public static int sustainability_sdg_contributions_impact=2132019269;
        public static int sustainability_sdg_contributions_negative=2132019270;
        public static int sustainability_sdg_contributions_neutral=2132019271;
        public static int sustainability_sdg_contributions_no_data=2132019272;
        public static int sustainability_sdg_contributions_portfolio=2132019273;
        public static int sustainability_sdg_contributions_positive=2132019274;
        public static int sustainability_sdg_contributions_very_negative=2132019275;
        public static int sustainability_sdg_contributions_very_positive=2132019276;
        public static int sustainability_sdg_contributions_your_portfolio=2132019277;
        public static int sustainability_sdg_delivering_education=2132019278;
        public static int sustainability_sdg_ensuring_health=2132019279;
        public static int sustainability_sdg_goals_image_acc=2132019280;
        public static int sustainability_sdg_intro_read_less=2132019281;
        public static int sustainability_sdg_intro_read_more=2132019282;
        public static int sustainability_sdg_intro_text=2132019283;
        public static int sustainability_sdg_intro_title=2132019284;
        public static int sustainability_sdg_legenda=2132019285;
        public static int sustainability_sdg_legenda_negative_label=2132019286;
        public static int sustainability_sdg_legenda_positive_label=2132019287;
        public static int sustainability_sdg_mitigating_climate_change=2132019288;
        public static int sustainability_sdg_optimising_material_use=2132019289;
        public static int sustainability_sdg_preserving_marine_eco_systems=2132019290;
        public static int sustainability_sdg_preserving_terrain_ecosystems=2132019291;
        public static int sustainability_sdg_promoting_sustainability_buildings=2132019292;
        public static int sustainability_sdg_providing_basic_services=2132019293;
        public static int sustainability_sdg_safeguarding_peace=2132019294;
        public static int sustainability_sdg_summary_description=2132019295;
        public static int sustainability_sdg_summary_title=2132019296;
        public static int sustainability_sdg_sustainability_energy_use=2132019297;
        public static int sustainability_summary_chart_benchmark_label=2132019298;
        public static int sustainability_summary_chart_managed_label=2132019299;
        public static int sustainability_summary_chart_overall_label=2132019300;
        public static int sustainability_summary_chart_score_calculated_label=2132019301;
        public static int sustainability_summary_chart_score_label=2132019302;
        /**
         * The better, equal and worse texts form one set. Code that picks one by comparison needs
         * all three ids to stay present.
         */
        public static int sustainability_summary_co2_text_better=2132019303;
        public static int sustainability_summary_co2_text_equal=2132019304;
        public static int sustainability_summary_co2_text_worse=2132019305;
        public static int sustainability_summary_drop_down_acc=2132019306;
        public static int sustainability_summary_esg_benchmark_score=2132019307;
        public static int sustainability_summary_esg_high_risk=2132019308;
        public static int sustainability_summary_esg_high_risk_combined=2132019309;
        public static int sustainability_summary_esg_low_risk=2132019310;
        public static int sustainability_summary_esg_low_risk_combined=2132019311;
        public static int sustainability_summary_esg_medium_risk=2132019312;
        public static int sustainability_summary_esg_medium_risk_combined=2132019313;
        public static int sustainability_summary_esg_portfolio_score=2132019314;
        /**
         * Five range ids, one for each risk level from very_low to very_high. The plain and
         * _combined risk ids below come in the same five levels.
         */
        public static int sustainability_summary_esg_range_high_risk=2132019315;
        public static int sustainability_summary_esg_range_low_risk=2132019316;
        public static int sustainability_summary_esg_range_medium_risk=2132019317;
        public static int sustainability_summary_esg_range_very_high_risk=2132019318;
        public static int sustainability_summary_esg_range_very_low_risk=2132019319;
        public static int sustainability_summary_esg_show_all=2132019320;
        /**
         * Same better/equal/worse set as the co2 texts, plus a separate title id.
         */
        public static int sustainability_summary_esg_summary_text_better=2132019321;
        public static int sustainability_summary_esg_summary_text_equal=2132019322;
        public static int sustainability_summary_esg_summary_text_title=2132019323;
        public static int sustainability_summary_esg_summary_text_worse=2132019324;
        public static int sustainability_summary_esg_very_high_risk=2132019325;
        public static int sustainability_summary_esg_very_high_risk_combined=2132019326;
        public static int sustainability_summary_esg_very_low_risk=2132019327;
        public static int sustainability_summary_esg_very_low_risk_combined=2132019328;
        public static int sustainability_summary_paris_text=2132019329;
        public static int sustainability_summary_paris_text_2050_reach=2132019330;
        public static int sustainability_summary_sdg_read_more=2132019331;
        /**
         * The value jumps from 2132019331 to 2132019336 here. Neighbouring names do not imply
         * neighbouring ids.
         */
        public static int tan=2132019336;
        public static int tan_app_contact_support_email=2132019337;
        public static int tan_app_contact_support_message_header=2132019338;
        public static int tan_app_contact_support_message_sub_header=2132019339;
        public static int tan_app_contact_support_phone_number=2132019340;
        public static int tan_app_contact_support_title=2132019341;
        public static int tan_app_contact_support_via_email_button=2132019342;
        public static int tan_app_contact_support_via_phone_button=2132019343;
        public static int tan_app_device_blocked=2132019344;
        public static int tan_app_device_blocked_message=2132019345;
        public static int tan_app_device_blocked_title=2132019346;
        public static int tan_app_device_selection_body=2132019347;
        public static int tan_app_generic_error_button_back_to_tan_selection=2132019348;
        public static int tan_app_generic_error_button_contact_support=2132019349;
        public static int tan_app_generic_error_message=2132019350;
        public static int tan_app_generic_error_title=2132019351;
        public static int tan_app_header=2132019352;
        public static int tan_app_login_selection_push_tan=2132019353;
        public static int tan_app_login_selection_tan_per_sms=2132019354;
        public static int tan_app_no_devices_contact_no=2132019355;
        public static int tan_app_no_devices_email=2132019356;
        public static int tan_app_no_devices_email_title=2132019357;
        public static int tan_app_no_devices_registered_message_part1=2132019358;
        public static int tan_app_no_devices_registered_message_part2=2132019359;
        public static int tan_app_no_devices_registered_title=2132019360;
        public static int tan_app_polling_page_message=2132019361;
        public static int tan_app_polling_page_title=2132019362;
        public static int tan_generator_blocked=2132019363;
        public static int tan_generator_label=2132019364;
        public static int tan_per_sms_label=2132019365;
        public static int tan_sms_sent_message=2132019366;
        /**
         * "tanapp_label_by_email" sorts after every "tan_" name because '_' (95) comes before 'a'
         * (97) in character order.
         */
        public static int tanapp_label_by_email=2132019367;
        public static int tc_header_appName=2132019368;
        public static int three_dots_suffix=2132019373;
        public static int title_account_overview=2132019374;
        public static int title_account_search=2132019375;
        public static int title_account_transaction_details=2132019376;
        public static int title_account_transactions=2132019377;
        public static int title_activity_login_b_e=2132019378;
        public static int today=2132019379;
        public static int tomorrow=2132019380;
        public static int toolbar_title_login=2132019381;
        public static int transaction_delete_payment_toast=2132019384;
        public static int transaction_detail_action=2132019385;
        public static int transaction_detail_delete=2132019386;
        public static int transaction_detail_delete_desc=2132019387;
        public static int transaction_detail_edit=2132019388;
        public static int transaction_detail_edit_desc=2132019389;
        public static int transaction_edit_payment_no_change_message=2132019390;
        public static int transaction_edit_payment_title=2132019391;
        public static int transaction_edit_payment_toast=2132019392;
        public static int transaction_history_recurring_date_prefix=2132019393;
        public static int transaction_history_to=2132019394;
        public static int transaction_title=2132019395;
        public static int transaction_to=2132019396;
        public static int type_here=2132019397;
        public static int understood=2132019398;
        public static int us_citizen_legal=2132019399;
        public static int user_id=2132019400;
        public static int valid_IBAN=2132019401;
        public static int version_app_menu_screen=2132019402;
        public static int version_os_menu_screen=2132019403;
        public static int version_splash_screen=2132019404;
        public static int warning=2132019406;
        public static int warning_sdm_type=2132019407;
        public static int weekly=2132019419;
        public static int whistleblower_report=2132019420;
        public static int yesterday=2132019421;
        public static int your_balance_will_be_shared=2132019422;
    }

    /**
     * Listed in character-code order of the names: uppercase letters (65-90), then '_' (95), then
     * lowercase letters. That is why Widget_... comes before custom_....
     */
    public static final class style {
        public static int AppTheme=2132082699;
        public static int AppTheme_AppBarOverlay=2132082700;
        public static int AppTheme_NoActionBar=2132082701;
        public static int AppTheme_PopupOverlay=2132082702;
        /**
         * The value jumps from 2132082702 to 2132082979. Style ids are not contiguous either.
         */
        public static int BaseBottomSheetDialog=2132082979;
        public static int BottomSheet=2132082980;
        public static int ButtonStatic=2132082981;
        public static int Button_Body_Regular_Green300=2132082982;
        public static int Button_Enabled_roboto_regular=2132082983;
        public static int Button_Small_Greens300=2132082984;
        public static int Button_Small_Greens300_Disabled=2132082985;
        public static int Button_Small_White=2132082986;
        public static int CardView_ChipButtonOutlined=2132082988;
        public static int EditText_Body_Regular_LabelLightSecondary=2132082994;
        public static int EmeraldRadioButton=2132082995;
        public static int LhmMenu=2132082998;
        public static int MenuToolbar=2132083019;
        public static int NavigationDrawerHeaderTextAppearance=2132083020;
        public static int NavigationDrawerTextAppearance=2132083021;
        public static int NavigationMenuItemTextAppearance=2132083022;
        public static int NewNavigationDrawerTextAppearance=2132083023;
        public static int NumberPickerStyle=2132083024;
        public static int PrimaryButtonFixed=2132083039;
        public static int PrimaryButtonFixedFloating=2132083040;
        public static int SecondaryButtonFixed=2132083058;
        public static int SecondaryButtonFixedFloating=2132083059;
        public static int SplashScreenTheme=2132083129;
        public static int StyledTilEditTextTheme=2132083130;
        public static int TabBarTheme=2132083131;
        public static int TextView=2132083281;
        public static int TextView_Account_Transaction_Details_CounterpartyName=2132083282;
        public static int TextView_Account_Transaction_Details_Description=2132083283;
        public static int TextView_Account_Transaction_Details_Label=2132083284;
        public static int TextView_Body=2132083285;
        public static int TextView_BodyMedium=2132083287;
        public static int TextView_BodyMedium_Neutrals_670=2132083288;
        public static int TextView_BodyMedium_negative_400=2132083289;
        public static int TextView_BodyMedium_neutrals_white=2132083290;
        public static int TextView_BodyMedium_positive_400=2132083291;
        public static int TextView_BodyRegular=2132083292;
        public static int TextView_BodyRegular_greens_300=2132083293;
        public static int TextView_BodyRegular_neutrals_300=2132083294;
        public static int TextView_BodyRegular_neutrals_670=2132083295;
        public static int TextView_BodyRegular_neutrals_670_medium=2132083296;
        public static int TextView_BodyRegular_neutrals_white=2132083297;
        /**
         * Its value, 2132083286, is lower than the entries above it. It sorts after
         * "TextView_BodyRegular..." only because 'R' (82) precedes '_' (95), so listing order and
         * value order differ.
         */
        public static int TextView_Body_Bold=2132083286;
        public static int TextView_Error=2132083298;
        public static int TextView_FloatingLabel=2132083299;
        public static int TextView_H4_Green400=2132083300;
        public static int TextView_H5Large_N670_Roboto_Condensed=2132083301;
        /**
         * Its value, 2132083364, is out of line with its neighbours, so a value range cannot be
         * used to tell which TextView styles it covers.
         */
        public static int TextView_H5Regular_Neutrals_670_RobotoCondensedRegular=2132083364;
        public static int TextView_H6Medium_Black_Roboto_Medium=2132083365;
        public static int TextView_H6Medium_Black_Roboto_Regular=2132083366;
        /**
         * Sorts after the _Black_Roboto_ entries because 'N' (78) follows 'B' (66), even though
         * its value, 2132083303, is lower than theirs.
         */
        public static int TextView_H6Medium_N670_Roboto_Medium=2132083303;
        public static int TextView_H6_Regular=2132083304;
        public static int TextView_H6_Regular_Black=2132083305;
        public static int TextView_H6_Regular_MutedGreens=2132083306;
        public static int TextView_H6_Regular_Neutrals400=2132083307;
        public static int TextView_H6_Regular_Neutrals670=2132083308;
        public static int TextView_Header=2132083309;
        public static int TextView_Label=2132083310;
        public static int TextView_Label_Black=2132083311;
        public static int TextView_Label_Error=2132083312;
        public static int TextView_Label_Mute=2132083313;
        public static int TextView_Large=2132083314;
        public static int TextView_Large_G300=2132083315;
        public static int TextView_Large_N670=2132083316;
        public static int TextView_LoadingText=2132083317;
        public static int TextView_Medium=2132083318;
        public static int TextView_Medium_G300=2132083319;
        public static int TextView_Medium_GM300=2132083320;
        public static int TextView_Medium_N670=2132083321;
        public static int TextView_Medium_Robot_G300=2132083322;
        public static int TextView_Medium_RobotoRegular=2132083323;
        public static int TextView_Medium_RobotoRegular_G300=2132083324;
        public static int TextView_MoneyView=2132083325;
        public static int TextView_MoneyView_Large=2132083326;
        public static int TextView_MoneyView_Medium=2132083327;
        public static int TextView_MoneyView_Small=2132083328;
        public static int TextView_Neutrals670_BodyRegular=2132083329;
        public static int TextView_Regular=2132083330;
        public static int TextView_RobotoRegular_greens_400=2132083331;
        public static int TextView_RobotoRegular_neutrals_500=2132083332;
        public static int TextView_Roboto_Body_Regular_N500=2132083333;
        public static int TextView_Roboto_Condensed_Regular_N670=2132083334;
        public static int TextView_Roboto_Medium_G400=2132083335;
        public static int TextView_Roboto_Medium_N400=2132083336;
        public static int TextView_Roboto_Medium_Regular=2132083337;
        public static int TextView_Roboto_Medium_Small_N670=2132083338;
        public static int TextView_Roboto_Regular_N400=2132083339;
        public static int TextView_Roboto_Regular_N670=2132083340;
        public static int TextView_Roboto_Regular_Small_N670=2132083341;
        public static int TextView_Roboto_Regular_White=2132083342;
        public static int TextView_Search=2132083343;
        public static int TextView_SectionHeaderAccountOperation=2132083344;
        public static int TextView_SectionHeaderAccountOverview=2132083345;
        public static int TextView_Small=2132083346;
        public static int TextView_SmallMedium=2132083350;
        public static int TextView_SmallMedium_Greens_300=2132083351;
        public static int TextView_SmallMedium_Neutrals_670=2132083352;
        public static int TextView_SmallMedium_greens_muted_300=2132083353;
        public static int TextView_Small_Greens_300=2132083347;
        public static int TextView_Small_N670=2132083348;
        /**
         * Value 2132083367 is not between Small_N670 (2132083348) and Small_White (2132083349),
         * though its name falls between them.
         */
        public static int TextView_Small_Warning=2132083367;
        public static int TextView_Small_White=2132083349;
        public static int TextView_TabLabel=2132083354;
        public static int TextView_TextLink=2132083355;
        public static int TextView_Title=2132083356;
        public static int TextView_XLarge=2132083357;
        public static int TextView_XLarge_Black=2132083358;
        public static int TextView_XSmall=2132083359;
        public static int TextView_XSmall_G300=2132083360;
        public static int TextView_XSmall_N400=2132083361;
        /**
         * "body_regularsmall" starts with a lowercase 'b', so it sorts after every capitalised
         * TextView_ style.
         */
        public static int TextView_body_regularsmall_Roboto_Regular_MutedGreens=2132083368;
        /**
         * "iBanView" starts with lowercase 'i' and sorts after "body_..." for the same reason.
         */
        public static int TextView_iBanView=2132083362;
        public static int TextView_iBanView_Grey=2132083363;
        public static int Text_Button_Small=2132083369;
        public static int ToolbarTitle=2132083646;
        public static int ViewDivider=2132083647;
        public static int Widget_Emerald_CheckBoxApp=2132083768;
        public static int Widget_Emerald_Chip_Secondary=2132083771;
        public static int Widget_Emerald_TextInputEditText_FilledBox=2132083812;
        public static int Widget_Emerald_TextInputLayout_Default=2132083814;
        public static int Widget_Emerald_TextInputLayout_FilledBox=2132083815;
        public static int Widget_Emerald_TextInputLayout_FilledBox_ClearText=2132083816;
        /**
         * The lowercase-named styles start here; each one is a separate id from any similarly
         * named capitalised style above.
         */
        public static int custom_activitytoolbarmenu_disabled=2132084163;
        public static int custom_activitytoolbarmenu_enabled=2132084164;
        public static int custom_image=2132084165;
        public static int custom_toolbarmenu_disabled=2132084166;
        public static int custom_toolbarmenu_enabled=2132084167;
        public static int dialog_header_text=2132084168;
        public static int dialog_second_header_text=2132084169;
        public static int dialog_text=2132084170;
        public static int emerald_registration_flow_body=2132084172;
        public static int listheader_second_text=2132084173;
        public static int listheader_second_text_read=2132084174;
        public static int listheader_text=2132084175;
        public static int listheader_text_read=2132084176;
        public static int no_accounts_text=2132084178;
        public static int postbox_bottombar_text=2132084181;
        public static int primary_button_style=2132084182;
        public static int registration_flow_body=2132084183;
        public static int style_rib_text_account_number=2132084208;
        public static int style_rib_text_account_subtype=2132084209;
        public static int style_search_type_selector=2132084212;
        public static int submit_button_style=2132084216;
        public static int toolbar_Black_Roboto_Medium=2132084218;
        public static int toolbar_Black_Roboto_Regular=2132084219;
        public static int toolbar_expanded=2132084220;
        public static int toolbar_expanded_white=2132084221;
        public static int toolbar_text=2132084222;
    }

    /**
     * Unlike string and style, the values here are mostly positions within the int[] fields, not
     * ids. Only the array contents are ids.
     */
    public static final class styleable {
        /**
         * Each int[] here pairs with the index constants that share its prefix. An index is a
         * position in that array, not an id, so reordering, inserting or removing an entry means
         * renumbering every index that follows it.
         */
        public static int[] CheckButton=new int[]{
            2130968661
        };
        /**
         * Index 0 is the only valid position in the one-element CheckButton array; any other value
         * would fall outside it.
         */
        public static int CheckButton_backgroundColorSet=0;
        /**
         * Entries run in ascending numeric order, matching the ascending indices below; keep both
         * orders aligned when adding an attribute.
         */
        public static int[] DismissibleBanner=new int[]{
            2130968690,
            2130968691,
            2130968692,
            2130968693,
            2130968694
        };
        /**
         * Worked example: DismissibleBanner_banner_icon is 2, so DismissibleBanner[2] is
         * 2130968692. The five indices 0..4 follow the array's order, which is also the
         * alphabetical order of the attribute names after the prefix.
         */
        public static int DismissibleBanner_banner_description=0;
        public static int DismissibleBanner_banner_dismiss_pref_value=1;
        public static int DismissibleBanner_banner_icon=2;
        public static int DismissibleBanner_banner_link_text=3;
        public static int DismissibleBanner_banner_title=4;
        /**
         * Three of these four values also appear in EmeraldResultLabel: 2130969364 (icon),
         * 2130970060 (title) and 2130970125 (value). One attribute id can sit in several arrays,
         * but at a different index in each.
         */
        public static int[] EmeraldAssetClass=new int[]{
            2130969364,
            2130969915,
            2130970060,
            2130970125
        };
        /**
         * These indices only hold for EmeraldAssetClass. Here icon is 0 and value is 3; in
         * EmeraldResultLabel the same attributes are at 2 and 5.
         */
        public static int EmeraldAssetClass_icon=0;
        public static int EmeraldAssetClass_subtitle=1;
        public static int EmeraldAssetClass_title=2;
        public static int EmeraldAssetClass_value=3;
        /**
         * The eight values are in ascending order, and indices 0..7 below follow it. For example,
         * index 5 (value) selects 2130970125.
         */
        public static int[] EmeraldResultLabel=new int[]{
            2130968775,
            2130968776,
            2130969364,
            2130969367,
            2130970060,
            2130970125,
            2130970126,
            2130970127
        };
        /**
         * changeState and changeValue take indices 0 and 1 because their values, 2130968775 and
         * 2130968776, are the lowest in the array.
         */
        public static int EmeraldResultLabel_changeState=0;
        public static int EmeraldResultLabel_changeValue=1;
        /**
         * Same id as EmeraldAssetClass_icon's entry, but the index is 2 here, not 0. Always index
         * the array named in the prefix.
         */
        public static int EmeraldResultLabel_icon=2;
        public static int EmeraldResultLabel_iconEnd=3;
        public static int EmeraldResultLabel_title=4;
        public static int EmeraldResultLabel_value=5;
        public static int EmeraldResultLabel_valueColor=6;
        public static int EmeraldResultLabel_valueStyle=7;
        /**
         * A one-entry array, so its only index is 0.
         */
        public static int[] FullPageSpinner=new int[]{
            2130970124
        };
        public static int FullPageSpinner_useTransparentBackground=0;
        /**
         * A one-entry array. IconEditText_useFixedHeightErrorMessage must stay 0 unless the array
         * grows.
         */
        public static int[] IconEditText=new int[]{
            2130970122
        };
        public static int IconEditText_useFixedHeightErrorMessage=0;
    }
}
