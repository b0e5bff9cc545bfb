/*
 * Serializable callback for a chosen DateRange, so fragment arguments can carry it.
 */
package app.fragments

import com.priletia.shared.investments.ui.daterangedialog.DateRange
import java.io.Serializable

fun interface DateRangeApply : (DateRange) -> Unit, Serializable
