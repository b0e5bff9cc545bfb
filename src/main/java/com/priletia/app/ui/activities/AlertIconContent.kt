package com.priletia.app.ui.activities

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.priletia.core.resources.R

/**
 * The toolbar's alerts bell; a small dot sits on its corner while unread alerts wait. The caller's
 * modifier carries the click, the clip and the spoken label.
 */
@Composable
fun AlertIconContent(modifier: Modifier, showBadge: Boolean) {
    Box(modifier = modifier.padding(8.dp)) {
        Image(
            painter = painterResource(R.drawable.ic_alerts),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        if (showBadge) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(8.dp)
                    .background(Color.Red, CircleShape)
            )
        }
    }
}
