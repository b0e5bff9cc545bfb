/*
 * Holds ready-made composable lambdas for the date range picker sheet: a title row, two calendar
 * icon lambdas with the same drawing, a date field, and a button that puts that field on a
 * surface. Colors, text styles and spacing come from EmeraldTheme and SpacingTokens. The title
 * lambda needs a LazyItemScope receiver, so it can only be called as a lazy list item.
 */
package daterange

import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.Icon
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import com.priletia.core.resources.ResourceIds
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Composable lambdas of the date range picker sheet content.
 */
internal object DateRangePickerComposables {

    /**
     * Runs only with a LazyItemScope receiver. It adds space_3 above and below the title, then a divider.
     */
    val titleItemLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(SpacingTokens.space_3))
        Text(
            modifier = Modifier.padding(
                horizontal = SpacingTokens.space_2
            ),
            text = stringResource(ResourceIds.string.investments_transactions_datefilter_title),
            style = EmeraldTheme.typography.titleMedium,
            color = EmeraldTheme.emeraldColors.textPrimary
        )
        Spacer(modifier = Modifier.height(SpacingTokens.space_3))
        Divider(color = EmeraldTheme.emeraldColors.divider)
    }

    /**
     * Draws the calendar drawable tinted with the theme icon color. A null contentDescription
     * marks the icon as decorative, so accessibility services skip it.
     */
    val calendarIconSmallLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(ResourceIds.drawable.sy_datetime_calendar),
            tint = EmeraldTheme.emeraldColors.icon,
            contentDescription = null
        )
    }

    /**
     * Draws the same drawable with the same tint and null description as calendarIconSmallLambda.
     * Neither lambda sets a size.
     */
    val calendarIconLambda: @Composable () -> Unit = { Icon(
        painter = painterResource(ResourceIds.drawable.sy_datetime_calendar),
        tint = EmeraldTheme.emeraldColors.icon,
        contentDescription = null
    ) }

    /**
     * Shows the picker content with fixed state: Last3Months is selected, the two positional
     * arguments are null, and there is a fixed start date text and an empty end date text.
     */
    val datePickerFieldLambda: @Composable () -> Unit = {
        DateRangePickerContent(
            uiState = DateRangePickerState(
                selectedSearchPeriod = SearchPeriod.Last3Months,
                null,
                null,
                formattedStartDate = "16 jan 1996",
                formattedEndDate = ""
            )
        )
    }

    /**
     * Object properties are initialized in declaration order, so datePickerFieldLambda must stay
     * declared above this one, or it would still be null here.
     */
    val datePickerButtonLambda: @Composable () -> Unit =  {
        Surface(
            color = EmeraldTheme.colors.surface,
            content = datePickerFieldLambda
        )
    }
}
