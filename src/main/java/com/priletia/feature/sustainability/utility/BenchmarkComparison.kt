package com.priletia.feature.sustainability.utility

import androidx.annotation.Keep

/**
 * Enum for benchmark comparison result.
 */
@Keep
enum class BenchmarkComparison {
    BETTER,
    WORSE,
    EQUAL
}
