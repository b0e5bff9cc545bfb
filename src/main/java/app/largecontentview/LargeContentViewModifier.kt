package app.largecontentview

import androidx.compose.ui.Modifier
import contentstate.model.ImageSpec

/**
 * Node behind Modifier.largeContentView: holds the text and image that the large content viewer
 * shows for the element; update keeps the node and replaces the text.
 */
class LargeContentViewModifier(
    var text: String,
    val image: ImageSpec,
) : Modifier.Node()
