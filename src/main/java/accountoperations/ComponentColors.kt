package accountoperations

import K.CreditorAccountComponent

import L.BottomSheetDefaults
import L.ChipColors
import L.ChipDefaults
import L.TextFieldColors
import L.TextFieldDefaults

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import app.emerald.theme.EmeraldTheme

import graphics.Color2

import r.BorderStroke

@Composable
fun accountOverviewDateSelectionColor(activeElement: Boolean = false): TextFieldColors {
    val colors = EmeraldTheme.colors
    val emeraldColors = EmeraldTheme.emeraldColors
    // Arguments are positional, so their order must follow TextFieldDefaults.m's parameters;
    // swapping two silently swaps colors.
    return TextFieldDefaults.m(
        colors.m(),
        emeraldColors.O(),
        Color2.Companion.e(),
        colors.m(),
        colors.i(),
        emeraldColors.O(),
        emeraldColors.O(),
        emeraldColors.O(),
        colors.i(),
        if (activeElement) colors.i() else BottomSheetDefaults.colors.i().l(0.54f),
        trailingIconColor = colors.m(),
        focusedLabelColor = emeraldColors.O(),
        unfocusedLabelColor = emeraldColors.O(),
    )
}

@Composable
fun customTextSelectionColors(): CreditorAccountComponent {
    val colors = EmeraldTheme.colors
    return CreditorAccountComponent(
        handleColor = colors.m(),
        backgroundColor = colors.m().l(0.4f),
    )
}

@Composable
fun dateSelectionButtonColor(): ChipColors {
    val colors = EmeraldTheme.colors
    val emeraldColors = EmeraldTheme.emeraldColors
    return ChipDefaults.a(
        containerColor = emeraldColors.i(),
        labelColor = colors.b(),
        iconColor = emeraldColors.V(),
        leadingIconContentColor = emeraldColors.N(),
    )
}

@Composable
fun enabledFilterItemContentColor(): ChipColors {
    val emeraldColors = EmeraldTheme.emeraldColors
    return ChipDefaults.a(
        containerColor = emeraldColors.i(),
        labelColor = emeraldColors.i(),
    )
}

@Composable
fun disabledFilterItemContentColor(): ChipColors {
    val emeraldColors = EmeraldTheme.emeraldColors
    // Uses ChipDefaults.h rather than a, setting only the selected label and container colors.
    return ChipDefaults.h(
        selectedLabelColor = emeraldColors.i(),
        selectedContainerColor = Color2.Companion.e(),
    )
}

@Composable
fun filterItemBorderColor(): BorderStroke {
    return BorderStroke(
        width = 1.dp,
        color = EmeraldTheme.emeraldColors.i(),
    )
}
