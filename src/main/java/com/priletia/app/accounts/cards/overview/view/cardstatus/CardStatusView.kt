/*
 * A card status badge that inflates its layout and turns a CardStatus value into a display model
 * through CardStatusMapper before binding it. It shows ACTIVE until a caller sets a status.
 */
package com.priletia.app.accounts.cards.overview.view.cardstatus

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import banking.model.CardStatus
import cards.status.CardStatusMapper
import cards.status.CardStatusModel
import app.databinding.ViewCardStateBinding

class CardStatusView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ViewCardStateBinding

    init {
        val inflater = LayoutInflater.from(context)

        binding = ViewCardStateBinding.inflate(inflater, this, true)

        setCardStatus(CardStatus.ACTIVE)
    }

    fun setCardStatus(cardStatus: CardStatus?) {
        // A null status leaves the current status on screen instead of clearing it.
        if (cardStatus == null) {
            return
        }
        val cardStatusModel: CardStatusModel = CardStatusMapper.toModel(cardStatus)
        binding.setCardState(cardStatusModel)
        invalidate()
    }
}
