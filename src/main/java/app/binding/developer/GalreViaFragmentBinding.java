/*
 * Data binding base for the fragment_developer_login layout. It holds seven views: three buttons,
 * the content state container, an account text field, an account list and a toggle switch.
 * inflateFragment() supplies DataBindingUtil's default component to inflateFragmentWith(), which
 * inflates with no parent and attachToRoot false. The returned root is therefore detached, and the
 * caller must attach it.
 */
package app.binding.developer;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrinor.mobi.emerald.widgets.contentstate.EmeraldContentStateLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.priletia.feature.galrevia.ResourceIds;

public abstract class GalreViaFragmentBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton clearCookiesButton;
    @NonNull
    public final EmeraldContentStateLayout contentState;
    @NonNull
    public final TextInputEditText developerAccountEditText;
    @NonNull
    public final RecyclerView developerAccountsRecyclerView;
    /**
     * The concrete binding fills this from the view with id developer_login_button.
     */
    @NonNull
    public final MaterialButton galreViaButton;
    @NonNull
    public final SwitchMaterial developmentToggleSwitch;
    @NonNull
    public final MaterialButton regularLoginButton;

    /**
     * The three MaterialButton parameters are stored in clearCookiesButton, galreViaButton and
     * regularLoginButton, in that order. Swapping the arguments swaps the buttons with no compile
     * error.
     */
    public GalreViaFragmentBinding(
        Object contentViewTag,
        View contentView,
        int b,
        MaterialButton materialButton,
        EmeraldContentStateLayout emeraldContentStateLayout,
        TextInputEditText textInputEditText,
        RecyclerView recyclerView,
        MaterialButton materialButton2,
        SwitchMaterial switchMaterial,
        MaterialButton materialButton3
    ) {
        super(contentViewTag, contentView, b);
        this.clearCookiesButton = materialButton;
        this.contentState = emeraldContentStateLayout;
        this.developerAccountEditText = textInputEditText;
        this.developerAccountsRecyclerView = recyclerView;
        this.galreViaButton = materialButton2;
        this.developmentToggleSwitch = switchMaterial;
        this.regularLoginButton = materialButton3;
    }

    @NonNull
    public static GalreViaFragmentBinding inflateFragment(@NonNull LayoutInflater layoutInflater) {
        return GalreViaFragmentBinding.inflateFragmentWith(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GalreViaFragmentBinding inflateFragmentWith(@NonNull LayoutInflater inflater, Object component) {
        // With a null root, LayoutInflater does not apply any parent layout params to the inflated
        // root view.
        return (GalreViaFragmentBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.fragment_developer_login, null, false, component);
    }
}
