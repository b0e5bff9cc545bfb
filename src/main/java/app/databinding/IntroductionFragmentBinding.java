/*
 * Exposes the introduction screen's views as typed fields: next, full-size next and previous
 * buttons, a guideline, a full-page spinner, a tab layout and a ViewPager2. Both inflate overloads
 * load the introduction fragment layout and cast the result to this type. No bound variable is
 * declared here, so screens drive these views directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.priletia.app.AppResources;
import com.priletia.app.ui.view.FullPageSpinner;

public abstract class IntroductionFragmentBinding extends ViewDataBinding {


	@NonNull
	public final Button btnNext;
	@NonNull
	public final Button btnNextFullSize;
	@NonNull
	public final Button btnPrevious;
	@NonNull
	public final Guideline guideline;
	@NonNull
	public final FullPageSpinner spinner;
	@NonNull
	public final TabLayout tabLayout;
	@NonNull
	public final ViewPager2 viewPager;
	/**
	 * Each argument lands in the field at the same position, so a subclass must pass the views in
	 * exactly this order.
	 */
	public IntroductionFragmentBinding(
			Object bindingComponent,
			View root,
			int localFieldCount
			, Button btnNext
			, Button btnNextFullSize
			, Button btnPrevious
			, Guideline guideline
			, FullPageSpinner spinner
			, TabLayout tabLayout
			, ViewPager2 viewPager
	) {
		super(bindingComponent, root, localFieldCount);
		this.btnNext = btnNext;
		this.btnNextFullSize = btnNextFullSize;
		this.btnPrevious = btnPrevious;
		this.guideline = guideline;
		this.spinner = spinner;
		this.tabLayout = tabLayout;
		this.viewPager = viewPager;
	}

	@NonNull
	public static IntroductionFragmentBinding inflate(
			@NonNull LayoutInflater inflater,
			ViewGroup root,
			boolean attachToRoot
	) {
		// Uses DataBindingUtil's default component, which is null unless the app set one.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static IntroductionFragmentBinding inflate(
		@NonNull LayoutInflater inflater,
		ViewGroup root,
		boolean attachToRoot,
		Object bindingComponent
	) {
		// With attachToRoot true, the returned binding's root is already added to the given
		// parent.
		return (IntroductionFragmentBinding) ViewDataBinding.inflateInternal(inflater,
				AppResources.layout.fragment_introduction, root, attachToRoot, bindingComponent
		);
	}
}
