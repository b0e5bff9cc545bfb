/*
 * Reads a saved set of search strings from a preferences DataStore as a flow, emitting the set
 * stored under one key each time the stored preferences change.
 */
package repository2

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class AccountOperationsSearchDataStore(application: Application) {

    val dataStore: DataStore<Preferences> = application.dataStore

    val searchKeys: Preferences.Key<Set<String>> =
        stringSetPreferencesKey("account_operations_search_datastore")

    // read errors are swallowed; a missing entry yields an empty set
    val searchHistoryFlow: Flow<Set<String>> = dataStore.data
        .catch { e ->
            e.message
        }
        .map {
            it[searchKeys].orEmpty()
        }

    companion object {
        /**
         * Kept in the companion so every instance shares one DataStore for this file name, because
         * DataStore does not allow two active instances on the same file in one process.
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
            name = "account_operations_search_datastore",
        )
    }

}
