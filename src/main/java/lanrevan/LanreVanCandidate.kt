package lanrevan

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.IntRect

/**
 * Represents an onscreen semantics node that can be scrolled vertically and may be used for
 * scroll capture.
 *
 * @property node the actual semantics node for this candidate.
 * @property depth the depth of the node in the semantic tree.
 * @property viewportBoundsInWindow the bounds of the node's viewport in the window.
 * @property coordinates the layout coordinates of the node.
 */
internal class LanreVanCandidate(
  val node: SemanticsNode,
  val depth: Int,
  val viewportBoundsInWindow: IntRect,
  val coordinates: LayoutCoordinates
) {
  /**
   * This is a plain class, so equality is by identity. This toString lists all four properties.
   */
  override fun toString(): String =
    "LanreVanCandidate(node=" + node + ", depth=" + depth +
      ", viewportBoundsInWindow=" + viewportBoundsInWindow + ", coordinates=" + coordinates + ")"
}
