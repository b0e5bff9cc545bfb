/*
 * Checks tooltip placement in two ways. The first is PerformanceSectionBinding's
 * calculatePosition, given a fixed anchor, window and popup size. The second is
 * calculatePopupPosition, which picks the alignment from where the anchor lies in the visible
 * window frame. The first two tests build the provider by hand from an alignment, an offset, an
 * anchor x and a spike value, and the first also reads the spike position the provider reports
 * through its callback. The third test feeds a minimal LayoutCoordinates, Anchor, so the anchor's
 * bounds can be set directly in window coordinates.
 */
package ui.tooltip

import android.app.Application
import android.graphics.Rect as AndroidRect
import android.view.View
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TooltipPositionTest {

    // Anchor 200 px wide, 50 px tall, centred at x = 200 in a 1000 px wide window.
    private val anchor = IntRect(left = 100, top = 400, right = 300, bottom = 450)
    private val window = IntSize(1000, 2000)
    /**
     * The popup is 300 px wide, so centred on the anchor's centre at 200 it would start at x = 50.
     */
    private val popup = IntSize(300, 100)

    @Test
    fun belowTheAnchorTheSpikePointsAtTheAnchorCentre() {
        var spikeX = -1f
        // The offset is written as the anchor centre minus half the window width (200 − 500) and
        // the anchor height plus a 30 px gap (50 + 30). The expected top is the anchor's bottom,
        // 450, plus that gap: 480.
        val provider = PerformanceSectionBinding(
            Alignment.TopCenter, IntOffset(200 - 500, 50 + 30), 200f, 10f, { spikeX = it },
        )
        val position = provider.calculatePosition(anchor, window, LayoutDirection.Ltr, popup)
        assertEquals(IntOffset(50, 480), position)
        // The spike is expected at 140: the anchor centre 200 less the popup's left 50 gives 150,
        // less the 10f passed to the provider.
        assertEquals(140f, spikeX)
    }

    @Test
    fun aboveTheAnchorThePopupEndsBeforeTheGapAndStaysInTheWindow() {
        val provider = PerformanceSectionBinding(
            Alignment.BottomCenter, IntOffset(20 - 500, -50 - 30), 20f, 10f, { },
        )
        val position = provider.calculatePosition(anchor, window, LayoutDirection.Ltr, popup)
        // The centre given here is x = 20, and 20 − 150 = −130 would start left of the window, so
        // the popup is kept at x = 0. Its top is the anchor's top 400 less the 30 px gap and the
        // popup's 100 px height, 270, so it ends where the gap begins.
        assertEquals(IntOffset(0, 400 - 30 - 100), position)
    }

    /** An anchor near the top of the screen opens its tooltip below it, one near the bottom above it. */
    @Test
    fun theTooltipOpensOnTheSideWithMoreRoom() {
        val view = View(ApplicationProvider.getApplicationContext())
        // Reads the visible display frame Robolectric reports for the view, so both anchors are
        // placed relative to it and not to fixed numbers.
        val frame = AndroidRect().also { view.getWindowVisibleDisplayFrame(it) }
        val nearTop = Rect(10f, frame.top + 10f, 60f, frame.top + 60f)
        val nearBottom = Rect(10f, frame.bottom - 60f, 60f, frame.bottom - 10f)
        // Near the top the expected alignment is CipherFactory.TopCenter and near the bottom
        // CipherFactory.BottomCenter. The first test pairs a top-centre alignment with a popup
        // placed below the anchor.
        assertEquals(CipherFactory.TopCenter, calculatePopupPosition(view, Anchor(frame, nearTop)).alignment)
        assertEquals(CipherFactory.BottomCenter, calculatePopupPosition(view, Anchor(frame, nearBottom)).alignment)
    }

    /** Layout coordinates of an anchor at [bounds] inside a root that fills the visible frame. */
    private class Anchor(frame: AndroidRect, private val bounds: Rect, private val root: Anchor? = null) : LayoutCoordinates {
        /**
         * An inner Anchor makes its own root: an Anchor from the origin to the frame's right and
         * bottom, whose root argument points back at this one. The root therefore does not build
         * another, and the chain has two levels.
         */
        private val rootNode = root ?: Anchor(frame, Rect(0f, 0f, frame.right.toFloat(), frame.bottom.toFloat()), this)
        /**
         * The inner anchor's size comes from its bounds; the root's size is the frame's right and
         * bottom.
         */
        override val size: IntSize =
            if (root == null) IntSize(bounds.width.toInt(), bounds.height.toInt()) else IntSize(frame.right, frame.bottom)
        override val providedAlignmentLines: Set<AlignmentLine> = emptySet()
        /**
         * Only the inner anchor has a parent, the root; the root reports none, so walking up the
         * parents stops there.
         */
        override val parentLayoutCoordinates: LayoutCoordinates? get() = if (root == null) rootNode else null
        override val parentCoordinates: LayoutCoordinates? get() = parentLayoutCoordinates
        override val isAttached: Boolean = true
        /**
         * The conversions return their offset unchanged, so local, root and window coordinates
         * coincide and the test's Rect values act directly as window positions.
         */
        override fun windowToLocal(relativeToWindow: Offset): Offset = relativeToWindow
        override fun localToWindow(relativeToLocal: Offset): Offset = relativeToLocal
        override fun localToRoot(relativeToLocal: Offset): Offset = relativeToLocal
        override fun localPositionOf(sourceCoordinates: LayoutCoordinates, relativeToSource: Offset): Offset = relativeToSource
        /**
         * Returns the source's own bounds, neither clipped nor moved, so the anchor's bounding box
         * is exactly the Rect the test passed. The cast means only an Anchor can be given as
         * source.
         */
        override fun localBoundingBoxOf(sourceCoordinates: LayoutCoordinates, clipBounds: Boolean): Rect =
            (sourceCoordinates as Anchor).bounds
        override fun get(alignmentLine: AlignmentLine): Int = AlignmentLine.Unspecified
    }
}
