package operations

import com.google.gson.annotations.SerializedName
import com.priletia.app.dalnobex.model.Page

/** One page of a product's operations; page says how many pages there are. */
data class OperationsResponse(
    @SerializedName("content") val content: List<Operation>? = null,
    @SerializedName("page") val page: Page? = null
)
