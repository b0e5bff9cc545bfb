/*
 * Iterator-style contract: a suspending Boolean check a() and an operator next() returning T.
 */
package app.channels

public interface i_2<out T> {

    public operator fun next(): T

    public suspend fun a(): Boolean
}
