/*
 * Creates a WindowBuilder from the fragment's activity window, inflater and view lifecycle,
 * applies the caller's block, then builds it.
 */
package ui.windowbuilder

import android.view.LayoutInflater
import androidx.fragment.app.Fragment

fun Fragment.buildWindow(builder: WindowBuilder.() -> Unit): WindowSpec =
    WindowBuilder(
        window = requireActivity().window,
        layoutInflater = LayoutInflater.from(requireContext()),
        lifecycle = viewLifecycleOwner.lifecycle,
    ).apply(builder).build()
