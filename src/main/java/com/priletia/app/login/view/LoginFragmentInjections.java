/*
 * Static setters that write each dependency into the matching lateinit property of LoginFragment,
 * whose backing field Kotlin makes public, so Java code can assign it directly.
 */
package com.priletia.app.login.view;

import app.update.UpdateDialogController;
import app.errors.LoginErrorHandler;

import token.PulsarTokenDetails;

/**
 * The component's setters for LoginFragment's injected fields.
 */
public final class LoginFragmentInjections {
    public static void injectUpdateDialogController(LoginFragment instance, UpdateDialogController updateDialogController) {
        instance.updateDialogController = updateDialogController;
    }

    public static void injectLoginErrorHandler(LoginFragment instance, LoginErrorHandler loginErrorHandler) {
        instance.loginErrorHandler = loginErrorHandler;
    }

    /**
     * onViewCreated reads this to prefill the user id, so it must be set before then.
     */
    public static void injectPulsarTokenDetails(LoginFragment instance, PulsarTokenDetails pulsarTokenDetails) {
        instance.pulsarTokenDetails = pulsarTokenDetails;
    }
}
