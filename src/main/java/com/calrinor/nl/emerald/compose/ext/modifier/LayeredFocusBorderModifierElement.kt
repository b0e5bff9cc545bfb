/*
 * Supplies a stateless element that creates a LayeredFocusBorderModifierNode, and lets Compose
 * reuse that node across recompositions.
 */
package com.calrinor.nl.emerald.compose.ext.modifier

import androidx.compose.ui.node.ModifierNodeElement
import focus.LayeredFocusBorderModifierNode

internal class LayeredFocusBorderModifierElement : ModifierNodeElement<LayeredFocusBorderModifierNode>() {

    override fun equals(other: Any?): Boolean {
        return other is LayeredFocusBorderModifierElement
    }

    /**
     * A constant hash keeps hashCode consistent with equals, which treats every instance as equal.
     */
    override fun hashCode(): Int = 0

    override fun create(): LayeredFocusBorderModifierNode {
        return LayeredFocusBorderModifierNode()
    }

    override fun update(node: LayeredFocusBorderModifierNode) {
        // Nothing to update: the element carries no state.
    }
}
