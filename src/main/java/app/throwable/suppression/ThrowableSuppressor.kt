/*
 * Attaches a suppressed exception to its cause through a reflectively found
 * Throwable.addSuppressed. If the runtime lacks that method, the safe call does nothing.
 * Subclasses may override this and the reporter, which defaults to a new DefaultPlatformDelegate
 * on each call.
 */
package app.throwable.suppression

import java.lang.reflect.Method
import platform.DefaultPlatformDelegate
import platform.PlatformDelegate

open class ThrowableSuppressor {
  open fun addSuppressed(cause: Throwable, exception: Throwable) {
    SuppressedMethods.addSuppressedMethod?.invoke(cause, exception)
  }

  open fun getReporter(): PlatformDelegate {
    return DefaultPlatformDelegate()
  }

  // Throwable members looked up by reflection; null where the runtime lacks them.
  object SuppressedMethods {
    /**
     * Found once when the object is first used. It must be named addSuppressed and take exactly
     * one Throwable.
     */
    @JvmField
    val addSuppressedMethod: Method? =
      Throwable::class.java.methods
        .find { method ->
          method.name == "addSuppressed" &&
            method.parameterTypes.singleOrNull() == Throwable::class.java
        }

    @JvmField
    val getSuppressedMethod: Method? =
      Throwable::class.java.methods
        .find { method -> method.name == "getSuppressed" }
  }
}
