/*
 * Base binding for the PIN login page: the constructor receives thirteen views from the generated
 * subclass and stores them in final fields, giving typed access to the header, PIN boxes, message,
 * spinner and PIN pad frame. The class declares no variables, setters or factory methods, so what
 * the views show is set outside it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.ui.view.FullPageSpinner;

/**
 * Base of the PIN login page binding (fragment_pulsar_pin_page_v2): the header with its close
 * button and label, the PIN boxes, the message, the spinner and the secure PIN pad's frame.
 */
public abstract class PinLoginBaseBinding extends ViewDataBinding {
    @NonNull
    public final Guideline bottomMarginGuideline;

    @NonNull
    public final ConstraintLayout clHeader;

    /**
     * A FrameLayout here, while the Emerald login binding uses a ComposeView for its pad, so code
     * shared by both pages cannot treat flSecurePinPad as one type.
     */
    @NonNull
    public final FrameLayout flSecurePinPad;

    @NonNull
    public final ImageButton ivClose;

    @NonNull
    public final Guideline leftMarginGuideline;

    @NonNull
    public final FullPageSpinner loginSpinner;

    @NonNull
    public final Guideline messageMarginTopGuideline;

    /**
     * Typed only as View, so callers that need its children must cast it or look them up.
     */
    @NonNull
    public final View pinBoxContainer;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Guideline rightMarginGuideline;

    @NonNull
    public final Guideline topMarginGuideline;

    @NonNull
    public final TextView tvHeaderLabel;

    @NonNull
    public final TextView tvPinMessage;

    /**
     * Arguments are positional and several share a type (five Guidelines, two TextViews, two
     * ConstraintLayouts), so passing two of the same type in the wrong order still compiles; keep
     * the order of this list.
     */
    protected PinLoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline bottomMarginGuideline, ConstraintLayout clHeader, FrameLayout flSecurePinPad,
            ImageButton ivClose, Guideline leftMarginGuideline, FullPageSpinner loginSpinner,
            Guideline messageMarginTopGuideline, View pinBoxContainer, ConstraintLayout rootLayout,
            Guideline rightMarginGuideline, Guideline topMarginGuideline, TextView tvHeaderLabel,
            TextView tvPinMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomMarginGuideline = bottomMarginGuideline;
        this.clHeader = clHeader;
        this.flSecurePinPad = flSecurePinPad;
        this.ivClose = ivClose;
        this.leftMarginGuideline = leftMarginGuideline;
        this.loginSpinner = loginSpinner;
        this.messageMarginTopGuideline = messageMarginTopGuideline;
        this.pinBoxContainer = pinBoxContainer;
        this.rootLayout = rootLayout;
        this.rightMarginGuideline = rightMarginGuideline;
        this.topMarginGuideline = topMarginGuideline;
        this.tvHeaderLabel = tvHeaderLabel;
        this.tvPinMessage = tvPinMessage;
    }
}
