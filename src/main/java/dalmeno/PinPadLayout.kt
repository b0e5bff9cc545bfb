/*
 * Draws a PIN entry screen in Compose from a state and a style: an optional title, a row of
 * PIN_LENGTH progress icons whose first filledPins entries are filled, and a keypad built from
 * pinPadKeys. Layout, colours and sizes all come from PinPadStyle, while state only decides how
 * many steps show as filled. The pad keeps no state of its own; each active key forwards a
 * KeyPressed event through sendEvent.
 */
package dalmeno

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.priletia.core.resources.R

/**
 * The PIN pad: the title, one step icon per PIN digit (the first [DalmeNoState.filledPins] a solid
 * pin_dot in progressBarColor) and the twelve keys of [pinPadKeys] in rows of three. Each key press goes to
 * [sendEvent]; the Empty key shows nothing and takes no press.
 */
@Composable
fun PinPadLayout(
    modifier: Modifier = Modifier,
    state: DalmeNoState,
    title: String,
    pinPadStyle: PinPadStyle,
    sendEvent: (PinPadEvent) -> Unit
) {
    Column(
        modifier = modifier.background(pinPadStyle.backgroundColor),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(pinPadStyle.progressBarSpacing)
    ) {
        // An empty title draws no Text, so the column's spacing leaves no gap for it.
        if (title.isNotEmpty()) {
            Text(text = title, style = pinPadStyle.textStyle, color = pinPadStyle.textColor)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(pinPadStyle.progressBarSpacing)) {
            // Example: with filledPins 2, steps 0 and 1 draw pin_dot tinted with progressBarColor
            // and every later step draws progressBarStepIconRes; a null step tint becomes
            // Color.Unspecified, which leaves the icon untinted.
            repeat(PIN_LENGTH) { index ->
                Icon(
                    painter = painterResource(if (index < state.filledPins) R.drawable.pin_dot else pinPadStyle.progressBarStepIconRes),
                    contentDescription = null,
                    tint = if (index < state.filledPins) {
                        colorResource(pinPadStyle.progressBarColor)
                    } else {
                        pinPadStyle.progressBarStepIconColorTint ?: Color.Unspecified
                    }
                )
            }
        }
        // chunked(3) splits the keys into rows of three, with the last row shorter if the count is
        // not a multiple of three.
        pinPadKeys.chunked(3).forEach { rowKeys ->
            Row(
                modifier = if (pinPadStyle.tabletArrangement) Modifier else Modifier.fillMaxWidth(),
                horizontalArrangement = if (pinPadStyle.enforceInBetweenSpace) {
                    // SpaceEvenly only spreads keys when the row is wider than they are, which
                    // takes fillMaxWidth, that is, tabletArrangement false.
                    Arrangement.SpaceEvenly
                } else {
                    Arrangement.Center
                }
            ) {
                rowKeys.forEach { key -> PinPadKeyView(key, pinPadStyle, sendEvent) }
            }
        }
    }
}

@Composable
private fun PinPadKeyView(key: PinPadKey, pinPadStyle: PinPadStyle, sendEvent: (PinPadEvent) -> Unit) {
    val keyModifier = Modifier.size(pinPadStyle.pinKeySize)
    // An Empty key still takes a box of pinKeySize, so the other keys in its row keep their places
    // in the grid.
    if (key == PinPadKey.Empty) {
        Box(modifier = keyModifier)
        return
    }
    Box(
        modifier = keyModifier.clickable { sendEvent(PinPadEvent.KeyPressed(key)) },
        contentAlignment = Alignment.Center
    ) {
        // Digit size is pinKeyTextSize turned into sp through the current density; Dp.toSp divides
        // by the font scale, so the digits keep their size when the user enlarges system text.
        when (key) {
            is PinPadKey.Digit -> Text(
                text = key.value.toString(),
                style = pinPadStyle.pinKeyTypography.copy(
                    fontSize = with(LocalDensity.current) { pinPadStyle.pinKeyTextSize.toSp() }
                ),
                color = pinPadStyle.pinKeyColor
            )
            PinPadKey.Backspace -> Icon(
                painter = painterResource(R.drawable.ic_arrow_backspace),
                contentDescription = stringResource(R.string.core_delete_button_acc),
                modifier = Modifier.size(pinPadStyle.pinKeyIconSize),
                tint = pinPadStyle.pinKeyColor
            )
            PinPadKey.Empty -> Unit
        }
    }
}
