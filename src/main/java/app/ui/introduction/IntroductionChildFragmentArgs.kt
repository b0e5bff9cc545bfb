/*
 * Carries one introduction page between navigation destinations by writing it into a Bundle under
 * the key "introductionPage" and reading it back. toBundle chooses putParcelable or
 * putSerializable depending on which interface the page model type implements, checked by
 * reflection. fromBundle restores the page after setting the bundle's class loader to this class's
 * loader. Both directions throw when the model type implements neither interface, and fromBundle
 * also throws when the key is absent or maps to null.
 */
package app.ui.introduction

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.priletia.app.introduction.model.IntroductionPageModel
import java.io.Serializable

/**
 * Arguments for introduction fragment
 *
 * @property introductionPage Introduction page data to display
 */
data class IntroductionChildFragmentArgs(
    val introductionPage: IntroductionPageModel
) : NavArgs {

    /**
     * Stores values into a bundle
     * @return Bundle containing said values
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(IntroductionPageModel::class.java)) {
            result.putParcelable("introductionPage", this.introductionPage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IntroductionPageModel::class.java)) {
            result.putSerializable("introductionPage", this.introductionPage as Serializable)
        } else {
            throw UnsupportedOperationException(IntroductionPageModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        /** Creates instance from Bundle */
        @JvmStatic
        fun fromBundle(bundle: Bundle): IntroductionChildFragmentArgs {
            // Set before reading so the bundle recreates the stored page with classes visible to
            // this class's loader.
            bundle.classLoader = IntroductionChildFragmentArgs::class.java.classLoader
            val __introductionPage:IntroductionPageModel?
            if (bundle.containsKey("introductionPage")) {
                if (Parcelable::class.java.isAssignableFrom(IntroductionPageModel::class.java) || Serializable::class.java.isAssignableFrom(IntroductionPageModel::class.java)) {
                    // A single get serves both storage forms. The cast accepts null so the check
                    // below can report it with a clear message.
                    __introductionPage = bundle.get("introductionPage") as IntroductionPageModel?
                    if (__introductionPage == null) {
                        throw IllegalArgumentException("Argument \"introductionPage\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(IntroductionPageModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"introductionPage\" is missing and does not have an android:defaultValue")
            }
            return IntroductionChildFragmentArgs(__introductionPage)
        }
    }
}
