/*
 * Static setters that store a DownloadManager and a PortfoliosActivityRepository in a
 * DownloadFragment's fields, one field per call.
 */
package app.investments.download2;

import app.investments.download.DownloadManager;
import portfolios.PortfoliosActivityRepository;

public final class DialogMembersInjector {
    public static void setFirstHelper(DownloadFragment instance, DownloadManager helper) {
        instance.downloadManager = helper;
    }

    public static void setSecondHelper(DownloadFragment instance, PortfoliosActivityRepository helper) {
        instance.portfoliosActivityRepository = helper;
    }
}
