/*
 * Forwards a call's outcome to the router. A redirect sends its destination. Otherwise, while
 * cei.dispatch() returns false, a response sends its code and a failure sends 500.
 */
package app.core

/**
 * Forwards call results to the router.
 */
@KeepForUnity
internal class ResultHandler(
    val handler: Router
) : DispatchTarget2<ItemData> {

    override fun dispatch(cei: Call3<*>, fui: Envelope<*>) {
        // Redirects are checked before cei.dispatch(), so they are forwarded regardless of its
        // result.
        if (fui.isRedirect) {
            Log.log("", fui.toString())
            handler.dispatch(fui.destinationLocation)
        } else if (!cei.dispatch()) {
            val errorCode = fui.dispatch()
            handler.dispatch(errorCode)
        }
    }

    override fun onFailure(cei: Call3<*>, e: Throwable) {
        if (!cei.dispatch()) {
            // Report a server error unless the call was cancelled
            handler.dispatch(500)
        }
    }

    companion object {
        fun LongArray.findUnique(pred: Dispatchable16<*, *>): Long? {
            var found: Long? = null
            for (i in indices) {
                val value = get(i)
                if (pred(value) as Boolean) {
                    // A second match returns null at once, so no match and several matches both
                    // give null. For [1, 2, 3], "is even" gives 2 and "is odd" gives null.
                    if (found != null) return null
                    found = value
                }
            }
            return found
        }
    }
}
