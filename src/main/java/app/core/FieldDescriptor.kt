/*
 * Describes a reflected Field as text. For reduced dispatch code 6 it joins three parts: the
 * formatted field name, a separator rebuilt by a keyed per-character shift, and the internal name
 * of the field's type. Every other code yields null, with no delegation to BaseCard.
 */
package app.core

import java.lang.reflect.Field

class FieldDescriptor(val field: Field) : BaseCard(null) {

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        // Dispatch codes are reduced by a runtime key before matching
        return when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            6 -> {
                val separator = run {
                    val offset = KeyBlend.blend(NonceSource.value(), -21617).toShort()
                    val key = KeyBlend.blend(NonceSource.value(), -11485).toShort()
                    val chars = IntArray("".length)
                    val text = CodePointReader("")
                    var len = 0
                    while (text.hasNext()) {
                        val ch = text.next()
                        val codec = GlyphCodec.forChar(ch)
                        // Each separator code joins offset plus position with the input code, then
                        // combines the result with key. Both values come from NonceSource through
                        // KeyBlend, each with a different constant.
                        chars[len] = codec.fromCode(
                            IntSum.sum(IntJoin.join(IntSum.sum(offset.toInt(), len), codec.toCode(ch)), key.toInt())
                        )
                        len += 1
                    }
                    String(chars, 0, len)
                }
                "${Formats.toFieldName(field.name)}$separator${field.type.internalName()}"
            }
            else -> null
        }
    }
}
