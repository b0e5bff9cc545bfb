/*
 * Sorts goals in ascending order by comparing their getPositiveContributionValue results with
 * compareValues.
 */
package com.priletia.feature.sustainability.model

import com.priletia.feature.sustainability.model.SDG.Goal

class GoalPositiveContributionAscendingComparator : Comparator<Goal> {
    override fun compare(o1: Goal, o2: Goal): Int = compareValues(o1.getPositiveContributionValue(), o2.getPositiveContributionValue())
}
