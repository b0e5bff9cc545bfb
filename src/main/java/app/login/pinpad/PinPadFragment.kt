/*
 * Base screen for pin entry. It hosts a pin pad dialog fragment as a child in fl_secure_pin_pad
 * and shows the entered digit count on a row of ImageView indicators. On view creation the
 * subclass binds its views, is then told it is ready, and only after that is the pad attached. The
 * overrides redraw the indicators when the count changes, pass errors to onPinError, and on q
 * detach the pad before onNewPinEntered receives the values.
 */
package app.login.pinpad

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.DialogFragment
import com.calrinor.mobi.emerald.theme.R as ThemeResources
import com.priletia.app.R as AppResources
import com.priletia.core.resources.R as ResourceIds
import com.priletia.pulsar.PulsarUtils
import q4.d_2
import q4.f_2
import q4.h_2

abstract class PinPadFragment : Fragment(), h_2 {
    /**
     * Must be assigned in setupViews. updateIndicators casts every child to ImageView, so a child
     * of any other type throws.
     */
    lateinit var passCodeContainer: ViewGroup
    private var dalmeNoFragment: DialogFragment? = null
    private var dalmeNoConfig: d_2? = null

    open val isDoubleCode = false
    open val isCircleStyle = false

    abstract fun setupViews(view: View)
    abstract fun onPinPadReady()
    abstract fun onNewPinEntered(newAuthPinOne: Z3.a_2?, newAuthPinTwo: Z3.a_2?)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
        onPinPadReady()
        // Attaching runs last, so the subclass's views and ready state exist before the pad is
        // added.
        attachPinPad()
    }

    override fun a(error: String?) {
        onPinError(error)
    }

    /** The pad reported an input error; the logon page shows its dialog. */
    open fun onPinError(error: String?) {
    }

    override fun c(inputField: Int) {
    }

    override fun d(newCount: Int, inputField: Int) {
        // A count of 5 is drawn as 0. With five indicators, count 3 fills indexes 0 to 2, marks 3
        // as current and leaves 4 empty; count 5 fills none and marks index 0 as current.
        updateIndicators(if (newCount == 5) 0 else newCount, passCodeContainer)
    }

    override fun b() {
    }

    override fun q(newAuthPinOne: Z3.a_2?, newAuthPinTwo: Z3.a_2?) {
        // The pad is detached before the subclass handles the values, so another entry needs
        // resetPinPad, which attaches a new pad.
        removePinPad()
        onNewPinEntered(newAuthPinOne, newAuthPinTwo)
    }

    override fun e() {
    }


    fun removePinPad() {
        dalmeNoFragment?.let {
            childFragmentManager.beginTransaction()
                .remove(it)
                .commit()
        }
        dalmeNoFragment = null
    }

    private fun attachPinPad() {
        // This guard stops repeated calls from adding a second pad while one is held.
        if (dalmeNoFragment == null) {
            dalmeNoFragment = createPinPad(isDoubleCode)
            dalmeNoFragment?.let {
                childFragmentManager.beginTransaction()
                    .add(AppResources.id.fl_secure_pin_pad, it)
                    .commit()
            }
        }
    }

    /**
     * Stores the configuration and returns the fragment built from it, or null. requireContext
     * throws when the fragment is not attached.
     */
    fun createPinPad(isDoubleCode: Boolean): DialogFragment? {
        dalmeNoConfig = f_2.a(p4.a_2.a())
            .b()
            .apply {
                g(if (PulsarUtils.isLargeScreen(context)) 28 else 16)
                b(false)
                l(5, 5)
                o(d_2.e_2.a)
                a(ResourceIds.drawable.ic_delete)
                t("")
                j(androidx.core.content.ContextCompat.getColor(requireContext(), ResourceIds.color.colorGreyDisabled))
                p(
                    androidx.core.content.ContextCompat.getColor(requireContext(), ResourceIds.color.colorGreyDisabled),
                    androidx.core.content.ContextCompat.getColor(requireContext(), ResourceIds.color.colorGreyDisabled),
                )
                i(ResourceIds.drawable.closesmall)
                q()
                f(d_2.g_2.a, androidx.core.content.ContextCompat.getColor(requireContext(), ResourceIds.color.colorCustomBlack))
                f(d_2.g_2.b, androidx.core.content.ContextCompat.getColor(requireContext(), ResourceIds.color.colorCustomBlack))
                k(d_2.g_2.b, androidx.core.content.ContextCompat.getColor(requireContext(), ResourceIds.color.colorDivider))
                c(true)
                g(if (PulsarUtils.isLargeScreen(context)) 28 else 16)
                w(androidx.core.content.res.ResourcesCompat.getFont(requireContext(), ThemeResources.font.abnamrosans_regular))
            }
        // Passes this fragment as an argument together with isDoubleCode.
        return dalmeNoConfig?.r(false, isDoubleCode, false, this, )?.a()
    }

    /**
     * The old pad must be removed first, because attachPinPad does nothing while a pad is held.
     */
    fun resetPinPad() {
        updateIndicators(0, passCodeContainer)
        onPinPadReady()
        removePinPad()
        attachPinPad()
    }

    fun updateIndicators(newCount: Int, parent: ViewGroup) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val pinDigitView = parent.getChildAt(i) as ImageView
            when {
                i < newCount -> setFilledDigitStyle(pinDigitView)
                i == newCount -> setCurrentDigitStyle(pinDigitView)
                else -> setEmptyDigitStyle(pinDigitView)
            }
        }
    }

    private fun setFilledDigitStyle(pinDigitView: ImageView) {
        // The box style sets the background only in the filled and empty states, so the current
        // state keeps whatever background it had before.
        if (isCircleStyle) {
            pinDigitView.setImageResource(AppResources.drawable.pin_box_style_circle_filled)
        } else {
            pinDigitView.setBackgroundResource(AppResources.drawable.pin_box_style_gold_empty)
            pinDigitView.setImageResource(AppResources.drawable.pin_box_style_input_entered)
        }
    }

    private fun setCurrentDigitStyle(pinDigitView: ImageView) {
        if (isCircleStyle) {
            pinDigitView.setImageResource(AppResources.drawable.pin_box_style_empty_circle)
        } else {
            pinDigitView.setImageResource(AppResources.drawable.pin_box_style_gold)
        }
    }

    private fun setEmptyDigitStyle(pinDigitView: ImageView) {
        if (isCircleStyle) {
            pinDigitView.setImageResource(AppResources.drawable.pin_box_style_empty_circle)
        } else {
            pinDigitView.setBackgroundResource(0)
            pinDigitView.setImageResource(AppResources.drawable.pin_box_style_grey)
        }
    }
}
