/*
 * Integer ids for bindable property names, numbered densely from 0 to 120 in case-sensitive
 * character-code order of the names. Each field is a compile-time constant, so callers store the
 * number itself rather than a reference to the field, and changing a value needs those callers
 * recompiled.
 */
package app.databinding2;

/**
 * Holds only constants. Ids rise by one with each name, so inserting a name in the middle shifts
 * every later id.
 */
public class BindingIds {
    /**
     * The underscore comes after uppercase letters but before lowercase ones, and every other name
     * starts lowercase, so _all sorts first and takes 0.
     */
    public static final int _all = 0;
    public static final int account = 1;
    public static final int accountGroupType = 2;
    public static final int accountOperation = 3;
    public static final int accountOverview = 4;
    public static final int accountResponseState = 5;
    public static final int alertDialogModel = 6;
    public static final int alignRight = 7;
    public static final int allPositions = 8;
    /**
     * alphabet follows allPositions because the third letters compare as l before p.
     */
    public static final int alphabet = 9;
    public static final int amount = 10;
    public static final int applyButtonEnabled = 11;
    public static final int assetClass = 12;
    public static final int boldness = 13;
    public static final int btnEnabled = 14;
    public static final int buttonText = 15;
    public static final int callIsLoading = 16;
    public static final int cardViewModel = 17;
    public static final int checked = 18;
    public static final int clientName = 19;
    public static final int clientResponseState = 20;
    public static final int commonApi = 21;
    public static final int compartment = 22;
    public static final int country = 23;
    public static final int creditorAccount = 24;
    public static final int creditorAccountDetail = 25;
    public static final int dashboardViewModel = 26;
    public static final int date = 27;
    public static final int dateSubTitle = 28;
    public static final int debtorAccount = 29;
    public static final int debtorAccountGroup = 30;
    public static final int errorText = 31;
    public static final int expanded = 32;
    public static final int filterEnabled = 33;
    public static final int filterType = 34;
    public static final int filtered = 35;
    public static final int fiveYearsGraphEnabled = 36;
    public static final int formattedPrice = 37;
    public static final int formattedRefAmount = 38;
    public static final int headerLabel = 39;
    public static final int headerText = 40;
    public static final int hintText = 41;
    public static final int hostComparisonWarningNotification = 42;
    public static final int icon = 43;
    /**
     * A property literally named id, numbered 44 like any other entry.
     */
    public static final int id = 44;
    public static final int image = 45;
    public static final int inboxArchiveData = 46;
    public static final int infoIcon = 47;
    public static final int infoText = 48;
    public static final int instrName = 49;
    public static final int introductionPageModel = 50;
    public static final int investment = 51;
    public static final int investmentType = 52;
    public static final int investments = 53;
    /**
     * Sorted by its third letter, B, which comes before C in isCommonApi and isCreditor.
     */
    public static final int isBEApp = 54;
    public static final int isCommonApi = 55;
    public static final int isCreditor = 56;
    public static final int isOpen = 57;
    public static final int key = 58;
    public static final int linkedAccountsVisible = 59;
    public static final int listener = 60;
    public static final int loan = 61;
    public static final int message = 62;
    /**
     * message, message1 and message2 are three separate ids (62, 63, 64); a digit suffix sorts
     * after the bare name.
     */
    public static final int message1 = 63;
    public static final int message2 = 64;
    public static final int model = 65;
    public static final int month = 66;
    public static final int movementSearch = 67;
    public static final int nature = 68;
    public static final int natureCode = 69;
    public static final int newNativeColors = 70;
    public static final int operation = 71;
    public static final int payment = 72;
    public static final int paymentFrequencyItem = 73;
    public static final int paymentInitiationViewModel = 74;
    public static final int popupOpen = 75;
    public static final int portfolio = 76;
    public static final int position = 77;
    public static final int previousSelectedFrequency = 78;
    public static final int priceSubTitle = 79;
    public static final int quantity = 80;
    public static final int quarter = 81;
    public static final int query = 82;
    public static final int response = 83;
    public static final int ribAccountOverviewViewModel = 84;
    public static final int sdmViewModel = 85;
    public static final int selected = 86;
    public static final int selectedDateTotalAmount = 87;
    public static final int showAmount = 88;
    public static final int showElements = 89;
    public static final int showFrame = 90;
    public static final int showIcon = 91;
    public static final int showPercentageComponent = 92;
    public static final int showProgress = 93;
    public static final int showProgressBar = 94;
    public static final int showSkeleton = 95;
    public static final int showSkeletonHeader = 96;
    public static final int showSwitchIcon = 97;
    public static final int showTabs = 98;
    public static final int showWarning = 99;
    public static final int sortedBy = 100;
    public static final int sortedByArrow = 101;
    public static final int sortingEnabled = 102;
    public static final int state = 103;
    public static final int status = 104;
    public static final int statusCode = 105;
    public static final int statusIconVisible = 106;
    public static final int subAssetClass = 107;
    /**
     * subTitle (108) and subtitle (109) differ only in case and are distinct ids. Uppercase T,
     * code 84, sorts before lowercase t, code 116.
     */
    public static final int subTitle = 108;
    public static final int subtitle = 109;
    public static final int subtypeString = 110;
    public static final int switchIconVisible = 111;
    public static final int tabletIcon = 112;
    public static final int text = 113;
    public static final int title = 114;
    public static final int transaction = 115;
    public static final int utils = 116;
    public static final int value = 117;
    /**
     * viewModel (118) and viewmodel (119) are also distinct ids. Using one where the other was
     * meant binds a different property.
     */
    public static final int viewModel = 118;
    public static final int viewmodel = 119;
    /**
     * The last id is 120, so there are 121 ids counting _all.
     */
    public static final int visible = 120;
}
