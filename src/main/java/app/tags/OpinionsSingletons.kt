/*
 * Holds four fixed composable lambdas with a LazyItemScope receiver, ready to pass as item content
 * to a lazy list: a padded header, an empty-state message and two loading indicators. Because they
 * are vals in an object, each lambda is built once and the same reference is handed to every
 * caller.
 */
package app.tags

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import app.buysell.ui.Header
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import app.ui.widgets.EmeraldNoData
import app.ui.widgets.LazyLoading
import app.ui.widgets.SkeletonLoading

import com.priletia.core.resources.ResourceIds

object OpinionsSingletons {

    val headerLambda: @Composable LazyItemScope.() -> Unit = {
        Header(
            text = stringResource(ResourceIds.string.buy_sell_opinion_opinion_list_header_text),
            modifier = Modifier.padding(SpacingTokens.space_2)
        )
    }

    /**
     * fillParentMaxWidth comes from LazyItemScope, so the empty state spans the whole list's width
     * rather than its own measured width; this is why the receiver type is required.
     */
    val noOpinionLambda: @Composable LazyItemScope.() -> Unit = {
        EmeraldNoData(
            title = stringResource(ResourceIds.string.buy_sell_opinion_no_opinion_title),
            subtitle = stringResource(ResourceIds.string.buy_sell_opinion_no_opinion_subtitle),
            modifier = Modifier
                .fillParentMaxWidth()
                .background(EmeraldTheme.emeraldColors.surface))
    }

    /**
     * Shows the LazyLoading indicator without its text, filling the available height.
     */
    val dividerLambda: @Composable LazyItemScope.() -> Unit = {
        LazyLoading(
            modifier = Modifier.fillMaxHeight(),
            showText = false
        )
    }

    /**
     * Shows a full-width skeleton placeholder while content loads.
     */
    val spacerLambda: @Composable LazyItemScope.() -> Unit = {
        SkeletonLoading(Modifier.fillMaxWidth())
    }
}
