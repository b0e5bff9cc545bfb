/*
 * Holds one shared suppressor, backed by SdkAwareDelegate, as a static JVM field.
 */
package app.throwable.suppression

import ui.compat.SdkAwareDelegate

internal object SuppressorHolder {
  @JvmField
  val suppressor: ThrowableSuppressor = SdkAwareDelegate()
}
