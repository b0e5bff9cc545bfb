/*
 * Wires the application's dependency graph for Hilt: a Builder produces AppComponentImpl, which
 * holds the application-wide providers and hands out builders for the activity-retained, activity,
 * view-model and fragment components, each keeping references to its parents. Every component
 * resolves bindings through a SwitchingProvider whose integer id selects a switch case. Ids
 * wrapped in DoubleCheck or SingleCheck are built once and cached, while plain methods and
 * unwrapped providers build a new object on every call. View models, activities and fragments take
 * shared values such as the single Retrofit in p from AppComponentImpl, and per-screen
 * repositories from ActivityRetainedCImpl. All provider fields are assigned in constructors before
 * any get(), and each get() resolves its dependencies lazily, so assignment order does not decide
 * construction order.
 */
package com.priletia.app;





















import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.CookieManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.priletia.app.accounts.cards.operations.fragment.ElnoTraFragment;
import com.priletia.app.accounts.cards.overview.fragment.CardsOverviewFragment;
import com.priletia.app.accounts.loan.fragment.LoanFragment;
import com.priletia.app.accounts.operations.belgium.fragment.AccountOperationsFragment;
import com.priletia.app.accounts.operations.belgium.fragment.AccountOperationsSearchFragment;
import com.priletia.app.accounts.operations.france.fragment.OperationDetailsFragment;
import com.priletia.app.accounts.overview.fragment.AccountOverviewFragment;
import com.priletia.app.accounts.overview.repository.AccountOverviewRepository;
import com.priletia.app.accounts.overview.service.AccountOverviewService;
import com.priletia.app.accounts.scheduledpayments.VellaNoFragment;
import com.priletia.app.accounts.search.workers.AccountOperationsDownloadWorker;
import com.priletia.app.accounts.transactiondetail.view.AccountTransactionDetailFragment;
import com.priletia.app.accounts.transactionoverview.fragment.TransactionsOverviewFragment;
import com.priletia.app.changeuser.view.ChangeUserFragment;
import com.priletia.app.dashboard.fragment.DashboardFragment;
import com.priletia.app.dashboard.fragment.SwitchClientFragment;
import com.priletia.app.dashboard.fragment.child.InvestmentsFragment;
import com.priletia.app.dashboard.fragment.child.LifeInsuranceFragment;
import com.priletia.app.dashboard.fragment.child.LoansFragment;
import com.priletia.app.dashboard.fragment.child.OtherAccountsFragment;
import com.priletia.app.introduction.view.IntroductionFragment;
import com.priletia.app.investments.PortfoliosActivity;
import com.priletia.app.investments.download.workers.DownloadWorker;
import com.priletia.app.languageselection.ui.LanguageSelectionActivity;
import com.priletia.app.login.dashboard.CorporateDashboardFragment;
import com.priletia.app.login.emerald.loginpin.view.EmeraldLoginPinFragment;
import com.priletia.app.login.pinpages.changepin.ChangePinFragment;
import com.priletia.app.login.pinpages.choosepin.ChoosePinFragment;
import com.priletia.app.login.pinpages.login.LogonPinFragment;
import com.priletia.app.login.pinpages.transactionsignin.PaymentSigningPinFRFragment;
import com.priletia.app.login.view.LoginFragment;
import com.priletia.app.newpayments.views.fragment.DebtorAccountListFragment;
import com.priletia.app.newpayments.views.fragment.ExternalCreditorListFragment;
import com.priletia.app.newpayments.views.fragment.PaymentInitiationFragment;
import com.priletia.app.newpayments.views.fragment.PaymentSuccessFragment;
import com.priletia.app.newpayments.views.fragment.PaymentSummeryFragment;
import com.priletia.app.dalnobex.fragment.TransactionsHistoryListFragment;
import com.priletia.app.oob.view.approvenosign.ApproveNoSignFragment;
import com.priletia.app.oob.view.pin5.OobPin5Fragment;
import com.priletia.app.oob.view.success.OobSuccessFragment;
import com.priletia.app.oob.view.galrirex.GalriRexFragment;
import com.priletia.app.oob.view.weblogin.WebLoginOobFragment;
import com.priletia.app.payments.views.fragment.AddBeneficiaryFragment;
import com.priletia.app.payments.views.fragment.BeneficiaryListFragment;
import com.priletia.app.payments.views.fragment.BeneficiarySummaryFragment;
import com.priletia.app.payments.views.fragment.CreditorAccountListFragment;
import com.priletia.app.payments.views.fragment.EditBeneficiaryFragment;
import com.priletia.app.payments.views.fragment.PaymentFrequencyFragment;
import com.priletia.app.payments.views.fragment.PaymentSummaryFragment;
import com.priletia.app.payments.views.fragment.PolandCountriesListFragment;
import com.priletia.app.registration.activationcode.view.ActivationCodeFragment;
import com.priletia.app.registration.confirmphonenumber.view.ConfirmPhoneFragment;
import com.priletia.app.registration.consent.view.PulsarConsentFragment;
import com.priletia.app.registration.consent.view.UserConsentFragment;
import com.priletia.app.registration.initpwd.view.InitialPwdFragment;
import com.priletia.app.regsuccess.view.RegistrationSuccessFragment;
import com.priletia.app.rib.details.fragment.JalneTraFragment;
import com.priletia.app.rib.overview.fragment.RIBOverviewFragment;
import com.priletia.app.rib.overview.fragment.SwitchClientRIBFragment;
import com.priletia.app.rib.overview.fragment.child.RIBAccountsFragment;
import com.priletia.app.transactionshistory.fragment.TransactionHistoryDetailsFragment;
import com.priletia.app.ui.activities.NewAuthActivity;
import com.priletia.app.ui.activities.NewLoginActivity;
import com.priletia.app.ui.activities.SplashActivity;
import com.priletia.feature.alert.views.fragment.AlertDetailsFragment;
import com.priletia.feature.alert.views.fragment.AlertsDashboardFragment;
import com.priletia.feature.galrevia.GalreViaActivity;
import com.priletia.feature.faq.view.FaqCategoryFragment;
import com.priletia.feature.faq.view.FaqDetailFragment;
import com.priletia.feature.navigation.ui.NavigationListFragment;
import com.priletia.feature.paymentlist.ui.PaymentListFragment;
import com.priletia.feature.paymentsigning.ui.PaymentSigningPinFragment;
import com.priletia.feature.qrcodelogin.ui.obtanix.ObtaNixFragment;
import com.priletia.feature.qrcodelogin.view.ScannerFragment;
import com.priletia.filter.view.fragment.PostboxFilterFragment;
import com.priletia.dalvidor.view.fragment.DalviDorFragment;
import com.priletia.dalvidor.view.fragment.PostboxFilesFragment;
import com.priletia.select.view.fragment.PostboxSelectFragment;
import com.priletia.shared.sdm.ui.SdmFragment;
import com.priletia.sorting.view.PostboxSortingDialogFragment;




import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.net.CookieHandler;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;










/**
 * Holds no state of its own; it exposes a() and nests the component and builder types, which reach
 * one another only through the references passed to their constructors, never through a static
 * field.
 */
public final class DaggerAppComponent {
    /**
     * Starts a new builder. The dagger.hilt.android.internal.modules.ApplicationContextModule module must be supplied through Builder.a(...) before b().
     */
    public static Builder a() {
        // The null argument picks the constructor that ignores it and delegates to the no-argument
        // one, so all three module fields start null.
        return new Builder(null);
    }

    /**
     * Collects the three modules for AppComponentImpl. Fields a and c are public and have no
     * setter here, so a caller may assign them directly; b() replaces any that are still null with
     * a default instance, while the context module must come through a(...).
     */
    public static final class Builder {
        /**
         * Here a is the ServiceProvider, b the ApplicationContextModule and c the SessionModule;
         * the letters differ from AppComponentImpl's own a, b and c, where a is the context module
         * and c the ServiceProvider.
         */
        public app.provider.ServiceProvider a;
        public dagger.hilt.android.internal.modules.ApplicationContextModule b;
        public app.provider4.SessionModule c;

        /**
         * Takes an argument only so that a() can pass null; the result is the same as new
         * Builder().
         */
        public Builder(Object unused) {
            this();
        }

        public Builder() {}

        /**
         * checkNotNull throws NullPointerException at once, so a null module fails here rather
         * than later in b(). Calling this twice keeps only the last module.
         */
        public Builder a(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule) {
            b = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * Each call creates a new AppComponentImpl with its own caches, so two calls on one
         * builder give two components that share the module objects but none of the cached
         * bindings. The declared return type is the base type; the instance is AppComponentImpl.
         */
        public app.di2.PushServiceComponentBase b() {
            if (a == null) {
                a = new app.provider.ServiceProvider();
            }
            // Throws IllegalStateException naming ApplicationContextModule when a(...) was never
            // called. The other two modules can be defaulted, but this one cannot, because every
            // provideContext and provideApplication call shown here reads it.
            Preconditions.checkBuilderRequirement(b, dagger.hilt.android.internal.modules.ApplicationContextModule.class);
            if (c == null) {
                c = new app.provider4.SessionModule();
            }
            // The arguments go in the order ServiceProvider, ApplicationContextModule,
            // SessionModule; the constructor's parameter names do not follow their types, so the
            // types show where each value lands.
            return new AppComponentImpl(a, b, c);
        }
    }

    /**
     * Application-level component. It owns one provider field per application binding and a set of
     * factory methods that build unscoped objects anew on each call; both kinds read the shared
     * fields, so every object cached here lives as long as this component. Several fields and
     * methods share a name (a0, b0, e0, f0, g0, h0, l, n, p), and field access and method calls on
     * the same name reach unrelated bindings.
     */
    public static final class AppComponentImpl extends app.di2.PushServiceComponentBase {
        public Provider<app.alert.AlertDialogFonts> A;
        public Provider<oob.usecase.OobUseCase> A0;
        public Provider<app.injection2.AppActivityLifecycleCallbacks> B;
        public Provider<HashMap<String, String>> B0;
        public Provider<token.PulsarTokenDetails> C;
        public Provider<String> C0;
        public Provider<app.util.BuildInfoProvider> D;
        public Provider<String> D0;
        public Provider<app.deviceinfo.DeviceInfoProviderImpl> E;
        public Provider<app.qrcode.QrCodePinAuthenticator> E0;
        public Provider<app.deviceinfo.DeviceInfoProvider> F;
        public Provider<app.qrcode.QrCodePayloadSigner> F0;
        public Provider<app.session2.PulsarCookieApi> G;
        public Provider<app.version.api.VersionCheckApi> G0;
        public Provider<app.session.logout.LogoutApi> H;
        public Provider<app.version.VersionRepository> H0;
        public Provider<login.LoginManager> I;
        public Provider<app.logout.LogoutRepository> J;
        public Provider<app.session2.LogoutManager> K;
        public Provider<app.pulsar.PulsarKeys> L;
        public Provider<app.pulsar.PulsarService> M;
        public Provider<errors.ErrorOrchestrator> N;
        public Provider<app.errors.OobGateway> O;
        public Provider<storage.prefs.PlainPreferences> P;
        public Provider<storage.prefs.StringStorage> Q;
        /**
         * Cached device id from case 37; both worker factories pass it to every worker they
         * create.
         */
        public Provider<String> R;
        /**
         * S and T are declared as Object because O() casts them to the worker-factory provider
         * type; they hold the anonymous factories from cases 36 and 38.
         */
        public Provider<Object> S;
        public Provider<Object> T;
        public Provider<portfolios.PortfoliosActivityRepository> U;
        public Provider<app.session.SessionParameters> V;
        public Provider<app.session.timeout.SessionTimer> W;
        /**
         * Cached ApplicationsApi from SessionModule (id 42). Method b0() returns the same type but
         * asks SessionModule for a new one on every call, so the two never hand out the same
         * object.
         */
        public Provider<app.api.ApplicationsApi> X;
        /**
         * Y and j0 have the same declared type but are separate bindings (ids 43 and 52) produced
         * by different modules, so they cache two different objects.
         */
        public Provider<app.clientname.ActiveClientHolder> Y;
        public Provider<viewmodel.VisibilityViewModel> Z;
        /**
         * Field a0 (id 46) is unrelated to method a0(); the expression a.a0.get() in case 45 and
         * case 99 reads this field.
         */
        public Provider<app.version.VersionPrefs> a0;
        /**
         * Field b0 (id 45) caches one UpdateDialogController; method b0() is a different binding
         * that returns an ApplicationsApi.
         */
        public Provider<app.update.UpdateDialogController> b0;
        public Provider<app.accounts.SelectedAccountHolder> c0;
        public Provider<androidx.work.WorkManager> d0;
        public Provider<app.di.providers2.Initializer> e;
        /**
         * Method e0() is a different binding that returns FeatureToggles; this field belongs to id
         * 48, the account operations download manager.
         */
        public Provider<app.accounts.download.AccountOperationsDownloadManagerImpl> e0;
        public Provider<retrofit2.converter.gson.GsonConverterFactory> f;
        public Provider<app.accounts.download.AccountOperationsDownloader> f0;
        public Provider<retrofit2.Retrofit.Builder> g;
        /**
         * Method g0() returns an UnreadCountUpdater; this field is the uncached provider for id
         * 50.
         */
        public Provider<app.investments.download.DownloadManagerImpl> g0;
        public Provider<app.nointernet.NoInternetConnectionDataObserver> h;
        /**
         * Cached DownloadManager for id 50; method h0() is unrelated and builds a
         * VerifyOtpUseCase.
         */
        public Provider<app.investments.download.DownloadManager> h0;
        public Provider<app.util.LocaleUpdater> i;
        public Provider<app.handler.ActivityHandler> i0;
        public Provider<app.connectivity.NoInternetInterceptor> j;
        /**
         * Read by the RIB fragments and case 82 of the view-model provider; Y serves the
         * dashboard, account and investment screens.
         */
        public Provider<app.clientname.ActiveClientHolder> j0;
        public Provider<CookieManager> k;
        public Provider<app.lastlogin.LastLoginApi> k0;
        public Provider<CookieHandler> l;
        public Provider<app.lastlogin2.LastLoginFormatter> l0;
        public Provider<okhttp3.OkHttpClient.Builder> m;
        public Provider<feature.lastlogin.repository.LastLoginRepository> m0;
        public Provider<okhttp3.OkHttpClient.Builder> n;
        public Provider<app.export.ExportView> n0;
        public Provider<okhttp3.OkHttpClient> o;
        public Provider<String> o0;
        /**
         * The single Retrofit instance, cached by DoubleCheck. Almost every API factory in this
         * file calls p.get() and then creates a service from it, so the first such call builds the
         * whole HTTP stack of ids 3 to 13.
         */
        public Provider<retrofit2.Retrofit> p;
        public Provider<app.consent.ConsentApi> p0;
        public Provider<app.push.api.PushRegistryApi> q;
        public Provider<userconsent.repository.TermsRepository> q0;
        public Provider<app.coroutines.AppCoroutineDispatchers> r;
        public Provider<app.login.pinpad.LoginService> r0;
        public Provider<app.pushnotification.PushNotificationManager> s;
        public Provider<app.login.pinpad.LoginRepository> s0;
        public Provider<storage.prefs.EncryptedPreferences> t;
        public Provider<portfolio.overview.PositionTabSource> t0;
        public Provider<storage.prefs.SecureStorage> u;
        public Provider<usecase.portfolio.PortfolioDatesUseCase> u0;
        public Provider<app.transactions.ToggleMode> v;
        public Provider<URL> v0;
        /**
         * w is filled by case 17 and x by case 18; e0() passes these two providers, not their
         * values, into TogglesModule.
         */
        public Provider<app.transactions.FeatureToggles> w;
        public Provider<app.pulsar.PulsarOobApi> w0;
        public Provider<app.transactions.FeatureToggles> x;
        public Provider<oob.stub.OobApi> x0;
        public Provider<FirebaseCrashlytics> y;
        public Provider<Gson> y0;
        public Provider<app.logging.LifecycleLogger> z;
        public Provider<app.device2.DeviceService> z0;
        /**
         * Self reference given to every SwitchingProvider. It is assigned at field initialization,
         * before the constructor body runs, so each provider created in E to H already holds a
         * non-null component.
         */
        public final AppComponentImpl d = this;
        /**
         * a, b and c keep the constructor's modules; the static accessors i, j and h return them
         * to code that holds only a component reference, such as the nested SwitchingProvider.
         */
        public final dagger.hilt.android.internal.modules.ApplicationContextModule a;
        public final app.provider4.SessionModule b;
        public final app.provider.ServiceProvider c;

        /**
         * Stores the three modules, then E to H create the providers. No get() happens here, so
         * constructing the component builds no binding; the first get() on a field does.
         */
        public AppComponentImpl(app.provider.ServiceProvider appContextModule, dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule, app.provider4.SessionModule factoryModule) {
            a = applicationContextModule;
            b = factoryModule;
            c = appContextModule;
            // All four batches must finish before the component is used: a provider resolving a
            // dependency calls a.field.get(), and a field still null at that moment would throw
            // NullPointerException.
            E(appContextModule, applicationContextModule, factoryModule);
            F(appContextModule, applicationContextModule, factoryModule);
            G(appContextModule, applicationContextModule, factoryModule);
            H(appContextModule, applicationContextModule, factoryModule);
        }

        /**
         * Static accessor for the ServiceProvider c; child components call h(e).getDefault()
         * through it.
         */
        public static app.provider.ServiceProvider h(AppComponentImpl component) {
            return component.c;
        }

        /**
         * Returns the ApplicationContextModule a; SwitchingProvider cases use this accessor and
         * the plain a.a interchangeably, and both reach the same object.
         */
        public static dagger.hilt.android.internal.modules.ApplicationContextModule i(AppComponentImpl component) {
            return component.a;
        }

        /**
         * Returns the SessionModule b; within SwitchingProvider only cases 40 to 42 use it, while
         * b0() reads b directly.
         */
        public static app.provider4.SessionModule j(AppComponentImpl component) {
            return component.b;
        }

        /**
         * Applies I() to an instance built elsewhere. Case 21 uses it so the new app.injection2.AppActivityLifecycleCallbacks is
         * member-injected before DoubleCheck caches it in B.
         */
        public static app.injection2.AppActivityLifecycleCallbacks k(AppComponentImpl component, app.injection2.AppActivityLifecycleCallbacks instance) {
            // Returns the same object it receives, so the caller's reference is the injected
            // instance.
            return component.I(instance);
        }

        /**
         * Builds a new InitialPasswordRepository on each call, over a new LogonApi from D() and
         * the shared r value; case 41 of the view-model provider is its caller.
         */
        public db.InitialPasswordRepository A() {
            return app.providers.PaymentModule.INSTANCE.provideRepository(D(), r.get());
        }

        /**
         * Builds a new RoleBasedFunctionality from the application context on each call; a0() has
         * the same body, so the two methods return separate objects built the same way.
         */
        public roles.RoleBasedFunctionality B() {
            return new roles.RoleBasedFunctionality(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(a));
        }

        /**
         * Wraps the method b0(), not the field, so every RoleBasedRepository gets its own
         * ApplicationsApi rather than the cached X.
         */
        public roles.RoleBasedRepository C() {
            return new roles.RoleBasedRepository(b0());
        }

        /**
         * PaymentModule creates a new LogonApi over the shared Retrofit in p on each call.
         */
        public logon.LogonApi D() {
            return app.providers.PaymentModule.INSTANCE.provideApiService(p.get());
        }

        /**
         * First batch of provider fields. Order inside the block does not matter for correctness,
         * because each SwitchingProvider resolves its dependencies only when get() runs; for
         * example s (id 1) reads q and r, but would still work if they were assigned after it.
         */
        public final void E(app.provider.ServiceProvider appContextModule, dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule, app.provider4.SessionModule factoryModule) {
            // DoubleCheck runs the matching case on the first get() and returns that same object,
            // under a lock, on every later get().
            e = DoubleCheck.provider(new SwitchingProvider<>(d, 0));
            f = DoubleCheck.provider(new SwitchingProvider<>(d, 5));
            g = DoubleCheck.provider(new SwitchingProvider<>(d, 4));
            h = DoubleCheck.provider(new SwitchingProvider<>(d, 9));
            i = DoubleCheck.provider(new SwitchingProvider<>(d, 10));
            j = DoubleCheck.provider(new SwitchingProvider<>(d, 8));
            k = DoubleCheck.provider(new SwitchingProvider<>(d, 12));
            l = DoubleCheck.provider(new SwitchingProvider<>(d, 11));
            m = DoubleCheck.provider(new SwitchingProvider<>(d, 13));
            n = DoubleCheck.provider(new SwitchingProvider<>(d, 7));
            o = DoubleCheck.provider(new SwitchingProvider<>(d, 6));
            p = DoubleCheck.provider(new SwitchingProvider<>(d, 3));
            q = DoubleCheck.provider(new SwitchingProvider<>(d, 2));
            r = DoubleCheck.provider(new SwitchingProvider<>(d, 14));
            s = DoubleCheck.provider(new SwitchingProvider<>(d, 1));
            // Both forms are kept. t hands out a new storage.prefs.EncryptedPreferences on every get(), while u caches one.
            // The same split holds for E/F (id 25), P/Q (id 35), e0/f0 (id 48) and g0/h0 (id 50).
            // Only the second field of each pair shares an instance.
            u = DoubleCheck.provider((Provider) (t = new SwitchingProvider<>(d, 15)));
            v = DoubleCheck.provider(new SwitchingProvider<>(d, 16));
            w = DoubleCheck.provider(new SwitchingProvider<>(d, 17));
            x = DoubleCheck.provider(new SwitchingProvider<>(d, 18));
            y = DoubleCheck.provider(new SwitchingProvider<>(d, 20));
            z = DoubleCheck.provider(new SwitchingProvider<>(d, 19));
            A = DoubleCheck.provider(new SwitchingProvider<>(d, 22));
            B = DoubleCheck.provider(new SwitchingProvider<>(d, 21));
            C = DoubleCheck.provider(new SwitchingProvider<>(d, 26));
        }

        /**
         * Second batch; it holds two of the cached-over-uncached pairs (E/F and P/Q) and the
         * SingleCheck pair S/T.
         */
        public final void F(app.provider.ServiceProvider appContextModule, dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule, app.provider4.SessionModule factoryModule) {
            D = DoubleCheck.provider(new SwitchingProvider<>(d, 27));
            F = DoubleCheck.provider((Provider) (E = new SwitchingProvider<>(d, 25)));
            G = DoubleCheck.provider(new SwitchingProvider<>(d, 28));
            H = DoubleCheck.provider(new SwitchingProvider<>(d, 30));
            I = DoubleCheck.provider(new SwitchingProvider<>(d, 31));
            J = DoubleCheck.provider(new SwitchingProvider<>(d, 29));
            K = DoubleCheck.provider(new SwitchingProvider<>(d, 24));
            L = DoubleCheck.provider(new SwitchingProvider<>(d, 33));
            M = DoubleCheck.provider(new SwitchingProvider<>(d, 32));
            N = DoubleCheck.provider(new SwitchingProvider<>(d, 34));
            O = DoubleCheck.provider(new SwitchingProvider<>(d, 23));
            Q = DoubleCheck.provider((Provider) (P = new SwitchingProvider<>(d, 35)));
            R = DoubleCheck.provider(new SwitchingProvider<>(d, 37));
            // SingleCheck caches without locking, so two threads racing on the first get() may
            // each build a factory; once a value is stored, later gets return it.
            S = SingleCheck.provider(new SwitchingProvider<>(d, 36));
            T = SingleCheck.provider(new SwitchingProvider<>(d, 38));
            U = DoubleCheck.provider(new SwitchingProvider<>(d, 39));
            V = DoubleCheck.provider(new SwitchingProvider<>(d, 40));
            W = DoubleCheck.provider(new SwitchingProvider<>(d, 41));
            X = DoubleCheck.provider(new SwitchingProvider<>(d, 42));
            Y = DoubleCheck.provider(new SwitchingProvider<>(d, 43));
            Z = DoubleCheck.provider(new SwitchingProvider<>(d, 44));
            a0 = DoubleCheck.provider(new SwitchingProvider<>(d, 46));
            b0 = DoubleCheck.provider(new SwitchingProvider<>(d, 45));
        }

        /**
         * Third batch; f0 and h0 follow the same cached-over-uncached pairing as u over t.
         */
        public final void G(app.provider.ServiceProvider appContextModule, dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule, app.provider4.SessionModule factoryModule) {
            c0 = DoubleCheck.provider(new SwitchingProvider<>(d, 47));
            d0 = DoubleCheck.provider(new SwitchingProvider<>(d, 49));
            f0 = DoubleCheck.provider((Provider) (e0 = new SwitchingProvider<>(d, 48)));
            h0 = DoubleCheck.provider((Provider) (g0 = new SwitchingProvider<>(d, 50)));
            i0 = DoubleCheck.provider(new SwitchingProvider<>(d, 51));
            j0 = DoubleCheck.provider(new SwitchingProvider<>(d, 52));
            k0 = DoubleCheck.provider(new SwitchingProvider<>(d, 54));
            l0 = DoubleCheck.provider(new SwitchingProvider<>(d, 55));
            m0 = DoubleCheck.provider(new SwitchingProvider<>(d, 53));
            n0 = DoubleCheck.provider(new SwitchingProvider<>(d, 56));
            o0 = DoubleCheck.provider(new SwitchingProvider<>(d, 57));
            p0 = DoubleCheck.provider(new SwitchingProvider<>(d, 59));
            q0 = DoubleCheck.provider(new SwitchingProvider<>(d, 58));
            r0 = DoubleCheck.provider(new SwitchingProvider<>(d, 61));
            s0 = DoubleCheck.provider(new SwitchingProvider<>(d, 60));
            t0 = DoubleCheck.provider(new SwitchingProvider<>(d, 62));
            u0 = DoubleCheck.provider(new SwitchingProvider<>(d, 63));
            v0 = DoubleCheck.provider(new SwitchingProvider<>(d, 66));
            w0 = DoubleCheck.provider(new SwitchingProvider<>(d, 65));
            x0 = DoubleCheck.provider(new SwitchingProvider<>(d, 67));
            y0 = DoubleCheck.provider(new SwitchingProvider<>(d, 68));
            z0 = DoubleCheck.provider(new SwitchingProvider<>(d, 64));
            A0 = DoubleCheck.provider(new SwitchingProvider<>(d, 69));
        }

        /**
         * Last batch. B0, C0 and D0 are read together by the child components, for instance in
         * k0() and case 66, only after construction has finished.
         */
        public final void H(app.provider.ServiceProvider appContextModule, dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule, app.provider4.SessionModule factoryModule) {
            B0 = DoubleCheck.provider(new SwitchingProvider<>(d, 70));
            C0 = DoubleCheck.provider(new SwitchingProvider<>(d, 71));
            D0 = DoubleCheck.provider(new SwitchingProvider<>(d, 72));
            E0 = DoubleCheck.provider(new SwitchingProvider<>(d, 73));
            F0 = DoubleCheck.provider(new SwitchingProvider<>(d, 74));
            G0 = DoubleCheck.provider(new SwitchingProvider<>(d, 76));
            H0 = DoubleCheck.provider(new SwitchingProvider<>(d, 75));
        }

        /**
         * Each call gives the instance a new app.nointernet.NoInternetConnectionLifecycleObserver, which wraps the single cached h value.
         */
        public final app.injection2.AppActivityLifecycleCallbacks I(app.injection2.AppActivityLifecycleCallbacks instance) {
            app.injection2.FieldInjector.injectField(instance, R());
            return instance;
        }

        /**
         * Member-injects the application in a fixed order. Because s.get() runs case 1, which
         * reads tokenManager(), q (and through it p) and r, injecting the application builds the
         * bindings of ids 1 to 15 at that moment.
         */
        public final ProdPrileTiaApplication J(ProdPrileTiaApplication application) {
            // q() calls N(), which constructs all nine initializers now, so their cached
            // dependencies (z and y, u, v, B and A, O and what O reads) are created during
            // application injection, not when an initializer runs.
            app.di2.ApplicationFieldInjector.setInitializers(application, q());
            // z() wraps O(), which hands over the providers S and T rather than factories, so no
            // worker factory exists until something calls get() on them.
            app.di2.ApplicationFieldInjector.setWorkerFactory(application, z());
            // e (id 0) comes from ProvidedDependencyFactory with no inputs, so this get() builds
            // nothing else.
            app.di2.ApplicationFieldInjector.setDetectionClient(application, e.get());
            app.di2.ApplicationFieldInjector.setNotificationManager(application, s.get());
            // e0() builds a new FeatureToggles here, and each later call builds another, so the
            // application's copy is not the one any fragment or activity receives.
            app.di2.ApplicationFieldInjector.setToggles(application, e0());
            return application;
        }

        /**
         * Sets the updater's repository to the cached VisibilityViewModel in Z; g0() is its
         * caller.
         */
        public final app.injection.factory.UnreadCountUpdater K(app.injection.factory.UnreadCountUpdater instance) {
            instance.setUnReadCountUpdateRepository(Z.get());
            return instance;
        }

        /**
         * A new LastLoginInfoDelegateImpl per call over the cached m0 repository; Q() uses it.
         */
        public app.lastlogin3.LastLoginInfoDelegateImpl L() {
            return new app.lastlogin3.LastLoginInfoDelegateImpl(m0.get());
        }

        /**
         * Holds the cached LocaleUpdater i and StringStorage Q; N() registers it under key 100.
         */
        public app.startup.LanguageInitializer M() {
            return new app.startup.LanguageInitializer(i.get(), Q.get());
        }

        /**
         * Nine entries, matching the expected size. Key 2 and every key between 9 and 99 are
         * absent, so a lookup for them finds nothing. Keys must stay unique, because Guava's
         * ImmutableMap does not accept duplicate keys. Each call builds new entry objects,
         * including new app.startup.ApplicationHooksInitializer and app.startup.DefaultInitializer instances.
         */
        public Map<Long, app.startup.AppInitializer> N() {
            // ImmutableMap keeps insertion order, so iteration yields keys 0, 1, 3, 4, 5, 6, 7, 8,
            // 100 in that sequence; numeric order of the Long keys is the same, so either order
            // gives one result.
            return ImmutableMap.<Long, app.startup.AppInitializer>builderWithExpectedSize(9).put(0L, r()).put(1L, W()).put(3L, d0())
                    .put(4L, new app.startup.ApplicationHooksInitializer()).put(5L, new app.startup.DefaultInitializer()).put(6L, p()).put(7L, c0()).put(8L, X())
                    .put(100L, M()).buildOrThrow();
        }

        /**
         * Maps each worker class's fully qualified name to the provider of its assisted factory.
         * The keys are plain strings, so moving or renaming AccountOperationsDownloadWorker or
         * DownloadWorker leaves a stale key, and the raw casts of S and T are not type-checked.
         * ImmutableMap.of throws IllegalArgumentException on a repeated key, so the two names must
         * differ.
         */
        public Map<String, javax.inject.Provider<androidx.hilt.work.WorkerAssistedFactory<? extends ListenableWorker>>> O() {
            return ImmutableMap.<String, javax.inject.Provider<androidx.hilt.work.WorkerAssistedFactory<? extends ListenableWorker>>>of("com.priletia.app.accounts.search.workers.AccountOperationsDownloadWorker", (javax.inject.Provider) S,
                    "com.priletia.app.investments.download.workers.DownloadWorker", (javax.inject.Provider) T);
        }

        /**
         * A new NavigationConfigurationImpl per call, from a0() (a new RoleBasedFunctionality) and
         * the cached I; NewAuthActivity receives one through l().
         */
        public app.navigation.NavigationConfigurationImpl P() {
            return new app.navigation.NavigationConfigurationImpl(a0(), I.get());
        }

        public app.navigation.NavigationListDelegateImpl Q() {
            return new app.navigation.NavigationListDelegateImpl(I.get(), J.get(), L(), P());
        }

        public app.nointernet.NoInternetConnectionLifecycleObserver R() {
            return new app.nointernet.NoInternetConnectionLifecycleObserver(h.get());
        }

        /**
         * A new RoleBasedLauncher around a new B(); PaymentListFragment receives it in H2().
         */
        public app.navigation3.RoleBasedLauncher S() {
            return new app.navigation3.RoleBasedLauncher(B());
        }

        /**
         * A new LogoutNavigatorImpl over the cached J; PaymentSigningPinFragment receives it in
         * J2().
         */
        public app.navigation3.LogoutNavigatorImpl T() {
            return new app.navigation3.LogoutNavigatorImpl(J.get());
        }

        /**
         * Each call passes a new e0(), so every fragment that takes this navigator also holds its
         * own FeatureToggles; K1, M1, P1, P2, q2 and r2 call it.
         */
        public app.navigation3.InvestmentsNavigatorImpl U() {
            return new app.navigation3.InvestmentsNavigatorImpl(e0());
        }

        /**
         * Same pattern as U(), with its own FeatureToggles; only P2 uses it.
         */
        public app.navigation3.DisclaimerNavigatorImpl V() {
            return new app.navigation3.DisclaimerNavigatorImpl(e0());
        }

        /**
         * Registered in N() under key 1; it holds the cached secure storage u.
         */
        public app.startup.PreferencesInitializer W() {
            return new app.startup.PreferencesInitializer(u.get());
        }

        /**
         * Registered in N() under key 8; wraps a new value from Y().
         */
        public app.startup.ConfigurerInitializer X() {
            return new app.startup.ConfigurerInitializer(Y());
        }

        /**
         * Reads the cached O (id 23); the first get() of O resolves K, M, C, J and N before
         * building it.
         */
        public app.errors.PulsarInitializer Y() {
            return app.di3.DataSourceProvider.provideDataSource(O.get());
        }

        /**
         * Builds the MelvaVoApi from package melvavo.api over p; u() builds a different MelvaVoApi
         * type from package api2 the same way. L0() in ActivityRetainedCImpl uses this one.
         */
        public app.melvavo.api.MelvaVoApi Z() {
            return activation.di.ActivationModule.INSTANCE.createActivationCodeService(p.get());
        }

        @Override
        public app.context.ContextWrapper2 contextWrapper() {
            // A new DefaultContextWrapper on each call, with no dependencies.
            return new app.context.DefaultContextWrapper();
        }

        /**
         * Method a0() is unrelated to field a0; it builds a new RoleBasedFunctionality the same
         * way as B(), and P() uses it.
         */
        public roles.RoleBasedFunctionality a0() {
            return new roles.RoleBasedFunctionality(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(a));
        }

        @Override
        public Intent notificationIntent() {
            // Calls the launch-intent provider afresh each time with the application context;
            // nothing here stores the Intent.
            return app.di3.LaunchIntentProvider.provideLaunchIntent(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(a));
        }

        /**
         * Method b0() asks SessionModule for a new ApplicationsApi over the shared Retrofit on
         * every call, unlike the cached field X from case 42; C() uses it.
         */
        public app.api.ApplicationsApi b0() {
            return b.createSessionApi(p.get());
        }

        @Override
        public token.TokenManager tokenManager() {
            // A new TokenManager per call, always over the single cached u; case 1 takes one when
            // the push repository is first built.
            return new token.TokenManager(u.get());
        }

        /**
         * Registered in N() under key 7; it gets its own FeatureToggles from e0().
         */
        public app.startup.NightModeInitializer c0() {
            return new app.startup.NightModeInitializer(e0());
        }

        @Override
        public int smallIcon() {
            // Reads a static member of app.di3.AppModule on every call; nothing here caches the result.
            return app.di3.AppModule.INSTANCE.provideAppIconResId();
        }

        /**
         * Registered in N() under key 3; wraps a new PreferenceDevelopmentToggles from f0().
         */
        public app.startup.TogglesInitializer d0() {
            return new app.startup.TogglesInitializer(f0());
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // Returns an empty set on every call, so callers always see no values here.
            return ImmutableSet.of();
        }

        /**
         * Builds a new app.transactions.FeatureToggles and a new app.toggles2.PreferenceDevelopmentToggles on every call, and many injections below call it.
         * The providers w and x are passed rather than their values, so app.toggles.TogglesModule decides when to
         * call get(). Both are cached, so repeated gets return the same two objects.
         */
        public app.transactions.FeatureToggles e0() {
            return app.toggles.TogglesModule.INSTANCE.provideToggles(f0(), w, x);
        }

        @Override
        public void inject(ProdPrileTiaApplication application) {
            // All application member injection happens in J; this override only forwards.
            J(application);
        }

        /**
         * A new object per call over the cached u and v; e0() and d0() each take their own, and
         * c2() assigns one directly to a fragment.
         */
        public app.toggles2.PreferenceDevelopmentToggles f0() {
            return new app.toggles2.PreferenceDevelopmentToggles(u.get(), v.get());
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // The null selects the constructor that ignores its argument. Each call starts a new
            // builder, and each build() on it creates a new ActivityRetainedCImpl.
            return new ActivityRetainedCBuilder(d, null);
        }

        /**
         * Creates the updater through ItemFactory and then member-injects it in K;
         * PostboxFilesFragment receives one per injection in T2().
         */
        public app.injection.factory.UnreadCountUpdater g0() {
            return K(app.injection.factory.ItemFactory.newInstance());
        }

        /**
         * A new VerifyOtpUseCase per call from the cached C, M and s0. s() calls it as well, so a
         * caller that takes both s() and h0() holds two separate use cases.
         */
        public login.pin.VerifyOtpUseCase h0() {
            return app.di3.PulsarModule.INSTANCE.provideVerifyOtpUseCase(C.get(), M.get(), s0.get());
        }

        /**
         * Method l() is not the field l; it wraps the cached CookieManager k in a new
         * WebViewCookieManager. Case 29 calls it once, when J is first built.
         */
        public app.nointernet.WebViewCookieManager l() {
            return new app.nointernet.WebViewCookieManager(k.get());
        }

        public app.accounts.download2.AccountOperationsDownloadRepository m() {
            // Builds a new app.accounts.download2.AccountOperationsDownloadRepository over a new transaction.api.TransactionApi and a new app.attachment.AttachmentParser on every call. Case 36
            // therefore gives each worker its own.
            return app.di.core.RepositoryModule.INSTANCE.provideRepository(n(), r.get(), new app.attachment.AttachmentParser());
        }

        /**
         * Method n() is not the field n; RepositoryModule creates a new TransactionApi over p on
         * each call.
         */
        public transaction.api.TransactionApi n() {
            return app.di.core.RepositoryModule.INSTANCE.provideService(p.get());
        }

        /**
         * A new ActivationCodeRepository from the cached O and r; case 34 of the view-model
         * provider and L0() each take one.
         */
        public activationcode.ActivationCodeRepository o() {
            return activation.di.ActivationModule.INSTANCE.createActivationRepository(O.get(), r.get());
        }

        /**
         * Method p() is not the field p; it builds the initializer for key 6 of N() around the
         * cached callbacks in B, so calling it forces case 21 and its member injection.
         */
        public app.startup.ActivitySetupInitializer p() {
            return new app.startup.ActivitySetupInitializer(B.get());
        }

        /**
         * Each call rebuilds the whole initializer map through N(); J() calls it once per
         * application injection.
         */
        public app.startup.InitializerRunner q() {
            return new app.startup.InitializerRunner(N());
        }

        /**
         * Registered in N() under key 0; holds the cached logger z, whose first get() also creates
         * the Crashlytics instance y.
         */
        public app.startup.BreadcrumbsInitializer r() {
            return new app.startup.BreadcrumbsInitializer(z.get());
        }

        /**
         * Builds a new login.pin.ChoosePinUseCase, plus a new login.pin.VerifyOtpUseCase from h0(), on every call. Only C, O, s0 and F are
         * shared.
         */
        public login.pin.ChoosePinUseCase s() {
            return app.di3.PulsarModule.INSTANCE.provideOtpVerifier(C.get(), O.get(), s0.get(), F.get(), h0());
        }

        /**
         * A new ClientNameFormatter per call from the application context and a new e0(); cases 43
         * and 52 each take one, so Y and j0 are built from different formatter objects.
         */
        public app.dashboard.ClientNameFormatter t() {
            return new app.dashboard.ClientNameFormatter(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(a), e0());
        }

        /**
         * The MelvaVoApi from package api2, built by ActivationModule.createPulsarService; see Z()
         * for the other type of that name.
         */
        public app.melvavo.api2.MelvaVoApi u() {
            return activation.di.ActivationModule.INSTANCE.createPulsarService(p.get());
        }

        /**
         * A new ConnectivityChecker on every call. Many injections and view models below call it,
         * so none of them share one; case 8 keeps the one it builds for as long as j is cached.
         */
        public network.ConnectivityChecker v() {
            return new network.ConnectivityChecker(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(a));
        }

        /**
         * A new LoginErrorPresenter over the cached C per call; case 24 keeps one inside K, while
         * fragments and x3() each receive their own.
         */
        public app.errors.LoginErrorPresenter w() {
            return new app.errors.LoginErrorPresenter(C.get());
        }

        public investments.download.repository.DownloadRepository x() {
            // Builds a new investments.download.repository.DownloadRepository over a new app.api5.DocumentDownloadApi and a new app.attachment.AttachmentParser on every call. Case 38
            // therefore gives each worker its own.
            return new investments.download.repository.DownloadRepository(y(), new app.attachment.AttachmentParser());
        }

        /**
         * Retrofit's create returns a new proxy on every call; x() calls it so each
         * DownloadRepository gets its own.
         */
        public app.api5.DocumentDownloadApi y() {
            return p.get().create(app.api5.DocumentDownloadApi.class);
        }

        /**
         * A new AppWorkerFactory per call over the two-entry map from O().
         */
        public workers.AppWorkerFactory z() {
            return new workers.AppWorkerFactory(O());
        }

        // Creates the application-scoped binding selected by its id.
        public static final class SwitchingProvider<T> implements Provider<T> {
            /**
             * a is the owning component and b the id read by get(). Two providers given the same
             * id build the same kind of object, but each DoubleCheck caches its own, so sharing an
             * id between two cached fields yields two instances.
             */
            public final AppComponentImpl a;
            public final int b;

            public SwitchingProvider(AppComponentImpl component, int id) {
                a = component;
                b = id;
            }

            /**
             * Static accessor used by the anonymous worker factories in cases 36 and 38, which
             * reach the component through SwitchingProvider.this.
             */
            public static AppComponentImpl a(SwitchingProvider provider) {
                return provider.a;
            }

            /**
             * Runs the case for b and returns its new object; any caching is done by the
             * DoubleCheck or SingleCheck around this provider. Because of the unchecked cast to T,
             * a field given the wrong id fails only at the caller's use site, as
             * ClassCastException. An id with no case throws AssertionError carrying the id.
             */
            @Override
            public T get() {
                switch (b) {
                    case 0:
                        // Id 0 needs no other binding; J() hands its cached result to the
                        // application.
                        return (T) app.di.providers2.ProvidedDependencyFactory.provide();
                    case 1:
                        // tokenManager() runs once per build of id 1, and s caches the result, so
                        // in practice this case runs once per component.
                        return (T) push.notification.PushNotificationModule.INSTANCE.providePushNotificationRepository(a.tokenManager(), a.q.get(), a.r.get());
                    case 2:
                        return (T) push.notification.PushNotificationModule.INSTANCE.provideNotificationService(a.p.get());
                    case 3:
                        // Id 3 builds the Retrofit from the builder g (id 4) and client o (id 6).
                        // On a new component, p.get() walks 3, 4, 5, then 6, 7, 8, 9, 10, 11, 12
                        // and 13 before returning.
                        return (T) app.di3.ApiServiceProvider.provideApiService(a.g.get(), a.o.get());
                    case 4:
                        // The only place the Retrofit builder is made; the context comes straight
                        // from the module in a.a, the same one i(a) returns.
                        return (T) app.di3.ClientBuilderProvider.provideClientBuilder(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(a.a), a.f.get());
                    case 5:
                        return (T) app.di3.InterceptorProvider.provideInterceptor();
                    case 6:
                        // The client o is built from the configured OkHttpClient.Builder in n (id
                        // 7), not from the plain builder in m.
                        return (T) app.di3.OkHttpClientProvider.provideOkHttpClient(a.n.get());
                    case 7:
                        // Combines the value from j, the CookieHandler from l and the raw builder
                        // from m into the configured builder n.
                        return (T) app.di3.AuthenticatorProvider.provideAuthenticator(a.j.get(), a.l.get(), a.m.get());
                    case 8:
                        // a.v() makes one ConnectivityChecker here, and j caches the result, so
                        // that checker lives as long as the component.
                        return (T) app.di3.ResponseCacheProvider.provideResponseCache(a.v(), a.h.get(), a.i.get());
                    case 9:
                        // The scheduler is fetched anew whenever id 9 is built; DoubleCheck on h
                        // limits that to once per component.
                        return (T) app.di3.CacheConfigProvider.provideCacheConfig(app.di3.SchedulerProvider.provideScheduler());
                    case 10:
                        return (T) new app.util.LocaleUpdater();
                    case 11:
                        // l wraps the cached k, so the CookieHandler here and the cookie code in
                        // l() and V0() all work on the same CookieManager.
                        return (T) app.di3.CookieHandlerProvider.provideCookieHandler(a.k.get());
                    case 12:
                        return (T) app.di3.CookieManagerProvider.provideCookieManager();
                    case 13:
                        // The raw builder cached in m; n is the configured builder that o uses.
                        return (T) network.util.RequestBuilderFactory.INSTANCE.createBuilder();
                    case 14:
                        return (T) app.di3.ConfigProvider.provideConfig();
                    case 15:
                        return (T) new storage.prefs.EncryptedPreferences(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.i(a)));
                    case 16:
                        return (T) app.di3.ClockProvider.provideClock();
                    case 17:
                        return (T) app.toggles.TogglesModule.INSTANCE.provideDevelopmentToggles();
                    case 18:
                        return (T) app.toggles.TogglesModule.INSTANCE.provideReleaseToggles();
                    case 19:
                        // Depends on y (id 20), so the crash reporter z can exist only after the
                        // Crashlytics instance does.
                        return (T) app.di3.CrashReporterProvider.provideCrashReporter(a.y.get());
                    case 20:
                        // y is read by z (id 19), by l0 (id 55), by LogonPinFragment and by
                        // several view models, all of them getting this one cached instance.
                        return (T) app.di3.CrashlyticsProvider.provideCrashlytics();
                    case 21:
                        {
                            AppComponentImpl component = a;
                            // Member injection runs before the value is returned, so the cached B
                            // never holds an object without its app.nointernet.NoInternetConnectionLifecycleObserver set.
                            return (T) AppComponentImpl.k(component, app.injection2.InjectorFactory.newInstance(component.A.get()));
                        }
                    case 22:
                        // A is read only by case 21, which wraps it in the callbacks object.
                        return (T) app.di3.LoggerProvider.provideLogger();
                    case 23:
                        // The remote source O needs K, M, C, J and N. K itself reads F, G, J, C
                        // and w(), so J is built while resolving K and then reused from its cache
                        // here.
                        return (T) app.di3.RemoteSourceProvider.provideRemoteSource(a.K.get(), a.M.get(), a.C.get(), a.J.get(), a.N.get());
                    case 24:
                        // a.w() gives K its own LoginErrorPresenter, kept for as long as K is
                        // cached.
                        return (T) app.di3.SessionStoreProvider.provideSessionStore(a.F.get(), a.G.get(), a.J.get(), a.C.get(), a.w());
                    case 25:
                        // Cached in F; the uncached E would build a new app.deviceinfo.DeviceInfoProviderImpl on each get().
                        return (T) new app.deviceinfo.DeviceInfoProviderImpl(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.i(a)), a.C.get(), a.D.get());
                    case 26:
                        // C depends only on the cached secure storage u; many other cases read C,
                        // so u is usually built early.
                        return (T) app.di3.AuthProvider.provideAuth(a.u.get());
                    case 27:
                        // D is read only by case 25, together with C.
                        return (T) new app.util.BuildInfoProvider();
                    case 28:
                        // G, the cookie API, is created from the shared Retrofit p.
                        return (T) app.di3.PreferencesProvider.providePreferences(a.p.get());
                    case 29:
                        // J needs H, I, a new WebViewCookieManager from a.l() and r; a.l() here is
                        // the method, not the field l.
                        return (T) app.di.factories.ProcessorFactory.provideProcessor(a.H.get(), a.I.get(), a.l(), a.r.get());
                    case 30:
                        return (T) app.di.factories.RepositoryFactory.provideRepository(a.p.get());
                    case 31:
                        // I (id 31) takes no input but is read widely, by J, w0, i0 and many child
                        // components.
                        return (T) app.di3.HttpClientProvider.provideHttpClient();
                    case 32:
                        // M reads the keys L, which come from the application context in case 33.
                        return (T) app.di3.ServiceProvider.provideService(a.L.get());
                    case 33:
                        return (T) app.di3.ContextBoundProvider.provideContextBound(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.i(a)));
                    case 34:
                        // N is built over r alone; O and NewLoginActivity read it.
                        return (T) app.factories.ErrorOrchestratorFactory.provideErrorOrchestrator(a.r.get());
                    case 35:
                        // P returns a new PlainPreferences on each get, while Q caches one, which
                        // M() and ViewModelCImpl.f() read.
                        return (T) new storage.prefs.PlainPreferences(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.i(a)));
                    case 36:
                        // Returns an anonymous assisted factory rather than a worker; S wraps this
                        // case in SingleCheck, so normally one factory object serves every worker
                        // of this kind.
                        return (T) new androidx.hilt.work.WorkerAssistedFactory() {
                            @Override
                            public AccountOperationsDownloadWorker create(Context context, WorkerParameters parameters) {
                                // Each factory call builds a new worker. R.get() returns the
                                // cached value, while m() builds a new app.accounts.download2.AccountOperationsDownloadRepository for every worker.
                                return new AccountOperationsDownloadWorker(context, parameters,
                                        SwitchingProvider.a(SwitchingProvider.this).R.get(),
                                        SwitchingProvider.a(SwitchingProvider.this).m());
                            }
                        };
                    case 37:
                        return (T) app.di3.DeviceIdProvider.provideDeviceId(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.i(a)));
                    case 38:
                        // Same shape as case 36, for DownloadWorker; T caches this factory through
                        // SingleCheck.
                        return (T) new androidx.hilt.work.WorkerAssistedFactory() {
                            @Override
                            public DownloadWorker create(Context context, WorkerParameters parameters) {
                                // R.get() is shared, while x() builds a new investments.download.repository.DownloadRepository and app.api5.DocumentDownloadApi for
                                // every worker.
                                return new DownloadWorker(context, parameters,
                                        SwitchingProvider.a(SwitchingProvider.this).R.get(),
                                        SwitchingProvider.a(SwitchingProvider.this).x());
                            }
                        };
                    case 39:
                        // U takes no input; many view models and fragments read this one cached
                        // repository.
                        return (T) app.factory.CoreFactory.INSTANCE.createPortfoliosRepository();
                    case 40:
                        // Uses the SessionModule from j(a); cases 41 and 42 read the same module.
                        return (T) app.provider4.SessionParametersFactory.provideSessionParameters(AppComponentImpl.j(a));
                    case 41:
                        // The session timer reads the cached session parameters V from case 40, so
                        // both come from one SessionModule and share state through V.
                        return (T) app.provider4.SessionTimerFactory.provideSessionTimer(AppComponentImpl.j(a), a.V.get());
                    case 42:
                        // X is the cached ApplicationsApi that S0() in ActivityRetainedCImpl uses.
                        return (T) app.provider4.ApplicationsApiFactory.provideApplicationsApi(AppComponentImpl.j(a), a.p.get());
                    case 43:
                        // Cases 43 and 52 both call a.t(), so Y and j0 start from separate
                        // formatter objects.
                        return (T) app.di.ClientNameModule.INSTANCE.provideClientNameRepository(a.t());
                    case 44:
                        // Z is shared by K() and NewAuthActivity.
                        return (T) app.factories.VisibilityViewModelFactory.provideVisibilityViewModel();
                    case 45:
                        // a.a0 here is the field (id 46), the local store built in case 46, not
                        // the method a0().
                        return (T) app.di.gateways.RepositoryFactory.provideRepository(a.a0.get());
                    case 46:
                        return (T) app.di.gateways.LocalDbFactory.provideLocalDb(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.i(a)));
                    case 47:
                        // c0 is read by cases 4 and 21 of the view-model provider and by E1 in
                        // FragmentCImpl.
                        return (T) app.di.providers3.SelectedAccountModule.INSTANCE.provideSelectedAccountHolder();
                    case 48:
                        // The scheduler is fetched per build and d0 is shared; e0 builds a new
                        // manager on every get while f0 caches one.
                        return (T) new app.accounts.download.AccountOperationsDownloadManagerImpl(a.d0.get(), app.di3.SchedulerProvider.provideScheduler());
                    case 49:
                        // d0 comes from the application context; both download managers (ids 48
                        // and 50) share it.
                        return (T) app.di3.AppStateProvider.provideAppState(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.i(a)));
                    case 50:
                        // Same construction as case 48; g0 builds anew on each get and h0 caches
                        // one.
                        return (T) new app.investments.download.DownloadManagerImpl(a.d0.get(), app.di3.SchedulerProvider.provideScheduler());
                    case 51:
                        return (T) app.di3.ErrorMapperProvider.provideErrorMapper(a.I.get(), a.J.get());
                    case 52:
                        return (T) app.rib.di.ClientNameModule.INSTANCE.provideClientNameFormatter(a.t());
                    case 53:
                        // Reads k0 (id 54), r and l0 (id 55), so the first get() of m0 forces both
                        // of those.
                        return (T) di.crashlytics.RepositoryFactory.createRepository(a.k0.get(), a.r.get(), a.l0.get());
                    case 54:
                        return (T) di.crashlytics.ClientFactory.createClient(a.p.get());
                    case 55:
                        // l0 wraps the same Crashlytics instance y as the crash reporter z.
                        return (T) di.crashlytics.ReporterFactory.createReporter(a.y.get());
                    case 56:
                        // One PostboxDashboardBindData per component; five postbox fragments and
                        // two view models read it.
                        return (T) new app.export.PostboxDashboardBindData();
                    case 57:
                        return (T) app.di3.VersionNameProvider.provideVersionName(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.i(a)));
                    case 58:
                        // q0 reads p0 (id 59), built from the shared Retrofit.
                        return (T) app.data.di.DataModule.INSTANCE.provideRepository(a.p0.get(), a.r.get());
                    case 59:
                        return (T) app.data.di.DataModule.INSTANCE.provideService(a.p.get());
                    case 60:
                        // s0 reads r0 (id 61), the token store built from p.
                        return (T) app.di3.CacheStoreProvider.provideCacheStore(a.r0.get(), a.r.get());
                    case 61:
                        return (T) app.di3.TokenStoreProvider.provideTokenStore(a.p.get());
                    case 62:
                        // t0 takes no input; only FaqViewModel reads it.
                        return (T) app.provider3.AppModule.INSTANCE.provideDataSource();
                    case 63:
                        // Built directly over the cached U; read by cases 38, 71 and 81 of the
                        // view-model provider.
                        return (T) new usecase.portfolio.PortfolioDatesUseCase(a.U.get());
                    case 64:
                        // z0 needs w0 (id 65), which itself needs M, v0 (id 66) and I; x0 (id 67)
                        // and y0 (id 68) complete it.
                        return (T) app.di3.GsonRequestProvider.provideGsonRequest(a.w0.get(), a.x0.get(), a.r.get(), a.y0.get());
                    case 65:
                        return (T) app.di3.UrlDependentProvider.provideUrlDependent(a.M.get(), a.v0.get(), a.I.get());
                    case 66:
                        // v0 is built only from the application context and read only by case 65.
                        return (T) app.di3.UrlProvider.provideUrl(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.i(a)));
                    case 67:
                        return (T) app.di3.ApiClientProvider.provideApiClient(a.p.get());
                    case 68:
                        return (T) app.di3.JsonParserProvider.provideJsonParser();
                    case 69:
                        // A0 reads the cached z0, C and F.
                        return (T) app.di3.NetworkRepositoryProvider.provideNetworkRepository(a.z0.get(), a.C.get(), a.F.get());
                    case 70:
                        // Ids 70, 71 and 72 read only the application context; child components
                        // pass B0, C0 and D0 together to payment-signing code.
                        return (T) app.device.ContextMapProvider.provideMap(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.i(a)));
                    case 71:
                        return (T) app.device.ContextSecondStringProvider.provideSecondString(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.i(a)));
                    case 72:
                        return (T) app.device.ContextStringProvider.provideString(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.i(a)));
                    case 73:
                        // E0 gathers six cached values; D0() and case 2 of ActivityRetainedCImpl
                        // read it.
                        return (T) app.di3.AnalyticsProvider.provideAnalytics(a.r.get(), a.M.get(), a.C.get(), a.F.get(), a.s0.get(), a.H.get());
                    case 74:
                        // F0 reads only M and C; case 2 of ActivityRetainedCImpl is its reader.
                        return (T) app.di3.ReportingProvider.provideReporting(a.M.get(), a.C.get());
                    case 75:
                        // H0 reads G0 (id 76) and r; VersionInfoViewModel takes H0 together with
                        // the field a0.
                        return (T) app.di.gateways.GatewayFactory.provideGateway(a.G0.get(), a.r.get());
                    case 76:
                        return (T) app.di.gateways.ClientFactory.provideClient(a.p.get());
                    default:
                        // Reached only by an id with no case; the id itself becomes the error
                        // message.
                        throw new AssertionError(b);
                }
            }
        }
    }

    /**
     * Activity-retained component. It caches three values (g, h and i) per instance and builds
     * most feature repositories and APIs anew on each call, reading shared values from e. The
     * fields g, h and i share names with the methods g(), h() and i(), so b.h.get() means the
     * cached use case and b.h() a new API.
     */
    public static final class ActivityRetainedCImpl extends app.di2.BaseActivityComponent {
        public Provider<dagger.hilt.android.ActivityRetainedLifecycle> g;
        public Provider<performance.PortfolioPerformanceUseCase> h;
        public Provider<qrcode.login.QrLoginSession> i;
        /**
         * Self reference passed to this level's SwitchingProvider; assigned at field
         * initialization, before the constructor body.
         */
        public final ActivityRetainedCImpl f = this;
        public final AppComponentImpl e;
        /**
         * a to d are the module instances made by ActivityRetainedCBuilder: a backs h0(), b backs
         * k() and l(), c backs E() and d backs F().
         */
        public final app.di.FeatureToggleModule a;
        public final accountoverview.AccountOverviewModule b;
        public final app.api3.ApiServiceFactory c;
        public final app.retrofit.api.ApiServiceProvider d;

        /**
         * The parameter names do not follow their types: dashboardModule is the
         * FeatureToggleModule and serviceModule the ApiServiceFactory, so the types show where
         * each value is stored.
         */
        public ActivityRetainedCImpl(AppComponentImpl component, accountoverview.AccountOverviewModule accountOverviewModule, app.api3.ApiServiceFactory serviceModule,
                app.retrofit.api.ApiServiceProvider remoteServiceModule, app.di.FeatureToggleModule dashboardModule, dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder) {
            e = component;
            a = dashboardModule;
            b = accountOverviewModule;
            c = serviceModule;
            d = remoteServiceModule;
            // Runs after e is assigned because X() passes e into each SwitchingProvider; called
            // before that, every provider would capture null.
            X(accountOverviewModule, serviceModule, remoteServiceModule, dashboardModule, savedStateHandleHolder);
        }

        /**
         * A new AccountsApi over p per call; z() uses it.
         */
        public app.payments.api.AccountsApi A() {
            return di.factory.DualServiceModule.INSTANCE.provideService(e.p.get());
        }

        /**
         * A new PostboxDashboardService proxy per call; z0() uses it.
         */
        public postbox.dashboard.service.PostboxDashboardService A0() {
            return e.p.get().create(postbox.dashboard.service.PostboxDashboardService.class);
        }

        public app.network.api.DebtorAccountApi B() {
            return app.di.factories2.DebtorModule.INSTANCE.provideDebtorService(e.p.get());
        }

        /**
         * A new QrCodeFeedback per call from the ServiceProvider's default value; C0() and F0()
         * each call it, so they never share one.
         */
        public app.qrcode.feedback.QrCodeFeedback B0() {
            return qrcodelogin.di.QrCodeModule.INSTANCE.provideQrCodeErrorAnalytics(AppComponentImpl.h(e).getDefault());
        }

        /**
         * A new SessionApi per call; D() and P0() each take their own.
         */
        public app.session.api.SessionApi C() {
            return app.retrofit.shared.SharedServiceProvider.INSTANCE.createService(e.p.get());
        }

        public qrcodelogin.ui.QrCodeEventHandler C0() {
            return qrcodelogin.di.QrCodeModule.INSTANCE.provideQrCodeErrorHandler(AppComponentImpl.h(e).getDefault(), B0());
        }

        /**
         * Builds a GalreViaUseCaseImpl from five parts, four of them new on each call; only e.r is
         * shared. GalreViaViewModel (case 26) takes one.
         */
        public galrevia.GalreViaUseCaseImpl D() {
            return new galrevia.GalreViaUseCaseImpl(C(), V0(), Y0(), P0(), e.r.get());
        }

        /**
         * Builds a new qrcode.login.QrCodeLoginRepository on every call. Only e.E0, e.r and, through G(), i are shared.
         */
        public qrcode.login.QrCodeLoginRepository D0() {
            return qrcodelogin.di.QrCodeModule.INSTANCE.provideQrCodeLoginRepository(e.r.get(), e.v(), H0(), e.E0.get(), I0(), G());
        }

        public app.api.service.AuthApiService E() {
            // Module c creates a new AuthApiService over p; ViewModelCImpl.g() wraps it.
            return c.createService(e.p.get());
        }

        public app.melvavo.MelvaVoQrApi E0() {
            return qrcodelogin.di.QrCodeModule.INSTANCE.provideQrCodeLoginService(e.p.get());
        }

        public app.network.urlrequest.UrlRequestApi F() {
            // Module d creates a new UrlRequestApi over p; ViewModelCImpl.h() wraps it.
            return d.createService(e.p.get());
        }

        public obtanix.ObtaNixAnalytics F0() {
            // A new ObtaNixAnalytics per call; ObtaNixViewModel (case 77) and ObtaNixFragment each
            // get their own.
            return qrcodelogin.di.QrCodeModule.INSTANCE.provideQrCodeTracker(AppComponentImpl.h(e).getDefault(), B0());
        }

        /**
         * Uses the cached i, so every app.qrcode.QrCodeCanceller built here shares one qrcode.login.QrLoginSession within this retained
         * component.
         */
        public app.qrcode.QrCodeCanceller G() {
            return qrcodelogin.di.QrCodeModule.INSTANCE.provideFetchSignObjectUseCase(G0(), i.get());
        }

        public app.melvavo.SigningApi G0() {
            // Case 2 of this level's SwitchingProvider and G() both call it, so the cached session
            // and each canceller hold different SigningApi objects.
            return qrcodelogin.di.QrCodeModule.INSTANCE.provideObtaNixService(e.p.get());
        }

        public app.payments.repository.BeneficiaryRepository H() {
            // A new BeneficiaryRepository per call over a new ContactApi from o().
            return di.factory.ServiceRepositoryModule.INSTANCE.provideRepository(o());
        }

        public app.qrcode2.QrCodeParser H0() {
            // A new QrCodeParser per call with its own FeatureToggles from e.e0();
            // QrCodeLoginViewModel receives one directly and another inside D0().
            return qrcodelogin.di.QrCodeModule.INSTANCE.provideQrCodeValidator(e.e0(), e.C.get());
        }

        public accountrepository.DebtorRepository I() {
            // A new DebtorRepository over a new DebtorAccountApi from B().
            return app.di.factories2.DebtorModule.INSTANCE.provideDebtorRepository(B(), e.r.get());
        }

        public app.qrcode.QrCodeRegistrar I0() {
            // A new QrCodeRegistrar over a new E0() per call.
            return qrcodelogin.di.QrCodeModule.INSTANCE.provideCytaNixUseCase(E0());
        }

        public accountrepository.ExternalCreditorRepository J() {
            // J() and K() both call w(), so each repository gets its own PaymentBeneficiaryApi.
            return app.di.factories2.PaymentRepositoryModule.INSTANCE.provideExternalCreditorAccountRepository(w(), e.r.get());
        }

        public app.rib.repository.RibRepository J0() {
            // A new RibRepository per call; DownloadRIBViewModel and RibOverviewViewModel each
            // take their own.
            return app.rib.di.RibModule.INSTANCE.provideRibRepository(K0(), e.r.get());
        }

        public accountrepository.SepaCountryRepository K() {
            return app.di.factories2.PaymentRepositoryModule.INSTANCE.provideCreditorAccountRepository(w(), e.r.get());
        }

        public api.accounts.AccountService K0() {
            return app.rib.di.RibModule.INSTANCE.provideRibService(e.p.get());
        }

        public accountrepository.AccountListRepository L() {
            // f0() here is this component's DebitAccountApi method, not AppComponentImpl's f0().
            return app.di.factories2.NewPaymentModule.INSTANCE.provideNewDebtorRepository(f0(), e.r.get());
        }

        public activationcode.RemoteActivationCodeRepository L0() {
            // Combines e.Z(), a new ActivationCodeRepository from e.o() and the cached C; case 34
            // takes one.
            return activation.di.ActivationRepositoryModule.INSTANCE.createActivationUseCase(e.Z(), e.o(), e.C.get());
        }

        public accountrepository.AccountStateRepository M() {
            // e0() here is this component's InternalCreditAccountApi method, unrelated to
            // AppComponentImpl.e0().
            return app.di.factories2.NewPaymentModule.INSTANCE.provideNewCreditorRepository(e0(), e.r.get());
        }

        public feature.results.repository.ResultsRepository M0() {
            // A new ResultsRepository per call; ViewModelCImpl.i() wraps it.
            return app.di.repository.RepositoryModule.INSTANCE.createRepository(N0(), e.r.get());
        }

        public accountrepository.PaymentInitiationService N() {
            // g0() here is this component's PaymentSigningApi method.
            return app.di.factories2.NewPaymentModule.INSTANCE.provideNewPaymentInitiationRepository(g0());
        }

        public investment.InvestmentResultsApi N0() {
            return app.di.repository.RepositoryModule.INSTANCE.createService(e.p.get());
        }

        public accountrepository.FrPaymentInitiationService O() {
            // i0() builds a new SepaTransferApi for each repository.
            return app.di.factories2.NewPaymentModule.INSTANCE.providePaymentEditRepository(i0());
        }

        public sustainability.sdg.SDGAnalyticsImpl O0() {
            // A new SDGAnalyticsImpl from the ServiceProvider's default value; SDGViewModel takes
            // it.
            return new sustainability.sdg.SDGAnalyticsImpl(AppComponentImpl.h(e).getDefault());
        }

        public accountrepository.PaymentInitiationSubmitter P() {
            // j0() here is this component's PaymentInitiationApi method; AppComponentImpl has a
            // field j0 of another type.
            return app.di.factories2.PaymentRepositoryModule.INSTANCE.providePaymentInitiationRepository(j0());
        }

        public galrevia.SaveUserRolesUseCaseImpl P0() {
            return new galrevia.SaveUserRolesUseCaseImpl(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.i(e)), C(), e.B(), e.I.get(), e.r.get());
        }

        public accountrepository.GalriRexService Q() {
            // A new GalriRexService over a new SigningApi from n0(); k0() wraps one.
            return app.di.factories2.PaymentRepositoryModule.INSTANCE.providePaymentSigningCommonRepository(n0());
        }

        public app.evvolix.EvvoLixRepositoryImpl Q0() {
            // VellaNoViewModel and ScheduledPaymentsViewModel each take their own.
            return new app.evvolix.EvvoLixRepositoryImpl(R0());
        }

        public accountrepository.PaymentSigningPin5Repository R() {
            // A new repository for PulsarViewModel, case 66.
            return app.di.factories2.PaymentRepositoryModule.INSTANCE.providePaymentSigningPin5Repository(o0());
        }

        public app.evvolix.api.EvvoLixApi R0() {
            return app.api2.AccountsServiceFactory.INSTANCE.createAccountsService(e.p.get());
        }

        public accountrepository.ContactPaymentService S() {
            // PaymentSummaryViewModel and VellaNoViewModel each take their own.
            return app.di.factories2.PaymentRepositoryModule.INSTANCE.providePaymentSummaryRepository(p0());
        }

        public session.repository.SessionRepositoryImpl S0() {
            // Uses the cached ApplicationsApi X, not the per-call b0().
            return new session.repository.SessionRepositoryImpl(e.X.get(), e.r.get());
        }

        public telmerex.repository.ContentRepository T() {
            // Returns a RemoteContentRepository under the ContentRepository type; PinViewModel and
            // SdmViewModel each take their own.
            return new telmerex.repository.RemoteContentRepository(h1(), e.r.get());
        }

        public session2.SessionTimerCallbacks T0() {
            // Pairs the cached session parameters V and timer W with a new use case chain U0()
            // over S0(), plus a new checker and the cached J and I. NewAuthActivity and
            // PortfoliosActivity each get their own callbacks object around the same V and W.
            return new session2.SessionTimerCallbacks(e.V.get(), e.W.get(), U0(), e.v(), e.J.get(), e.I.get());
        }

        public app.income.IncomeRepository U() {
            return app.di4.NetworkModule.INSTANCE.provideRepository(V(), e.r.get());
        }

        public session.SessionUseCaseImpl U0() {
            return new session.SessionUseCaseImpl(S0());
        }

        public app.investment.api.IncomesApi V() {
            return app.di4.NetworkModule.INSTANCE.provideService(e.p.get());
        }

        public galrevia.SetLoginCookiesUseCaseImpl V0() {
            // Reads the cached String o0 (case 57) and CookieManager k, so every use case built
            // here works on the one cookie store.
            return new galrevia.SetLoginCookiesUseCaseImpl(e.o0.get(), e.k.get());
        }

        public app.config6.InfoEventHandlerImpl W() {
            // A new InfoEventHandlerImpl per call from the ServiceProvider's default value;
            // InfoViewModel takes it.
            return new app.config6.InfoEventHandlerImpl(AppComponentImpl.h(e).getDefault());
        }

        public app.payments.repository.SigningRepository W0() {
            // A new SigningRepository over a new SigningBaseApi; SigningViewModel takes it.
            return di.factory.ApiServiceModule.INSTANCE.provideRepository(X0());
        }

        /**
         * Creates the three cached providers. DoubleCheck works per ActivityRetainedCImpl, so each
         * retained component has its own lifecycle, performance use case and QR session; the
         * module parameters are not read here.
         */
        public final void X(accountoverview.AccountOverviewModule accountOverviewModule, app.api3.ApiServiceFactory serviceModule, app.retrofit.api.ApiServiceProvider remoteServiceModule,
                app.di.FeatureToggleModule dashboardModule, dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder) {
            // Id 0 is Hilt's retained lifecycle, which getActivityRetainedLifecycle returns.
            g = DoubleCheck.provider(new SwitchingProvider<>(e, f, 0));
            h = DoubleCheck.provider(new SwitchingProvider<>(e, f, 1));
            // Id 2 is the QrLoginSession; G() and case 77 of the view-model provider read this one
            // instance.
            i = DoubleCheck.provider(new SwitchingProvider<>(e, f, 2));
        }

        public app.payments.api.SigningBaseApi X0() {
            return di.factory.ApiServiceModule.INSTANCE.provideService(e.p.get());
        }

        public app.data.repository.PortfolioRepository Y() {
            // A new PortfolioRepository per call; LifeInsurancesViewModel takes it.
            return new app.data.repository.PortfolioRepository(Z());
        }

        public galrevia.StoreDummyTokenIdUseCaseImpl Y0() {
            // Only the cached C is shared between use cases built here.
            return new galrevia.StoreDummyTokenIdUseCaseImpl(e.C.get());
        }

        public investment.api.CompartmentsDetailsApi Z() {
            return e.p.get().create(investment.api.CompartmentsDetailsApi.class);
        }

        public app.sustainability.SustainabilityAnalyticsImpl Z0() {
            return new app.sustainability.SustainabilityAnalyticsImpl(AppComponentImpl.h(e).getDefault());
        }

        @Override
        public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Same object for every call within this component, because g is cached.
            return g.get();
        }

        public app.data.repository.TransactionHistoryRepository a0() {
            // The TransactionHistoryRepository in data.repository, for PortfoliosViewModel; d1()
            // builds a different type with the same simple name.
            return new app.data.repository.TransactionHistoryRepository(b0());
        }

        public sustainability3.SustainabilityInfoNavigator a1() {
            // A new SustainabilityInfoNavigator around a new SimpleFragmentNavigator; i3, j3 and
            // k3 each receive one.
            return new sustainability3.SustainabilityInfoNavigator(new app.navigation3.SimpleFragmentNavigator());
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            // Each call makes a new builder; the null selects the constructor that ignores its
            // last argument.
            return new ActivityCBuilder(e, f, null);
        }

        public investment.api.LifeInsuranceApi b0() {
            return e.p.get().create(investment.api.LifeInsuranceApi.class);
        }

        public sustainability.repository.SustainabilityRepository b1() {
            // A new SustainabilityRepository; SustainabilityViewModel takes it.
            return app.module.service.ServiceModule.INSTANCE.createServiceRepository(c1(), e.r.get());
        }

        public repository2.AccountOperationsRepository c() {
            // The AccountOperationsRepository from package repository2, over h(), the method and
            // not the field h; case 3 takes it.
            return app.provider2.ServiceProviders.INSTANCE.provideRepository(h(), e.r.get());
        }

        public repository.LoanRepository c0() {
            // A new LoanRepository; LoanViewModel takes it.
            return new repository.LoanRepository(d0(), e.r.get());
        }

        public sustainability.service.ServiceApi c1() {
            return app.module.service.ServiceModule.INSTANCE.createServiceApi(e.p.get());
        }

        public app.accounts.operations.AccountOperationsRepository d() {
            // A different AccountOperationsRepository type, from AccountsModule over i(), the
            // method and not the field i; case 4 takes it.
            return app.di.providers3.AccountsModule.INSTANCE.provideAccountOperationsRepository(i());
        }

        public app.accounts.loan.LoanService d0() {
            return e.p.get().create(app.accounts.loan.LoanService.class);
        }

        public app.transactionhistory.repository.TransactionHistoryRepository d1() {
            // NonRecurringPaymentViewModel, RecurringPaymentViewModel and
            // TransactionHistoryViewModel each take their own.
            return transactionhistory.RepositoryFactory.INSTANCE.createRepository(e.r.get(), e1());
        }

        public repository2.AccountOperationsSearchDataStore e() {
            // Uses provideApplication rather than provideContext, so the data store receives the
            // Application object; AccountOperationsSearchViewModel takes it together with f().
            return app.di.core.CoreModule.INSTANCE.provideLocalDataSource(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.i(e)));
        }

        public payment.api.InternalCreditAccountApi e0() {
            return app.di.factories2.NewPaymentModule.INSTANCE.provideNewCreditorRetrofitService(e.p.get());
        }

        public dalnobex.api.TransactionHistoryApi e1() {
            return transactionhistory.RepositoryFactory.INSTANCE.createService(e.p.get());
        }

        public repository2.AccountOperationsSearchRepository f() {
            // A search repository over a new API from g(), the method and not the field g.
            return app.di.core.CoreModule.INSTANCE.provideRepository(g(), e.r.get());
        }

        public payment.api.DebitAccountApi f0() {
            return app.di.factories2.NewPaymentModule.INSTANCE.provideNewDebtorRetrofitService(e.p.get());
        }

        public app.transactions2.TransactionsRepository f1() {
            // Cases 10, 61, 94 and 96 of the view-model provider each take their own.
            return network.di.ServiceModule.INSTANCE.provideServiceRepository(g1(), e.r.get());
        }

        public api.accountoperations.AccountOperationsSearchApi g() {
            return app.di.core.CoreModule.INSTANCE.provideService(e.p.get());
        }

        public payment.api.PaymentSigningApi g0() {
            return app.di.factories2.NewPaymentModule.INSTANCE.provideNewPaymentInitiationRetrofitService(e.p.get());
        }

        public app.portfolio.PortfolioApi g1() {
            return network.di.ServiceModule.INSTANCE.provideRetrofitService(e.p.get());
        }

        public api.accountoperations.AccountOperationsApi h() {
            return app.provider2.ServiceProviders.INSTANCE.provideApiService(e.p.get());
        }

        public app.dashboard.PaymentNavigator h0() {
            // Module a turns a new FeatureToggles from e.e0() into a PaymentNavigator; E1, G1, a2
            // and s3 each get their own.
            return a.provideFeatureToggleSource(e.e0());
        }

        public app.content.api.ContentApi h1() {
            return e.p.get().create(app.content.api.ContentApi.class);
        }

        public api.accounts2.AccountsApi i() {
            return app.di.providers3.AccountsModule.INSTANCE.provideAccountsApi(e.p.get());
        }

        public payment.api.SepaTransferApi i0() {
            return app.di.factories2.NewPaymentModule.INSTANCE.providePaymentEditRetrofitService(e.p.get());
        }

        public alerts3.UnreadAlertsRepository i1() {
            // A new UnreadAlertsRepository over n(); case 12 takes it together with j1().
            return new alerts3.UnreadAlertsRepository(n());
        }

        public api.accountops.AccountOperationsApi j() {
            return app.network.services.ApiServiceFactory.INSTANCE.createService(e.p.get());
        }

        public app.network.api.PaymentInitiationApi j0() {
            return app.di.factories2.PaymentRepositoryModule.INSTANCE.providePaymentInitiationService(e.p.get());
        }

        public app.clientname.UnreadFilesCountRepository j1() {
            return app.di.ServiceModule.INSTANCE.provideServiceRepository(k1(), e.r.get());
        }

        public AccountOverviewRepository k() {
            // Module b builds the overview repository over its own service from l().
            return b.provideAccountOverviewRepository(l(), e.r.get());
        }

        public usecase.PaymentPinUseCase k0() {
            // Combines a new GalriRexService from Q() with the cached M and C and the three
            // context-derived values B0, C0 and D0; PaymentPinViewModel (case 65) takes it.
            return app.di.factories2.PaymentRepositoryModule.INSTANCE.providePaymentSigningSession(Q(), e.M.get(), e.C.get(), e.B0.get(), e.C0.get(), e.D0.get());
        }

        public app.postbox.api.UnreadFilesApi k1() {
            return app.di.ServiceModule.INSTANCE.provideServiceApi(e.p.get());
        }

        public AccountOverviewService l() {
            return b.provideAccountOverviewService(e.p.get());
        }

        public app.payments.repository.PaymentRepository l0() {
            // Cases 14 and 63 each take their own PaymentRepository.
            return di.factory.RetrofitServiceModule.INSTANCE.provideRepository(m0());
        }

        public app.content.state.ItemsSourceImpl m() {
            // A new ItemsSourceImpl over n(); AlertsViewModel takes it.
            return new app.content.state.ItemsSourceImpl(n());
        }

        public app.payments.api.SigningApi m0() {
            return di.factory.RetrofitServiceModule.INSTANCE.provideService(e.p.get());
        }

        public alerts3.AlertService n() {
            return di.provider.ApiServiceProvider.INSTANCE.createService(e.p.get());
        }

        public app.network.api.SigningApi n0() {
            return app.di.factories2.PaymentRepositoryModule.INSTANCE.providePaymentSigningCommonService(e.p.get());
        }

        public app.payments.api.ContactApi o() {
            return di.factory.DualServiceModule.INSTANCE.provideLegacyService(e.p.get());
        }

        public app.network.api.PaymentSigningPin5Service o0() {
            return app.di.factories2.PaymentRepositoryModule.INSTANCE.providePaymentSigningPin5Service(e.p.get());
        }

        public app.opinion.data.TalteDexRepositoryImpl p() {
            // Cases 27, 57 and 59 each get their own TalteDex repository.
            return new app.opinion.data.TalteDexRepositoryImpl(q(), e.r.get());
        }

        public app.network.api.BeneficiaryContactApi p0() {
            return app.di.factories2.PaymentRepositoryModule.INSTANCE.providePaymentSummaryService(e.p.get());
        }

        public factsheet.FactsheetApi q() {
            return app.network2.ApiProvider.INSTANCE.provideService(e.p.get());
        }

        public schedule.paging.SchedulePaymentPagerImpl q0() {
            // A new pager over r0(); PendingTransactionsViewModel takes it.
            return new schedule.paging.SchedulePaymentPagerImpl(r0());
        }

        public app.elnotra.ElnoTraRepository r() {
            // A new ElnoTraRepository; case 16 takes it.
            return new app.elnotra.ElnoTraRepository(s(), e.r.get());
        }

        public app.payments.overview.PaymentsOverviewApi r0() {
            return app.network.RetrofitServiceFactory.INSTANCE.createApiService(e.p.get());
        }

        public app.creditcard.CreditElnoTraApi s() {
            return e.p.get().create(app.creditcard.CreditElnoTraApi.class);
        }

        public portfolio3.ValuationRepository s0() {
            // A new ValuationRepository; case 71 takes it.
            return app.module.network.RepositoryModule.INSTANCE.createRepository(t0());
        }

        public app.cards.repository.CardsRepository t() {
            // A new CardsRepository; case 17 takes it.
            return app.injection.AppModule.INSTANCE.provideCardsRepository(u(), e.r.get());
        }

        public api.investment.InvestmentApi t0() {
            return app.module.network.RepositoryModule.INSTANCE.createApiService(e.p.get());
        }

        public app.balance.api.BalanceApi u() {
            return app.injection.AppModule.INSTANCE.provideBalanceApi(e.p.get());
        }

        public portfolio.api.PortfolioPerformanceService u0() {
            return e.p.get().create(portfolio.api.PortfolioPerformanceService.class);
        }

        public app.api4.ApiRequests v() {
            // A token repository over e.u(), the MelvaVoApi from package api2; case 34 takes it.
            return activation.di.ActivationRepositoryModule.INSTANCE.createTokenRepository(e.u());
        }

        public app.investments.portfolio.repository.OperationsRepository v0() {
            // A new OperationsRepository; PortfolioViewModel takes it.
            return new app.investments.portfolio.repository.OperationsRepository(w0(), e.r.get());
        }

        public app.network.api.PaymentBeneficiaryApi w() {
            return app.di.factories2.PaymentRepositoryModule.INSTANCE.provideExternalCreditorAccountService(e.p.get());
        }

        public app.investments.portfolio.repository.PortfoliosService w0() {
            return e.p.get().create(app.investments.portfolio.repository.PortfoliosService.class);
        }

        public app.dashboard.repository.DashboardRepository x() {
            // A new DashboardRepository; DashboardViewModel takes it.
            return app.di.DashboardModule.INSTANCE.provideDashboardRepository(y(), e.r.get());
        }

        public app.archive.repository.PostboxArchiveRepository x0() {
            // Both postbox view models (cases 73 and 74) take one each.
            return app.di.services.OpinionModule.INSTANCE.provideOpinionRepository(y0(), e.r.get());
        }

        public app.dashboard.service.DashboardService y() {
            return app.di.DashboardModule.INSTANCE.provideDashboardService(e.p.get());
        }

        public postbox3.ArchiveFilesApi y0() {
            return app.di.services.OpinionModule.INSTANCE.provideOpinionService(e.p.get());
        }

        public app.payments.repository.DebtorCreditorRepository z() {
            // A new DebtorCreditorRepository; case 24 takes it.
            return di.factory.DualServiceModule.INSTANCE.provideRepository(A(), e.r.get());
        }

        public postbox.dashboard.repository.DalviDorRepository z0() {
            // Cases 73 and 74 each take their own.
            return new postbox.dashboard.repository.DalviDorRepository(A0(), e.r.get());
        }

        // Creates the activity-retained binding selected by its id.
        public static final class SwitchingProvider<T> implements Provider<T> {
            /**
             * a is the application component, b this retained component and c the id.
             */
            public final AppComponentImpl a;
            public final ActivityRetainedCImpl b;
            public final int c;

            public SwitchingProvider(AppComponentImpl component, ActivityRetainedCImpl retainedComponent, int id) {
                a = component;
                b = retainedComponent;
                c = id;
            }

            @Override
            public T get() {
                // Ids 0, 1 and 2 are handled by nested checks; any other id throws AssertionError
                // carrying the id.
                int id = c;
                if (id != 0) {
                    if (id != 1) {
                        if (id != 2) {
                            throw new AssertionError(c);
                        }
                        // Built from the application's C, E0 and F0, a new G0() from this
                        // component and a new mapper. Because i caches the result, the SigningApi
                        // passed here stays the one inside the session for the component's
                        // lifetime.
                        return (T) qrcodelogin.di.QrCodeModule.INSTANCE.provideObtaNixRepository(a.r.get(), a.v(), a.C.get(), b.G0(), a.E0.get(), a.F0.get(), qrcodelogin.di.QrCodeModule.INSTANCE.provideSignObjectMapper());
                    }
                    // A new PortfolioPerformanceRepositoryImpl is made only here; h caches the use
                    // case around it.
                    return (T) new performance.PortfolioPerformanceUseCase(new portfolio.repository.PortfolioPerformanceRepositoryImpl(b.u0(), a.r.get()));
                }
                // Hilt's retained lifecycle, cached in g.
                return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            }
        }
    }

    /**
     * View-model component: one SwitchingProvider per view model, ids 0 to 99, none wrapped in
     * DoubleCheck, so every get() constructs a new view model. Cases read shared values from b
     * (application) and c (retained) and pass the SavedStateHandle a to the view models that take
     * one.
     */
    public static final class ViewModelCImpl extends app.di2.ViewModelComponentBase {
        public Provider<app.fragments.DateRangeViewModel> A;
        public Provider<app.flags2.PostboxSelectViewModel> A0;
        public Provider<payments.viewmodel.DebtorAccountListViewModel> B;
        public Provider<app.util2.PricingConditionsViewModel> B0;
        public Provider<app.beneficiary.DebtorCreditorAccountListViewModel> C;
        public Provider<qrcodelogin.ui.QrCodeLoginViewModel> C0;
        public Provider<app.di.fragment.PopupViewModel> D;
        public Provider<obtanix.ObtaNixViewModel> D0;
        public Provider<app.flags4.GalreViaViewModel> E;
        public Provider<app.alerts.AlertViewModel> E0;
        public Provider<app.taltedex.disclaimerge.DisclaimerGEViewModel> F;
        public Provider<app.payments.viewmodel.RecurringPaymentViewModel> F0;
        public Provider<rib.details.viewmodel.DownloadRIBViewModel> G;
        public Provider<app.results.viewmodel.ResultsPositionsViewModel> G0;
        public Provider<app.config.DownloadViewModel> H;
        public Provider<app.results.viewmodel.ResultsViewModel> H0;
        public Provider<app.portfolio3.ExportViewModel> I;
        public Provider<app.config4.RibOverviewViewModel> I0;
        public Provider<app.common.DownloadViewModel> J;
        public Provider<sustainability.sdg.SDGViewModel> J0;
        public Provider<app.sustainability2.ESGViewModel> K;
        public Provider<scheduledpayments.ui.vellano.VellaNoViewModel> K0;
        public Provider<loginpin.viewmodel.EmeraldLoginPinViewModel> L;
        public Provider<scheduled.ScheduledPaymentsViewModel> L0;
        public Provider<app.enrollment.viewmodel.EnrollSharedViewModel> M;
        public Provider<sdm.SdmViewModel> M0;
        public Provider<payments.viewmodel.ExternalCreditorAccountListViewModel> N;
        public Provider<operations.PaymentsViewModel> N0;
        public Provider<faq.viewmodel.FaqViewModel> O;
        public Provider<app.beneficiary.SigningViewModel> O0;
        public Provider<income.details.IncomeDetailsComposeViewModel> P;
        public Provider<app.sustainability.SustainabilityViewModel> P0;
        public Provider<app.overview.IncomeSummaryViewModel> Q;
        public Provider<transactiondetails.TransactionDetailsComposeViewModel> Q0;
        public Provider<income.ui.IncomesViewModel> R;
        public Provider<app.transactions.viewmodel.TransactionSelectionViewModel> R0;
        public Provider<app.config6.InfoViewModel> S;
        public Provider<app.payments.viewmodel.TransactionHistoryViewModel> S0;
        public Provider<registration.initpwd.viewmodel.InitialPwdViewModel> T;
        public Provider<app.flags3.TransactionsViewModel> T0;
        public Provider<payments.viewmodel.InternalCreditorListViewModel> U;
        public Provider<transactions.overview.TransactionsOverviewViewModel> U0;
        public Provider<introduction.IntroductionViewModel> V;
        public Provider<transactions.search.TransactionsSearchViewModel> V0;
        public Provider<lastlogin.LastLoginViewModel> W;
        public Provider<app.transactions.viewmodel.TransactionsViewModel> W0;
        public Provider<galbevex.viewmodel.LifeInsurancesViewModel> X;
        public Provider<app.util2.UserConsentViewModel> X0;
        public Provider<galbevex.viewmodel.PortfoliosViewModel> Y;
        public Provider<flags3.AccountViewModel> Y0;
        public Provider<app.loan.viewmodel.LoanViewModel> Z;
        public Provider<version.check.VersionInfoViewModel> Z0;
        public Provider<app.errors.LoginViewModel> a0;
        public Provider<com.priletia.app.login.pinpages.login.LogonPinViewModel> b0;
        public Provider<app.bottombar.BottomBarViewModel> c0;
        public Provider<app.payments.viewmodel.NonRecurringPaymentViewModel> d0;
        public Provider<viewmodel2.AccountsOverviewViewModel> e;
        public Provider<app.errors.OobFetchMessageViewModel> e0;
        public Provider<app.viewmodel3.LoadingViewModel> f;
        public Provider<app.hilt.fragment2.OobPin5ViewModel> f0;
        public Provider<app.viewmodel3.AccountOperationsSearchViewModel> g;
        public Provider<app.errors.OobRegistrationViewModel> g0;
        public Provider<app.viewmodel3.AccountOperationsViewModel> h;
        public Provider<app.errors.OobReplyViewModel> h0;
        public Provider<operations.OperationsViewModel> i;
        public Provider<app.oob.ui.LogoutViewModel> i0;
        public Provider<accountoperations.ui.AccountOperationsViewModel> j;
        public Provider<app.opinion.events.OpinionDetailsViewModel> j0;
        public Provider<accounts.overview.viewmodel.AccountOverviewViewModel> k;
        public Provider<app.disclaimer.OpinionDisclaimerViewModel> k0;
        public Provider<alert.details.AlertDetailsViewModel> l;
        public Provider<app.tags.OpinionsViewModel> l0;
        public Provider<app.config5.AlertsViewModel> m;
        public Provider<app.transactions.orderdetails.OrderDetailsViewModel> m0;
        public Provider<app.transactions.viewmodel.StateHolderViewModel> n;
        public Provider<orders.OrdersViewModel> n0;
        public Provider<app.transactions.viewmodel.AllTransactionsViewModel> o;
        public Provider<app.sustainability.parisagreement.ParisAgreementViewModel> o0;
        public Provider<portfolio4.AssetClassViewModel> p;
        public Provider<app.beneficiary.PaymentViewModel2> p0;
        public Provider<auth.viewmodel.UnreadAlertsViewModel> q;
        public Provider<payments.viewmodel.PaymentInitiationViewModel> q0;
        public Provider<session.PinViewModel> r;
        public Provider<app.debug.tags.PaymentPinViewModel> r0;
        public Provider<app.beneficiary.PaymentViewModel> s;
        public Provider<app.config.tags.PulsarViewModel> s0;
        public Provider<app.beneficiary.BeneficiaryViewModel2> t;
        public Provider<payments.viewmodel.PaymentSummaryViewModel> t0;
        public Provider<viewmodel.ElnoTraViewModel> u;
        public Provider<pendingtransactions.PendingTransactionsViewModel> u0;
        public Provider<app.cards.CardsViewModel> v;
        public Provider<dalmeno.DalmeNoViewModel> v0;
        public Provider<changepin.ChangePinViewModel> w;
        public Provider<viewmodel.ZaldaVoViewModel> w0;
        public Provider<app.auth4.TokenViewModel> x;
        public Provider<portfolio4.GalbeVexViewModel> x0;
        public Provider<login.pin.viewmodel.ChoosePinViewModel> y;
        public Provider<app.portfolio3.PortfolioViewModel> y0;
        public Provider<app.dashboard.viewmodel.DashboardViewModel> z;
        public Provider<app.flags.DalviDorViewModel> z0;
        /**
         * Self reference passed to each SwitchingProvider, set at field initialization so it is
         * non-null when j to m run.
         */
        public final ViewModelCImpl d = this;
        public final AppComponentImpl b;
        public final ActivityRetainedCImpl c;
        /**
         * The handle given to ViewModelCBuilder; it is never null, because the builder rejects
         * null.
         */
        public final SavedStateHandle a;

        /**
         * b, c and a are assigned before j to m, so every provider created there sees all three
         * enclosing values.
         */
        public ViewModelCImpl(AppComponentImpl component, ActivityRetainedCImpl retainedComponent,
                SavedStateHandle savedStateHandle, dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
            b = component;
            c = retainedComponent;
            a = savedStateHandle;
            j(savedStateHandle, viewModelLifecycle);
            k(savedStateHandle, viewModelLifecycle);
            l(savedStateHandle, viewModelLifecycle);
            m(savedStateHandle, viewModelLifecycle);
        }

        /**
         * Static accessor for a; cases pass ViewModelCImpl.c(c), where the inner c is this
         * component.
         */
        public static SavedStateHandle c(ViewModelCImpl viewModelComponent) {
            return viewModelComponent.a;
        }

        @Override
        public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            // Each call builds a new 100-entry map, sized in advance, whose values are the
            // providers themselves, so no view model is constructed until a provider's get() runs.
            // Keys are class names as strings, turned into classes lazily by LazyClassKeyMap;
            // buildOrThrow throws IllegalArgumentException if a name repeats.
            // ActivityCImpl.getViewModelKeys lists the same names, so adding a view model means a
            // field, a case, a put here and a put there.
            return (Map) LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(100).put("viewmodel2.AccountsOverviewViewModel", e).put("app.viewmodel3.LoadingViewModel", f)
                    .put("app.viewmodel3.AccountOperationsSearchViewModel", g).put("app.viewmodel3.AccountOperationsViewModel", h).put("operations.OperationsViewModel", i).put("accountoperations.ui.AccountOperationsViewModel", j).put("accounts.overview.viewmodel.AccountOverviewViewModel", k)
                    .put("alert.details.AlertDetailsViewModel", l).put("app.config5.AlertsViewModel", m).put("app.transactions.viewmodel.StateHolderViewModel", n).put("app.transactions.viewmodel.AllTransactionsViewModel", o).put("portfolio4.AssetClassViewModel", p)
                    .put("auth.viewmodel.UnreadAlertsViewModel", q).put("session.PinViewModel", r).put("app.beneficiary.PaymentViewModel", s).put("app.beneficiary.BeneficiaryViewModel2", t).put("viewmodel.ElnoTraViewModel", u)
                    .put("app.cards.CardsViewModel", v).put("changepin.ChangePinViewModel", w).put("app.auth4.TokenViewModel", x).put("login.pin.viewmodel.ChoosePinViewModel", y).put("app.dashboard.viewmodel.DashboardViewModel", z)
                    .put("app.fragments.DateRangeViewModel", A).put("payments.viewmodel.DebtorAccountListViewModel", B).put("app.beneficiary.DebtorCreditorAccountListViewModel", C).put("app.di.fragment.PopupViewModel", D).put("app.flags4.GalreViaViewModel", E)
                    .put("app.taltedex.disclaimerge.DisclaimerGEViewModel", F).put("rib.details.viewmodel.DownloadRIBViewModel", G).put("app.config.DownloadViewModel", H).put("app.portfolio3.ExportViewModel", I).put("app.common.DownloadViewModel", J)
                    .put("app.sustainability2.ESGViewModel", K).put("loginpin.viewmodel.EmeraldLoginPinViewModel", L).put("app.enrollment.viewmodel.EnrollSharedViewModel", M).put("payments.viewmodel.ExternalCreditorAccountListViewModel", N).put("faq.viewmodel.FaqViewModel", O)
                    .put("income.details.IncomeDetailsComposeViewModel", P).put("app.overview.IncomeSummaryViewModel", Q).put("income.ui.IncomesViewModel", R).put("app.config6.InfoViewModel", S).put("registration.initpwd.viewmodel.InitialPwdViewModel", T)
                    .put("payments.viewmodel.InternalCreditorListViewModel", U).put("introduction.IntroductionViewModel", V).put("lastlogin.LastLoginViewModel", W).put("galbevex.viewmodel.LifeInsurancesViewModel", X).put("galbevex.viewmodel.PortfoliosViewModel", Y)
                    .put("app.loan.viewmodel.LoanViewModel", Z).put("app.errors.LoginViewModel", a0).put("com.priletia.app.login.pinpages.login.LogonPinViewModel", b0).put("app.bottombar.BottomBarViewModel", c0).put("app.payments.viewmodel.NonRecurringPaymentViewModel", d0)
                    .put("app.errors.OobFetchMessageViewModel", e0).put("app.hilt.fragment2.OobPin5ViewModel", f0).put("app.errors.OobRegistrationViewModel", g0).put("app.errors.OobReplyViewModel", h0).put("app.oob.ui.LogoutViewModel", i0)
                    .put("app.opinion.events.OpinionDetailsViewModel", j0).put("app.disclaimer.OpinionDisclaimerViewModel", k0).put("app.tags.OpinionsViewModel", l0).put("app.transactions.orderdetails.OrderDetailsViewModel", m0).put("orders.OrdersViewModel", n0)
                    .put("app.sustainability.parisagreement.ParisAgreementViewModel", o0).put("app.beneficiary.PaymentViewModel2", p0).put("payments.viewmodel.PaymentInitiationViewModel", q0).put("app.debug.tags.PaymentPinViewModel", r0).put("app.config.tags.PulsarViewModel", s0)
                    .put("payments.viewmodel.PaymentSummaryViewModel", t0).put("pendingtransactions.PendingTransactionsViewModel", u0).put("dalmeno.DalmeNoViewModel", v0).put("viewmodel.ZaldaVoViewModel", w0).put("portfolio4.GalbeVexViewModel", x0)
                    .put("app.portfolio3.PortfolioViewModel", y0).put("app.flags.DalviDorViewModel", z0).put("app.flags2.PostboxSelectViewModel", A0).put("app.util2.PricingConditionsViewModel", B0).put("qrcodelogin.ui.QrCodeLoginViewModel", C0)
                    .put("obtanix.ObtaNixViewModel", D0).put("app.alerts.AlertViewModel", E0).put("app.payments.viewmodel.RecurringPaymentViewModel", F0).put("app.results.viewmodel.ResultsPositionsViewModel", G0).put("app.results.viewmodel.ResultsViewModel", H0)
                    .put("app.config4.RibOverviewViewModel", I0).put("sustainability.sdg.SDGViewModel", J0).put("scheduledpayments.ui.vellano.VellaNoViewModel", K0).put("scheduled.ScheduledPaymentsViewModel", L0).put("sdm.SdmViewModel", M0)
                    .put("operations.PaymentsViewModel", N0).put("app.beneficiary.SigningViewModel", O0).put("app.sustainability.SustainabilityViewModel", P0).put("transactiondetails.TransactionDetailsComposeViewModel", Q0).put("app.transactions.viewmodel.TransactionSelectionViewModel", R0)
                    .put("app.payments.viewmodel.TransactionHistoryViewModel", S0).put("app.flags3.TransactionsViewModel", T0).put("transactions.overview.TransactionsOverviewViewModel", U0).put("transactions.search.TransactionsSearchViewModel", V0).put("app.transactions.viewmodel.TransactionsViewModel", W0)
                    .put("app.util2.UserConsentViewModel", X0).put("flags3.AccountViewModel", Y0).put("version.check.VersionInfoViewModel", Z0).buildOrThrow());
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // Returns an empty map on every call, so no view model here has an assisted entry.
            return ImmutableMap.of();
        }

        /**
         * A new TransactionsRepositoryImpl over a new API from c.j(); case 5 takes it.
         */
        public accountoperations.repository.TransactionsRepositoryImpl d() {
            return new accountoperations.repository.TransactionsRepositoryImpl(c.j());
        }

        /**
         * A new ActivationCodeValidator over the cached C; case 34 takes it.
         */
        public app.activation.ActivationCodeValidator e() {
            return new app.activation.ActivationCodeValidator(b.C.get());
        }

        /**
         * A new DeviceDetailsUtils with a new FeatureToggles, the context and the cached Q; case
         * 64 takes it.
         */
        public app.util.DeviceDetailsUtils f() {
            return new app.util.DeviceDetailsUtils(b.e0(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.i(b)), b.Q.get());
        }

        /**
         * A new ServiceHolder over c.E(); case 29 takes it.
         */
        public app.backend.ServiceHolder g() {
            return new app.backend.ServiceHolder(c.E());
        }

        /**
         * A new download.DownloadRepository over c.F() and r; case 31 takes it.
         */
        public download.DownloadRepository h() {
            return new download.DownloadRepository(c.F(), b.r.get());
        }

        /**
         * A new results use case over c.M0(); case 81 takes it.
         */
        public app.results.usecase.GetResultsUseCase i() {
            return new app.results.usecase.GetResultsUseCase(c.M0());
        }

        /**
         * Ids 0 to 24; k, l and m assign 25 to 49, 50 to 74 and 75 to 99, so each id matches the
         * position of its field in getHiltViewModelMap.
         */
        public final void j(SavedStateHandle savedStateHandle, dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
            e = new SwitchingProvider<>(b, c, d, 0);
            f = new SwitchingProvider<>(b, c, d, 1);
            g = new SwitchingProvider<>(b, c, d, 2);
            h = new SwitchingProvider<>(b, c, d, 3);
            i = new SwitchingProvider<>(b, c, d, 4);
            j = new SwitchingProvider<>(b, c, d, 5);
            k = new SwitchingProvider<>(b, c, d, 6);
            l = new SwitchingProvider<>(b, c, d, 7);
            m = new SwitchingProvider<>(b, c, d, 8);
            n = new SwitchingProvider<>(b, c, d, 9);
            o = new SwitchingProvider<>(b, c, d, 10);
            p = new SwitchingProvider<>(b, c, d, 11);
            q = new SwitchingProvider<>(b, c, d, 12);
            r = new SwitchingProvider<>(b, c, d, 13);
            s = new SwitchingProvider<>(b, c, d, 14);
            t = new SwitchingProvider<>(b, c, d, 15);
            u = new SwitchingProvider<>(b, c, d, 16);
            v = new SwitchingProvider<>(b, c, d, 17);
            w = new SwitchingProvider<>(b, c, d, 18);
            x = new SwitchingProvider<>(b, c, d, 19);
            y = new SwitchingProvider<>(b, c, d, 20);
            z = new SwitchingProvider<>(b, c, d, 21);
            A = new SwitchingProvider<>(b, c, d, 22);
            B = new SwitchingProvider<>(b, c, d, 23);
            C = new SwitchingProvider<>(b, c, d, 24);
        }

        public final void k(SavedStateHandle savedStateHandle, dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
            D = new SwitchingProvider<>(b, c, d, 25);
            E = new SwitchingProvider<>(b, c, d, 26);
            F = new SwitchingProvider<>(b, c, d, 27);
            G = new SwitchingProvider<>(b, c, d, 28);
            H = new SwitchingProvider<>(b, c, d, 29);
            I = new SwitchingProvider<>(b, c, d, 30);
            J = new SwitchingProvider<>(b, c, d, 31);
            K = new SwitchingProvider<>(b, c, d, 32);
            L = new SwitchingProvider<>(b, c, d, 33);
            M = new SwitchingProvider<>(b, c, d, 34);
            N = new SwitchingProvider<>(b, c, d, 35);
            O = new SwitchingProvider<>(b, c, d, 36);
            P = new SwitchingProvider<>(b, c, d, 37);
            Q = new SwitchingProvider<>(b, c, d, 38);
            R = new SwitchingProvider<>(b, c, d, 39);
            S = new SwitchingProvider<>(b, c, d, 40);
            T = new SwitchingProvider<>(b, c, d, 41);
            U = new SwitchingProvider<>(b, c, d, 42);
            V = new SwitchingProvider<>(b, c, d, 43);
            W = new SwitchingProvider<>(b, c, d, 44);
            X = new SwitchingProvider<>(b, c, d, 45);
            Y = new SwitchingProvider<>(b, c, d, 46);
            Z = new SwitchingProvider<>(b, c, d, 47);
            a0 = new SwitchingProvider<>(b, c, d, 48);
            b0 = new SwitchingProvider<>(b, c, d, 49);
        }

        public final void l(SavedStateHandle savedStateHandle, dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
            c0 = new SwitchingProvider<>(b, c, d, 50);
            d0 = new SwitchingProvider<>(b, c, d, 51);
            e0 = new SwitchingProvider<>(b, c, d, 52);
            f0 = new SwitchingProvider<>(b, c, d, 53);
            g0 = new SwitchingProvider<>(b, c, d, 54);
            h0 = new SwitchingProvider<>(b, c, d, 55);
            i0 = new SwitchingProvider<>(b, c, d, 56);
            j0 = new SwitchingProvider<>(b, c, d, 57);
            k0 = new SwitchingProvider<>(b, c, d, 58);
            l0 = new SwitchingProvider<>(b, c, d, 59);
            m0 = new SwitchingProvider<>(b, c, d, 60);
            n0 = new SwitchingProvider<>(b, c, d, 61);
            o0 = new SwitchingProvider<>(b, c, d, 62);
            p0 = new SwitchingProvider<>(b, c, d, 63);
            q0 = new SwitchingProvider<>(b, c, d, 64);
            r0 = new SwitchingProvider<>(b, c, d, 65);
            s0 = new SwitchingProvider<>(b, c, d, 66);
            t0 = new SwitchingProvider<>(b, c, d, 67);
            u0 = new SwitchingProvider<>(b, c, d, 68);
            v0 = new SwitchingProvider<>(b, c, d, 69);
            w0 = new SwitchingProvider<>(b, c, d, 70);
            x0 = new SwitchingProvider<>(b, c, d, 71);
            y0 = new SwitchingProvider<>(b, c, d, 72);
            z0 = new SwitchingProvider<>(b, c, d, 73);
            A0 = new SwitchingProvider<>(b, c, d, 74);
        }

        public final void m(SavedStateHandle savedStateHandle, dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
            B0 = new SwitchingProvider<>(b, c, d, 75);
            C0 = new SwitchingProvider<>(b, c, d, 76);
            D0 = new SwitchingProvider<>(b, c, d, 77);
            E0 = new SwitchingProvider<>(b, c, d, 78);
            F0 = new SwitchingProvider<>(b, c, d, 79);
            G0 = new SwitchingProvider<>(b, c, d, 80);
            H0 = new SwitchingProvider<>(b, c, d, 81);
            I0 = new SwitchingProvider<>(b, c, d, 82);
            J0 = new SwitchingProvider<>(b, c, d, 83);
            K0 = new SwitchingProvider<>(b, c, d, 84);
            L0 = new SwitchingProvider<>(b, c, d, 85);
            M0 = new SwitchingProvider<>(b, c, d, 86);
            N0 = new SwitchingProvider<>(b, c, d, 87);
            O0 = new SwitchingProvider<>(b, c, d, 88);
            P0 = new SwitchingProvider<>(b, c, d, 89);
            Q0 = new SwitchingProvider<>(b, c, d, 90);
            R0 = new SwitchingProvider<>(b, c, d, 91);
            S0 = new SwitchingProvider<>(b, c, d, 92);
            T0 = new SwitchingProvider<>(b, c, d, 93);
            U0 = new SwitchingProvider<>(b, c, d, 94);
            V0 = new SwitchingProvider<>(b, c, d, 95);
            W0 = new SwitchingProvider<>(b, c, d, 96);
            X0 = new SwitchingProvider<>(b, c, d, 97);
            Y0 = new SwitchingProvider<>(b, c, d, 98);
            Z0 = new SwitchingProvider<>(b, c, d, 99);
        }

        /**
         * A new NewsLinkResolver with its own FeatureToggles; case 71 takes it.
         */
        public news.NewsLinkResolver n() {
            return new news.NewsLinkResolver(b.e0());
        }

        /**
         * o(), p() and q() each pass the ServiceProvider through
         * FutureProviderFactory.createProvider afresh; cases 60, 61 and 95 take them.
         */
        public app.transactions.orderdetails.OrderDetailsAnalytics o() {
            return new app.transactions.orderdetails.OrderDetailsAnalytics(app.provider.FutureProviderFactory.createProvider(AppComponentImpl.h(b)));
        }

        public orders.OrdersAnalytics p() {
            return new orders.OrdersAnalytics(app.provider.FutureProviderFactory.createProvider(AppComponentImpl.h(b)));
        }

        public transactions.search.SearchAnalytics q() {
            return new transactions.search.SearchAnalytics(app.provider.FutureProviderFactory.createProvider(AppComponentImpl.h(b)));
        }

        // Creates the view model selected by its id.
        public static final class SwitchingProvider<T> implements Provider<T> {
            /**
             * a, b and c are the three enclosing components; d is the id.
             */
            public final AppComponentImpl a;
            public final ActivityRetainedCImpl b;
            public final ViewModelCImpl c;
            public final int d;

            public SwitchingProvider(AppComponentImpl component, ActivityRetainedCImpl retainedComponent,
                    ViewModelCImpl viewModelComponent, int id) {
                a = component;
                b = retainedComponent;
                c = viewModelComponent;
                d = id;
            }

            @Override
            public T get() {
                // Every case calls new, so the caller always receives a new view model; the
                // unchecked cast means a wrong id fails only at the use site.
                switch (d) {
                    case 0:
                        // Ids 0 and 1 take no arguments.
                        return (T) new viewmodel2.AccountsOverviewViewModel();
                    case 1:
                        return (T) new app.viewmodel3.LoadingViewModel();
                    case 2:
                        // b.f() and b.e() are the retained component's search repository and data
                        // store, each new.
                        return (T) new app.viewmodel3.AccountOperationsSearchViewModel(b.f(), b.e());
                    case 3:
                        // a.y.get() is the cached Crashlytics instance; a.v() a new checker.
                        return (T) new app.viewmodel3.AccountOperationsViewModel(b.c(), a.y.get(), a.v());
                    case 4:
                        // a.c0 is the field, the cached SelectedAccountHolder (id 47), not the
                        // method c0().
                        return (T) new operations.OperationsViewModel(b.d(), a.Y.get(), a.c0.get());
                    case 5:
                        // c.d() is this view-model component's repository; a.u is the cached
                        // secure storage.
                        return (T) new accountoperations.ui.AccountOperationsViewModel(c.d(), a.u.get());
                    case 6:
                        return (T) new accounts.overview.viewmodel.AccountOverviewViewModel(b.k(), a.y.get(), a.v());
                    case 7:
                        // Receives the cached String o0 from case 57, a new checker, the cached
                        // LocaleUpdater i and this component's handle.
                        return (T) new alert.details.AlertDetailsViewModel(a.o0.get(), a.v(), a.i.get(), ViewModelCImpl.c(c));
                    case 8:
                        return (T) new app.config5.AlertsViewModel(b.m());
                    case 9:
                        return (T) new app.transactions.viewmodel.StateHolderViewModel();
                    case 10:
                        return (T) new app.transactions.viewmodel.AllTransactionsViewModel(b.f1(), a.U.get());
                    case 11:
                        return (T) new portfolio4.AssetClassViewModel();
                    case 12:
                        // a.q0 is the cached TermsRepository; b.i1() and b.j1() build new
                        // repositories.
                        return (T) new auth.viewmodel.UnreadAlertsViewModel(a.q0.get(), b.i1(), b.j1());
                    case 13:
                        return (T) new session.PinViewModel(b.T());
                    case 14:
                        return (T) new app.beneficiary.PaymentViewModel(b.l0(), ViewModelCImpl.c(c));
                    case 15:
                        return (T) new app.beneficiary.BeneficiaryViewModel2(b.H(), a.e0());
                    case 16:
                        return (T) new viewmodel.ElnoTraViewModel(b.r(), a.y.get());
                    case 17:
                        return (T) new app.cards.CardsViewModel(b.t());
                    case 18:
                        // a.s() builds its own VerifyOtpUseCase through h0(), and the third
                        // argument from a.h0() is another one, so this view model holds two
                        // separate VerifyOtpUseCase objects.
                        return (T) new changepin.ChangePinViewModel(a.v(), a.s(), a.h0());
                    case 19:
                        return (T) new app.auth4.TokenViewModel(a.C.get());
                    case 20:
                        // a.s() gives a new ChoosePinUseCase; among the arguments only J is
                        // cached.
                        return (T) new login.pin.viewmodel.ChoosePinViewModel(a.J.get(), a.v(), a.s());
                    case 21:
                        // a.c0 is the field; b.x() and b.j1() are new repositories.
                        return (T) new app.dashboard.viewmodel.DashboardViewModel(a.v(), b.x(), a.Y.get(), a.c0.get(), b.j1());
                    case 22:
                        return (T) new app.fragments.DateRangeViewModel();
                    case 23:
                        return (T) new payments.viewmodel.DebtorAccountListViewModel(b.I(), b.L(), a.e0());
                    case 24:
                        return (T) new app.beneficiary.DebtorCreditorAccountListViewModel(b.z());
                    case 25:
                        return (T) new app.di.fragment.PopupViewModel();
                    case 26:
                        // b.D() builds the GalreVia use case with its own cookie, token and role
                        // helpers; a.k is the same cached CookieManager that V0() reads inside it.
                        return (T) new app.flags4.GalreViaViewModel(b.D(), a.k.get(), a.v(), a.I.get());
                    case 27:
                        return (T) new app.taltedex.disclaimerge.DisclaimerGEViewModel(b.p(), new app.opinions.analytics.OpinionsAnalytics());
                    case 28:
                        return (T) new rib.details.viewmodel.DownloadRIBViewModel(b.J0());
                    case 29:
                        // c.g() wraps b's E(); the second argument is the Application from
                        // provideApplication.
                        return (T) new app.config.DownloadViewModel(c.g(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.i(a)));
                    case 30:
                        return (T) new app.portfolio3.ExportViewModel();
                    case 31:
                        return (T) new app.common.DownloadViewModel(c.h(), a.v());
                    case 32:
                        return (T) new app.sustainability2.ESGViewModel(ViewModelCImpl.c(c));
                    case 33:
                        // a.C.get() and a.C() differ: the field C is the cached
                        // PulsarTokenDetails, the method C() a new RoleBasedRepository. a.B() is
                        // also new per view model.
                        return (T) new loginpin.viewmodel.EmeraldLoginPinViewModel(a.s0.get(), a.C.get(), a.C(), a.I.get(), a.F.get(), a.M.get(), a.B());
                    case 34:
                        // b.L0() and a.o() each build an ActivationCodeRepository, so this view
                        // model receives two separate ones.
                        return (T) new app.enrollment.viewmodel.EnrollSharedViewModel(b.L0(), a.o(), a.C.get(), c.e(), b.v());
                    case 35:
                        return (T) new payments.viewmodel.ExternalCreditorAccountListViewModel(b.J());
                    case 36:
                        return (T) new faq.viewmodel.FaqViewModel(a.t0.get());
                    case 37:
                        return (T) new income.details.IncomeDetailsComposeViewModel(ViewModelCImpl.c(c));
                    case 38:
                        // ModelModule.provideModel() is called afresh for each view model.
                        return (T) new app.overview.IncomeSummaryViewModel(a.v(), b.U(), a.U.get(), app.di4.ModelModule.INSTANCE.provideModel(), a.u0.get());
                    case 39:
                        return (T) new income.ui.IncomesViewModel(ViewModelCImpl.c(c));
                    case 40:
                        return (T) new app.config6.InfoViewModel(ViewModelCImpl.c(c), b.W());
                    case 41:
                        // a.A() is the method, a new InitialPasswordRepository; a.C.get() is the
                        // cached field.
                        return (T) new registration.initpwd.viewmodel.InitialPwdViewModel(a.q0.get(), a.A(), a.C.get(), a.I.get(), a.k.get(), a.v());
                    case 42:
                        return (T) new payments.viewmodel.InternalCreditorListViewModel(b.K(), b.M(), a.e0());
                    case 43:
                        return (T) new introduction.IntroductionViewModel(a.q0.get(), a.v());
                    case 44:
                        return (T) new lastlogin.LastLoginViewModel(a.m0.get());
                    case 45:
                        return (T) new galbevex.viewmodel.LifeInsurancesViewModel(b.Y(), a.U.get());
                    case 46:
                        return (T) new galbevex.viewmodel.PortfoliosViewModel(b.a0(), a.U.get());
                    case 47:
                        return (T) new app.loan.viewmodel.LoanViewModel(b.c0());
                    case 48:
                        // a.w() gives this view model its own LoginErrorPresenter.
                        return (T) new app.errors.LoginViewModel(a.s0.get(), a.w(), a.v(), a.k.get());
                    case 49:
                        // As in case 33, a.C() is the method and a.C.get() the field; a.e0() is
                        // the method, a new FeatureToggles.
                        return (T) new com.priletia.app.login.pinpages.login.LogonPinViewModel(a.I.get(), a.s0.get(), a.C.get(),
                                a.e0(), a.C(), a.F.get(), a.B());
                    case 50:
                        return (T) new app.bottombar.BottomBarViewModel(new analytics.events.NavigationBarTracker());
                    case 51:
                        return (T) new app.payments.viewmodel.NonRecurringPaymentViewModel(b.d1());
                    case 52:
                        // Cases 52 to 54 share the cached z0 and C.
                        return (T) new app.errors.OobFetchMessageViewModel(a.z0.get(), a.C.get(), a.I.get());
                    case 53:
                        return (T) new app.hilt.fragment2.OobPin5ViewModel(a.z0.get(), a.M.get(), a.J.get(), a.C.get(), a.v());
                    case 54:
                        return (T) new app.errors.OobRegistrationViewModel(a.z0.get(), a.C.get());
                    case 55:
                        // A0 is cached (id 69), so every OobReplyViewModel sees the same
                        // repository.
                        return (T) new app.errors.OobReplyViewModel(a.A0.get());
                    case 56:
                        return (T) new app.oob.ui.LogoutViewModel(a.J.get());
                    case 57:
                        // Cases 57 to 59 each create a new OpinionsAnalytics; 57 and 59 also get a
                        // new TalteDex repository from b.p().
                        return (T) new app.opinion.events.OpinionDetailsViewModel(b.p(), new app.opinions.analytics.OpinionsAnalytics(), ViewModelCImpl.c(c));
                    case 58:
                        return (T) new app.disclaimer.OpinionDisclaimerViewModel(new app.opinions.analytics.OpinionsAnalytics(), ViewModelCImpl.c(c));
                    case 59:
                        return (T) new app.tags.OpinionsViewModel(b.p(), new app.opinions.analytics.OpinionsAnalytics(), ViewModelCImpl.c(c));
                    case 60:
                        return (T) new app.transactions.orderdetails.OrderDetailsViewModel(c.o(), ViewModelCImpl.c(c));
                    case 61:
                        // c.p() is this component's OrdersAnalytics method, not b.p().
                        return (T) new orders.OrdersViewModel(a.U.get(), b.f1(), c.p());
                    case 62:
                        return (T) new app.sustainability.parisagreement.ParisAgreementViewModel(ViewModelCImpl.c(c));
                    case 63:
                        return (T) new app.beneficiary.PaymentViewModel2(b.l0(), a.M.get(), ViewModelCImpl.c(c));
                    case 64:
                        // Four repositories from b, each over new APIs, plus the cached B0 and a
                        // new DeviceDetailsUtils from c.f().
                        return (T) new payments.viewmodel.PaymentInitiationViewModel(b.K(), b.P(), b.O(), b.N(), a.B0.get(), c.f());
                    case 65:
                        return (T) new app.debug.tags.PaymentPinViewModel(b.k0(), ViewModelCImpl.c(c));
                    case 66:
                        // B0, C0 and D0 are the same three cached values that k0() passes.
                        return (T) new app.config.tags.PulsarViewModel(b.R(), a.M.get(), a.C.get(), a.B0.get(), a.C0.get(), a.D0.get());
                    case 67:
                        return (T) new payments.viewmodel.PaymentSummaryViewModel(b.S(), a.C.get(), a.B0.get());
                    case 68:
                        return (T) new pendingtransactions.PendingTransactionsViewModel(b.q0(), ViewModelCImpl.c(c));
                    case 69:
                        return (T) new dalmeno.DalmeNoViewModel();
                    case 70:
                        return (T) new viewmodel.ZaldaVoViewModel();
                    case 71:
                        // b.h.get() is the retained component's cached
                        // PortfolioPerformanceUseCase; b.h() would instead return a new API.
                        return (T) new portfolio4.GalbeVexViewModel(b.s0(), a.U.get(), b.h.get(), a.u0.get(), a.v(), a.e0(), c.n());
                    case 72:
                        return (T) new app.portfolio3.PortfolioViewModel(b.v0(), a.U.get(), a.e0());
                    case 73:
                        return (T) new app.flags.DalviDorViewModel(b.z0(), b.x0(), a.n0.get());
                    case 74:
                        return (T) new app.flags2.PostboxSelectViewModel(b.x0(), a.v(), b.z0(), a.n0.get());
                    case 75:
                        return (T) new app.util2.PricingConditionsViewModel(a.q0.get(), a.v());
                    case 76:
                        // b.D0() and b.H0() each build a QrCodeParser, and b.C0() a new handler;
                        // only the retained session i, reached through D0(), is shared.
                        return (T) new qrcodelogin.ui.QrCodeLoginViewModel(b.D0(), b.H0(), b.C0());
                    case 77:
                        // b.i.get() is the same QrLoginSession that G() passes into D0(), so QR
                        // login and ObtaNix view models under one retained component share it.
                        return (T) new obtanix.ObtaNixViewModel(b.i.get(), b.F0());
                    case 78:
                        return (T) new app.alerts.AlertViewModel();
                    case 79:
                        return (T) new app.payments.viewmodel.RecurringPaymentViewModel(b.d1());
                    case 80:
                        return (T) new app.results.viewmodel.ResultsPositionsViewModel();
                    case 81:
                        // Like case 71, reads the cached b.h, so both share one performance use
                        // case per retained component.
                        return (T) new app.results.viewmodel.ResultsViewModel(a.v(), a.U.get(), b.h.get(), c.i(), a.u0.get());
                    case 82:
                        // a.j0 is the RIB client holder (id 52), separate from a.Y.
                        return (T) new app.config4.RibOverviewViewModel(b.J0(), a.j0.get());
                    case 83:
                        return (T) new sustainability.sdg.SDGViewModel(ViewModelCImpl.c(c), b.O0());
                    case 84:
                        // Receives the handle, a new Q0() repository, a new S() service and the
                        // cached B0.
                        return (T) new scheduledpayments.ui.vellano.VellaNoViewModel(ViewModelCImpl.c(c), b.Q0(), b.S(), a.B0.get());
                    case 85:
                        return (T) new scheduled.ScheduledPaymentsViewModel(b.Q0());
                    case 86:
                        return (T) new sdm.SdmViewModel(b.T());
                    case 87:
                        return (T) new operations.PaymentsViewModel();
                    case 88:
                        return (T) new app.beneficiary.SigningViewModel(b.W0(), a.C.get());
                    case 89:
                        return (T) new app.sustainability.SustainabilityViewModel(b.b1(), a.U.get(), b.Z0());
                    case 90:
                        // The analytics object comes from a ServiceModule function called once per
                        // view model.
                        return (T) new transactiondetails.TransactionDetailsComposeViewModel(network.di.ServiceModule.INSTANCE.provideTransactionDetailAnalytics$priletia_app(), ViewModelCImpl.c(c));
                    case 91:
                        return (T) new app.transactions.viewmodel.TransactionSelectionViewModel();
                    case 92:
                        return (T) new app.payments.viewmodel.TransactionHistoryViewModel(b.d1(), a.v());
                    case 93:
                        return (T) new app.flags3.TransactionsViewModel();
                    case 94:
                        return (T) new transactions.overview.TransactionsOverviewViewModel(a.U.get(), b.f1(), network.di.ServiceModule.INSTANCE.provideTransactionsOverviewAnalytics());
                    case 95:
                        return (T) new transactions.search.TransactionsSearchViewModel(c.q(), ViewModelCImpl.c(c));
                    case 96:
                        return (T) new app.transactions.viewmodel.TransactionsViewModel(b.f1(), a.U.get());
                    case 97:
                        return (T) new app.util2.UserConsentViewModel(a.q0.get(), a.v());
                    case 98:
                        // a.C() and a.B() are methods, so both arguments are new per view model.
                        return (T) new flags3.AccountViewModel(a.C(), a.B());
                    case 99:
                        // a.a0 here is the field (id 46), not the method a0().
                        return (T) new version.check.VersionInfoViewModel(a.H0.get(), a.a0.get());
                    default:
                        // Reached only for an id outside 0 to 99.
                        throw new AssertionError(d);
                }
            }
        }
    }

    /**
     * Activity component: injection methods for six activity types, one of which sets nothing,
     * plus builders for view-model and fragment components bound to the same a and b.
     */
    public static final class ActivityCImpl extends app.di2.BaseApplicationComponent {
        public final ActivityCImpl c = this;
        public final AppComponentImpl a;
        public final ActivityRetainedCImpl b;

        /**
         * The activity argument is not stored; each injection method receives its activity
         * directly.
         */
        public ActivityCImpl(AppComponentImpl component, ActivityRetainedCImpl retainedComponent, Activity activity) {
            a = component;
            b = retainedComponent;
        }

        @Override
        public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Each call builds a new factory with a new 100-name key map and a new
            // ViewModelCBuilder; FragmentCImpl delegates here, so a fragment and its activity get
            // factories built the same way.
            return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(a, b, null));
        }

        @Override
        public void injectActivity(LanguageSelectionActivity activity) {
            k(activity);
        }

        @Override
        public void inject(NewLoginActivity activity) {
            m(activity);
        }

        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            // The same names as ViewModelCImpl.getHiltViewModelMap, each mapped to true; the two
            // lists must change together, and a repeated name makes buildOrThrow throw.
            return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(100).put("viewmodel2.AccountsOverviewViewModel", true)
                    .put("app.viewmodel3.LoadingViewModel", true).put("app.viewmodel3.AccountOperationsSearchViewModel", true).put("app.viewmodel3.AccountOperationsViewModel", true)
                    .put("operations.OperationsViewModel", true).put("accountoperations.ui.AccountOperationsViewModel", true).put("accounts.overview.viewmodel.AccountOverviewViewModel", true)
                    .put("alert.details.AlertDetailsViewModel", true).put("app.config5.AlertsViewModel", true).put("app.transactions.viewmodel.StateHolderViewModel", true)
                    .put("app.transactions.viewmodel.AllTransactionsViewModel", true).put("portfolio4.AssetClassViewModel", true).put("auth.viewmodel.UnreadAlertsViewModel", true)
                    .put("session.PinViewModel", true).put("app.beneficiary.PaymentViewModel", true).put("app.beneficiary.BeneficiaryViewModel2", true)
                    .put("viewmodel.ElnoTraViewModel", true).put("app.cards.CardsViewModel", true).put("changepin.ChangePinViewModel", true)
                    .put("app.auth4.TokenViewModel", true).put("login.pin.viewmodel.ChoosePinViewModel", true).put("app.dashboard.viewmodel.DashboardViewModel", true)
                    .put("app.fragments.DateRangeViewModel", true).put("payments.viewmodel.DebtorAccountListViewModel", true).put("app.beneficiary.DebtorCreditorAccountListViewModel", true)
                    .put("app.di.fragment.PopupViewModel", true).put("app.flags4.GalreViaViewModel", true).put("app.taltedex.disclaimerge.DisclaimerGEViewModel", true)
                    .put("rib.details.viewmodel.DownloadRIBViewModel", true).put("app.config.DownloadViewModel", true).put("app.portfolio3.ExportViewModel", true)
                    .put("app.common.DownloadViewModel", true).put("app.sustainability2.ESGViewModel", true).put("loginpin.viewmodel.EmeraldLoginPinViewModel", true)
                    .put("app.enrollment.viewmodel.EnrollSharedViewModel", true).put("payments.viewmodel.ExternalCreditorAccountListViewModel", true).put("faq.viewmodel.FaqViewModel", true)
                    .put("income.details.IncomeDetailsComposeViewModel", true).put("app.overview.IncomeSummaryViewModel", true).put("income.ui.IncomesViewModel", true)
                    .put("app.config6.InfoViewModel", true).put("registration.initpwd.viewmodel.InitialPwdViewModel", true).put("payments.viewmodel.InternalCreditorListViewModel", true)
                    .put("introduction.IntroductionViewModel", true).put("lastlogin.LastLoginViewModel", true).put("galbevex.viewmodel.LifeInsurancesViewModel", true)
                    .put("galbevex.viewmodel.PortfoliosViewModel", true).put("app.loan.viewmodel.LoanViewModel", true).put("app.errors.LoginViewModel", true)
                    .put("com.priletia.app.login.pinpages.login.LogonPinViewModel", true).put("app.bottombar.BottomBarViewModel", true).put("app.payments.viewmodel.NonRecurringPaymentViewModel", true)
                    .put("app.errors.OobFetchMessageViewModel", true).put("app.hilt.fragment2.OobPin5ViewModel", true).put("app.errors.OobRegistrationViewModel", true)
                    .put("app.errors.OobReplyViewModel", true).put("app.oob.ui.LogoutViewModel", true).put("app.opinion.events.OpinionDetailsViewModel", true)
                    .put("app.disclaimer.OpinionDisclaimerViewModel", true).put("app.tags.OpinionsViewModel", true).put("app.transactions.orderdetails.OrderDetailsViewModel", true)
                    .put("orders.OrdersViewModel", true).put("app.sustainability.parisagreement.ParisAgreementViewModel", true).put("app.beneficiary.PaymentViewModel2", true)
                    .put("payments.viewmodel.PaymentInitiationViewModel", true).put("app.debug.tags.PaymentPinViewModel", true).put("app.config.tags.PulsarViewModel", true)
                    .put("payments.viewmodel.PaymentSummaryViewModel", true).put("pendingtransactions.PendingTransactionsViewModel", true).put("dalmeno.DalmeNoViewModel", true)
                    .put("viewmodel.ZaldaVoViewModel", true).put("portfolio4.GalbeVexViewModel", true).put("app.portfolio3.PortfolioViewModel", true)
                    .put("app.flags.DalviDorViewModel", true).put("app.flags2.PostboxSelectViewModel", true).put("app.util2.PricingConditionsViewModel", true)
                    .put("qrcodelogin.ui.QrCodeLoginViewModel", true).put("obtanix.ObtaNixViewModel", true).put("app.alerts.AlertViewModel", true)
                    .put("app.payments.viewmodel.RecurringPaymentViewModel", true).put("app.results.viewmodel.ResultsPositionsViewModel", true).put("app.results.viewmodel.ResultsViewModel", true)
                    .put("app.config4.RibOverviewViewModel", true).put("sustainability.sdg.SDGViewModel", true).put("scheduledpayments.ui.vellano.VellaNoViewModel", true)
                    .put("scheduled.ScheduledPaymentsViewModel", true).put("sdm.SdmViewModel", true).put("operations.PaymentsViewModel", true)
                    .put("app.beneficiary.SigningViewModel", true).put("app.sustainability.SustainabilityViewModel", true).put("transactiondetails.TransactionDetailsComposeViewModel", true)
                    .put("app.transactions.viewmodel.TransactionSelectionViewModel", true).put("app.payments.viewmodel.TransactionHistoryViewModel", true).put("app.flags3.TransactionsViewModel", true)
                    .put("transactions.overview.TransactionsOverviewViewModel", true).put("transactions.search.TransactionsSearchViewModel", true).put("app.transactions.viewmodel.TransactionsViewModel", true)
                    .put("app.util2.UserConsentViewModel", true).put("flags3.AccountViewModel", true).put("version.check.VersionInfoViewModel", true).buildOrThrow());
        }

        /**
         * GalreViaActivity takes no members from this component, so the call leaves it
         * unchanged.
         */
        @Override
        public void injectActivity(GalreViaActivity activity) {}

        @Override
        public void inject(NewAuthActivity activity) {
            l(activity);
        }

        @Override
        public void injectActivity(PortfoliosActivity activity) {
            n(activity);
        }

        @Override
        public void inject(SplashActivity activity) {
            o(activity);
        }

        @Override
        public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
            // A new builder per call; it still needs a SavedStateHandle and a lifecycle before
            // build().
            return new ViewModelCBuilder(a, b, null);
        }

        @Override
        public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
            // A new builder per call, bound to this activity component c.
            return new FragmentCBuilder(a, b, c, null);
        }

        public final LanguageSelectionActivity k(LanguageSelectionActivity activity) {
            // Navigator and presenter are set from the same cached LocaleUpdater i, so both fields
            // hold one object.
            app.languageselection.injection.LanguageSelectionInjector.setNavigator(activity, a.i.get());
            app.languageselection.injection.LanguageSelectionInjector.setPresenter(activity, a.i.get());
            return activity;
        }

        public final NewAuthActivity l(NewAuthActivity activity) {
            // Mixes new objects (B(), e0(), v(), T0(), P()) with cached ones (Y, J, I, Z);
            // injecting the same activity twice replaces the new ones, while the cached ones stay
            // identical.
            app.injection3.AuthActivityFieldInjector.injectRoleBasedFunctionality(activity, a.B());
            app.injection3.AuthActivityFieldInjector.injectActiveClientHolder(activity, a.Y.get());
            app.injection3.AuthActivityFieldInjector.injectLogoutRepository(activity, a.J.get());
            app.injection3.AuthActivityFieldInjector.injectToggles(activity, a.e0());
            app.injection3.AuthActivityFieldInjector.injectConnectivity(activity, a.v());
            app.injection3.AuthActivityFieldInjector.injectLoginManager(activity, a.I.get());
            // b.T0() comes from the retained component, but its callbacks wrap V and W, which the
            // whole application shares.
            app.injection3.AuthActivityFieldInjector.injectSessionTimerCallbacks(activity, b.T0());
            app.injection3.AuthActivityFieldInjector.injectAlertsDestination(activity, app.navigation6.NavigationProviders.INSTANCE.provideAlertsNavigation());
            app.injection3.AuthActivityFieldInjector.injectNavigationConfiguration(activity, a.P());
            app.injection3.AuthActivityFieldInjector.injectVisibilityViewModel(activity, a.Z.get());
            return activity;
        }

        public final NewLoginActivity m(NewLoginActivity activity) {
            app.injection3.LoginActivityFieldInjector.injectConnectivity(activity, a.v());
            // a.b0 here is the field, the cached UpdateDialogController, not the method b0().
            app.injection3.LoginActivityFieldInjector.injectAppUpdateDialogManager(activity, a.b0.get());
            app.injection3.LoginActivityFieldInjector.injectLogoutRepository(activity, a.J.get());
            app.injection3.LoginActivityFieldInjector.injectToggles(activity, a.e0());
            app.injection3.LoginActivityFieldInjector.injectLoginHelper(activity, a.w());
            app.injection3.LoginActivityFieldInjector.injectLoginManager(activity, a.I.get());
            app.injection3.LoginActivityFieldInjector.injectErrorOrchestrator(activity, a.N.get());
            return activity;
        }

        public final PortfoliosActivity n(PortfoliosActivity activity) {
            // Direct field writes, so these three fields on PortfoliosActivity must stay
            // accessible from this package.
            activity.portfoliosActivityRepository = a.U.get();
            activity.featureToggles = a.e0();
            activity.sessionTimer = b.T0();
            return activity;
        }

        /**
         * p() builds a new app.security.SecurityCheckUtils for each splash activity.
         */
        public final SplashActivity o(SplashActivity activity) {
            app.injection3.SplashFieldInjector.injectConnectivity(activity, a.v());
            app.injection3.SplashFieldInjector.injectSecurityCheckUtils(activity, p());
            return activity;
        }

        /**
         * Takes no dependencies.
         */
        public app.security.SecurityCheckUtils p() {
            return new app.security.SecurityCheckUtils();
        }
    }

    /**
     * Fragment component: one inject method per fragment type, each delegating to a helper that
     * writes fields and returns the fragment; inject methods with empty bodies set nothing.
     * Helpers draw new objects from a and b, such as e0() and v(), or cached fields; the fragment
     * passed to the constructor is not kept.
     */
    public static final class FragmentCImpl extends app.di2.ApplicationComponentBase {
        public final FragmentCImpl d = this;
        public final AppComponentImpl a;
        public final ActivityRetainedCImpl b;
        public final ActivityCImpl c;

        public FragmentCImpl(AppComponentImpl component, ActivityRetainedCImpl retainedComponent,
                ActivityCImpl activityComponent, Fragment fragment) {
            a = component;
            b = retainedComponent;
            c = activityComponent;
        }

        @Override
        public void injectSwitchClientRIBFragment(SwitchClientRIBFragment fragment) {
            m3(fragment);
        }

        @Override
        public void injectOpinionDetailsFragment(app.opinion2.OpinionDetailsFragment fragment) {
            z2(fragment);
        }

        @Override
        public void injectLifeInsuranceFragment(LifeInsuranceFragment fragment) {
            p2(fragment);
        }

        public final app.opinion2.OpinionDisclaimerGeFragment A2(app.opinion2.OpinionDisclaimerGeFragment fragment) {
            // Each injection gets a new app.navigation3.OpinionNavigatorImpl, so app.opinion2.OpinionDisclaimerGeFragment, app.opinion2.OpinionListFragment and app.opinion2.OpinionDetailsFragment never share one.
            fragment.navigationDelegate = new app.navigation3.OpinionNavigatorImpl();
            return fragment;
        }

        @Override
        public void injectUserConsentFragment(UserConsentFragment fragment) {
            v3(fragment);
        }

        @Override
        public void injectLifeInsuranceOverviewFragment(app.hilt.fragments.LifeInsuranceOverviewFragment fragment) {
            r2(fragment);
        }

        @Override
        public void injectAddBeneficiaryFragment(AddBeneficiaryFragment fragment) {
            J1(fragment);
        }

        public final app.opinion2.OpinionListFragment B2(app.opinion2.OpinionListFragment fragment) {
            // Same new-per-injection navigator as A2.
            fragment.navigationDelegate = new app.navigation3.OpinionNavigatorImpl();
            return fragment;
        }

        @Override
        public void injectPaymentInitiationFragment(PaymentInitiationFragment fragment) {
            G2(fragment);
        }

        @Override
        public void injectAllOrdersFragment(transactions.fragment.AllOrdersFragment fragment) {
            L1(fragment);
        }

        @Override
        public void injectPaymentSigningPinFragment(PaymentSigningPinFragment fragment) {
            J2(fragment);
        }

        public final orders.OrdersFragment C2(orders.OrdersFragment fragment) {
            // Each injection gets its own TransactionsNavigatorImpl; L1, N1, q3, t3 and u3 do the
            // same.
            fragment.navigationDelegate = new app.navigation3.TransactionsNavigatorImpl();
            return fragment;
        }

        @Override
        public void injectScannerFragment(ScannerFragment fragment) {
            e3(fragment);
        }

        @Override
        public void injectPulsarConsentFragment(PulsarConsentFragment fragment) {
            Y2(fragment);
        }

        public final AccountOperationsFragment D1(AccountOperationsFragment fragment) {
            // This is the belgium AccountOperationsFragment; E1 handles the france class of the
            // same simple name.
            fragment.toggles = a.e0();
            return fragment;
        }

        public final OtherAccountsFragment D2(OtherAccountsFragment fragment) {
            fragment.clientRepository = a.Y.get();
            return fragment;
        }

        /**
         * IntroductionFragment receives nothing from this component.
         */
        @Override
        public void injectIntroductionFragment(IntroductionFragment fragment) {}

        @Override
        public void injectChoosePinFragment(ChoosePinFragment fragment) {
            W1(fragment);
        }

        public final com.priletia.app.accounts.operations.france.fragment.AccountOperationsFragment E1(
                com.priletia.app.accounts.operations.france.fragment.AccountOperationsFragment fragment) {
            // a.c0 is the field, the cached SelectedAccountHolder; b.h0() wraps a new
            // FeatureToggles.
            fragment.toggles = a.e0();
            fragment.repository = a.c0.get();
            fragment.clientRepository = a.Y.get();
            fragment.roleBasedFunctionality = a.B();
            fragment.paymentButtonViewUtils = b.h0();
            return fragment;
        }

        public final PaymentFrequencyFragment E2(PaymentFrequencyFragment fragment) {
            app.payments.injection.PaymentFrequencyFieldInjector.setToggles(fragment, a.e0());
            return fragment;
        }

        @Override
        public void injectSwitchLifeInsuranceFragment(app.hilt.fragments.SwitchLifeInsuranceFragment fragment) {
            n3(fragment);
        }

        @Override
        public void injectIxvoZaListFragment(ixvoza.IxvoZaListFragment fragment) {
            w2(fragment);
        }

        public final AccountOperationsSearchFragment F1(AccountOperationsSearchFragment fragment) {
            fragment.connectivity = a.v();
            return fragment;
        }

        public final com.priletia.app.payments.views.fragment.PaymentInitiationFragment2 F2(
                com.priletia.app.payments.views.fragment.PaymentInitiationFragment2 fragment) {
            app.payments.injection.DetailFragmentFieldInjector.setController(fragment, a.e0());
            return fragment;
        }

        @Override
        public void injectSwitchClientFragment(SwitchClientFragment fragment) {
            l3(fragment);
        }

        @Override
        public void injectWebLoginOobFragment(WebLoginOobFragment fragment) {
            w3(fragment);
        }

        public final AccountOverviewFragment G1(AccountOverviewFragment fragment) {
            // The presenter slot receives a new FeatureToggles, the navigator a new
            // PaymentNavigator from b, and the factory slot a new RoleBasedFunctionality; the
            // setter names do not decide the values.
            accounts.overview.inject.AccountOverviewFieldInjector.injectPresenter(fragment, a.e0());
            accounts.overview.inject.AccountOverviewFieldInjector.injectNavigator(fragment, b.h0());
            accounts.overview.inject.AccountOverviewFieldInjector.injectViewModelFactory(fragment, a.B());
            return fragment;
        }

        public final PaymentInitiationFragment G2(PaymentInitiationFragment fragment) {
            fragment.connectivity = a.v();
            fragment.toggle = a.e0();
            return fragment;
        }

        @Override
        public void injectLogonPinFragment(LogonPinFragment fragment) {
            u2(fragment);
        }

        @Override
        public void injectPostboxSortingDialogFragment(PostboxSortingDialogFragment fragment) {
            W2(fragment);
        }

        public final AccountTransactionDetailFragment H1(AccountTransactionDetailFragment fragment) {
            fragment.viewModelFactory = a.e0();
            return fragment;
        }

        public final PaymentListFragment H2(PaymentListFragment fragment) {
            fragment.toggles = a.e0();
            // a.S() builds a new RoleBasedLauncher over a new RoleBasedFunctionality.
            fragment.delegate = a.S();
            return fragment;
        }

        /**
         * AlertDetailsFragment receives nothing from this component.
         */
        @Override
        public void injectAlertDetailsFragment(AlertDetailsFragment fragment) {}

        @Override
        public void injectLoanFragment(LoanFragment fragment) {}

        public final ActivationCodeFragment I1(ActivationCodeFragment fragment) {
            // Four fields: a new FeatureToggles, a new checker, a new LoginErrorPresenter and the
            // cached J.
            registration.activationcode.inject.ActivationCodeFragmentFieldInjector.injectNavigator(fragment, a.e0());
            registration.activationcode.inject.ActivationCodeFragmentFieldInjector.injectConnectivity(fragment, a.v());
            registration.activationcode.inject.ActivationCodeFragmentFieldInjector.injectDeviceRegistration(fragment, a.w());
            registration.activationcode.inject.ActivationCodeFragmentFieldInjector.injectLogoutRepository(fragment, a.J.get());
            return fragment;
        }

        public final PaymentSigningPinFRFragment I2(PaymentSigningPinFRFragment fragment) {
            // Seven fields; authSession gets a new ConnectivityChecker, pinOperationRepository a
            // new LoginErrorPresenter and toggles a new FeatureToggles, while C, M, J and F are
            // cached.
            fragment.authSession = a.v();
            fragment.pulsarTokenDetails = a.C.get();
            fragment.pulsarService = a.M.get();
            fragment.logoutRepository = a.J.get();
            fragment.pinOperationRepository = a.w();
            fragment.toggles = a.e0();
            fragment.deviceDatasource = a.F.get();
            return fragment;
        }

        @Override
        public void injectCommonPopupFragment(app.di.fragment.CommonPopupFragment fragment) {}

        @Override
        public void injectSustainabilitySdgFragment(sustainability.fragment.SustainabilitySdgFragment fragment) {}

        /**
         * AddBeneficiaryFragment, EditBeneficiaryFragment and the payments c_2 fragment all go
         * through Ka.n_2.a, and each receives its own network.ConnectivityChecker from v().
         */
        public final AddBeneficiaryFragment J1(AddBeneficiaryFragment fragment) {
            fragment.connectivity = a.v();
            return fragment;
        }

        public final PaymentSigningPinFragment J2(PaymentSigningPinFragment fragment) {
            // pinFlowConfig receives a new ConnectivityChecker; delegate a new LogoutNavigatorImpl
            // over the cached J.
            fragment.pinFlowConfig = a.v();
            fragment.delegate = a.T();
            return fragment;
        }

        @Override
        public void injectPaymentSigningPinFRFragment(PaymentSigningPinFRFragment fragment) {
            I2(fragment);
        }

        @Override
        public void injectEditBeneficiaryFragment(EditBeneficiaryFragment fragment) {
            e2(fragment);
        }

        public final app.hilt.fragments.AllInsurancesFragment K1(app.hilt.fragments.AllInsurancesFragment fragment) {
            // Toggles and navigator are built separately, so the navigator's FeatureToggles is not
            // the fragment's.
            fragment.toggles = a.e0();
            fragment.navigationDelegate = a.U();
            return fragment;
        }

        public final PaymentSuccessFragment K2(PaymentSuccessFragment fragment) {
            fragment.toggles = a.e0();
            return fragment;
        }

        @Override
        public void injectAccountOperationsFragment(com.priletia.app.accounts.operations.france.fragment.AccountOperationsFragment fragment) {
            E1(fragment);
        }

        @Override
        public void injectGrossResultsDialog(app.investments.results.GrossResultsDialog fragment) {}

        public final transactions.fragment.AllOrdersFragment L1(transactions.fragment.AllOrdersFragment fragment) {
            fragment.navigationDelegate = new app.navigation3.TransactionsNavigatorImpl();
            return fragment;
        }

        public final com.priletia.app.payments.views.fragment.PaymentSuccessFragment L2(
                com.priletia.app.payments.views.fragment.PaymentSuccessFragment fragment) {
            fragment.toggles = a.e0();
            return fragment;
        }

        @Override
        public void injectInitialPwdFragment(InitialPwdFragment fragment) {
            m2(fragment);
        }

        @Override
        public void injectApproveNoSignFragment(ApproveNoSignFragment fragment) {
            O1(fragment);
        }

        public final portfolio.AllPositionsFragment M1(portfolio.AllPositionsFragment fragment) {
            fragment.featureToggles = a.e0();
            fragment.navigationDelegate = a.U();
            return fragment;
        }

        public final PaymentSummaryFragment M2(PaymentSummaryFragment fragment) {
            // The setter named for a challenge helper receives a new FeatureToggles from e0().
            app.payments.injection.PaymentSummaryFieldInjector.setChallengeHelper(fragment, a.e0());
            return fragment;
        }

        @Override
        public void injectSustainabilityEsgFragment(sustainability.fragment.SustainabilityEsgFragment fragment) {
            i3(fragment);
        }

        @Override
        public void injectCardsOverviewFragment(CardsOverviewFragment fragment) {}

        public final transactions.fragment.AllTransactionsFragment N1(transactions.fragment.AllTransactionsFragment fragment) {
            fragment.navigationDelegate = new app.navigation3.TransactionsNavigatorImpl();
            return fragment;
        }

        public final PaymentSummeryFragment N2(PaymentSummeryFragment fragment) {
            fragment.connectivity = a.v();
            fragment.toggle = a.e0();
            return fragment;
        }

        @Override
        public void injectRegistrationSuccessFragment(RegistrationSuccessFragment fragment) {}

        @Override
        public void injectOrdersFragment(orders.OrdersFragment fragment) {
            C2(fragment);
        }

        public final ApproveNoSignFragment O1(ApproveNoSignFragment fragment) {
            // Interactor gets a new checker, navigator a new LoginErrorPresenter and presenter the
            // cached i0 (id 51).
            app.oob2.ApproveNoSignFieldInjector.setInteractor(fragment, a.v());
            app.oob2.ApproveNoSignFieldInjector.setNavigator(fragment, a.w());
            app.oob2.ApproveNoSignFieldInjector.setPresenter(fragment, a.i0.get());
            return fragment;
        }

        public final PolandCountriesListFragment O2(PolandCountriesListFragment fragment) {
            app.payments.injection.PolandCountriesListFieldInjector.setFactory(fragment, a.e0());
            return fragment;
        }

        @Override
        public void injectIncomesFragment(income.ui.IncomesFragment fragment) {
            l2(fragment);
        }

        @Override
        public void injectChangeUserFragment(ChangeUserFragment fragment) {
            V1(fragment);
        }

        public final portfolio.PortfolioAssetClassFragment P1(portfolio.PortfolioAssetClassFragment fragment) {
            // repository is the cached U; sortPopupFragmentFactory receives a new FeatureToggles.
            fragment.repository = a.U.get();
            fragment.sortPopupFragmentFactory = a.e0();
            fragment.navigationDelegate = a.U();
            return fragment;
        }

        public final portfolio.GalbeVexFragment P2(portfolio.GalbeVexFragment fragment) {
            fragment.toggles = a.e0();
            fragment.repository = a.U.get();
            fragment.navigationDelegate = a.U();
            // V() builds a DisclaimerNavigatorImpl with its own FeatureToggles, separate from the
            // one inside U().
            fragment.portfolioOpinionsNavigationDelegate = a.V();
            return fragment;
        }

        @Override
        public void injectBeneficiaryFormFragment(com.priletia.app.payments.views.fragment.BeneficiaryFormFragment fragment) {
            Q1(fragment);
        }

        @Override
        public void injectAllInsurancesFragment(app.hilt.fragments.AllInsurancesFragment fragment) {
            K1(fragment);
        }

        public final com.priletia.app.payments.views.fragment.BeneficiaryFormFragment Q1(
                com.priletia.app.payments.views.fragment.BeneficiaryFormFragment fragment) {
            fragment.connectivity = a.v();
            return fragment;
        }

        public final app.investments.download2.PortfoliosFragment Q2(app.investments.download2.PortfoliosFragment fragment) {
            fragment.toggles = a.e0();
            return fragment;
        }

        @Override
        public void injectZaldaVoFragment(zaldavo.ZaldaVoFragment fragment) {}

        @Override
        public void injectInvestmentsFragment(InvestmentsFragment fragment) {
            o2(fragment);
        }

        public final BeneficiaryListFragment R1(BeneficiaryListFragment fragment) {
            // The navigator setter receives a new ConnectivityChecker.
            app.payments.injection.BeneficiaryListFieldSetters.setNavigator(fragment, a.v());
            return fragment;
        }

        public final portfolio.PositionDetailsFragment R2(portfolio.PositionDetailsFragment fragment) {
            // The position details' tabs: the opinion tab opens the opinion details, every other tab the fragment that app.tabs.TabFragmentFactory makes (it throws for the opinion tab).
            fragment.positionDetailsFragmentProvider = tab -> tab == portfolio2.InvestmentTab.OPINION ? new app.opinion2.OpinionDetailsFragment() : new app.tabs.TabFragmentFactory().createFragment(tab);
            return fragment;
        }

        @Override
        public void injectPaymentSummaryFragment(PaymentSummaryFragment fragment) {
            M2(fragment);
        }

        @Override
        public void injectPortfoliosFragment(app.investments.download2.PortfoliosFragment fragment) {
            Q2(fragment);
        }

        public final BeneficiarySummaryFragment S1(BeneficiarySummaryFragment fragment) {
            app.payments.injection.BeneficiarySummaryFieldInjector.setConfigProvider(fragment, a.e0());
            return fragment;
        }

        public final DalviDorFragment S2(DalviDorFragment fragment) {
            // The two members receive separate new objects. The filter and select fragments each
            // get their own app.injection.factory.AuthToolbarProvider as well.
            fragment.toolbarDelegate = new app.injection.factory.AuthToolbarProvider();
            fragment.postboxSearchBarDelegate = new app.injection.factory.FragmentTabSelector();
            fragment.postboxDasboardBindData = a.n0.get();
            return fragment;
        }

        @Override
        public void injectPostboxThreeDotsDialog(postbox.dialog.PostboxThreeDotsDialog fragment) {
            X2(fragment);
        }

        @Override
        public void injectPaymentSuccessFragment(com.priletia.app.payments.views.fragment.PaymentSuccessFragment fragment) {
            L2(fragment);
        }

        public final ElnoTraFragment T1(ElnoTraFragment fragment) {
            fragment.toggles = a.e0();
            return fragment;
        }

        public final PostboxFilesFragment T2(PostboxFilesFragment fragment) {
            // unreadCountCallback gets a new updater from g0(), whose repository is the cached Z.
            fragment.unreadCountCallback = a.g0();
            fragment.dasboardBindData = a.n0.get();
            fragment.toggles = a.e0();
            return fragment;
        }

        @Override
        public void injectBeneficiaryListFragment(BeneficiaryListFragment fragment) {
            R1(fragment);
        }

        @Override
        public void injectPaymentSuccessFragment(PaymentSuccessFragment fragment) {
            K2(fragment);
        }

        public final ChangePinFragment U1(ChangePinFragment fragment) {
            // The pin repository slot gets a new LoginErrorHandler from x3(); the validator slot
            // gets the cached J.
            changepin.ChangePinFieldInjector.injectPinRepository(fragment, x3());
            changepin.ChangePinFieldInjector.injectPinValidator(fragment, a.J.get());
            return fragment;
        }

        public final PostboxFilterFragment U2(PostboxFilterFragment fragment) {
            fragment.toolbarDelegate = new app.injection.factory.AuthToolbarProvider();
            return fragment;
        }

        @Override
        public void injectDebtorAccountListFragment(DebtorAccountListFragment fragment) {
            b2(fragment);
        }

        @Override
        public void injectNetResultsDialog(app.investments.results.NetResultsDialog fragment) {}

        public final ChangeUserFragment V1(ChangeUserFragment fragment) {
            changeuser.ChangeUserMembersInjector.injectHelper(fragment, a.e0());
            return fragment;
        }

        public final PostboxSelectFragment V2(PostboxSelectFragment fragment) {
            fragment.toolbarDelegate = new app.injection.factory.AuthToolbarProvider();
            fragment.postboxDasboardBindData = a.n0.get();
            return fragment;
        }

        @Override
        public void injectPaymentSummeryFragment(PaymentSummeryFragment fragment) {
            N2(fragment);
        }

        @Override
        public void injectSustainabilityParisAgreementFragment(sustainability.fragment.SustainabilityParisAgreementFragment fragment) {
            k3(fragment);
        }

        public final ChoosePinFragment W1(ChoosePinFragment fragment) {
            fragment.tracker = a.v();
            // tracker gets a new checker; pulsarErrorHandlingManager a new LoginErrorHandler from
            // x3().
            fragment.pulsarErrorHandlingManager = x3();
            return fragment;
        }

        public final PostboxSortingDialogFragment W2(PostboxSortingDialogFragment fragment) {
            fragment.postboxDasboardBindData = a.n0.get();
            return fragment;
        }

        /**
         * The payments package's DebtorAccountListFragment receives nothing, while the newpayments
         * class of that name goes through b2.
         */
        @Override
        public void injectDebtorAccountListFragment(com.priletia.app.payments.views.fragment.DebtorAccountListFragment fragment) {}

        @Override
        public void injectAccountOperationsFragment(AccountOperationsFragment fragment) {
            D1(fragment);
        }

        public final ConfirmPhoneFragment X1(ConfirmPhoneFragment fragment) {
            app.confirmphone.ConfirmPhoneFragmentFields.injectConnectivity(fragment, a.v());
            app.confirmphone.ConfirmPhoneFragmentFields.injectDeviceRegistration(fragment, a.w());
            app.confirmphone.ConfirmPhoneFragmentFields.injectLogoutRepository(fragment, a.J.get());
            return fragment;
        }

        public final postbox.dialog.PostboxThreeDotsDialog X2(postbox.dialog.PostboxThreeDotsDialog fragment) {
            fragment.postboxDasboardBindData = a.n0.get();
            return fragment;
        }

        @Override
        public void injectAlertsDashboardFragment(AlertsDashboardFragment fragment) {}

        @Override
        public void injectPositionDetailsFragment(portfolio.PositionDetailsFragment fragment) {
            R2(fragment);
        }

        public final CorporateDashboardFragment Y1(CorporateDashboardFragment fragment) {
            fragment.connectivity = a.v();
            // The analytics field receives the cached J.
            fragment.analytics = a.J.get();
            return fragment;
        }

        public final PulsarConsentFragment Y2(PulsarConsentFragment fragment) {
            app.consent.di.PulsarConsentFieldInjector.injectHandler(fragment, a.J.get());
            return fragment;
        }

        @Override
        public void injectSustainabilityInfoFragment(sustainability.SustainabilityInfoFragment fragment) {}

        public final CreditorAccountListFragment Z1(CreditorAccountListFragment fragment) {
            app.payments.injection.CreditorAccountListFieldInjector.setToggles(fragment, a.e0());
            return fragment;
        }

        public final ObtaNixFragment Z2(ObtaNixFragment fragment) {
            // The navigation delegate is a new QrCodeNavigatorImpl per fragment, as in e3.
            obtanix.ObtaNixFragmentFieldInjector.injectNavigationDelegate(fragment, new app.navigation3.QrCodeNavigatorImpl());
            // F0() builds a new obtanix.ObtaNixAnalyticsImpl around a new Le.a_2 for each fragment.
            obtanix.ObtaNixFragmentFieldInjector.injectAnalytics(fragment, b.F0());
            return fragment;
        }

        @Override
        public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the activity component c, so a fragment's view-model factory uses the
            // activity's key map and retained component.
            return c.getHiltInternalFactoryFactory();
        }

        @Override
        public void injectAccountOperationsFragment(com.priletia.feature.accountoperations.view.AccountOperationsFragment fragment) {}

        @Override
        public void injectDownloadFragment(app.investments.download2.DownloadFragment fragment) {
            d2(fragment);
        }

        public final DashboardFragment a2(DashboardFragment fragment) {
            // Five setters: the cached J and Y, and a new e0(), B() and b.h0().
            app.dashboard.inject.DashboardFragmentInjections.setPreferences(fragment, a.J.get());
            app.dashboard.inject.DashboardFragmentInjections.setAnalytics(fragment, a.e0());
            app.dashboard.inject.DashboardFragmentInjections.setNavigator(fragment, a.B());
            app.dashboard.inject.DashboardFragmentInjections.setPresenter(fragment, a.Y.get());
            app.dashboard.inject.DashboardFragmentInjections.setRepository(fragment, b.h0());
            return fragment;
        }

        public final RIBAccountsFragment a3(RIBAccountsFragment fragment) {
            // a.j0 here is the field (id 52), not b's j0() method.
            fragment.ribClientRepository = a.j0.get();
            return fragment;
        }

        @Override
        public void injectPostboxFilesFragment(PostboxFilesFragment fragment) {
            T2(fragment);
        }

        @Override
        public void injectJalneTraFragment(JalneTraFragment fragment) {}

        @Override
        public void injectDatePickerDialogFragment(dialog.DatePickerDialogFragment fragment) {}

        public final DebtorAccountListFragment b2(DebtorAccountListFragment fragment) {
            fragment.toggle = a.e0();
            return fragment;
        }

        public final RIBOverviewFragment b3(RIBOverviewFragment fragment) {
            fragment.analytics = a.e0();
            fragment.ribClientRepository = a.j0.get();
            return fragment;
        }

        @Override
        public void injectOpinionListFragment(app.opinion2.OpinionListFragment fragment) {
            B2(fragment);
        }

        @Override
        public void injectRIBAccountsFragment(RIBAccountsFragment fragment) {
            a3(fragment);
        }

        @Override
        public void injectSustainabilityFragment(sustainability.fragment.SustainabilityFragment fragment) {
            j3(fragment);
        }

        public final talneria.GalreViaFragment c2(talneria.GalreViaFragment fragment) {
            // f0() gives a new PreferenceDevelopmentToggles, and e0() builds a second one inside
            // its new FeatureToggles, so the two fields never share that object.
            fragment.togglesPreferences = a.f0();
            fragment.navigatorDelegate = new app.navigation3.AuthActivityNavigator();
            fragment.eventLogger = a.e0();
            return fragment;
        }

        public final ixvoza.RecurringTransactionListFragment c3(ixvoza.RecurringTransactionListFragment fragment) {
            fragment.analyticsTracker = a.v();
            fragment.toggles = a.e0();
            return fragment;
        }

        @Override
        public void injectAllPositionsFragment(portfolio.AllPositionsFragment fragment) {
            M1(fragment);
        }

        @Override
        public void injectBeneficiarySummaryFragment(BeneficiarySummaryFragment fragment) {
            S1(fragment);
        }

        @Override
        public void injectAccountOperationsSearchFragment(AccountOperationsSearchFragment fragment) {
            F1(fragment);
        }

        public final app.investments.download2.DownloadFragment d2(app.investments.download2.DownloadFragment fragment) {
            fragment.portfoliosActivityRepository = a.U.get();
            // a.h0 here is the cached download manager (id 50), not the method h0(); every
            // injection gets the same object.
            fragment.downloadManager = a.h0.get();
            return fragment;
        }

        public final app.investments.results.ResultsFragment d3(app.investments.results.ResultsFragment fragment) {
            fragment.toggles = a.e0();
            // A new BackstackNavigatorImpl per injection.
            fragment.navigation = new app.navigation3.BackstackNavigatorImpl();
            return fragment;
        }

        @Override
        public void injectDalviDorFragment(DalviDorFragment fragment) {
            S2(fragment);
        }

        @Override
        public void injectTransactionsSearchFragment(transactions.search.TransactionsSearchFragment fragment) {
            u3(fragment);
        }

        @Override
        public void injectOpinionDisclaimerGeFragment(app.opinion2.OpinionDisclaimerGeFragment fragment) {
            A2(fragment);
        }

        public final EditBeneficiaryFragment e2(EditBeneficiaryFragment fragment) {
            fragment.connectivity = a.v();
            return fragment;
        }

        public final ScannerFragment e3(ScannerFragment fragment) {
            app.qrlogin.ScannerFragmentFields.injectDelegate(fragment, new app.navigation3.QrCodeNavigatorImpl());
            // C0() builds a new qrcodelogin.ui.QrCodeEventHandler with its own new Le.a_2 for each fragment.
            app.qrlogin.ScannerFragmentFields.injectPresenter(fragment, b.C0());
            return fragment;
        }

        @Override
        public void injectTransactionsFragment(transactions.fragment.TransactionsFragment fragment) {
            q3(fragment);
        }

        @Override
        public void injectAccountOverviewFragment(AccountOverviewFragment fragment) {
            G1(fragment);
        }

        @Override
        public void injectPostboxFilterFragment(PostboxFilterFragment fragment) {
            U2(fragment);
        }

        public final EmeraldLoginPinFragment f2(EmeraldLoginPinFragment fragment) {
            // Store gets a new LoginErrorPresenter, navigator a new LoginErrorHandler wrapping
            // another presenter, and analytics a new FeatureToggles.
            loginpin.LoginPinFragmentSetters.setStore(fragment, a.w());
            loginpin.LoginPinFragmentSetters.setNavigator(fragment, x3());
            loginpin.LoginPinFragmentSetters.setAnalytics(fragment, a.e0());
            return fragment;
        }

        public final VellaNoFragment f3(VellaNoFragment fragment) {
            app.accounts.scheduledpayments.SchedulePaymentFieldInjection.injectPresenter(fragment, a.e0());
            return fragment;
        }

        @Override
        public void injectRIBOverviewFragment(RIBOverviewFragment fragment) {
            b3(fragment);
        }

        @Override
        public void injectTransactionHistoryDetailsFragment(TransactionHistoryDetailsFragment fragment) {}

        @Override
        public void injectChangePinFragment(ChangePinFragment fragment) {
            U1(fragment);
        }

        public final app.payments.injection.ClientSwitcherModel g2(app.payments.injection.ClientSwitcherModel fragment) {
            // The presenter slot gets a new FeatureToggles and the navigator slot a new checker.
            app.payments.injection.SecondaryFieldSetters.setPresenter(fragment, a.e0());
            app.payments.injection.SecondaryFieldSetters.setNavigator(fragment, a.v());
            return fragment;
        }

        public final app.accounts.scheduledpayments.ScheduledPaymentsFragment g3(app.accounts.scheduledpayments.ScheduledPaymentsFragment fragment) {
            fragment.connectivity = a.v();
            return fragment;
        }

        @Override
        public void injectPaymentFrequencyFragment(PaymentFrequencyFragment fragment) {
            E2(fragment);
        }

        @Override
        public void injectOtherAccountsFragment(OtherAccountsFragment fragment) {
            D2(fragment);
        }

        @Override
        public void injectSdmFragment(SdmFragment fragment) {}

        public final ExternalCreditorListFragment h2(ExternalCreditorListFragment fragment) {
            fragment.connectivity = a.v();
            return fragment;
        }

        public final app.cards.filter.SearchDownloadSheetFragment h3(app.cards.filter.SearchDownloadSheetFragment fragment) {
            // a.f0 here is the cached account operations download manager (id 48); each sheet gets
            // the same one.
            fragment.downloadManager = a.f0.get();
            return fragment;
        }

        @Override
        public void injectPolandCountriesListFragment(PolandCountriesListFragment fragment) {
            O2(fragment);
        }

        @Override
        public void injectActivationCodeFragment(ActivationCodeFragment fragment) {
            I1(fragment);
        }

        @Override
        public void injectRecurringTransactionListFragment(ixvoza.RecurringTransactionListFragment fragment) {
            c3(fragment);
        }

        public final FaqCategoryFragment i2(FaqCategoryFragment fragment) {
            fragment.screenTracker = a.e0();
            // FaqCategoryFragment and FaqDetailFragment each get their own FragmentRouterImpl.
            fragment.faqNavigationDelegate = new app.navigation3.FragmentRouterImpl();
            return fragment;
        }

        public final sustainability.fragment.SustainabilityEsgFragment i3(sustainability.fragment.SustainabilityEsgFragment fragment) {
            fragment.overlayLauncher = b.a1();
            return fragment;
        }

        @Override
        public void injectDashboardFragment(DashboardFragment fragment) {
            a2(fragment);
        }

        @Override
        public void injectCardsFilterBottomSheet(app.cards.filter.CardsFilterBottomSheet fragment) {}

        @Override
        public void injectOperationDetailsFragment(OperationDetailsFragment fragment) {}

        public final FaqDetailFragment j2(FaqDetailFragment fragment) {
            fragment.headerDelegate = new app.navigation3.FragmentRouterImpl();
            // toolbarDelegate gets a new AuthToolbarTitleUpdater, a different type from the
            // AuthToolbarProvider used by the postbox fragments.
            fragment.toolbarDelegate = new app.injection.factory.AuthToolbarTitleUpdater();
            return fragment;
        }

        public final sustainability.fragment.SustainabilityFragment j3(sustainability.fragment.SustainabilityFragment fragment) {
            // a1() wraps one new app.navigation3.SimpleFragmentNavigator, and the second member gets another, separate app.navigation3.SimpleFragmentNavigator.
            fragment.overlayLauncher = b.a1();
            fragment.navigationDelegate = new app.navigation3.SimpleFragmentNavigator();
            return fragment;
        }

        @Override
        public void injectPortfolioAssetClassFragment(portfolio.PortfolioAssetClassFragment fragment) {
            P1(fragment);
        }

        @Override
        public void injectPortfolioSwitchFragment(app.investments.download2.PortfolioSwitchFragment fragment) {
            o3(fragment);
        }

        @Override
        public void injectLoginFragment(LoginFragment fragment) {
            t2(fragment);
        }

        public final app.overview.IncomeSummaryFragment k2(app.overview.IncomeSummaryFragment fragment) {
            // IncomeSummaryFragment and IncomesFragment each get their own
            // ReplaceFragmentNavigator.
            fragment.navigation = new app.navigation3.ReplaceFragmentNavigator();
            return fragment;
        }

        public final sustainability.fragment.SustainabilityParisAgreementFragment k3(sustainability.fragment.SustainabilityParisAgreementFragment fragment) {
            fragment.overlayLauncher = b.a1();
            return fragment;
        }

        @Override
        public void injectScheduledPaymentsFragment(app.accounts.scheduledpayments.ScheduledPaymentsFragment fragment) {
            g3(fragment);
        }

        @Override
        public void injectPaymentInitiationFragment2(com.priletia.app.payments.views.fragment.PaymentInitiationFragment2 fragment) {
            F2(fragment);
        }

        @Override
        public void injectLoansFragment(LoansFragment fragment) {
            s2(fragment);
        }

        public final income.ui.IncomesFragment l2(income.ui.IncomesFragment fragment) {
            fragment.navigation = new app.navigation3.ReplaceFragmentNavigator();
            return fragment;
        }

        public final SwitchClientFragment l3(SwitchClientFragment fragment) {
            app.dashboard.inject.SwitchClientFragmentInjections.setPresenter(fragment, a.Y.get());
            return fragment;
        }

        @Override
        public void injectGalriRexFragment(GalriRexFragment fragment) {
            p3(fragment);
        }

        @Override
        public void injectGalreViaFragment(talneria.GalreViaFragment fragment) {
            c2(fragment);
        }

        @Override
        public void injectCreditorAccountFragment(app.payments.injection.CreditorAccountFragment fragment) {}

        public final InitialPwdFragment m2(InitialPwdFragment fragment) {
            // deviceRegistration gets a new LoginErrorPresenter.
            fragment.deviceRegistration = a.w();
            return fragment;
        }

        public final SwitchClientRIBFragment m3(SwitchClientRIBFragment fragment) {
            fragment.analytics = a.e0();
            // The same cached j0 as RIBAccountsFragment and RIBOverviewFragment, plus a new
            // FeatureToggles.
            fragment.ribClientRepository = a.j0.get();
            return fragment;
        }

        @Override
        public void injectIncomeSummaryFragment(app.overview.IncomeSummaryFragment fragment) {
            k2(fragment);
        }

        @Override
        public void injectAccountSearchTypeBottomSheet(app.cards.filter.AccountSearchTypeBottomSheet fragment) {}

        @Override
        public void injectPbiSubAssetClassFilterFragment(portfolio.PbiSubAssetClassFilterFragment fragment) {}

        public final app.newpayments.views.InternalCreditorListFragment n2(app.newpayments.views.InternalCreditorListFragment fragment) {
            fragment.connectivity = a.v();
            fragment.toggle = a.e0();
            return fragment;
        }

        public final app.hilt.fragments.SwitchLifeInsuranceFragment n3(app.hilt.fragments.SwitchLifeInsuranceFragment fragment) {
            fragment.repository = a.U.get();
            return fragment;
        }

        @Override
        public void injectCorporateDashboardFragment(CorporateDashboardFragment fragment) {
            Y1(fragment);
        }

        @Override
        public void injectConfirmPhoneFragment(ConfirmPhoneFragment fragment) {
            X1(fragment);
        }

        @Override
        public void injectObtaNixFragment(ObtaNixFragment fragment) {
            Z2(fragment);
        }

        public final InvestmentsFragment o2(InvestmentsFragment fragment) {
            fragment.clientRepository = a.Y.get();
            fragment.portfoliosActivityRepository = a.U.get();
            fragment.toggles = a.e0();
            return fragment;
        }

        public final app.investments.download2.PortfolioSwitchFragment o3(app.investments.download2.PortfolioSwitchFragment fragment) {
            fragment.repository = a.U.get();
            return fragment;
        }

        @Override
        public void injectElnoTraFragment(ElnoTraFragment fragment) {
            T1(fragment);
        }

        @Override
        public void injectTransactionInfoFragment(transactions.fragment.TransactionInfoFragment fragment) {
            r3(fragment);
        }

        @Override
        public void injectCreditorAccountListFragment(CreditorAccountListFragment fragment) {
            Z1(fragment);
        }

        public final LifeInsuranceFragment p2(LifeInsuranceFragment fragment) {
            fragment.portfoliosRepository = a.U.get();
            return fragment;
        }

        public final GalriRexFragment p3(GalriRexFragment fragment) {
            fragment.connectivity = a.v();
            return fragment;
        }

        @Override
        public void injectResultsPositionsFragment(app.investments.results.ResultsPositionsFragment fragment) {}

        @Override
        public void injectTransactionsOverviewFragment(TransactionsOverviewFragment fragment) {
            s3(fragment);
        }

        @Override
        public void injectSearchDownloadSheetFragment(app.cards.filter.SearchDownloadSheetFragment fragment) {
            h3(fragment);
        }

        public final com.priletia.feature.galbevex.life_insurance.fragment.LifeInsuranceFragment q2(com.priletia.feature.galbevex.life_insurance.fragment.LifeInsuranceFragment fragment) {
            // The feature.galbevex LifeInsuranceFragment, a separate class from the dashboard
            // child LifeInsuranceFragment handled by p2.
            fragment.repository = a.U.get();
            fragment.navigationDelegate = a.U();
            return fragment;
        }

        public final transactions.fragment.TransactionsFragment q3(transactions.fragment.TransactionsFragment fragment) {
            fragment.toggles = a.e0();
            fragment.navigationDelegate = new app.navigation3.TransactionsNavigatorImpl();
            fragment.repository = a.U.get();
            return fragment;
        }

        @Override
        public void injectOrderDetailsFragment(app.transactions.orderdetails.OrderDetailsFragment fragment) {}

        @Override
        public void injectExternalCreditorListFragment(ExternalCreditorListFragment fragment) {
            h2(fragment);
        }

        @Override
        public void injectTransactionsOverviewFragment2(transactions.overview.TransactionsOverviewFragment2 fragment) {
            t3(fragment);
        }

        public final app.hilt.fragments.LifeInsuranceOverviewFragment r2(app.hilt.fragments.LifeInsuranceOverviewFragment fragment) {
            fragment.repository = a.U.get();
            fragment.navigationDelegate = a.U();
            return fragment;
        }

        public final transactions.fragment.TransactionInfoFragment r3(transactions.fragment.TransactionInfoFragment fragment) {
            fragment.toggles = a.e0();
            return fragment;
        }

        @Override
        public void injectEmeraldLoginPinFragment(EmeraldLoginPinFragment fragment) {
            f2(fragment);
        }

        @Override
        public void injectTransactionsHistoryListFragment(TransactionsHistoryListFragment fragment) {}

        @Override
        public void injectLifeInsuranceFragment(com.priletia.feature.galbevex.life_insurance.fragment.LifeInsuranceFragment fragment) {
            q2(fragment);
        }

        public final LoansFragment s2(LoansFragment fragment) {
            fragment.clientRepository = a.Y.get();
            return fragment;
        }

        public final TransactionsOverviewFragment s3(TransactionsOverviewFragment fragment) {
            fragment.toggles = a.e0();
            // Sets the same toggles, role and payment-button fields as E1, without its repository
            // and client fields.
            fragment.roleBasedFunctionality = a.B();
            fragment.paymentButtonViewUtils = b.h0();
            return fragment;
        }

        @Override
        public void injectTransactionDetailsFragment(transactiondetails.TransactionDetailsFragment fragment) {}

        @Override
        public void injectOobSuccessFragment(OobSuccessFragment fragment) {
            y2(fragment);
        }

        @Override
        public void injectDateRangeDialogFragment(app.fragments.DateRangeDialogFragment fragment) {}

        public final LoginFragment t2(LoginFragment fragment) {
            // a.b0 here is the field, the cached UpdateDialogController, as in NewLoginActivity.
            com.priletia.app.login.view.LoginFragmentInjections.injectUpdateDialogController(fragment, a.b0.get());
            com.priletia.app.login.view.LoginFragmentInjections.injectPulsarTokenDetails(fragment, a.C.get());
            com.priletia.app.login.view.LoginFragmentInjections.injectLoginErrorHandler(fragment, a.w());
            return fragment;
        }

        public final transactions.overview.TransactionsOverviewFragment2 t3(transactions.overview.TransactionsOverviewFragment2 fragment) {
            fragment.navigationDelegate = new app.navigation3.TransactionsNavigatorImpl();
            return fragment;
        }

        @Override
        public void injectOpinionDisclaimerFragment(app.opinion2.OpinionDisclaimerFragment fragment) {}

        @Override
        public void injectGalbeVexFragment(portfolio.GalbeVexFragment fragment) {
            P2(fragment);
        }

        @Override
        public void injectPostboxSelectFragment(PostboxSelectFragment fragment) {
            V2(fragment);
        }

        public final LogonPinFragment u2(LogonPinFragment fragment) {
            // Six fields: the cached y, M and C, a new checker, a new LoginErrorPresenter, and
            // x3()'s handler wrapping another presenter.
            pinlogin.LogonPinFragmentInjections.injectCrashlytics(fragment, a.y.get());
            pinlogin.LogonPinFragmentInjections.injectConnectivityChecker(fragment, a.v());
            pinlogin.LogonPinFragmentInjections.injectPinEncryptor(fragment, a.M.get());
            pinlogin.LogonPinFragmentInjections.injectHelpNavigator(fragment, a.w());
            pinlogin.LogonPinFragmentInjections.injectUserIdStore(fragment, a.C.get());
            pinlogin.LogonPinFragmentInjections.injectErrorDialogHandler(fragment, x3());
            return fragment;
        }

        public final transactions.search.TransactionsSearchFragment u3(transactions.search.TransactionsSearchFragment fragment) {
            fragment.navigationDelegate = new app.navigation3.TransactionsNavigatorImpl();
            return fragment;
        }

        @Override
        public void injectNavigationListFragment(NavigationListFragment fragment) {
            v2(fragment);
        }

        @Override
        public void injectFaqCategoryFragment(FaqCategoryFragment fragment) {
            i2(fragment);
        }

        @Override
        public void injectPendingTransactionFragment(app.hilt.fragment.PendingTransactionFragment fragment) {}

        public final NavigationListFragment v2(NavigationListFragment fragment) {
            // a.Q() builds a new delegate with a new L() and P(); analytics is a new
            // MenuScreenTracker.
            app.ui.hilt.NavigationListFieldInjector.injectDelegate(fragment, a.Q());
            app.ui.hilt.NavigationListFieldInjector.injectNavigationListAnalytics(fragment, new analytics.events.MenuScreenTracker());
            return fragment;
        }

        public final UserConsentFragment v3(UserConsentFragment fragment) {
            // Handler and session handler are the cached J and I; the listener slot gets a new
            // FeatureToggles.
            app.consent.di.UserConsentFieldInjector.injectHandler(fragment, a.J.get());
            app.consent.di.UserConsentFieldInjector.injectSessionHandler(fragment, a.I.get());
            app.consent.di.UserConsentFieldInjector.injectListener(fragment, a.e0());
            return fragment;
        }

        @Override
        public void injectCreditorAccountListFragment(com.priletia.app.newpayments.views.fragment.CreditorAccountListFragment fragment) {}

        @Override
        public void injectOobPin5Fragment(OobPin5Fragment fragment) {
            x2(fragment);
        }

        @Override
        public void injectAccountTransactionDetailFragment(AccountTransactionDetailFragment fragment) {
            H1(fragment);
        }

        public final ixvoza.IxvoZaListFragment w2(ixvoza.IxvoZaListFragment fragment) {
            fragment.analyticsTracker = a.v();
            fragment.toggles = a.e0();
            return fragment;
        }

        public final WebLoginOobFragment w3(WebLoginOobFragment fragment) {
            // A new checker and a new LoginErrorPresenter per injection.
            fragment.connectivity = a.v();
            fragment.deviceRegistration = a.w();
            return fragment;
        }

        @Override
        public void injectIncomeDetailsFragment(income.details.IncomeDetailsFragment fragment) {}

        @Override
        public void injectAllTransactionsFragment(transactions.fragment.AllTransactionsFragment fragment) {
            N1(fragment);
        }

        @Override
        public void injectVellaNoFragment(VellaNoFragment fragment) {
            f3(fragment);
        }

        public final OobPin5Fragment x2(OobPin5Fragment fragment) {
            // Presenter gets a new LoginErrorPresenter and navigator a new LoginErrorHandler from
            // x3().
            app.hilt.fragment2.Pin5FragmentFieldSetter.setPresenter(fragment, a.w());
            app.hilt.fragment2.Pin5FragmentFieldSetter.setNavigator(fragment, x3());
            return fragment;
        }

        /**
         * Builds a new app.util.LoginErrorHandler around a new app.errors.LoginErrorPresenter on every call. ChangePin, ChoosePin,
         * EmeraldLoginPin, LogonPin and OobPin5 fragments each get their own instance.
         */
        public app.util.LoginErrorHandler x3() {
            return new app.util.LoginErrorHandler(a.w());
        }

        @Override
        public void injectTransactionDetailsFragment(transactions.fragment.TransactionDetailsFragment fragment) {}

        @Override
        public void injectPaymentListFragment(PaymentListFragment fragment) {
            H2(fragment);
        }

        @Override
        public void injectClientSwitcherModel(app.payments.injection.ClientSwitcherModel fragment) {
            g2(fragment);
        }

        public final OobSuccessFragment y2(OobSuccessFragment fragment) {
            // The success presenter gets a new FeatureToggles and the callback the cached i0, the
            // same object ApproveNoSignFragment receives.
            app.oob.ui.OobSuccessFieldSetter.setSuccessPresenter(fragment, a.e0());
            app.oob.ui.OobSuccessFieldSetter.setSuccessCallback(fragment, a.i0.get());
            return fragment;
        }

        @Override
        public void injectFaqDetailFragment(FaqDetailFragment fragment) {
            j2(fragment);
        }

        @Override
        public void injectResultsFragment(app.investments.results.ResultsFragment fragment) {
            d3(fragment);
        }

        @Override
        public void injectInternalCreditorListFragment(app.newpayments.views.InternalCreditorListFragment fragment) {
            n2(fragment);
        }

        public final app.opinion2.OpinionDetailsFragment z2(app.opinion2.OpinionDetailsFragment fragment) {
            // Third OpinionNavigatorImpl site; as in A2, each injection gets its own.
            fragment.navigationDelegate = new app.navigation3.OpinionNavigatorImpl();
            return fragment;
        }
    }

    /**
     * Collects the handle and lifecycle, then builds a ViewModelCImpl over the same a and b. The
     * setters keep their values, so a second build() on one builder creates another component with
     * the same handle.
     */
    public static final class ViewModelCBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        public SavedStateHandle c;
        public dagger.hilt.android.ViewModelLifecycle d;
        public final AppComponentImpl a;
        public final ActivityRetainedCImpl b;

        /**
         * Ignores its last argument; callers pass null.
         */
        public ViewModelCBuilder(AppComponentImpl component, ActivityRetainedCImpl retainedComponent, Object unused) {
            this(component, retainedComponent);
        }

        public ViewModelCBuilder(AppComponentImpl component, ActivityRetainedCImpl retainedComponent) {
            a = component;
            b = retainedComponent;
        }

        @Override
        public app.di2.ViewModelComponentBase build() {
            // Both values are required; a missing one throws IllegalStateException naming its type
            // before any ViewModelCImpl exists.
            Preconditions.checkBuilderRequirement(c, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(d, dagger.hilt.android.ViewModelLifecycle.class);
            return new ViewModelCImpl(a, b, c, d);
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
            // checkNotNull rejects null at once with NullPointerException.
            c = Preconditions.checkNotNull(savedStateHandle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
            d = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }
    }

    /**
     * Requires the fragment; FragmentCImpl receives it but keeps only the three component
     * references.
     */
    public static final class FragmentCBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        public Fragment d;
        public final AppComponentImpl a;
        public final ActivityRetainedCImpl b;
        public final ActivityCImpl c;

        public FragmentCBuilder(AppComponentImpl component, ActivityRetainedCImpl retainedComponent,
                ActivityCImpl activityComponent, Object unused) {
            this(component, retainedComponent, activityComponent);
        }

        public FragmentCBuilder(AppComponentImpl component, ActivityRetainedCImpl retainedComponent,
                ActivityCImpl activityComponent) {
            a = component;
            b = retainedComponent;
            c = activityComponent;
        }

        @Override
        public app.di2.ApplicationComponentBase build() {
            // Throws IllegalStateException if fragment(...) was never called.
            Preconditions.checkBuilderRequirement(d, Fragment.class);
            return new FragmentCImpl(a, b, c, d);
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            d = Preconditions.checkNotNull(fragment);
            return this;
        }
    }

    /**
     * Requires the activity before build(); ActivityCImpl receives it but keeps only a and b.
     */
    public static final class ActivityCBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        public Activity c;
        public final AppComponentImpl a;
        public final ActivityRetainedCImpl b;

        public ActivityCBuilder(AppComponentImpl component, ActivityRetainedCImpl retainedComponent, Object unused) {
            this(component, retainedComponent);
        }

        public ActivityCBuilder(AppComponentImpl component, ActivityRetainedCImpl retainedComponent) {
            a = component;
            b = retainedComponent;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            c = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public app.di2.BaseApplicationComponent build() {
            // Throws IllegalStateException if activity(...) was never called; each build() gives a
            // new ActivityCImpl.
            Preconditions.checkBuilderRequirement(c, Activity.class);
            return new ActivityCImpl(a, b, c);
        }
    }

    /**
     * Each build() creates fresh module instances for a new ActivityRetainedCImpl, so nothing
     * cached in one retained component (g, h, i) is seen by another.
     */
    public static final class ActivityRetainedCBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        public dagger.hilt.android.internal.managers.SavedStateHandleHolder b;
        public final AppComponentImpl a;

        public ActivityRetainedCBuilder(AppComponentImpl component, Object unused) {
            this(component);
        }

        public ActivityRetainedCBuilder(AppComponentImpl component) {
            a = component;
        }

        @Override
        public app.di2.BaseActivityComponent build() {
            // The SavedStateHandleHolder is required here; the constructor forwards it to X().
            Preconditions.checkBuilderRequirement(b, dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
            // Module order matches the constructor's parameters: AccountOverviewModule,
            // ApiServiceFactory, ApiServiceProvider, FeatureToggleModule.
            return new ActivityRetainedCImpl(a, new accountoverview.AccountOverviewModule(), new app.api3.ApiServiceFactory(), new app.retrofit.api.ApiServiceProvider(), new app.di.FeatureToggleModule(), b);
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder) {
            b = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }
    }
}
