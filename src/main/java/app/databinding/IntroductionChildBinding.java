/*
 * Abstract binding for one introduction page, holding an image, two texts and an
 * IntroductionPageModel variable that the concrete subclass applies to the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;
import com.priletia.app.introduction.model.IntroductionPageModel;

public abstract class IntroductionChildBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView pageImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView descriptionText;
    // variables
    public IntroductionPageModel introductionPage;

    /**
     * Keeps the three views found by the subclass; the local field count passes through unchanged.
     */
    public IntroductionChildBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView pageImage, TextView titleText, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageImage = pageImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @NonNull
    public static IntroductionChildBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated

    public static IntroductionChildBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params; with true, the page view is
        // added to root right away.
        return (IntroductionChildBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_introduction_child, root, attachToRoot, bindingComponent);
    }

    /**
     * Page models reach the binding only through this setter.
     */
    public abstract void setIntroductionPage(IntroductionPageModel IntroductionPage);

}
