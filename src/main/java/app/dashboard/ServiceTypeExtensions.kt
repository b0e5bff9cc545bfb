package app.dashboard

import app.investments.portfolio.ServiceType

/**
 * The service type check of PortfolioComparison as a member-style call; a null type is neither.
 */
fun ServiceType?.isDpmOrAdvisoryService(): Boolean =
    this == ServiceType.DPM || this == ServiceType.ADVISORY_SERVICE_TYPE
