/*
 * Shows a confirmation popup from the emerald_popup layout, with its views filled from an
 * AlertDialogData model through data binding. Callers give the callbacks and two cancel flags to a
 * constructor. onCreate then binds the model, wires the clicks, applies the flags and sizes the
 * window. Each click dismisses the dialog before its callback runs.
 */
package com.priletia.customalertdialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import app.alertdialog.binding.EmeraldPopupBinding

class ActionAlertDialog : Dialog {

    private val alertDialogModel: AlertDialogData
    private lateinit var binding: EmeraldPopupBinding
    /**
     * Stays a no-op unless a TWO-type model stores the negative callback, so for other types a
     * click on bodyView only dismisses.
     */
    private var onNegativeClick: () -> Unit = {}
    private var onPositiveClick: () -> Unit
    private val cancellableOnClickOutside: Boolean
    private val cancelOnBackKey: Boolean

    constructor(
        context: Context,
        alertDialogModel: AlertDialogData,
        positiveButtonFunction: () -> Unit,
        negativeButtonFunction: () -> Unit,
        cancellableOnClickOutside: Boolean,
        cancelOnBackKey: Boolean,
    ) : this(
        context,
        alertDialogModel,
        positiveButtonFunction,
        cancellableOnClickOutside,
        cancelOnBackKey,
    ) {
        // For any other type the given negativeButtonFunction is dropped.
        if (alertDialogModel.type == AlertDialogData.AlertDialogType.TWO) {
            onNegativeClick = negativeButtonFunction
        }
    }

    /**
     * The false defaults keep the back key and outside touches from closing the dialog.
     */
    @Suppress("LongParameterList")
    constructor(
        context: Context,
        alertDialogModel: AlertDialogData,
        positiveButtonFunction: () -> Unit,
        cancellableOnClickOutside: Boolean = false,
        cancelOnBackKey: Boolean = false,
    ) : super(context) {
        this.alertDialogModel = alertDialogModel
        this.onPositiveClick = positiveButtonFunction
        this.cancelOnBackKey = cancelOnBackKey
        this.cancellableOnClickOutside = cancellableOnClickOutside
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.emerald_popup)
        // Binding has to come after setContentView, because the container is looked up in the
        // layout that call sets.
        binding = EmeraldPopupBinding.bind(findViewById(R.id.emerald_popup_container))
        binding.model = alertDialogModel
        binding.confirmButton.setOnClickListener {
            dismiss()
            onPositiveClick()
        }
        binding.bodyView.setOnClickListener {
            dismiss()
            onNegativeClick()
        }
        binding.executePendingBindings() // run the pending binding updates
        setCancelable(cancelOnBackKey)
        setCanceledOnTouchOutside(cancellableOnClickOutside)
        val widthPixels = context.resources.displayMetrics.widthPixels
        // Tablets get WRAP_CONTENT width. Other screens get 98 percent of the display width, so
        // 1080 px gives 1058 px after truncation.
        val width = if (context.resources.getBoolean(R.bool.isTablet)) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            (widthPixels * 0.98).toInt()
        }
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
