/*
 * Rebuilds the postbox select screen's two required arguments from a Bundle, checking that each
 * key is present before reading it. fromBundle throws instead of falling back to defaults, so a
 * caller must put both the tab position and the postbox data into the bundle.
 */
package com.priletia.select.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.priletia.postboxfiles.model.PostboxParcebleData
import java.io.Serializable

/**
 * Navigation arguments for the postbox select screen.
 */
data class PostboxSelectFragmentArgs(
    val selectedTabPosition: Int,
    val postboxSelectData: PostboxParcebleData,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PostboxSelectFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel
            // PostboxParcebleData, which is an app type rather than a framework one.
            bundle.classLoader = PostboxSelectFragmentArgs::class.java.classLoader
            // containsKey is checked first because getInt returns 0 for a missing key, and that
            // cannot be told apart from tab position 0.
            val selectedTabPosition: Int = if (bundle.containsKey("selectedTabPosition")) {
                (bundle.getInt("selectedTabPosition"))
            } else {
                throw IllegalArgumentException("Required argument \"selectedTabPosition\" is missing and does not have an android:defaultValue")
            }
            val postboxSelectData: PostboxParcebleData?
            if (bundle.containsKey("postboxSelectData")) {
                // Checked at run time: a Bundle can only carry a type that is Parcelable or
                // Serializable.
                if (!Parcelable::class.java.isAssignableFrom(PostboxParcebleData::class.java) && !Serializable::class.java.isAssignableFrom(
                        PostboxParcebleData::class.java
                    )
                ) {
                    throw UnsupportedOperationException(PostboxParcebleData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present can still map to null, so the null check below rejects
                // that case.
                postboxSelectData = bundle.get("postboxSelectData") as PostboxParcebleData?
                if (postboxSelectData == null) {
                    throw IllegalArgumentException("Argument \"postboxSelectData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"postboxSelectData\" is missing and does not have an android:defaultValue")
            }
            return PostboxSelectFragmentArgs(selectedTabPosition, postboxSelectData)
        }
    }
}
