package dalvidor.threedots

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import archive.util.PostboxActionType
import com.priletia.core.resources.R
import com.priletia.postbox_files.model.PostboxInboxArchiveData
import dalvidor.model.ThreeDotsData

/**
 * The more-options sheet of a postbox document: the document's header row (its cancel closes the
 * sheet), then one row per action. The archive offers moving back to the inbox, the inbox moving
 * to the archive; the read row turns the document's read state round.
 */
@Composable
fun dialogPopUp(
    data: ThreeDotsData,
    action: (PostboxInboxArchiveData, PostboxActionType) -> Unit,
    closeBottomSheet: () -> Unit
) {
    Column {
        DialogComposable(
            title = data.fileType,
            date = data.details,
            iconId = data.fileTypeIndex,
            onClick = closeBottomSheet
        )
        val actions = listOf(
            PostboxActionType.DOWNLOAD,
            PostboxActionType.SHARE,
            if (data.item.isRead) PostboxActionType.MARK_UNREAD else PostboxActionType.MARK_READ,
            if (data.isArchive) PostboxActionType.MOVE_TO_INBOX else PostboxActionType.MOVETOARCHIVE
        )
        actions.forEach { type ->
            ThreeDotsComposable(
                title = stringResource(actionLabel(type)),
                iconId = actionIcon(type),
                onClick = { action(data.item, type) }
            )
        }
    }
}

private fun actionLabel(type: PostboxActionType): Int = when (type) {
    PostboxActionType.DOWNLOAD -> R.string.postbox_download
    PostboxActionType.SHARE -> R.string.postbox_share
    PostboxActionType.MARK_READ -> R.string.postbox_document_marked_as_read
    PostboxActionType.MARK_UNREAD -> R.string.postbox_document_marked_as_unread
    PostboxActionType.MOVETOARCHIVE -> R.string.postbox_move_toarchive
    PostboxActionType.MOVE_TO_INBOX -> R.string.postbox_tab_inbox
}

private fun actionIcon(type: PostboxActionType): Int = when (type) {
    PostboxActionType.DOWNLOAD -> R.drawable.ic_download
    PostboxActionType.SHARE -> R.drawable.ic_share
    PostboxActionType.MARK_READ, PostboxActionType.MARK_UNREAD -> R.drawable.ic_pr_messages_mail
    PostboxActionType.MOVETOARCHIVE -> R.drawable.sy_tools_archive
    PostboxActionType.MOVE_TO_INBOX -> R.drawable.ic_move_inbox
}
