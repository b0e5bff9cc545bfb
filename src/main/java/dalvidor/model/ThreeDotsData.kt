package dalvidor.model

import com.priletia.postbox_files.model.PostboxInboxArchiveData

/**
 * What the postbox's more-options sheet shows for one document: its localized type, its details
 * line, the type's icon, and whether it sits in the archive.
 */
data class ThreeDotsData(
    val fileType: String,
    val details: String,
    val fileTypeIndex: Int,
    val isArchive: Boolean,
    val item: PostboxInboxArchiveData
)
