package com.priletia.core.resources;

/**
 * Holds only static fields and no instance state. The fields are public, static and not final, so
 * they are not compile-time constants: they cannot serve as switch case labels, and any code can
 * reassign them.
 */
public final class ResourceIds {
    /**
     * Every value is positive and below Integer.MAX_VALUE (2147483647); even the largest id in
     * this file, 2132084222, leaves 15399425 to spare. They are compared as plain ints, so
     * equality is the only meaningful test.
     */
    public static final class string {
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
