/*
 * Keeps bottom bar state in state flows that setters overwrite and the UI collects: visibility
 * starts true, selected tab 0. Event labels go straight to the tracker.
 */
package app.bottombar

import analytics.events.NavigationBarTracker
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

internal class BottomBarViewModel(
    private val bottomBarAnalytics: NavigationBarTracker
) : ViewModel() {
    private val _visible = MutableStateFlow(true)
    /**
     * Typed as SharedFlow but backed by a state flow: collectors get the current value at once,
     * and setting an equal value emits nothing.
     */
    val visible: SharedFlow<Boolean>
        get() = _visible

    private val _selectedTab = MutableStateFlow(0)
    val selectedTab: SharedFlow<Int>
        get() = _selectedTab

    private val _badgeCount = MutableStateFlow("")
    val badgeCount: StateFlow<String>
        get() = _badgeCount

    fun setSelectedTab(id: Int) {
        _selectedTab.value = id
    }

    fun setVisible(isVisible: Boolean) {
        _visible.value = isVisible
    }

    fun logEvent(eventLabel: String) {
        bottomBarAnalytics.trackNavigationBarEvent(eventLabel = eventLabel)
    }

    fun setBadgeCount(count: String) {
        _badgeCount.value = count
    }
}
