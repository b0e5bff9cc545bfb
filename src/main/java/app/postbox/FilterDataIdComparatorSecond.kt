/*
 * Orders PostboxFilterTypes by ascending filterDataId via compareValues; a negative result means
 * the first argument's id is smaller.
 */
package app.postbox

import com.priletia.postboxfiles.model.PostboxFilterTypes

class FilterDataIdComparatorSecond<T> : Comparator<PostboxFilterTypes> {
    override fun compare(
        firstDisplay: PostboxFilterTypes,
        firstStepsDisplay: PostboxFilterTypes
    ): Int = compareValues(
        firstDisplay.filterDataId,
        firstStepsDisplay.filterDataId,
    )
}
