/*
 * Builds this HeaderCard subclass's text values when it loads. The companion initializer assembles
 * TAG from code points shifted by two short keys. The instance initializer derives cardId through
 * TextDecoder2. Both the overriding cardId getter and invoke go through dispatch. dispatch reduces
 * the selector modulo a value mixed from KeyState.key(), then either returns the stored cardId or
 * forwards the reduced selector to the superclass.
 */
package app.core

import android.content.Context

import org.jetbrains.annotations.NotNull

@KeepMarker4
class CardView3(@KeepMarker4 @NotNull context: Context) : HeaderCard(context) {
    @NotNull
    @KeepMarker4
    override val cardId: String get() = dispatch(113176) as String
    companion object {
        @NotNull @KeepMarker4
        @JvmField
        val TAG: String

        init {
            // Two shorts drawn from RandomSource and xored with constants become the per-character
            // subtraction and addition offsets in the loop below.
            val s = ShortMath.xor(RandomSource.nextInt(), 15926).toShort()
            val s1 = ShortMath2.xor(RandomSource.nextInt(), 751).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var n = 0
            while (cursor.hasNext()) {
                val cp = cursor.next()
                val category = CodePointCategory.of(cp)
                codes[n] = category.charOf(category.codeOf(cp) - ((s.toInt() and n) + (s.toInt() or n)) + s1)
                // (n and 1) + (n or 1) equals n + 1 (n = 2 gives 0 + 3 = 3), so after the loop n
                // is the count of characters handed to String.
                n = (n and 1) + (n or 1)
            }
            TAG = String(codes, 0, n)
        }
    }

    @KeepMarker4
    @NotNull
    @JvmField
    val cardId: String

    init {
        val seed = SeedProvider.nextInt()
        // With seed = 0, the first short key is ((26120 and 0) or (-1 and -26121)) = -26121, the
        // complement of seed xor 26120.
        cardId = TextDecoder2.decode("", (((-26121).inv() and seed) or (seed.inv() and 0x6608.inv())).toShort(), (ShortMath.xor(SeedProvider.nextInt(), -26171)).toShort())
    }

    // Resolves a selector id to the matching member implementation; unknown ids go to the superclass.
    private fun dispatch(i: Int, vararg os: Any?): Any? = when (val i1 = i % (0x4f9f5f50 xor KeyState.key())) {
        1903 -> {
            cardId
        }
        else -> {
            // The superclass receives the already reduced selector i1, not the caller's raw i.
            super.invoke(i1, *os)
        }
    }
    override operator fun invoke(i: Int, vararg os: Any?): Any? = dispatch(i, *os)
}
