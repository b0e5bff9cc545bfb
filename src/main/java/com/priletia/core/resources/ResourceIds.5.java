package com.priletia.core.resources;

// This file is one section of the ResourceIds class. It holds the integer IDs for a range of string resources.
public final class ResourceIds {

    /**
     * Callers reach each ID as ResourceIds.string.name, so renaming this lowercase class or any
     * field inside it changes every such reference.
     */
    public static final class string {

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
    }
}
