package postbox

import com.priletia.postbox_files.model.PostboxInboxArchiveData

/**
 * The documents chosen on the postbox's selection screen, among the rows of the list. Every change
 * hands the chosen documents, in list order, to the listener.
 */
class PostboxSelection(
    private val listener: SelectionListener,
    private var files: List<PostboxInboxArchiveData>
) {
    private val selected = LinkedHashSet<PostboxInboxArchiveData>()

    val selectedCount: Int
        get() = selected.size

    fun isSelected(item: PostboxInboxArchiveData): Boolean = item in selected

    fun toggleSelection(item: PostboxInboxArchiveData) {
        if (!selected.remove(item)) selected.add(item)
        item.setSelected(item in selected)
        notifyListener()
    }

    fun selectAll() {
        files.forEach { it.setSelected(true) }
        selected.addAll(files)
        notifyListener()
    }

    fun deselectAll() {
        files.forEach { it.setSelected(false) }
        selected.clear()
        notifyListener()
    }

    /**
     * The list changed (documents were archived or removed): documents no longer listed are no
     * longer chosen.
     */
    fun updateFiles(files: List<PostboxInboxArchiveData>) {
        this.files = files
        selected.retainAll(files.toSet())
        notifyListener()
    }

    private fun notifyListener() {
        listener.onSelectionChanged(files.filter { it in selected })
    }
}
