package alerts2

import e6.c_2

/**
 * Each property is bound to its annotation's key; readAt is the only nullable field.
 */
data class Alert(
    @c_2("alertId")
    val alertId: Int,

    @c_2("blCode")
    val blCode: String,

    @c_2("createdAt")
    val createdAt: String,

    @c_2("isRead")
    val isRead: Boolean,

    @c_2("messageType")
    val messageType: String,

    @c_2("readAt")
    val readAt: String?,

    @c_2("relationId")
    val relationId: String,

    @c_2("teaser")
    val teaser: String,

    @c_2("title")
    val title: String
)
