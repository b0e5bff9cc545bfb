package datastore.corruption

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler

/**
 * A [CorruptionHandler] that throws the [CorruptionException].
 *
 * @param T the generic specific to the DataStore associated with this
 * [CorruptionThrowingHandler].
 */
class CorruptionThrowingHandler<T> : CorruptionHandler<T> {
  /**
   * Rethrows the same exception, so the DataStore operation fails instead of recovering.
   */
  override suspend fun handleCorruption(ex: CorruptionException): T {
    throw ex
  }
}
