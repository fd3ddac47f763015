/*
 * Zips two short arrays into a list of pairs, one per index, using ValueHolder7.createPair with
 * the first array's value on the left. Remainder 1 does the work after both arrays pass null
 * checks, and any other remainder returns null.
 */
package app.core

import java.util.ArrayList
import kotlin.jvm.internal.Intrinsics

object ShortZipper {
    @JvmStatic
    fun zipShorts(code:Int ,vararg args:Any?):Any?{
        val opcode = code % (0x4f9f5f50 xor RuntimeSeed.value())
        when(opcode){
            1->{
                val first = args[0] as ShortArray?
                val second = args[1] as ShortArray?
                Intrinsics.checkParameterIsNotNull(first, ParamDecoder.decode("", KeyFold.fold(RuntimeSeed.value(), 10196).toShort()))
                Intrinsics.checkParameterIsNotNull(
                    second,
                    ContentChangeObserver.decode(
                        "",
                        (TextSeed.value() xor 0x6b9e).toShort(),
                        KeyMix.mix(TextSeed.value(), 19526).toShort()
                    )
                )
                // The shorter length wins and surplus elements are dropped. For example, [1, 2, 3]
                // with [7, 8] gives two pairs, (1, 7) and (2, 8).
                val size = minOf(first!!.size, second!!.size)
                val result = ArrayList<Pair<*, *>?>(size)
                for (index in 0 until size) {
                    val left = first[index]
                    val right = second[index]
                    result.add(ValueHolder7.createPair(333821, left, right) as Pair<*, *>?)
                }
                return result

            }
        }

        return null
    }
}
