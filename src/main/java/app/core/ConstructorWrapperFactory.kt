/*
 * Wraps a reflected Constructor in a ConstructorFunction and serves as a one-argument function
 * object with a shared instance. Its dispatch handles the wrapping, a class lookup for
 * ConstructorFunction and two text-producing branches, and hands every other reduced code to the
 * base class. The name property reads one of those branches.
 */
package app.core

import java.lang.reflect.Constructor

@Keep2
class ConstructorWrapperFactory : LambdaBase<Any?>(1), Dispatchable16<Constructor<*>, ConstructorFunction> {

    // Maps an operation code, reduced by the runtime dispatch key, to its member.
    private fun dispatchImpl(code: Int, vararg args: Any?): Any? {
        val reducedCode = code % (0x4f9f5f50 xor DispatchKey.value())
        return when (reducedCode) {
            // Fetches the class container for ConstructorFunction through ClassFactory's static
            // dispatch.
            4 -> ClassFactory.dispatchStatic(19191, ConstructorFunction::class.java) as ClassContainer?
            6 -> {
                val shift = KeyFold.of(TertiaryCipherKey.value(), 8365).toShort().toInt()
                val offset = (TertiaryCipherKey.value() xor 0x1818).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val ch = reader.next()
                    val codec = CharCodec.of(ch)
                    // Each code point is moved by shift plus its position and then by offset, so
                    // later positions get a growing shift.
                    codes[length] = codec.encode(IntPlus.of(shift + length, codec.decode(ch)) + offset)
                    length++
                }
                String(codes, 0, length)
            }
            1298 -> {
                val constructor = args[0] as Constructor<*>
                ConstructorFunction(constructor)
            }
            2023 -> {
                val shift = (TertiaryCipherKey.value() xor 0x157b).toShort().toInt()
                val offset = KeyMix.of(TertiaryCipherKey.value(), 23296).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val ch = reader.next()
                    val codec = CharCodec.of(ch)
                    // Works in the opposite direction to the other text branch: shift plus
                    // position, and then offset, are subtracted from each code point.
                    codes[length] = codec.encode(codec.decode(ch) - IntAdd.of(shift, length) - offset)
                    length++
                }
                String(codes, 0, length)
            }
            else -> super.dispatch(reducedCode, *args)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = dispatchImpl(code, *args)

    override val name: String
        get() = dispatchImpl(182362) as String

    companion object {
        @JvmField
        val instance = ConstructorWrapperFactory()
    }
}
