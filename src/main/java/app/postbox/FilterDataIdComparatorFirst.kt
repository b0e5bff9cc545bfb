/*
 * Comparator ordering PostboxFilterTypes by ascending filterDataId through compareValues, so
 * smaller ids come first.
 */
package app.postbox

import com.priletia.postboxfiles.model.PostboxFilterTypes

class FilterDataIdComparatorFirst<T> : Comparator<PostboxFilterTypes> {
    override fun compare(
        firstStepsDisplay: PostboxFilterTypes,
        secondStepsDisplay: PostboxFilterTypes
    ): Int = compareValues(
        firstStepsDisplay.filterDataId,
        secondStepsDisplay.filterDataId
    )
}
