package com.priletia.core.resources;

/**
 * Holds integer identifiers grouped by kind in nested classes. The class is final, so it cannot be
 * subclassed, and it declares no state of its own.
 */
public final class ResourceIds {

    /**
     * The lowercase name is a distinct identifier from java.lang.String because Java names are
     * case-sensitive. Code that refers to ResourceIds.string is not affected by imports of String.
     */
    public static final class string {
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
    }

}
