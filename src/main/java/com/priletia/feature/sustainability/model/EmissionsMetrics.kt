/*
 * Holds six nullable contribution shares supplied by subclasses and renders each one through
 * Formatters.formatDecimal with zero decimal places. A null share is formatted as 0.0, so the
 * formatters never receive null.
 */
package com.priletia.feature.sustainability.model

import numbers.Formatters

abstract class EmissionsMetrics {

    abstract val veryPositiveContribution: Double?

    abstract val positiveContribution: Double?

    abstract val neutralContribution: Double?

    abstract val negativeContribution: Double?

    abstract val veryNegativeContribution: Double?

    abstract val noData: Double?

    fun formatFirstMetric(): String {
        // A missing share prints the same as a real zero, so the output cannot tell them apart.
        return Formatters.formatDecimal(veryPositiveContribution ?: 0.0, 0)
    }

    fun formatSecondMetric(): String {
        return Formatters.formatDecimal(positiveContribution ?: 0.0, 0)
    }

    fun formatThirdMetric(): String {
        return Formatters.formatDecimal(neutralContribution ?: 0.0, 0)
    }

    fun formatFourthMetric(): String {
        return Formatters.formatDecimal(negativeContribution ?: 0.0, 0)
    }

    fun formatFifthMetric(): String {
        return Formatters.formatDecimal(veryNegativeContribution ?: 0.0, 0)
    }

    fun formatSixthMetric(): String {
        return Formatters.formatDecimal(noData ?: 0.0, 0)
    }
}
