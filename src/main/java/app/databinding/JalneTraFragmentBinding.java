/*
 * Abstract binding for the rib_details_fragment layout. It declares only final view fields and
 * inflate factories, with no variable or setter. Anything shown in these views is therefore set
 * from outside through the fields. A concrete subclass supplies the slot mapping and rebinding.
 */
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
 * Field holder for rib_details_fragment: the IBAN, BIC, account holder, account number and home
 * address rows, the download and share actions, their section borders and the full-page spinner.
 */
public abstract class JalneTraFragmentBinding
extends ViewDataBinding {
    /**
     * The seven value or action views come first in the constructor. Each row also has a section
     * and a label field with the same suffix.
     */
    @NonNull
    public final TextView accountHolder;
    @NonNull
    public final TextView accountNumber;
    @NonNull
    public final TextView bic;
    @NonNull
    public final TextView download;
    @NonNull
    public final FullPageSpinner fullPageSpinner;
    @NonNull
    public final TextView homeAddress;
    @NonNull
    public final TextView iban;
    /**
     * Only five rows have a border field; the BIC and download rows have none, so code that walks
     * all seven rows cannot assume a border exists.
     */
    @NonNull
    public final View ribFieldBorderAccountHolder;
    @NonNull
    public final View ribFieldBorderAccountNumber;
    @NonNull
    public final View ribFieldBorderHomeAddress;
    @NonNull
    public final View ribFieldBorderIban;
    @NonNull
    public final View ribFieldBorderShare;
    /**
     * Seven section layouts, one per row from account holder to share, matching the seven value or
     * action views.
     */
    @NonNull
    public final ConstraintLayout sectionAccountHolder;
    @NonNull
    public final ConstraintLayout sectionAccountNumber;
    @NonNull
    public final ConstraintLayout sectionBic;
    @NonNull
    public final ConstraintLayout sectionDownload;
    @NonNull
    public final ConstraintLayout sectionHomeAddress;
    @NonNull
    public final ConstraintLayout sectionIban;
    @NonNull
    public final ConstraintLayout sectionShare;
    @NonNull
    public final TextView share;
    /**
     * Labels for the seven rows; together with share they form the eight trailing TextView
     * parameters.
     */
    @NonNull
    public final TextView titleAccountHolder;
    @NonNull
    public final TextView titleAccountNumber;
    @NonNull
    public final TextView titleBic;
    @NonNull
    public final TextView titleDownload;
    @NonNull
    public final TextView titleHomeAddress;
    @NonNull
    public final TextView titleIban;
    @NonNull
    public final TextView titleShare;

    /**
     * Twenty-eight views are matched only by position. The order is accountHolder, accountNumber,
     * bic, download, fullPageSpinner, homeAddress, iban, then the five dividers, the
     * seven sections and the eight labels. Most are TextView, so a shifted argument compiles and
     * puts text in the wrong view.
     */
    public JalneTraFragmentBinding(Object object, View view, int n, TextView textView, TextView textView2, TextView textView3, TextView textView4, FullPageSpinner fullPageSpinner, TextView textView5, TextView textView6, View view2, View view3, View view4, View view5, View view6, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14) {
        // The int goes straight to ViewDataBinding as the count of observed local fields.
        super(object, view, n);
        this.accountHolder = textView;
        this.accountNumber = textView2;
        this.bic = textView3;
        this.download = textView4;
        this.fullPageSpinner = fullPageSpinner;
        this.homeAddress = textView5;
        this.iban = textView6;
        this.ribFieldBorderAccountHolder = view2;
        this.ribFieldBorderAccountNumber = view3;
        this.ribFieldBorderHomeAddress = view4;
        this.ribFieldBorderIban = view5;
        this.ribFieldBorderShare = view6;
        this.sectionAccountHolder = constraintLayout;
        this.sectionAccountNumber = constraintLayout2;
        this.sectionBic = constraintLayout3;
        this.sectionDownload = constraintLayout4;
        this.sectionHomeAddress = constraintLayout5;
        this.sectionIban = constraintLayout6;
        this.sectionShare = constraintLayout7;
        this.share = textView7;
        this.titleAccountHolder = textView8;
        this.titleAccountNumber = textView9;
        this.titleBic = textView10;
        this.titleDownload = textView11;
        this.titleHomeAddress = textView12;
        this.titleIban = textView13;
        this.titleShare = textView14;
    }

    @NonNull
    public static JalneTraFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        return JalneTraFragmentBinding.inflate(layoutInflater, viewGroup, bl, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static JalneTraFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl, Object object) {
        // The layout id is fixed here, and object is the binding component passed untyped through
        // this deprecated overload.
        return ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.rib_details_fragment, viewGroup, bl, object);
    }
}
