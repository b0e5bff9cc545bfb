/*
 * Renders a portfolio performance card from a PerformanceGraphState. setState shows or hides the
 * skeleton, graph, description, list and details button, and puts an error-retry or empty-state
 * adapter into the recycler. For Loaded states it then calls bindYears, which labels and checks
 * the year toggle buttons, sends their clicks to analytics and the caller's onYearClick, and
 * passes the performance data to the graph. Each call rebinds the adapters and listeners, so
 * setState is called again for every new state.
 */
package com.priletia.shared.investments.ui.performancegraph.view

import ui.adapter.EmptyStateAdapter
import ui.adapter.ErrorBannerAdapter
import analytics.DeveloperLoginUseCase
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.priletia.core.resources.R.string
import com.priletia.shared.investments.model.Performance
import app.investments.binding.PerformanceGraphBinding
import app.ui.focus.dpToPx
import config.FeatureFlags
import java.time.LocalDate
import performancegraph.PerformanceGraphState
import app.ui.withEmeraldTheme

class PerformanceGraphComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = PerformanceGraphBinding.inflate(LayoutInflater.from(context).withEmeraldTheme(), this, true)

    @Suppress("MagicNumber", "LongMethod")
    fun setState(
        state: PerformanceGraphState,
        onYearClick: (year: Int) -> Unit,
        forceRefresh: () -> Unit,
        onDetailsClick: (Performance) -> Unit
    ) {
        with(binding) {
            skeletonLayout.skeletonRoot.isVisible = state.isLoading
            performanceGraph.isVisible = state.isGraphVisible
            performanceGraphDescription.isVisible = state.isGraphVisible
            performanceGraphRecycler.isVisible = state.isRecyclerVisible
            // Five-year mode is encoded as selectedYear equal to currentYear minus five, so the
            // details button is hidden in that mode and in every non-Loaded state.
            detailsButton.isVisible = state is PerformanceGraphState.Loaded && state.selectedYear != state.currentYear - FIVE_YEARS
            // The adapter is replaced on every call, and any state other than Error or NoData
            // clears it to null.
            performanceGraphRecycler.adapter = when (state) {
                PerformanceGraphState.Error -> {
                    ErrorBannerAdapter(
                        context.getString(string.portfolio_performance_error),
                        left = 25.dpToPx(resources),
                        right = 16.dpToPx(resources)
                    ) {
                        // Retry records the analytics event before asking the caller to reload.
                        DeveloperLoginUseCase.trackRetry()
                        forceRefresh.invoke()
                    }
                }
                PerformanceGraphState.NoData -> {
                    EmptyStateAdapter(
                        title = context.getString(string.generic_no_data_title),
                        message = context.getString(string.portfolio_performance_nodata)
                    )
                }
                else -> null
            }
            if (state is PerformanceGraphState.Loaded) {
                bindYears(state, onYearClick, onDetailsClick)
            }
        }
    }

    @Suppress("MagicNumber")
    fun PerformanceGraphBinding.bindYears(state: PerformanceGraphState.Loaded, onYearClick: (year: Int) -> Unit, onDetailsClick: (Performance) -> Unit) {
        // For example, with currentYear Y, a selectedYear of Y - 5 checks only the five-year
        // button and switches the graph to its five-year display.
        val isFiveYearSelected = state.selectedYear == state.currentYear - FIVE_YEARS
        previousYearButton.run {
            text = (state.currentYear - 1).toString()
            isChecked = state.selectedYear == (state.currentYear - 1)
            // Each bind replaces the listener, so clicks always use the currentYear of the most
            // recent Loaded state.
            setOnClickListener {
                DeveloperLoginUseCase.trackYearSelected(state.currentYear - 1)
                onYearClick((state.currentYear - 1))
            }
        }
        currentYearButton.run {
            text = state.currentYear.toString()
            isChecked = state.selectedYear == state.currentYear
            setOnClickListener {
                DeveloperLoginUseCase.trackYearSelected(state.currentYear)
                onYearClick(state.currentYear)
            }
        }
        fiveYearButton.run {
            text = context.getString(string.portfolio_years, FIVE_YEARS.toString())
            isChecked = isFiveYearSelected
            // The five-year option is shown only when the feature flag is on, but its checked
            // state is set either way.
            isVisible = FeatureFlags.isFiveYearViewEnabled()
            @Suppress("MagicNumber")
            setOnClickListener {
                // Analytics receives the span 5 here, while the callback gets the start year,
                // currentYear minus five.
                DeveloperLoginUseCase.trackYearSelected(5)
                onYearClick(state.currentYear - FIVE_YEARS)
            }
        }
        detailsButton.setOnClickListener {
            DeveloperLoginUseCase.trackDetailsClick()
            onDetailsClick(state.performance)
        }

        performanceGraph.showPerformance(state.performance, isFiveYearSelected)
    }

    init {
        @Suppress("MagicNumber")
        binding.previousYearButton.text = (LocalDate.now().year - 1).toString()
        binding.currentYearButton.text = LocalDate.now().year.toString()
        binding.performanceGraphDescription.text = context.getString(string.portfolio_performance_graph_description, "%")
        // The spoken description gets an empty argument where the visible text shows a percent
        // sign.
        binding.performanceGraphDescription.contentDescription = context.getString(string.portfolio_performance_graph_description, "")
    }

    private companion object {
        private const val FIVE_YEARS = 5
    }
}
