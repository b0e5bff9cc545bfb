/*
 * Static helpers for account display and styled UI text: they map account-type strings to icon and
 * label resources, mask account numbers, and build spannables with a leading icon, a typeface or a
 * shrunken two-character tail. They also resolve strings, the language code and device resources.
 * Several methods reach resources through the application object from Companion.get(), using
 * either its current activity or its application context, so they rely on those being available.
 * formatSuperscriptAfter and formatSuperscriptSuffix build on styleTextWithFont, which wraps
 * applyTypeface.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.RelativeSizeSpan;

import com.priletia.app.PrileTiaApplication;
import com.priletia.app.R;
import com.priletia.app.ui.view.MoneyViewSuperscriptSpan;
import com.priletia.core.resources.ResourceIds;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import androidx.core.content.ContextCompat;
import app.features.FeatureFlags;
import androidx.core.content.res.ResourcesCompat;
import app.payment2.PaymentAccountStatus;
import android.text.style.TypefaceSpan;
import storage.prefs.PrivatePreferences;

public class AppUtils {

    private static final String TAG = "Utils";

    @Deprecated(since="Use com.priletia.shared.payments.utils.PaymentUtils")
    public static int getAccountIcon(String accountType) {
        int iconId = ResourceIds.drawable.current_account_icon;
        if (accountType != null) {
            // Only the first space-separated word decides the icon, so "SSA Plus" maps to the
            // savings icon; null or any other first word keeps the current-account default.
            switch (accountType.split(" ")[0]) {
                case "SSA" -> iconId = ResourceIds.drawable.savings_account_icon;
                case "Investment" -> iconId = ResourceIds.drawable.inventment_account_icon;
            }
        }
        return iconId;
    }

    @Deprecated(since = "Use com.priletia.shared.payments.utils.PaymentUtils")
    public static int getAccountTypeResId(String paymentAccountStatus) {
        if (paymentAccountStatus != null) {
            // Normalises the input into a constant-style name: "current-account" becomes "current
            // account", then "current_account", then "CURRENT_ACCOUNT", with runs of spaces
            // collapsing into one underscore.
            paymentAccountStatus = paymentAccountStatus
                    .replace("-", " ")
                    .replaceAll("\\u0020+", "_") // replace spaces with underscores
                    .toUpperCase(Locale.ENGLISH);

            var type = PaymentAccountStatus.valueOf(paymentAccountStatus);
            var resId = type.getResId();

            // A zero id falls back to a label chosen by substring, checked in order: CURRENT
            // first, then SSA, and anything else is treated as an investment account.
            if (resId == 0) {
                if (paymentAccountStatus.contains("CURRENT")) {
                    resId = ResourceIds.string.current_account;
                } else if (paymentAccountStatus.contains("SSA")) {
                    resId = ResourceIds.string.ssa_long_account;
                } else {
                    resId = ResourceIds.string.investment_account;
                }
            }
            return resId;
        }
        // Null input yields 0, which Android treats as no resource.
        return 0;
    }

    /**
     * Returns the package version code, or -1 if the package cannot be found.
     */
    public static int getAppVersionCode() {
        try {
            //use private banking application
            PrileTiaApplication prileTiaApplication = PrileTiaApplication.Companion.get();
            // Package name and package manager come from the current activity, so one must be
            // available when this is called.
            Context current = prileTiaApplication.getCurrentActivity();
            String packageName = current.getPackageName();
            return current.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    /**
     * Builds spannable string set the image at the beginning of the string and and text by the side of the image
     */
    public static SpannableString buildIconText(String text, Integer iconId, Context context) {
        // Two leading spaces reserve character 0 for the icon and a gap before the text, so the
        // result is two characters longer than text.
        final SpannableString spannableString = new SpannableString("  " + text);

        // An id of 0, or a drawable lookup that returns null, leaves the padded text without any
        // spans.
        if (iconId != 0) {

            final Drawable icon = ContextCompat.getDrawable(context, iconId);

            if (icon != null) {
                final int iconBound = (int) context.getResources().getDimension(ResourceIds.dimen.image_span_bound);
                // Indent for wrapped lines is half the icon bound plus the drawable's intrinsic
                // width; a 24 px bound and a 48 px wide drawable give 12 + 48 = 60 px.
                final int bulletRowPadding = (int) (iconBound * 0.5 + icon.getIntrinsicWidth());

                // Bounds must be set before the ImageSpan draws; the icon is drawn as an iconBound
                // square whatever its intrinsic size.
                icon.setBounds(0, 0, iconBound, iconBound);
                spannableString.setSpan(new ImageSpan(icon, DynamicDrawableSpan.ALIGN_BOTTOM), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The first-line margin is 0 and later lines get bulletRowPadding, so wrapped text
                // lines up past the icon.
                spannableString.setSpan(new LeadingMarginSpan.Standard(0, bulletRowPadding), 0, text.length(), 0);
            }
        }
        return spannableString;
    }

    public static String getLanguageCode() {
        // Flags are checked in order, so English wins over French and German; only the English
        // path reads the saved selection, defaulting to "en", and with no flag enabled an empty
        // string comes back.
        if (FeatureFlags.isEnglishEnabled()) {
            return PrivatePreferences.getStringOr("selectedLanguage", "en", PrileTiaApplication.Companion.get().getApplicationContext());
        }
        if (FeatureFlags.isFrenchEnabled()) {
            return "fr";
        }
        if (FeatureFlags.isGermanEnabled()) {
            return "de";
        }

        return "";
    }

    public static String maskAccountNumber(String accountNumber) {

        StringBuilder mask = new StringBuilder();

        // One bullet per character except the last two: "12345678" yields six bullets followed by
        // "78". The input needs at least two characters, or substring throws.
        for (int i = 0; i < accountNumber.length() - 2; i++) {
            mask.append("\u2022");
        }
        mask.append(accountNumber.substring(accountNumber.length() - 2, accountNumber.length()));

        return mask.toString();
    }

    /**
     * Applies the specified typeface to the given text.
     *
     * @param text     The input text to apply the typeface to.
     * @param fontStyle The desired typeface style.
     * @return A `SpannableString` with the applied typeface.
     */
    @NotNull
    public static SpannableString applyTypeface(String text, Typeface fontStyle) {
        // Null is treated as empty text, so the SpannableString constructor is never given null.
        if (text == null) {
            text = "";
        }
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new TypefaceSpan(fontStyle), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Styles the provided text with the specified font.
     *
     * @param inputText The input text to be styled.
     * @param fontStyleResId The resource ID of the desired typeface style.
     * @return A `SpannableString` with the specified styling applied.
     */
    public static SpannableString styleTextWithFont(String inputText, int fontStyleResId) {
        // The font is loaded through the application context rather than an activity.
        return applyTypeface(inputText, ResourcesCompat.getFont(PrileTiaApplication.Companion.get().getApplicationContext(), fontStyleResId));
    }

    public static String maskWithAsterisks(String str) {
        StringBuilder mask = new StringBuilder();

        // Same masking as maskAccountNumber but with asterisks: "abcd" gives "**cd". With fewer
        // than two characters the append range starts below zero and throws.
        for (int i = 0; i < str.length() - 2; i++) {
            mask.append("*");
        }

        mask.append(str, str.length() - 2, str.length());

        return mask.toString();
    }

    public static String getLocalizedString(String str) {
        // Treats str as a string resource name; when no resource has that name, the input itself
        // is returned unchanged.
        int id = AppUtils.getStringResourceId(str);
        if (id != 0) {
            return PrileTiaApplication.Companion.get().getCurrentActivity().getString(id);
        } else {
            return str;
        }
    }

    public static int getStringResourceId(final String name) {
        try {
            PrileTiaApplication instance = PrileTiaApplication.Companion.get();
            Context context = instance.getCurrentActivity();
            Resources resources = context.getResources();
            // getIdentifier searches the current activity's package by name and type and returns 0
            // when nothing matches.
            return resources.getIdentifier(name, "string", context.getPackageName());
        } catch (Resources.NotFoundException e) {
            return 0;
        }
    }

    @Deprecated
    public static boolean isTablet() {
        Resources res = PrileTiaApplication.Companion.get().getResources();
        // The answer comes from the isTablet boolean resource in the application's resources.
        return res.getBoolean(R.bool.isTablet);
    }

    public static SpannableStringBuilder formatSuperscriptAfter(String value, String matchedValue, String superScript) {
        SpannableStringBuilder spanText = new SpannableStringBuilder(
                styleTextWithFont(value, com.calrinor.mobi.emerald.theme.R.font.abnamrosans_semi_bold)
        );
        // Spans the two characters after the first character of the first match: for value "12,50"
        // and matchedValue ",", indexOf is 2, so range 3..5 ("50") is raised and shrunk to 75%. A
        // missing match gives -1, so the first two characters are styled instead.
        spanText.setSpan(new MoneyViewSuperscriptSpan(), value.indexOf(matchedValue) + 1, value.indexOf(matchedValue) + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new RelativeSizeSpan(0.75F), value.indexOf(matchedValue) + 1, value.indexOf(matchedValue) + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanText;
    }

    /**
     * Shrinks the last two characters, such as the cents, and raises them when useSuperscriptSpan
     * is true. Value must have at least two characters.
     */
    public static SpannableStringBuilder formatSuperscriptSuffix(String value, boolean useSuperscriptSpan) {
        // The semi-bold font covers the whole value before the tail spans are layered on top.
        SpannableStringBuilder spanText = new SpannableStringBuilder(
                styleTextWithFont(value, com.calrinor.mobi.emerald.theme.R.font.abnamrosans_semi_bold));
        if (useSuperscriptSpan) {
            spanText.setSpan(new MoneyViewSuperscriptSpan(), spanText.length() - 2, spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The 75% size applies whether or not the tail is raised; for "12,50" the range is 3..5,
        // that is "50".
        spanText.setSpan(new RelativeSizeSpan(.75f), spanText.length() - 2, spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanText;
    }


}
