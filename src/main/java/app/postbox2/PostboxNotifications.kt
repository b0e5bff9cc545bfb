/*
 * Maps a count string to a title: plural above one or for "99+", else singular.
 */
package app.postbox2

import com.priletia.core.resources.R

fun String.notificationTitleRes(): Int {
  val doc = this.toIntOrNull()?: 0
  return if (this == "99+" || 1 < doc)//documents_plural
    R.string.postbox_document_notifications
  else //document_single
    R.string.postbox_document_notification
}
