/*
 * Reduces a FloatArray right to left with a binary function, but only when the reduced selector
 * matches.
 */
package app.core

@KeepMarker4
internal object FloatReducer {
   @JvmStatic
   fun reduceFloats(i:Int, vararg args:Any?): Any? {
      when (i % (0x4f9f5f50 xor KeySource.key())) {
         3 -> {
            val source: FloatArray = args[0] as FloatArray
            val func: BinaryOp<Any?, Any?, Any?> = args[1] as BinaryOp<Any?, Any?, Any?>
            val last: Int = ArrayIndices.dispatch(84416, source) as Int
            // A negative index from ArrayIndices leaves no starting element, so this throws
            // UnsupportedOperationException.
            if (last < 0) {
               throw UnsupportedOperationException(StringCipher.decode("",
                  KeyMix.mix(CipherSeed.seed(), -4401).toShort(),
                  (CipherSeed.seed() xor 0xffff8187.toInt()).toShort()))
            }
            // folds from the last element towards the first
            var acc: Float = source[last]
            var index: Int = last - 1
            while (index >= 0) {
               // func receives the current element first and the accumulator second; for [1,2,3]
               // with subtraction: 2-3=-1, then 1-(-1)=2.
               acc = (func.invoke(source[index], acc) as Number).toFloat()
               index = Sum.of(index, -1)
            }
            return acc
         }
      }

      // Any other remainder returns null.
      return null
   }
}
