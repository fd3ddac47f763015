/*
 * Exception whose message is produced by a private dispatch branch, while its companion routes an
 * id to TypeResolver2.resolveType. Both reduce the id modulo 0x4f9f5f50 xor KeyState.key(), and
 * unmatched remainders yield null.
 */
package app.core

import java.lang.reflect.Type
import java.util.HashSet

class TypeResolutionException : Exception() {
    companion object {
        @JvmStatic fun invokeStatic(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val context = args[0] as Type
                    val contextRawType = args[1] as Class<*>
                    val toResolve = args[2] as Type
                   // A fresh HashSet is passed on each call, so no set contents carry over from
                   // one resolution to the next.
                   return TypeResolver2.resolveType(context, contextRawType, toResolve, HashSet())
                }
            }
            return null
        }
    }

    /**
     * The message is computed anew on each read by dispatching 226386 through invoke, and is null
     * when that id does not reach branch 3.
     */
    override val message: String?
        get() = invoke(226386) as String?

    private operator fun invoke(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {return StringCodec.decode("", IntOps.combine(RandomSource3.nextLong().toInt(), -27831).toShort())
            }
        }
        return null
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return invoke(id, *args)
    }
}
