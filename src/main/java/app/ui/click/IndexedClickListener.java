/*
 * Click listener fixed to one list position. Each click forwards that position and the clicked
 * view to ClickCallback.onViewClicked, so one callback can serve many rows.
 */
package app.ui.click;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final ClickCallback callback;
    public final int position;

    public IndexedClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        callback.onViewClicked(position, view);
    }

    public interface ClickCallback {
        void onViewClicked(int position, View view);
    }
}
