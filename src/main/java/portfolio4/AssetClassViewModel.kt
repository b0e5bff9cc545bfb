/*
 * Keeps one AssetClass in LiveData and derives from it the sub-asset classes of its first selected
 * category. All changes go through updateAssetClass, which does nothing until setAssetClass has
 * stored a value, or when its reducer returns null.
 */
package portfolio4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.priletia.shared.investments.model.AssetClass
import com.priletia.shared.investments.model.Position
import com.priletia.shared.investments.model.SubAssetClass

class AssetClassViewModel : ViewModel() {

    private val mutableAssetClass = MutableLiveData<AssetClass>()
    val assetClass: LiveData<AssetClass> = mutableAssetClass

    /**
     * Recomputed on every read; empty when there is no value, no categories, no selected category
     * or no sub-classes.
     */
    val firstCategorySubAssetClasses: List<SubAssetClass>
        get() = assetClass.value
            ?.categories
            ?.firstOrNull { it.isSelected() }
            ?.subAssetClasses
            ?: emptyList()

    private fun updateAssetClass(reducer: (AssetClass) -> AssetClass?) {
        assetClass.value?.let {
            val newAssetClass = reducer.invoke(it)
            if (newAssetClass != null) {
                setAssetClass(newAssetClass)
            }
        }
    }

    fun setAssetClass(assetClass: AssetClass) {
        mutableAssetClass.value = assetClass
    }

    fun filterPositions(positions: List<Position>, subAssetClasses: List<SubAssetClass>): List<Position> {
        // Matches by value rather than by object, so a position with values {A, B} is kept when A
        // is selected.
        val selectedSubClasses = subAssetClasses.map { it.value }.toSet()

        return positions.filter { position ->
            val positionSubClasses = position.getSubAssetClasses().map { it.value }
            positionSubClasses.intersect(selectedSubClasses).isNotEmpty()
        }
    }

    // Copies the selection flags of the first selected category's sub-asset classes
    // onto the sub-asset classes of every selected category, by index.
    fun syncSubAssetClasses() {
        updateAssetClass { currentAssetClass ->
            currentAssetClass.copy(
                categories = currentAssetClass.categories?.map { category ->
                    if (category.isSelected()) {
                        // Flags are read by index from the first selected category, so every
                        // selected category must have no more sub-classes than that one.
                        category.subAssetClasses?.forEachIndexed { index, subClass ->
                            subClass.selected = firstCategorySubAssetClasses[index].selected
                        }
                    }
                    // The category is returned as is because its sub-classes were changed in
                    // place; copy still yields a new AssetClass to publish.
                    category
                }
            )
        }
    }

}
