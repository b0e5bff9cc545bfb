/*
 * Picks one vertically scrollable semantics node for Android scroll capture, offers it as a
 * ScrollCaptureTarget, and tracks whether a capture is running. addLanreVanTargets gathers
 * candidates with findCandidates, keeps the one that sorts last, and wraps it in an
 * SdgContributionsHeader that gets this controller as its capture listener.
 */
package lanrevan

import androidx.compose.ui.layout.boundsInRoot
import android.graphics.Point
import android.view.ScrollCaptureTarget
import android.view.View
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.unit.roundToIntRect
import java.util.function.Consumer
import kotlin.coroutines.CoroutineContext
import kotlin.comparisons.compareBy
import kotlinx.coroutines.CoroutineScope

internal class LanreVanController : SdgContributionsHeader.CaptureListener {

  /**
   * Compose state, so composables that read isCapturing recompose when onCaptureStarted or
   * onCaptureStopped writes it.
   */
  private val capturingState = mutableStateOf(false)

  val isCapturing: Boolean
    get() = capturingState.value

  override fun onCaptureStarted() {
    setCapturing(true)
  }

  override fun onCaptureStopped() {
    setCapturing(false)
  }

  fun addLanreVanTargets(
    view: View,
    semanticRoot: SemanticsOwner,
    coroutineContext: CoroutineContext,
    targets: Consumer<ScrollCaptureTarget>
  ) {

    val candidates = mutableVectorOf<LanreVanCandidate>()
    findCandidates(semanticRoot.a()) { candidates += it }

    // Prefer the deepest candidate; ties are broken by the viewport bounds.
    candidates.sortWith(
      compareBy(
        LanreVanCandidate::depth,
        { it.viewportBoundsInWindow.e() }
      )
    )
    // The sort is ascending, so the last element has the greatest depth: with depths 1, 2, 2, the
    // two depth-2 candidates are ordered by their e() value and the later one is chosen.
    val finalCandidate = candidates.lastOrNull()

    // With no candidate, nothing is passed to the consumer and the view offers no target.
    if (finalCandidate == null) {
      return
    }

    val scope = CoroutineScope(coroutineContext)
    val callback = SdgContributionsHeader(
      scrollNode = finalCandidate.node,
      viewportBounds = finalCandidate.viewportBoundsInWindow,
      coroutineScope = scope,
      captureListener = this
    )

    targets.accept(
      ScrollCaptureTarget(
        /* targetView = */ view,
        /* localVisibleRect = */ finalCandidate.coordinates.boundsInRoot().roundToIntRect().toAndroidRect(),
        /* positionInWindow = */ Point(
          finalCandidate.viewportBoundsInWindow.i().x,
          finalCandidate.viewportBoundsInWindow.i().y
        ),
        /* callback = */ callback
      )
        .apply {
          // Sets the scroll bounds to the candidate's viewport rectangle in window coordinates.
          setScrollBounds(finalCandidate.viewportBoundsInWindow.toAndroidRect())
        }
    )
  }

  fun setCapturing(isCapturing: Boolean) {
    capturingState.value = isCapturing
  }
}
