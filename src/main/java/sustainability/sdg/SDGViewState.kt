/*
 * Snapshot for the screen: the goals already sorted, plus the sort used.
 */
package sustainability.sdg

import com.priletia.feature.sustainability.model.SDG
import com.priletia.feature.sustainability.model.SdgSortingType

data class SDGViewState(
    val sdg: SDG,
    val currentSort: SdgSortingType,
)
