/*
 * Holds int identifiers in fourteen nested classes, one for each kind of resource: booleans,
 * layouts, view and navigation ids, dimensions, strings, integers, colors, drawables, raw files,
 * launcher icons, menus, styles, navigation graphs and XML files, named like the Android resource
 * types. There are no methods and no state beyond these static fields. Callers read a field such
 * as AppResources.layout.activity_main and pass the number to a resource lookup. The number ranges
 * of the nested classes do not overlap, so a value seen at run time belongs to one group only. The
 * file holds the handles, not the contents of any resource.
 */
package com.priletia.app;

/**
 * Resource identifiers used by the app.
 */
public final class AppResources {

    /**
     * The constructor is private, so no code outside can create an AppResources. The class serves
     * only as a namespace, and each member is a nested static class reached through the type, for
     * example AppResources.id.toolbar, never through an instance.
     */
    private AppResources(){}

    /**
     * This class holds a single identifier. Like every field in this file it is a plain int, so
     * the compiler cannot tell a boolean-resource handle from a layout or view id. Passing
     * isTablet where a layout id is expected compiles without complaint; the mistake can only show
     * up when the lookup runs.
     */
    public static final class bool {
        /**
         * This field is not final, so it is not a compile-time constant: callers read its value at
         * run time instead of having it inlined. The same holds for every field in this file. As a
         * result, none of them can be used as a case label in a switch statement, because Java
         * requires constant expressions there; branch on these values with if/else chains.
         */
        public static int isTablet = 2131034117;
    }

    /**
     * Identifiers of inflatable layouts. The 197 fields run from 2131558428 to 2131558855, a span
     * of 428 possible values. That leaves 231 numbers in the range without a field, so never
     * compute one layout id from a neighbour by adding an offset.
     */
    public static final class layout {
        /**
         * This is the lowest value in the group. Fields are listed in increasing numeric order,
         * and the group ends at warning_item. Keep that order when editing, so that a value can be
         * found quickly by scanning.
         */
        public static int account_operation_date = 2131558428;
        public static int account_operation_dialog = 2131558429;
        public static int account_operation_group_skeleton = 2131558430;
        public static int account_operation_item = 2131558431;
        public static int account_operation_load_state = 2131558432;
        public static int account_operation_section_header = 2131558433;
        public static int account_operation_skeleton = 2131558434;
        public static int account_operation_skeleton_item = 2131558435;
        /**
         * Names that look alike are separate entries. account_operations_fragment here holds
         * 2131558436, while fragment_account_operations further down holds 2131558572. Reordering
         * the words of a name therefore selects a different layout, not the same one.
         */
        public static int account_operations_fragment = 2131558436;
        public static int account_operations_row = 2131558437;
        public static int account_overview_fragment = 2131558438;
        public static int account_overview_group_skeleton = 2131558439;
        public static int account_overview_row = 2131558440;
        public static int account_overview_section_header = 2131558441;
        public static int account_overview_skeleton = 2131558442;
        public static int account_overview_skeleton_item = 2131558443;
        public static int account_search_fragment = 2131558444;
        public static int account_search_include_download = 2131558445;
        public static int account_search_loading = 2131558446;
        public static int account_transaction_detail_fragment = 2131558447;
        public static int accounts_empty_data_layout = 2131558448;
        public static int accounts_search_box = 2131558449;
        /**
         * There is a gap here: accounts_search_box is 2131558449 and this field is 2131558451. No
         * field in this class holds 2131558450, which is why neighbouring values cannot be used to
         * derive each other.
         */
        public static int activity_investments_portfolio = 2131558451;
        public static int activity_language_selection = 2131558452;
        public static int activity_main = 2131558453;
        /**
         * The same name appears in the id class with a different value:
         * layout.beneficiary_poland_layout is 2131558454 and id.beneficiary_poland_layout is
         * 2131362135. The outer class name must always be qualified, because both are int and the
         * compiler accepts either one in either place.
         */
        public static int beneficiary_poland_layout = 2131558454;
        public static int beneficiary_summary_layout = 2131558455;
        public static int card_operations_day_item = 2131558456;
        public static int card_operations_month_item = 2131558457;
        public static int card_operations_month_item_skeleton = 2131558458;
        public static int card_operations_single_item = 2131558459;
        public static int contact_us_dialog = 2131558461;
        public static int content_developer_login = 2131558462;
        public static int country_list_skeleton_item = 2131558463;
        public static int creditcard_item = 2131558464;
        public static int custom_dialog_menu = 2131558466;
        public static int custom_menu_option = 2131558467;
        public static int custom_popup_item = 2131558468;
        public static int custom_postbox_icon = 2131558470;
        public static int custom_postbox_three_dots_extension = 2131558472;
        public static int dashboard_client_item = 2131558474;
        /**
         * This name is shared with id.dashboard_client_switcher, which holds 2131362361. The
         * layout handle here, 2131558475, is a different number, so mixing them up picks a
         * resource of the wrong kind instead of failing to compile.
         */
        public static int dashboard_client_switcher = 2131558475;
        public static int dashboard_investment_item = 2131558476;
        public static int dashboard_investments = 2131558477;
        public static int dashboard_life_insurance = 2131558478;
        public static int dashboard_life_insurance_item = 2131558479;
        public static int dashboard_linked_account = 2131558480;
        /**
         * This name also exists in the id class. id.dashboard_linked_accounts_skeleton is
         * 2131362367, while this layout value is 2131558481. Rename or remove the two separately:
         * they are independent fields.
         */
        public static int dashboard_linked_accounts_skeleton = 2131558481;
        public static int dashboard_loan_item = 2131558482;
        public static int dashboard_loans = 2131558483;
        public static int dashboard_loans_item = 2131558484;
        public static int dashboard_other_acccounts_item = 2131558485;
        public static int dashboard_other_accounts = 2131558486;
        public static int dashboard_skeleton_item = 2131558487;
        /**
         * There is a large jump here. dashboard_skeleton_item, just above, is 2131558487, and this
         * field is 2131558545, so 57 values in between have no field in this class.
         */
        public static int emerald_pin_box_container = 2131558545;
        public static int emerald_secure_pin_pad = 2131558549;
        public static int error_page_layout = 2131558567;
        public static int error_screen_content = 2131558568;
        /**
         * This field follows error_screen_content, which is 2131558568. The value 2131558571 skips
         * 2131558569 and 2131558570, another case where adjacency in the listing does not mean
         * adjacency in value.
         */
        public static int fragment_account_operation_details = 2131558571;
        public static int fragment_account_operations = 2131558572;
        public static int fragment_account_transaction_overview = 2131558573;
        public static int fragment_activation_code = 2131558574;
        public static int fragment_approve_no_sign = 2131558575;
        public static int fragment_beneficiary = 2131558577;
        public static int fragment_card_operations = 2131558578;
        public static int fragment_cards_overview = 2131558579;
        public static int fragment_change_pin_page = 2131558580;
        public static int fragment_change_user = 2131558581;
        public static int fragment_choose_pin_page = 2131558582;
        public static int fragment_confirm_phone_number = 2131558583;
        public static int fragment_corporate_dashboard_page = 2131558584;
        public static int fragment_creditor_account_list = 2131558585;
        public static int fragment_dashboard_client_switch = 2131558586;
        /**
         * The gap widens to six here: fragment_dashboard_client_switch is 2131558586 and this
         * field is 2131558592.
         */
        public static int fragment_document_search = 2131558592;
        public static int fragment_dummy_login_entry = 2131558593;
        public static int fragment_emerald_pulsar_pin_page = 2131558594;
        public static int fragment_external_creditor_list = 2131558595;
        public static int fragment_file_download = 2131558598;
        public static int fragment_initial_password = 2131558602;
        public static int fragment_internal_creditor_list = 2131558603;
        public static int fragment_introduction = 2131558604;
        public static int fragment_introduction_child = 2131558605;
        public static int fragment_loan = 2131558606;
        /**
         * fragment_login and fragment_login_v1, 2131558607 and 2131558608, are two separate
         * layouts with consecutive values. Which one a screen inflates depends only on which field
         * it reads.
         */
        public static int fragment_login = 2131558607;
        public static int fragment_login_v1 = 2131558608;
        public static int fragment_native_dashboard = 2131558609;
        public static int fragment_newpayment_debtor_list = 2131558610;
        public static int fragment_oob_success = 2131558612;
        public static int fragment_oob_web_login = 2131558613;
        public static int fragment_payment_frequency_list = 2131558615;
        public static int fragment_payment_initiation = 2131558616;
        public static int fragment_payment_internal_creditor_list = 2131558617;
        public static int fragment_payment_success = 2131558619;
        public static int fragment_payment_summery = 2131558620;
        public static int fragment_poland_countries_list = 2131558622;
        public static int fragment_portfolio_download = 2131558625;
        public static int fragment_pricing_conditions_result = 2131558633;
        public static int fragment_pulsar_consent = 2131558634;
        public static int fragment_pulsar_logon_page = 2131558635;
        public static int fragment_pulsar_pin_page_v2 = 2131558636;
        public static int fragment_regis_progressindicator = 2131558637;
        public static int fragment_scheduled_payments = 2131558641;
        public static int fragment_success = 2131558642;
        public static int fragment_user_consent = 2131558646;
        /**
         * There is a field named header in the id class too: layout.header is 2131558647 and
         * id.header is 2131362670. An unqualified static import of both nested classes would make
         * the simple name header ambiguous.
         */
        public static int header = 2131558647;
        public static int investment_details_skeleton_item = 2131558652;
        public static int investment_search_box = 2131558658;
        public static int layout_account = 2131558668;
        public static int layout_account_search_amount_bottomsheet = 2131558669;
        public static int layout_account_search_downloadsheet = 2131558670;
        public static int layout_account_search_type_bottomsheet = 2131558671;
        public static int layout_frequency_list_item = 2131558672;
        public static int layout_loanheader = 2131558673;
        public static int layout_payment_alphabet_index = 2131558674;
        public static int layout_term_loan = 2131558677;
        public static int layout_white_header_bar = 2131558679;
        public static int loan_details_item = 2131558680;
        /**
         * Twenty values are skipped here: loan_details_item is 2131558680 and mock_ibanview_layout
         * is 2131558700. The five mock_ fields that follow are consecutive, 2131558700 through
         * 2131558704.
         */
        public static int mock_ibanview_layout = 2131558700;
        public static int mock_iconedittext_layout = 2131558701;
        public static int mock_moneyview_layout = 2131558702;
        public static int mock_notification_accordion_view = 2131558703;
        public static int mock_submit_button_layout = 2131558704;
        /**
         * This field jumps 33 from 2131558704 to 2131558737. It and new_login_activity,
         * 2131558738, are consecutive yet independent layouts.
         */
        public static int new_auth_activity = 2131558737;
        public static int new_login_activity = 2131558738;
        public static int newpayment_debtor_item = 2131558739;
        public static int newpayments_empty_data_layout = 2131558740;
        public static int newpayments_grouped_debtor_list_layout = 2131558741;
        public static int oob_belgium_self_service_layout = 2131558758;
        public static int payment_alphabet_index_layout = 2131558765;
        public static int payment_child_account_list_layout = 2131558766;
        public static int payment_creditor_account_layout = 2131558767;
        public static int payment_debtor_account_layout = 2131558768;
        public static int payment_debtor_internalcreditor_skeleton_item = 2131558769;
        public static int payment_empty_data_layout = 2131558770;
        public static int payment_external_creditor_account_layout = 2131558771;
        public static int payment_external_creditor_child_layout = 2131558772;
        public static int payment_external_creditor_child_list_item_layout = 2131558773;
        public static int payment_external_creditor_grouped_layout = 2131558774;
        public static int payment_external_creditor_parent_layout = 2131558775;
        public static int payment_external_creditor_skeleton_item = 2131558776;
        public static int payment_frequency_item_layout = 2131558777;
        public static int payment_frequency_layout = 2131558778;
        public static int payment_grouped_account_list_layout = 2131558779;
        public static int payment_initiation_layout = 2131558780;
        public static int payment_internat_creditor_account_layout = 2131558781;
        public static int payment_success_page_layout = 2131558782;
        public static int payment_summery_layout = 2131558783;
        /**
         * pin_box_container and pin_box_container_v2 hold 2131558786 and 2131558787. A third field
         * with the first name lives in the id class with 2131363226, so
         * AppResources.layout.pin_box_container and AppResources.id.pin_box_container are not
         * interchangeable.
         */
        public static int pin_box_container = 2131558786;
        public static int pin_box_container_v2 = 2131558787;
        public static int portfolio_download_item = 2131558789;
        /**
         * layout.progress_bar is 2131558798. The id class has both progress_bar, 2131363288, and
         * progressBar, 2131363287, so three fields with nearly the same name hold three different
         * numbers.
         */
        public static int progress_bar = 2131558798;
        public static int rib_account_item = 2131558802;
        public static int rib_accounts = 2131558803;
        public static int rib_details_fragment = 2131558804;
        public static int rib_overview_fragment = 2131558805;
        public static int rib_skeleton_item = 2131558806;
        public static int search_filter_item = 2131558808;
        public static int search_history_item = 2131558809;
        public static int skeleton_generic_product = 2131558813;
        public static int skeleton_generic_product_amount = 2131558814;
        public static int static_button_layout = 2131558815;
        public static int sticky_header_layout = 2131558816;
        /**
         * This name appears again in the id class, where id.toolbar_investments is 2131363638. The
         * two are separate handles of different kinds.
         */
        public static int toolbar_investments = 2131558819;
        public static int tooltip_info_layout = 2131558820;
        public static int transaction_history_date_header = 2131558821;
        public static int transaction_history_details_layout = 2131558822;
        public static int transaction_history_list_item = 2131558823;
        public static int transaction_history_list_item_layout = 2131558824;
        public static int transaction_history_list_layout = 2131558825;
        public static int transaction_history_load_state = 2131558826;
        public static int transaction_history_recurring_payment_list_layout = 2131558827;
        public static int transaction_history_single_payment_list_layout = 2131558828;
        /**
         * Lines from transaction_history_date_header through transaction_summary_row_layout form a
         * run of 17 fields with 17 consecutive values, 2131558821 to 2131558837. Even so, each
         * value is written out on its own line, so arithmetic over the run would tie callers to
         * this exact listing.
         */
        public static int transaction_signing_fragment = 2131558829;
        public static int transaction_summary_oob_belgium_payment_layout = 2131558830;
        public static int transaction_summary_oob_check_book_order_layout = 2131558831;
        public static int transaction_summary_oob_credit_card_order = 2131558832;
        public static int transaction_summary_oob_credit_transfer_layout = 2131558833;
        public static int transaction_summary_oob_debit_transfer_layout = 2131558834;
        public static int transaction_summary_oob_new_third_party_layout = 2131558835;
        public static int transaction_summary_oob_operation_layout = 2131558836;
        public static int transaction_summary_row_layout = 2131558837;
        /**
         * The view_ fields from here to the end of the class are not contiguous.
         * view_debtor_section is 2131558850 and view_france_date_container is 2131558852;
         * view_repeat_section is 2131558853 and warning_item is 2131558855.
         */
        public static int view_account_header = 2131558838;
        public static int view_account_header_skeleton = 2131558839;
        public static int view_address_book_section = 2131558840;
        public static int view_amount_section = 2131558841;
        public static int view_be_date_container = 2131558842;
        public static int view_card_state = 2131558843;
        public static int view_creditor_empty_section = 2131558844;
        public static int view_creditor_filled_section_fr = 2131558845;
        public static int view_creditor_section = 2131558846;
        public static int view_creditor_section_fr = 2131558847;
        public static int view_debtor_empty_section = 2131558848;
        public static int view_debtor_filled_section = 2131558849;
        public static int view_debtor_section = 2131558850;
        public static int view_france_date_container = 2131558852;
        public static int view_repeat_section = 2131558853;
        /**
         * This is the highest layout value, 2131558855. The same name exists as id.warning_item
         * with 2131363862, so an item layout and a view inside it can share a name while staying
         * distinct numbers.
         */
        public static int warning_item = 2131558855;
    }

    /**
     * Identifiers for views, navigation destinations and navigation actions share this one class
     * and one numeric sequence. The 977 fields run from 2131361796 to 2131363867, a span of 2072
     * values, so about half the range has no field.
     */
    public static final class id {
        /**
         * Names here mix capitalised and lower-case forms. Java identifiers are case-sensitive, so
         * pairs such as rootLayout and root_layout, or tv_CardOwnerName and tv_cardOwnerName, are
         * separate fields with separate values.
         */
        public static int CreditorListFragment = 2131361796;
        public static int DebtorListFragment = 2131361797;
        public static int ErrorFragment = 2131361798;
        public static int FrequencyListFragment = 2131361800;
        public static int NewCreditorAccountListFragment = 2131361803;
        public static int NewDebtorListFragment = 2131361804;
        public static int NewExternalCreditorAccountListFragment = 2131361805;
        public static int PaymentSigningFRFragment = 2131361806;
        public static int PaymentSuccessFragment = 2131361807;
        public static int PaymentSummaryFragment = 2131361808;
        public static int JalneTraFragment = 2131361809;
        public static int RIBOverviewFragment = 2131361810;
        public static int SwitchClientFragment = 2131361816;
        /**
         * After SwitchClientFragment, which is 2131361816, the sequence resumes at 2131361854, a
         * gap of 38 values.
         */
        public static int accountDetailsContainer = 2131361854;
        public static int accountOperationsFragment = 2131361855;
        public static int accountOperationsSearchFragment = 2131361856;
        public static int accountOverviewFragment = 2131361857;
        public static int accountOverviewSearchFragment = 2131361858;
        public static int accountTransactionDetailFragment = 2131361859;
        /**
         * account_amount and account_amt hold consecutive values, 2131361860 and 2131361861. They
         * are two separate ids, not aliases.
         */
        public static int account_amount = 2131361860;
        public static int account_amt = 2131361861;
        public static int account_area = 2131361862;
        public static int account_holder = 2131361865;
        public static int account_icon = 2131361866;
        public static int account_id = 2131361867;
        public static int account_info = 2131361868;
        public static int account_info_border = 2131361869;
        public static int account_item_layout = 2131361870;
        public static int account_name = 2131361871;
        public static int account_name_amt = 2131361872;
        public static int account_number = 2131361873;
        public static int account_operation_layout = 2131361874;
        public static int account_operation_list = 2131361875;
        public static int account_operation_search_bar = 2131361876;
        public static int account_operations_border = 2131361877;
        public static int account_overview_list = 2131361878;
        public static int account_section_fill = 2131361879;
        public static int account_section_header = 2131361880;
        public static int account_subtype = 2131361881;
        public static int account_title = 2131361882;
        public static int account_transaction = 2131361883;
        public static int account_transaction_details_header_title = 2131361884;
        public static int account_type = 2131361885;
        /**
         * From here to action_webLoginOobFragment_to_oobSuccessFragment, the action_ fields span
         * 2131361890 to 2131362009. That run has 97 fields over 120 possible values, with gaps
         * such as the one after action_addBeneficiaryFragment_to_polandCountryListFragment.
         */
        public static int action_Creditor_to_AddBeneficiaryFragment = 2131361890;
        public static int action_PaymentSuccessFragment_to_DashBoardfragment = 2131361891;
        public static int action_PaymentSuccessFragment_to_PaymentInitiationFragment = 2131361892;
        public static int action_Pin5Fragment_to_NewPaymentInitiationFragment = 2131361893;
        public static int action_Pin5Fragment_to_PaymentInitiationFragment = 2131361894;
        public static int action_Pin5Fragment_to_PaymentSuccessFragment = 2131361895;
        public static int action_RIBOverviewFragment_to_ErrorScreenFragment = 2131361896;
        public static int action_RIBOverviewFragment_to_JalneTraFragment = 2131361897;
        public static int action_RIBOverviewFragment_to_SwitchClientFragment = 2131361898;
        public static int action_accountOperationsFragment_to_accountOverviewSearchFragment = 2131361899;
        public static int action_accountOperationsFragment_to_newPaymentInitiationFragment = 2131361900;
        public static int action_accountOperationsFragment_to_operationDetailsFragment = 2131361901;
        public static int action_accountOperationsFragment_to_paymentInitiationFragment = 2131361902;
        public static int action_accountOperationsSearchFragment_to_accountTransactionDetailFragment = 2131361903;
        public static int action_accountOverviewFragment_to_dashboardFragment = 2131361904;
        public static int action_accountOverviewFragment_to_newPaymentInitiationFragment = 2131361905;
        public static int action_accountOverviewFragment_to_paymentInitiationFragment = 2131361906;
        public static int action_accountOverviewFragment_to_transactionsOverviewFragment = 2131361907;
        public static int action_activationCodeFragment_to_choosePinFragment = 2131361908;
        public static int action_addBeneficiaryFragment_to_beneficiarySummaryFragment = 2131361909;
        public static int action_addBeneficiaryFragment_to_editBeneficiaryFragment = 2131361910;
        public static int action_addBeneficiaryFragment_to_polandCountryListFragment = 2131361911;
        /**
         * The values jump from 2131361911 to 2131361920 here, eight values without a field.
         */
        public static int action_beneficiaryListFragment_to_addBeneficiaryFragment = 2131361920;
        public static int action_beneficiaryListFragment_to_editBeneficiaryFragment = 2131361921;
        public static int action_beneficiarySummaryFragment_to_pinFiveFRFragment = 2131361922;
        public static int action_cardsOverViewFragment_to_elnoTraFragment = 2131361923;
        public static int action_changeUserFragment_to_loginFragment = 2131361924;
        public static int action_choosePinFragment_to_registrationSuccessFragment = 2131361925;
        public static int action_confirmPhoneFragment_to_activationCodeFragment = 2131361926;
        public static int action_dashboardFragment_to_accountOperationsFragment = 2131361929;
        public static int action_dashboardFragment_to_accountOverviewFragment = 2131361930;
        public static int action_dashboardFragment_to_cardsOverViewFragment = 2131361931;
        public static int action_dashboardFragment_to_loanFragment = 2131361932;
        public static int action_dashboardFragment_to_switchClientFragment = 2131361933;
        public static int action_editBeneficiaryFragment_to_beneficiaryListFragment = 2131361935;
        public static int action_editBeneficiaryFragment_to_beneficiarySummaryFragment = 2131361936;
        public static int action_editBeneficiaryFragment_to_newPaymentInitiationFragment = 2131361937;
        public static int action_editBeneficiaryFragment_to_paymentInitiationFragment = 2131361938;
        public static int action_editBeneficiaryFragment_to_polandCountryListFragment = 2131361939;
        /**
         * action_emeraldLoginPinFragment_self, and action_logonPinFragment_self further down, are
         * ordinary ids like the others. The _self suffix gives them no special number or treatment
         * in this file.
         */
        public static int action_emeraldLoginPinFragment_self = 2131361940;
        public static int action_emeraldLoginPinFragment_to_changeUserFragment = 2131361941;
        public static int action_emeraldLoginPinFragment_to_registrationSuccessFragment = 2131361942;
        public static int action_emeraldLoginPinFragment_to_scannerFragment = 2131361943;
        public static int action_emeraldLoginPinFragment_to_userConsentFragment = 2131361944;
        public static int action_externalCreditor_to_addBeneficiary = 2131361945;
        public static int action_faqCategoryFragment_to_faqDetailFragment = 2131361946;
        public static int action_initialPwdFragment_to_pulsarConsentFragment = 2131361948;
        public static int action_initialPwdFragment_to_userConsentFragment = 2131361949;
        public static int action_introductionFragment_to_dashboardFragment = 2131361950;
        public static int action_introductionFragment_to_navigationListFragment = 2131361951;
        public static int action_loginFragment_to_initialPwdFragment = 2131361952;
        public static int action_logonPinFragment_self = 2131361953;
        public static int action_logonPinFragment_to_changeUserFragment = 2131361954;
        public static int action_logonPinFragment_to_userConsentFragment = 2131361955;
        public static int action_navigationListFragment_to_dashboardFragment = 2131361961;
        public static int action_newPaymentSummaryFragment_to_paymentSigningFRFragment = 2131361962;
        public static int action_newPaymentSummaryFragment_to_paymentSigningPinFragment = 2131361963;
        public static int action_oobPin5Fragment_to_oobSuccessFragment = 2131361965;
        public static int action_paymentInitiation_to_PaymentSigningFRFragment = 2131361966;
        public static int action_paymentInitiation_to_PaymentSummaryPage = 2131361967;
        public static int action_paymentInitiation_to_PinFragment = 2131361968;
        public static int action_paymentInitiation_to_creditorListFragment = 2131361969;
        public static int action_paymentInitiation_to_debtorListFragment = 2131361970;
        public static int action_paymentInitiation_to_frequencyFragment = 2131361971;
        public static int action_paymentInitiation_to_newCreditorListFragment = 2131361972;
        public static int action_paymentInitiation_to_newPaymentSummaryFragment = 2131361973;
        public static int action_paymentInitiation_to_paymentFrequencyListFragment = 2131361974;
        public static int action_paymentInitiation_to_paymentSummaryComposeFragment = 2131361975;
        public static int action_paymentSigningPinFragment_to_CreditorListFragment = 2131361976;
        public static int action_paymentSigningPinFragment_to_ExternalCreditorListFragment = 2131361977;
        public static int action_paymentSigningPinFragment_to_NewPaymentSuccessFragment = 2131361978;
        public static int action_paymentSigningPinFragment_to_PaymentInitiationFragment = 2131361979;
        public static int action_paymentSigningPinFragment_to_TransactionsOverviewFragment = 2131361980;
        public static int action_paymentSigningPinFragment_to_accountOverviewFragment = 2131361981;
        public static int action_paymentSigningPinFragment_to_beneficiaryListFragment = 2131361982;
        public static int action_paymentSigningPinFragment_to_transactionsHistoryListFragment = 2131361983;
        /**
         * The value jumps here from 2131361983 to 2131361988.
         */
        public static int action_pricingConditionResult_to_introductionFragment = 2131361988;
        public static int action_pricingConditionsFragment_to_introductionFragment = 2131361989;
        public static int action_pricingConditionsFragment_to_pricingConditionsResultFragment = 2131361990;
        public static int action_pulsarConsentFragment_to_confirmPhoneFragment = 2131361991;
        public static int action_vellaNoFragment_to_paymentSigningFRFragment = 2131361992;
        public static int action_vellaNoFragment_to_paymentSigningPinFragment = 2131361993;
        public static int action_transactionHistoryDetailsFragment_to_newPaymentInitiationFragment = 2131361995;
        public static int action_transactionHistoryDetailsFragment_to_paymentInitiationFragment = 2131361996;
        public static int action_galriRexFragment_to_oobPin5Fragment = 2131361997;
        public static int action_transactionsHistoryListFragment_to_newPaymentInitiationFragment = 2131361998;
        public static int action_transactionsHistoryListFragment_to_paymentInitiationFragment = 2131361999;
        public static int action_transactionsHistoryListFragment_to_transactionHistoryDetailsFragment = 2131362000;
        public static int action_transactionsOverviewFragment_to_accountOperationsFragment = 2131362001;
        public static int action_transactionsOverviewFragment_to_accountOperationsSearchFragment = 2131362002;
        public static int action_transactionsOverviewFragment_to_accountTransactionDetailFragment = 2131362003;
        public static int action_transactionsOverviewFragment_to_vellaNoFragment = 2131362004;
        public static int action_userConsentFragment_to_logonPinFragment = 2131362005;
        public static int action_userConsentFragment_to_pricingConditionsFragment = 2131362006;
        public static int action_userConsentFragment_to_pulsarConsentFragment = 2131362007;
        public static int action_userConsent_to_introductionFragment = 2131362008;
        public static int action_webLoginOobFragment_to_oobSuccessFragment = 2131362009;
        /**
         * The action_ run ends just above. From here, destination ids ending in Fragment mix with
         * view ids in one sorted sequence, so the suffix says nothing about where a value falls.
         */
        public static int activationCodeFragment = 2131362011;
        public static int activity_spinner = 2131362013;
        public static int addBeneficiaryFragment = 2131362015;
        public static int add_address_book_section = 2131362016;
        public static int add_beneficiary = 2131362017;
        public static int add_to_address_radio_btn = 2131362018;
        public static int alerts = 2131362025;
        public static int alpha_index_root = 2131362033;
        public static int alpha_index_text = 2131362034;
        public static int alphabet_index_list = 2131362035;
        public static int amount = 2131362039;
        public static int amount_error = 2131362040;
        /**
         * amount_fraction_part is 2131362041 and amount_integer_part is 2131362043, so the pair is
         * not consecutive; 2131362042 belongs to no field here. new_payment_input_field_fraction
         * and new_payment_input_field_integer, 2131363118 and 2131363119, are a separate pair.
         */
        public static int amount_fraction_part = 2131362041;
        public static int amount_integer_part = 2131362043;
        public static int amount_label = 2131362044;
        public static int amount_section = 2131362045;
        public static int animated_edit_text = 2131362051;
        public static int animated_image = 2131362052;
        public static int app_bar_layout = 2131362056;
        public static int approveNoSignFragment = 2131362060;
        /**
         * This field lacks the action_ prefix although it sits among fragment ids. A search by
         * prefix misses it, as it misses loginRoutingFragment_toLoginScreen,
         * loginRoutingFragment_toRegistrationScreen, toObtaNix and toScanner.
         */
        public static int approveNoSignFragment_to_oobSuccessFragment = 2131362061;
        public static int archive_icon = 2131362063;
        public static int arrow = 2131362064;
        /**
         * id.auth_navigation is 2131362080, while navigation.auth_navigation is 2131820545. The
         * two are different numbers of different kinds, so a view or container id cannot be passed
         * where a navigation-graph handle is wanted.
         */
        public static int auth_navigation = 2131362080;
        public static int auth_toolbar = 2131362081;
        public static int bankverlagFragment = 2131362088;
        public static int banner_close_btn = 2131362090;
        public static int barrier = 2131362096;
        public static int be_date_field = 2131362101;
        public static int be_free_text = 2131362102;
        /**
         * Lines from beneficiaryListFragment through beneficiary_summary_submit_button_divider
         * form a run of 38 fields with 38 consecutive values, 2131362106 to 2131362143.
         */
        public static int beneficiaryListFragment = 2131362106;
        public static int beneficiarySummaryFragment = 2131362107;
        public static int beneficiary_address_edit_text_input = 2131362108;
        public static int beneficiary_address_edittext = 2131362109;
        public static int beneficiary_address_label = 2131362110;
        public static int beneficiary_address_pencil_icon = 2131362111;
        public static int beneficiary_address_value = 2131362112;
        public static int beneficiary_container = 2131362113;
        public static int beneficiary_iban_edit_text = 2131362114;
        public static int beneficiary_iban_edit_text_input = 2131362115;
        public static int beneficiary_iban_label = 2131362116;
        public static int beneficiary_iban_pencil_icon = 2131362117;
        public static int beneficiary_iban_value = 2131362118;
        public static int beneficiary_manual_entry_section = 2131362119;
        public static int beneficiary_name_edit_text = 2131362120;
        public static int beneficiary_name_edit_text_input = 2131362121;
        public static int beneficiary_name_field = 2131362122;
        public static int beneficiary_name_label = 2131362123;
        public static int beneficiary_name_pencil_icon = 2131362124;
        public static int beneficiary_name_value = 2131362125;
        public static int beneficiary_page_submit_button = 2131362126;
        public static int beneficiary_page_submit_button_divider = 2131362127;
        public static int beneficiary_pays_divider_1 = 2131362128;
        public static int beneficiary_pays_divider_2 = 2131362129;
        public static int beneficiary_pays_error_view = 2131362130;
        public static int beneficiary_pays_icon = 2131362131;
        public static int beneficiary_pays_label = 2131362132;
        public static int beneficiary_pays_value = 2131362133;
        public static int beneficiary_poland = 2131362134;
        public static int beneficiary_poland_layout = 2131362135;
        public static int beneficiary_spinner = 2131362136;
        public static int beneficiary_summary_btn_confirm = 2131362137;
        public static int beneficiary_summary_divider_0 = 2131362138;
        public static int beneficiary_summary_divider_1 = 2131362139;
        public static int beneficiary_summary_divider_2 = 2131362140;
        public static int beneficiary_summary_divider_3 = 2131362141;
        public static int beneficiary_summary_scroll_view = 2131362142;
        public static int beneficiary_summary_submit_button_divider = 2131362143;
        public static int bic = 2131362145;
        public static int body = 2131362148;
        public static int book_balance = 2131362149;
        public static int bottom_margin_guideline = 2131362153;
        public static int bottom_of_scrollview = 2131362155;
        public static int bt_reject = 2131362160;
        public static int btnContinue = 2131362161;
        public static int btn_apply = 2131362162;
        public static int btn_cancel = 2131362164;
        public static int btn_change_user = 2131362165;
        public static int btn_clear = 2131362166;
        public static int btn_confirm = 2131362167;
        public static int btn_cross = 2131362168;
        public static int btn_download = 2131362170;
        public static int btn_download_pdf = 2131362171;
        public static int btn_download_zip = 2131362172;
        public static int btn_forgot_username = 2131362189;
        public static int btn_make_payment = 2131362191;
        public static int btn_menuItem = 2131362192;
        public static int btn_need_help = 2131362193;
        public static int btn_need_help_link = 2131362194;
        public static int btn_next = 2131362195;
        public static int btn_next_full_size = 2131362196;
        public static int btn_open_pdf = 2131362197;
        public static int btn_previous = 2131362198;
        public static int btn_reset = 2131362199;
        public static int btn_selectable = 2131362201;
        /**
         * btn_selectable, btn_selectable_dutch, btn_selectable_english and btn_selectable_french
         * run consecutively from 2131362201 to 2131362204. Code choosing among them still has to
         * name each field, not offset from btn_selectable.
         */
        public static int btn_selectable_dutch = 2131362202;
        public static int btn_selectable_english = 2131362203;
        public static int btn_selectable_french = 2131362204;
        public static int btn_send_sms_link = 2131362205;
        public static int btn_share_zip = 2131362206;
        public static int btn_submit = 2131362208;
        public static int btn_user_id = 2131362210;
        public static int btn_wrong_mobile_numberlink = 2131362211;
        public static int cancel_action = 2131362218;
        public static int elnoTraFragment = 2131362220;
        public static int card_balance_amount = 2131362221;
        public static int card_balance_title = 2131362222;
        public static int card_clickable_area = 2131362223;
        public static int card_expiration_date = 2131362224;
        public static int card_expiration_title = 2131362225;
        public static int card_id = 2131362226;
        public static int card_name = 2131362227;
        public static int card_status = 2131362228;
        public static int card_status_title = 2131362229;
        public static int card_type = 2131362230;
        public static int cardsOverViewFragment = 2131362232;
        public static int cash_account_arrow = 2131362234;
        public static int cash_account_credit_card = 2131362235;
        public static int cash_account_credit_card_arrow = 2131362236;
        public static int cash_account_credit_card_value = 2131362237;
        public static int cash_account_layout = 2131362238;
        public static int cash_account_text = 2131362239;
        public static int cash_account_value = 2131362240;
        public static int changePinFragment = 2131362253;
        public static int changeUserFragment = 2131362254;
        public static int change_user_help = 2131362257;
        public static int check_mark = 2131362260;
        public static int chevron = 2131362263;
        public static int child_list = 2131362265;
        public static int choosePinFragment = 2131362266;
        public static int cl_frequency_section = 2131362271;
        public static int cl_header = 2131362272;
        public static int cl_main = 2131362274;
        public static int cl_notification_container = 2131362276;
        public static int cl_sdm_container = 2131362277;
        public static int cl_user_id = 2131362278;
        public static int cl_user_query = 2131362279;
        public static int clickable_area = 2131362282;
        public static int client_name_text = 2131362283;
        public static int client_selector = 2131362284;
        public static int client_switcher = 2131362285;
        public static int client_switcher_layout = 2131362286;
        public static int client_switcher_root = 2131362287;
        public static int clients_list = 2131362288;
        public static int close_icon = 2131362292;
        public static int compose_view_root = 2131362300;
        public static int confirmPhoneFragment = 2131362303;
        public static int const_parent = 2131362305;
        public static int constraintLayout = 2131362307;
        public static int contact_us_desc = 2131362313;
        public static int contact_us_details = 2131362314;
        public static int container_result = 2131362319;
        public static int content_frame = 2131362323;
        public static int content_state_layout = 2131362324;
        public static int corporateDashboardFragment = 2131362328;
        public static int credit_card_amount = 2131362335;
        public static int credit_card_area = 2131362336;
        public static int credit_card_layout = 2131362337;
        public static int credit_card_list = 2131362338;
        public static int credit_card_title = 2131362339;
        public static int credit_selector = 2131362340;
        public static int creditor_account_amt = 2131362341;
        public static int creditor_account_error = 2131362342;
        public static int creditor_account_name = 2131362343;
        public static int creditor_account_number = 2131362344;
        public static int creditor_account_type = 2131362345;
        public static int creditor_empty_section = 2131362346;
        public static int creditor_icon = 2131362347;
        public static int creditor_main = 2131362348;
        public static int creditor_section = 2131362349;
        public static int creditor_swap = 2131362350;
        public static int csv_selector = 2131362351;
        public static int cv_banner_dashboard = 2131362357;
        public static int dashboardFragment = 2131362359;
        public static int dashboard_client_error = 2131362360;
        public static int dashboard_client_switcher = 2131362361;
        public static int dashboard_client_switcher_down_arrow = 2131362362;
        public static int dashboard_client_switcher_layout = 2131362363;
        public static int dashboard_coordinator_layout = 2131362364;
        public static int dashboard_investments_fragment = 2131362365;
        public static int dashboard_life_insurance_fragment = 2131362366;
        public static int dashboard_linked_accounts_skeleton = 2131362367;
        public static int dashboard_loans_fragment = 2131362368;
        /**
         * This name is shared with navigation.dashboard_navigation, which is 2131820546. This
         * field is 2131362369, so the two are distinct handles.
         */
        public static int dashboard_navigation = 2131362369;
        public static int dashboard_no_data = 2131362370;
        public static int dashboard_no_data_layout = 2131362371;
        public static int dashboard_other_accounts_fragment = 2131362372;
        public static int dashboard_relative_layout = 2131362373;
        public static int dashboard_scroll_view = 2131362374;
        public static int date = 2131362376;
        public static int date_field = 2131362377;
        public static int date_label = 2131362381;
        public static int date_section = 2131362383;
        public static int debit_list = 2131362385;
        public static int debit_selector = 2131362386;
        public static int debtor_account_amt = 2131362387;
        public static int debtor_account_error = 2131362388;
        public static int debtor_account_name = 2131362389;
        public static int debtor_account_number = 2131362390;
        public static int debtor_account_type = 2131362391;
        public static int debtor_icon = 2131362392;
        public static int debtor_list = 2131362393;
        public static int debtor_main = 2131362394;
        public static int debtor_name_amt = 2131362395;
        public static int debtor_section = 2131362396;
        public static int debtor_section_fill = 2131362397;
        public static int debtor_swap = 2131362398;
        public static int default_layout = 2131362403;
        public static int delete = 2131362404;
        public static int delete_beneficiary_be = 2131362405;
        public static int description = 2131362408;
        public static int description_label = 2131362409;
        public static int description_tab = 2131362411;
        public static int description_text = 2131362412;
        public static int developer_login_frame = 2131362426;
        public static int disclaimerFragment = 2131362436;
        /**
         * divider2 and divider_2 are distinct fields, 2131362442 and 2131362448, as are divider_0
         * and divider_00, 2131362445 and 2131362446. A missing or extra underscore gives a valid
         * but different id.
         */
        public static int divider = 2131362441;
        public static int divider2 = 2131362442;
        public static int divider3 = 2131362443;
        public static int divider4 = 2131362444;
        public static int divider_0 = 2131362445;
        public static int divider_00 = 2131362446;
        public static int divider_1 = 2131362447;
        public static int divider_2 = 2131362448;
        public static int divider_3 = 2131362449;
        public static int divider_description_section_end = 2131362450;
        public static int divider_description_section_start = 2131362451;
        public static int divider_end_toolbar = 2131362452;
        public static int divider_end_view = 2131362453;
        public static int divider_section = 2131362454;
        public static int divider_start_view = 2131362455;
        public static int divider_transaction_type_section_start = 2131362456;
        public static int divider_user_account_number_section_start = 2131362457;
        public static int documentSearchFragment = 2131362458;
        public static int document_container = 2131362459;
        public static int document_search_edit_text = 2131362460;
        public static int download = 2131362461;
        public static int download_fragment = 2131362463;
        public static int download_header = 2131362464;
        public static int download_icon = 2131362465;
        public static int download_title = 2131362466;
        public static int edit = 2131362483;
        public static int editBeneficiaryFragment = 2131362484;
        public static int emeraldLoginPinFragment = 2131362489;
        /**
         * Seventy-five values are skipped here: emeraldLoginPinFragment is 2131362489 and
         * end_date_field is 2131362564.
         */
        public static int end_date_field = 2131362564;
        public static int errorScreenFragment = 2131362570;
        public static int error_header_text = 2131362571;
        public static int error_icon = 2131362572;
        public static int error_image = 2131362573;
        public static int error_item = 2131362574;
        public static int error_layout = 2131362575;
        public static int error_page = 2131362576;
        public static int error_page_icon = 2131362577;
        public static int error_page_refresh_button = 2131362578;
        public static int error_page_root = 2131362579;
        public static int error_page_text_header = 2131362580;
        public static int error_page_text_msg = 2131362581;
        public static int error_subtitle = 2131362582;
        public static int error_text = 2131362583;
        public static int error_text_view = 2131362584;
        public static int error_title = 2131362585;
        public static int esn_label = 2131362587;
        public static int esn_text = 2131362588;
        public static int et_activation_code = 2131362589;
        public static int et_user_id = 2131362590;
        public static int excel_selector = 2131362591;
        public static int exclamation_mark_icon = 2131362592;
        public static int external_alphabet_group = 2131362600;
        public static int external_child_list = 2131362601;
        public static int external_creditor_beneficiary_iban = 2131362602;
        public static int external_creditor_beneficiary_name = 2131362603;
        public static int external_creditor_layout = 2131362604;
        public static int external_creditor_list = 2131362605;
        public static int external_creditor_root = 2131362606;
        public static int external_recycler_layout = 2131362607;
        public static int faqCategoryFragment = 2131362609;
        public static int faqDetailFragment = 2131362610;
        public static int files_additional = 2131362614;
        public static int files_header = 2131362616;
        public static int filter_name = 2131362622;
        public static int filter_recycler = 2131362623;
        public static int firstInformation = 2131362625;
        public static int fl_additional = 2131362633;
        public static int fl_secure_pin_pad = 2131362634;
        public static int fr_free_text = 2131362641;
        public static int free_text = 2131362643;
        public static int free_text_label = 2131362644;
        public static int frequency_item_name = 2131362645;
        public static int frequency_layout = 2131362646;
        public static int frequency_tick_mark = 2131362647;
        public static int full_page_spinner = 2131362651;
        public static int germanyLogin = 2131362653;
        public static int group_title_layout = 2131362663;
        public static int grouped_account_layout = 2131362664;
        public static int grouped_account_type_title = 2131362665;
        public static int guideline = 2131362668;
        /**
         * id.header is 2131362670, while layout.header is 2131558647.
         */
        public static int header = 2131362670;
        public static int header_amount = 2131362671;
        public static int header_layout = 2131362672;
        public static int header_layout_container = 2131362673;
        public static int header_skeleton = 2131362674;
        public static int header_subtitle = 2131362675;
        public static int header_tablet_icon = 2131362676;
        public static int header_text = 2131362677;
        public static int header_title = 2131362679;
        public static int hide_button = 2131362680;
        /**
         * Lines from history_actions_label through history_view_pager form a run of 43 fields with
         * 43 consecutive values, 2131362686 to 2131362728.
         */
        public static int history_actions_label = 2131362686;
        public static int history_amount = 2131362687;
        public static int history_credit_section = 2131362688;
        public static int history_creditor_amount = 2131362689;
        public static int history_creditor_iban = 2131362690;
        public static int history_creditor_name = 2131362691;
        public static int history_debtor_account_type = 2131362692;
        public static int history_debtor_from_label = 2131362693;
        public static int history_debtor_iban = 2131362694;
        public static int history_debtor_name = 2131362695;
        public static int history_debtor_section = 2131362696;
        public static int history_delete_desc = 2131362697;
        public static int history_delete_label = 2131362698;
        public static int history_delete_section = 2131362699;
        public static int history_description_label = 2131362700;
        public static int history_description_section = 2131362701;
        public static int history_description_value = 2131362702;
        public static int history_edit_desc = 2131362703;
        public static int history_edit_label = 2131362704;
        public static int history_edit_section = 2131362705;
        public static int history_execution_date_label = 2131362706;
        public static int history_execution_date_section = 2131362707;
        public static int history_execution_date_value = 2131362708;
        public static int history_frequency_label = 2131362709;
        public static int history_frequency_section = 2131362710;
        public static int history_frequency_value = 2131362711;
        public static int history_from_date_label = 2131362712;
        public static int history_from_date_section = 2131362713;
        public static int history_from_date_value = 2131362714;
        public static int history_iban = 2131362715;
        public static int history_item_root = 2131362716;
        public static int history_name = 2131362717;
        public static int history_recurring_list = 2131362718;
        public static int history_recurring_make_payment_btn = 2131362719;
        public static int history_recurring_spinner = 2131362720;
        public static int history_single_list = 2131362721;
        public static int history_single_make_payment_btn = 2131362722;
        public static int history_single_spinner = 2131362723;
        public static int history_tab_layout = 2131362724;
        public static int history_till_date_label = 2131362725;
        public static int history_till_date_section = 2131362726;
        public static int history_till_date_value = 2131362727;
        public static int history_view_pager = 2131362728;
        public static int home_address = 2131362731;
        public static int ib_back = 2131362735;
        public static int iban = 2131362739;
        public static int iban_field = 2131362740;
        public static int icon = 2131362741;
        public static int image = 2131362750;
        public static int img_calrinor = 2131362752;
        public static int img_back = 2131362753;
        public static int img_cross = 2131362754;
        public static int img_verified = 2131362790;
        /**
         * The include_ fields, from include_address_book_section to include_repeat_section, are 17
         * consecutive values from 2131362793 to 2131362809.
         */
        public static int include_address_book_section = 2131362793;
        public static int include_amount_section = 2131362794;
        public static int include_be_date_container = 2131362795;
        public static int include_creditor_empty_section = 2131362796;
        public static int include_creditor_fill = 2131362797;
        public static int include_creditor_fill_section = 2131362798;
        public static int include_creditor_section = 2131362799;
        public static int include_creditor_section_fr = 2131362800;
        public static int include_debtor_empty_section = 2131362801;
        public static int include_debtor_fill = 2131362802;
        public static int include_debtor_fill_section = 2131362803;
        public static int include_debtor_section = 2131362804;
        public static int include_download_types = 2131362805;
        public static int include_error_page = 2131362806;
        public static int include_france_date_container = 2131362807;
        public static int include_progress_bar = 2131362808;
        public static int include_repeat_section = 2131362809;
        public static int initialPwdFragment = 2131362821;
        public static int insert_point = 2131362822;
        public static int internal_creditor_list = 2131362825;
        public static int introductionChildFragment = 2131362826;
        public static int introductionFragment = 2131362827;
        public static int introduction_spinner = 2131362828;
        public static int introduction_tab_layout = 2131362829;
        public static int introduction_viewpager = 2131362830;
        public static int investment_item_layout = 2131362836;
        public static int investment_layout = 2131362837;
        public static int investment_list = 2131362838;
        public static int investments_text = 2131362839;
        public static int item_layout = 2131362844;
        public static int iv_arrow = 2131362846;
        public static int iv_arrow_right = 2131362847;
        public static int iv_arrow_right_creditor = 2131362848;
        public static int iv_change_user = 2131362850;
        public static int iv_close = 2131362852;
        public static int iv_debtor_icon = 2131362853;
        public static int iv_intro_image = 2131362857;
        /**
         * iv_pin_box1 through iv_pin_box5 hold 2131362858 through 2131362862. That makes
         * iv_pin_box1 plus index minus one correct for indexes 1 to 5 today, but only because of
         * how these five lines are written.
         */
        public static int iv_pin_box1 = 2131362858;
        public static int iv_pin_box2 = 2131362859;
        public static int iv_pin_box3 = 2131362860;
        public static int iv_pin_box4 = 2131362861;
        public static int iv_pin_box5 = 2131362862;
        public static int iv_pr_laptop = 2131362863;
        public static int iv_refresh = 2131362864;
        public static int iv_solid_lock = 2131362865;
        public static int iv_triangle = 2131362866;
        public static int iv_user = 2131362867;
        public static int key = 2131362870;
        public static int key_text_view = 2131362871;
        public static int lastLogonAt = 2131362881;
        public static int layout_acc_type = 2131362883;
        public static int layout_amount = 2131362884;
        public static int layout_beneficiary_address = 2131362885;
        public static int layout_beneficiary_iban = 2131362886;
        public static int layout_beneficiary_name = 2131362887;
        public static int layout_beneficiary_pays = 2131362888;
        public static int layout_creditor = 2131362889;
        public static int layout_date = 2131362890;
        public static int layout_debtor = 2131362891;
        public static int layout_description = 2131362892;
        public static int layout_end_date = 2131362893;
        public static int layout_operation_cancel = 2131362896;
        public static int layout_operation_limitIncrease = 2131362897;
        public static int layout_right = 2131362900;
        public static int lazy_loader = 2131362901;
        public static int lazy_loader_circular = 2131362902;
        public static int left_margin_guideline = 2131362906;
        public static int left_sdm_guideline = 2131362907;
        public static int left_toolbar_icon = 2131362908;
        public static int legalListFragment = 2131362910;
        /**
         * The lhm_child_ and lhm_root_ fields, lines lhm_child_beneficiary_list through
         * lhm_root_transaction_history, are 26 fields with 26 consecutive values, 2131362911 to
         * 2131362936. The eight child entries come first, then the eighteen root entries.
         */
        public static int lhm_child_beneficiary_list = 2131362911;
        public static int lhm_child_impressum = 2131362912;
        public static int lhm_child_legal_notice = 2131362913;
        public static int lhm_child_payments = 2131362914;
        public static int lhm_child_privacy = 2131362915;
        public static int lhm_child_transaction_overview = 2131362916;
        public static int lhm_child_us_citizens = 2131362917;
        public static int lhm_child_whistleblower_report = 2131362918;
        public static int lhm_root_accounts = 2131362919;
        public static int lhm_root_alerts = 2131362920;
        public static int lhm_root_beneficiary_list = 2131362921;
        public static int lhm_root_change_pin = 2131362922;
        public static int lhm_root_corporate_dashboard = 2131362923;
        public static int lhm_root_disclaimer = 2131362924;
        public static int lhm_root_faq = 2131362925;
        public static int lhm_root_introduction = 2131362926;
        public static int lhm_root_legal_items = 2131362927;
        public static int lhm_root_logout = 2131362928;
        public static int lhm_root_mobile_confirmation = 2131362929;
        public static int lhm_root_payment_items = 2131362930;
        public static int lhm_root_payments = 2131362931;
        public static int lhm_root_portfolio = 2131362932;
        public static int lhm_root_postbox = 2131362933;
        public static int lhm_root_rib = 2131362934;
        public static int lhm_root_terms_conditions = 2131362935;
        public static int lhm_root_transaction_history = 2131362936;
        public static int life_insurance_item_layout = 2131362938;
        public static int life_insurance_layout = 2131362939;
        public static int life_insurance_list = 2131362940;
        public static int life_insurance_title = 2131362941;
        public static int linked_accounts_divider = 2131362946;
        public static int linked_accounts_divider_left = 2131362947;
        public static int linked_accounts_divider_right = 2131362948;
        public static int linked_accounts_recycler = 2131362949;
        public static int linked_accounts_text = 2131362950;
        public static int list = 2131362951;
        public static int list_item_section_text = 2131362954;
        public static int ll_additional = 2131362955;
        public static int ll_pass_code_container = 2131362956;
        public static int lllayout = 2131362957;
        public static int loader_for_pagination = 2131362958;
        public static int loading_header_body = 2131362959;
        public static int loading_header_text = 2131362960;
        public static int loading_view = 2131362961;
        public static int loanFragment = 2131362962;
        public static int loan_amount = 2131362963;
        public static int loan_details_list = 2131362964;
        public static int loan_header = 2131362965;
        public static int loan_id = 2131362966;
        public static int loan_subtype = 2131362967;
        public static int loan_title = 2131362968;
        public static int loans_accounts_list = 2131362969;
        public static int loans_layout = 2131362970;
        public static int loans_list = 2131362971;
        public static int loginButton = 2131362973;
        public static int loginFragment = 2131362974;
        public static int loginRoutingFragment = 2131362975;
        /**
         * These two fields use _to followed by a capital letter and no action_ prefix, unlike the
         * action_ fields above. Code or tooling that matches names by pattern has to allow for
         * both forms.
         */
        public static int loginRoutingFragment_toLoginScreen = 2131362976;
        public static int loginRoutingFragment_toRegistrationScreen = 2131362977;
        /**
         * This name is shared with navigation.login_navigation, which is 2131820547.
         * id.login_navigation is 2131362978.
         */
        public static int login_navigation = 2131362978;
        public static int login_spinner = 2131362979;
        public static int login_toolbar = 2131362980;
        public static int logonPinFragment = 2131362982;
        public static int logon_right_side = 2131362983;
        public static int logon_spinner = 2131362984;
        public static int logout = 2131362985;
        public static int main_content = 2131362989;
        public static int market_value_text = 2131362992;
        /**
         * maximum_amount is 2131363018 and minimum_amount is 2131363028, ten values apart with
         * mock_ fields between them. Sorting by value does not keep the two next to each other.
         */
        public static int maximum_amount = 2131363018;
        public static int message_margin_left_guideline = 2131363022;
        public static int message_margin_right_guideline = 2131363023;
        public static int message_margin_top_guideline = 2131363024;
        public static int minimum_amount = 2131363028;
        public static int mock_iban_view = 2131363029;
        public static int mock_icon_edit_text_view = 2131363030;
        public static int mock_money_view = 2131363031;
        public static int mock_notification_accordion = 2131363032;
        public static int mock_submit_button = 2131363033;
        public static int move_to_inbox = 2131363048;
        public static int myNavHostFragment = 2131363073;
        public static int name = 2131363074;
        public static int nativeLoginButton = 2131363075;
        public static int navigationListFragment = 2131363100;
        public static int navigation_view_header = 2131363108;
        public static int newPaymentInitiationFragment = 2131363115;
        public static int newPaymentSuccessFragment = 2131363116;
        public static int newPaymentSummaryFragment = 2131363117;
        public static int new_payment_input_field_fraction = 2131363118;
        public static int new_payment_input_field_integer = 2131363119;
        public static int no_data_layout = 2131363123;
        public static int no_transactions_divider = 2131363124;
        public static int notification_banner = 2131363129;
        public static int notification_icon = 2131363130;
        public static int notification_screen_layout = 2131363134;
        public static int oobPin5Fragment = 2131363141;
        public static int oobSuccessFragment = 2131363142;
        public static int operationDateTime = 2131363157;
        public static int operationDetailsFragment = 2131363158;
        public static int operation_date_day = 2131363159;
        public static int operation_date_title = 2131363160;
        public static int operation_description_text = 2131363161;
        public static int operation_description_title = 2131363162;
        public static int operation_name = 2131363163;
        public static int operation_state_recycler = 2131363164;
        public static int operation_value = 2131363165;
        public static int operations_list = 2131363166;
        public static int optional_text = 2131363167;
        public static int other_accounts_layout = 2131363171;
        public static int other_accounts_list = 2131363172;
        public static int overview_title = 2131363177;
        public static int page_frame = 2131363179;
        public static int paymentEditInitiationFragment = 2131363189;
        public static int paymentFrequencyListFragment = 2131363190;
        public static int paymentInitiationFragment = 2131363191;
        public static int paymentListFragment = 2131363192;
        public static int paymentSigningPinFragment = 2131363193;
        public static int paymentSummeryComposeFragment = 2131363194;
        public static int payment_info_icon = 2131363195;
        public static int payment_repeat_list = 2131363196;
        public static int payment_success_animated_image = 2131363197;
        public static int payment_success_button_one = 2131363198;
        public static int payment_success_button_two = 2131363199;
        public static int payment_success_header = 2131363200;
        public static int payment_success_message_big = 2131363201;
        public static int payment_success_message_small = 2131363202;
        public static int payment_success_title = 2131363203;
        public static int payment_tab_layout = 2131363204;
        public static int payment_view_pager = 2131363205;
        public static int pbi_logo_image = 2131363206;
        public static int people_icon = 2131363208;
        public static int pinChangedSuccess = 2131363225;
        public static int pin_box_container = 2131363226;
        public static int polandCountryListFragment = 2131363227;
        public static int poland_countries_list = 2131363228;
        public static int portfolio_amount = 2131363236;
        public static int portfolio_download_all = 2131363240;
        public static int portfolio_download_item_csv = 2131363241;
        public static int portfolio_download_item_pdf = 2131363242;
        public static int portfolio_download_item_xls = 2131363243;
        public static int portfolio_download_this = 2131363244;
        public static int portfolio_id = 2131363248;
        public static int portfolio_subtitle = 2131363253;
        public static int portfolio_title = 2131363256;
        public static int portfolios_frame = 2131363259;
        public static int portfolios_toolbar = 2131363261;
        public static int dalviDorFragment = 2131363271;
        public static int postbox_dummy = 2131363276;
        public static int postbox_icon = 2131363279;
        public static int postbox_icon_dashboard = 2131363280;
        public static int pricingConditionsFragment = 2131363285;
        public static int pricingConditionsResultFragment = 2131363286;
        /**
         * progressBar and progress_bar hold 2131363287 and 2131363288. The values differ by one
         * and the names by case and an underscore, so a typo between them compiles and selects the
         * other view.
         */
        public static int progressBar = 2131363287;
        public static int progress_bar = 2131363288;
        public static int pulsarConsentFragment = 2131363291;
        public static int pulsar_pin_page = 2131363292;
        public static int obtaNix = 2131363293;
        public static int query_title = 2131363306;
        public static int radioGroupLanguage = 2131363308;
        public static int registrationSuccessFragment = 2131363311;
        public static int remaining_percentage_bar = 2131363313;
        public static int remaining_value_tv = 2131363314;
        public static int repeat_item_name = 2131363315;
        public static int repeat_section = 2131363316;
        public static int results_text = 2131363338;
        public static int retry_clients_button = 2131363339;
        public static int rib_account_list = 2131363343;
        public static int rib_accounts_fragment = 2131363344;
        public static int rib_field_border_account_holder = 2131363345;
        public static int rib_field_border_account_number = 2131363346;
        public static int rib_field_border_home_address = 2131363347;
        public static int rib_field_border_iban = 2131363348;
        public static int rib_field_border_share = 2131363349;
        public static int right_margin_guideline = 2131363353;
        public static int right_sdm_guideline = 2131363354;
        public static int right_toolbar_icon = 2131363357;
        /**
         * rootLayout is 2131363360 and root_layout is 2131363362.
         */
        public static int rootLayout = 2131363360;
        public static int root_layout = 2131363362;
        public static int rv_frequency_list = 2131363366;
        public static int rv_internal_creditor_list = 2131363368;
        public static int rv_txn_list = 2131363370;
        public static int scannerFragment = 2131363375;
        public static int vellaNoFragment = 2131363376;
        public static int scheduled_payments_scrollview = 2131363377;
        /**
         * scrollView and scroll_view are 2131363382 and 2131363383, and scrollView is followed by
         * scroll_view.
         */
        public static int scrollView = 2131363382;
        public static int scroll_view = 2131363383;
        public static int sdm_container = 2131363385;
        public static int search_bar = 2131363388;
        public static int search_edit_text = 2131363392;
        public static int search_history_body = 2131363394;
        public static int search_history_recycler = 2131363395;
        public static int search_icon = 2131363396;
        public static int search_view = 2131363400;
        public static int search_view_clear_button = 2131363401;
        public static int search_view_container = 2131363402;
        public static int section_account_holder = 2131363404;
        public static int section_account_number = 2131363405;
        public static int section_bic = 2131363406;
        public static int section_download = 2131363407;
        public static int section_home_address = 2131363408;
        public static int section_iban = 2131363409;
        public static int section_share = 2131363410;
        public static int select = 2131363417;
        public static int select_creditor_account = 2131363418;
        public static int select_debtor_account = 2131363419;
        public static int share = 2131363423;
        public static int share_transaction_container = 2131363424;
        /**
         * skeleton_1 through skeleton_6 are consecutive, 2131363434 to 2131363439.
         * skeleton_account_1 and skeleton_account_2 continue at 2131363440 and 2131363441.
         */
        public static int skeleton_1 = 2131363434;
        public static int skeleton_2 = 2131363435;
        public static int skeleton_3 = 2131363436;
        public static int skeleton_4 = 2131363437;
        public static int skeleton_5 = 2131363438;
        public static int skeleton_6 = 2131363439;
        public static int skeleton_account_1 = 2131363440;
        public static int skeleton_account_2 = 2131363441;
        /**
         * skeleton_account_group_1 through skeleton_account_group_5 are 2131363442 to 2131363446.
         * skeleton_group_1 is 2131363448, so 2131363447 falls between them unused.
         */
        public static int skeleton_account_group_1 = 2131363442;
        public static int skeleton_account_group_2 = 2131363443;
        public static int skeleton_account_group_3 = 2131363444;
        public static int skeleton_account_group_4 = 2131363445;
        public static int skeleton_account_group_5 = 2131363446;
        public static int skeleton_group_1 = 2131363448;
        public static int skeleton_image_view = 2131363450;
        public static int skeleton_layout = 2131363462;
        public static int skeleton_line_1 = 2131363463;
        public static int skeleton_line_1_right = 2131363464;
        public static int skeleton_line_2 = 2131363465;
        public static int skeleton_line_2_right = 2131363466;
        public static int skeleton_value = 2131363467;
        public static int skip_introduction = 2131363469;
        public static int spacer = 2131363484;
        public static int spinner = 2131363486;
        public static int spinner_transaction_history = 2131363487;
        public static int static_button = 2131363506;
        public static int static_button_bar = 2131363507;
        public static int subheader_icon_b = 2131363514;
        public static int subheader_title_a = 2131363515;
        public static int subheader_title_b = 2131363516;
        public static int subheader_value_a = 2131363517;
        public static int subheader_value_b = 2131363518;
        /**
         * Lines from summery_amount_label through summery_type_value form a run of 29 fields with
         * 29 consecutive values, 2131363525 to 2131363553.
         */
        public static int summery_amount_label = 2131363525;
        public static int summery_amt_view = 2131363526;
        public static int summery_content_view = 2131363527;
        public static int summery_creditor_balance = 2131363528;
        public static int summery_creditor_name = 2131363529;
        public static int summery_creditor_number = 2131363530;
        public static int summery_creditor_type = 2131363531;
        public static int summery_currency = 2131363532;
        public static int summery_date_info_icon = 2131363533;
        public static int summery_date_label = 2131363534;
        public static int summery_date_value = 2131363535;
        public static int summery_debtor_balance = 2131363536;
        public static int summery_debtor_name = 2131363537;
        public static int summery_debtor_number = 2131363538;
        public static int summery_debtor_type = 2131363539;
        public static int summery_desc_label = 2131363540;
        public static int summery_desc_value = 2131363541;
        /**
         * summery_divider_0 through summery_divider_4 are 2131363542 to 2131363546.
         * beneficiary_summary_divider_0 through _3 form a separate run, 2131362138 to 2131362141.
         */
        public static int summery_divider_0 = 2131363542;
        public static int summery_divider_1 = 2131363543;
        public static int summery_divider_2 = 2131363544;
        public static int summery_divider_3 = 2131363545;
        public static int summery_divider_4 = 2131363546;
        public static int summery_end_date_label = 2131363547;
        public static int summery_end_date_value = 2131363548;
        public static int summery_from = 2131363549;
        public static int summery_scroll_view = 2131363550;
        public static int summery_to = 2131363551;
        public static int summery_type_label = 2131363552;
        public static int summery_type_value = 2131363553;
        public static int sv_approve_consent = 2131363555;
        public static int swipe_refresh_layout = 2131363556;
        public static int switchClientFragment = 2131363557;
        public static int switch_icon = 2131363558;
        public static int tab_layout = 2131363560;
        public static int tbr_header = 2131363576;
        public static int tc_spinner = 2131363577;
        public static int textHeaderName = 2131363581;
        public static int textView = 2131363586;
        public static int textView_select_language = 2131363588;
        public static int text_group_container = 2131363594;
        public static int text_input_layout = 2131363597;
        public static int textinput_password = 2131363602;
        public static int textinput_phone = 2131363603;
        public static int textinput_phone_number = 2131363604;
        public static int textinput_pwd = 2131363607;
        public static int time_icon = 2131363610;
        public static int title = 2131363613;
        public static int title_account_holder = 2131363615;
        public static int title_account_number = 2131363616;
        public static int title_bic = 2131363617;
        public static int title_download = 2131363619;
        public static int title_home_address = 2131363620;
        public static int title_iban = 2131363621;
        public static int title_no_transactions = 2131363626;
        public static int title_remaining_amount = 2131363627;
        public static int title_share = 2131363629;
        /**
         * toObtaNix is 2131363633 and obtaNix is 2131363293, two different ids.
         */
        public static int toObtaNix = 2131363633;
        public static int toScanner = 2131363634;
        public static int toolbar = 2131363637;
        public static int toolbar_investments = 2131363638;
        public static int toolbar_text = 2131363641;
        public static int top_guideline = 2131363645;
        public static int top_margin_guideline = 2131363646;
        public static int total_value = 2131363650;
        public static int traingle = 2131363652;
        public static int transactionAmount = 2131363653;
        public static int transactionHistoryDetailsFragment = 2131363654;
        public static int galriRexFragment = 2131363655;
        public static int transaction_history_coordinator_layout = 2131363659;
        public static int transaction_recycler = 2131363664;
        public static int transaction_title = 2131363666;
        public static int transaction_type = 2131363667;
        public static int transaction_type_label = 2131363668;
        public static int transaction_value = 2131363669;
        public static int transaction_view_pager = 2131363670;
        public static int transactionsHistoryListFragment = 2131363671;
        public static int transactionsOverviewFragment = 2131363672;
        public static int tvNopassordlink = 2131363688;
        /**
         * tv_CardOwnerName is 2131363689, tv_cardOwnerName is 2131363706 and tv_cardOwnerName_cc
         * is 2131363707. The three names differ only in case or suffix, but the values are not
         * interchangeable.
         */
        public static int tv_CardOwnerName = 2131363689;
        public static int tv_ac_body = 2131363690;
        public static int tv_accNo_cancelOperation = 2131363691;
        public static int tv_account = 2131363692;
        public static int tv_activation_code = 2131363694;
        public static int tv_add_to_address_book = 2131363695;
        public static int tv_amount = 2131363696;
        public static int tv_beneficiaryName = 2131363700;
        public static int tv_body_message_1 = 2131363701;
        public static int tv_body_message_2 = 2131363702;
        public static int tv_cancellationReason = 2131363703;
        public static int tv_caption = 2131363704;
        public static int tv_cardNumber = 2131363705;
        public static int tv_cardOwnerName = 2131363706;
        public static int tv_cardOwnerName_cc = 2131363707;
        public static int tv_change_user_desc1 = 2131363708;
        public static int tv_change_user_desc2 = 2131363709;
        public static int tv_change_user_desc3 = 2131363710;
        public static int tv_change_user_label = 2131363711;
        public static int tv_chequeType = 2131363712;
        public static int tv_confirmation = 2131363713;
        public static int tv_consent_message = 2131363714;
        public static int tv_contact = 2131363715;
        public static int tv_cp_body = 2131363717;
        public static int tv_creditAccount = 2131363718;
        public static int tv_creditorAccount = 2131363719;
        public static int tv_dashboard_content1 = 2131363720;
        public static int tv_dashboard_content2 = 2131363721;
        public static int tv_date = 2131363722;
        public static int tv_debitAccount = 2131363724;
        public static int tv_description_text = 2131363726;
        public static int tv_esn_label = 2131363727;
        public static int tv_executionDate = 2131363728;
        public static int tv_executionDate_cancel = 2131363729;
        public static int tv_executionDate_cc = 2131363730;
        public static int tv_expirationDateVCC = 2131363731;
        public static int tv_forgot_pin = 2131363735;
        public static int tv_free_text_label = 2131363736;
        public static int tv_header = 2131363737;
        public static int tv_header_label = 2131363738;
        public static int tv_intro_description = 2131363740;
        public static int tv_intro_title = 2131363741;
        public static int tv_menutext = 2131363742;
        public static int tv_message = 2131363743;
        public static int tv_name = 2131363744;
        public static int tv_newCardOwnerName = 2131363745;
        public static int tv_newEmailAddress = 2131363746;
        public static int tv_newPaymentLimit = 2131363747;
        public static int tv_newWithdrawalLimit = 2131363748;
        public static int tv_numberOFCheque = 2131363751;
        public static int tv_oob_message = 2131363752;
        public static int tv_oob_title = 2131363753;
        public static int tv_pin_message = 2131363754;
        public static int tv_realCreditCardNumber = 2131363757;
        public static int tv_repeat = 2131363758;
        public static int tv_sdm = 2131363759;
        public static int tv_standard = 2131363760;
        public static int tv_termsandconditions = 2131363762;
        public static int tv_text = 2131363763;
        public static int tv_type = 2131363765;
        public static int tv_type_cancel = 2131363766;
        public static int tv_type_cc = 2131363767;
        public static int tv_user_id = 2131363768;
        public static int tv_wblogon_content1 = 2131363770;
        public static int tv_wblogon_content3 = 2131363771;
        public static int tv_web_logon_not_you = 2131363772;
        public static int unread_counter = 2131363820;
        public static int unread_postboxfiles_counter = 2131363821;
        public static int userConsentFragment = 2131363825;
        public static int user_account_number = 2131363826;
        public static int user_account_number_label = 2131363827;
        /**
         * id.user_icon is 2131363828 and drawable.user_icon is 2131231848. A view id and an image
         * handle share the name, so the enclosing class must be named.
         */
        public static int user_icon = 2131363828;
        public static int user_id_section_margin_guideline = 2131363829;
        public static int user_name = 2131363830;
        public static int v_divider = 2131363831;
        public static int value = 2131363833;
        public static int value_text_view = 2131363836;
        public static int view_esn_divider = 2131363842;
        public static int view_free_text_divider = 2131363843;
        public static int view_grey_borderbottom = 2131363846;
        public static int view_grey_bordertop = 2131363847;
        public static int view_grey_divider = 2131363848;
        public static int view_transparent = 2131363851;
        public static int wallet = 2131363859;
        public static int warning_hc_issues = 2131363860;
        public static int warning_icon = 2131363861;
        public static int warning_item = 2131363862;
        public static int webLoginOobFragment = 2131363863;
        public static int web_login_success_animated_image = 2131363864;
        public static int web_login_success_btn_close = 2131363865;
        public static int web_login_success_subtitle = 2131363866;
        /**
         * This is the highest id value, 2131363867. The layout group's lowest value, 2131558428,
         * is higher still, so the two groups' ranges do not meet.
         */
        public static int web_login_success_title = 2131363867;
    }

    /**
     * Identifiers of dimension entries. The 104 fields run from 2131165265 to 2131166284, a span
     * of 1020 values. The numbers are handles to sizes, not sizes in pixels or dp.
     */
    public static final class dimen {
        public static int account_dialog_description_paddingTop = 2131165265;
        public static int account_dialog_padding = 2131165266;
        public static int bottom_lhm_size = 2131165274;
        public static int bottom_margin_sdm = 2131165275;
        public static int button_border_width = 2131165277;
        public static int button_height = 2131165281;
        public static int button_reject_marginBottom = 2131165282;
        public static int button_width = 2131165284;
        public static int close_button_height = 2131165289;
        public static int close_button_width = 2131165290;
        public static int contact_us_desc_margin = 2131165298;
        public static int contact_us_desc_padding = 2131165299;
        public static int contact_us_dialog_min_height = 2131165300;
        public static int container_marginBottom = 2131165301;
        public static int container_maxWidth = 2131165302;
        public static int corporate_dashboard_content1_marginTop = 2131165303;
        public static int corporate_dashboard_content2_marginTop = 2131165304;
        public static int design_navigation_icon_size = 2131165332;
        public static int design_navigation_padding_bottom = 2131165337;
        public static int design_navigation_padding_top_default = 2131165338;
        public static int design_navigation_separator_vertical_padding = 2131165339;
        public static int error_page_icon_margin = 2131165397;
        public static int fraction_width = 2131165404;
        public static int generic_spacing_icon_label = 2131165405;
        /**
         * guideline_bottom_margin through guideline_top_margin_v2 form a run of 15 fields with 15
         * consecutive values, 2131165406 to 2131165420.
         */
        public static int guideline_bottom_margin = 2131165406;
        public static int guideline_bottom_margin_v2 = 2131165407;
        public static int guideline_left_margin = 2131165408;
        public static int guideline_left_margin_sdm = 2131165409;
        public static int guideline_left_margin_success_body = 2131165410;
        public static int guideline_left_margin_v2 = 2131165411;
        public static int guideline_message_margin_top_v2 = 2131165412;
        public static int guideline_right_margin = 2131165413;
        public static int guideline_right_margin_sdm = 2131165414;
        public static int guideline_right_margin_success_body = 2131165415;
        public static int guideline_right_margin_v2 = 2131165416;
        public static int guideline_top_margin_corporate_dashboard = 2131165417;
        public static int guideline_top_margin_sign_success_body = 2131165418;
        public static int guideline_top_margin_success_body = 2131165419;
        public static int guideline_top_margin_v2 = 2131165420;
        public static int header_label_margin = 2131165422;
        public static int header_text_size = 2131165424;
        public static int label_padding = 2131165436;
        public static int label_size = 2131165437;
        public static int language_selection_button_left_margin = 2131165438;
        public static int language_selection_button_right_margin = 2131165439;
        public static int language_selection_continue_button_bottom_margin = 2131165440;
        public static int language_selection_icon_top_margin = 2131165441;
        public static int language_selection_logo_height = 2131165442;
        public static int language_selection_logo_width = 2131165443;
        public static int language_selection_radiobutton_container_top_margin = 2131165444;
        public static int language_selection_title_top_margin = 2131165445;
        public static int letter_spacing = 2131165448;
        public static int list_content_margin = 2131165450;
        public static int logo_header_height = 2131165453;
        public static int logon_screen_top_padding = 2131165454;
        public static int logon_width_percent = 2131165455;
        /**
         * This is the largest gap in the group: logon_width_percent is 2131165455 and
         * margin_radiogroup_left is 2131165858, 402 values without a field.
         */
        public static int margin_radiogroup_left = 2131165858;
        public static int margin_submit_button_inset = 2131165864;
        /**
         * match_constraint, match_parent and wrap_content are handles of dimension entries with
         * large positive values. They are not the platform's layout flags MATCH_PARENT, which is
         * -1, and WRAP_CONTENT, which is -2. Using the handle itself as a width would ask for a
         * size of 2131165873 pixels.
         */
        public static int match_constraint = 2131165871;
        public static int match_parent = 2131165873;
        public static int mob_device_height = 2131165913;
        public static int mob_device_marginTop = 2131165914;
        public static int mob_device_width = 2131165915;
        public static int padding_radiobutton = 2131166141;
        public static int padding_top_and_bottom = 2131166144;
        public static int payment_search_icon_padding = 2131166152;
        public static int payment_success_image_margin_top = 2131166154;
        public static int phone_number_header_text_size = 2131166155;
        /**
         * pin_box_border_size through pinpad_margin_right form a run of 19 fields with 19
         * consecutive values, 2131166156 to 2131166174.
         */
        public static int pin_box_border_size = 2131166156;
        public static int pin_box_container_width = 2131166157;
        public static int pin_box_dot_position = 2131166158;
        public static int pin_box_dot_size = 2131166159;
        public static int pin_box_height = 2131166160;
        public static int pin_box_padding_right = 2131166161;
        public static int pin_box_weight = 2131166162;
        public static int pin_box_width = 2131166163;
        public static int pin_circle_border_size = 2131166164;
        public static int pin_circle_height = 2131166165;
        public static int pin_circle_width = 2131166166;
        public static int pin_header_height = 2131166167;
        public static int pin_message_padding = 2131166168;
        public static int pin_pad_height_v2 = 2131166169;
        public static int pin_pad_margin = 2131166170;
        public static int pin_pad_width_v2 = 2131166171;
        public static int pin_page_body_margin = 2131166172;
        public static int pinpad_margin_left = 2131166173;
        public static int pinpad_margin_right = 2131166174;
        public static int refresh_button_height_width = 2131166178;
        /**
         * secure_pin_pad_height and secure_pin_pad_height_percent are consecutive, 2131166194 and
         * 2131166195. They are separate entries, so a height and a percentage are read through
         * different fields.
         */
        public static int secure_pin_pad_height = 2131166194;
        public static int secure_pin_pad_height_percent = 2131166195;
        public static int secure_pin_pad_margin_top = 2131166196;
        public static int small_image_margin_right = 2131166219;
        public static int small_image_size = 2131166220;
        public static int small_image_size_v2 = 2131166221;
        public static int subtitle_left_guideline = 2131166248;
        public static int subtitle_right_guideline = 2131166250;
        public static int text_padding = 2131166255;
        public static int top_margin = 2131166274;
        public static int view_elevation = 2131166277;
        public static int wblogon_content1_marginTop = 2131166280;
        public static int wblogon_content2_marginTop = 2131166281;
        public static int wblogon_content3_marginTop = 2131166282;
        public static int wblogon_not_you_marginTop = 2131166283;
        public static int wrap_content = 2131166284;
    }

    /**
     * Each nested class is initialised on first access to one of its fields, independently of the
     * others. Every initialiser here is an int literal, so the order in which classes initialise
     * has no effect. Inside AppResources the simple name string means this nested class;
     * java.lang.String is unaffected because Java names are case-sensitive.
     */
    public static final class string {
        /**
         * This class holds 22 fields from 2132017282 to 2132019372, a span of 2091 values. Each
         * field is the identifier of a string entry, not its text.
         */
        public static int activation_code = 2132017282;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2132017601;
        public static int default_web_client_id = 2132017783;
        public static int domain = 2132017823;
        public static int firebase_database_url = 2132017941;
        public static int gcm_defaultSenderId = 2132017952;
        public static int google_api_key = 2132017971;
        public static int google_app_id = 2132017972;
        public static int google_crash_reporting_api_key = 2132017973;
        public static int google_storage_bucket = 2132017974;
        public static int introduction_preference = 2132018018;
        /**
         * oob_rsa_key_modulus is 2132018629 and rsa_key_modulus is 2132019125, two distinct string
         * entries. Which one is read depends only on the field named.
         */
        public static int oob_rsa_key_modulus = 2132018629;
        public static int project_id = 2132019040;
        public static int provider_id = 2132019041;
        public static int pulsar_app_id = 2132019047;
        /**
         * rsa_key_exponent, rsa_key_id and rsa_key_modulus hold consecutive values, 2132019123 to
         * 2132019125, but each is a separate handle.
         */
        public static int rsa_key_exponent = 2132019123;
        public static int rsa_key_id = 2132019124;
        public static int rsa_key_modulus = 2132019125;
        /**
         * sdm_url_dashboard and sdm_url_login are consecutive, 2132019128 and 2132019129.
         */
        public static int sdm_url_dashboard = 2132019128;
        public static int sdm_url_login = 2132019129;
        public static int server_endpoint = 2132019159;
        public static int terms_and_conditions_preference = 2132019372;
    }

    /**
     * Inside AppResources the simple name integer means this nested class, not java.lang.Integer,
     * which differs in case. This group's values start at 2131427330, between the id range and the
     * layout range.
     */
    public static final class integer {
        /**
         * The 9 fields run from 2131427330 to 2131427408, a span of 79 values.
         */
        public static int anim_duration = 2131427330;
        public static int category_column_count = 2131427335;
        public static int content_max_length = 2131427338;
        public static int esn_max_length = 2131427342;
        public static int free_text_max_length = 2131427343;
        /**
         * logon_image_visibility, logon_progressbar and logon_progressbar_progress are
         * consecutive, 2131427346 to 2131427348.
         */
        public static int logon_image_visibility = 2131427346;
        public static int logon_progressbar = 2131427347;
        public static int logon_progressbar_progress = 2131427348;
        public static int spinner_size = 2131427408;
    }

    /**
     * This class holds a single color handle, 2131100617, which lies between the bool value
     * 2131034117 and the lowest dimen value 2131165265.
     */
    public static final class color {
        /**
         * This field, like every field here, is public, static and not final. Any code can assign
         * it, and every later read in the same process sees the new number. Nothing in this file
         * restores the written value.
         */
        public static int sdmBackground = 2131100617;
    }

    /**
     * Identifiers of drawables. The 23 fields run from 2131231271 to 2131231848, a span of 578
     * values.
     */
    public static final class drawable {
        /**
         * arrow_backspace is 2131231271 and ic_arrow_backspace is 2131231434, two different
         * images.
         */
        public static int arrow_backspace = 2131231271;
        public static int arrow_nav = 2131231273;
        public static int button_reject_enabled = 2131231305;
        public static int button_transperant = 2131231308;
        public static int change_user_icon = 2131231310;
        public static int custom_progress = 2131231347;
        public static int emerald_login_gradient = 2131231384;
        public static int empty_pin_dot_filled = 2131231408;
        public static int ic_calrinor = 2131231425;
        public static int ic_arrow_backspace = 2131231434;
        public static int ic_chevron_right = 2131231461;
        public static int ic_left_arrow_green = 2131231504;
        public static int ic_lock = 2131231506;
        public static int ic_user = 2131231568;
        public static int mob_device = 2131231605;
        public static int oval = 2131231662;
        /**
         * pin_box_style_circle_filled through pin_box_style_input_entered form six consecutive
         * values, 2131231666 to 2131231671. The style class's pin_box_style, 2132084179, is a
         * different handle even though the names share a prefix.
         */
        public static int pin_box_style_circle_filled = 2131231666;
        public static int pin_box_style_empty_circle = 2131231667;
        public static int pin_box_style_gold = 2131231668;
        public static int pin_box_style_gold_empty = 2131231669;
        public static int pin_box_style_grey = 2131231670;
        public static int pin_box_style_input_entered = 2131231671;
        /**
         * This is the highest drawable value. The name is shared with id.user_icon, which is
         * 2131363828.
         */
        public static int user_icon = 2131231848;
    }

    /**
     * Identifiers of raw files. The 5 fields span 2131951616 to 2131951629; the file contents
     * themselves are not part of this class.
     */
    public static final class raw {
        public static int animation_success = 2131951616;
        public static int ssl_intermediate_cert = 2131951625;
        /**
         * The three trust_store_ fields are consecutive, 2131951627 to 2131951629. Each selects a
         * different raw file, so choosing among them is a matter of naming the right field.
         */
        public static int trust_store_for_acceptance = 2131951627;
        public static int trust_store_for_prod = 2131951628;
        public static int trust_store_for_test = 2131951629;
    }

    /**
     * The three launcher-icon handles are consecutive, 2131755008 to 2131755010.
     */
    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;
    }

    /**
     * The 9 menu handles form an unbroken run from 2131689472 to 2131689480, one value per field.
     */
    public static final class menu {
        public static int beneficiary_delete_menu = 2131689472;
        public static int beneficiary_list_menu = 2131689473;
        public static int dashboard_menu = 2131689474;
        public static int emerald_login_menu = 2131689475;
        public static int frequency_menu = 2131689476;
        public static int introduction_menu = 2131689477;
        public static int postbox_bottom_menu = 2131689478;
        public static int postbox_menu = 2131689479;
        public static int toolbar_menu = 2131689480;
    }

    /**
     * Identifiers of styles. The 41 fields run from 2132083021 to 2132084226, a span of 1206
     * values.
     */
    public static final class style {
        /**
         * NavigationDrawerTextAppearance and NavigationMenuItemTextAppearance are 2132083021 and
         * 2132083022. The next field, TextView_H6, jumps to 2132083302.
         */
        public static int NavigationDrawerTextAppearance = 2132083021;
        public static int NavigationMenuItemTextAppearance = 2132083022;
        public static int TextView_H6 = 2132083302;
        public static int emerald_empty_pin_box_style = 2132084171;
        public static int mvvm_standard_header_text = 2132084177;
        /**
         * pin_box_style and pin_box_style_v2 are consecutive, 2132084179 and 2132084180.
         * emerald_empty_pin_box_style, 2132084171, is a third and separate style.
         */
        public static int pin_box_style = 2132084179;
        public static int pin_box_style_v2 = 2132084180;
        public static int self_service_message = 2132084184;
        public static int self_service_title = 2132084185;
        public static int small_icon_style = 2132084186;
        public static int style_blue_notification = 2132084187;
        public static int style_body_container = 2132084188;
        public static int style_change_pin_label = 2132084189;
        public static int style_change_user = 2132084190;
        public static int style_contact_us_desc = 2132084191;
        public static int style_contact_us_details = 2132084192;
        public static int style_contact_us_dialog = 2132084193;
        public static int style_guideline_horizontal = 2132084194;
        public static int style_guideline_vertical = 2132084195;
        public static int style_guideline_vertical_left = 2132084196;
        public static int style_guideline_vertical_right = 2132084197;
        public static int style_label_text_bold = 2132084198;
        public static int style_label_text_normal = 2132084199;
        public static int style_login_label = 2132084200;
        public static int style_logon_pin_box_container = 2132084201;
        public static int style_logon_secure_pin_pad = 2132084202;
        public static int style_pin_box_container = 2132084203;
        public static int style_pin_header = 2132084204;
        public static int style_pin_header_close_button = 2132084205;
        public static int style_pin_header_label = 2132084206;
        public static int style_pin_message = 2132084207;
        public static int style_sdm_container_view = 2132084210;
        public static int style_sdm_text_view = 2132084211;
        /**
         * style_secure_pin_pad and style_secure_pin_pad2 are 2132084213 and 2132084214.
         * style_logon_secure_pin_pad, 2132084202, is a third entry.
         */
        public static int style_secure_pin_pad = 2132084213;
        public static int style_secure_pin_pad2 = 2132084214;
        public static int style_user_id_label = 2132084215;
        public static int text_view_header = 2132084217;
        public static int transaction_signing_currency = 2132084223;
        public static int transaction_signing_currency_cents = 2132084224;
        public static int transaction_signing_name = 2132084225;
        public static int transaction_signing_textview_small = 2132084226;
    }

    /**
     * The three navigation-graph handles are consecutive, 2131820545 to 2131820547. Each name also
     * appears in the id class with a smaller, unrelated value.
     */
    public static final class navigation {
        public static int auth_navigation = 2131820545;
        public static int dashboard_navigation = 2131820546;
        public static int login_navigation = 2131820547;
    }

    /**
     * These two values, 2132213760 and 2132213761, are the highest in the file. They are still
     * below Integer.MAX_VALUE, 2147483647, and the lowest value, bool.isTablet at 2131034117, is
     * positive, so every identifier here is a positive int.
     */
    public static final class xml {
        /**
         * This field identifies an XML entry only. What the entry contains is not stored in this
         * class.
         */
        public static int network_security_config = 2132213760;
        public static int provider_paths = 2132213761;
    }

}
