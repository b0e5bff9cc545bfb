package com.priletia.app.login.emerald.loginpin.view

import analytics.Analytics
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.res.stringResource
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import app.databinding.LoginBindingBase
import app.emerald.theme.applyEmeraldTheme
import app.errors.LoginErrorHandler
import app.transactions.FeatureToggles
import app.ui.dialog.ConnectionErrorDialog
import app.util.AppUtils
import app.util.LoginErrorNavigator
import com.priletia.app.R as AppResources
import com.priletia.core.resources.R as ResourceIds
import dalmeno.DalmeNo
import loginpin.LoginPinHiltFragment
import loginpin.viewmodel.EmeraldLoginPinViewModel
import state.LoadState

/**
 * The Emerald PIN logon page (fragment_emerald_pulsar_pin_page): the user's row (the masked token
 * of the registered user) opens the change of user; the PIN pad signs the logon with the device's
 * token. A logon the server refuses (a wrong PIN) shows the dialog its response code names (first
 * three, fourth and fifth attempt) and gives a fresh pad; after a logon the user's roles are
 * loaded and the main shell opens. The toolbar's QR code item (emerald_login_menu) opens the QR code
 * scanner of the QR code logon. Its error store, error dialogs and toggles are set by the
 * component on attach.
 */
class EmeraldLoginPinFragment : LoginPinHiltFragment() {

    lateinit var loginErrorStore: LoginErrorHandler

    lateinit var loginErrorNavigator: LoginErrorNavigator

    lateinit var loginErrorAnalytics: FeatureToggles

    private val viewModel: EmeraldLoginPinViewModel by viewModels()

    private var binding: LoginBindingBase? = null

    /** A new value composes a new, empty pad. */
    private val padGeneration = mutableIntStateOf(0)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val pageBinding = DataBindingUtil.inflate<LoginBindingBase>(
            inflater, AppResources.layout.fragment_emerald_pulsar_pin_page, container, false
        )
        binding = pageBinding
        pageBinding.setModel(viewModel)
        return pageBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.trackScreen("pin5_login")
        // The login activity shows its full-page spinner on the way here; the page takes it away, as LogonPinFragment does.
        requireActivity().findViewById<com.priletia.app.ui.view.FullPageSpinner>(AppResources.id.full_page_spinner)?.hideSpinner()
        val pageBinding = binding ?: return
        pageBinding.userName.text = viewModel.getPulsarToken()?.let { AppUtils.maskWithAsterisks(it) }.orEmpty()
        pageBinding.clUserId.setOnClickListener {
            findNavController().navigate(EmeraldLoginPinFragmentDirections.actionToChangeUserFragment())
        }
        pageBinding.flSecurePinPad.setContent {
            applyEmeraldTheme {
                key(padGeneration.intValue) {
                    DalmeNo(title = stringResource(ResourceIds.string.choose_pin_text_message)) { pin ->
                        viewModel.generateOTP(pin)
                    }
                }
            }
        }
        setupMenu()
        viewModel.loginState.observe(viewLifecycleOwner) { resource ->
            when (resource.getContentIfNotHandled()) {
                LoadState.LOADING -> pageBinding.loginSpinner.show()
                LoadState.DONE -> viewModel.fetchUserRoles()
                LoadState.NO_DATA -> {
                    pageBinding.loginSpinner.hide()
                    loginErrorNavigator.handleErrorCode(requireActivity(), viewModel.responseCode) { resetPad() }
                }
                LoadState.CONNECTION_ERROR -> {
                    pageBinding.loginSpinner.hide()
                    resetPad()
                    ConnectionErrorDialog.showNoConnectionAlert(requireContext())
                }
                LoadState.ERROR -> {
                    pageBinding.loginSpinner.hide()
                    loginErrorNavigator.showTechnicalError(
                        getString(ResourceIds.string.bblogon_errormessage_gemalto_generic), requireActivity()
                    ) { resetPad() }
                }
                else -> {}
            }
        }
        viewModel.rolesState.observe(viewLifecycleOwner) { resource ->
            if (resource.getContentIfNotHandled() == LoadState.DONE) openMainShell()
        }
    }

    private fun setupMenu() {
        // Bound to the view lifecycle at RESUMED, so the QR code item shows only while this page is
        // resumed and is removed with its view.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(AppResources.menu.emerald_login_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    AppResources.id.scannerFragment -> {
                        findNavController().navigate(EmeraldLoginPinFragmentDirections.actionToScannerFragment())
                        true
                    }

                    // Returning false leaves other items to other menu handlers.
                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun resetPad() {
        padGeneration.intValue++
    }

    /** The signed-in shell (NewAuthActivity) replaces the login activity. */
    private fun openMainShell() {
        val activity = requireActivity()
        activity.startActivity(Intent().setClassName(activity, "com.priletia.app.ui.activities.NewAuthActivity"))
        activity.finish()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
