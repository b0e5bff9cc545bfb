package archive.util

import com.google.gson.JsonArray
import com.priletia.postboxfiles.model.PostboxPortFolioIDs
import com.priletia.postboxfiles.model.PostboxSortingData
import app.postbox.PostboxPortFolioData
import util.FileSizeFormatter

/**
 * The actions offered on a postbox document. The companion keeps the postbox state that the
 * dashboard, its tabs and its dialogs share for the session: the chosen sorting and the filter
 * choices loaded from the server.
 */
enum class PostboxActionType {
    DOWNLOAD,
    MOVETOARCHIVE,
    MARK_UNREAD,
    SHARE,
    MARK_READ,
    MOVE_TO_INBOX;

    companion object {
        private const val ARCHIVE_TAB = 1

        private var sortingData = PostboxSortingData()
        private var accountNumbers = JsonArray()
        private var documentFilters: List<String> = emptyList()
        private var portFolioIds = PostboxPortFolioIDs()
        private var documentTypes: List<PostboxPortFolioData> = emptyList()

        /**
         * The tabs are inbox (0) and archive (1).
         */
        fun isArchiveTab(position: Int): Boolean = position == ARCHIVE_TAB

        /**
         * No ECM migration runs in this build.
         */
        fun isEcmMigrationEnabled(): Boolean = false

        /**
         * No fixed start date overrides the three-month window in this build.
         */
        fun isDateOverrideEnabled(): Boolean = false

        fun setSortingData(data: PostboxSortingData) {
            sortingData = data
        }

        fun getSortingData(): PostboxSortingData = sortingData

        fun saveAccountNumbers(numbers: JsonArray) {
            accountNumbers = numbers
        }

        fun getAccountNumbers(): JsonArray = accountNumbers

        fun saveDocumentFilters(filters: List<String>) {
            documentFilters = filters
        }

        fun getDocumentFilters(): List<String> = documentFilters

        fun savePortFolioIds(ids: PostboxPortFolioIDs) {
            portFolioIds = ids
        }

        fun getPortFolioIds(): PostboxPortFolioIDs = portFolioIds

        fun saveDocumentTypes(types: List<PostboxPortFolioData>) {
            documentTypes = types
        }

        fun getDocumentTypes(): List<PostboxPortFolioData> = documentTypes

        fun formatFileSize(size: Long): String = FileSizeFormatter.formatSize(size)
    }
}
