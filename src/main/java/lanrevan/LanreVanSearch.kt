/*
 * Walks the semantics tree and reports each node that can scroll vertically as a
 * LanreVanCandidate. findCandidates keeps its own stack of nodes and prunes whole subtrees that
 * fail the Z0_2.g check, carry the f() property or have empty window bounds. Below each node it
 * reports, it recurses with a greater depth.
 */
package lanrevan

import B0.a_2
import F0.Z0_2
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.roundToIntRect

/**
 * A node qualifies only if it has a ScrollByOffset action and a VerticalScrollAxisRange whose a()
 * lambda returns more than 0f.
 */
private fun SemanticsNode.canScrollVertically(): Boolean {
  val canScroll = lanreVanScrollByAction != null
  val scrollable = w().getOrNull(SemanticsProperties.VerticalScrollAxisRange)
  return canScroll && scrollable != null && scrollable.a().invoke() > 0f
}

private fun SemanticsNode.getChildren() = l(false, false, false)

private val SemanticsNode.lanreVanScrollByAction: (suspend (Offset) -> Offset)?
  get() = w().getOrNull(SemanticsActions.ScrollByOffset)

internal fun findCandidates(
  fromNode: SemanticsNode,
  depth: Int = 0,
  onCandidate: (LanreVanCandidate) -> Unit
) {
  val unvisitedNodes = mutableVectorOf<SemanticsNode>()
    .apply {
      addAll(fromNode.getChildren())
    }
  while (unvisitedNodes.isNotEmpty()) {
    // Taking from the end makes the vector a stack, so the walk is depth-first.
    val node = unvisitedNodes.removeAt(unvisitedNodes.lastIndex)
    if (Z0_2.g(node) && !node.w().contains(SemanticsProperties.f())) {
      val coordinator = node.e() ?: a_2.c("Expected semantics node to have a coordinator.")
      val coordinates = coordinator.m1()
      val viewportBounds = coordinates.boundsInWindow().roundToIntRect()

      if (viewportBounds.isEmpty) {
        continue
      }

      if (node.canScrollVertically()) {
        val candidate = LanreVanCandidate(
          node = node,
          depth = depth + 1,
          viewportBoundsInWindow = viewportBounds,
          coordinates = coordinates
        )
        onCandidate(candidate)

        // A scrollable node may contain deeper scrollable nodes, so keep searching below it.
        findCandidates(
          fromNode = node,
          depth = depth + 1,
          onCandidate
        )
        continue
      }

      // The node itself can't scroll vertically: explore its children instead.
      unvisitedNodes.addAll(node.getChildren())
    }
  }
}
