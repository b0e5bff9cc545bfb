/*
 * Mutable static tag whose initial literal matches ExportTags.exportTag.
 */
package app.beneficiary;

public final class ReportTags {
    public static String reportTag = "Ia.o";
}
