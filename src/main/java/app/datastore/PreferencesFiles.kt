/*
 * Maps a store name to its DataStore file, e.g. "x.preferences_pb".
 */
package app.datastore

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

fun Context.preferencesFile(name: String): File {
    return dataStoreFile("$name.preferences_pb")
}
