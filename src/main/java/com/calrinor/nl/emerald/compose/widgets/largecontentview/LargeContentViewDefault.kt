package com.calrinor.nl.emerald.compose.widgets.largecontentview

import androidx.compose.ui.Modifier
import contentstate.model.ImageSpec

/** Modifier.largeContentView with the default image: the viewer shows the text only. */
fun Modifier.largeContentViewWithDefault(text: String): Modifier =
    this.then(LargeContentViewElement(text, ImageSpec.Empty))
