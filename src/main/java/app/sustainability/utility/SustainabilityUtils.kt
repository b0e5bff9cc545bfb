/*
 * Stateless helpers for sustainability views: they turn contribution shares into coloured chart
 * portions and map a score to a colour band. They also format a sort label, compare a score with a
 * benchmark, and scale a value between a minimum and a maximum. Lower scores map to the positive
 * colours and count as better.
 */
package app.sustainability.utility

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.priletia.feature.sustainability.model.EmissionsMetrics
import com.priletia.feature.sustainability.model.SdgSortingType
import com.priletia.feature.sustainability.utility.BenchmarkComparison
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import recyclerlist.sortArrow
import sustainability.composables.Portion

object SustainabilityUtils {

  private const val NEGATIVE_COLOR = 0xFFFF822E
  private const val POSITIVE_COLOR = 0xFF37ABA1
  private const val VERY_POSITIVE_COLOR = 0xFF004C4C
  private const val NEUTRAL_COLOR = 0xFFFFD200
  private const val VERY_NEGATIVE_COLOR = 0xFFC21700
  private const val N0_DATA_COLOR = 0xFFB3B3B3

  /**
   * Bands are tested top down with strict greater-than, so a score equal to a threshold drops to
   * the next band: 41 is very negative, 40 is negative, and 10 or below is very positive.
   */
  private const val VERY_NEGATIVE_THRESHOLD = 40
  private const val NEGATIVE_THRESHOLD = 30
  private const val NEUTRAL_THRESHOLD = 20
  private const val POSITIVE_THRESHOLD = 10

  fun buildChartData(
    contribution: EmissionsMetrics?,
  ): ImmutableList<Portion> {
    val sixthPortion = Portion(
      weight = contribution?.veryPositiveContribution?.toFloat() ?: 0f,
      color = Color(VERY_POSITIVE_COLOR),
    )
    val fourthPortion = Portion(
      weight = contribution?.positiveContribution?.toFloat() ?: 0f,
      color = Color(POSITIVE_COLOR),
    )
    val thirdPortion = Portion(
      weight = contribution?.neutralContribution?.toFloat() ?: 0f,
      color = Color(NEUTRAL_COLOR),
    )
    val secondPortion = Portion(
      weight = contribution?.negativeContribution?.toFloat() ?: 0F,
      color = Color(NEGATIVE_COLOR),
    )
    val firstPortion = Portion(
      weight = contribution?.veryNegativeContribution?.toFloat() ?: 0f,
      color = Color(VERY_NEGATIVE_COLOR),
    )
    val portionA = Portion(
      weight = contribution?.noData?.toFloat() ?: 0f,
      color = Color(N0_DATA_COLOR),
    )
    // Order runs very positive, positive, neutral, negative, very negative, then no data. A null
    // input yields six portions of zero weight.
    return persistentListOf(
      sixthPortion,
      fourthPortion,
      thirdPortion,
      secondPortion,
      firstPortion,
      portionA,
    )
  }

  fun getColorForScore(value: Int): Color {
    return when {
      value > VERY_NEGATIVE_THRESHOLD -> Color(VERY_NEGATIVE_COLOR)
      value > NEGATIVE_THRESHOLD -> Color(NEGATIVE_COLOR)
      value > NEUTRAL_THRESHOLD -> Color(NEUTRAL_COLOR)
      value > POSITIVE_THRESHOLD -> Color(POSITIVE_COLOR)
      else -> Color(VERY_POSITIVE_COLOR)
    }
  }

  @Composable
  fun getFormattedSdgSortingText(sdgSortingType: SdgSortingType): String {
    // Localised label followed by an arrow for the sort direction; must be called from a
    // composable because stringResource reads from composition.
    return "${stringResource(sdgSortingType.labelResId)} ${sortArrow(sdgSortingType.ascending)}"
  }

  /**
   * Returns null when either side is null. A higher score is worse, so 35 against 30 is WORSE.
   */
  fun compareToBenchmark(score: Int?, benchmark: Int?): BenchmarkComparison? {
    val value1 = score ?: return null
    val value2 = benchmark ?: return null

    return when {
      value1 > value2 -> BenchmarkComparison.WORSE
      value1 < value2 -> BenchmarkComparison.BETTER
      else -> BenchmarkComparison.EQUAL
    }
  }

  fun normalize(value: Int, minValue: Int, maxValue: Int): Float {
    // Equal bounds would divide by zero, so they throw IllegalArgumentException instead.
    require(maxValue != minValue) { "Maximum and minimum values cannot be the same." }
    // Example: value 15, min 10, max 30 gives 5/20 = 0.25. Values outside the range give results
    // below 0 or above 1.
    return (value - minValue).toFloat() / (maxValue - minValue)
  }
}
