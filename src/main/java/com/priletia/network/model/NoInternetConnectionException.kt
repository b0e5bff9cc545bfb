/*
 * IOException subtype with no message, told apart from other I/O failures only by its type.
 */
package com.priletia.network.model

import java.io.IOException

class NoInternetConnectionException : IOException()
