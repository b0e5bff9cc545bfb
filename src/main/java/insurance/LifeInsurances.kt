/*
 * Gson-mapped compartments of one life insurance, whose positions getter joins the positions of
 * all compartments in order.
 */
package insurance

import com.google.gson.annotations.SerializedName
import com.priletia.shared.investments.model.Position

data class LifeInsurances(
    @SerializedName("lifeInsuranceId") val lifeInsuranceId : String? = null,
    @SerializedName("compartmentDetails") val compartmentDetails : List<CompartmentDetail>? = null
) {
    /**
     * Null only when compartmentDetails is null; compartments with null positions are skipped.
     */
    val positions: List<Position>?
        get() = compartmentDetails?.fold(mutableListOf<Position>()) { acc, compartment ->
            compartment.positions?.let { acc.addAll(it) }
            acc
        }
}
