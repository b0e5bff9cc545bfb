package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.FullPageSpinner;

/**
 * Field holder for rib_details_fragment: seven sections, five dividers, eight labels, a spinner
 * and the value texts.
 */
public abstract class JalneTraFragmentBinding
extends ViewDataBinding {
    @NonNull
    public final TextView ribTitle;
    @NonNull
    public final TextView bankNameText;
    @NonNull
    public final TextView ibanText;
    @NonNull
    public final TextView bicText;
    @NonNull
    public final FullPageSpinner loadingSpinner;
    @NonNull
    public final TextView currencyText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final View dividerFour;
    @NonNull
    public final View dividerFive;
    @NonNull
    public final ConstraintLayout sectionOne;
    @NonNull
    public final ConstraintLayout sectionTwo;
    @NonNull
    public final ConstraintLayout sectionThree;
    @NonNull
    public final ConstraintLayout sectionFour;
    @NonNull
    public final ConstraintLayout sectionFive;
    @NonNull
    public final ConstraintLayout sectionSix;
    @NonNull
    public final ConstraintLayout sectionSeven;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final TextView labelFive;
    @NonNull
    public final TextView labelSix;
    @NonNull
    public final TextView labelSeven;
    @NonNull
    public final TextView labelEight;

    /**
     * Twenty-eight views are matched only by position. The order is ribTitle, bankNameText,
     * ibanText, bicText, loadingSpinner, currencyText, amountText, then the five dividers, the
     * seven sections and the eight labels. Most are TextView, so a shifted argument compiles and
     * puts text in the wrong view.
     */
    public JalneTraFragmentBinding(Object object, View view, int n, TextView textView, TextView textView2, TextView textView3, TextView textView4, FullPageSpinner fullPageSpinner, TextView textView5, TextView textView6, View view2, View view3, View view4, View view5, View view6, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14) {
        super(object, view, n);
        this.ribTitle = textView;
        this.bankNameText = textView2;
        this.ibanText = textView3;
        this.bicText = textView4;
        this.loadingSpinner = fullPageSpinner;
        this.currencyText = textView5;
        this.amountText = textView6;
        this.dividerOne = view2;
        this.dividerTwo = view3;
        this.dividerThree = view4;
        this.dividerFour = view5;
        this.dividerFive = view6;
        this.sectionOne = constraintLayout;
        this.sectionTwo = constraintLayout2;
        this.sectionThree = constraintLayout3;
        this.sectionFour = constraintLayout4;
        this.sectionFive = constraintLayout5;
        this.sectionSix = constraintLayout6;
        this.sectionSeven = constraintLayout7;
        this.labelOne = textView7;
        this.labelTwo = textView8;
        this.labelThree = textView9;
        this.labelFour = textView10;
        this.labelFive = textView11;
        this.labelSix = textView12;
        this.labelSeven = textView13;
        this.labelEight = textView14;
    }

    /**
     * Uses the default component. bl decides whether the root is added to viewGroup right away.
     */
    @NonNull
    public static JalneTraFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        return JalneTraFragmentBinding.inflate(layoutInflater, viewGroup, bl, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When called from a fragment's onCreateView, bl must be false. The fragment adds the returned
     * view to the container itself, and a view that already has a parent cannot be added again.
     */
    @Deprecated
    @NonNull
    public static JalneTraFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl, Object object) {
        return ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.rib_details_fragment, viewGroup, bl, object);
    }
}
