/*
 * Declares a builder over ProtoMessage3 and a static helper that returns the sole element of a
 * LongArray.
 */
package app.core

@Keep
class LongValueExtractor private constructor() :
    AbstractBuilder<ProtoMessage3, LongValueExtractor>(ProtoMessage3.defaultInstance(249409) as ProtoMessage3),
    Invoker32 {

    constructor(map: ResourceIdMap) : this()

    companion object {

        @JvmStatic
        fun singleLongOrNull(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                3 -> {
                    val ls = os[0] as LongArray
                    // Empty and multi-element arrays both give null; [7] gives 7.
                    return if (ls.size == 1) ls[0] else null
                }
                else -> return null
            }
        }
    }
}
