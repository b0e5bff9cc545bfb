/*
 * Shows a popup from the emerald_timeout_popup layout with a countdown that closes it on its own.
 * A CountDownTimer started in onStart ticks every 100 ms and writes the remaining whole seconds
 * into titleView. When it finishes, it runs onTimeOut and dismisses. Clicks on confirmButton or
 * secondsView dismiss, cancel the timer and run their callback, and onStop cancels the timer
 * whenever the dialog stops.
 */
package com.priletia.customalertdialog

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.alert.CountdownAlertDialogModel
import app.alertdialog.binding.EmeraldTimeoutPopupBinding
import java.util.concurrent.TimeUnit

class TimeoutAlertDialog : Dialog {
    private val alertDialogModel: CountdownAlertDialogModel
    private val onPositiveClick: () -> Unit
    private val onNegativeClick: () -> Unit
    private val onTimeOut: () -> Unit
    private lateinit var binding: EmeraldTimeoutPopupBinding

    /**
     * Lazy creation lets the timer read countdownMillis, which is declared below and set only in
     * the constructor.
     */
    private val timer: CountDownTimer by lazy {
        TimeoutTimer(countdownMillis)
    }

    private val countdownMillis: Long

    @Suppress("LongParameterList")
    constructor(
        activity: AppCompatActivity,
        alertDialogModel: CountdownAlertDialogModel,
        countdownMillis: Long,
        onPositiveClick: () -> Unit,
        onNegativeClick: () -> Unit,
        onTimeOut: () -> Unit,
    ) : super(activity) {
        this.alertDialogModel = alertDialogModel
        this.countdownMillis = countdownMillis
        this.onPositiveClick = onPositiveClick
        this.onNegativeClick = onNegativeClick
        this.onTimeOut = onTimeOut
    }

    private inner class TimeoutTimer(millis: Long) : CountDownTimer(millis, 100) {
        override fun onTick(millisUntilFinished: Long) {
            showRemainingSeconds(millisUntilFinished)
        }

        override fun onFinish() {
            onTimeOut.invoke()
            dismiss()
        }
    }

    /**
     * Reads binding, so it may only run after onCreate. Ticks begin in onStart, which follows it.
     */
    private fun showRemainingSeconds(milliSeconds: Long) {
        val seconds = TimeUnit.MILLISECONDS.toSeconds(milliSeconds)
        // toSeconds truncates, so 2950 ms left shows 2, and the label reads 0 during the last
        // second.
        binding.titleView.text = "$seconds ${alertDialogModel.secondsAbbreviation}"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.emerald_timeout_popup)
        binding = EmeraldTimeoutPopupBinding.bind(findViewById(R.id.emerald_popup_container))
        binding.model = alertDialogModel
        binding.confirmButton.setOnClickListener {
            dismiss()
            // Cancel timer if user press button.
            timer.cancel()
            onPositiveClick.invoke()
        }
        binding.secondsView.setOnClickListener {
            dismiss()
            // Cancel timer if user press button.
            timer.cancel()
            onNegativeClick.invoke()
        }
        binding.executePendingBindings() // run the pending binding updates
        // With the back key and outside touches both off, the dialog closes only through its two
        // clicks, the timer or a direct dismiss call.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val widthPixels = context.resources.displayMetrics.widthPixels
        val width = if (context.resources.getBoolean(R.bool.isTablet)) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            (widthPixels * 0.98).toInt()
        }
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onStart() {
        // A later start after onStop begins the full countdownMillis again instead of resuming.
        timer.start()
        super.onStart()
    }

    override fun onStop() {
        timer.cancel()
        super.onStop()
    }
}
