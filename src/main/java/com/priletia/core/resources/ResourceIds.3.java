package com.priletia.core.resources;

/**
 * Holds int identifiers grouped by resource kind in nested classes. Code looks entries up by field
 * name, so renaming a field breaks every reader of it, even when the value stays the same.
 */
public final class ResourceIds {

    /**
     * {@code string} resources.
     */
    public static final class string {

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

    }
}
