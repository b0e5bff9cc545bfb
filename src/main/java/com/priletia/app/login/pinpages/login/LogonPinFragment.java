/*
 * Drives the PIN logon screen. It shows the masked user id and any service message, turns an
 * entered PIN into a one-time password, sends that password for logon, and reacts to the results
 * through LiveData observers on three view models shared with the host activity. A rejected PIN, a
 * failed password generation or a logon error hides the spinner and shows a dialog. A verified PIN
 * triggers fetchUserRoles, and each pinSuccess event starts the terms check. That check leads
 * either to the new-login flow or to the consent screen. Views are bound in onCreateView before
 * onViewCreated attaches the observers whose handlers write to them.
 */
package com.priletia.app.login.pinpages.login;

import androidx.activity.OnBackPressedCallback;

import app.alert.DialogType;

import analytics.Analytics;
import analytics.AnalyticsEvents;


import app.util2.UserConsentViewModel;

import app.ui.dialog.AlertDialogs;
import app.ui.dialog.ConnectionErrorDialog;


import network.ConnectivityChecker;

import pinlogin.PinFragmentBase;

import app.login.LoginPopupReason;

import app.preferences.model.PreferenceMap;

import app.pulsar.PulsarService;

import session.PinViewModel;

import token.PulsarTokenDetails;

import app.util.AppUtils;
import app.util.LoginErrorHandler;
import app.util.Resource;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonObject;
import com.priletia.app.AppResources;
import com.priletia.app.ui.activities.NewLoginActivity;
import com.priletia.app.ui.view.FullPageSpinner;
import com.priletia.core.resources.ResourceIds;
import com.priletia.errororchestrator.exceptions.PulsarGenericException;
import com.priletia.shared.telmerex.model.Message;

import java.util.concurrent.Callable;

import javax.inject.Inject;

import kotlin.Unit;

public class LogonPinFragment extends PinFragmentBase implements View.OnClickListener {

	public LogonPinFragment() {
		// Required empty public constructor
	}

	/**
	 * The error dialog handler receives this as its retry action. setupViews fills it with
	 * retryLogon only when nothing was set earlier, so a value assigned before the view exists is
	 * kept.
	 */
	@Nullable
	public Callable retryAction;

	@Inject
	public LoginErrorHandler errorDialogHandler;

	@Inject
	public FirebaseCrashlytics crashlytics;

	@Inject
	public app.errors.LoginErrorHandler helpNavigator;

	@Inject
	public PulsarService pinEncryptor;

	@Inject
	public PulsarTokenDetails userIdStore;

	@Inject
	public ConnectivityChecker connectivityChecker;

	@Nullable
	public FullPageSpinner spinner;

	/**
	 * Kept on the fragment rather than the view, so setupViews can show the message again when the
	 * view is rebuilt.
	 */
	public String sdmDescription;
	public ConstraintLayout sdmContainer;
	public TextView sdmView;
	public String userId;
	public TextView userIdView;


	public PinViewModel pinViewModel;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		View rootView = inflater.inflate(AppResources.layout.fragment_pulsar_logon_page, container, false);

		// setupViews must run first: it reads userIdStore and binds userIdView, which
		// onPinPadReady writes to.
		setupViews(rootView);
		onPinPadReady();
		return rootView;
	}
	private void showTermsPreference() {
		termsViewModel.checkConsentForPreference(getString(AppResources.string.terms_and_conditions_preference));
	}
	public UserConsentViewModel termsViewModel;
	@Override
	public void onDestroy() {
		// Clears only view models scoped to this fragment. The three used here come from the
		// activity's store and are untouched.
		getViewModelStore().clear();
		super.onDestroy();
	}
	private void observeTermsFlows() {
		termsViewModel.getPreferenceValueLiveData().observe(getViewLifecycleOwner(),this::handleTermsPreference);
		termsViewModel.getPreferenceNameLiveData().observe(getViewLifecycleOwner(),this::handleTermsErrorString);
	}
	private void showIncorrectActivationCodeDialog() {
		AlertDialogs.showPopupDialog(requireActivity(),
				getString(ResourceIds.string.incorrect_activation_code_title),
				getString(ResourceIds.string.bblogon_errormessage_gemalto_generic),
				getString(ResourceIds.string.bblogon_popup_ok_button_label),
				DialogType.ERROR,
				this::onPinRetryCallback);
	}
	private void navigateToNewLogin() {
		((NewLoginActivity) requireActivity()).startAuthAndFinish();
	}
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		((com.priletia.app.ui.view.FullPageSpinner)requireActivity().findViewById(AppResources.id.full_page_spinner))
				.hideSpinner();
		Analytics.trackScreen("pin5_login");
		this.spinner = view.findViewById(AppResources.id.logon_spinner);
		// All three are scoped to the activity, so other fragments of the same activity get the
		// same instances.
		pinViewModel = new ViewModelProvider(requireActivity()).get(PinViewModel.class);
		logonViewModel = new ViewModelProvider(requireActivity()).get(LogonPinViewModel.class);
		termsViewModel = new ViewModelProvider(requireActivity()).get(UserConsentViewModel.class);
		observeTermsFlows();
		observeLogonState();
		observeMessages();
	}

	@Override
	public void onPinError(String error) {
		showIncorrectActivationCodeDialog();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Back closes the whole activity instead of returning to a previous screen. Tying the
		// callback to this fragment removes it once the fragment is destroyed.
		OnBackPressedCallback callback = new OnBackPressedCallback(true) {
			@Override
			public void handleOnBackPressed() {
				requireActivity().finish();
			}
		};
		requireActivity().getOnBackPressedDispatcher()
				.addCallback(this, callback);
	}

	/**
	 * Button action of the incorrect-code dialog: clears the entered PIN so the user can try
	 * again.
	 */
	public final Unit onPinRetryCallback() {
		resetPinPad();
		return null;
	}

	@Override
	public void onResume() {
		super.onResume();
		pinViewModel.refreshSession();
	}

	public LogonPinViewModel logonViewModel;

	public final void observeLogonState() {
		logonViewModel.getPulsarError().observe(getViewLifecycleOwner(),
				this::handleLogonResult);

		logonViewModel.getPinVerified().observe(getViewLifecycleOwner(),
				this::handleLogonSuccessFlag);

		logonViewModel.getPinSuccess().observe(getViewLifecycleOwner(),
				this::handleTermsResult);
	}
	public final void handleLogonResult(Resource<LogonPinViewModel.State> resource) {
		LogonPinViewModel.State state = resource.getContentIfNotHandled();
		// A null value means there is nothing to act on. A success state needs no action here, so
		// only failures reach handleLogonError.
		if (state == null) return;
		if (!state.isSuccess()) {
			handleLogonError(state.getResponse());
		}
	}
	public final void handleLogonSuccessFlag(Resource<Boolean> resource) {
		Boolean verified = resource.getContentIfNotHandled();
		if (verified == null) return;
		// true moves on to the roles fetch. false hides the spinner and shows the incorrect-code
		// dialog.
		if (verified) {
			logonViewModel.fetchUserRoles();
		} else {
			handlePinFailure();
		}
	}
	public final void handleTermsResult(Resource<?> resource) {
		// Each logon (roles loaded) is followed once by the terms check.
		if (resource.getContentIfNotHandled() != null) {
			showTermsPreference();
		}
	}

	public final void observeMessages() {
		Observer<Message> observer = this::handleSdmMessage;
		pinViewModel.getMessages()
				.observe(getViewLifecycleOwner(), observer);
	}

	public final void setSdmDescription(String sdmMessageDescription) {
		// TextUtils.isEmpty treats null and "" alike, so both hide the container and reset the
		// stored text to null.
		if (TextUtils.isEmpty(sdmMessageDescription)) {
			this.sdmDescription = null;
			sdmContainer.setVisibility(View.GONE);
		} else {
			this.sdmDescription = sdmMessageDescription;
			sdmContainer.setVisibility(View.VISIBLE);
			sdmView.setText(sdmMessageDescription);
		}
	}

	public final void handleSdmMessage(Message message) {
		// Null messages and empty descriptions are ignored, so they never hide a message already
		// on screen.
		if (message == null || message.getSdmDescription().isEmpty()) {
			return;
		}

		String description = message.getSdmDescription();

		setSdmDescription(description);
	}



	@Override
	public void setupViews(View rootView) {
		userIdView = rootView.findViewById(AppResources.id.tv_user_id);
		TextView tvForgotPin = rootView.findViewById(AppResources.id.tv_forgot_pin);
		TextView tvContact = rootView.findViewById(AppResources.id.tv_contact);
		passCodeContainer = rootView.findViewById(AppResources.id.pin_box_container);
		ConstraintLayout clUserIdContainer = rootView.findViewById(AppResources.id.cl_user_id);
		// The injected fields must be set before the view is created, because this reads
		// userIdStore.
		userId = userIdStore.getUserId();
		sdmContainer = rootView.findViewById(AppResources.id.sdm_container);
		sdmView = rootView.findViewById(AppResources.id.tv_sdm);
		setSdmDescription(sdmDescription);

		if(retryAction == null)
			retryAction = this::retryLogon;
		tvForgotPin.setOnClickListener(this);
		clUserIdContainer.setOnClickListener(this);
		tvContact.setOnClickListener(this);

	}

	@Override
	public void onPinPadReady() {
		// A null or empty id leaves the text view as inflated. Any other id is masked before
		// display.
		if (userId != null && !userId.isEmpty()) {
			userIdView.setText(AppUtils.maskAccountNumber(userId));
		}
	}

	public final Object retryLogon() throws Exception {
		resetPinPad();
		return null;
	}

	@Override
	public void onNewPinEntered(Z3.a_2 callback, Z3.a_2 fallbck) {
		// When offline, entry stops here. The dialog's callback resets the pin pad so the PIN can
		// be entered again.
		if(!connectivityChecker.isConnected()){
			ConnectionErrorDialog.INSTANCE.showNoConnectionWithCallback(requireActivity(),
					this::onBackToLogon);
			return;
		}
		try {
			spinner.showSpinner();
			String otp = pinEncryptor.generateOtp(userId, callback);

			// When generateOtp returns null, no logon request is sent.
			if (otp != null) {
				logonViewModel.pulsarLogon(otp, userId);
			}
		} catch (PulsarGenericException e) {
			spinner.hideSpinner();
			showIncorrectActivationCodeDialog();

		}
	}

	public final void handleTermsPreference(Resource<PreferenceMap> resource) {
		PreferenceMap preferenceMap = resource.getData();
		// Only an enabled terms preference with the matching name goes on to the new login. A null
		// map, another name or a disabled preference all lead to the consent screen.
		if( preferenceMap != null && preferenceMap.getPreferenceName()
				.equals(getString(AppResources.string.terms_and_conditions_preference))
		&& preferenceMap.isEnabled()){
			navigateToNewLogin();
		}else{
			NavHostFragment.findNavController(this).navigate(LogonPinFragmentDirections.Companion.actionLogonPinFragmentToUserConsentFragment());
			spinner.hideSpinner();
			// Clearing the activity's store drops the shared view models, so later requests to
			// that provider create fresh instances.
			requireActivity().getViewModelStore().clear();
		}
	}

	public final Unit onBackToLogon() {
		resetPinPad();
		return null;
	}

	public final void handlePinFailure() {
		spinner.hideSpinner();

		showIncorrectActivationCodeDialog();
	}

	public void handleLogonError(JsonObject error) {
		spinner.hideSpinner();
		// Reads the responseCode member of the error as a string and passes it, with retryAction,
		// to the handler that picks the dialog.
		errorDialogHandler.handleErrorCode(
				getActivity(),
				error.get("responseCode").getAsString(),
				retryAction);
	}

	public final void handleTermsErrorString(Resource<String> resource){
		String terms = resource.getData();
		if(terms == null) return;

		// The name is matched against the terms preference name, ignoring case. Any other name
		// causes no navigation.
		if(getString(AppResources.string.terms_and_conditions_preference).equalsIgnoreCase(terms)) {
			NavHostFragment.findNavController(this).navigate(LogonPinFragmentDirections.Companion.actionLogonPinFragmentToUserConsentFragment());
		}

	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == AppResources.id.tv_forgot_pin) {
			Analytics.trackEvent(AnalyticsEvents.AnalyticsEvent.PIN5_LOGIN_FORGOT_PIN_LINK);

			helpNavigator.showPopupForReason(LoginPopupReason.PULSAR_FORGET_PIN, getActivity());
		} else if (id == AppResources.id.tv_contact) {
			Analytics.trackEvent(AnalyticsEvents.AnalyticsEvent.PIN5_LOGIN_ASSISTANCE_LINK);

			helpNavigator.showPopupForReason(LoginPopupReason.ASSISTANCE, getActivity());
		} else if (id == AppResources.id.cl_user_id) {
			Analytics.trackEvent(AnalyticsEvents.AnalyticsEvent.PIN5_LOGIN_USER_ID_ARROW);

			// Removes the pin pad and shows the spinner before moving to the change-user screen.
			removePinPad();
			spinner.showSpinner();
			NavHostFragment.findNavController(this).navigate(AppResources.id.changeUserFragment);
		}
	}
}
