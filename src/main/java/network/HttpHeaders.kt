/*
 * Collects header values under lower-cased names, so that names differing only in case share one
 * list, with repeated values appended in order.
 */
package network

class HttpHeaders {
    var headers = mutableMapOf<String, MutableList<String>>()

    fun addHeader(name: String, value: String) {
        val lowerName = name.lowercase()
        if (headers.containsKey(lowerName)) {
            headers[lowerName]?.add(value)
        } else {
            headers[lowerName] = mutableListOf(value)
        }
    }

    /**
     * These constants keep mixed case, so lowercase them before looking them up in headers.
     */
    companion object {
        const val ACCEPT_LANGUAGE = "Accept-Language"
        const val COOKIE = "Cookie"
        const val SET_COOKIE = "Set-Cookie"
        const val CONTENT_TYPE = "Content-Type"
        const val CONTENT_DISPOSITION = "Content-Disposition"
    }
}
