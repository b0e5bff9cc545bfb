package com.priletia.app.login.emerald.loginpin.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.databinding.LoginBindingBase
import app.errors.LoginErrorHandler
import app.transactions.FeatureToggles
import app.util.LoginErrorNavigator
import com.priletia.app.R as AppResources
import loginpin.LoginPinHiltFragment

/**
 * The Emerald PIN logon page (fragment_emerald_pulsar_pin_page): the user's row opens the change
 * of user. Its error store, error dialogs and toggles are set by the component on attach.
 */
class EmeraldLoginPinFragment : LoginPinHiltFragment() {

    lateinit var loginErrorStore: LoginErrorHandler

    lateinit var loginErrorNavigator: LoginErrorNavigator

    lateinit var loginErrorAnalytics: FeatureToggles

    private var binding: LoginBindingBase? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val pageBinding = DataBindingUtil.inflate<LoginBindingBase>(
            inflater, AppResources.layout.fragment_emerald_pulsar_pin_page, container, false
        )
        binding = pageBinding
        return pageBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.clUserId?.setOnClickListener {
            findNavController().navigate(EmeraldLoginPinFragmentDirections.actionToChangeUserFragment())
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
