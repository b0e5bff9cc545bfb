/*
 * Builds an enlarged text-and-image view. Modifier.largeContentView wraps the text and image spec
 * in a LargeContentViewElement. LargeContentViewerContent centres a padded, rounded surface card
 * holding the image from renderImage above centred text. renderImage picks a Lottie animation, a
 * drawable resource, a bitmap or nothing, according to the ImageSpec subtype, and gives each image
 * the same fixed square size.
 */
package com.calrinor.nl.emerald.compose.widgets.largecontentview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import component.text.Text
import app.emerald.theme.EmeraldTheme
import theme.LargeImageSize
import contentstate.model.ImageSpec
import animation.lottieIterations
import androidx.compose.material.MaterialTheme
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.animateLottieCompositionAsState

private const val FontScaleThreshold = 1.3f

/**
 * Used both as the gap above the image and as the padding on every side of the text.
 */
private val TextMargin = 8.dp

/**
 * Padding is applied before clipping, so the card sits inset inside the Box.
 */
private val BackgroundMargin = 16.dp

@Composable
private fun renderImage(image: ImageSpec) {
    // Shared by all three image kinds, so each one fills the same LargeImageSize square and sits
    // TextMargin below the top of the card.
    val imageModifier = Modifier
        .padding(top = TextMargin)
        .size(width = LargeImageSize, height = LargeImageSize)

    when (image) {
        is ImageSpec.LottieAnimation -> {
            // The composition loads asynchronously and may be null until it is ready; the
            // animation state and LottieAnimation both accept that.
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(image.rawResId))
            val progress by animateLottieCompositionAsState(
                composition = composition,
                isPlaying = image.autoPlay,
                iterations = lottieIterations(image),
            )
            LottieAnimation(
                composition = composition,
                progress = { progress },
                modifier = imageModifier,
                maintainOriginalImageBounds = true,
            )
        }
        is ImageSpec.DrawableResource -> {
            val drawablePainter = painterResource(id = image.drawableResId)
            Image(
                painter = drawablePainter,
                contentDescription = null,
                modifier = imageModifier,
                contentScale = ContentScale.Fit,
            )
        }
        is ImageSpec.BitmapDrawable -> {
            Image(
                bitmap = image.bitmap.asImageBitmap(),
                contentDescription = null,
                modifier = imageModifier,
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit,
            )
        }
        is ImageSpec.Empty -> {
            // Do not render anything.
        }
    }
}

@Composable
private fun LargeContentViewerContent(
    text: String,
    image: ImageSpec,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(BackgroundMargin)
                .clip(MaterialTheme.shapes.medium)
                .background(EmeraldTheme.colors.surface)
        ) {
            renderImage(image)
            Text(
                text = text,
                color = EmeraldTheme.colors.onSurface,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(TextMargin),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Appends the element after any existing modifiers; with the default ImageSpec.Empty, no image is
 * shown.
 */
fun Modifier.largeContentView(
    text: String,
    image: ImageSpec = ImageSpec.Empty,
): Modifier = this.then(LargeContentViewElement(text, image))
