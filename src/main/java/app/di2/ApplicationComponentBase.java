/*
 * Gathers, in one abstract type, the inject interfaces of many screens together with Hilt's
 * FragmentComponent and FragmentEntryPoint roles. Any concrete subclass must therefore supply
 * every inject method these interfaces declare. The fragment bases in app.payments.injection cast
 * the object from generatedComponent() to one of several interfaces: ContextualInjector,
 * ContainerInjector, DetailFragmentInjector, PaymentFrequencyInjector, PaymentSuccessInjector,
 * PaymentSummaryInjector or PolandCountriesListInjector. Each of those appears in the implements
 * list here, so an instance of a concrete subclass passes those casts. The class adds no state or
 * behaviour of its own.
 */
package app.di2;

import app.pin.PinInjector;

import postbox.dialog.PostboxDialogInjector;
import postbox.dialog.PostboxMessageInjector;
import postbox.dialog.PostboxInjector;

import app.payments.injection.BeneficiarySummaryInjector;
import app.payments.injection.PaymentSummaryInjector;
import app.payments.injection.CreditorAccountListInjector;
import app.payments.injection.ContainerInjector;
import app.payments.injection.PaymentFrequencyInjector;
import app.payments.injection.PolandCountriesListInjector;
import app.payments.injection.DebtorAccountListInjector;
import app.payments.injection.DetailFragmentInjector;
import app.payments.injection.ContextualInjector;
import app.payments.injection.PaymentSuccessInjector;

import app.accounts.scheduledpayments.ScheduledPaymentsInjector;

import app.transactions.fragment.TransactionsSearchInjector;
import app.transactions.fragment.TransactionsFilterInjector;

import app.cards.navigation.CardsOverviewInjector;

import app.cards.filter.SheetInjector;
import app.cards.filter.DialogInjector;

import app.consent.di.UserConsentInjector;

import app.navigation5.NavigationHostInjector;

import app.newpayments.views.InternalCreditorListInjector;
import app.newpayments.views.PaymentsSummaryInjector;
import app.newpayments.views.PaymentsFieldInjector;
import app.newpayments.views.PaymentsFormInjector;
import app.newpayments.views.PaymentsConfirmInjector;

import ixvoza.TransactionInjector;

import app.hilt.fragments.AccountInjector;

import app.session.SessionInjector;

import app.portfolio.PortfoliosBindingImpl;
import app.portfolio.PortfolioBinding;

import app.investments.download2.SettingsInjector;

import app.notification.NotificationInjector;

import app.modules.ModuleInjector;
import app.investments.download2.ScreenInjector;

/**
 * Interfaces that share a simple name, such as the several FragmentInjector and DialogInjector
 * types, are written fully qualified, while imported ones use the short name. Any newly added
 * interface whose simple name clashes with an import must likewise be qualified. If two listed
 * interfaces declare the same method signature, their return types must agree, and the subclass
 * implements that method once. The two injectDebtorAccountListFragment overloads differ by
 * parameter type, so both need an implementation. Removing an interface from this list breaks
 * every cast to it, such as those in the payments fragment bases.
 */
public abstract class ApplicationComponentBase implements app.client.ClientInjector, CardsOverviewInjector, app.start.FragmentInjector, app.session.ProfileInjector, SessionInjector, ModuleInjector, ScreenInjector, accounts.overview.inject.AccountOverviewInjector, app.hilt.fragments.PaymentInjector, app.accounts.scheduledpayments.FragmentInjector, ScheduledPaymentsInjector, app.cards.filter.FragmentInjector, SheetInjector, DialogInjector, app.transactiondetail.TransactionDetailInjector, app.directions.NavigationDirectionsInjector, changeuser.ChangeUserInjector, com.priletia.app.login.view.LoginFragmentInjector, app.dashboard.inject.DashboardFragmentInjector, app.dashboard.inject.SwitchClientFragmentInjector, app.home.HomeInjector, app.home.ListInjector, app.home.PageInjector, app.home.WidgetInjector, app.introduction.IntroductionInjector, app.investments.download2.DialogInjector, SettingsInjector, NotificationInjector, loginpin.LoginPinInjector, changepin.ChangePinInjector, PinInjector, pinlogin.LogonPinFragmentInjector, paymentsigning.PaymentSigningPinFragmentInjector, app.signing.SigningInjector, app.newpayments.views.PaymentsViewInjector, app.newpayments.views.PaymentsListInjector, PaymentsFormInjector, InternalCreditorListInjector, PaymentsSummaryInjector, PaymentsFieldInjector, PaymentsConfirmInjector, ixvoza.IxvoZaInjector, TransactionInjector, ixvoza.TransactionFormInjector, app.oob2.ApproveNoSignFragmentInjector, app.hilt.fragment2.Pin5FragmentInjector, app.oob.ui.OobSuccessFragmentInjector, app.galrirex.GalriRexInjector, app.oob.args.OobArgsInjector, app.payments.injection.AddBeneficiaryInjector, app.payments.injection.ListFragmentInjector, app.payments.injection.BeneficiaryListInjector, BeneficiarySummaryInjector, CreditorAccountListInjector, DebtorAccountListInjector, app.payments.injection.EditBeneficiaryInjector, ContextualInjector, ContainerInjector, PaymentFrequencyInjector, DetailFragmentInjector, PaymentSuccessInjector, PaymentSummaryInjector, PolandCountriesListInjector, registration.activationcode.inject.ActivationCodeInjector, app.confirmphone.ConfirmPhoneInjector, app.consent.di.PulsarConsentInjector, UserConsentInjector, app.localization.LocalizationInjector, app.hilt.base.RegistrationSuccessInjector, app.tutorial.TutorialInjector, app.settings.AppSettingsInjector, app.settings.LocaleInjector, app.profileform.ProfileFormInjector, app.transactionshistory.hilt.TransactionHistoryDetailsInjector, app.onboarding.OnboardingInjector, alerts.AlertDetailsInjector, alerts.AlertsDashboardInjector, app.opinion2.FragmentInjector, app.opinion2.ListFragmentInjector, app.opinion2.PageFragmentInjector, app.opinion2.DetailFragmentInjector, app.galrevia.GalreViaFormInjector, app.faq2.FaqInjector, app.faq2.FaqDetailInjector, app.income.IncomeDetailsInjector, app.incomeui.IncomeUiInjector, app.overview.OverviewInjector, app.overview.IncomeSummaryInjector, app.ui.hilt.NavigationListInjector, app.actions.ActionInjector, app.navigation5.NavigationInjector, NavigationHostInjector, app.portfolio2.PortfolioInjector, app.hilt.fragments.ActivityInjectorProvider, AccountInjector, app.hilt.fragments.FragmentInjector, app.portfolio.PortfolioFragmentInjector, app.portfolio.GalbeVexInjector, app.portfolio.PortfolioListInjector, PortfoliosBindingImpl, PortfolioBinding, obtanix.ObtaNixInjector, app.qrlogin.ScannerInjector, app.investments.results.ResultsInjector, app.investments.results.ResultsListInjector, app.investments.results.ResultsDetailInjector, app.sustainability.SustainabilityInjector, app.sustainability.SustainabilityListInjector, app.sustainability.SustainabilityDetailInjector, app.sustainability.SustainabilityChartInjector, app.sustainability.fragment.SustainabilityFragmentInjector, app.transactions.fragment.FragmentInjector, app.transactions.fragment.TransactionsListInjector, TransactionsSearchInjector, TransactionsFilterInjector, app.transactions.fragment.TransactionsInjector, app.orderdetails.OrderDetailsInjector, app.orders.OrdersInjector, app.transactions.overview.FragmentInjector, app.transactions.search.SearchInjector, app.transactions.transactiondetails.TransactionDetailsInjector, app.receipt.ReceiptInjector, PostboxInjector, PostboxDialogInjector, PostboxMessageInjector, app.notifications.NotificationsInjector, app.fragments.FragmentInjector, app.investments.InvestmentsInjector, app.investments.zaldavo.ZaldaVoInjector, app.charts.ChartInjector, app.di.fragment.FragmentInjector, app.info.InfoInjector, app.rib.hilt.JalneTraInjector, app.rib.hilt.RIBAccountsInjector, transactions.overview.FragmentInjector, sustainability.fragment.SustainabilityEsgFragmentInjector, sustainability.fragment.SustainabilityParisAgreementFragmentInjector, app.accounts.scheduledpayments.SchedulePaymentInjector, app.hilt.fragment.FragmentInjector, com.priletia.sorting.view.PostboxSortingInjector, postbox.dialog.PostboxThreeDotsInjector, dialog.DatePickerInjector, portfolio.PbiSubAssetClassFilterInjector, transactions.fragment.TransactionDetailsInjector, dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
