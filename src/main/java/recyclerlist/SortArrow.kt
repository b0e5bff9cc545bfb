/*
 * Returns an up arrow for ascending order and a down arrow otherwise.
 */
package recyclerlist

fun sortArrow(ascending: Boolean): String =
    if (ascending) "\u2191" else "\u2193"
