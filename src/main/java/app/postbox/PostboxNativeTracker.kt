/*
 * Sends postbox analytics events whose names are built by string concatenation. Every key gets the
 * postbox_native_ prefix in track, and most keys also carry the current folder, inbox or archive,
 * which is chosen from isArchiveTab. Because isArchiveTab is mutable and getFolder reads it on
 * every call, switching tabs only needs that flag updated before the next event. The move-to-inbox
 * events leave the folder out.
 */
package app.postbox

import analytics.Analytics
import archive.util.TransactionList.SortField

class PostboxNativeTracker(var isArchiveTab: Boolean) {

    companion object{
        const val POSTBOX_NATIVE = "postbox_native_"

        const val SINGLE_DOWNLOAD = "_single_download"
        const val MOVE_TO_ARCHIVE = "_move_to_archive"
        const val FILTER = "filter_"
        const val TAB = "_tab"
        const val SORT_BY_DATE = "_sortby_date"
        const val SORT_BY_PORTFOLIO_ID = "_sortby_portfolio_id"
        const val SORT_BY_READ_UNREAD = "_sortby_read_unread"
        const val SORT_BY_ACCOUNT_NUMBER = "_sortby_account_number"
        const val SORT_BY_DOCUMENT_TYPE = "_sortby_document_type"

        const val INBOX = "inbox"
        const val ARCHIVE = "archive"
        const val MULTI_DOWNLOAD = "_multidownload"
        const val BUTTON = "_button"
        const val FILTER_ACCOUNT_NUMBERS ="_accountNumbers"
        const val FILTER_DOCTYPE ="_doctype"
        const val FILTER_PORTFOLIO_ID ="_portfolio_id"
        const val FILTER_FROM_DATE ="_from_date"
        const val FILTER_TO_DATE ="_to_date"
        const val FILTER_APPLY ="_apply"
        const val FILTER_RESET ="_reset"
        const val IN_PAGE_NAVIGATION ="_in_page_navigation"
        const val NO_DOCUMENTS ="_no_docs"
        const val SINGLE_DOWNLOAD_MORE_OPTIONS = "_single_download"
        const val MOVE_TO_ARCHIVE_MORE_OPTIONS = "_single_archive"
        const val MARK_UNREAD_MORE_OPTIONS = "_mark_as_unread"
        const val SHARE_PDF_MORE_OPTIONS = "_share_pdf"
        const val MARK_MOVE_TO_INBOX_MORE_OPTIONS = "postbox_more_options_move_to_inbox"
        const val MARK_READ_MORE_OPTIONS = "_mark_as_read"
        const val SHARE_PDF = "_share_pdf"
        const val SHARE_ZIP = "_share_zip"
        const val SELECT_FILE_SINGLE_DOWNLOAD = "_select_file_single_download"
        const val SELECT_MOVE_TO_INBOX = "postbox_select_move_to_inbox"

    }

    /**
     * The flag is read on each call. For example, with isArchiveTab set to true, moveToArchive
     * sends postbox_native_archive_move_to_archive.
     */
    fun getFolder() : String = if (isArchiveTab) ARCHIVE else INBOX

    fun moveToArchive() {
        track(getFolder() + MOVE_TO_ARCHIVE)
    }

    /**
     * Maps an action string to an event, and any string outside the six listed cases sends
     * nothing. MOVE_TO_INBOX sends postbox_native_postbox_more_options_move_to_inbox, with no
     * folder.
     */
    fun trackMoreOptions(action: String){
        when(action) {
            "DOWNLOAD" -> { track(getFolder() + SINGLE_DOWNLOAD_MORE_OPTIONS)}
            "MOVETOARCHIVE" -> { track(getFolder() + MOVE_TO_ARCHIVE_MORE_OPTIONS)}
            "MARK_UNREAD" -> { track(getFolder() + MARK_UNREAD_MORE_OPTIONS)}
            "SHARE" -> { track(getFolder() + SHARE_PDF_MORE_OPTIONS)}
            "MARK_READ" -> { track(getFolder() + MARK_READ_MORE_OPTIONS)}
            "MOVE_TO_INBOX" -> { track(MARK_MOVE_TO_INBOX_MORE_OPTIONS)}

        }

    }

    /**
     * A count of 1 or less, including 0, is tracked as a PDF share, and only counts above 1 are
     * tracked as a zip share.
     */
    fun shareFiles(fileCount: Int) {
        if(fileCount > 1)
            track(getFolder() + SHARE_ZIP)
        else
            track(getFolder() + SHARE_PDF)
    }

    /**
     * Uses the same threshold as shareFiles. Two files in the inbox give
     * postbox_native_inbox_multidownload, and one file gives the select-file single download
     * event.
     */
    fun downloadFiles(fileCount: Int) {
        if(fileCount > 1)
            track(getFolder() + MULTI_DOWNLOAD)
        else
            track(getFolder() + SELECT_FILE_SINGLE_DOWNLOAD)
    }

    fun moveToInbox(){
        track(SELECT_MOVE_TO_INBOX)
    }

    /**
     * The event name is the button type's tracking prefix, then the folder, then _button.
     */
    fun trackButton(buttonType: ButtonType) {
        track(buttonType.trackingPrefix()+getFolder()+BUTTON)
    }

    /**
     * Sends several events per call in a fixed order: from date, to date, any flagged optional
     * filters, then apply. With no flags set, three events are sent, ending with
     * postbox_native_filter_inbox_apply in the inbox.
     */
    fun trackFilter(
        documentFilterApplied: Boolean = false,
        portFolioFilterApplied: Boolean = false,
        accountFilterApplied: Boolean = false
    ) {
        track(FILTER+getFolder()+FILTER_FROM_DATE)
        track(FILTER+getFolder()+FILTER_TO_DATE)
        if(documentFilterApplied)
            track(FILTER+getFolder()+FILTER_DOCTYPE)

        if(portFolioFilterApplied)
            track(FILTER+getFolder()+FILTER_PORTFOLIO_ID)

        if(accountFilterApplied)
            track(FILTER+getFolder()+FILTER_ACCOUNT_NUMBERS)

        track(FILTER+getFolder()+FILTER_APPLY)

    }

    fun resetFilter() {
        track(FILTER+getFolder()+FILTER_RESET)
    }

    fun trackInPageNavigation(buttonType: NavigationButtonType) {
        track(buttonType.trackingPrefix()+getFolder() + IN_PAGE_NAVIGATION)
    }

    fun singleDownload() {
        track(getFolder() + SINGLE_DOWNLOAD)
    }

    /**
     * Each of the five listed SortField values maps to its own folder-scoped sort event.
     */
    fun sortBy(item: SortField) {
        when(item) {
            SortField.DATE -> track(getFolder()+ SORT_BY_DATE)
            SortField.PORTFOLIO_ID -> track(getFolder()+ SORT_BY_PORTFOLIO_ID)
            SortField.READ_UNREAD -> track(getFolder()+ SORT_BY_READ_UNREAD)
            SortField.ACCOUNT_NUMBER -> track(getFolder()+ SORT_BY_ACCOUNT_NUMBER)
            SortField.DOCUMENT_TYPE -> track(getFolder()+ SORT_BY_DOCUMENT_TYPE)
        }
    }

    fun trackTab() {
        track(getFolder()+ TAB)
    }

    /**
     * Every event passes through here, which adds the shared prefix before handing the name to
     * Analytics.track.
     */
    fun track(key: String){
        Analytics.track(POSTBOX_NATIVE+key)
    }
}
