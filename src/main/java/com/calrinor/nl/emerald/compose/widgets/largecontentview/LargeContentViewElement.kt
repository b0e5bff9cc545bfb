/*
 * Carries the text and image for LargeContentViewModifier. create builds the node once. When
 * data-class equality finds a changed element, update copies both fields onto the existing node
 * instead of replacing it.
 */
package com.calrinor.nl.emerald.compose.widgets.largecontentview

import androidx.compose.ui.node.ModifierNodeElement
import contentstate.model.ImageSpec
import app.largecontentview.LargeContentViewModifier

internal data class LargeContentViewElement(
    val text: String,
    val image: ImageSpec
) : ModifierNodeElement<LargeContentViewModifier>() {

    override fun create(): LargeContentViewModifier = LargeContentViewModifier(text, image)

    override fun update(node: LargeContentViewModifier) {
        node.text = text
        node.image = image
    }
}
