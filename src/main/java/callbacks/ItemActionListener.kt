package callbacks

import androidx.compose.runtime.Composable

/**
 * The menu's last-logon block (LastLoginInfoDelegateImpl), drawn where the menu asks for it.
 */
interface ItemActionListener {
    @Composable
    fun ShowLastLoginInfo()
}
