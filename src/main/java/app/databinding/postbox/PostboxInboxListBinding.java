/*
 * Gives typed access to the views of the inbox list layout: a row root with file name, date, size
 * and description texts, unread and verified icons, a description container, a menu button and a
 * border. It also keeps the bound PostboxInboxArchiveData. The constructor stores the views a
 * subclass passes in, and subclasses supply setArchiveData. inflate creates the binding from
 * ResourceIds.layout.fragment_dashboard_postbox_inbox_list through the data binding library.
 */
package app.databinding.postbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletia.feature.dalvidor.ResourceIds;
import com.priletia.postbox_files.model.PostboxInboxArchiveData;

public abstract class PostboxInboxListBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnThreeDots;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout fileDescriptionContainer;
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
     * PostboxInboxListBindingImpl writes this field in setArchiveData and reads it in
     * executeBindings. The views change only after a bind pass, not when the field is assigned.
     */
    public PostboxInboxArchiveData mInboxArchiveData;

    /**
     * The four TextViews are indistinguishable by type. The subclass feeds tvDescription from slot
     * 2 and tvFileSize from slot 1, so reordering the parameters would silently swap which texts
     * get bound.
     */
    public PostboxInboxListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton btnThreeDots
            , ConstraintLayout rootLayout
            , LinearLayout fileDescriptionContainer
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
        this.fileDescriptionContainer = fileDescriptionContainer;
        this.imgUnreadDot = imgUnreadDot;
        this.imgVerified = imgVerified;
        this.tvDescription = tvDescription;
        this.tvDate = tvDate;
        this.tvFilename = tvFilename;
        this.tvFileSize = tvFileSize;
        this.viewGreyBorderBottom = viewGreyBorderBottom;
    }

    /**
     * The only entry point for data. The implementing subclass's setVariable does not accept it.
     */
    public abstract void setArchiveData(@Nullable PostboxInboxArchiveData archiveData);

    @NonNull
    public static PostboxInboxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PostboxInboxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        // The cast assumes the library maps this layout to a PostboxInboxListBinding. If it does
        // not, it throws ClassCastException.
        return (PostboxInboxListBinding) inflateInternal(inflater, ResourceIds.layout.fragment_dashboard_postbox_inbox_list, parent, attachToParent, _bindingComponent);
    }
}
