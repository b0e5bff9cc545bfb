/*
 * Draws the last-login card in Compose when either last-login feature flag is on. It reads the
 * repository's state, then uses the display info pair for the name and the time.
 */
package app.lastlogin3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import app.config.FeatureFlags
import callbacks.ItemActionListener
import feature.lastlogin.repository.LastLoginRepository
import com.priletia.core.resources.R

class LastLoginInfoDelegateImpl(private val lastLoginRepository: LastLoginRepository) : ItemActionListener {

    @Composable
    override fun ShowLastLoginInfo() {
        val isViewReady = FeatureFlags.isLastLoginEnabled() || FeatureFlags.isLastLoginAvailable()

        if (isViewReady) {
            // collectAsState makes this composable recompose whenever lastLoginState changes, and
            // while the state is null nothing is drawn.
            val model = lastLoginRepository.lastLoginState.collectAsState().value
            if (model != null) {
                // first is the full name and second is the login time, as passed below.
                val lastLoginDisplayInfo = lastLoginRepository.getDisplayInfo()
                val titleText = stringResource(id = R.string.nav_list_last_login_title)
                app.lastlogin.composables.LastLoginInfoContent(
                    title = titleText,
                    fullName = lastLoginDisplayInfo.first,
                    lastLoginAt = lastLoginDisplayInfo.second
                )
            }
        }
    }

}
