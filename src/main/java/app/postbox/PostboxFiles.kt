/*
 * Gson response model: file entries from "files" and document types from "documentTypes", both
 * null when not set.
 */
package app.postbox

import com.google.gson.annotations.SerializedName
import com.priletia.postbox_files.model.PostboxInboxArchiveData

data class PostboxFiles(
    @SerializedName("files")
    val inboxArchiveData: List<PostboxInboxArchiveData>? = null,
    @SerializedName("documentTypes")
    val documentTypesData: List<PostboxDocumentTypesData>? = null
)
