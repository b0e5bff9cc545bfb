/*
 * Maps goal keys to string resources, and checks whether an SDG is missing its portfolio,
 * benchmark or goals. Both the map and the check are top-level declarations, so callers use them
 * without an instance.
 */
package com.priletia.feature.sustainability.model

import com.priletia.core.resources.R

/**
 * linkedMapOf keeps insertion order, so iterating yields the fifteen keys in the order listed
 * rather than sorted. Looking up a key that is not listed returns null, so callers must handle a
 * goal with no resource.
 */
val goalResourceIds: Map<String, Int> = linkedMapOf(
    "ensuringHealth" to R.string.sustainability_sdg_ensuring_health,
    "sustainabilityEnergyUse" to R.string.sustainability_sdg_sustainability_energy_use,
    "mitigatingClimateChange" to R.string.sustainability_sdg_mitigating_climate_change,
    "providingBasicServices" to R.string.sustainability_sdg_providing_basic_services,
    "deliveringEducation" to R.string.sustainability_sdg_delivering_education,
    "conservingWater" to R.string.sustainability_sdg_conserving_water,
    "achievingSustainabilityAgricultureForest" to
        R.string.sustainability_sdg_achieving_sustainability_agriculture_forest,
    "promotingSustainabilityBuildings" to
        R.string.sustainability_sdg_promoting_sustainability_buildings,
    "safeguardingPeace" to R.string.sustainability_sdg_safeguarding_peace,
    "preservingTerrainEcosystems" to
        R.string.sustainability_sdg_preserving_terrain_ecosystems,
    "alleviatingPoverty" to R.string.sustainability_sdg_alleviating_poverty,
    "combatingHunger" to R.string.sustainability_sdg_combating_hunger,
    "attainingGenderEquality" to
        R.string.sustainability_sdg_attaining_gender_equality,
    "optimisingMaterialUse" to R.string.sustainability_sdg_optimising_material_use,
    "preservingMarineEcoSystems" to
        R.string.sustainability_sdg_preserving_marine_eco_systems
)

/**
 * Returns true as soon as any one of the three getters returns null. Only null is checked, so a
 * goals value that is present but empty still counts as complete.
 */
fun SDG.isIncomplete(): Boolean {
    return getPortfolio() == null || getBenchmark() == null || getGoals() == null
}
