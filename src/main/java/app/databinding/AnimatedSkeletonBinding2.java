/*
 * Abstract binding that holds four views used for skeleton loading: a text skeleton, a root
 * ConstraintLayout, an image skeleton and an ImageView. It also carries the nullable layout
 * variables loadingVisible, animated, text and animationEnabled, with abstract setters for
 * subclasses to implement. The constructor stores the views after passing the component, root and
 * field count up to androidx.databinding.ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.app.ui.view.skeleton.AnimatedSkeletonTextView;
import com.priletia.app.ui.view.skeleton.TabletSkeletonImageView;

public abstract class AnimatedSkeletonBinding2 extends androidx.databinding.ViewDataBinding {
    public Boolean loadingVisible;

    public Boolean animated;

    public String text;

    @NonNull
    public final AnimatedSkeletonTextView skeletonText;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final TabletSkeletonImageView skeletonImage;
    @NonNull
    public final ImageView imageView;

    /**
     * Unlike animated, animationEnabled has no setter declared in this class.
     */
    @Nullable
    public Boolean animationEnabled;

    public AnimatedSkeletonBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AnimatedSkeletonTextView skeletonText
        , ConstraintLayout layoutRoot
        , TabletSkeletonImageView skeletonImage
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skeletonText = skeletonText;
        this.layoutRoot = layoutRoot;
        this.skeletonImage = skeletonImage;
        this.imageView = imageView;
    }
    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setText(@Nullable String text);

    public abstract void setAnimated(@Nullable Boolean animated);
}
