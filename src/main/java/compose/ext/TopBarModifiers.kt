package compose.ext

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.calrinor.nl.emerald.compose.ext.modifier.LayeredFocusBorderModifierElement

/** Draws the layered focus border over the element while it has focus. */
fun Modifier.layeredFocusBorder(): Modifier = this.then(LayeredFocusBorderModifierElement())

/** How single-line emerald texts cut off: with an ellipsis. */
fun emeraldOverflow(): TextOverflow = TextOverflow.Ellipsis
