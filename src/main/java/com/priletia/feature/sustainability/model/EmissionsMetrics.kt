package com.priletia.feature.sustainability.model

import numbers.Formatters

abstract class EmissionsMetrics {

    abstract val firstMetric: Double?

    abstract val secondMetric: Double?

    abstract val thirdMetric: Double?

    abstract val fourthMetric: Double?

    abstract val fifthMetric: Double?

    abstract val sixthMetric: Double?

    fun formatFirstMetric(): String {
        // A null metric is formatted as 0.0, so missing data looks the same as a real zero, unlike
        // the empty strings in YearCarbonBudgetAndEmissions.
        return Formatters.formatDecimal(firstMetric ?: 0.0, 0)
    }

    fun formatSecondMetric(): String {
        return Formatters.formatDecimal(secondMetric ?: 0.0, 0)
    }

    fun formatThirdMetric(): String {
        return Formatters.formatDecimal(thirdMetric ?: 0.0, 0)
    }

    fun formatFourthMetric(): String {
        return Formatters.formatDecimal(fourthMetric ?: 0.0, 0)
    }

    fun formatFifthMetric(): String {
        return Formatters.formatDecimal(fifthMetric ?: 0.0, 0)
    }

    fun formatSixthMetric(): String {
        return Formatters.formatDecimal(sixthMetric ?: 0.0, 0)
    }
}
