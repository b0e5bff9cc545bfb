/*
 * Shows the FAQ questions of the category held in an activity-scoped FaqViewModel as an accordion
 * list in which at most one answer is open at a time. onCreateView records the screen view, sets
 * the toolbar title from the category string and hosts Compose content inside the inflated
 * layout's ComposeView. FaqDetailContent owns the selected index, FaqQuestionRow reports taps that
 * toggle it, and ExpandedContent renders the answer and footer HTML through FaqTextView, which
 * wraps a classic TextView so links stay clickable. Question taps and link clicks are sent to
 * Analytics with labels built from the category title and question text.
 */
package com.priletia.feature.faq.view

import analytics.Analytics
import analytics.AnalyticsEvents
import analytics.EventTarget
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import app.activity.ActivityTitleSetter
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import compose.component.navigation.NavigationDivider
import component.text.Text
import com.priletia.core.resources.R
import faq.FaqItem
import faq.viewmodel.FaqViewModel
import faq2.BaseFaqFragment
import ui.fragments.FragmentHost

public class FaqDetailFragment : BaseFaqFragment() {

    /**
     * Assigned from outside the fragment; as a lateinit it must be set before onCreateView runs,
     * or reading it there throws.
     */
    public lateinit var toolbarDelegate: ActivityTitleSetter
    public lateinit var headerDelegate: FragmentHost

    /**
     * Scoped to the activity, so the category chosen on another screen of the same activity is
     * read here from the same instance.
     */
    private val viewModel: FaqViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Analytics.trackScreen("faq:faq_questions_screen")
        // When no category is set yet, the title falls back to the first category string.
        val categoryResId = viewModel.categoryResId.value ?: R.string.faq_category_1
        val title = getString(categoryResId)
        toolbarDelegate.setTitle(requireActivity(), title)
        val rootView =
            inflater.inflate(com.priletia.feature.faq.R.layout.fragment_faq, container, false)
        rootView.findViewById<ComposeView>(com.priletia.feature.faq.R.id.compose_view).setContent {
            // The items are looked up each time this content lambda composes, and the title is
            // passed down as the category part of every analytics label.
            EmeraldTheme { FaqDetailContent(items = getCurrentItems(), category = title) }
        }
        return rootView
    }

    @Composable
    fun FaqDetailContent(
        items: List<FaqItem>, defaultSelectedIndex: Int = -1, category: String
    ) {
        // -1 means no question is open; remember keeps the value across recompositions but not
        // across recreation of the fragment's view.
        var selectedIndex by remember { mutableIntStateOf(defaultSelectedIndex) }
        LazyColumn {
            itemsIndexed(items) { index, item ->
                val isExpanded = selectedIndex == index
                val question = stringResource(item.questionResId)
                val answer = stringResource(item.answerResId)
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The toggle closes the open item and opens any other one: with item 2 open,
                    // tapping 2 sets -1, tapping 4 sets 4 and so closes 2.
                    FaqQuestionRow(
                        index = index,
                        question = question,
                        isExpanded = isExpanded,
                        questionClickListener = {
                            val newIndex = if (isExpanded || selectedIndex == index) -1 else index
                            selectedIndex = newIndex
                            trackQuestion(category, question)
                        })
                    NavigationDivider()
                    // Only the selected item composes its answer, so collapsed items never build
                    // their HTML text views.
                    if (isExpanded) {
                        ExpandedContent(
                            index = index, answer = answer, category = category, question = question
                        )
                    }
                }
            }
        }
    }

    @Composable
    fun ExpandedContent(index: Int, answer: String, category: String, question: String) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Link clicks in both the answer and the footer are labelled "category:question:url",
            // so the question they came from can be told apart.
            val onLinkClick: (Uri) -> Unit = { url: Uri ->
                val label = "$category:$question:$url"
                Analytics.trackEvent(
                    AnalyticsEvents.InteractionEvent("faq:faq_questions_screen", EventTarget.TEXT_LINK, label)
                )
            }
            // The answer string is HTML; legacy mode keeps the block spacing between paragraphs
            // and turns anchor tags into URLSpans for FaqTextView to find.
            val answerText = HtmlCompat.fromHtml(answer, HtmlCompat.FROM_HTML_MODE_LEGACY)
            val footer = HtmlCompat.fromHtml(
                stringResource(
                    R.string.faq_footer
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            FaqTextView(
                Modifier
                    .testTag("faq_detail_answer_test_tag${index}")
                    .padding(SpacingTokens.space_3),
                answerText,
                onLinkClick
            )
            // An empty footer string skips both the divider and the footer text view.
            if (footer.isNotEmpty()) {
                NavigationDivider(
                    Modifier.padding(
                        start = SpacingTokens.space_3, end = SpacingTokens.space_3
                    )
                )
                FaqTextView(
                    Modifier
                        .padding(
                            start = SpacingTokens.space_3,
                            top = SpacingTokens.space_3,
                            end = SpacingTokens.space_3
                        ),
                    footer,
                    onLinkClick
                )
            }
            NavigationDivider()
        }
    }

    @Composable
    fun FaqQuestionRow(
        index: Int, question: String, isExpanded: Boolean, questionClickListener: () -> Unit
    ) {
        // The open question's row takes the theme's selected colour so it stands out from the
        // white rows.
        val bg = if (isExpanded) EmeraldTheme.colors.selectedRow else Color.White
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("faq_detail_content_test_tag${index}")
                .background(bg)
                .pointerInput(Unit) {
                    // The tap is caught on the whole row, not only the text, so the icon area
                    // toggles too.
                    detectTapGestures(onTap = {
                        questionClickListener()
                    })
                }
        ) {
            // The spoken action label describes what the next tap will do: collapse when open,
            // expand when closed.
            val descriptionRes =
                if (isExpanded) R.string.faq_question_collapse_acc else R.string.faq_question_expand_acc

            Text(
                text = question,
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = SpacingTokens.space_2,
                        top = SpacingTokens.space_3,
                        end = SpacingTokens.space_1,
                        bottom = SpacingTokens.space_3
                    )
                    .semantics {
                        // This gives accessibility services a label for the click action; the
                        // actual toggle is driven by the row's pointerInput.
                        onClick(getString(descriptionRes)) { false }
                    },
                style = EmeraldTheme.typography.questionStyle,
                color = EmeraldTheme.colors.questionColor,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(modifier = Modifier.width(SpacingTokens.space_1))
            // The arrow has no content description because the click label on the question text
            // already states the state change.
            Icon(
                modifier = Modifier
                    .padding(end = SpacingTokens.space_3)
                    .align(Alignment.CenterVertically),
                painter = painterResource(
                    if (isExpanded) R.drawable.dropdown_icon_selected
                    else R.drawable.dropdown_icon_unselected
                ),
                contentDescription = null,
                tint = EmeraldTheme.colors.questionColor
            )
        }
    }

    @Composable
    fun FaqTextView(
        modifier: Modifier, text: CharSequence, onLinkCLick: (Uri) -> Unit = { }
    ) {
        // True when composed in a preview, where the Linkify pass below is skipped.
        val isPreview = LocalInspectionMode.current

        // The factory runs once when the view is created, so the text, spans and listeners are set
        // here only.
        AndroidView(factory = { ctx: Context ->
            val style = R.style.TextView_Body
            val wrapper = ContextThemeWrapper(ctx, style)
            val view = TextView(wrapper, null, style)
            view.setLineSpacing(view.resources.getDimension(R.dimen.line_spacing), 1.0f)
            view.movementMethod = LinkMovementMethod.getInstance()
            val spannable = text as Spannable
            val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
            if (spans.isNotEmpty()) {
                // A click on the view reports every link contained in the text
                view.setOnClickListener {
                    for (span in spans) {
                        onLinkCLick(Uri.parse(span.url))
                    }
                }
            }
            view.text = text
            // Linkify scans the text just set. It drops the text's own URLSpans, so those are put back.
            if (!isPreview) {
                // Besides the HTML anchors, plain web addresses, email addresses and phone numbers
                // in the text also become clickable.
                Linkify.addLinks(view, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
                // Each original span is reattached at the start and end it had in the source text,
                // with no span flags.
                spans.forEach { (view.text as Spannable).setSpan(it, spannable.getSpanStart(it), spannable.getSpanEnd(it), 0) }
            }
            view
        }, modifier = modifier)
    }

    /**
     * The code treats the position list and the position groups as matching by index, so the
     * category's place in one selects its items in the other.
     */
    private fun getCurrentItems(): List<FaqItem> {
        val categoryIndex = findSelectedPosition()
        return viewModel.faqContent.getPositionGroups()[categoryIndex]
    }

    private fun findSelectedPosition(): Int {
        // Compares with the view model's raw category value, not the fallback used for the title
        // in onCreateView.
        return viewModel.faqContent.getPositionList().indexOfFirst {
            it.categoryNameResourceId == viewModel.categoryResId.value
        }
    }

    /**
     * Sent on every question tap, whether it opens or closes the item, labelled
     * "category:question" with the list item target.
     */
    private fun trackQuestion(category: String, question: String) {
        val label = "$category:$question"
        Analytics.trackEvent(
            AnalyticsEvents.InteractionEvent("faq:faq_questions_screen", EventTarget.LIST_ITEM, label)
        )
    }

}
