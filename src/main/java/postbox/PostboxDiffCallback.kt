/*
 * Compares two postbox lists for DiffUtil. Entries count as the same item when their fileId
 * matches, and as unchanged only when the whole objects are equal, so any other change to an entry
 * triggers a rebind.
 */
package postbox

import androidx.recyclerview.widget.DiffUtil
import com.priletia.postbox_files.model.PostboxInboxArchiveData

class PostboxDiffCallback(
    private val mOldAlertsAttributes: List<PostboxInboxArchiveData>,
    private val mNewAlertsAttributes: List<PostboxInboxArchiveData>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return mOldAlertsAttributes[oldItemPosition].fileId == mNewAlertsAttributes[newItemPosition].fileId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return mOldAlertsAttributes[oldItemPosition] == mNewAlertsAttributes[newItemPosition]
    }

    override fun getOldListSize() = mOldAlertsAttributes.size

    override fun getNewListSize() = mNewAlertsAttributes.size

}
