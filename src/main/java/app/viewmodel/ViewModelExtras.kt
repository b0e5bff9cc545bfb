package app.viewmodel

/**
 * Base for the values handed to a factory when it creates a view model; every lookup goes through
 * get.
 */
abstract class ViewModelExtras {
    val extras: Map<Key<*>, Any?> = mutableMapOf()

    /**
     * Empty (and immutable) [ViewModelExtras] that hold no values.
     */
    public class Empty private constructor() : ViewModelExtras() {
        // Always null, for any key.
        override fun <T> get(key: Key<T>): T? = null
        companion object {
            val EMPTY = Empty()
        }
    }

    /**
     * Returns the value to which the specified [key] is mapped or `null` if the key is unknown.
     */
    public abstract operator fun <T> get(key: Key<T>): T?

    /**
     * Key for elements in [ViewModelExtras]
     */
    interface Key<T>
}
