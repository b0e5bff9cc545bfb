/*
 * Uses a dashboard image as a continue button. When the device is online, a tap disables the
 * image, spins it and asks the view model to fetch OOB messages; when offline, it shows a
 * no-connection alert. The results come back through three LiveData streams. One stream toggles
 * the spinner, one opens an error dialog chosen by ErrorType, and one navigates to a destination
 * carrying the OOB data. Each event is consumed once through getContentIfNotHandled. The binding
 * is assigned in onCreateView, before onViewCreated wires up the click handler and the observers.
 */
package com.priletia.app.login.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.base.Hilt_CorporateDashboardFragment
import app.databinding.CorporateDashboardPageBinding
import app.errors.OobFetchMessageViewModel
import app.logout.LogoutRepository
import network.ConnectivityChecker
import app.oob.dialogs.showMultipleMessagesDialog
import app.oob.dialogs.showNoOobMessageDialog
import app.oob.dialogs.showTechnicalErrorDialog
import app.oob.navigation.ErrorType
import app.oob.navigation.OobNavigationArgs
import app.ui.dialog.ConnectionErrorDialog
import app.util.Resource as Event
import javax.inject.Inject

class CorporateDashboardFragment : Hilt_CorporateDashboardFragment()
{
    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: CorporateDashboardPageBinding
    @Inject
    lateinit var connectivity: ConnectivityChecker
    @Inject
    lateinit var analytics: LogoutRepository
    /**
     * Scoped to this fragment; its loading, oobMessage and navigation streams are observed in
     * observeViewModel.
     */
    private val viewModel by viewModels<OobFetchMessageViewModel>()

    /**
     * The image is also the continue button, so disabling it blocks repeat taps while a fetch is
     * running.
     */
    private fun setButtonEnabled(isEnable: Boolean)
    {
        binding.dashboardImage.isEnabled = isEnable
    }

    /**
     * Starts the fetch; results arrive through the observed LiveData rather than as a return
     * value.
     */
    private fun setViewModelLoading()
    {
        viewModel.fetchOobMessages(false)
    }

    private fun onContinueClicked()
    {
        // An offline tap only shows the alert and leaves the button enabled without a spinner.
        if (connectivity.isConnected())
        {
            // The busy state is shown straight away, before any loading event arrives.
            setButtonEnabled(false)
            startSpinner()
            setViewModelLoading()
        }
        else
        {
            ConnectionErrorDialog.showNoConnectionAlert(requireContext())
        }
    }

    private fun setupContinueClick()
    {
        binding.dashboardImage.setOnClickListener { onContinueClicked() }
    }

    private fun navigateToOob(event: Event<OobNavigationArgs>)
    {
        // Returns null once the event is consumed, so a value redelivered to a new observer does
        // not navigate a second time.
        event.getContentIfNotHandled()?.let {
            // A null fragmentId means no navigation, yet the event is still marked handled.
            if (it.fragmentId != null)
            {
                val bundle = Bundle()
                bundle.putParcelable("oobData", it.oobData)
                bundle.putBoolean("isOobFromLogin", false)
                findNavController().navigate(it.fragmentId!!, bundle)
            }
        }
    }

    private fun setSpinnerStatus(event: Event<Boolean>)
    {
        event.getContentIfNotHandled()?.let {
            // True locks the button and spins it; false re-enables it and stops the animation.
            if (it)
            {
                setButtonEnabled(false)
                startSpinner()
            }
            else
            {
                setButtonEnabled(true)
                stopSpinner()
            }
        }
    }

    private fun showOobDialog(event: Event<ErrorType>)
    {
        event.getContentIfNotHandled()?.let {
            when (it)
            {
                ErrorType.MULTIPLE_MESSAGES -> showMultipleMessagesDialog(requireContext())
                ErrorType.NO_DATA -> showNoOobMessageDialog(requireContext())
                // Passes an empty callback, so dismissing this dialog triggers nothing further.
                ErrorType.TECHNICAL_ERROR -> showTechnicalErrorDialog(requireContext()) {}
            }
        }
    }

    private fun startSpinner()
    {
        // Pivots at half the width and height, so the image turns around its own centre, one full
        // turn per 1000 ms, repeated forever at constant speed.
        val animSpin = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        animSpin.duration = 1000
        animSpin.repeatCount = Animation.INFINITE
        animSpin.interpolator = LinearInterpolator()
        binding.dashboardImage.startAnimation(animSpin)
}

private fun stopSpinner()
{
    // Without this, the infinite rotation would keep running after loading ends.
    binding.dashboardImage.clearAnimation()
}

private fun observeViewModel()
{
    // Tied to viewLifecycleOwner, so observers detach when the view is destroyed and reattach to
    // the new binding after recreation.
    viewModel.loading.observe(viewLifecycleOwner) { setSpinnerStatus(it) }
    viewModel.oobMessage.observe(viewLifecycleOwner) { showOobDialog(it) }
    viewModel.navigation.observe(viewLifecycleOwner) { navigateToOob(it) }
}

override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
): View
{
    // The binding is inflated without the container.
    binding = CorporateDashboardPageBinding.inflate(inflater)
    return binding.root
}

override fun onViewCreated(view: View, savedInstanceState: Bundle?)
{
    super.onViewCreated(view, savedInstanceState)
    // Both calls touch binding, so they must run after onCreateView.
    setupContinueClick()
    observeViewModel()
}
}
