/*
 * Declares typed references to the views of an inbox row (file name, date, size, description,
 * unread and verified icons, a menu button and a bottom border), plus a PostboxInboxArchiveData
 * slot. The constructor stores what a subclass passes in. Subclasses must implement
 * setArchiveData. This class has no inflate helpers.
 */
package app.databinding.postbox;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.priletia.postbox_files.model.PostboxInboxArchiveData;

public abstract class PostboxInboxItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnThreeDots;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imgUnreadDot;
    @NonNull
    public final ImageView imgVerified;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvFilename;
    @NonNull
    public final TextView tvFileSize;
    @NonNull
    public final View viewGreyBorderBottom;
    /**
     * Not final and has no initializer, so it is null until something assigns it.
     */
    public PostboxInboxArchiveData mArchiveData;

    /**
     * Several parameters share a type: four TextViews and two ImageViews. The subclass must pass
     * them in exactly this order.
     */
    public PostboxInboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton btnThreeDots
            , ConstraintLayout rootLayout
            , ImageView imgUnreadDot
            , ImageView imgVerified
            , TextView tvDescription
            , TextView tvDate
            , TextView tvFilename
            , TextView tvFileSize
            , View viewGreyBorderBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnThreeDots = btnThreeDots;
        this.rootLayout = rootLayout;
        this.imgUnreadDot = imgUnreadDot;
        this.imgVerified = imgVerified;
        this.tvDescription = tvDescription;
        this.tvDate = tvDate;
        this.tvFilename = tvFilename;
        this.tvFileSize = tvFileSize;
        this.viewGreyBorderBottom = viewGreyBorderBottom;
    }

    /**
     * Accepts null. What a null value does to the row is decided by the implementing subclass.
     */
    public abstract void setArchiveData(@Nullable PostboxInboxArchiveData archiveData);
}
