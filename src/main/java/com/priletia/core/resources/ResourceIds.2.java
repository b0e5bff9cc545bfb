package com.priletia.core.resources;

/**
 * Generated resource id constants for the drawable, font, id, integer, raw and string
 * resource groups.
 */
public final class ResourceIds {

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
    }
}
