/*
 * Binds the scanner fragment's layout by finding the barcode scanner, the compose host and the
 * title by id and handing them to the FragmentScannerBinding base. No variables or observed fields
 * are handled here, so every data-binding hook either does nothing or reports false.
 */
package scannerbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.priletia.feature.qrcodelogin.R;
import com.priletia.feature.qrcodelogin.databinding.FragmentScannerBinding;

/**
 * FragmentScannerBinding over an inflated fragment_scanner: the views are looked up by id.
 */
public class FragmentScannerBindingImpl extends FragmentScannerBinding {

    public FragmentScannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observed local fields, which matches onFieldChange never having a
        // field to react to.
        super(bindingComponent, root, 0,
                (DecoratedBarcodeView) root.findViewById(R.id.barcode_scanner),
                (ComposeView) root.findViewById(R.id.compose_view),
                (TextView) root.findViewById(R.id.scanner_title));
        // The root's plain tag is cleared, and setRootTag then attaches this binding to the root
        // view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller that no variable with this id is accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so pending-binding checks never find work to run.
        return false;
    }
}
