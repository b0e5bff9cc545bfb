package app.signing

import com.google.gson.annotations.SerializedName

data class RejectSignObjectsRequest(

    @SerializedName("signObjectIds")
    val signObjectIds: List<String>
)
