/*
 * Builds one preferences DataStore per delegate instance the first time the property is read on
 * any Context, and returns that same store on every later read. The file comes from
 * preferencesFile(storeName). Migrations are produced once, from the application context. The
 * corruption handler and scope pass straight to the factory.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class PreferenceDataStoreDelegate(
    private val storeName: String,
    private val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    private val migrationsProducer: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope,
) : ReadOnlyProperty<Context, DataStore<Preferences>> {

    /**
     * Volatile so the unlocked fast-path read sees a store published by another thread. The locked
     * re-check means only one store is ever created.
     */
    @Volatile
    private var cachedStore: DataStore<Preferences>? = null
    private val lock = Any()

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        return cachedStore ?: synchronized(lock) {
            if (cachedStore == null) {
                // The store and migrations only ever see the application context, never the
                // receiving context.
                val applicationContext = thisRef.applicationContext
                cachedStore = PreferenceDataStoreFactory.create(
                    corruptionHandler = corruptionHandler,
                    migrations = migrationsProducer(applicationContext),
                    scope = scope
                ) { applicationContext.preferencesFile(storeName) }
            }

            cachedStore!!
        }
    }
}
