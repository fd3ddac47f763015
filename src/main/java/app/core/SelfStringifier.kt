/*
 * One-argument function that maps any value to its string form, except that the marker object maps
 * to a fixed rebuilt text; codes it does not handle go to LambdaBase.
 */
package app.core

class SelfStringifier(val marker : CollectionView) : LambdaBase<String>(1) , Dispatchable16<Any? , String> {
    private fun describeSelf(i : Int , vararg os : Any?) : Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.value())
        return when(i1){
            1298 -> {
                val o = os[0]
                // The comparison is by identity, so only the very same marker instance gets the
                // fixed text and an equal but distinct object goes through toString. A null
                // argument yields "null", because Kotlin's toString on a nullable value handles
                // null.
                val result : String = if(o === this.marker){
                    val s1 = KeyMix.mix(KeySeed.value(), 8787).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var i2 = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val f = Glyph.of(ch)
                        // Each output code is the input code minus twice s1 plus the character's
                        // index.
                        codes[i2] = f.fromCode(f.code(ch) - IntOps.sum(IntOps.sum(s1, s1), i2))
                        i2 = i2 + 1
                    }
                    String(codes, 0, i2)
                }
                else{
                    (o).toString()
                }
                result
            }
            else -> super.dispatch(i1 , *os)
        }
    }

    override fun dispatch(i : Int , vararg os : Any?) : Any? {return describeSelf(i , *os)}
}
