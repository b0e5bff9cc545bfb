/*
 * Loads each named generated binding class from contentstate.databinding by reflection and
 * inflates it into a fresh FrameLayout under the Emerald theme. Any exception thrown by inflate,
 * such as a view the binding requires but cannot find, comes out of invoke and fails the test.
 * Otherwise the binding must be non-null.
 */
package com.calrinor.mobi.emerald.widgets

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.calrinor.mobi.emerald.theme.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmeraldWidgetsTest {

    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext<Application>(),
        R.style.Theme_Emerald_DayNight,
    )

    @Test
    fun everyContentStateBindingFindsItsViews() {
        val names = listOf(
            "EmeraldContactBinding", "EmeraldContactVerticalBinding", "EmeraldContentStateErrorBinding",
            "EmeraldContentStateLoadingBinding", "EmeraldContractViewBinding", "EmeraldContractViewVerticalBinding",
            "EmeraldDismissibleNotificationBinding", "ExpandableNotificationBinding", "FromToAccountViewBinding",
            "FromToAccountViewVerticalBinding", "HelpTileBinding", "InlineNotificationBinding",
            "LabelHorizontalBinding", "LabelVerticalBinding", "LinkBinding", "MultipleOptionsButtonBinding",
            "MutationCardBinding", "NotificationActionDividerBinding", "NotificationBasicBinding",
            "NotificationDismissibleBinding", "NotificationExpandableBinding", "PercentageLabelBinding",
            "ProductTileBinding", "StatusBinding", "TagBinding", "TextInputButtonBinding", "TileBinding",
            "TitleBinding", "VerticalPercentageLabelBinding",
        )
        val inflater = LayoutInflater.from(context)
        for (name in names) {
            // Class.forName throws for a name with no generated class, which fails the test.
            val type = Class.forName("contentstate.databinding.$name")
            val parent = FrameLayout(context)
            // Bindings of ordinary layouts have inflate(inflater, parent, attachToParent); layouts
            // rooted in <merge> have only inflate(inflater, parent), which always attaches.
            val three = type.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
            val binding = if (three != null) {
                // The inflate methods are static, hence the null receiver.
                three.invoke(null, inflater, parent, true)
            } else {
                type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
            }
            // The binding's name is the assertion message, so a failure names the layout.
            assertNotNull(name, binding)
        }
    }
}
