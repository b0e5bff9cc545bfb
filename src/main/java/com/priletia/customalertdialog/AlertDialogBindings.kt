/*
 * Extension functions that fill the alert dialog views from model values. Three turn a TextView
 * into a clickable contact link, one picks the icon, one sets the message and one sets visibility
 * by dialog type. The link functions hide the view when isContact is not true. The others do
 * nothing on a null model.
 */
@file:JvmName("AlertDialogBindingsKt")

package com.priletia.customalertdialog

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.alert.DialogType
import app.config.FeatureFlags
import app.ui.focus.dialNumber
import app.ui.focus.sendEmail

/**
 * When isContact is true, the whole current text becomes one ClickableSpan that opens an email to
 * contact_email_address. A null or false value hides the view.
 */
fun TextView.applyEmailLink(isContact: Boolean?) {
    if (isContact == true) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                context.sendEmail(context.getString(com.priletia.core.resources.R.string.contact_email_address))
            }
        }
        val spannableString = SpannableString(text)
        // The span runs from index 0 to the text length, so a tap anywhere on the text triggers
        // it. The LinkMovementMethod set below is what routes taps to the span.
        spannableString.setSpan(clickableSpan, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = spannableString
        movementMethod = LinkMovementMethod.getInstance()
        visibility = View.VISIBLE
    } else {
        // Default visibility
        visibility = View.GONE
    }
}

/**
 * Works like applyEmailLink but dials contact_phone_ext.
 */
fun TextView.applyPhoneExtLink(isContact: Boolean?) {
    if (isContact == true) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                context.dialNumber(context.getString(com.priletia.core.resources.R.string.contact_phone_ext))
            }
        }
        val spannableString = SpannableString(text)
        spannableString.setSpan(clickableSpan, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = spannableString
        movementMethod = LinkMovementMethod.getInstance()
        visibility = View.VISIBLE
    } else {
        // Default visibility
        visibility = View.GONE
    }
}

fun TextView.applyPhoneLink(isContact: Boolean?) {
    // Unlike the other two links, this one also needs FeatureFlags.isEnabled(). With the flag off,
    // the view is hidden even for a contact dialog.
    if (isContact == true && FeatureFlags.isEnabled()) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                context.dialNumber(context.getString(com.priletia.core.resources.R.string.contact_phone))
            }
        }
        val spannableString = SpannableString(text)
        spannableString.setSpan(clickableSpan, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = spannableString
        movementMethod = LinkMovementMethod.getInstance()
        visibility = View.VISIBLE
    } else {
        // Default visibility
        visibility = View.GONE
    }
}

fun ImageView.applyIcon(item: AlertDialogData?) {
    item?.let {
        val stateId = when (item.listener) {
            DialogType.ERROR -> R.drawable.error
            DialogType.SUCCESS -> R.drawable.success
            DialogType.WARNING -> R.drawable.warning
            DialogType.ATTENTION, DialogType.CONTACT -> R.drawable.attention
            else -> {
                // Any listener value not matched above throws IllegalArgumentException when the
                // icon is bound.
                throw IllegalArgumentException()
            }
        }
        // Keeping the id in tag makes the chosen drawable readable from the view, which ImageView
        // does not expose by itself.
        tag = stateId
        setImageResource(stateId)
    }
}

fun TextView.bindMessage(alertDialogModel: AlertDialogData?) {
    alertDialogModel?.let {
        this.text = it.message
    }
}

fun TextView.applyVisibility(item: AlertDialogData?) {
    item?.let {
        // Type ONE hides this view and every other type shows it. A null model leaves the current
        // visibility as it is.
        visibility = if (item.type == AlertDialogData.AlertDialogType.ONE) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
