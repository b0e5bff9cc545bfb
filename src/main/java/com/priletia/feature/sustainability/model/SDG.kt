/*
 * Models a JSON payload whose keys are mapped by Gson's @SerializedName: a date string, two
 * six-value contribution breakdowns (Portfolio and Benchmark) and a list of named Goal entries,
 * all of which can be passed as Parcelables. SDG.writeToParcel writes its own fields and calls the
 * nested writeToParcel methods into the same parcel. SDG.CREATOR reads them back in the same
 * order, and each nested CREATOR consumes exactly the bytes its writer produced. The getters
 * return raw sections or display-ready values: a formatted date, and goal contributions rounded to
 * Int.
 */
package com.priletia.feature.sustainability.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import numbers.Formatters
import rounding.ContributionRounding

/**
 * Every property is private and nullable with a null default, so callers reach the data only
 * through the getters below.
 */
data class SDG(

    @SerializedName("holdDate")
    private val holdDate: String? = null,

    @SerializedName("portfolio")
    private val portfolio: Portfolio? = null,

    @SerializedName("benchmark")
    private val benchmark: Benchmark? = null,

    @SerializedName("goals")
    private val goals: List<Goal>? = null
) : Parcelable {

    fun getBenchmark() = benchmark

    /**
     * A null holdDate returns "" without calling Formatters.formatDate; otherwise the raw string
     * is passed to it unchanged.
     */
    fun getFormattedHoldDate() = holdDate?.let { Formatters.formatDate(it) } ?: ""

    fun getGoals() = goals

    fun getPortfolio() = portfolio

    /**
     * The name is required, but either contribution may be absent; the parcel layout is the name
     * followed by two flagged doubles.
     */
    data class Goal(

        @SerializedName("name")
        private val name: String,

        @SerializedName("positiveContribution")
        private val positiveContribution: Double?,

        @SerializedName("negativeContribution")
        private val negativeContribution: Double?
    ) : Parcelable {

        /**
         * The value comes from getNegativeContributionValue, so a null contribution formats from
         * 0.0. A rounded Int is widened back to Double before formatNumber is called with 0 as its
         * second argument.
         */
        fun getFormattedNegativeContribution() = Formatters.formatNumber(this.getNegativeContributionValue().toDouble(), 0)

        /**
         * Follows the same path as the negative figure, through getPositiveContributionValue, so a
         * missing value formats from 0.0.
         */
        fun getFormattedPositiveContribution() = Formatters.formatNumber(this.getPositiveContributionValue().toDouble(), 0)

        /**
         * The result comes only from looking up goalResourceIds by this goal's name; the
         * contributions play no part.
         */
        fun getGoalNumber() = goalResourceIds[name]

        fun getName() = name

        /**
         * A null contribution gives 0; otherwise ContributionRounding.roundToInt decides the
         * integer. The formatted getters call these, so the shown text and the Int value always
         * agree.
         */
        fun getNegativeContributionValue() =
            this.negativeContribution?.let { ContributionRounding.roundToInt(it) } ?: 0

        fun getPositiveContributionValue() =
            this.positiveContribution?.let { ContributionRounding.roundToInt(it) } ?: 0

        /**
         * The field order (name, positive, negative) must match createFromParcel exactly; swapping
         * two writes would silently load the positive value into the negative slot.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            if (positiveContribution == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(positiveContribution)
            }
            if (negativeContribution == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(negativeContribution)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Goal> {
            /**
             * The !! relies on writeToParcel having written a non-null name. Kotlin evaluates
             * arguments left to right, so the reads run in write order. A 0 flag skips the
             * readDouble, which keeps the parcel's position aligned.
             */
            override fun createFromParcel(parcel: Parcel): Goal {
                return Goal(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble()
                )
            }

            /**
             * Called by the Parcelable framework to allocate typed arrays; every slot starts as
             * null.
             */
            override fun newArray(size: Int): Array<Goal?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds six nullable values that override the EmissionsMetrics properties. They are parcelled
     * as six flag-and-double pairs in declaration order.
     */
    data class Portfolio(

        @SerializedName("veryPositiveContribution")
        override val veryPositiveContribution: Double? = null,

        @SerializedName("positiveContribution")
        override val positiveContribution: Double? = null,

        @SerializedName("neutralContribution")
        override val neutralContribution: Double? = null,

        @SerializedName("negativeContribution")
        override val negativeContribution: Double? = null,

        @SerializedName("veryNegativeContribution")
        override val veryNegativeContribution: Double? = null,

        @SerializedName("noData")
        override val noData: Double? = null
    ) : EmissionsMetrics(),
        Parcelable {

        /**
         * Writes no header of its own: SDG writes the presence flag before calling this, so the
         * method assumes it runs on an existing instance and appends straight to the parcel.
         * Example: with only noData = 5.0, it writes five 0 ints, then 1 and 5.0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (veryPositiveContribution == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(veryPositiveContribution)
            }
            if (positiveContribution == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(positiveContribution)
            }
            if (neutralContribution == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(neutralContribution)
            }
            if (negativeContribution == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(negativeContribution)
            }
            if (veryNegativeContribution == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(veryNegativeContribution)
            }
            if (noData == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(noData)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Portfolio> {
            override fun createFromParcel(parcel: Parcel): Portfolio {
                // Reads the six pairs in constructor-parameter order, which is the writer's order.
                // A parcel whose six flags are all 0 yields a Portfolio equal to Portfolio(), with
                // every field null.
                return Portfolio(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<Portfolio?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Has the same fields and byte layout as Portfolio but its own Creator, so a Benchmark is
     * restored as a Benchmark.
     */
    data class Benchmark(

        @SerializedName("veryPositiveContribution")
        override val veryPositiveContribution: Double? = null,

        @SerializedName("positiveContribution")
        override val positiveContribution: Double? = null,

        @SerializedName("neutralContribution")
        override val neutralContribution: Double? = null,

        @SerializedName("negativeContribution")
        override val negativeContribution: Double? = null,

        @SerializedName("veryNegativeContribution")
        override val veryNegativeContribution: Double? = null,

        @SerializedName("noData")
        override val noData: Double? = null
    ) : EmissionsMetrics(),
        Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (veryPositiveContribution == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(veryPositiveContribution)
            }
            if (positiveContribution == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(positiveContribution)
            }
            if (neutralContribution == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(neutralContribution)
            }
            if (negativeContribution == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(negativeContribution)
            }
            if (veryNegativeContribution == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(veryNegativeContribution)
            }
            if (noData == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(noData)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Benchmark> {
            override fun createFromParcel(parcel: Parcel): Benchmark {
                // Must stay in step with Benchmark.writeToParcel field by field, just as
                // Portfolio's reader does with its writer.
                return Benchmark(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<Benchmark?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Nullable values are written as a presence flag (0 or 1) followed by the value itself
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel.writeString accepts null and readString returns it as null, so unlike the other
        // fields, holdDate needs no separate flag.
        parcel.writeString(holdDate)
        if (portfolio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object is written in place with the same flags, so Portfolio's bytes sit
            // between its own flag and the benchmark's flag.
            portfolio.writeToParcel(parcel, flags)
        }
        if (benchmark == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            benchmark.writeToParcel(parcel, flags)
        }
        if (goals == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many Goal records to
            // consume. An empty list writes flag 1 and size 0, which stays distinct from a null
            // list, which writes only a 0.
            parcel.writeInt(goals.size)
            for (goal in goals) {
                goal.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Zero declares that the parcelled contents hold no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SDG> {
        override fun createFromParcel(parcel: Parcel): SDG {
            val holdDate = parcel.readString()
            // Each presence flag is read just before the nested creator that it guards, following
            // the write order: holdDate, portfolio, benchmark, goals.
            val portfolio = if (parcel.readInt() == 0) null else Portfolio.CREATOR.createFromParcel(parcel)
            val benchmark = if (parcel.readInt() == 0) null else Benchmark.CREATOR.createFromParcel(parcel)
            var goals: ArrayList<Goal>? = null
            // A nonzero flag means a list was written and the size follows. Example: for two
            // goals, the flag is 1 and the size is 2, so the loop runs for index 0 and 1, each
            // pass reading a name and two flagged doubles. A size of 0 gives an empty ArrayList,
            // not null.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                goals = ArrayList(size)
                var index = 0
                while (index != size) {
                    goals.add(Goal.CREATOR.createFromParcel(parcel))
                    index++
                }
            }
            // The arguments are positional and must follow SDG's constructor order.
            return SDG(holdDate, portfolio, benchmark, goals)
        }

        override fun newArray(size: Int): Array<SDG?> {
            return arrayOfNulls(size)
        }
    }
}
