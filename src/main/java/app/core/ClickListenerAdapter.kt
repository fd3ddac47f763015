/*
 * Handles view clicks by sending them into a private selector switch, and offers a static selector
 * switch for a file helper and a reflection check. handleClick, dispatch and dispatchUtil each
 * pick a branch from the remainder of their integer selector divided by a value built from
 * KeyState.value(), so the branch that runs depends on that state at call time. The click branch
 * works on the counter of the owner, which must also be a CounterHost. The static type branch
 * walks a reflected Type recursively and throws for Type kinds it does not handle.
 */
package app.core

import android.view.View
import java.io.File
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

/**
 * owner is read again on every click; a ClickHost that is not also a CounterHost makes the click
 * branch throw ClassCastException.
 */
@KeepName
open class ClickListenerAdapter(@JvmField val owner: ClickHost) : View.OnClickListener {

    private fun handleClick(i: Int, vararg os: Any?): Any? {
        // Both operands are Ints, so the remainder keeps the sign of i; a negative selector can
        // never equal the positive case label and falls through to return null.
        when (i % (0x4f9f5f50 xor KeyState.value())) {
            2731 -> {
                val view = os[0] as View?

                val counter = (owner as CounterHost).counter
                // The current counter value is read before dispatching, and the counter receives
                // selector 118971 with SumOps.sum of that value and -1.
                counter.dispatch(118971, SumOps.sum(counter.value, -1))
                return null
            }
        }
        return null
    }

    open fun dispatch(i: Int, vararg os: Any?): Any? {
        return handleClick(i, *os)
    }

    override fun onClick(view: View?) {
        // The clicked View travels as the first vararg so the branch can read it from os[0]; any
        // result is dropped because onClick returns nothing.
        handleClick(302017, view)
    }

    companion object {
        @JvmStatic
        fun dispatchUtil(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.value())) {
                3 -> {
                    val file = os[0] as File
                    val str = os[1] as String

                    // The string is turned into a File before both Files go to FileOps with
                    // selector 214875; a null result passes through the nullable cast, while a
                    // non-File result throws ClassCastException.
                    return FileOps.call(214875, file, File(str)) as File?
                }
                2 -> {
                    val type = os[0] as Type?

                    var hasTypeVariable = false
                    // A plain Class leaves hasTypeVariable false, so a raw or non-generic type
                    // reports false with no recursion.
                    if (type !is Class<*>) {
                        if (type is ParameterizedType) {
                            val arguments = type.actualTypeArguments
                            var index = 0
                            while (index < arguments.size) {
                                // Each type argument is checked through dispatchUtil with selector
                                // 241733, and the loop stops at the first true. For arguments
                                // (String, T) it returns true only after the second check,
                                // provided that call lands in this branch. Only the arguments are
                                // inspected, never the raw type.
                                if (dispatchUtil(241733, arguments[index]) as Boolean) {
                                    hasTypeVariable = true
                                    break
                                }
                                index = AddOps.add(index, 1)
                            }
                        } else if (type is GenericArrayType) {
                            hasTypeVariable = dispatchUtil(241733, type.genericComponentType) as Boolean
                        } else if (type is TypeVariable<*>) {
                            // Type variables and wildcards both report true without their bounds
                            // being examined.
                            hasTypeVariable = true
                        } else if (type is WildcardType) {
                            hasTypeVariable = true
                        } else {
                            // Decodes the obfuscated message text
                            val typeName = if (type == null) {
                                val key = (NonceSource.value() xor 0x19e4).toShort().toInt()
                                val codes = IntArray("".length)
                                val reader = CodePointReader("")
                                var length = 0
                                while (reader.hasNext()) {
                                    val codePoint = reader.nextCodePoint()
                                    val codec = CharCodec.forCodePoint(codePoint)
                                    codes[length] = codec.encode(AddOps.add(PlusOps.plus(key, key), length) + codec.decode(codePoint))
                                    length++
                                }
                                String(codes, 0, length)
                            } else {
                                // For a non-null Type this is the name of its implementing class,
                                // not of the type it describes.
                                type.javaClass.name
                            }
                            val prefix = run {
                                val key = KeyBlend.blend(KeyState.value(), 31562).toShort().toInt()
                                val codes = IntArray("".length)
                                val reader = CodePointReader("")
                                var length = 0
                                while (reader.hasNext()) {
                                    val codePoint = reader.nextCodePoint()
                                    val codec = CharCodec.forCodePoint(codePoint)
                                    val doubled = key + key
                                    codes[length] = codec.encode(codec.decode(codePoint) - (doubled + length))
                                    length++
                                }
                                String(codes, 0, length)
                            }
                            val message = StringBuilder().append(prefix).append(type)
                                .append(LabelDecoder.decode("", (NonceSource.value() xor 0x6778).toShort()))
                                .append(typeName).toString()
                            // Reached for null and for any Type that is not a Class,
                            // ParameterizedType, GenericArrayType, TypeVariable or WildcardType.
                            throw IllegalArgumentException(message)
                        }
                    }

                    return hasTypeVariable
                }
            }
            return null
        }
    }
}
