/*
 * True when either the portfolio or the benchmark relative emission is null.
 */
package sustainability2

fun CO2.isRelativeEmissionMissing() = benchMarkRelativeEmission == null || relativeEmission == null
