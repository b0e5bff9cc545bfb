/*
 * Carries one optional SchedulePayment to the screen that reads it. fromBundle restores it from
 * the key schedulePayment, and equals, hashCode and toString compare and print that single value.
 */
package app.accounts.scheduledpayments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.priletia.feature.evvolix.model.SchedulePayment
import java.io.Serializable

/**
 * Arguments of the schedule payment details screen.
 * The companion object builds them from a bundle.
 */
public class VellaNoFragmentArgs @JvmOverloads constructor(
  public val schedulePayment: SchedulePayment? = null
) : NavArgs {
  public companion object {
    /**
     * JvmStatic with JvmName lets Java callers write VellaNoFragmentArgs.fromBundle without going
     * through Companion.
     */
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): VellaNoFragmentArgs {
      // Sets the class loader before any read so that Parcelable values of app classes can be
      // rebuilt when the Bundle is unparceled.
      bundle.setClassLoader(VellaNoFragmentArgs::class.java.classLoader)
      val __schedulePayment : SchedulePayment?
      if (bundle.containsKey("schedulePayment")) {
        // The test is on the declared type only. If SchedulePayment implements neither interface,
        // a present key throws, while a missing key still gives null.
        if (Parcelable::class.java.isAssignableFrom(SchedulePayment::class.java) ||
            Serializable::class.java.isAssignableFrom(SchedulePayment::class.java)) {
          // A stored value of some other type fails this cast with ClassCastException.
          __schedulePayment = bundle.get("schedulePayment") as SchedulePayment?
        } else {
          throw UnsupportedOperationException(SchedulePayment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __schedulePayment = null
      }
      return VellaNoFragmentArgs(__schedulePayment)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is VellaNoFragmentArgs) return false
    if (schedulePayment != other.schedulePayment) return false
    return true
  }

  override fun hashCode(): Int {
    var result = 0
    // A null schedulePayment hashes as 0, so an instance built with defaults has hash 0.
    result = 31 * result + schedulePayment.hashCode()
    return result
  }

  override fun toString(): String {
    return "VellaNoFragmentArgs(" +
            "schedulePayment=$schedulePayment" +
            ")"
  }
}
