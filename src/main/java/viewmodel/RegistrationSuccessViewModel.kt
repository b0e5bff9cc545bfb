package viewmodel

import android.content.Context
import auth.LoginManagerImpl
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Ends the registration flow: once the user leaves the success page, navigateToAuth emits and the
 * page opens the signed-in part of the app.
 */
class RegistrationSuccessViewModel : ViewModel() {

    private val mutableNavigateToAuth = MutableLiveData<Unit>()
    val navigateToAuth: LiveData<Unit> = mutableNavigateToAuth

    fun finishRegistration(context: Context) {
        // The registration leaves the user signed in, as NewLoginActivity.startAuthAndFinish does for the logon.
        LoginManagerImpl.getInstance().setLoggedIn(true)
        mutableNavigateToAuth.value = Unit
    }
}
