package ui.tooltip

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Test

class TooltipPositionTest {

    // Anchor 200 px wide, 50 px tall, centred at x = 200 in a 1000 px wide window.
    private val anchor = IntRect(left = 100, top = 400, right = 300, bottom = 450)
    private val window = IntSize(1000, 2000)
    private val popup = IntSize(300, 100)

    @Test
    fun belowTheAnchorTheSpikePointsAtTheAnchorCentre() {
        var spikeX = -1f
        val provider = PerformanceSectionBinding(
            Alignment.TopCenter, IntOffset(200 - 500, 50 + 30), 200f, 10f, { spikeX = it },
        )
        val position = provider.calculatePosition(anchor, window, LayoutDirection.Ltr, popup)
        assertEquals(IntOffset(50, 480), position)
        assertEquals(140f, spikeX)
    }

    @Test
    fun aboveTheAnchorThePopupEndsBeforeTheGapAndStaysInTheWindow() {
        val provider = PerformanceSectionBinding(
            Alignment.BottomCenter, IntOffset(20 - 500, -50 - 30), 20f, 10f, { },
        )
        val position = provider.calculatePosition(anchor, window, LayoutDirection.Ltr, popup)
        assertEquals(IntOffset(0, 400 - 30 - 100), position)
    }
}
