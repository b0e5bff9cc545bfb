package com.priletia.app.binding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import app.databinding.FragmentUserConsentBinding
import app.databinding.FragmentUserConsentBindingImpl
import app.databinding.ProgressBarBinding
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's layouts inflate through DataBindingUtil, which asks the app's DataBinderMapperImpl. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppLayoutsBindingTest {

    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(
            ApplicationProvider.getApplicationContext<Application>(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar,
        )
    )

    @Test
    fun theConsentLayoutInflatesToItsBinding() {
        // (The login activity's layout hosts its navigation fragment, so only the activity inflates it:
        // StartScreensTest.) The consent screen's binding carries its included progress indicator binding.
        val consent = FragmentUserConsentBinding.inflate(inflater)
        assertTrue(consent is FragmentUserConsentBindingImpl)
        assertTrue(consent.includedLayout is ProgressBarBinding)
        assertNotNull(consent.webView)
    }
}
