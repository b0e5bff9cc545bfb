/*
 * Declares the views of the view_account_header layout and one AccountHeaderModel variable. The
 * setter is abstract and no getter exists, so binding the model into the views is left to a
 * subclass. The views come from a positional constructor, and inflate creates them with the
 * default binding component.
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
import header.AccountHeaderModel;
import com.priletia.shared.ui.widget.TabletImageView;

public abstract class ViewAccountHeaderBinding
extends ViewDataBinding {
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TabletImageView logoImage;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView detailOne;
    @NonNull
    public final TextView detailTwo;
    @NonNull
    public final TextView detailThree;
    @NonNull
    public final TextView detailFour;
    /**
     * Null until a subclass implementation of setHeaderModel assigns it; nothing in this class
     * reads it.
     */
    public AccountHeaderModel mHeaderModel;

    /**
     * Parameter order is two Views, two TextViews, the TabletImageView, a TextView, the ImageView,
     * then four TextViews. With seven TextView parameters, a shift among them still compiles.
     */
    public ViewAccountHeaderBinding(Object object, View view, int n, View view2, View view3, TextView textView, TextView textView2, TabletImageView tabletImageView, TextView textView3, ImageView imageView, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(object, view, n);
        this.topDivider = view2;
        this.bottomDivider = view3;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.logoImage = tabletImageView;
        this.balanceText = textView3;
        this.statusIcon = imageView;
        this.detailOne = textView4;
        this.detailTwo = textView5;
        this.detailThree = textView6;
        this.detailFour = textView7;
    }

    @NonNull
    public static ViewAccountHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        return ViewAccountHeaderBinding.inflate(layoutInflater, viewGroup, bl, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAccountHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl, Object object) {
        // The layout id is fixed here, and object is the binding component passed untyped through
        // this deprecated overload.
        return ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.view_account_header, viewGroup, bl, object);
    }

    public abstract void setHeaderModel(AccountHeaderModel headerModel);
}
