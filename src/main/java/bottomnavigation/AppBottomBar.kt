package bottomnavigation

import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.navigation.NavigationRootItem
import com.priletia.app.R as AppResources
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The main shell's bottom bar: one tab per item, in list order. A click hands the tab's index and
 * its tracking label to onItemClick; the bar itself changes nothing. The badge count shows on the
 * postbox tab while it is neither empty nor zero.
 */
@Composable
fun AppBottomBar(
    items: List<NavigationRootItem>,
    visible: SharedFlow<Boolean>,
    selectedTab: SharedFlow<Int>,
    badgeCount: StateFlow<String>,
    onItemClick: (index: Int, eventLabel: String) -> Unit,
) {
    val isVisible by visible.collectAsState(initial = true)
    val selected by selectedTab.collectAsState(initial = 0)
    val badge by badgeCount.collectAsState()
    if (!isVisible) return

    NavigationBar {
        items.forEachIndexed { index, item ->
            NavigationBarItem(
                selected = index == selected,
                onClick = { onItemClick(index, item.eventLabel) },
                icon = {
                    val showBadge = item.id == AppResources.id.lhm_root_postbox && badge.isNotEmpty() && badge != "0"
                    BadgedBox(badge = { if (showBadge) Badge { Text(badge) } }) {
                        if (item.icon != 0) {
                            Icon(painterResource(item.icon), contentDescription = null)
                        }
                    }
                },
                label = { Text(stringResource(item.titleRes)) },
            )
        }
    }
}
