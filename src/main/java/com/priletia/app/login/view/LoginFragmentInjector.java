package com.priletia.app.login.view;

/**
 * HiltLoginFragment casts its generated component to this to inject the login screen's fields.
 */
public interface LoginFragmentInjector {
    void injectLoginFragment(LoginFragment loginFragment);
}
