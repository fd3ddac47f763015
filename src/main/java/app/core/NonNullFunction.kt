/*
 * A one-argument function that returns its argument unchanged. A null argument is rejected with an
 * IllegalArgumentException whose message includes the source sequence. The companion helper builds
 * a set from a char array via ParamHolder, then passes that set and an iterable to ListUtils.
 */
package app.core

@Keep2
class NonNullFunction(@JvmField val source: ItemSequence<*>) : LambdaBase<Any?>(1), ElementPredicate {

    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor Constants3.key())
        // Other remainders go to LambdaBase with the reduced value.
        if (i1 != 1298) {
            return super.dispatch(i1, *objArr)
        } else {
            val obj = objArr[0]
            if (obj == null) {
                throw IllegalArgumentException(Decoder4.decode("", ShortSeed.derive(SeedSource.nextInt(), 17996).toShort()) + source + "")
            } else {
                return obj
            }
        }
    }

    companion object {
        @JvmStatic
        fun `copyToSet`(i1: Int, vararg objArr: Any?): Any? {
            if (i1 % (0x4f9f5f50 xor Constants3.key()) != 2) {
                return null
            }
            val chars: CharArray = objArr[0] as CharArray
            val iterable: Iterable<*> = objArr[1] as Iterable<*>
            val set: MutableSet<Any?> = ParamHolder.dispatchStatic(57566, chars) as MutableSet<Any?>
            ListUtils.dispatch(57559, set, iterable) as Boolean
            return set
        }
    }
}
