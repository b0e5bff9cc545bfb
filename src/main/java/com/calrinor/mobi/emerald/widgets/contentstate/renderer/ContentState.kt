package com.calrinor.mobi.emerald.widgets.contentstate.renderer

import android.view.View

/**
 * Renders one content state into its container view: [bind] fills and shows the container,
 * [unbind] stops it and hides it again. (The states themselves are the sealed
 * `com.calrinor.mobi.emerald.widgets.contentstate.ContentState` model.)
 */
public interface ContentState {
    public fun bind(container: View)

    public fun unbind(container: View)
}
