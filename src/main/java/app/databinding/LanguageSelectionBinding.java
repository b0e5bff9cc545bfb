/*
 * Holds typed references to the views of the activity_language_selection layout: an app bar with a
 * toolbar, a radio group of three CheckButton options set apart by four dividers, a title and a
 * language button. Callers create it through inflate(), which asks the data binding runtime to
 * build the binding for that layout. The constructor only stores the views it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.priletia.app.R;
import com.priletia.app.ui.view.button.CheckButton;

public abstract class LanguageSelectionBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button languageButton;

  @NonNull
  public final CheckButton option1;

  @NonNull
  public final CheckButton option2;

  @NonNull
  public final CheckButton option3;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final RadioGroup languageGroup;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  public LanguageSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Button languageButton, CheckButton option1, CheckButton option2,
      CheckButton option3, View divider1, View divider2, View divider3, View divider4,
      RadioGroup languageGroup, TextView titleText, MaterialToolbar toolbar) {
    // _localFieldCount tells the base class how many observable fields a subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.languageButton = languageButton;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.languageGroup = languageGroup;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static LanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // No parent is passed and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a view tree itself, for example through setContentView.
    return (LanguageSelectionBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_language_selection, null, false, component);
  }
}
