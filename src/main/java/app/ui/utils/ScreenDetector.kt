package app.ui.utils

import R.b_2
import androidx.compose.runtime.Composable
import window.sizeclass.c_2

/**
 * Any value except c_2.c counts as a tablet, including unexpected ones.
 */
@Composable
fun isTablet(): Boolean =
    b_2.b().a().b() != c_2.c
