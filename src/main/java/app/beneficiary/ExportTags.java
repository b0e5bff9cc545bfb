/*
 * Static tag field, not final, so its value can change after load.
 */
package app.beneficiary;

public final class ExportTags {
    public static String exportTag = "Ia.o";
}
