/*
 * Open, empty class that ChainMiddle extends; it holds no members or state.
 */
package io.utils

open class ChainBase
