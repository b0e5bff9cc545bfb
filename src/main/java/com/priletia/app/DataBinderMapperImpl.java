/*
 * Maps Android layout resources and their data binding tags to the binding classes that wrap
 * inflated views, and maps tags and binding variable ids back to layout ids and names. A call to
 * getDataBinder first turns an R.layout id into a local number from 1 to 171 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view carries a tag and picks one of four
 * switch methods by range; each compares the tag string and either builds the matching binding or
 * throws. getLayoutId and convertBrIdToString read two tables that nested classes build on first
 * use. collectDependencies lists the mappers of the other modules, and a layout not listed here
 * yields null.
 */
package com.priletia.app;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.DateRowBinding;
import app.databinding.AccountOperationSkeletonBinding;
import app.databinding.TransactionValueBinding;
import app.databinding.ErrorSkeletonBinding;
import app.databinding.TextHeaderBindingImpl;
import app.databinding.AccountOperationsSkeletonBinding;
import app.databinding.AccountOperationsFragmentBindingImpl;
import app.databinding.AccountRowBinding;
import app.databinding.PaymentListBinding;
import app.databinding.AccountOverviewSkeletonBinding;
import app.databinding.AccountOverviewRowBindingImpl;
import app.databinding.HeaderNameBindingImpl;
import app.databinding.AccountOverviewGroupSkeletonBinding;
import app.databinding.SkeletonImageBinding;
import app.databinding.SkeletonLayoutBinding;
import app.databinding.AccountSearchBinding2;
import app.databinding.ExportSelectorBinding;
import app.databinding.LoadingBindingImpl;
import app.databinding.TransactionDetailsBinding;
import app.databinding.NoDataSubmitBinding;
import app.databinding.TextInputHintBinding;
import com.priletia.app.databinding.PortfoliosBindingImpl;
import app.databinding.LanguageBindingImpl;
import app.databinding.BeneficiaryAddressBindingImpl;
import app.databinding.BeneficiarySummaryBindingImpl;
import app.databinding.DateListBinding;
import app.databinding.ExpandableTransactionBinding;
import app.databinding.HeaderSkeletonBinding;
import app.databinding.AmountItemBinding;
import app.databinding.SkeletonDividerBinding;
import app.databinding.CardOverviewItemBindingImpl;
import app.databinding.ExpandableItemBindingImpl;
import app.databinding.MenuItemBinding;
import app.databinding.ConfirmationHeaderBinding;
import app.databinding.SelectableTextBinding;
import app.databinding.SkeletonTextBinding;
import app.databinding.LinkedAccountsBindingImpl;
import app.databinding.InvestmentsBinding;
import app.databinding.DashboardLifeInsuranceBindingImpl;
import databinding.DashboardLifeInsuranceItemBinding;
import app.databinding.CashAccountBinding;
import app.databinding.SkeletonLinesBinding;
import app.databinding.PairSpinnerBinding;
import app.databinding.AccountItemBinding;
import app.databinding.LoansAccountsBindingImpl;
import app.databinding.AccountsSummaryBinding;
import app.databinding.AccountItemBinding2;
import app.databinding.TotalsListBinding;
import app.databinding.AnimatedSkeletonBinding;
import databinding.SkeletonLayoutBindingImpl2;
import app.databinding.ErrorPageBindingImpl;
import app.databinding.AnimatedStatusBindingImpl;
import app.databinding.AccountOperationDetailsBindingImpl;
import app.databinding.FragmentAccountOperationsBindingImpl;
import app.databinding.AccountOverviewBinding;
import app.databinding.FragmentActivationCodeBindingImpl;
import app.databinding.ApproveConsentBinding;
import app.databinding.BeneficiaryPolandBinding;
import app.databinding.ElnoTraFragmentBindingImpl;
import app.databinding.CardsOverviewBindingImpl;
import app.databinding.ChangeUserBinding;
import app.databinding.FragmentRegisPhoneBinding;
import app.databinding.DashboardBinding2;
import app.databinding.PaymentTabsBinding2;
import app.databinding.RecyclerListBinding;
import app.databinding.DocumentSearchBindingImpl;
import databinding.DummyLoginEntryBinding;
import app.databinding.LoginBinding;
import app.databinding.LoginBinding2;
import app.databinding.LoginBindingImpl;
import app.databinding.ExternalCreditorSearchBinding;
import app.databinding.RegistrationPasswordBinding;
import app.databinding.IntroductionFragmentBindingImpl;
import app.databinding.IntroductionPageBinding;
import app.databinding.LoanHeaderBinding;
import com.priletia.app.databinding.FragmentLoginV1BindingImpl;
import app.databinding.DashboardBinding;
import app.databinding.DebtorListBindingImpl;
import app.databinding.WebLoginSuccessBindingImpl;
import app.databinding.OobWebLoginBindingImpl;
import app.databinding.PaymentFrequencyListBindingImpl;
import app.databinding.TransferFormBinding;
import app.databinding.PaymentInternalCreditorListBindingImpl;
import app.databinding.PaymentSuccessBinding;
import app.databinding.PaymentSummaryBindingImpl2;
import app.databinding.PolandCountriesListBindingImpl;
import app.databinding.PortfolioDownloadBindingImpl;
import app.databinding.NotificationSpinnerBinding;
import app.databinding.FragmentRegisTermsBinding;
import app.databinding.PinLoginBinding;
import app.databinding.ProgressBarBinding;
import app.databinding.ScrollContentBinding;
import app.databinding.RegistrationBindingImpl;
import app.databinding.AccountCardBinding;
import app.databinding.FragmentUserConsentBindingImpl;
import app.databinding.AmountFilterBindingImpl;
import app.databinding.AccountSearchBinding3;
import app.databinding.InvestmentSearchBoxBindingImpl;
import app.databinding.TransactionDetailBinding;
import app.databinding.PaymentFrequencyItemBinding2;
import com.priletia.app.databinding.TabletHeaderBindingImpl;
import app.databinding.SingleTextBinding;
import app.databinding.TbrHeaderBindingImpl;
import app.databinding.PaymentAlphabetIndexBinding;
import app.databinding.ActionTextBindingImpl;
import databinding.WhiteHeaderBarBinding;
import app.databinding.LoanDetailsItemBindingImpl;
import app.databinding.NewAuthActivityBindingImpl;
import app.databinding.LoginScreenBinding;
import app.databinding.DebtorAccountItemBinding;
import app.databinding.NoDataStateBinding;
import app.databinding.DebtorListBindingImpl2;
import app.databinding.OobBelgiumSelfServiceBindingImpl;
import app.databinding.AlphaIndexBinding;
import app.databinding.DebtorAccountBinding2;
import app.databinding.PaymentTabsBinding;
import app.databinding.DebitListBinding;
import app.databinding.ErrorPageBindingImpl2;
import app.databinding.ExternalCreditorListBinding2;
import app.databinding.ExternalCreditorBeneficiaryBindingImpl;
import databinding.ExternalCreditorChildListItemBinding;
import app.databinding.ExternalChildListBinding;
import app.databinding.ExternalCreditorParentBindingImpl;
import app.databinding.SkeletonBinding;
import app.databinding.FrequencyItemBindingImpl;
import app.databinding.PaymentRepeatListBinding;
import app.databinding.GroupedAccountTypeBinding;
import app.databinding.NewPaymentBinding;
import com.priletia.app.databinding.PaymentInternatCreditorAccountBindingImpl;
import app.databinding.PaymentSuccessPageBinding;
import app.databinding.PaymentSummaryBindingImpl;
import app.databinding.CheckboxItemBindingImpl;
import app.databinding.LazyLoaderBindingImpl;
import app.databinding.RibAccountItemBindingImpl;
import app.databinding.RibAccountListBinding;
import app.databinding.JalneTraBinding;
import app.databinding.NotificationScreenBinding;
import app.databinding.SkeletonLayoutBindingImpl;
import app.databinding.SearchFilterItemBindingImpl;
import app.databinding.TimeIconBinding;
import app.databinding.SkeletonLoadingBinding3;
import app.databinding.SkeletonBinding4;
import app.databinding.SectionHeaderBinding;
import app.databinding.ToolbarBindingImpl;
import app.databinding.HeaderTextBinding;
import app.databinding.TransactionHistoryDetailsBindingImpl;
import databinding.TransactionHistoryListItemBinding;
import app.databinding.HistoryItemBinding;
import app.databinding.TransactionHistoryListBindingImpl;
import app.databinding.ProductAmountBinding;
import app.databinding.RecurringHistoryBindingImpl;
import app.databinding.HistorySingleBinding;
import app.databinding.TxnListFragmentBinding;
import app.databinding.CreditTransferBelgiumBinding;
import com.priletia.app.databinding.TransactionSummaryOobCheckBookOrderBindingImpl;
import app.databinding.OobCreditCardOrderSummaryBinding;
import app.databinding.CreditTransferSummaryBindingImpl;
import app.databinding.DebitTransferSummaryBindingImpl;
import app.databinding.TransactionSummaryOobBindingImpl;
import app.databinding.TransactionSummaryOobOperationLayoutBindingImpl;
import app.databinding.CardDetailsBinding;
import app.databinding.TabletRecipientBinding;
import app.databinding.SubheaderSkeletonBinding;
import app.databinding.AddToAddressBookBindingImpl;
import app.databinding.AmountInputBindingImpl;
import app.databinding.DateRangeFieldsBinding;
import app.databinding.TintedTextBinding;
import app.databinding.SelectCreditorAccountBinding;
import app.databinding.CreditorAccountBinding;
import app.databinding.PaymentFormBindingImpl;
import app.databinding.CreditorAccountBinding2;
import app.databinding.DebtorAccountSelectBindingImpl;
import app.databinding.DebtorAccountBinding;
import databinding.DebtorAccountFilledBinding;
import app.databinding.PaymentDetailsBindingImpl;
import app.databinding.RepeatFrequencyBinding;
import app.databinding.ExclamationMessageBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method is an instance method, but all tables are static, so any number of instances share
 * the same lookups. To add a layout, four places must agree: its LAYOUT_ constant, its
 * INTERNAL_LAYOUT_ID_LOOKUP entry, its case in the switch method for its range, and its tag entry
 * in InnerLayoutIdLookup. If any one of them is absent, that layout either returns null or throws
 * on a valid view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 171 without gaps. Zero is kept out because SparseIntArray.get
   * returns 0 for a key it lacks, and getDataBinder treats any value above 0 as a layout handled
   * here. The dispatch divides (number − 1) by 50, so a gap or a reordering would move layouts
   * into a different switch method from the one holding their case.
   */
  private static final int LAYOUT_ACCOUNTOPERATIONDATE = 1;

  private static final int LAYOUT_ACCOUNTOPERATIONGROUPSKELETON = 2;

  private static final int LAYOUT_ACCOUNTOPERATIONITEM = 3;

  private static final int LAYOUT_ACCOUNTOPERATIONLOADSTATE = 4;

  private static final int LAYOUT_ACCOUNTOPERATIONSECTIONHEADER = 5;

  private static final int LAYOUT_ACCOUNTOPERATIONSKELETONITEM = 6;

  private static final int LAYOUT_ACCOUNTOPERATIONSFRAGMENT = 7;

  private static final int LAYOUT_ACCOUNTOPERATIONSROW = 8;

  private static final int LAYOUT_ACCOUNTOVERVIEWFRAGMENT = 9;

  private static final int LAYOUT_ACCOUNTOVERVIEWGROUPSKELETON = 10;

  private static final int LAYOUT_ACCOUNTOVERVIEWROW = 11;

  private static final int LAYOUT_ACCOUNTOVERVIEWSECTIONHEADER = 12;

  private static final int LAYOUT_ACCOUNTOVERVIEWSKELETON = 13;

  private static final int LAYOUT_ACCOUNTOVERVIEWSKELETONITEM = 14;

  private static final int LAYOUT_ACCOUNTSEARCHFRAGMENT = 15;

  private static final int LAYOUT_ACCOUNTSEARCHINCLUDEDOWNLOAD = 16;

  private static final int LAYOUT_ACCOUNTSEARCHLOADING = 17;

  private static final int LAYOUT_ACCOUNTTRANSACTIONDETAILFRAGMENT = 18;

  private static final int LAYOUT_ACCOUNTSEMPTYDATALAYOUT = 19;

  private static final int LAYOUT_ACCOUNTSSEARCHBOX = 20;

  private static final int LAYOUT_ACTIVITYINVESTMENTSPORTFOLIO = 21;

  private static final int LAYOUT_ACTIVITYLANGUAGESELECTION = 22;

  private static final int LAYOUT_BENEFICIARYPOLANDLAYOUT = 23;

  private static final int LAYOUT_BENEFICIARYSUMMARYLAYOUT = 24;

  /**
   * Number 25 stays in group 0 because (25 − 1) / 50 = 0, as does every number up to 50.
   */
  private static final int LAYOUT_CARDOPERATIONSDAYITEM = 25;

  private static final int LAYOUT_CARDOPERATIONSMONTHITEM = 26;

  private static final int LAYOUT_CARDOPERATIONSMONTHITEMSKELETON = 27;

  private static final int LAYOUT_CARDOPERATIONSSINGLEITEM = 28;

  private static final int LAYOUT_COUNTRYLISTSKELETONITEM = 29;

  private static final int LAYOUT_CREDITCARDITEM = 30;

  private static final int LAYOUT_CUSTOMDIALOGMENU = 31;

  private static final int LAYOUT_CUSTOMPOPUPITEM = 32;

  private static final int LAYOUT_CUSTOMPOSTBOXTHREEDOTSEXTENSION = 33;

  private static final int LAYOUT_DASHBOARDCLIENTITEM = 34;

  private static final int LAYOUT_DASHBOARDCLIENTSWITCHER = 35;

  private static final int LAYOUT_DASHBOARDINVESTMENTITEM = 36;

  private static final int LAYOUT_DASHBOARDINVESTMENTS = 37;

  private static final int LAYOUT_DASHBOARDLIFEINSURANCE = 38;

  private static final int LAYOUT_DASHBOARDLIFEINSURANCEITEM = 39;

  private static final int LAYOUT_DASHBOARDLINKEDACCOUNT = 40;

  private static final int LAYOUT_DASHBOARDLINKEDACCOUNTSSKELETON = 41;

  private static final int LAYOUT_DASHBOARDLOANITEM = 42;

  private static final int LAYOUT_DASHBOARDLOANS = 43;

  private static final int LAYOUT_DASHBOARDLOANSITEM = 44;

  private static final int LAYOUT_DASHBOARDOTHERACCCOUNTSITEM = 45;

  private static final int LAYOUT_DASHBOARDOTHERACCOUNTS = 46;

  private static final int LAYOUT_DASHBOARDSKELETONITEM = 47;

  private static final int LAYOUT_ERRORPAGELAYOUT = 48;

  private static final int LAYOUT_ERRORSCREENCONTENT = 49;

  /**
   * The last number of group 0: (50 − 1) / 50 = 0, so getDataBinderForLayouts1To50 serves it.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTOPERATIONDETAILS = 50;

  /**
   * The first number of group 1: (51 − 1) / 50 = 1, so getDataBinderForLayouts51To100 serves it.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTOPERATIONS = 51;

  private static final int LAYOUT_FRAGMENTACCOUNTTRANSACTIONOVERVIEW = 52;

  private static final int LAYOUT_FRAGMENTACTIVATIONCODE = 53;

  private static final int LAYOUT_FRAGMENTAPPROVENOSIGN = 54;

  private static final int LAYOUT_FRAGMENTBENEFICIARY = 55;

  private static final int LAYOUT_FRAGMENTCARDOPERATIONS = 56;

  private static final int LAYOUT_FRAGMENTCARDSOVERVIEW = 57;

  private static final int LAYOUT_FRAGMENTCHANGEUSER = 58;

  private static final int LAYOUT_FRAGMENTCONFIRMPHONENUMBER = 59;

  private static final int LAYOUT_FRAGMENTCORPORATEDASHBOARDPAGE = 60;

  private static final int LAYOUT_FRAGMENTCREDITORACCOUNTLIST = 61;

  private static final int LAYOUT_FRAGMENTDASHBOARDCLIENTSWITCH = 62;

  private static final int LAYOUT_FRAGMENTDOCUMENTSEARCH = 63;

  private static final int LAYOUT_FRAGMENTDUMMYLOGINENTRY = 64;

  private static final int LAYOUT_FRAGMENTEMERALDPULSARPINPAGE = 65;

  private static final int LAYOUT_FRAGMENTEXTERNALCREDITORLIST = 66;

  private static final int LAYOUT_FRAGMENTINITIALPASSWORD = 67;

  private static final int LAYOUT_FRAGMENTINTRODUCTION = 68;

  private static final int LAYOUT_FRAGMENTINTRODUCTIONCHILD = 69;

  private static final int LAYOUT_FRAGMENTLOAN = 70;

  private static final int LAYOUT_FRAGMENTLOGINV1 = 71;

  private static final int LAYOUT_FRAGMENTNATIVEDASHBOARD = 72;

  private static final int LAYOUT_FRAGMENTNEWPAYMENTDEBTORLIST = 73;

  private static final int LAYOUT_FRAGMENTOOBSUCCESS = 74;

  private static final int LAYOUT_FRAGMENTOOBWEBLOGIN = 75;

  private static final int LAYOUT_FRAGMENTPAYMENTFREQUENCYLIST = 76;

  private static final int LAYOUT_FRAGMENTPAYMENTINITIATION = 77;

  private static final int LAYOUT_FRAGMENTPAYMENTINTERNALCREDITORLIST = 78;

  private static final int LAYOUT_FRAGMENTPAYMENTSUCCESS = 79;

  private static final int LAYOUT_FRAGMENTPAYMENTSUMMERY = 80;

  private static final int LAYOUT_FRAGMENTPOLANDCOUNTRIESLIST = 81;

  private static final int LAYOUT_FRAGMENTPORTFOLIODOWNLOAD = 82;

  private static final int LAYOUT_FRAGMENTPRICINGCONDITIONSRESULT = 83;

  private static final int LAYOUT_FRAGMENTPULSARCONSENT = 84;

  private static final int LAYOUT_FRAGMENTPULSARPINPAGEV2 = 85;

  private static final int LAYOUT_FRAGMENTREGISPROGRESSINDICATOR = 86;

  private static final int LAYOUT_FRAGMENTSCHEDULEDPAYMENTS = 87;

  private static final int LAYOUT_FRAGMENTSUCCESS = 88;

  private static final int LAYOUT_FRAGMENTUSERCONSENT = 89;

  private static final int LAYOUT_INVESTMENTDETAILSSKELETONITEM = 90;

  private static final int LAYOUT_INVESTMENTSEARCHBOX = 91;

  private static final int LAYOUT_LAYOUTACCOUNT = 92;

  private static final int LAYOUT_LAYOUTACCOUNTSEARCHAMOUNTBOTTOMSHEET = 93;

  private static final int LAYOUT_LAYOUTACCOUNTSEARCHDOWNLOADSHEET = 94;

  private static final int LAYOUT_LAYOUTACCOUNTSEARCHTYPEBOTTOMSHEET = 95;

  private static final int LAYOUT_LAYOUTFREQUENCYLISTITEM = 96;

  private static final int LAYOUT_LAYOUTLOANHEADER = 97;

  private static final int LAYOUT_LAYOUTPAYMENTALPHABETINDEX = 98;

  private static final int LAYOUT_LAYOUTTERMLOAN = 99;

  private static final int LAYOUT_LAYOUTWHITEHEADERBAR = 100;

  /**
   * (101 − 1) / 50 = 2, the first number served by getDataBinderForLayouts101To150.
   */
  private static final int LAYOUT_LOANDETAILSITEM = 101;

  private static final int LAYOUT_NEWAUTHACTIVITY = 102;

  private static final int LAYOUT_NEWLOGINACTIVITY = 103;

  private static final int LAYOUT_NEWPAYMENTDEBTORITEM = 104;

  private static final int LAYOUT_NEWPAYMENTSEMPTYDATALAYOUT = 105;

  private static final int LAYOUT_NEWPAYMENTSGROUPEDDEBTORLISTLAYOUT = 106;

  private static final int LAYOUT_OOBBELGIUMSELFSERVICELAYOUT = 107;

  private static final int LAYOUT_PAYMENTALPHABETINDEXLAYOUT = 108;

  private static final int LAYOUT_PAYMENTCHILDACCOUNTLISTLAYOUT = 109;

  private static final int LAYOUT_PAYMENTCREDITORACCOUNTLAYOUT = 110;

  private static final int LAYOUT_PAYMENTDEBTORACCOUNTLAYOUT = 111;

  private static final int LAYOUT_PAYMENTEMPTYDATALAYOUT = 112;

  private static final int LAYOUT_PAYMENTEXTERNALCREDITORACCOUNTLAYOUT = 113;

  private static final int LAYOUT_PAYMENTEXTERNALCREDITORCHILDLAYOUT = 114;

  private static final int LAYOUT_PAYMENTEXTERNALCREDITORCHILDLISTITEMLAYOUT = 115;

  private static final int LAYOUT_PAYMENTEXTERNALCREDITORGROUPEDLAYOUT = 116;

  private static final int LAYOUT_PAYMENTEXTERNALCREDITORPARENTLAYOUT = 117;

  private static final int LAYOUT_PAYMENTEXTERNALCREDITORSKELETONITEM = 118;

  private static final int LAYOUT_PAYMENTFREQUENCYITEMLAYOUT = 119;

  private static final int LAYOUT_PAYMENTFREQUENCYLAYOUT = 120;

  private static final int LAYOUT_PAYMENTGROUPEDACCOUNTLISTLAYOUT = 121;

  private static final int LAYOUT_PAYMENTINITIATIONLAYOUT = 122;

  private static final int LAYOUT_PAYMENTINTERNATCREDITORACCOUNTLAYOUT = 123;

  private static final int LAYOUT_PAYMENTSUCCESSPAGELAYOUT = 124;

  private static final int LAYOUT_PAYMENTSUMMERYLAYOUT = 125;

  private static final int LAYOUT_PORTFOLIODOWNLOADITEM = 126;

  private static final int LAYOUT_PROGRESSBAR = 127;

  private static final int LAYOUT_RIBACCOUNTITEM = 128;

  private static final int LAYOUT_RIBACCOUNTS = 129;

  private static final int LAYOUT_RIBDETAILSFRAGMENT = 130;

  private static final int LAYOUT_RIBOVERVIEWFRAGMENT = 131;

  private static final int LAYOUT_RIBSKELETONITEM = 132;

  private static final int LAYOUT_SEARCHFILTERITEM = 133;

  private static final int LAYOUT_SEARCHHISTORYITEM = 134;

  private static final int LAYOUT_SKELETONGENERICPRODUCT = 135;

  private static final int LAYOUT_SKELETONGENERICPRODUCTAMOUNT = 136;

  private static final int LAYOUT_STICKYHEADERLAYOUT = 137;

  private static final int LAYOUT_TOOLBARINVESTMENTS = 138;

  private static final int LAYOUT_TRANSACTIONHISTORYDATEHEADER = 139;

  private static final int LAYOUT_TRANSACTIONHISTORYDETAILSLAYOUT = 140;

  private static final int LAYOUT_TRANSACTIONHISTORYLISTITEM = 141;

  private static final int LAYOUT_TRANSACTIONHISTORYLISTITEMLAYOUT = 142;

  private static final int LAYOUT_TRANSACTIONHISTORYLISTLAYOUT = 143;

  private static final int LAYOUT_TRANSACTIONHISTORYLOADSTATE = 144;

  private static final int LAYOUT_TRANSACTIONHISTORYRECURRINGPAYMENTLISTLAYOUT = 145;

  private static final int LAYOUT_TRANSACTIONHISTORYSINGLEPAYMENTLISTLAYOUT = 146;

  private static final int LAYOUT_TRANSACTIONSIGNINGFRAGMENT = 147;

  private static final int LAYOUT_TRANSACTIONSUMMARYOOBBELGIUMPAYMENTLAYOUT = 148;

  private static final int LAYOUT_TRANSACTIONSUMMARYOOBCHECKBOOKORDERLAYOUT = 149;

  /**
   * The last number of group 2: (150 − 1) / 50 = 2 by integer division.
   */
  private static final int LAYOUT_TRANSACTIONSUMMARYOOBCREDITCARDORDER = 150;

  /**
   * (151 − 1) / 50 = 3. From here to 171 the last switch method handles the layouts.
   */
  private static final int LAYOUT_TRANSACTIONSUMMARYOOBCREDITTRANSFERLAYOUT = 151;

  private static final int LAYOUT_TRANSACTIONSUMMARYOOBDEBITTRANSFERLAYOUT = 152;

  private static final int LAYOUT_TRANSACTIONSUMMARYOOBNEWTHIRDPARTYLAYOUT = 153;

  private static final int LAYOUT_TRANSACTIONSUMMARYOOBOPERATIONLAYOUT = 154;

  private static final int LAYOUT_TRANSACTIONSUMMARYROWLAYOUT = 155;

  /**
   * The only number the View[] overload of getDataBinder recognises. Both overloads build its
   * binding from an array of views.
   */
  private static final int LAYOUT_VIEWACCOUNTHEADER = 156;

  private static final int LAYOUT_VIEWACCOUNTHEADERSKELETON = 157;

  private static final int LAYOUT_VIEWADDRESSBOOKSECTION = 158;

  private static final int LAYOUT_VIEWAMOUNTSECTION = 159;

  private static final int LAYOUT_VIEWBEDATECONTAINER = 160;

  private static final int LAYOUT_VIEWCARDSTATE = 161;

  private static final int LAYOUT_VIEWCREDITOREMPTYSECTION = 162;

  private static final int LAYOUT_VIEWCREDITORFILLEDSECTIONFR = 163;

  private static final int LAYOUT_VIEWCREDITORSECTION = 164;

  private static final int LAYOUT_VIEWCREDITORSECTIONFR = 165;

  private static final int LAYOUT_VIEWDEBTOREMPTYSECTION = 166;

  private static final int LAYOUT_VIEWDEBTORFILLEDSECTION = 167;

  private static final int LAYOUT_VIEWDEBTORSECTION = 168;

  private static final int LAYOUT_VIEWFRANCEDATECONTAINER = 169;

  private static final int LAYOUT_VIEWREPEATSECTION = 170;

  /**
   * The highest number. A layout numbered 172 would still fall in group 3, since (172 − 1) / 50 =
   * 3, but it would need its own case. From 201 upward the group is 4, which getDataBinder never
   * tests, so such a number would return null.
   */
  private static final int LAYOUT_WARNINGITEM = 171;

  /**
   * Maps each R.layout resource id to its local number. The 171 passed to the constructor is only
   * the starting capacity, and it equals the number of put calls below, so the array does not grow
   * while the static block runs.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(171);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not affect lookups. What matters is that each resource id gets exactly the number
    // its switch case tests.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.account_operation_date, LAYOUT_ACCOUNTOPERATIONDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.account_operation_group_skeleton, LAYOUT_ACCOUNTOPERATIONGROUPSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.account_operation_item, LAYOUT_ACCOUNTOPERATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.account_operation_load_state, LAYOUT_ACCOUNTOPERATIONLOADSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.account_operation_section_header, LAYOUT_ACCOUNTOPERATIONSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.account_operation_skeleton_item, LAYOUT_ACCOUNTOPERATIONSKELETONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.account_operations_fragment, LAYOUT_ACCOUNTOPERATIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.account_operations_row, LAYOUT_ACCOUNTOPERATIONSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.account_overview_fragment, LAYOUT_ACCOUNTOVERVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.account_overview_group_skeleton, LAYOUT_ACCOUNTOVERVIEWGROUPSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.account_overview_row, LAYOUT_ACCOUNTOVERVIEWROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.account_overview_section_header, LAYOUT_ACCOUNTOVERVIEWSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.account_overview_skeleton, LAYOUT_ACCOUNTOVERVIEWSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.account_overview_skeleton_item, LAYOUT_ACCOUNTOVERVIEWSKELETONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.account_search_fragment, LAYOUT_ACCOUNTSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.account_search_include_download, LAYOUT_ACCOUNTSEARCHINCLUDEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.account_search_loading, LAYOUT_ACCOUNTSEARCHLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.account_transaction_detail_fragment, LAYOUT_ACCOUNTTRANSACTIONDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.accounts_empty_data_layout, LAYOUT_ACCOUNTSEMPTYDATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.accounts_search_box, LAYOUT_ACCOUNTSSEARCHBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.activity_investments_portfolio, LAYOUT_ACTIVITYINVESTMENTSPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.activity_language_selection, LAYOUT_ACTIVITYLANGUAGESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.beneficiary_poland_layout, LAYOUT_BENEFICIARYPOLANDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.beneficiary_summary_layout, LAYOUT_BENEFICIARYSUMMARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.card_operations_day_item, LAYOUT_CARDOPERATIONSDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.card_operations_month_item, LAYOUT_CARDOPERATIONSMONTHITEM);
    // Skeleton and item layouts get their own numbers just as whole screens do. Every layout
    // listed here needs a case in the switch method for its range, or getDataBinder returns null
    // for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.card_operations_month_item_skeleton, LAYOUT_CARDOPERATIONSMONTHITEMSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.card_operations_single_item, LAYOUT_CARDOPERATIONSSINGLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.country_list_skeleton_item, LAYOUT_COUNTRYLISTSKELETONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.creditcard_item, LAYOUT_CREDITCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.custom_dialog_menu, LAYOUT_CUSTOMDIALOGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.custom_popup_item, LAYOUT_CUSTOMPOPUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.custom_postbox_three_dots_extension, LAYOUT_CUSTOMPOSTBOXTHREEDOTSEXTENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.dashboard_client_item, LAYOUT_DASHBOARDCLIENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.dashboard_client_switcher, LAYOUT_DASHBOARDCLIENTSWITCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.dashboard_investment_item, LAYOUT_DASHBOARDINVESTMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.dashboard_investments, LAYOUT_DASHBOARDINVESTMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.dashboard_life_insurance, LAYOUT_DASHBOARDLIFEINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.dashboard_life_insurance_item, LAYOUT_DASHBOARDLIFEINSURANCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.dashboard_linked_account, LAYOUT_DASHBOARDLINKEDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.dashboard_linked_accounts_skeleton, LAYOUT_DASHBOARDLINKEDACCOUNTSSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.dashboard_loan_item, LAYOUT_DASHBOARDLOANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.dashboard_loans, LAYOUT_DASHBOARDLOANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.dashboard_loans_item, LAYOUT_DASHBOARDLOANSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.dashboard_other_acccounts_item, LAYOUT_DASHBOARDOTHERACCCOUNTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.dashboard_other_accounts, LAYOUT_DASHBOARDOTHERACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.dashboard_skeleton_item, LAYOUT_DASHBOARDSKELETONITEM);
    // The key and the value come from different namespaces. The key is a resource id from
    // R.layout; the value is a small fixed number. Swapping them in a new entry would make the
    // lookup miss or reach the wrong case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.error_page_layout, LAYOUT_ERRORPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.error_screen_content, LAYOUT_ERRORSCREENCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.fragment_account_operation_details, LAYOUT_FRAGMENTACCOUNTOPERATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.fragment_account_operations, LAYOUT_FRAGMENTACCOUNTOPERATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.fragment_account_transaction_overview, LAYOUT_FRAGMENTACCOUNTTRANSACTIONOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.fragment_activation_code, LAYOUT_FRAGMENTACTIVATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.fragment_approve_no_sign, LAYOUT_FRAGMENTAPPROVENOSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.fragment_beneficiary, LAYOUT_FRAGMENTBENEFICIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.fragment_card_operations, LAYOUT_FRAGMENTCARDOPERATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.fragment_cards_overview, LAYOUT_FRAGMENTCARDSOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.fragment_change_user, LAYOUT_FRAGMENTCHANGEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.fragment_confirm_phone_number, LAYOUT_FRAGMENTCONFIRMPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.fragment_corporate_dashboard_page, LAYOUT_FRAGMENTCORPORATEDASHBOARDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.fragment_creditor_account_list, LAYOUT_FRAGMENTCREDITORACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.fragment_dashboard_client_switch, LAYOUT_FRAGMENTDASHBOARDCLIENTSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.fragment_document_search, LAYOUT_FRAGMENTDOCUMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.fragment_dummy_login_entry, LAYOUT_FRAGMENTDUMMYLOGINENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.fragment_emerald_pulsar_pin_page, LAYOUT_FRAGMENTEMERALDPULSARPINPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.fragment_external_creditor_list, LAYOUT_FRAGMENTEXTERNALCREDITORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.fragment_initial_password, LAYOUT_FRAGMENTINITIALPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.fragment_introduction, LAYOUT_FRAGMENTINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.fragment_introduction_child, LAYOUT_FRAGMENTINTRODUCTIONCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.fragment_loan, LAYOUT_FRAGMENTLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.fragment_login_v1, LAYOUT_FRAGMENTLOGINV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.fragment_native_dashboard, LAYOUT_FRAGMENTNATIVEDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.fragment_newpayment_debtor_list, LAYOUT_FRAGMENTNEWPAYMENTDEBTORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.fragment_oob_success, LAYOUT_FRAGMENTOOBSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.fragment_oob_web_login, LAYOUT_FRAGMENTOOBWEBLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.fragment_payment_frequency_list, LAYOUT_FRAGMENTPAYMENTFREQUENCYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.fragment_payment_initiation, LAYOUT_FRAGMENTPAYMENTINITIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.fragment_payment_internal_creditor_list, LAYOUT_FRAGMENTPAYMENTINTERNALCREDITORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.fragment_payment_success, LAYOUT_FRAGMENTPAYMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.fragment_payment_summery, LAYOUT_FRAGMENTPAYMENTSUMMERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.fragment_poland_countries_list, LAYOUT_FRAGMENTPOLANDCOUNTRIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.fragment_portfolio_download, LAYOUT_FRAGMENTPORTFOLIODOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.fragment_pricing_conditions_result, LAYOUT_FRAGMENTPRICINGCONDITIONSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.fragment_pulsar_consent, LAYOUT_FRAGMENTPULSARCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.fragment_pulsar_pin_page_v2, LAYOUT_FRAGMENTPULSARPINPAGEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.fragment_regis_progressindicator, LAYOUT_FRAGMENTREGISPROGRESSINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.fragment_scheduled_payments, LAYOUT_FRAGMENTSCHEDULEDPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.fragment_success, LAYOUT_FRAGMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.fragment_user_consent, LAYOUT_FRAGMENTUSERCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.investment_details_skeleton_item, LAYOUT_INVESTMENTDETAILSSKELETONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.investment_search_box, LAYOUT_INVESTMENTSEARCHBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.layout_account, LAYOUT_LAYOUTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.layout_account_search_amount_bottomsheet, LAYOUT_LAYOUTACCOUNTSEARCHAMOUNTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.layout_account_search_downloadsheet, LAYOUT_LAYOUTACCOUNTSEARCHDOWNLOADSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.layout_account_search_type_bottomsheet, LAYOUT_LAYOUTACCOUNTSEARCHTYPEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.layout_frequency_list_item, LAYOUT_LAYOUTFREQUENCYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.layout_loanheader, LAYOUT_LAYOUTLOANHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.layout_payment_alphabet_index, LAYOUT_LAYOUTPAYMENTALPHABETINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.layout_term_loan, LAYOUT_LAYOUTTERMLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.layout_white_header_bar, LAYOUT_LAYOUTWHITEHEADERBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.loan_details_item, LAYOUT_LOANDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.new_auth_activity, LAYOUT_NEWAUTHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.new_login_activity, LAYOUT_NEWLOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.newpayment_debtor_item, LAYOUT_NEWPAYMENTDEBTORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.newpayments_empty_data_layout, LAYOUT_NEWPAYMENTSEMPTYDATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.newpayments_grouped_debtor_list_layout, LAYOUT_NEWPAYMENTSGROUPEDDEBTORLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.oob_belgium_self_service_layout, LAYOUT_OOBBELGIUMSELFSERVICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.payment_alphabet_index_layout, LAYOUT_PAYMENTALPHABETINDEXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.payment_child_account_list_layout, LAYOUT_PAYMENTCHILDACCOUNTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.payment_creditor_account_layout, LAYOUT_PAYMENTCREDITORACCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.payment_debtor_account_layout, LAYOUT_PAYMENTDEBTORACCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.payment_empty_data_layout, LAYOUT_PAYMENTEMPTYDATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.payment_external_creditor_account_layout, LAYOUT_PAYMENTEXTERNALCREDITORACCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.payment_external_creditor_child_layout, LAYOUT_PAYMENTEXTERNALCREDITORCHILDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.payment_external_creditor_child_list_item_layout, LAYOUT_PAYMENTEXTERNALCREDITORCHILDLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.payment_external_creditor_grouped_layout, LAYOUT_PAYMENTEXTERNALCREDITORGROUPEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.payment_external_creditor_parent_layout, LAYOUT_PAYMENTEXTERNALCREDITORPARENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.payment_external_creditor_skeleton_item, LAYOUT_PAYMENTEXTERNALCREDITORSKELETONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.payment_frequency_item_layout, LAYOUT_PAYMENTFREQUENCYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.payment_frequency_layout, LAYOUT_PAYMENTFREQUENCYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.payment_grouped_account_list_layout, LAYOUT_PAYMENTGROUPEDACCOUNTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.payment_initiation_layout, LAYOUT_PAYMENTINITIATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.payment_internat_creditor_account_layout, LAYOUT_PAYMENTINTERNATCREDITORACCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.payment_success_page_layout, LAYOUT_PAYMENTSUCCESSPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.payment_summery_layout, LAYOUT_PAYMENTSUMMERYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.portfolio_download_item, LAYOUT_PORTFOLIODOWNLOADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.progress_bar, LAYOUT_PROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.rib_account_item, LAYOUT_RIBACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.rib_accounts, LAYOUT_RIBACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.rib_details_fragment, LAYOUT_RIBDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.rib_overview_fragment, LAYOUT_RIBOVERVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.rib_skeleton_item, LAYOUT_RIBSKELETONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.search_filter_item, LAYOUT_SEARCHFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.search_history_item, LAYOUT_SEARCHHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.skeleton_generic_product, LAYOUT_SKELETONGENERICPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.skeleton_generic_product_amount, LAYOUT_SKELETONGENERICPRODUCTAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.sticky_header_layout, LAYOUT_STICKYHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.toolbar_investments, LAYOUT_TOOLBARINVESTMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.transaction_history_date_header, LAYOUT_TRANSACTIONHISTORYDATEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.transaction_history_details_layout, LAYOUT_TRANSACTIONHISTORYDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.transaction_history_list_item, LAYOUT_TRANSACTIONHISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.transaction_history_list_item_layout, LAYOUT_TRANSACTIONHISTORYLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.transaction_history_list_layout, LAYOUT_TRANSACTIONHISTORYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.transaction_history_load_state, LAYOUT_TRANSACTIONHISTORYLOADSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.transaction_history_recurring_payment_list_layout, LAYOUT_TRANSACTIONHISTORYRECURRINGPAYMENTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.transaction_history_single_payment_list_layout, LAYOUT_TRANSACTIONHISTORYSINGLEPAYMENTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.transaction_signing_fragment, LAYOUT_TRANSACTIONSIGNINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.transaction_summary_oob_belgium_payment_layout, LAYOUT_TRANSACTIONSUMMARYOOBBELGIUMPAYMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.transaction_summary_oob_check_book_order_layout, LAYOUT_TRANSACTIONSUMMARYOOBCHECKBOOKORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.transaction_summary_oob_credit_card_order, LAYOUT_TRANSACTIONSUMMARYOOBCREDITCARDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.transaction_summary_oob_credit_transfer_layout, LAYOUT_TRANSACTIONSUMMARYOOBCREDITTRANSFERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.transaction_summary_oob_debit_transfer_layout, LAYOUT_TRANSACTIONSUMMARYOOBDEBITTRANSFERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.transaction_summary_oob_new_third_party_layout, LAYOUT_TRANSACTIONSUMMARYOOBNEWTHIRDPARTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.transaction_summary_oob_operation_layout, LAYOUT_TRANSACTIONSUMMARYOOBOPERATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.transaction_summary_row_layout, LAYOUT_TRANSACTIONSUMMARYROWLAYOUT);
    // view_account_header maps to 156, the number that the View[] overload compares against
    // directly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.view_account_header, LAYOUT_VIEWACCOUNTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.view_account_header_skeleton, LAYOUT_VIEWACCOUNTHEADERSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.view_address_book_section, LAYOUT_VIEWADDRESSBOOKSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.view_amount_section, LAYOUT_VIEWAMOUNTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.view_be_date_container, LAYOUT_VIEWBEDATECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.view_card_state, LAYOUT_VIEWCARDSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.view_creditor_empty_section, LAYOUT_VIEWCREDITOREMPTYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.view_creditor_filled_section_fr, LAYOUT_VIEWCREDITORFILLEDSECTIONFR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.view_creditor_section, LAYOUT_VIEWCREDITORSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.view_creditor_section_fr, LAYOUT_VIEWCREDITORSECTIONFR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.view_debtor_empty_section, LAYOUT_VIEWDEBTOREMPTYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.view_debtor_filled_section, LAYOUT_VIEWDEBTORFILLEDSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.view_debtor_section, LAYOUT_VIEWDEBTORSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.view_france_date_container, LAYOUT_VIEWFRANCEDATECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.view_repeat_section, LAYOUT_VIEWREPEATSECTION);
    // The 171st and last entry. Its number is the top of the last range.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priletia.app.R.layout.warning_item, LAYOUT_WARNINGITEM);
  }

  /**
   * Returns a new list on each call, with one mapper from the data binding base-adapters library
   * and one for each of the other modules: 46 entries in all, matching the capacity passed to
   * ArrayList. Each element is a fresh instance, and this method caches none of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(46);
    // The base-adapters mapper from the data binding library is added first, ahead of every module
    // mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.priletia.analytics.DataBinderMapperImpl());
    result.add(new com.priletia.core.featuretoggle.DataBinderMapperImpl());
    result.add(new com.priletia.core.preferences.DataBinderMapperImpl());
    result.add(new com.priletia.core.resources.DataBinderMapperImpl());
    result.add(new com.priletia.customalertdialog.DataBinderMapperImpl());
    result.add(new com.priletia.feature.accountoverviewsearch.DataBinderMapperImpl());
    result.add(new com.priletia.feature.alert.DataBinderMapperImpl());
    result.add(new com.priletia.feature.apptoapp.DataBinderMapperImpl());
    result.add(new com.priletia.feature.banner.DataBinderMapperImpl());
    result.add(new com.priletia.feature.taltedex.DataBinderMapperImpl());
    result.add(new com.priletia.feature.galrevia.DataBinderMapperImpl());
    result.add(new com.priletia.feature.disclaimer.DataBinderMapperImpl());
    result.add(new com.priletia.feature.faq.DataBinderMapperImpl());
    result.add(new com.priletia.feature.income.DataBinderMapperImpl());
    result.add(new com.priletia.feature.lastlogin.DataBinderMapperImpl());
    result.add(new com.priletia.feature.navigation.DataBinderMapperImpl());
    result.add(new com.priletia.feature.paymentlist.DataBinderMapperImpl());
    result.add(new com.priletia.feature.paymentsigning.DataBinderMapperImpl());
    result.add(new com.priletia.feature.galbevex.DataBinderMapperImpl());
    result.add(new com.priletia.feature.dalvidor.DataBinderMapperImpl());
    result.add(new com.priletia.feature.pushnotification.DataBinderMapperImpl());
    result.add(new com.priletia.feature.qrcodelogin.DataBinderMapperImpl());
    result.add(new com.priletia.feature.results.DataBinderMapperImpl());
    result.add(new com.priletia.feature.evvolix.DataBinderMapperImpl());
    result.add(new com.priletia.feature.sustainability.DataBinderMapperImpl());
    result.add(new com.priletia.feature.transactions.DataBinderMapperImpl());
    result.add(new com.priletia.fileparser.DataBinderMapperImpl());
    result.add(new com.priletia.lib.breadcrumbs.DataBinderMapperImpl());
    result.add(new com.priletia.lib.composemvi.DataBinderMapperImpl());
    result.add(new com.priletia.lib.datetime.DataBinderMapperImpl());
    result.add(new com.priletia.lib.errororchestrator.DataBinderMapperImpl());
    result.add(new com.priletia.lib.utils.DataBinderMapperImpl());
    result.add(new com.priletia.network.DataBinderMapperImpl());
    result.add(new com.priletia.pulsar.DataBinderMapperImpl());
    result.add(new com.priletia.runtimepermissions.DataBinderMapperImpl());
    result.add(new com.priletia.shared.dashboard.DataBinderMapperImpl());
    result.add(new com.priletia.shared.download.DataBinderMapperImpl());
    result.add(new com.priletia.shared.flavor.DataBinderMapperImpl());
    result.add(new com.priletia.shared.investments.DataBinderMapperImpl());
    result.add(new com.priletia.shared.models.DataBinderMapperImpl());
    result.add(new com.priletia.shared.payments.DataBinderMapperImpl());
    result.add(new com.priletia.shared.sdm.DataBinderMapperImpl());
    result.add(new com.priletia.shared.telmerex.DataBinderMapperImpl());
    result.add(new com.priletia.shared.ui.DataBinderMapperImpl());
    result.add(new com.priletia.shared.ui.compose.DataBinderMapperImpl());
    // The list is a plain ArrayList, not wrapped as unmodifiable. A caller that changes it does
    // not affect later calls, because each call builds a new list.
    return result;
  }

  /**
   * Resolves the binding for a single root view. layoutId is an R.layout id and is first turned
   * into the local number 1 to 171; only a known number goes on to the tag check and a group
   * method. Worked example: warning_item maps to 171, and (171 − 1) / 50 = 3, so
   * getDataBinderForLayouts151To171 runs and returns ExclamationMessageBindingImpl when the tag is
   * layout/warning_item_0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that is not in the table, so the test below compares
    // with 0 rather than checking for null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout skips the tag check entirely. A root without a tag from a layout not
    // listed here therefore gets null back rather than an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the group method compares against the same object
      // this check saw.
      final Object tag = view.getTag();
      // For a known layout, a missing tag is an error rather than a null result, because the
      // switch methods choose the binding class only by tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // the layouts are split into groups of 50, each handled by its own method
      int group = (localizedLayoutId - 1) / 50;
      // Integer division gives 0 for 1 to 50, 1 for 51 to 100, 2 for 101 to 150 and 3 for 151 to
      // 171; for example 97 gives 96 / 50 = 1.
      if (group == 0) {
        return getDataBinderForLayouts1To50(component, view, localizedLayoutId, tag);
      }
      // Group 1 covers 51 to 100; for example 65 gives (65 − 1) / 50 = 1.
      if (group == 1) {
        return getDataBinderForLayouts51To100(component, view, localizedLayoutId, tag);
      }
      // Group 2 covers 101 to 150; for example 128 gives 127 / 50 = 2.
      if (group == 2) {
        return getDataBinderForLayouts101To150(component, view, localizedLayoutId, tag);
      }
      // Group 3 covers 151 to 171. Since the table's highest number is 171, no entry produces a
      // group above 3.
      if (group == 3) {
        return getDataBinderForLayouts151To171(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP, or when the group is above 3,
    // which no current entry produces.
    return null;
  }

  /**
   * Overload for a binding spread over several root views. Only views[0] supplies the tag; the
   * whole array is handed to the binding as given. Of the 171 local numbers, only
   * view_account_header (156) is handled here, so every other known layout returns null even with
   * a valid tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read from an
    // empty array.
    if(views != null && views.length != 0) {
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(localizedLayoutId > 0) {
        // Only the first view's tag is read. The tags of any later views in the array play no part
        // in choosing the binding.
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Compared directly with 156 rather than routed through a group method, because here the
        // binding receives the caller's array instead of one view.
        if (localizedLayoutId == LAYOUT_VIEWACCOUNTHEADER) {
          if ("layout/view_account_header_0".equals(tag)) {
            return new TabletRecipientBinding(component, views);
          }
          // A tag from another folder or layout throws, and the message includes the tag received.
          throw new IllegalArgumentException("The tag for view_account_header is invalid. Received: " + tag);
        }
      }
    }
    // Covers a null or empty array, an unknown layout id and any known layout other than 156.
    return null;
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case accepts only the tag strings written
   * in it and throws IllegalArgumentException on any other tag. A number outside 1 to 50 matches
   * no case and returns null. The literal is the receiver of equals, so a tag of any type is
   * compared without a cast and never causes a NullPointerException.
   */
  public final ViewDataBinding getDataBinderForLayouts1To50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 1, the lowest: (1 − 1) / 50 = 0 puts it here. Only the account_operation_date tag
      // from the default layout folder is accepted, and any other tag reaches the throw that
      // follows.
      case  LAYOUT_ACCOUNTOPERATIONDATE: {
        if ("layout/account_operation_date_0".equals(tag)) {
          return new DateRowBinding(component, view);
        }
        // The exception names the layout and appends the tag actually received, which shows which
        // resource folder or layout the inflated root came from.
        throw new IllegalArgumentException("The tag for account_operation_date is invalid. Received: " + tag);
      }
      // Number 2. There is one tag and one binding class for this layout; no fallback class is
      // tried when the tag does not match.
      case  LAYOUT_ACCOUNTOPERATIONGROUPSKELETON: {
        if ("layout/account_operation_group_skeleton_0".equals(tag)) {
          return new AccountOperationSkeletonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for account_operation_group_skeleton is invalid. Received: " + tag);
      }
      // Number 3. The string comparison is exact and case-sensitive, so the folder prefix, the
      // layout name and the _0 suffix must all match the tag on the root view.
      case  LAYOUT_ACCOUNTOPERATIONITEM: {
        if ("layout/account_operation_item_0".equals(tag)) {
          return new TransactionValueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for account_operation_item is invalid. Received: " + tag);
      }
      // Number 4, account_operation_load_state. A matching tag returns the new binding at once;
      // any other tag runs the throw below.
      case  LAYOUT_ACCOUNTOPERATIONLOADSTATE: {
        if ("layout/account_operation_load_state_0".equals(tag)) {
          return new ErrorSkeletonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for account_operation_load_state is invalid. Received: " + tag);
      }
      // Number 5. The component given to getDataBinder goes to the binding constructor as it came,
      // together with the root view itself.
      case  LAYOUT_ACCOUNTOPERATIONSECTIONHEADER: {
        if ("layout/account_operation_section_header_0".equals(tag)) {
          return new TextHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_operation_section_header is invalid. Received: " + tag);
      }
      // Number 6. A tag naming a neighbouring layout, such as number 5's, fails this test and
      // throws, so a view is never given another layout's binding class.
      case  LAYOUT_ACCOUNTOPERATIONSKELETONITEM: {
        if ("layout/account_operation_skeleton_item_0".equals(tag)) {
          return new AccountOperationsSkeletonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for account_operation_skeleton_item is invalid. Received: " + tag);
      }
      // Number 7. The case sits in its own braces and ends in either return or throw, so control
      // never falls through into number 8.
      case  LAYOUT_ACCOUNTOPERATIONSFRAGMENT: {
        if ("layout/account_operations_fragment_0".equals(tag)) {
          return new AccountOperationsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_operations_fragment is invalid. Received: " + tag);
      }
      // Number 8, account_operations_row, which accepts only its default-folder tag.
      case  LAYOUT_ACCOUNTOPERATIONSROW: {
        if ("layout/account_operations_row_0".equals(tag)) {
          return new AccountRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for account_operations_row is invalid. Received: " + tag);
      }
      // Number 9. The tag string alone fixes the binding class built here; no name match between
      // class and layout is involved.
      case  LAYOUT_ACCOUNTOVERVIEWFRAGMENT: {
        if ("layout/account_overview_fragment_0".equals(tag)) {
          return new PaymentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for account_overview_fragment is invalid. Received: " + tag);
      }
      // Number 10; (10 − 1) / 50 = 0 keeps it in the first group.
      case  LAYOUT_ACCOUNTOVERVIEWGROUPSKELETON: {
        if ("layout/account_overview_group_skeleton_0".equals(tag)) {
          return new AccountOverviewSkeletonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for account_overview_group_skeleton is invalid. Received: " + tag);
      }
      // Number 11, account_overview_row, a single-tag case like most of those around it.
      case  LAYOUT_ACCOUNTOVERVIEWROW: {
        if ("layout/account_overview_row_0".equals(tag)) {
          return new AccountOverviewRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_overview_row is invalid. Received: " + tag);
      }
      // Number 12. The message joins the received tag by string concatenation, so a tag that is
      // not a String appears through its toString.
      case  LAYOUT_ACCOUNTOVERVIEWSECTIONHEADER: {
        if ("layout/account_overview_section_header_0".equals(tag)) {
          return new HeaderNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_overview_section_header is invalid. Received: " + tag);
      }
      // Number 13, account_overview_skeleton. It is a separate layout from number 14, whose name
      // only adds _item, and each has its own case and tag.
      case  LAYOUT_ACCOUNTOVERVIEWSKELETON: {
        if ("layout/account_overview_skeleton_0".equals(tag)) {
          return new AccountOverviewGroupSkeletonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for account_overview_skeleton is invalid. Received: " + tag);
      }
      // Number 14 accepts two tags. The layout-sw600dp folder is the Android resource qualifier
      // for a smallest screen width of at least 600dp, and a root inflated from it gets one
      // binding class; the default folder gets another. A third folder variant would need its own
      // test here, or it would throw.
      case  LAYOUT_ACCOUNTOVERVIEWSKELETONITEM: {
        if ("layout-sw600dp/account_overview_skeleton_item_0".equals(tag)) {
          return new SkeletonImageBinding(component, view);
        }
        // The default-folder test comes second. Both tests are exact matches, so swapping their
        // order would not change which class is built.
        if ("layout/account_overview_skeleton_item_0".equals(tag)) {
          return new SkeletonLayoutBinding(component, view);
        }
        // Reached only when neither of the two accepted tags matches.
        throw new IllegalArgumentException("The tag for account_overview_skeleton_item is invalid. Received: " + tag);
      }
      // Number 15, account_search_fragment, accepted from the default folder only.
      case  LAYOUT_ACCOUNTSEARCHFRAGMENT: {
        if ("layout/account_search_fragment_0".equals(tag)) {
          return new AccountSearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for account_search_fragment is invalid. Received: " + tag);
      }
      // Number 16. A tag from any other layout throws even though the number itself is valid.
      case  LAYOUT_ACCOUNTSEARCHINCLUDEDOWNLOAD: {
        if ("layout/account_search_include_download_0".equals(tag)) {
          return new ExportSelectorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for account_search_include_download is invalid. Received: " + tag);
      }
      // Number 17, account_search_loading; a matching tag builds the binding, and anything else
      // throws.
      case  LAYOUT_ACCOUNTSEARCHLOADING: {
        if ("layout/account_search_loading_0".equals(tag)) {
          return new LoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_search_loading is invalid. Received: " + tag);
      }
      // Number 18. getDataBinder has already rejected a null tag, so this test only has to
      // separate the expected tag from every other value.
      case  LAYOUT_ACCOUNTTRANSACTIONDETAILFRAGMENT: {
        if ("layout/account_transaction_detail_fragment_0".equals(tag)) {
          return new TransactionDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for account_transaction_detail_fragment is invalid. Received: " + tag);
      }
      // Number 19, accounts_empty_data_layout, accepted from the default folder only.
      case  LAYOUT_ACCOUNTSEMPTYDATALAYOUT: {
        if ("layout/accounts_empty_data_layout_0".equals(tag)) {
          return new NoDataSubmitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for accounts_empty_data_layout is invalid. Received: " + tag);
      }
      // Number 20; (20 − 1) / 50 = 0, so it stays in the first method.
      case  LAYOUT_ACCOUNTSSEARCHBOX: {
        if ("layout/accounts_search_box_0".equals(tag)) {
          return new TextInputHintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for accounts_search_box is invalid. Received: " + tag);
      }
      // Number 21. Its binding class is imported from a different package from most of its
      // neighbours; the tag check works the same whatever the package.
      case  LAYOUT_ACTIVITYINVESTMENTSPORTFOLIO: {
        if ("layout/activity_investments_portfolio_0".equals(tag)) {
          return new PortfoliosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_investments_portfolio is invalid. Received: " + tag);
      }
      // Number 22, activity_language_selection. It has a single tag and a single class.
      case  LAYOUT_ACTIVITYLANGUAGESELECTION: {
        if ("layout/activity_language_selection_0".equals(tag)) {
          return new LanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language_selection is invalid. Received: " + tag);
      }
      // Number 23, beneficiary_poland_layout. Only its default-folder tag is registered, so a
      // qualified variant of this file would throw until a test for it is added here.
      case  LAYOUT_BENEFICIARYPOLANDLAYOUT: {
        if ("layout/beneficiary_poland_layout_0".equals(tag)) {
          return new BeneficiaryAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for beneficiary_poland_layout is invalid. Received: " + tag);
      }
      // Number 24; (24 − 1) / 50 = 0.
      case  LAYOUT_BENEFICIARYSUMMARYLAYOUT: {
        if ("layout/beneficiary_summary_layout_0".equals(tag)) {
          return new BeneficiarySummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for beneficiary_summary_layout is invalid. Received: " + tag);
      }
      // Number 25, card_operations_day_item, accepted from the default folder only.
      case  LAYOUT_CARDOPERATIONSDAYITEM: {
        if ("layout/card_operations_day_item_0".equals(tag)) {
          return new DateListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_operations_day_item is invalid. Received: " + tag);
      }
      // Number 26, card_operations_month_item. Its skeleton counterpart is number 27, which has a
      // separate tag.
      case  LAYOUT_CARDOPERATIONSMONTHITEM: {
        if ("layout/card_operations_month_item_0".equals(tag)) {
          return new ExpandableTransactionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_operations_month_item is invalid. Received: " + tag);
      }
      // Number 27. The tag includes the _skeleton part of the layout name, so it cannot be
      // mistaken for number 26's tag.
      case  LAYOUT_CARDOPERATIONSMONTHITEMSKELETON: {
        if ("layout/card_operations_month_item_skeleton_0".equals(tag)) {
          return new HeaderSkeletonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_operations_month_item_skeleton is invalid. Received: " + tag);
      }
      // Number 28, card_operations_single_item; a mismatch throws with the received tag.
      case  LAYOUT_CARDOPERATIONSSINGLEITEM: {
        if ("layout/card_operations_single_item_0".equals(tag)) {
          return new AmountItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_operations_single_item is invalid. Received: " + tag);
      }
      // Number 29, country_list_skeleton_item, with one accepted tag.
      case  LAYOUT_COUNTRYLISTSKELETONITEM: {
        if ("layout/country_list_skeleton_item_0".equals(tag)) {
          return new SkeletonDividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for country_list_skeleton_item is invalid. Received: " + tag);
      }
      // Number 30; (30 − 1) / 50 = 0.
      case  LAYOUT_CREDITCARDITEM: {
        if ("layout/creditcard_item_0".equals(tag)) {
          return new CardOverviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for creditcard_item is invalid. Received: " + tag);
      }
      // Number 31, custom_dialog_menu. Its binding is built only for the default-folder tag.
      case  LAYOUT_CUSTOMDIALOGMENU: {
        if ("layout/custom_dialog_menu_0".equals(tag)) {
          return new ExpandableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_dialog_menu is invalid. Received: " + tag);
      }
      // Number 32, custom_popup_item, with a single accepted tag.
      case  LAYOUT_CUSTOMPOPUPITEM: {
        if ("layout/custom_popup_item_0".equals(tag)) {
          return new MenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_popup_item is invalid. Received: " + tag);
      }
      // Number 33, custom_postbox_three_dots_extension. The whole resource name appears in the tag
      // and must match it character for character.
      case  LAYOUT_CUSTOMPOSTBOXTHREEDOTSEXTENSION: {
        if ("layout/custom_postbox_three_dots_extension_0".equals(tag)) {
          return new ConfirmationHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_postbox_three_dots_extension is invalid. Received: " + tag);
      }
      // Number 34, dashboard_client_item. It is a separate layout from number 35 and has its own
      // tag.
      case  LAYOUT_DASHBOARDCLIENTITEM: {
        if ("layout/dashboard_client_item_0".equals(tag)) {
          return new SelectableTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_client_item is invalid. Received: " + tag);
      }
      // Number 35, dashboard_client_switcher, accepted from the default folder only.
      case  LAYOUT_DASHBOARDCLIENTSWITCHER: {
        if ("layout/dashboard_client_switcher_0".equals(tag)) {
          return new SkeletonTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_client_switcher is invalid. Received: " + tag);
      }
      // Number 36, dashboard_investment_item. Number 37 is the plural layout and has its own case.
      case  LAYOUT_DASHBOARDINVESTMENTITEM: {
        if ("layout/dashboard_investment_item_0".equals(tag)) {
          return new LinkedAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_investment_item is invalid. Received: " + tag);
      }
      // Number 37, dashboard_investments, a single-tag case.
      case  LAYOUT_DASHBOARDINVESTMENTS: {
        if ("layout/dashboard_investments_0".equals(tag)) {
          return new InvestmentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_investments is invalid. Received: " + tag);
      }
      // Number 38, dashboard_life_insurance. Its item layout is number 39.
      case  LAYOUT_DASHBOARDLIFEINSURANCE: {
        if ("layout/dashboard_life_insurance_0".equals(tag)) {
          return new DashboardLifeInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_life_insurance is invalid. Received: " + tag);
      }
      // Number 39. Its binding class is imported from a package outside app.databinding; the
      // mapping only needs the tag to match.
      case  LAYOUT_DASHBOARDLIFEINSURANCEITEM: {
        if ("layout/dashboard_life_insurance_item_0".equals(tag)) {
          return new DashboardLifeInsuranceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_life_insurance_item is invalid. Received: " + tag);
      }
      // Number 40, dashboard_linked_account, accepted from the default folder only.
      case  LAYOUT_DASHBOARDLINKEDACCOUNT: {
        if ("layout/dashboard_linked_account_0".equals(tag)) {
          return new CashAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_linked_account is invalid. Received: " + tag);
      }
      // Number 41; (41 − 1) / 50 = 0.
      case  LAYOUT_DASHBOARDLINKEDACCOUNTSSKELETON: {
        if ("layout/dashboard_linked_accounts_skeleton_0".equals(tag)) {
          return new SkeletonLinesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_linked_accounts_skeleton is invalid. Received: " + tag);
      }
      // Number 42, dashboard_loan_item. It is separate from number 44, dashboard_loans_item, whose
      // name differs by one letter, so each tag must match exactly.
      case  LAYOUT_DASHBOARDLOANITEM: {
        if ("layout/dashboard_loan_item_0".equals(tag)) {
          return new AccountItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_loan_item is invalid. Received: " + tag);
      }
      // Number 43, dashboard_loans, which has one tag and one class.
      case  LAYOUT_DASHBOARDLOANS: {
        if ("layout/dashboard_loans_0".equals(tag)) {
          return new LoansAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_loans is invalid. Received: " + tag);
      }
      // Number 44, dashboard_loans_item; a tag from number 42 would throw here.
      case  LAYOUT_DASHBOARDLOANSITEM: {
        if ("layout/dashboard_loans_item_0".equals(tag)) {
          return new AccountsSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_loans_item is invalid. Received: " + tag);
      }
      // Number 45. The tag uses the layout name exactly as the R.layout entry that maps to 45
      // spells it, so renaming the resource means changing this string, the lookup key and the tag
      // entry together.
      case  LAYOUT_DASHBOARDOTHERACCCOUNTSITEM: {
        if ("layout/dashboard_other_acccounts_item_0".equals(tag)) {
          return new AccountItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_other_acccounts_item is invalid. Received: " + tag);
      }
      // Number 46, dashboard_other_accounts. Its name, and so its tag, differs from number 45's.
      case  LAYOUT_DASHBOARDOTHERACCOUNTS: {
        if ("layout/dashboard_other_accounts_0".equals(tag)) {
          return new TotalsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_other_accounts is invalid. Received: " + tag);
      }
      // Number 47 accepts a layout-sw600dp tag and a default-folder tag, each bound by its own
      // class, in the same pattern as number 14.
      case  LAYOUT_DASHBOARDSKELETONITEM: {
        if ("layout-sw600dp/dashboard_skeleton_item_0".equals(tag)) {
          return new AnimatedSkeletonBinding(component, view);
        }
        // The default-folder variant of dashboard_skeleton_item. The test is an exact match, so it
        // is independent of the sw600dp test above.
        if ("layout/dashboard_skeleton_item_0".equals(tag)) {
          return new SkeletonLayoutBindingImpl2(component, view);
        }
        // Thrown when the tag belongs to neither accepted folder.
        throw new IllegalArgumentException("The tag for dashboard_skeleton_item is invalid. Received: " + tag);
      }
      // Number 48, error_page_layout, accepted from the default folder only.
      case  LAYOUT_ERRORPAGELAYOUT: {
        if ("layout/error_page_layout_0".equals(tag)) {
          return new ErrorPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_page_layout is invalid. Received: " + tag);
      }
      // Number 49, error_screen_content. It is a separate layout from number 48 and has its own
      // binding class.
      case  LAYOUT_ERRORSCREENCONTENT: {
        if ("layout/error_screen_content_0".equals(tag)) {
          return new AnimatedStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_screen_content is invalid. Received: " + tag);
      }
      // Number 50, the last number this method serves: (50 − 1) / 50 = 0, while 51 gives 1 and
      // goes to the next method.
      case  LAYOUT_FRAGMENTACCOUNTOPERATIONDETAILS: {
        if ("layout/fragment_account_operation_details_0".equals(tag)) {
          return new AccountOperationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_operation_details is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 1 to 50, because every case above returns or throws.
    // getDataBinder never passes such a number, but this method is public, so a direct caller
    // could.
    return null;
  }

  /**
   * Builds the binding for local numbers 51 to 100 under the same rules as the first method: an
   * exact tag match or an IllegalArgumentException, and null for a number outside the range.
   * getDataBinder calls it when (number − 1) / 50 equals 1.
   */
  public final ViewDataBinding getDataBinderForLayouts51To100(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51, the first of this range: (51 − 1) / 50 = 1. Only the default-folder tag of
      // fragment_account_operations is accepted.
      case  LAYOUT_FRAGMENTACCOUNTOPERATIONS: {
        if ("layout/fragment_account_operations_0".equals(tag)) {
          return new FragmentAccountOperationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_operations is invalid. Received: " + tag);
      }
      // Number 52, fragment_account_transaction_overview. It has a single tag and a single class.
      case  LAYOUT_FRAGMENTACCOUNTTRANSACTIONOVERVIEW: {
        if ("layout/fragment_account_transaction_overview_0".equals(tag)) {
          return new AccountOverviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_transaction_overview is invalid. Received: " + tag);
      }
      // Number 53, fragment_activation_code; a different tag throws with the tag in the message.
      case  LAYOUT_FRAGMENTACTIVATIONCODE: {
        if ("layout/fragment_activation_code_0".equals(tag)) {
          return new FragmentActivationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activation_code is invalid. Received: " + tag);
      }
      // Number 54, fragment_approve_no_sign, accepted from the default folder only.
      case  LAYOUT_FRAGMENTAPPROVENOSIGN: {
        if ("layout/fragment_approve_no_sign_0".equals(tag)) {
          return new ApproveConsentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_approve_no_sign is invalid. Received: " + tag);
      }
      // Number 55, fragment_beneficiary. It is a separate layout from number 23 and is bound by a
      // different class.
      case  LAYOUT_FRAGMENTBENEFICIARY: {
        if ("layout/fragment_beneficiary_0".equals(tag)) {
          return new BeneficiaryPolandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_beneficiary is invalid. Received: " + tag);
      }
      // Number 56, fragment_card_operations. The binding class is chosen by the tag alone.
      case  LAYOUT_FRAGMENTCARDOPERATIONS: {
        if ("layout/fragment_card_operations_0".equals(tag)) {
          return new ElnoTraFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_operations is invalid. Received: " + tag);
      }
      // Number 57, fragment_cards_overview, a single-tag case.
      case  LAYOUT_FRAGMENTCARDSOVERVIEW: {
        if ("layout/fragment_cards_overview_0".equals(tag)) {
          return new CardsOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cards_overview is invalid. Received: " + tag);
      }
      // Number 58; (58 − 1) / 50 = 1.
      case  LAYOUT_FRAGMENTCHANGEUSER: {
        if ("layout/fragment_change_user_0".equals(tag)) {
          return new ChangeUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_user is invalid. Received: " + tag);
      }
      // Number 59, fragment_confirm_phone_number, accepted from the default folder only.
      case  LAYOUT_FRAGMENTCONFIRMPHONENUMBER: {
        if ("layout/fragment_confirm_phone_number_0".equals(tag)) {
          return new FragmentRegisPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_phone_number is invalid. Received: " + tag);
      }
      // Number 60, fragment_corporate_dashboard_page. It is distinct from number 72,
      // fragment_native_dashboard, and has its own tag.
      case  LAYOUT_FRAGMENTCORPORATEDASHBOARDPAGE: {
        if ("layout/fragment_corporate_dashboard_page_0".equals(tag)) {
          return new DashboardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_corporate_dashboard_page is invalid. Received: " + tag);
      }
      // Number 61, fragment_creditor_account_list. A tag from a qualified folder would throw,
      // because none is registered.
      case  LAYOUT_FRAGMENTCREDITORACCOUNTLIST: {
        if ("layout/fragment_creditor_account_list_0".equals(tag)) {
          return new PaymentTabsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_creditor_account_list is invalid. Received: " + tag);
      }
      // Number 62, fragment_dashboard_client_switch, a single-tag case.
      case  LAYOUT_FRAGMENTDASHBOARDCLIENTSWITCH: {
        if ("layout/fragment_dashboard_client_switch_0".equals(tag)) {
          return new RecyclerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_client_switch is invalid. Received: " + tag);
      }
      // Number 63, fragment_document_search, accepted from the default folder only.
      case  LAYOUT_FRAGMENTDOCUMENTSEARCH: {
        if ("layout/fragment_document_search_0".equals(tag)) {
          return new DocumentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_document_search is invalid. Received: " + tag);
      }
      // Number 64, fragment_dummy_login_entry. Its binding class is imported from outside
      // app.databinding.
      case  LAYOUT_FRAGMENTDUMMYLOGINENTRY: {
        if ("layout/fragment_dummy_login_entry_0".equals(tag)) {
          return new DummyLoginEntryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dummy_login_entry is invalid. Received: " + tag);
      }
      // Number 65 accepts three tags: layout-sw600dp, layout-sw600dp-land, where -land is the
      // Android qualifier for landscape orientation, and the default folder. Each maps to its own
      // binding class. Because whole strings are compared, the land tag never matches the plain
      // sw600dp test.
      case  LAYOUT_FRAGMENTEMERALDPULSARPINPAGE: {
        if ("layout-sw600dp/fragment_emerald_pulsar_pin_page_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        // The landscape large-screen variant. getLayoutId maps this tag to the same resource id as
        // the other two, so this test is what picks its class.
        if ("layout-sw600dp-land/fragment_emerald_pulsar_pin_page_0".equals(tag)) {
          return new LoginBinding2(component, view);
        }
        // The default folder, selected when neither qualified folder applied.
        if ("layout/fragment_emerald_pulsar_pin_page_0".equals(tag)) {
          return new LoginBindingImpl(component, view);
        }
        // A tag from any fourth folder throws and names the tag received.
        throw new IllegalArgumentException("The tag for fragment_emerald_pulsar_pin_page is invalid. Received: " + tag);
      }
      // Number 66, fragment_external_creditor_list, a single-tag case.
      case  LAYOUT_FRAGMENTEXTERNALCREDITORLIST: {
        if ("layout/fragment_external_creditor_list_0".equals(tag)) {
          return new ExternalCreditorSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_external_creditor_list is invalid. Received: " + tag);
      }
      // Number 67, fragment_initial_password, accepted from the default folder only.
      case  LAYOUT_FRAGMENTINITIALPASSWORD: {
        if ("layout/fragment_initial_password_0".equals(tag)) {
          return new RegistrationPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_initial_password is invalid. Received: " + tag);
      }
      // Number 68, fragment_introduction. Its child page is number 69, which has its own tag.
      case  LAYOUT_FRAGMENTINTRODUCTION: {
        if ("layout/fragment_introduction_0".equals(tag)) {
          return new IntroductionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_introduction is invalid. Received: " + tag);
      }
      // Number 69, fragment_introduction_child. Its tag includes _child, so it cannot match number
      // 68.
      case  LAYOUT_FRAGMENTINTRODUCTIONCHILD: {
        if ("layout/fragment_introduction_child_0".equals(tag)) {
          return new IntroductionPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_introduction_child is invalid. Received: " + tag);
      }
      // Number 70, fragment_loan, with one accepted tag.
      case  LAYOUT_FRAGMENTLOAN: {
        if ("layout/fragment_loan_0".equals(tag)) {
          return new LoanHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loan is invalid. Received: " + tag);
      }
      // Number 71, fragment_login_v1. The tag keeps the _v1 part of the layout name before the _0
      // suffix.
      case  LAYOUT_FRAGMENTLOGINV1: {
        if ("layout/fragment_login_v1_0".equals(tag)) {
          return new FragmentLoginV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_v1 is invalid. Received: " + tag);
      }
      // Number 72, fragment_native_dashboard, accepted from the default folder only.
      case  LAYOUT_FRAGMENTNATIVEDASHBOARD: {
        if ("layout/fragment_native_dashboard_0".equals(tag)) {
          return new DashboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_native_dashboard is invalid. Received: " + tag);
      }
      // Number 73, fragment_newpayment_debtor_list. It is separate from number 106, whose binding
      // class has a similar name.
      case  LAYOUT_FRAGMENTNEWPAYMENTDEBTORLIST: {
        if ("layout/fragment_newpayment_debtor_list_0".equals(tag)) {
          return new DebtorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_newpayment_debtor_list is invalid. Received: " + tag);
      }
      // Number 74, fragment_oob_success. It is distinct from number 88, fragment_success.
      case  LAYOUT_FRAGMENTOOBSUCCESS: {
        if ("layout/fragment_oob_success_0".equals(tag)) {
          return new WebLoginSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oob_success is invalid. Received: " + tag);
      }
      // Number 75; (75 − 1) / 50 = 1.
      case  LAYOUT_FRAGMENTOOBWEBLOGIN: {
        if ("layout/fragment_oob_web_login_0".equals(tag)) {
          return new OobWebLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oob_web_login is invalid. Received: " + tag);
      }
      // Number 76, fragment_payment_frequency_list. Its list items are separate layouts with their
      // own numbers.
      case  LAYOUT_FRAGMENTPAYMENTFREQUENCYLIST: {
        if ("layout/fragment_payment_frequency_list_0".equals(tag)) {
          return new PaymentFrequencyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_frequency_list is invalid. Received: " + tag);
      }
      // Number 77, fragment_payment_initiation. It is a separate layout from number 122,
      // payment_initiation_layout.
      case  LAYOUT_FRAGMENTPAYMENTINITIATION: {
        if ("layout/fragment_payment_initiation_0".equals(tag)) {
          return new TransferFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_initiation is invalid. Received: " + tag);
      }
      // Number 78, fragment_payment_internal_creditor_list, a single-tag case.
      case  LAYOUT_FRAGMENTPAYMENTINTERNALCREDITORLIST: {
        if ("layout/fragment_payment_internal_creditor_list_0".equals(tag)) {
          return new PaymentInternalCreditorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_internal_creditor_list is invalid. Received: " + tag);
      }
      // Number 79, fragment_payment_success. Number 124 is a separate success layout.
      case  LAYOUT_FRAGMENTPAYMENTSUCCESS: {
        if ("layout/fragment_payment_success_0".equals(tag)) {
          return new PaymentSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_success is invalid. Received: " + tag);
      }
      // Number 80. The tag uses the resource name fragment_payment_summery exactly, so renaming
      // the layout file means changing this string, the lookup key and the tag entry together.
      case  LAYOUT_FRAGMENTPAYMENTSUMMERY: {
        if ("layout/fragment_payment_summery_0".equals(tag)) {
          return new PaymentSummaryBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_summery is invalid. Received: " + tag);
      }
      // Number 81, fragment_poland_countries_list, accepted from the default folder only.
      case  LAYOUT_FRAGMENTPOLANDCOUNTRIESLIST: {
        if ("layout/fragment_poland_countries_list_0".equals(tag)) {
          return new PolandCountriesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poland_countries_list is invalid. Received: " + tag);
      }
      // Number 82, fragment_portfolio_download. Its item layout is number 126.
      case  LAYOUT_FRAGMENTPORTFOLIODOWNLOAD: {
        if ("layout/fragment_portfolio_download_0".equals(tag)) {
          return new PortfolioDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_portfolio_download is invalid. Received: " + tag);
      }
      // Number 83, fragment_pricing_conditions_result, with one accepted tag.
      case  LAYOUT_FRAGMENTPRICINGCONDITIONSRESULT: {
        if ("layout/fragment_pricing_conditions_result_0".equals(tag)) {
          return new NotificationSpinnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pricing_conditions_result is invalid. Received: " + tag);
      }
      // Number 84, fragment_pulsar_consent. It is a separate layout from number 89,
      // fragment_user_consent.
      case  LAYOUT_FRAGMENTPULSARCONSENT: {
        if ("layout/fragment_pulsar_consent_0".equals(tag)) {
          return new FragmentRegisTermsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pulsar_consent is invalid. Received: " + tag);
      }
      // Number 85, fragment_pulsar_pin_page_v2. It is distinct from number 65 and accepts only one
      // tag.
      case  LAYOUT_FRAGMENTPULSARPINPAGEV2: {
        if ("layout/fragment_pulsar_pin_page_v2_0".equals(tag)) {
          return new PinLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pulsar_pin_page_v2 is invalid. Received: " + tag);
      }
      // Number 86, fragment_regis_progressindicator, accepted from the default folder only.
      case  LAYOUT_FRAGMENTREGISPROGRESSINDICATOR: {
        if ("layout/fragment_regis_progressindicator_0".equals(tag)) {
          return new ProgressBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_regis_progressindicator is invalid. Received: " + tag);
      }
      // Number 87, fragment_scheduled_payments, a single-tag case.
      case  LAYOUT_FRAGMENTSCHEDULEDPAYMENTS: {
        if ("layout/fragment_scheduled_payments_0".equals(tag)) {
          return new ScrollContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scheduled_payments is invalid. Received: " + tag);
      }
      // Number 88, fragment_success. It is distinct from numbers 74 and 79.
      case  LAYOUT_FRAGMENTSUCCESS: {
        if ("layout/fragment_success_0".equals(tag)) {
          return new RegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_success is invalid. Received: " + tag);
      }
      // Number 89, fragment_user_consent, accepted from the default folder only.
      case  LAYOUT_FRAGMENTUSERCONSENT: {
        if ("layout/fragment_user_consent_0".equals(tag)) {
          return new FragmentUserConsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_consent is invalid. Received: " + tag);
      }
      // Number 90, investment_details_skeleton_item; a matching tag builds the binding, and
      // anything else throws.
      case  LAYOUT_INVESTMENTDETAILSSKELETONITEM: {
        if ("layout/investment_details_skeleton_item_0".equals(tag)) {
          return new AmountFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for investment_details_skeleton_item is invalid. Received: " + tag);
      }
      // Number 91, investment_search_box, with a single accepted tag.
      case  LAYOUT_INVESTMENTSEARCHBOX: {
        if ("layout/investment_search_box_0".equals(tag)) {
          return new InvestmentSearchBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for investment_search_box is invalid. Received: " + tag);
      }
      // Number 92, layout_account, accepted from the default folder only.
      case  LAYOUT_LAYOUTACCOUNT: {
        if ("layout/layout_account_0".equals(tag)) {
          return new AccountCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_account is invalid. Received: " + tag);
      }
      // Number 93, layout_account_search_amount_bottomsheet. Its tag must name this resource
      // exactly.
      case  LAYOUT_LAYOUTACCOUNTSEARCHAMOUNTBOTTOMSHEET: {
        if ("layout/layout_account_search_amount_bottomsheet_0".equals(tag)) {
          return new AmountFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_account_search_amount_bottomsheet is invalid. Received: " + tag);
      }
      // Number 94, layout_account_search_downloadsheet, a single-tag case.
      case  LAYOUT_LAYOUTACCOUNTSEARCHDOWNLOADSHEET: {
        if ("layout/layout_account_search_downloadsheet_0".equals(tag)) {
          return new AccountSearchBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_account_search_downloadsheet is invalid. Received: " + tag);
      }
      // Number 95, layout_account_search_type_bottomsheet. A tag from number 93 or 94 would throw
      // here.
      case  LAYOUT_LAYOUTACCOUNTSEARCHTYPEBOTTOMSHEET: {
        if ("layout/layout_account_search_type_bottomsheet_0".equals(tag)) {
          return new TransactionDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_account_search_type_bottomsheet is invalid. Received: " + tag);
      }
      // Number 96, layout_frequency_list_item. It is separate from number 119,
      // payment_frequency_item_layout.
      case  LAYOUT_LAYOUTFREQUENCYLISTITEM: {
        if ("layout/layout_frequency_list_item_0".equals(tag)) {
          return new PaymentFrequencyItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_frequency_list_item is invalid. Received: " + tag);
      }
      // Number 97; (97 − 1) / 50 = 1. It accepts only the layout_loanheader tag.
      case  LAYOUT_LAYOUTLOANHEADER: {
        if ("layout/layout_loanheader_0".equals(tag)) {
          return new TabletHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loanheader is invalid. Received: " + tag);
      }
      // Number 98, layout_payment_alphabet_index. It is a different layout from number 108,
      // payment_alphabet_index_layout.
      case  LAYOUT_LAYOUTPAYMENTALPHABETINDEX: {
        if ("layout/layout_payment_alphabet_index_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_alphabet_index is invalid. Received: " + tag);
      }
      // Number 99, layout_term_loan, accepted from the default folder only.
      case  LAYOUT_LAYOUTTERMLOAN: {
        if ("layout/layout_term_loan_0".equals(tag)) {
          return new TbrHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_term_loan is invalid. Received: " + tag);
      }
      // Number 100, the top of this range: (100 − 1) / 50 = 1, while 101 gives 2.
      case  LAYOUT_LAYOUTWHITEHEADERBAR: {
        if ("layout/layout_white_header_bar_0".equals(tag)) {
          return new WhiteHeaderBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_white_header_bar is invalid. Received: " + tag);
      }
    }
    // Only a number outside 51 to 100 reaches this return, since every case returns or throws.
    return null;
  }

  /**
   * Builds the binding for local numbers 101 to 150, chosen by getDataBinder when (number − 1) /
   * 50 equals 2. It follows the same rules: an exact tag match, an IllegalArgumentException for
   * any other tag, and null for a number outside the range.
   */
  public final ViewDataBinding getDataBinderForLayouts101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 101, the first of this range: (101 − 1) / 50 = 2. Only loan_details_item's default
      // tag is accepted.
      case  LAYOUT_LOANDETAILSITEM: {
        if ("layout/loan_details_item_0".equals(tag)) {
          return new LoanDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loan_details_item is invalid. Received: " + tag);
      }
      // Number 102, new_auth_activity, with a single tag.
      case  LAYOUT_NEWAUTHACTIVITY: {
        if ("layout/new_auth_activity_0".equals(tag)) {
          return new NewAuthActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_auth_activity is invalid. Received: " + tag);
      }
      // Number 103, new_login_activity, accepted from the default folder only.
      case  LAYOUT_NEWLOGINACTIVITY: {
        if ("layout/new_login_activity_0".equals(tag)) {
          return new LoginScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_login_activity is invalid. Received: " + tag);
      }
      // Number 104, newpayment_debtor_item. Its name lacks the s of numbers 105 and 106, and the
      // tag must follow the resource name exactly.
      case  LAYOUT_NEWPAYMENTDEBTORITEM: {
        if ("layout/newpayment_debtor_item_0".equals(tag)) {
          return new DebtorAccountItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for newpayment_debtor_item is invalid. Received: " + tag);
      }
      // Number 105, newpayments_empty_data_layout. It is a separate layout from numbers 19 and
      // 112.
      case  LAYOUT_NEWPAYMENTSEMPTYDATALAYOUT: {
        if ("layout/newpayments_empty_data_layout_0".equals(tag)) {
          return new NoDataStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for newpayments_empty_data_layout is invalid. Received: " + tag);
      }
      // Number 106, newpayments_grouped_debtor_list_layout, a single-tag case.
      case  LAYOUT_NEWPAYMENTSGROUPEDDEBTORLISTLAYOUT: {
        if ("layout/newpayments_grouped_debtor_list_layout_0".equals(tag)) {
          return new DebtorListBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for newpayments_grouped_debtor_list_layout is invalid. Received: " + tag);
      }
      // Number 107, oob_belgium_self_service_layout, accepted from the default folder only.
      case  LAYOUT_OOBBELGIUMSELFSERVICELAYOUT: {
        if ("layout/oob_belgium_self_service_layout_0".equals(tag)) {
          return new OobBelgiumSelfServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for oob_belgium_self_service_layout is invalid. Received: " + tag);
      }
      // Number 108, payment_alphabet_index_layout. Its tag cannot match number 98's, because the
      // word order differs.
      case  LAYOUT_PAYMENTALPHABETINDEXLAYOUT: {
        if ("layout/payment_alphabet_index_layout_0".equals(tag)) {
          return new AlphaIndexBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_alphabet_index_layout is invalid. Received: " + tag);
      }
      // Number 109, payment_child_account_list_layout, with one accepted tag.
      case  LAYOUT_PAYMENTCHILDACCOUNTLISTLAYOUT: {
        if ("layout/payment_child_account_list_layout_0".equals(tag)) {
          return new DebtorAccountBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_child_account_list_layout is invalid. Received: " + tag);
      }
      // Number 110, payment_creditor_account_layout. Its binding class is chosen by the tag alone.
      case  LAYOUT_PAYMENTCREDITORACCOUNTLAYOUT: {
        if ("layout/payment_creditor_account_layout_0".equals(tag)) {
          return new PaymentTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_creditor_account_layout is invalid. Received: " + tag);
      }
      // Number 111, payment_debtor_account_layout, accepted from the default folder only.
      case  LAYOUT_PAYMENTDEBTORACCOUNTLAYOUT: {
        if ("layout/payment_debtor_account_layout_0".equals(tag)) {
          return new DebitListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_debtor_account_layout is invalid. Received: " + tag);
      }
      // Number 112, payment_empty_data_layout; a mismatch throws with the received tag.
      case  LAYOUT_PAYMENTEMPTYDATALAYOUT: {
        if ("layout/payment_empty_data_layout_0".equals(tag)) {
          return new ErrorPageBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_empty_data_layout is invalid. Received: " + tag);
      }
      // Number 113, payment_external_creditor_account_layout. It is the first of six numbers, 113
      // to 118, whose names share the payment_external_creditor prefix.
      case  LAYOUT_PAYMENTEXTERNALCREDITORACCOUNTLAYOUT: {
        if ("layout/payment_external_creditor_account_layout_0".equals(tag)) {
          return new ExternalCreditorListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_external_creditor_account_layout is invalid. Received: " + tag);
      }
      // Number 114, payment_external_creditor_child_layout. It is separate from number 115, whose
      // name adds _list_item.
      case  LAYOUT_PAYMENTEXTERNALCREDITORCHILDLAYOUT: {
        if ("layout/payment_external_creditor_child_layout_0".equals(tag)) {
          return new ExternalCreditorBeneficiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_external_creditor_child_layout is invalid. Received: " + tag);
      }
      // Number 115. Its binding class is imported from outside app.databinding; the tag alone
      // decides the match.
      case  LAYOUT_PAYMENTEXTERNALCREDITORCHILDLISTITEMLAYOUT: {
        if ("layout/payment_external_creditor_child_list_item_layout_0".equals(tag)) {
          return new ExternalCreditorChildListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_external_creditor_child_list_item_layout is invalid. Received: " + tag);
      }
      // Number 116, payment_external_creditor_grouped_layout, a single-tag case.
      case  LAYOUT_PAYMENTEXTERNALCREDITORGROUPEDLAYOUT: {
        if ("layout/payment_external_creditor_grouped_layout_0".equals(tag)) {
          return new ExternalChildListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_external_creditor_grouped_layout is invalid. Received: " + tag);
      }
      // Number 117, payment_external_creditor_parent_layout, accepted from the default folder
      // only.
      case  LAYOUT_PAYMENTEXTERNALCREDITORPARENTLAYOUT: {
        if ("layout/payment_external_creditor_parent_layout_0".equals(tag)) {
          return new ExternalCreditorParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_external_creditor_parent_layout is invalid. Received: " + tag);
      }
      // Number 118, payment_external_creditor_skeleton_item; any other tag throws.
      case  LAYOUT_PAYMENTEXTERNALCREDITORSKELETONITEM: {
        if ("layout/payment_external_creditor_skeleton_item_0".equals(tag)) {
          return new SkeletonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_external_creditor_skeleton_item is invalid. Received: " + tag);
      }
      // Number 119, payment_frequency_item_layout. It is separate from number 96.
      case  LAYOUT_PAYMENTFREQUENCYITEMLAYOUT: {
        if ("layout/payment_frequency_item_layout_0".equals(tag)) {
          return new FrequencyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_frequency_item_layout is invalid. Received: " + tag);
      }
      // Number 120, payment_frequency_layout; (120 − 1) / 50 = 2.
      case  LAYOUT_PAYMENTFREQUENCYLAYOUT: {
        if ("layout/payment_frequency_layout_0".equals(tag)) {
          return new PaymentRepeatListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_frequency_layout is invalid. Received: " + tag);
      }
      // Number 121, payment_grouped_account_list_layout, with one accepted tag.
      case  LAYOUT_PAYMENTGROUPEDACCOUNTLISTLAYOUT: {
        if ("layout/payment_grouped_account_list_layout_0".equals(tag)) {
          return new GroupedAccountTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_grouped_account_list_layout is invalid. Received: " + tag);
      }
      // Number 122, payment_initiation_layout. It is separate from number 77,
      // fragment_payment_initiation.
      case  LAYOUT_PAYMENTINITIATIONLAYOUT: {
        if ("layout/payment_initiation_layout_0".equals(tag)) {
          return new NewPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_initiation_layout is invalid. Received: " + tag);
      }
      // Number 123. The tag uses the resource name payment_internat_creditor_account_layout
      // exactly as the R.layout entry spells it.
      case  LAYOUT_PAYMENTINTERNATCREDITORACCOUNTLAYOUT: {
        if ("layout/payment_internat_creditor_account_layout_0".equals(tag)) {
          return new PaymentInternatCreditorAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_internat_creditor_account_layout is invalid. Received: " + tag);
      }
      // Number 124, payment_success_page_layout, accepted from the default folder only.
      case  LAYOUT_PAYMENTSUCCESSPAGELAYOUT: {
        if ("layout/payment_success_page_layout_0".equals(tag)) {
          return new PaymentSuccessPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_success_page_layout is invalid. Received: " + tag);
      }
      // Number 125, payment_summery_layout. Its tag follows the resource name exactly, as number
      // 80's does.
      case  LAYOUT_PAYMENTSUMMERYLAYOUT: {
        if ("layout/payment_summery_layout_0".equals(tag)) {
          return new PaymentSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_summery_layout is invalid. Received: " + tag);
      }
      // Number 126, portfolio_download_item, a single-tag case.
      case  LAYOUT_PORTFOLIODOWNLOADITEM: {
        if ("layout/portfolio_download_item_0".equals(tag)) {
          return new CheckboxItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for portfolio_download_item is invalid. Received: " + tag);
      }
      // Number 127, progress_bar. It is a separate layout from number 86.
      case  LAYOUT_PROGRESSBAR: {
        if ("layout/progress_bar_0".equals(tag)) {
          return new LazyLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_bar is invalid. Received: " + tag);
      }
      // Number 128, rib_account_item; (128 − 1) / 50 = 2.
      case  LAYOUT_RIBACCOUNTITEM: {
        if ("layout/rib_account_item_0".equals(tag)) {
          return new RibAccountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rib_account_item is invalid. Received: " + tag);
      }
      // Number 129, rib_accounts. It is separate from number 128, whose name adds _item.
      case  LAYOUT_RIBACCOUNTS: {
        if ("layout/rib_accounts_0".equals(tag)) {
          return new RibAccountListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rib_accounts is invalid. Received: " + tag);
      }
      // Number 130, rib_details_fragment, accepted from the default folder only.
      case  LAYOUT_RIBDETAILSFRAGMENT: {
        if ("layout/rib_details_fragment_0".equals(tag)) {
          return new JalneTraBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rib_details_fragment is invalid. Received: " + tag);
      }
      // Number 131, rib_overview_fragment, with one accepted tag.
      case  LAYOUT_RIBOVERVIEWFRAGMENT: {
        if ("layout/rib_overview_fragment_0".equals(tag)) {
          return new NotificationScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rib_overview_fragment is invalid. Received: " + tag);
      }
      // Number 132, rib_skeleton_item. Its binding class is chosen by the tag alone.
      case  LAYOUT_RIBSKELETONITEM: {
        if ("layout/rib_skeleton_item_0".equals(tag)) {
          return new SkeletonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rib_skeleton_item is invalid. Received: " + tag);
      }
      // Number 133, search_filter_item, a single-tag case.
      case  LAYOUT_SEARCHFILTERITEM: {
        if ("layout/search_filter_item_0".equals(tag)) {
          return new SearchFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_filter_item is invalid. Received: " + tag);
      }
      // Number 134, search_history_item, accepted from the default folder only.
      case  LAYOUT_SEARCHHISTORYITEM: {
        if ("layout/search_history_item_0".equals(tag)) {
          return new TimeIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_history_item is invalid. Received: " + tag);
      }
      // Number 135, skeleton_generic_product. It is separate from number 136, whose name adds
      // _amount.
      case  LAYOUT_SKELETONGENERICPRODUCT: {
        if ("layout/skeleton_generic_product_0".equals(tag)) {
          return new SkeletonLoadingBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_generic_product is invalid. Received: " + tag);
      }
      // Number 136, skeleton_generic_product_amount; any other tag throws.
      case  LAYOUT_SKELETONGENERICPRODUCTAMOUNT: {
        if ("layout/skeleton_generic_product_amount_0".equals(tag)) {
          return new SkeletonBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_generic_product_amount is invalid. Received: " + tag);
      }
      // Number 137, sticky_header_layout, with one accepted tag.
      case  LAYOUT_STICKYHEADERLAYOUT: {
        if ("layout/sticky_header_layout_0".equals(tag)) {
          return new SectionHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sticky_header_layout is invalid. Received: " + tag);
      }
      // Number 138, toolbar_investments, accepted from the default folder only.
      case  LAYOUT_TOOLBARINVESTMENTS: {
        if ("layout/toolbar_investments_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_investments is invalid. Received: " + tag);
      }
      // Number 139, transaction_history_date_header. It is the first of eight numbers, 139 to 146,
      // whose names share the transaction_history prefix.
      case  LAYOUT_TRANSACTIONHISTORYDATEHEADER: {
        if ("layout/transaction_history_date_header_0".equals(tag)) {
          return new HeaderTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_history_date_header is invalid. Received: " + tag);
      }
      // Number 140, transaction_history_details_layout, a single-tag case.
      case  LAYOUT_TRANSACTIONHISTORYDETAILSLAYOUT: {
        if ("layout/transaction_history_details_layout_0".equals(tag)) {
          return new TransactionHistoryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_history_details_layout is invalid. Received: " + tag);
      }
      // Number 141, transaction_history_list_item. It is separate from number 142, whose name adds
      // _layout, so the two tags never match each other.
      case  LAYOUT_TRANSACTIONHISTORYLISTITEM: {
        if ("layout/transaction_history_list_item_0".equals(tag)) {
          return new TransactionHistoryListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_history_list_item is invalid. Received: " + tag);
      }
      // Number 142, transaction_history_list_item_layout, accepted from the default folder only.
      case  LAYOUT_TRANSACTIONHISTORYLISTITEMLAYOUT: {
        if ("layout/transaction_history_list_item_layout_0".equals(tag)) {
          return new HistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_history_list_item_layout is invalid. Received: " + tag);
      }
      // Number 143, transaction_history_list_layout, with one accepted tag.
      case  LAYOUT_TRANSACTIONHISTORYLISTLAYOUT: {
        if ("layout/transaction_history_list_layout_0".equals(tag)) {
          return new TransactionHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_history_list_layout is invalid. Received: " + tag);
      }
      // Number 144, transaction_history_load_state. It is separate from number 4,
      // account_operation_load_state.
      case  LAYOUT_TRANSACTIONHISTORYLOADSTATE: {
        if ("layout/transaction_history_load_state_0".equals(tag)) {
          return new ProductAmountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_history_load_state is invalid. Received: " + tag);
      }
      // Number 145, transaction_history_recurring_payment_list_layout; any other tag throws.
      case  LAYOUT_TRANSACTIONHISTORYRECURRINGPAYMENTLISTLAYOUT: {
        if ("layout/transaction_history_recurring_payment_list_layout_0".equals(tag)) {
          return new RecurringHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_history_recurring_payment_list_layout is invalid. Received: " + tag);
      }
      // Number 146, transaction_history_single_payment_list_layout, a single-tag case.
      case  LAYOUT_TRANSACTIONHISTORYSINGLEPAYMENTLISTLAYOUT: {
        if ("layout/transaction_history_single_payment_list_layout_0".equals(tag)) {
          return new HistorySingleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_history_single_payment_list_layout is invalid. Received: " + tag);
      }
      // Number 147, transaction_signing_fragment, accepted from the default folder only.
      case  LAYOUT_TRANSACTIONSIGNINGFRAGMENT: {
        if ("layout/transaction_signing_fragment_0".equals(tag)) {
          return new TxnListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_signing_fragment is invalid. Received: " + tag);
      }
      // Number 148, transaction_summary_oob_belgium_payment_layout. It is the first of eight
      // numbers, 148 to 155, whose names share the transaction_summary prefix.
      case  LAYOUT_TRANSACTIONSUMMARYOOBBELGIUMPAYMENTLAYOUT: {
        if ("layout/transaction_summary_oob_belgium_payment_layout_0".equals(tag)) {
          return new CreditTransferBelgiumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_summary_oob_belgium_payment_layout is invalid. Received: " + tag);
      }
      // Number 149, transaction_summary_oob_check_book_order_layout, with one accepted tag.
      case  LAYOUT_TRANSACTIONSUMMARYOOBCHECKBOOKORDERLAYOUT: {
        if ("layout/transaction_summary_oob_check_book_order_layout_0".equals(tag)) {
          return new TransactionSummaryOobCheckBookOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_summary_oob_check_book_order_layout is invalid. Received: " + tag);
      }
      // Number 150, the top of this range: (150 − 1) / 50 = 2, while 151 gives 3.
      case  LAYOUT_TRANSACTIONSUMMARYOOBCREDITCARDORDER: {
        if ("layout/transaction_summary_oob_credit_card_order_0".equals(tag)) {
          return new OobCreditCardOrderSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_summary_oob_credit_card_order is invalid. Received: " + tag);
      }
    }
    // Only a number outside 101 to 150 reaches this return.
    return null;
  }

  /**
   * Builds the binding for local numbers 151 to 171, the last range. It is shorter than the others
   * because the table ends at 171. The rules are the same: an exact tag match, an
   * IllegalArgumentException for any other tag, and null for a number not listed here.
   */
  public final ViewDataBinding getDataBinderForLayouts151To171(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 151, the first of this range: (151 − 1) / 50 = 3.
      case  LAYOUT_TRANSACTIONSUMMARYOOBCREDITTRANSFERLAYOUT: {
        if ("layout/transaction_summary_oob_credit_transfer_layout_0".equals(tag)) {
          return new CreditTransferSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_summary_oob_credit_transfer_layout is invalid. Received: " + tag);
      }
      // Number 152, transaction_summary_oob_debit_transfer_layout, with one accepted tag.
      case  LAYOUT_TRANSACTIONSUMMARYOOBDEBITTRANSFERLAYOUT: {
        if ("layout/transaction_summary_oob_debit_transfer_layout_0".equals(tag)) {
          return new DebitTransferSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_summary_oob_debit_transfer_layout is invalid. Received: " + tag);
      }
      // Number 153, transaction_summary_oob_new_third_party_layout, accepted from the default
      // folder only.
      case  LAYOUT_TRANSACTIONSUMMARYOOBNEWTHIRDPARTYLAYOUT: {
        if ("layout/transaction_summary_oob_new_third_party_layout_0".equals(tag)) {
          return new TransactionSummaryOobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_summary_oob_new_third_party_layout is invalid. Received: " + tag);
      }
      // Number 154, transaction_summary_oob_operation_layout, a single-tag case.
      case  LAYOUT_TRANSACTIONSUMMARYOOBOPERATIONLAYOUT: {
        if ("layout/transaction_summary_oob_operation_layout_0".equals(tag)) {
          return new TransactionSummaryOobOperationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_summary_oob_operation_layout is invalid. Received: " + tag);
      }
      // Number 155, transaction_summary_row_layout; any other tag throws.
      case  LAYOUT_TRANSACTIONSUMMARYROWLAYOUT: {
        if ("layout/transaction_summary_row_layout_0".equals(tag)) {
          return new CardDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_summary_row_layout is invalid. Received: " + tag);
      }
      // Number 156. This binding takes an array of views in both overloads, so the single root
      // view is wrapped in a one-element array here, while the View[] overload passes the caller's
      // array.
      case  LAYOUT_VIEWACCOUNTHEADER: {
        if ("layout/view_account_header_0".equals(tag)) {
          return new TabletRecipientBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_account_header is invalid. Received: " + tag);
      }
      // Number 157, view_account_header_skeleton. It uses the ordinary single-view constructor,
      // unlike number 156.
      case  LAYOUT_VIEWACCOUNTHEADERSKELETON: {
        if ("layout/view_account_header_skeleton_0".equals(tag)) {
          return new SubheaderSkeletonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_header_skeleton is invalid. Received: " + tag);
      }
      // Number 158, view_address_book_section. It is the first of several numbers whose names
      // start with view_.
      case  LAYOUT_VIEWADDRESSBOOKSECTION: {
        if ("layout/view_address_book_section_0".equals(tag)) {
          return new AddToAddressBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_address_book_section is invalid. Received: " + tag);
      }
      // Number 159, view_amount_section, accepted from the default folder only.
      case  LAYOUT_VIEWAMOUNTSECTION: {
        if ("layout/view_amount_section_0".equals(tag)) {
          return new AmountInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_amount_section is invalid. Received: " + tag);
      }
      // Number 160, view_be_date_container. It is separate from number 169,
      // view_france_date_container.
      case  LAYOUT_VIEWBEDATECONTAINER: {
        if ("layout/view_be_date_container_0".equals(tag)) {
          return new DateRangeFieldsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_be_date_container is invalid. Received: " + tag);
      }
      // Number 161, view_card_state, with one accepted tag.
      case  LAYOUT_VIEWCARDSTATE: {
        if ("layout/view_card_state_0".equals(tag)) {
          return new TintedTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_state is invalid. Received: " + tag);
      }
      // Number 162, view_creditor_empty_section, a single-tag case.
      case  LAYOUT_VIEWCREDITOREMPTYSECTION: {
        if ("layout/view_creditor_empty_section_0".equals(tag)) {
          return new SelectCreditorAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_creditor_empty_section is invalid. Received: " + tag);
      }
      // Number 163, view_creditor_filled_section_fr. The tag keeps the _fr ending of the layout
      // name.
      case  LAYOUT_VIEWCREDITORFILLEDSECTIONFR: {
        if ("layout/view_creditor_filled_section_fr_0".equals(tag)) {
          return new CreditorAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_creditor_filled_section_fr is invalid. Received: " + tag);
      }
      // Number 164, view_creditor_section. It is separate from number 165, whose name adds _fr.
      case  LAYOUT_VIEWCREDITORSECTION: {
        if ("layout/view_creditor_section_0".equals(tag)) {
          return new PaymentFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_creditor_section is invalid. Received: " + tag);
      }
      // Number 165, view_creditor_section_fr; a tag from number 164 would throw here.
      case  LAYOUT_VIEWCREDITORSECTIONFR: {
        if ("layout/view_creditor_section_fr_0".equals(tag)) {
          return new CreditorAccountBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_creditor_section_fr is invalid. Received: " + tag);
      }
      // Number 166, view_debtor_empty_section, accepted from the default folder only.
      case  LAYOUT_VIEWDEBTOREMPTYSECTION: {
        if ("layout/view_debtor_empty_section_0".equals(tag)) {
          return new DebtorAccountSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_debtor_empty_section is invalid. Received: " + tag);
      }
      // Number 167. Its binding class is imported from outside app.databinding; only the tag
      // decides the match.
      case  LAYOUT_VIEWDEBTORFILLEDSECTION: {
        if ("layout/view_debtor_filled_section_0".equals(tag)) {
          return new DebtorAccountFilledBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_debtor_filled_section is invalid. Received: " + tag);
      }
      // Number 168, view_debtor_section, with one accepted tag.
      case  LAYOUT_VIEWDEBTORSECTION: {
        if ("layout/view_debtor_section_0".equals(tag)) {
          return new DebtorAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_debtor_section is invalid. Received: " + tag);
      }
      // Number 169, view_france_date_container, a single-tag case.
      case  LAYOUT_VIEWFRANCEDATECONTAINER: {
        if ("layout/view_france_date_container_0".equals(tag)) {
          return new PaymentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_france_date_container is invalid. Received: " + tag);
      }
      // Number 170, view_repeat_section; (170 − 1) / 50 = 3.
      case  LAYOUT_VIEWREPEATSECTION: {
        if ("layout/view_repeat_section_0".equals(tag)) {
          return new RepeatFrequencyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_repeat_section is invalid. Received: " + tag);
      }
      // Number 171, the highest in the table, reached because (171 − 1) / 50 = 3.
      case  LAYOUT_WARNINGITEM: {
        if ("layout/warning_item_0".equals(tag)) {
          return new ExclamationMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for warning_item is invalid. Received: " + tag);
      }
    }
    // Reached only for a number not handled above, such as one above 171 that still yields group
    // 3.
    return null;
  }

    /**
     * Maps a tag back to its R.layout id. The result is a resource id, not a local number, so it
     * still passes through INTERNAL_LAYOUT_ID_LOOKUP before any binding is chosen. Several tags
     * can give one id; for example layout-sw600dp-land/fragment_emerald_pulsar_pin_page_0 gives
     * the same id as the default tag, which the table turns into 65, and (65 − 1) / 50 = 1.
     * Returns 0 for a null or unknown tag.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returns 0 early. HashMap.get(null) would find nothing here either, since no null key is
        // stored, so the result is the same.
        if (tag == null) {
            return 0;
        }
        // The first use of InnerLayoutIdLookup initializes that class and builds its map once;
        // later calls reuse the map.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null test avoids a NullPointerException from unboxing a missing entry, giving 0
        // instead.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the variable name for a binding variable id, or null when the id has no entry. The
     * table lists ids 0 to 120.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an absent key, and that null is returned unchanged to
        // the caller.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Holds the id-to-name table in a nested class, so Java builds it only when
     * convertBrIdToString is first called, not when DataBinderMapperImpl itself is loaded.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 121 equals the number of entries, ids 0 through 120.
         */
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(121);

        static {
            // Id 0 maps to _all, an entry separate from every named variable.
            sKeys.put(0, "_all");
            sKeys.put(1, "account");
            sKeys.put(2, "accountGroupType");
            sKeys.put(3, "accountOperation");
            sKeys.put(4, "accountOverview");
            sKeys.put(5, "accountResponseState");
            sKeys.put(6, "alertDialogModel");
            sKeys.put(7, "alignRight");
            sKeys.put(8, "allPositions");
            sKeys.put(9, "alphabet");
            sKeys.put(10, "amount");
            sKeys.put(11, "applyButtonEnabled");
            sKeys.put(12, "assetClass");
            sKeys.put(13, "boldness");
            sKeys.put(14, "btnEnabled");
            sKeys.put(15, "buttonText");
            sKeys.put(16, "callIsLoading");
            sKeys.put(17, "cardViewModel");
            sKeys.put(18, "checked");
            sKeys.put(19, "clientName");
            sKeys.put(20, "clientResponseState");
            sKeys.put(21, "commonApi");
            sKeys.put(22, "compartment");
            sKeys.put(23, "country");
            sKeys.put(24, "creditorAccount");
            sKeys.put(25, "creditorAccountDetail");
            sKeys.put(26, "dashboardViewModel");
            sKeys.put(27, "date");
            sKeys.put(28, "dateSubTitle");
            sKeys.put(29, "debtorAccount");
            sKeys.put(30, "debtorAccountGroup");
            sKeys.put(31, "errorText");
            sKeys.put(32, "expanded");
            sKeys.put(33, "filterEnabled");
            sKeys.put(34, "filterType");
            sKeys.put(35, "filtered");
            sKeys.put(36, "fiveYearsGraphEnabled");
            sKeys.put(37, "formattedPrice");
            sKeys.put(38, "formattedRefAmount");
            sKeys.put(39, "headerLabel");
            sKeys.put(40, "headerText");
            sKeys.put(41, "hintText");
            sKeys.put(42, "hostComparisonWarningNotification");
            sKeys.put(43, "icon");
            sKeys.put(44, "id");
            sKeys.put(45, "image");
            sKeys.put(46, "inboxArchiveData");
            sKeys.put(47, "infoIcon");
            sKeys.put(48, "infoText");
            sKeys.put(49, "instrName");
            sKeys.put(50, "introductionPageModel");
            sKeys.put(51, "investment");
            sKeys.put(52, "investmentType");
            sKeys.put(53, "investments");
            sKeys.put(54, "isBEApp");
            sKeys.put(55, "isCommonApi");
            sKeys.put(56, "isCreditor");
            sKeys.put(57, "isOpen");
            sKeys.put(58, "key");
            sKeys.put(59, "linkedAccountsVisible");
            sKeys.put(60, "listener");
            sKeys.put(61, "loan");
            sKeys.put(62, "message");
            // message, message1 and message2 are three distinct ids, 62, 63 and 64; a suffix makes
            // a different key.
            sKeys.put(63, "message1");
            sKeys.put(64, "message2");
            sKeys.put(65, "model");
            sKeys.put(66, "month");
            sKeys.put(67, "movementSearch");
            sKeys.put(68, "nature");
            sKeys.put(69, "natureCode");
            sKeys.put(70, "newNativeColors");
            sKeys.put(71, "operation");
            sKeys.put(72, "payment");
            sKeys.put(73, "paymentFrequencyItem");
            sKeys.put(74, "paymentInitiationViewModel");
            sKeys.put(75, "popupOpen");
            sKeys.put(76, "portfolio");
            sKeys.put(77, "position");
            sKeys.put(78, "previousSelectedFrequency");
            sKeys.put(79, "priceSubTitle");
            sKeys.put(80, "quantity");
            sKeys.put(81, "quarter");
            sKeys.put(82, "query");
            sKeys.put(83, "response");
            sKeys.put(84, "ribAccountOverviewViewModel");
            sKeys.put(85, "sdmViewModel");
            sKeys.put(86, "selected");
            sKeys.put(87, "selectedDateTotalAmount");
            sKeys.put(88, "showAmount");
            sKeys.put(89, "showElements");
            sKeys.put(90, "showFrame");
            sKeys.put(91, "showIcon");
            sKeys.put(92, "showPercentageComponent");
            sKeys.put(93, "showProgress");
            sKeys.put(94, "showProgressBar");
            sKeys.put(95, "showSkeleton");
            sKeys.put(96, "showSkeletonHeader");
            sKeys.put(97, "showSwitchIcon");
            sKeys.put(98, "showTabs");
            sKeys.put(99, "showWarning");
            sKeys.put(100, "sortedBy");
            sKeys.put(101, "sortedByArrow");
            sKeys.put(102, "sortingEnabled");
            sKeys.put(103, "state");
            sKeys.put(104, "status");
            sKeys.put(105, "statusCode");
            sKeys.put(106, "statusIconVisible");
            sKeys.put(107, "subAssetClass");
            // subTitle and subtitle are separate ids, 108 and 109, because the names differ in
            // letter case.
            sKeys.put(108, "subTitle");
            sKeys.put(109, "subtitle");
            sKeys.put(110, "subtypeString");
            sKeys.put(111, "switchIconVisible");
            sKeys.put(112, "tabletIcon");
            sKeys.put(113, "text");
            sKeys.put(114, "title");
            sKeys.put(115, "transaction");
            sKeys.put(116, "utils");
            sKeys.put(117, "value");
            // viewModel and viewmodel are likewise distinct, 118 and 119, differing only in letter
            // case.
            sKeys.put(118, "viewModel");
            sKeys.put(119, "viewmodel");
            sKeys.put(120, "visible");
        }
    }

    /**
     * The tag-to-resource-id map behind getLayoutId. It lives in a nested class, so it is built on
     * first use rather than when the outer class loads.
     */
    private static class InnerLayoutIdLookup {
        /**
         * HashMap takes 173 only as an initial capacity and resizes itself as entries are added,
         * so the number sizes the table but does not limit it.
         */
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(173);

        static {
            // Qualified-folder tags come first. They map to the same R.layout ids as the default
            // tags further down, because a resource id names the layout and not the folder it was
            // loaded from.
            sKeys.put("layout-sw600dp/account_overview_skeleton_item_0", com.priletia.app.R.layout.account_overview_skeleton_item);
            sKeys.put("layout-sw600dp/dashboard_skeleton_item_0", com.priletia.app.R.layout.dashboard_skeleton_item);
            sKeys.put("layout-sw600dp/fragment_emerald_pulsar_pin_page_0", com.priletia.app.R.layout.fragment_emerald_pulsar_pin_page);
            // The landscape sw600dp variant of the same layout as the entry above. Both give one
            // resource id, and the tag checks in the switch methods keep their binding classes
            // apart.
            sKeys.put("layout-sw600dp-land/fragment_emerald_pulsar_pin_page_0", com.priletia.app.R.layout.fragment_emerald_pulsar_pin_page);
            sKeys.put("layout/warning_item_0", com.priletia.app.R.layout.warning_item);
            sKeys.put("layout/view_account_header_0", com.priletia.app.R.layout.view_account_header);
            // From here the default-folder tags follow the order of the local numbers, starting
            // with account_operation_date, number 1.
            sKeys.put("layout/account_operation_date_0", com.priletia.app.R.layout.account_operation_date);
            sKeys.put("layout/account_operation_group_skeleton_0", com.priletia.app.R.layout.account_operation_group_skeleton);
            sKeys.put("layout/account_operation_item_0", com.priletia.app.R.layout.account_operation_item);
            sKeys.put("layout/account_operation_load_state_0", com.priletia.app.R.layout.account_operation_load_state);
            sKeys.put("layout/account_operation_section_header_0", com.priletia.app.R.layout.account_operation_section_header);
            sKeys.put("layout/account_operation_skeleton_item_0", com.priletia.app.R.layout.account_operation_skeleton_item);
            sKeys.put("layout/account_operations_fragment_0", com.priletia.app.R.layout.account_operations_fragment);
            sKeys.put("layout/account_operations_row_0", com.priletia.app.R.layout.account_operations_row);
            sKeys.put("layout/account_overview_fragment_0", com.priletia.app.R.layout.account_overview_fragment);
            sKeys.put("layout/account_overview_group_skeleton_0", com.priletia.app.R.layout.account_overview_group_skeleton);
            sKeys.put("layout/account_overview_row_0", com.priletia.app.R.layout.account_overview_row);
            sKeys.put("layout/account_overview_section_header_0", com.priletia.app.R.layout.account_overview_section_header);
            sKeys.put("layout/account_overview_skeleton_0", com.priletia.app.R.layout.account_overview_skeleton);
            sKeys.put("layout/account_overview_skeleton_item_0", com.priletia.app.R.layout.account_overview_skeleton_item);
            sKeys.put("layout/account_search_fragment_0", com.priletia.app.R.layout.account_search_fragment);
            sKeys.put("layout/account_search_include_download_0", com.priletia.app.R.layout.account_search_include_download);
            sKeys.put("layout/account_search_loading_0", com.priletia.app.R.layout.account_search_loading);
            sKeys.put("layout/account_transaction_detail_fragment_0", com.priletia.app.R.layout.account_transaction_detail_fragment);
            sKeys.put("layout/accounts_empty_data_layout_0", com.priletia.app.R.layout.accounts_empty_data_layout);
            sKeys.put("layout/accounts_search_box_0", com.priletia.app.R.layout.accounts_search_box);
            sKeys.put("layout/activity_investments_portfolio_0", com.priletia.app.R.layout.activity_investments_portfolio);
            sKeys.put("layout/activity_language_selection_0", com.priletia.app.R.layout.activity_language_selection);
            sKeys.put("layout/beneficiary_poland_layout_0", com.priletia.app.R.layout.beneficiary_poland_layout);
            sKeys.put("layout/beneficiary_summary_layout_0", com.priletia.app.R.layout.beneficiary_summary_layout);
            sKeys.put("layout/card_operations_day_item_0", com.priletia.app.R.layout.card_operations_day_item);
            sKeys.put("layout/card_operations_month_item_0", com.priletia.app.R.layout.card_operations_month_item);
            sKeys.put("layout/card_operations_month_item_skeleton_0", com.priletia.app.R.layout.card_operations_month_item_skeleton);
            sKeys.put("layout/card_operations_single_item_0", com.priletia.app.R.layout.card_operations_single_item);
            sKeys.put("layout/country_list_skeleton_item_0", com.priletia.app.R.layout.country_list_skeleton_item);
            sKeys.put("layout/creditcard_item_0", com.priletia.app.R.layout.creditcard_item);
            sKeys.put("layout/custom_dialog_menu_0", com.priletia.app.R.layout.custom_dialog_menu);
            sKeys.put("layout/custom_popup_item_0", com.priletia.app.R.layout.custom_popup_item);
            sKeys.put("layout/custom_postbox_three_dots_extension_0", com.priletia.app.R.layout.custom_postbox_three_dots_extension);
            sKeys.put("layout/dashboard_client_item_0", com.priletia.app.R.layout.dashboard_client_item);
            sKeys.put("layout/dashboard_client_switcher_0", com.priletia.app.R.layout.dashboard_client_switcher);
            sKeys.put("layout/dashboard_investment_item_0", com.priletia.app.R.layout.dashboard_investment_item);
            sKeys.put("layout/dashboard_investments_0", com.priletia.app.R.layout.dashboard_investments);
            sKeys.put("layout/dashboard_life_insurance_0", com.priletia.app.R.layout.dashboard_life_insurance);
            sKeys.put("layout/dashboard_life_insurance_item_0", com.priletia.app.R.layout.dashboard_life_insurance_item);
            sKeys.put("layout/dashboard_linked_account_0", com.priletia.app.R.layout.dashboard_linked_account);
            sKeys.put("layout/dashboard_linked_accounts_skeleton_0", com.priletia.app.R.layout.dashboard_linked_accounts_skeleton);
            sKeys.put("layout/dashboard_loan_item_0", com.priletia.app.R.layout.dashboard_loan_item);
            sKeys.put("layout/dashboard_loans_0", com.priletia.app.R.layout.dashboard_loans);
            sKeys.put("layout/dashboard_loans_item_0", com.priletia.app.R.layout.dashboard_loans_item);
            sKeys.put("layout/dashboard_other_acccounts_item_0", com.priletia.app.R.layout.dashboard_other_acccounts_item);
            sKeys.put("layout/dashboard_other_accounts_0", com.priletia.app.R.layout.dashboard_other_accounts);
            sKeys.put("layout/dashboard_skeleton_item_0", com.priletia.app.R.layout.dashboard_skeleton_item);
            sKeys.put("layout/error_page_layout_0", com.priletia.app.R.layout.error_page_layout);
            sKeys.put("layout/error_screen_content_0", com.priletia.app.R.layout.error_screen_content);
            sKeys.put("layout/fragment_account_operation_details_0", com.priletia.app.R.layout.fragment_account_operation_details);
            sKeys.put("layout/fragment_account_operations_0", com.priletia.app.R.layout.fragment_account_operations);
            sKeys.put("layout/fragment_account_transaction_overview_0", com.priletia.app.R.layout.fragment_account_transaction_overview);
            sKeys.put("layout/fragment_activation_code_0", com.priletia.app.R.layout.fragment_activation_code);
            sKeys.put("layout/fragment_approve_no_sign_0", com.priletia.app.R.layout.fragment_approve_no_sign);
            sKeys.put("layout/fragment_beneficiary_0", com.priletia.app.R.layout.fragment_beneficiary);
            sKeys.put("layout/fragment_card_operations_0", com.priletia.app.R.layout.fragment_card_operations);
            sKeys.put("layout/fragment_cards_overview_0", com.priletia.app.R.layout.fragment_cards_overview);
            sKeys.put("layout/fragment_change_user_0", com.priletia.app.R.layout.fragment_change_user);
            sKeys.put("layout/fragment_confirm_phone_number_0", com.priletia.app.R.layout.fragment_confirm_phone_number);
            sKeys.put("layout/fragment_corporate_dashboard_page_0", com.priletia.app.R.layout.fragment_corporate_dashboard_page);
            sKeys.put("layout/fragment_creditor_account_list_0", com.priletia.app.R.layout.fragment_creditor_account_list);
            sKeys.put("layout/fragment_dashboard_client_switch_0", com.priletia.app.R.layout.fragment_dashboard_client_switch);
            sKeys.put("layout/fragment_document_search_0", com.priletia.app.R.layout.fragment_document_search);
            sKeys.put("layout/fragment_dummy_login_entry_0", com.priletia.app.R.layout.fragment_dummy_login_entry);
            // The default tag of fragment_emerald_pulsar_pin_page. With the two qualified tags
            // above, three keys share this value.
            sKeys.put("layout/fragment_emerald_pulsar_pin_page_0", com.priletia.app.R.layout.fragment_emerald_pulsar_pin_page);
            sKeys.put("layout/fragment_external_creditor_list_0", com.priletia.app.R.layout.fragment_external_creditor_list);
            sKeys.put("layout/fragment_initial_password_0", com.priletia.app.R.layout.fragment_initial_password);
            sKeys.put("layout/fragment_introduction_0", com.priletia.app.R.layout.fragment_introduction);
            sKeys.put("layout/fragment_introduction_child_0", com.priletia.app.R.layout.fragment_introduction_child);
            sKeys.put("layout/fragment_loan_0", com.priletia.app.R.layout.fragment_loan);
            sKeys.put("layout/fragment_login_v1_0", com.priletia.app.R.layout.fragment_login_v1);
            sKeys.put("layout/fragment_native_dashboard_0", com.priletia.app.R.layout.fragment_native_dashboard);
            sKeys.put("layout/fragment_newpayment_debtor_list_0", com.priletia.app.R.layout.fragment_newpayment_debtor_list);
            sKeys.put("layout/fragment_oob_success_0", com.priletia.app.R.layout.fragment_oob_success);
            sKeys.put("layout/fragment_oob_web_login_0", com.priletia.app.R.layout.fragment_oob_web_login);
            sKeys.put("layout/fragment_payment_frequency_list_0", com.priletia.app.R.layout.fragment_payment_frequency_list);
            sKeys.put("layout/fragment_payment_initiation_0", com.priletia.app.R.layout.fragment_payment_initiation);
            sKeys.put("layout/fragment_payment_internal_creditor_list_0", com.priletia.app.R.layout.fragment_payment_internal_creditor_list);
            sKeys.put("layout/fragment_payment_success_0", com.priletia.app.R.layout.fragment_payment_success);
            sKeys.put("layout/fragment_payment_summery_0", com.priletia.app.R.layout.fragment_payment_summery);
            sKeys.put("layout/fragment_poland_countries_list_0", com.priletia.app.R.layout.fragment_poland_countries_list);
            sKeys.put("layout/fragment_portfolio_download_0", com.priletia.app.R.layout.fragment_portfolio_download);
            sKeys.put("layout/fragment_pricing_conditions_result_0", com.priletia.app.R.layout.fragment_pricing_conditions_result);
            sKeys.put("layout/fragment_pulsar_consent_0", com.priletia.app.R.layout.fragment_pulsar_consent);
            sKeys.put("layout/fragment_pulsar_pin_page_v2_0", com.priletia.app.R.layout.fragment_pulsar_pin_page_v2);
            sKeys.put("layout/fragment_regis_progressindicator_0", com.priletia.app.R.layout.fragment_regis_progressindicator);
            sKeys.put("layout/fragment_scheduled_payments_0", com.priletia.app.R.layout.fragment_scheduled_payments);
            sKeys.put("layout/fragment_success_0", com.priletia.app.R.layout.fragment_success);
            sKeys.put("layout/fragment_user_consent_0", com.priletia.app.R.layout.fragment_user_consent);
            sKeys.put("layout/investment_details_skeleton_item_0", com.priletia.app.R.layout.investment_details_skeleton_item);
            sKeys.put("layout/investment_search_box_0", com.priletia.app.R.layout.investment_search_box);
            sKeys.put("layout/layout_account_0", com.priletia.app.R.layout.layout_account);
            sKeys.put("layout/layout_account_search_amount_bottomsheet_0", com.priletia.app.R.layout.layout_account_search_amount_bottomsheet);
            sKeys.put("layout/layout_account_search_downloadsheet_0", com.priletia.app.R.layout.layout_account_search_downloadsheet);
            sKeys.put("layout/layout_account_search_type_bottomsheet_0", com.priletia.app.R.layout.layout_account_search_type_bottomsheet);
            sKeys.put("layout/layout_frequency_list_item_0", com.priletia.app.R.layout.layout_frequency_list_item);
            sKeys.put("layout/layout_loanheader_0", com.priletia.app.R.layout.layout_loanheader);
            sKeys.put("layout/layout_payment_alphabet_index_0", com.priletia.app.R.layout.layout_payment_alphabet_index);
            sKeys.put("layout/layout_term_loan_0", com.priletia.app.R.layout.layout_term_loan);
            sKeys.put("layout/layout_white_header_bar_0", com.priletia.app.R.layout.layout_white_header_bar);
            sKeys.put("layout/loan_details_item_0", com.priletia.app.R.layout.loan_details_item);
            sKeys.put("layout/new_auth_activity_0", com.priletia.app.R.layout.new_auth_activity);
            sKeys.put("layout/new_login_activity_0", com.priletia.app.R.layout.new_login_activity);
            sKeys.put("layout/newpayment_debtor_item_0", com.priletia.app.R.layout.newpayment_debtor_item);
            sKeys.put("layout/newpayments_empty_data_layout_0", com.priletia.app.R.layout.newpayments_empty_data_layout);
            sKeys.put("layout/newpayments_grouped_debtor_list_layout_0", com.priletia.app.R.layout.newpayments_grouped_debtor_list_layout);
            sKeys.put("layout/oob_belgium_self_service_layout_0", com.priletia.app.R.layout.oob_belgium_self_service_layout);
            sKeys.put("layout/payment_alphabet_index_layout_0", com.priletia.app.R.layout.payment_alphabet_index_layout);
            sKeys.put("layout/payment_child_account_list_layout_0", com.priletia.app.R.layout.payment_child_account_list_layout);
            sKeys.put("layout/payment_creditor_account_layout_0", com.priletia.app.R.layout.payment_creditor_account_layout);
            sKeys.put("layout/payment_debtor_account_layout_0", com.priletia.app.R.layout.payment_debtor_account_layout);
            sKeys.put("layout/payment_empty_data_layout_0", com.priletia.app.R.layout.payment_empty_data_layout);
            sKeys.put("layout/payment_external_creditor_account_layout_0", com.priletia.app.R.layout.payment_external_creditor_account_layout);
            sKeys.put("layout/payment_external_creditor_child_layout_0", com.priletia.app.R.layout.payment_external_creditor_child_layout);
            sKeys.put("layout/payment_external_creditor_child_list_item_layout_0", com.priletia.app.R.layout.payment_external_creditor_child_list_item_layout);
            sKeys.put("layout/payment_external_creditor_grouped_layout_0", com.priletia.app.R.layout.payment_external_creditor_grouped_layout);
            sKeys.put("layout/payment_external_creditor_parent_layout_0", com.priletia.app.R.layout.payment_external_creditor_parent_layout);
            sKeys.put("layout/payment_external_creditor_skeleton_item_0", com.priletia.app.R.layout.payment_external_creditor_skeleton_item);
            sKeys.put("layout/payment_frequency_item_layout_0", com.priletia.app.R.layout.payment_frequency_item_layout);
            sKeys.put("layout/payment_frequency_layout_0", com.priletia.app.R.layout.payment_frequency_layout);
            sKeys.put("layout/payment_grouped_account_list_layout_0", com.priletia.app.R.layout.payment_grouped_account_list_layout);
            sKeys.put("layout/payment_initiation_layout_0", com.priletia.app.R.layout.payment_initiation_layout);
            sKeys.put("layout/payment_internat_creditor_account_layout_0", com.priletia.app.R.layout.payment_internat_creditor_account_layout);
            sKeys.put("layout/payment_success_page_layout_0", com.priletia.app.R.layout.payment_success_page_layout);
            sKeys.put("layout/payment_summery_layout_0", com.priletia.app.R.layout.payment_summery_layout);
            sKeys.put("layout/portfolio_download_item_0", com.priletia.app.R.layout.portfolio_download_item);
            sKeys.put("layout/progress_bar_0", com.priletia.app.R.layout.progress_bar);
            sKeys.put("layout/rib_account_item_0", com.priletia.app.R.layout.rib_account_item);
            sKeys.put("layout/rib_accounts_0", com.priletia.app.R.layout.rib_accounts);
            sKeys.put("layout/rib_details_fragment_0", com.priletia.app.R.layout.rib_details_fragment);
            sKeys.put("layout/rib_overview_fragment_0", com.priletia.app.R.layout.rib_overview_fragment);
            sKeys.put("layout/rib_skeleton_item_0", com.priletia.app.R.layout.rib_skeleton_item);
            sKeys.put("layout/search_filter_item_0", com.priletia.app.R.layout.search_filter_item);
            sKeys.put("layout/search_history_item_0", com.priletia.app.R.layout.search_history_item);
            sKeys.put("layout/skeleton_generic_product_0", com.priletia.app.R.layout.skeleton_generic_product);
            sKeys.put("layout/skeleton_generic_product_amount_0", com.priletia.app.R.layout.skeleton_generic_product_amount);
            sKeys.put("layout/sticky_header_layout_0", com.priletia.app.R.layout.sticky_header_layout);
            sKeys.put("layout/toolbar_investments_0", com.priletia.app.R.layout.toolbar_investments);
            sKeys.put("layout/transaction_history_date_header_0", com.priletia.app.R.layout.transaction_history_date_header);
            sKeys.put("layout/transaction_history_details_layout_0", com.priletia.app.R.layout.transaction_history_details_layout);
            sKeys.put("layout/transaction_history_list_item_0", com.priletia.app.R.layout.transaction_history_list_item);
            sKeys.put("layout/transaction_history_list_item_layout_0", com.priletia.app.R.layout.transaction_history_list_item_layout);
            sKeys.put("layout/transaction_history_list_layout_0", com.priletia.app.R.layout.transaction_history_list_layout);
            sKeys.put("layout/transaction_history_load_state_0", com.priletia.app.R.layout.transaction_history_load_state);
            sKeys.put("layout/transaction_history_recurring_payment_list_layout_0", com.priletia.app.R.layout.transaction_history_recurring_payment_list_layout);
            sKeys.put("layout/transaction_history_single_payment_list_layout_0", com.priletia.app.R.layout.transaction_history_single_payment_list_layout);
            sKeys.put("layout/transaction_signing_fragment_0", com.priletia.app.R.layout.transaction_signing_fragment);
            sKeys.put("layout/transaction_summary_oob_belgium_payment_layout_0", com.priletia.app.R.layout.transaction_summary_oob_belgium_payment_layout);
            sKeys.put("layout/transaction_summary_oob_check_book_order_layout_0", com.priletia.app.R.layout.transaction_summary_oob_check_book_order_layout);
            sKeys.put("layout/transaction_summary_oob_credit_card_order_0", com.priletia.app.R.layout.transaction_summary_oob_credit_card_order);
            sKeys.put("layout/transaction_summary_oob_credit_transfer_layout_0", com.priletia.app.R.layout.transaction_summary_oob_credit_transfer_layout);
            sKeys.put("layout/transaction_summary_oob_debit_transfer_layout_0", com.priletia.app.R.layout.transaction_summary_oob_debit_transfer_layout);
            sKeys.put("layout/transaction_summary_oob_new_third_party_layout_0", com.priletia.app.R.layout.transaction_summary_oob_new_third_party_layout);
            sKeys.put("layout/transaction_summary_oob_operation_layout_0", com.priletia.app.R.layout.transaction_summary_oob_operation_layout);
            sKeys.put("layout/transaction_summary_row_layout_0", com.priletia.app.R.layout.transaction_summary_row_layout);
            sKeys.put("layout/view_account_header_0", com.priletia.app.R.layout.view_account_header);
            sKeys.put("layout/view_account_header_skeleton_0", com.priletia.app.R.layout.view_account_header_skeleton);
            sKeys.put("layout/view_address_book_section_0", com.priletia.app.R.layout.view_address_book_section);
            sKeys.put("layout/view_amount_section_0", com.priletia.app.R.layout.view_amount_section);
            sKeys.put("layout/view_be_date_container_0", com.priletia.app.R.layout.view_be_date_container);
            sKeys.put("layout/view_card_state_0", com.priletia.app.R.layout.view_card_state);
            sKeys.put("layout/view_creditor_empty_section_0", com.priletia.app.R.layout.view_creditor_empty_section);
            sKeys.put("layout/view_creditor_filled_section_fr_0", com.priletia.app.R.layout.view_creditor_filled_section_fr);
            sKeys.put("layout/view_creditor_section_0", com.priletia.app.R.layout.view_creditor_section);
            sKeys.put("layout/view_creditor_section_fr_0", com.priletia.app.R.layout.view_creditor_section_fr);
            sKeys.put("layout/view_debtor_empty_section_0", com.priletia.app.R.layout.view_debtor_empty_section);
            sKeys.put("layout/view_debtor_filled_section_0", com.priletia.app.R.layout.view_debtor_filled_section);
            sKeys.put("layout/view_debtor_section_0", com.priletia.app.R.layout.view_debtor_section);
            sKeys.put("layout/view_france_date_container_0", com.priletia.app.R.layout.view_france_date_container);
            sKeys.put("layout/view_repeat_section_0", com.priletia.app.R.layout.view_repeat_section);
            // The default tag of warning_item, the layout numbered 171.
            sKeys.put("layout/warning_item_0", com.priletia.app.R.layout.warning_item);
        }
    }
}
