/*
 * Singleton three-argument function taking two strings and an Int that writes one log entry and
 * returns UnitValue.instance. Only the first string reaches the log; the second is only
 * null-checked, and the Int is read but unused.
 */
package app.core

import kotlin.jvm.internal.Intrinsics

object TriStringCombiner : LambdaBase<UnitValue>(3) , ThreeArgFunction<String, String , Int , UnitValue>{
    private fun combineStrings(i : Int , vararg os : Any?) : Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.value())
        return when(i1){
            513 -> {
                val s = os[0] as String
                val s2 = os[1] as String
                (os[2] as Number).toInt()
                Intrinsics.checkParameterIsNotNull(s , TextReader.read("", KeyMix.mix(KeyBase.value(), -22481).toShort()))
                Intrinsics.checkParameterIsNotNull(s2 , TextRestorer.restore("", KeyFold.fold(KeyState.value(), 8794).toShort()))
                val i2 = KeySource.value()
                // The message is a rebuilt prefix followed by the first string.
                val message = TextShifter.shift("", (i2 xor 0x5c29).toShort(), (KeySource.value() xor 0x30df).toShort()) + s
                val s3 = (KeyState.value() xor 0x3b45).toShort().toInt()
                val s4 = (KeyState.value() xor 0x4864).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var i4 = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val f = Glyph.of(ch)
                    val code = f.code(ch)
                    // Each tag character code is raised by the IntMix combination of s3 and its
                    // index, plus s4.
                    codes[i4] = f.fromCode(IntMix.combine(s3, i4) + code + s4)
                    i4++
                }
                // Log.log gets the rebuilt tag first and the message second; its Int result is
                // cast and discarded.
                Log.log(353009 , String(codes, 0, i4), message) as Int
                // Any code other than 513 falls through to LambdaBase.
                UnitValue.instance
            }
            else -> super.dispatch(i1 , *os)
        }
    }

    override fun dispatch(i : Int , vararg os : Any?) : Any? {return combineStrings(i , *os)}
}
