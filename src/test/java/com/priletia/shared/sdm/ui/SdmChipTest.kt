/*
 * Inflates the SDM notification layout through its generated binding and walks the expandable chip
 * through its states. The chip starts hidden, becomes collapsed once a message is set, expands and
 * collapses on taps of its title and close icon, and is hidden again by hide(). A listener counts
 * the state changes along the way.
 */
package com.priletia.shared.sdm.ui

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import notification.SdmNotificationBinding
import notification.SdmNotificationBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdmChipTest {

    @Test
    fun theSdmLayoutInflatesThroughTheMapperAndTheChipExpandsAndCollapses() {
        val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext<Application>())
        val binding = SdmNotificationBinding.inflate(inflater, null, false)
        // Getting the Impl class back shows that inflate resolved this layout to its generated
        // binding.
        assertTrue(binding is SdmNotificationBindingImpl)

        val chip = binding.expandableChipView
        var changes = 0
        chip.setOnChipExpandCollapseListener { changes++ }
        assertEquals(View.GONE, chip.visibility)
        assertEquals(ExpandableChipView.ChipState.HIDDEN, chip.chipState.value)

        // Setting a message makes the chip visible and collapsed.
        chip.setMessage("Maintenance tonight", "INFORMATION")
        assertEquals(View.VISIBLE, chip.visibility)
        assertEquals(ExpandableChipView.ChipState.COLLAPSED, chip.chipState.value)

        chip.findViewById<View>(com.priletia.shared.sdm.SdmResources.id.title_chip_textview).performClick()
        assertEquals(ExpandableChipView.ChipState.EXPANDED, chip.chipState.value)
        val expanded = chip.findViewById<View>(com.priletia.shared.sdm.SdmResources.id.expanded_info_view)
        assertEquals(View.VISIBLE, expanded.visibility)
        chip.findViewById<View>(com.priletia.shared.sdm.SdmResources.id.close_icon).performClick()
        assertEquals(ExpandableChipView.ChipState.COLLAPSED, chip.chipState.value)
        assertEquals(View.GONE, expanded.visibility)
        // Three changes: the message (hidden to collapsed), the title tap (expanded) and the close
        // tap (collapsed); hide() comes after this count.
        assertEquals(3, changes)

        chip.hide()
        assertEquals(View.GONE, chip.visibility)
        assertEquals(ExpandableChipView.ChipState.HIDDEN, chip.chipState.value)
    }
}
