package ui.toast

import com.calrinor.mobi.emerald.theme.R

/**
 * The kind of message a toast gives; each kind draws the toast with its own theme overlay.
 */
enum class ToastType(private val theme: Int) {
    INFO(R.style.ThemeOverlay_Emerald_Toast_Info),
    SUCCESS(R.style.ThemeOverlay_Emerald_Toast_Success);

    fun themeRes(): Int = theme
}
