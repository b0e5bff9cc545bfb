/*
 * Parses a PreferenceMap protobuf from a stream. Malformed protobuf becomes a CorruptionException,
 * which DataStore routes to its corruption handler. Other IO errors propagate unchanged.
 */
package app.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.PreferencesProto.PreferenceMap
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import java.io.IOException
import java.io.InputStream

internal class PreferencesSerializer {
    companion object {

        @Throws(IOException::class)
        fun readFrom(input: InputStream): PreferenceMap = try {
            PreferenceMap.parseFrom(input)
        } catch (ex: InvalidProtocolBufferException) {
            throw CorruptionException("Unable to parse preferences proto.", ex)
        }
    }
}
