/*
 * Callback that receives the current list of selected postbox entries.
 */
package postbox

import com.priletia.postbox_files.model.PostboxInboxArchiveData

interface SelectionListener {
    fun onSelectionChanged(selectionList: List<PostboxInboxArchiveData>)
}
