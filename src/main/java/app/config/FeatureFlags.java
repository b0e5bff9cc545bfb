package app.config;

import config.Country;

public final class FeatureFlags {
  // region Public Methods
  public static boolean isEnabled() {
    return true;
  }

  /** The country of this build's flavour, as config.FeatureFlags holds it. */
  public static Country country() {
    return config.FeatureFlags.INSTANCE.getCountry();
  }

  /** Whether this build is the Belgian one; some requests carry the country ("be" or "fr"). */
  public static final boolean isBelgium = country() == Country.BELGIUM;

  /** The activation code hash check runs in production builds only, and this is not one. */
  public static boolean isActivationHashCheckEnabled() {
    return false;
  }
  /** Resending the activation code uses the newer OTP flow (the v2 resend endpoint). */
  public static boolean isOtpFlowEnabled() {
    return true;
  }
  /** The German build shows dates as "dd.MM.yy HH.mm Uhr"; the others keep the older pattern. */
  public static boolean isNewDateFormatEnabled() {
    return country() == Country.GERMANY;
  }
  /** A scheduled payment is signed with the PIN screen; the French build signs on its own (FR) screen. */
  public static boolean isPinSigningEnabled() {
    return country() != Country.FRANCE;
  }
  /** The payment screens use the newer flow (IBAN and beneficiary names rather than account numbers). */
  public static boolean isNewPaymentsEnabled() {
    return true;
  }
  /** The beneficiary search also matches the last name and the IBAN. */
  public static boolean isEnhancedSearchEnabled() {
    return true;
  }
  /** Beneficiaries with a Polish IBAN need an address and a country (the French payments flow). */
  public static boolean isPolandEnabled() {
    return country() == Country.FRANCE;
  }
  /** A beneficiary's IBAN must belong to a SEPA country (the list comes from the server). */
  public static boolean isSepaEnabled() {
    return true;
  }
  /** The creditor account number is checked before it can be chosen. */
  public static boolean isAccountValidationEnabled() {
    return true;
  }
  /** Payments to an IBAN typed in by the user are offered. */
  public static boolean isIbanPaymentEnabled() {
    return true;
  }
  /** Signing errors are shown with the server's error codes. */
  public static boolean isNewSigningErrorsEnabled() {
    return true;
  }
  /** The country whose fields the payment forms show: the build's own. */
  public static Country visibleCountry() {
    return country();
  }
  /** Accounts come with the newer payments API fields (balance object, IBAN and account label). */
  public static boolean isNewApi() {
    return isNewPaymentsEnabled();
  }
  /** The opinion list starts with its explanatory header text. */
  public static boolean isOpinionHeaderEnabled() {
    return true;
  }
  /** The build variant's name: its country's code ("BE", "FR" or "DE"). */
  public static String variantName() {
    switch (country()) {
      case FRANCE:
        return "FR";
      case GERMANY:
        return "DE";
      default:
        return "BE";
    }
  }
  /** Payments follow the French API (IBAN creditors, schedules for standing orders). */
  public static boolean isFrancePayment() {
    return country() == Country.FRANCE;
  }
  /** The Belgian payment initiation answers with the sign objects that the PIN then signs. */
  public static boolean isSignObjectsEnabled() {
    return country() == Country.BELGIUM;
  }
  /** This build runs on the primary (store release) platform. */
  public static boolean isPrimaryPlatform() {
    return true;
  }
  // endregion

  /** The menu shows the user's last logon (fetched from the server after the logon). */
  public static boolean isLastLoginEnabled() {
    return true;
  }

  /** No build keeps a last logon of its own on the device: only isLastLoginEnabled decides. */
  public static boolean isLastLoginAvailable() {
    return false;
  }

  /** The investment transactions info screen shows its own title and its type rows (every flavour here). */
  public static boolean isExtendedMode() {
    return true;
  }

  /** No build here restricts the transactions info screen to its description. */
  public static boolean isRestrictedMode() {
    return false;
  }
}
