/*
 * Holds fragment_scanner's three views as final fields that the constructor sets once. The inflate
 * methods create the layout, choose its root and build scannerbinding.FragmentScannerBindingImpl
 * on that root with the default DataBindingComponent. The class itself binds no variables and
 * keeps no other state.
 */
package com.priletia.feature.qrcodelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Binding of fragment_scanner: the camera's barcode view, the scanner's title and the compose view
 * the QR code logon sheet is drawn in. It binds no variables.
 */
public abstract class FragmentScannerBinding extends ViewDataBinding {
    @NonNull
    public final DecoratedBarcodeView barcodeScanner;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final TextView scannerTitle;

    /**
     * localFieldCount goes to ViewDataBinding, and the three views are stored as handed in.
     */
    protected FragmentScannerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            DecoratedBarcodeView barcodeScanner, ComposeView composeView, TextView scannerTitle) {
        super(bindingComponent, root, localFieldCount);
        this.barcodeScanner = barcodeScanner;
        this.composeView = composeView;
        this.scannerTitle = scannerTitle;
    }

    @NonNull
    public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflated layout's own root is the binding's root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When attaching, LayoutInflater returns the parent rather than the new view. The root is
        // then taken as the parent's last child, the view just added.
        View root = inflater.inflate(com.priletia.feature.qrcodelogin.R.layout.fragment_scanner, parent, attachToParent);
        if (attachToParent) {
            // This branch needs a non-null parent, since attachToParent is true only when a parent
            // is given.
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        // The binding is built on the chosen root, whether or not it was attached.
        return new scannerbinding.FragmentScannerBindingImpl(
                (DataBindingComponent) DataBindingUtil.getDefaultComponent(), root);
    }
}
