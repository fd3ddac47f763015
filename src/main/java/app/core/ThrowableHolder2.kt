/*
 * Holds an optional Throwable whose equality and hash follow its cause. A static helper filters a
 * LongArray by predicate rejection, and both dispatch methods map reduced codes to these members
 * and return null otherwise.
 */
package app.core

class ThrowableHolder2(@JvmField val cause: Throwable?) {
    override fun equals(other: Any?) = other is ThrowableHolder2 && cause == other.cause
    /**
     * A null cause hashes to 0, and two holders with null causes compare equal.
     */
    override fun hashCode() = cause?.hashCode() ?: 0
    override fun toString() = (RetryOnError.decodeString("", (RandomSource.nextInt() xor 0x32db).toShort()) + cause + "")

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor KeyState.key())) {
            1749 -> equals(args[0])
            2175 -> hashCode()
            3460 -> toString()
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val array = args[0] as LongArray
                    val predicate = args[1] as Dispatchable16<*, *>
                    array.filterOut(predicate)
                }
                else -> null
            }
        }

        // Keeps the elements the predicate rejects.
        fun LongArray.filterOut(predicate: Dispatchable16<*, *>): Collection<Long> {
            val dest = ArrayList<Long>()
            // For [1, 2, 3] with a predicate accepting only 2, the result is [1, 3]. An empty
            // array yields an empty list.
            for (e in this) if (!((predicate.dispatch(85712, e)) as Boolean)) dest.add(e)
            return dest
        }
    }
}
