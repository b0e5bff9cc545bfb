package app.largecontentview

import androidx.compose.ui.Modifier
import contentstate.model.ImageSpec

/**
 * Node behind Modifier.largeContentView: holds the text and image that the large content viewer
 * shows for the element; update keeps the node and replaces the text and the image.
 */
class LargeContentViewModifier(
    var text: String,
    var image: ImageSpec,
) : Modifier.Node()
