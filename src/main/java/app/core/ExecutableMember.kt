/*
 * ExecutableMember wraps a reflective Member together with its raw Type and an optional raw Class,
 * and exposes them through a remainder-keyed dispatch. The full type-argument list is built once,
 * in init. The dispatch can also report a wrong argument count through ServiceWrapper, and it
 * checks that a receiver belongs to the member's declaring class, throwing
 * IllegalArgumentException with a run-time decoded message when it does not.
 */
package app.core

import java.lang.reflect.Member
import java.lang.reflect.Type
import kotlin.jvm.internal.DefaultConstructorMarker

@KeepName
sealed class ExecutableMember<M : Member>(
    @KeepName @JvmField val member: M,
    @KeepName @JvmField val rawType: Type,
    @KeepName @JvmField val rawClass: Class<*>?,
    types: Array<Type>,
) : MemberAccessor2<M> {
    @KeepName
    @JvmField
    val typeArguments: List<Type>

    /**
     * Takes a DefaultConstructorMarker that is ignored and forwards to the primary constructor.
     */
    constructor(member: M, rawType: Type, rawClass: Class<*>?, types: Array<Type>, marker: DefaultConstructorMarker?) :
        this(member, rawType, rawClass, types)

    init {
        typeArguments =
            if (rawClass != null) {
                // With rawClass String and types [Int], the list becomes [String, Int]; when
                // rawClass is null, it is only [Int].
                listOf(rawClass, *types)
            } else {
                types.toList()
            }
    }

    private fun dispatchAccessor(i: Int, vararg os: Any?): Any? =
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            0x0000000000000001 -> {
                // Hands the member and the argument array to ServiceWrapper to report an
                // argument-count failure; this branch returns null.
                ServiceWrapper.failArgumentCount(0x0000000000001E39, this, os[0] as Array<Any?>)
                null
            }
            0x0000000000000002 -> {
                val thisArg: Any? = os[0]
                // A null receiver, or one that is not an instance of the declaring class, falls
                // through to the throw.
                if (thisArg != null && member.declaringClass.isInstance(thisArg)) {
                    null
                } else {
                    val seed = RandomSource.nextInt()
                    // The and/or pair is seed xor 0x6beb, cut to a Short.
                    val offset = ((27627.inv() and seed) or (seed.inv() and 0x6beb)).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.of(c)
                        var addend = codec.decode(c)
                        // The starting sum combines twice the offset with the character position.
                        var sum = OffsetMath.plus(offset + offset, index)
                        // adds addend to sum by carry propagation
                        while (addend != 0) {
                            val partial = sum xor addend
                            addend = (sum and addend) shl 1
                            sum = partial
                        }
                        codes[index] = codec.encode(sum)
                        index = OffsetMath.plus(index, 1)
                    }
                    throw IllegalArgumentException(String(codes, 0, index))
                }
            }
            0x0000000000000262 -> typeArguments
            0x0000000000000353 -> rawType
            0x0000000000000436 -> member
            else -> null
        }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchAccessor(i, *os)
}
