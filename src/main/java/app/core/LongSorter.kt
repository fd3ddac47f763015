/*
 * Routes numbered requests to one of two branches: an instance branch that builds a string from a
 * decoded prefix plus a field-length value and passes it on to further support calls, and a static
 * branch that sorts a LongArray in place. Both choose a branch from the remainder of the qualifier
 * modulo a value mixed from KeyState.key(). An unmatched instance remainder goes to the
 * superclass, while an unmatched static remainder does nothing and returns null.
 */
package app.core

import java.util.Arrays

class LongSorter(context: EncoderContext) : CheckDigitEncoder(context) {

    @Throws(EncodeFailure::class, InputFailure::class)
    private fun dispatch(
        qualifier: Int,
        vararg args: Any?
    ): Any? {
        val index = qualifier % (0x4f9f5f50 xor KeyState.key())
        when (index) {
            6 -> {
                val builder = StringBuilder()
                builder.append(
                    PairDecoder.decode(
                        "",
                        KeyFolder.fold(MaskSource.value(), 32450).toShort(),
                        KeyMixer.mix(MaskSource.value(), 801).toShort()
                    )
                )
                // The length is taken before the number is appended, so it marks where the prefix
                // ends; it is passed on together with the builder.
                val length = builder.length
                builder.append(support.call(333822, FIELD_LENGTH, FIELD_LENGTH) as Int)
                call(188018, builder, 8, length)
                return support.call(11512, builder, 48) as String
            }
            else -> return super.call(index, *args)
        }
    }

    @Throws(EncodeFailure::class, InputFailure::class)
    override fun call(
        qualifier: Int,
        vararg args: Any?
    ): Any? = dispatch(qualifier, *args)

    companion object {

        private const val FIELD_LENGTH = 4

        @JvmStatic
        fun dispatchStatic(
            qualifier: Int,
            vararg args: Any?
        ): Any? {
            when (qualifier % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val array = args[0] as LongArray

                    // Arrays with zero or one element are already ordered, so the sort is skipped;
                    // the array is changed in place and null is returned either way.
                    if (array.size > 1) {
                        Arrays.sort(array)
                    }
                }
            }
            return null
        }
    }
}
