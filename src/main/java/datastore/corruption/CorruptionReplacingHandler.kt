package datastore.corruption

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler

/**
 * A [CorruptionHandler] that replaces the corrupted data with the value produced from the given
 * [CorruptionException].
 *
 * @param produceNewData function used to produce the new data.
 * @param T the generic specific to the DataStore associated with this [CorruptionReplacingHandler].
 */
class CorruptionReplacingHandler<T>(
  private val produceNewData: (CorruptionException) -> T
) : CorruptionHandler<T> {
  /**
   * The value from produceNewData replaces the corrupted data. Any exception it throws propagates
   * to the caller.
   */
  override suspend fun handleCorruption(ex: CorruptionException): T {
    return produceNewData(ex)
  }
}
