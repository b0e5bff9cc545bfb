package viewmodel

import android.content.Context
import auth.LoginManagerImpl
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priletia.app.DaggerAppComponent
import com.priletia.app.ProdPrileTiaApplication
import kotlinx.coroutines.launch
import roles.RoleBasedFunctionality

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
        // and with the roles the PIN logon saves (the bank's applications), which the shell's menu and dashboard read;
        // a failed fetch leaves the saved roles as they are, as there.
        val component = (context.applicationContext as ProdPrileTiaApplication).generatedComponent() as DaggerAppComponent.AppComponentImpl
        viewModelScope.launch {
            component.C().fetchRoles().valueOrNull?.let(RoleBasedFunctionality(context)::saveRoles)
            mutableNavigateToAuth.value = Unit
        }
    }
}
