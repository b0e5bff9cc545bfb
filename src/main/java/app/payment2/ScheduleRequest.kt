/*
 * Schedule nested in a payment initiation request, with frequency, start date and end date as
 * optional strings serialized under their annotated names.
 */
package app.payment2

import com.google.gson.annotations.SerializedName

data class ScheduleRequest(
    @SerializedName("transferFrequency")  private var transferFrequency: String?= null,
    @SerializedName("startDate")  private var startDate: String?= null,
    @SerializedName("endDate")  private var endDate: String?= null,
)
