/*
 * Holds a card identifier string built once per instance and exposes it through cardId, which goes
 * through a selector-based dispatcher that sends unknown selectors on to the parent class. The
 * companion builds TAG from a code-point loop and creates EMPTY once, when the class is loaded.
 */
package app.core

import android.content.Context

@Keep2
class CardWidget2(context: Context) : HeaderCard(context) {
     @Keep2
     @JvmField
     val cardIdValue: String

     init {
          // The identifier is decoded once in the constructor from a text and a mask mixing a seed
          // with a fixed number, so later cardId reads return the stored value without decoding
          // again.
          this.cardIdValue = TextDecoder2.decode("", KeyMask.combine(RandomSeeds.nextSeed(), 24410).toShort())
     }

     private fun dispatchGetter(i: Int, vararg os: Any?): Any? {
          // The selector is reduced modulo a key-derived value; only remainder 1903 is answered
          // here, and every other remainder is passed on to the parent's dispatch with the same
          // arguments.
          when (val i2 = i % (KeyState.key() xor 0x4f9f5f50)) {
               1903 -> {
                    return cardIdValue
               }
               else -> {
                    return super.dispatch(i2, *os)
               }
          }
     }

     override fun dispatch(i: Int, vararg os: Any?): Any? {
          return dispatchGetter(i, *os)
     }

     @Keep2
     override val cardId: String
         get() {
          return dispatchGetter(97828) as String
     }

     companion object {
          @Keep2
          @JvmField
          val TAG: String
          @JvmField
          val EMPTY: NoInstanceHolder2

          init {
               val i7 = RandomSeeds.nextSeed() xor 0x2052
               val s4 = i7.toShort()
               val s5 = s4
               val iArr: IntArray = IntArray("".length)
               val ltl = CharCursor("")
               var i8 = 0
               while (ltl.hasNext()) {
                    val i9 = ltl.nextChar()
                    val f = CodePointCategory.of(i9)
                    val plP = f.byteLength(i9)
                    // Each output code point is the character's byte length combined with twice
                    // the seed-derived short and the loop position, so equal characters at
                    // different positions give different results.
                    iArr[i8] = f.toCodePoint(plP + IntMath2.add(s5 + s5, i8))
                    i8 = CacheLoadTask.add(i8, 1)
               }
               TAG = String(iArr, 0, i8)
               EMPTY = NoInstanceHolder2(null)
          }
     }
}
