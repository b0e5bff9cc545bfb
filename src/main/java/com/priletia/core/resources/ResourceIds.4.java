package com.priletia.core.resources;

/**
 * Resource ids.
 */
public final class ResourceIds {

    /**
     * Holds one int id per named entry. Names are listed in ASCII order, where uppercase letters
     * sort before '_' and '_' sorts before lowercase letters, and the ids rise in that same order
     * from 2132017689 to 2132018198. A new name keeps both orders only if its id falls between the
     * ids of its neighbours.
     */
    public static final class string {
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
    }
}
