package daterange

import J0.e_2
import J0.i_2
import L.H_2
import L.O0_2
import L.c1_2
import L.d0_2
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import com.priletia.core.resources.ResourceIds
import w.X_2
import x.c_2

/**
 * Composable lambdas of the date range picker sheet content.
 */
internal object DateRangePickerComposables {

    /**
     * Runs only with a c_2 receiver. It adds space_3 above and below the title, then a divider.
     */
    val titleItemLambda: @Composable c_2.() -> Unit = {
        X_2.a(modifier = Modifier.height(SpacingTokens.space_3))
        c1_2.b(
            modifier = Modifier.padding(
                horizontal = SpacingTokens.space_2
            ),
            text = i_2.a(ResourceIds.string.investments_transactions_datefilter_title),
            style = EmeraldTheme.typography.titleMedium,
            color = EmeraldTheme.emeraldColors.textPrimary
        )
        X_2.a(modifier = Modifier.height(SpacingTokens.space_3))
        H_2.a(color = EmeraldTheme.emeraldColors.divider)
    }

    /**
     * Same body as calendarIconLambda, so change drawable and tint in both.
     */
    val calendarIconSmallLambda: @Composable () -> Unit = {
        d0_2.a(
            painter = e_2.c(ResourceIds.drawable.sy_datetime_calendar),
            tint = EmeraldTheme.emeraldColors.icon,
            contentDescription = null
        )
    }

    val calendarIconLambda: @Composable () -> Unit = { d0_2.a(
        painter = e_2.c(ResourceIds.drawable.sy_datetime_calendar),
        tint = EmeraldTheme.emeraldColors.icon,
        contentDescription = null
    ) }

    /**
     * The state is built fresh on each call with fixed values: Last3Months, a fixed start and an
     * empty end. Both nulls go by position between named arguments.
     */
    val datePickerFieldLambda: @Composable () -> Unit = {
        DateRangePicker(
            dateRangePickerState = DateRangePickerState(
                selectedSearchPeriod = SearchPeriod.Last3Months,
                null,
                null,
                startDate = "16 jan 1996",
                endDate = ""
            )
        )
    }

    /**
     * Wraps datePickerFieldLambda on a surface background, so it shows the same fixed state.
     */
    val datePickerButtonLambda: @Composable () -> Unit =  {
        O0_2.a(
            color = EmeraldTheme.colors.surface,
            content = datePickerFieldLambda
        )
    }
}
