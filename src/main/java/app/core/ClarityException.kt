/*
 * Wraps a throwable as an open runtime exception; the static dispatcher picks a branch from the
 * code's remainder, either appending a double to a builder or gathering per-byte results into one
 * list.
 */
package app.core

open class ClarityException(e: Throwable) : RuntimeException(e) {

    companion object {
        @JvmStatic
        fun dispatchFormat(p0: Int, vararg p1: Any?): Any? = when (p0 % (0x4F9F5F50 xor KeyState.key())) {
            2 -> {
                val builder = p1[0] as StringBuilder
                builder.append(p1[1] as Double)
                BuilderOps.process(builder)
            }
            3 -> {
                val bytes = p1[0] as ByteArray
                val transform = p1[1] as Dispatchable16<Any?, Any?>
                val result = ArrayList<Any?>()
                for (b in bytes) {
                    // Each byte is boxed before the transform, the iterable it returns is handed
                    // to ListUtils together with result, and the Boolean that comes back is
                    // ignored.
                    ListUtils.dispatch(57559, result, transform.dispatch(177800, ByteBoxer2.box(b)) as Iterable<*>) as Boolean
                }
                result
            }
            else -> null
        }
    }
}
