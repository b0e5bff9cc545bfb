/*
 * Refreshes the session and exposes whether the last refresh succeeded.
 */
package session

import androidx.lifecycle.LiveData
import app.util.Resource

interface SessionUseCase {
    suspend fun keepSessionAlive()
    operator fun invoke(): LiveData<Resource<Boolean>>
}
