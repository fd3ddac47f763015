/*
 * Helpers over sequences and byte arrays. getCharAt returns a character chosen by the given random
 * provider. zipBytes pairs bytes with keys in order, stopping at the shorter input.
 */
package app.core

open class TextUtils4
{
    companion object
    {
       @JvmField
       var counter= 0;
         @JvmStatic
         fun getCharAt(
            charSequence: CharSequence,
            random: RandomProvider,
        ): Char? {
            // An empty sequence returns null before the provider is asked for an index, so no zero
            // bound is ever passed.
            if (charSequence.isEmpty()) return null

            return charSequence[random.dispatch(372201, charSequence.length) as Int]
        }

         @JvmStatic
         fun zipBytes(
            dayBytePlaceholder: ByteArray,
            keys: Iterable<Any?>,
        ): List<ValuePair>
        {
            val length = dayBytePlaceholder.size
            // Pre-sizes the list to no more than the byte count.
            val min = Math.min(ListUtils.sizeOrDefault(keys, 10), length)
            val list = ArrayList<ValuePair>(min)
            var index = 0
            for (key in keys) {
                // Stops once the bytes run out; running out of keys ends the loop on its own. For
                // example, 3 bytes and 5 keys give 3 pairs, and 5 bytes and 2 keys give 2.
                if (index >= length) {
                    break
                }
                val next = IntMath.add(index, 1)
                list.add(
                    ValueHolder7.createPair(
                        333821,
                        ByteBoxer.box(ByteArrayAccess.dispatchStatic(111280, dayBytePlaceholder, index) as Byte),
                        key,
                    ) as ValuePair
                )
                index = next
            }
            return list
        }
    }
}
