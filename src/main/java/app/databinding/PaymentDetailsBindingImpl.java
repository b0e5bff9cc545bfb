package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.B_2;
import androidx.lifecycle.H_2;

import com.google.android.material.textfield.TextInputEditText;
import com.priletia.app.AppResources;
import com.priletia.app.ui.view.edittextanimated.IconEditText;
import com.priletia.shared.payments.model.PaymentFrequencyItem;
import app.ui.click.IndexedClickListener;
import payments.viewmodel.PaymentInitiationViewModel;

/**
 * Binds the payment details form. Dirty bits: 1 = selected frequency changed, 2 = repeat section
 * changed, 4 = clickListener, 8 = viewModel, 16 = initial pass.
 */
public class PaymentDetailsBindingImpl extends PaymentDetailsBinding implements IndexedClickListener.ClickCallback {

    public static final G1.n_2.i_2 includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextInputEditText dateEditText;

    public final View.OnClickListener clickHandler;

    static {
        includes = new G1.n_2.i_2(7);
        // view_repeat_section is placed in slot 3, the slot the constructor casts to
        // ClickableItemBinding.
        includes.a(0, new String[]{"view_repeat_section"}, new int[]{3}, new int[]{AppResources.layout.view_repeat_section});

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.id.divider, 4);
        viewsWithIds.put(AppResources.id.date_field, 5);
        viewsWithIds.put(AppResources.id.fr_free_text, 6);
    }

    public PaymentDetailsBindingImpl(G1.e_2 bindingComponent, @NonNull View root) {
        // 7 slots: 0 root, 1 frequency field, 2 date edit text, 3 repeat section, 4 to 6 the
        // mapped IDs.
        this(bindingComponent, root, G1.n_2.C(bindingComponent, root, 7, includes, viewsWithIds));
    }

    public PaymentDetailsBindingImpl(G1.e_2 bindingComponent, View root,
                                      Object[] objects) {
        // 2 local fields: 0 is the frequency live data and 1 is repeatSection, matching the cases
        // in E.
        super(bindingComponent, root, 2, (IconEditText) objects[5],
            (View) objects[4], (IconEditText) objects[1], (IconEditText) objects[6],
            (ClickableItemBinding) objects[3]);

        this.frequencyField.setTag(null);
        L(this.repeatSection);

        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.dateEditText = (TextInputEditText) objects[2];
        this.dateEditText.setTag(null);

        N(root);

        // 1 is the id passed to IndexedClickListener. onViewClicked ignores the position anyway.
        this.clickHandler = new IndexedClickListener(this, 1);
        z();
    }

    /**
     * Despite the name, this copies dateEditText's text into the view model as free text. It is
     * skipped while viewModel is null.
     */
    public G1.g_2 dateTextWatcher = new G1.g_2() {
        @Override
        public void a() {
            String text = H1.d_2.a(dateEditText);
            PaymentInitiationViewModel viewModel = PaymentDetailsBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.setFreeTextRaw(text);
            }
        }
    };

    @Override
    public boolean E(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFrequency((H_2<PaymentFrequencyItem>) object, fieldId);
            case 1:
                return onChangeRepeatSection((ClickableItemBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void M(B_2 lifecycleOwner) {
        super.M(lifecycleOwner);
        // The included repeat section gets the same lifecycle owner as this binding.
        this.repeatSection.M(lifecycleOwner);
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            // Bit 4: clickListener changed.
            dirtyFlags |= 4L;
        }
        d(60);
        super.I();
    }

    @Override
    public void setViewModel(PaymentInitiationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8: viewModel changed.
            dirtyFlags |= 8L;
        }
        d(74);
        super.I();
    }

    public final boolean onChangeRepeatSection(ClickableItemBinding repeatSection, int index) {
        // Only field id 0 sets bit 2. Other ids are ignored and return false.
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelFrequency(H_2<PaymentFrequencyItem> frequency, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClicked(int position, View view) {
        View.OnClickListener listener = this.clickListener;
        if (listener != null) {
            listener.onClick(view);
        }
    }

    @Override
    public void m() {
        long freeTextVisibleValue;
        PaymentInitiationViewModel viewModel;
        View.OnClickListener clickListener;
        int visibility;
        String freeText;
        boolean isOneTimePayment = false;
        long localDirtyFlags;
        H_2<PaymentFrequencyItem> selectedFrequency;

        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        clickListener = this.clickListener;
        viewModel = this.viewModel;
        visibility = 0;
        freeText = null;

        // 25 = initial (16) | viewModel (8) | frequency (1): any of these requires the frequency
        // visibility to be recomputed.
        long observableFlag = localDirtyFlags & 25L;
        if (observableFlag != 0L) {
            // The free text is only read when the view model or the initial pass is dirty. It
            // stays null without a view model.
            if ((localDirtyFlags & 24L) != 0L) {
                if (viewModel != null) {
                    freeText = viewModel.getFreeText();
                }
            }
            if (viewModel != null) {
                selectedFrequency = viewModel.getSelectedFrequencyLive();
            } else {
                selectedFrequency = null;
            }
            // Uses local field id 0, the id that E routes to onChangeViewModelFrequency.
            Q(0, selectedFrequency);
            PaymentFrequencyItem frequencyItem = selectedFrequency != null ? selectedFrequency.e() : null;
            String transferFrequency = frequencyItem != null ? frequencyItem.getTransferFrequency() : null;
            if (transferFrequency != null) {
                // Case-insensitive match. A missing frequency, item or transfer frequency counts
                // as not one-time, so the field stays visible.
                isOneTimePayment = transferFrequency.equalsIgnoreCase("One-time-payment");
            }
            if (observableFlag != 0L) {
                if (isOneTimePayment) {
                    freeTextVisibleValue = 64L;
                } else {
                    freeTextVisibleValue = 32L;
                }
                localDirtyFlags |= freeTextVisibleValue;
            }
            if (isOneTimePayment) {
                // 8 is View.GONE, so the frequency field is hidden for one-time payments.
                // Otherwise it stays 0 (View.VISIBLE).
                visibility = 8;
            }
        }

        if ((localDirtyFlags & 25L) != 0L) {
            this.frequencyField.setVisibility(visibility);
        }
        // Bit 16 is set only by z(), so the click handler and the text watcher are attached once
        // per reset.
        if ((16L & localDirtyFlags) != 0L) {
            this.repeatSection.v().setOnClickListener(this.clickHandler);
            H1.d_2.e(this.dateEditText, null, null, null, this.dateTextWatcher);
        }
        // 20 = initial (16) | clickListener (4).
        if ((20L & localDirtyFlags) != 0L) {
            this.repeatSection.setClickListener(clickListener);
        }
        // 24 = initial (16) | viewModel (8). Without a view model, freeText is null here.
        if ((24L & localDirtyFlags) != 0L) {
            this.repeatSection.setItem(viewModel);
            H1.d_2.d(this.dateEditText, freeText);
        }

        G1.n_2.o(this.repeatSection);
    }

    @Override
    public boolean x() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in the included repeat section count as pending for this binding too.
        if (this.repeatSection.x()) {
            return true;
        }
        return false;
    }

    @Override
    public void z() {
        synchronized (this) {
            // 16 marks a full initial pass. The included binding is reset as well.
            dirtyFlags = 16L;
        }
        this.repeatSection.z();
        super.I();
    }
}
