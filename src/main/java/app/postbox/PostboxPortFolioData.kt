package app.postbox

import serialization.SerializedName

/**
 * Portfolio reference that carries only an id, which is null by default.
 */
data class PostboxPortFolioData(

    @SerializedName("id")
    val id :String? = null
)
