/*
 * Describes three navigation actions out of one screen, each as a NavDirections value that pairs
 * an action resource id with a Bundle of arguments. Callers get these values through the companion
 * factories, since the outer class cannot be instantiated, and receive them typed only as
 * NavDirections. Each action's Bundle is rebuilt on every read of arguments. The key strings used
 * below are the only link between the values set here and whatever reads them on the other side.
 */
package com.priletia.dalvidor.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.priletia.feature.dalvidor.R
import com.priletia.postboxfiles.model.PostboxParcebleData
import com.priletia.postboxfiles.model.PostboxSortingData
import java.io.Serializable

class DalviDorFragmentDirections private constructor() {
  public companion object {
    /**
     * Each factory only forwards its parameters to the matching data class, and returning
     * NavDirections hides the concrete class from callers.
     */
    public fun actionToPostboxSelectFragment(
      selectedTabPosition: Int,
      postboxSelectData: PostboxParcebleData,
    ): NavDirections = ActionToPostboxSelectFragment(selectedTabPosition, postboxSelectData)

    public fun actionToPostboxFilterFragment(selectedTabPosition: Int): NavDirections =
        ActionToPostboxFilterFragment(selectedTabPosition)

    public fun actionToPostboxSortFragment(
      selectedTabPosition: Int,
      postboxSortData: PostboxSortingData,
      sourceX: Int,
      sourceY: Int,
    ): NavDirections = ActionToPostboxSortFragment(selectedTabPosition, postboxSortData, sourceX,
        sourceY)
  }

  public data class ActionToPostboxSelectFragment(
    public val selectedTabPosition: Int,
    public val postboxSelectData: PostboxParcebleData,
  ) : NavDirections {
    /**
     * Resource id naming the action in the navigation graph; as a body property it is not part of
     * equals, hashCode or copy.
     */
    override val actionId: Int = R.id.action_dalviDorFragment_to_postboxSelectFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("selectedTabPosition", this.selectedTabPosition)
        // The branch is picked at runtime from the declared class, not the value: Parcelable wins
        // over Serializable if both apply, and a class with neither makes every read of arguments
        // throw rather than failing when the action is created.
        if (Parcelable::class.java.isAssignableFrom(PostboxParcebleData::class.java)) {
          result.putParcelable("postboxSelectData",this.postboxSelectData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PostboxParcebleData::class.java)) {
          result.putSerializable("postboxSelectData",this.postboxSelectData as Serializable)
        } else {
          throw UnsupportedOperationException(PostboxParcebleData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun toString(): String =
        "ActionDalviDorFragmentToPostboxSelectFragment(selectedTabPosition=" +
            selectedTabPosition + ", postboxSelectData=" + postboxSelectData + ")"
  }

  public data class ActionToPostboxFilterFragment(
    public val selectedTabPosition: Int,
  ) : NavDirections {
    override val actionId: Int = R.id.action_dalviDorFragment_to_postboxFilterFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("selectedTabPosition", this.selectedTabPosition)
        return result
      }

    override fun toString(): String =
        "ActionDalviDorFragmentToPostboxFilterFragment(selectedTabPosition=" +
            selectedTabPosition + ")"
  }

  public data class ActionToPostboxSortFragment(
    public val selectedTabPosition: Int,
    public val postboxSortData: PostboxSortingData,
    public val sourceX: Int,
    public val sourceY: Int,
  ) : NavDirections {
    override val actionId: Int = R.id.action_dalviDorFragment_to_postboxSortFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("selectedTabPosition", this.selectedTabPosition)
        if (Parcelable::class.java.isAssignableFrom(PostboxSortingData::class.java)) {
          result.putParcelable("postboxSortData",this.postboxSortData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PostboxSortingData::class.java)) {
          result.putSerializable("postboxSortData",this.postboxSortData as Serializable)
        } else {
          throw UnsupportedOperationException(PostboxSortingData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The two coordinates go in as plain ints under their own keys after the sort data; Bundle
        // lookups are by key, so this order carries no meaning.
        result.putInt("sourceX", this.sourceX)
        result.putInt("sourceY", this.sourceY)
        return result
      }

    override fun toString(): String =
        "ActionDalviDorFragmentToPostboxSortFragment(selectedTabPosition=" +
            selectedTabPosition + ", postboxSortData=" + postboxSortData + ", sourceX=" + sourceX +
            ", sourceY=" + sourceY + ")"
  }
}
