package ui.toast

/**
 * How long a toast stays in view, as Android's short toast.
 */
enum class ToastLength(private val millis: Long) {
    SHORT(2000L);

    fun durationMillis(): Long = millis
}
