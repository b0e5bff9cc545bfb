/*
 * Abstract binding holding thirteen views of one page: five Guidelines (top, middle, bottom,
 * start, end), a main and a footer ConstraintLayout, a FrameLayout container, a close ImageButton,
 * a FullPageSpinner, a divider View, and header and subtitle TextViews. It declares no variables
 * or inflate methods. The constructor passes the component, root and field count up, then assigns
 * each view once, so the references are fixed for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.priletia.app.ui.view.FullPageSpinner;

public abstract class GuidedPageBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final ConstraintLayout layoutMain;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageButton buttonClose;
    @NonNull
    public final Guideline guidelineMiddle;
    @NonNull
    public final FullPageSpinner spinner;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ConstraintLayout layoutFooter;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final TextView textHeader;
    @NonNull
    public final TextView textSubtitle;

    /**
     * Callers must pass the views in exactly this parameter order. Five parameters share the
     * Guideline type and two share ConstraintLayout, so swapping two of them still compiles but
     * binds the wrong view.
     */
    public GuidedPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guidelineTop
        , ConstraintLayout layoutMain
        , FrameLayout frameContainer
        , ImageButton buttonClose
        , Guideline guidelineMiddle
        , FullPageSpinner spinner
        , Guideline guidelineBottom
        , View dividerView
        , ConstraintLayout layoutFooter
        , Guideline guidelineEnd
        , Guideline guidelineStart
        , TextView textHeader
        , TextView textSubtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineTop = guidelineTop;
        this.layoutMain = layoutMain;
        this.frameContainer = frameContainer;
        this.buttonClose = buttonClose;
        this.guidelineMiddle = guidelineMiddle;
        this.spinner = spinner;
        this.guidelineBottom = guidelineBottom;
        this.dividerView = dividerView;
        this.layoutFooter = layoutFooter;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.textHeader = textHeader;
        this.textSubtitle = textSubtitle;
    }
}
