/*
 * Open, empty class extending ChainMiddle; it adds no members or state.
 */
package io.utils

open class ChainLeaf : ChainMiddle()
