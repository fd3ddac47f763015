/*
 * Builds the path-and-query form of a RequestUrl for one reduced selector, and returns null for
 * every other selector.
 */
package app.core

object UriQuery {
    fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x4F9F5F50.toInt() xor KeyState.key())) {
            1 -> {
                val url = os[0] as RequestUrl
                val path = url.dispatch(3859) as String
                // A null query yields the bare path, while any other query, even an empty one, is
                // joined after a ?. For example, path /a with query "" gives /a?.
                val query = url.dispatch(283962) as String?
                return if (query != null) "$path?$query" else path
            }
        }
        return null
    }
}
