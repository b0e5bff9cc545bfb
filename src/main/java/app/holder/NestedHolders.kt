/*
 * Singleton whose nested property is the same instance as NestedSingleton.
 */
package app.holder

object NestedHolders {
    val nested = NestedSingleton

    object NestedSingleton
}
