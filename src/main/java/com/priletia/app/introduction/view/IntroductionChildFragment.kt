/*
 * Shows one introduction page. It reads the page model from its navigation arguments and binds it
 * to the inflated layout. It then renders the description resource as HTML into the title view and
 * logs a screen view each time the view is created.
 */
package com.priletia.app.introduction.view

import analytics.Analytics
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.databinding.IntroductionChildBinding
import app.ui.introduction.IntroductionChildFragmentArgs

class IntroductionChildFragment : Fragment() {

    val args: IntroductionChildFragmentArgs by navArgs()

    lateinit var binding: IntroductionChildBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = IntroductionChildBinding.inflate(inflater, container, false)
        binding.setIntroductionPage(args.introductionPage)
        // Legacy mode parses the string resource's markup, including anchor tags, into styled
        // spans that the movement method below makes tappable.
        binding.titleText.text = Html.fromHtml(
            getString(args.introductionPage.descriptionResource),
            Html.FROM_HTML_MODE_LEGACY
        )
        // Makes links inside the description text clickable.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()

        Analytics.logScreen("introduction_child_screen")

        return binding.root
    }
}
