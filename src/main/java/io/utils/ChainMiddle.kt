/*
 * Open, empty class between ChainBase and ChainLeaf; it adds no members.
 */
package io.utils

open class ChainMiddle : ChainBase()
