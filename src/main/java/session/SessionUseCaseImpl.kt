/*
 * Refreshes the session by fetching applications from the repository and posts the outcome to
 * LiveData. Observers get the LiveData from invoke and see a value only after keepSessionAlive has
 * run.
 */
package session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.result.ApiResult
import app.util.Resource
import session.repository.SessionRepository

class SessionUseCaseImpl(private val repository: SessionRepository) : SessionUseCase {
    private val _sessionState = MutableLiveData<Resource<Boolean>>()

    override suspend fun keepSessionAlive() {
        val myApplicationsResult = repository.fetchApplications()
        // ApiResult.Success maps to true and any other result to false. Setting value requires the
        // main thread.
        _sessionState.value =  Resource(myApplicationsResult is ApiResult.Success)
    }

    override fun invoke(): LiveData<Resource<Boolean>> {
        return _sessionState
    }
}
