/*
 * Observes a LiveData value and, on one selector branch, opens a time picker on the owning
 * fragment for the received CardPayHandle. The companion also applies an ImageView tint across API
 * levels. It also runs a two-stage reflective setup. First it decodes a class and method name and
 * calls that static method with three ints to get a Boolean flag. Then it decodes two string
 * arguments, a second class, its method name and two parameter types, and calls that static method
 * with the strings and the flag. Exceptions thrown inside either target are rethrown as themselves
 * rather than wrapped.
 */
package app.core

import android.content.res.ColorStateList
import android.os.Build
import android.widget.ImageView
import androidx.lifecycle.Observer
import java.lang.reflect.InvocationTargetException

@KeepMarker4
class TintObserver<T>(@JvmField val owner: CardFragment2) :
        Observer<Any?> {

    private fun dispatchCall(arg1: Int, vararg args: Any?): Any? {
        // Only remainder 2723 acts, and the observed value must then be a CardPayHandle or the
        // cast throws. Other remainders do nothing.
        return when (arg1 % (0x4f9f5f50 xor KeyState.key())) {
            2723 -> {
                val handle = args[0] as CardPayHandle
                owner.launchTimePicker(handle)
                null
            }
            else -> null
        }
    }

    fun handleCall(arg1: Int, vararg args: Any?): Any? {
        return dispatchCall(arg1, *args)
    }

    override fun onChanged(value: Any?) {
        dispatchCall(255965, value)
    }

    companion object {
        @JvmStatic
        fun applyTint(arg1: Int, vararg args: Any?): Any? {
            return when (arg1 % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val rootView = args[0] as ImageView
                    val tintColor = args[1] as ColorStateList?
                    if (Build.VERSION.SDK_INT >= 21) {
                        rootView.imageTintList = tintColor
                        // On API 21 only, the current drawable is set again after the tint is
                        // applied. A stateful drawable first gets the view's drawable state, so
                        // the reapplied drawable picks up the tint.
                        if (Build.VERSION.SDK_INT == 21) {
                            val drawable = rootView.drawable
                            // The refresh needs both a tint list and a tint mode. Passing a null
                            // tint therefore skips it.
                            val hasTint = rootView.imageTintList != null && rootView.imageTintMode != null
                            if (drawable != null && hasTint) {
                                if (drawable.isStateful) {
                                    drawable.state = rootView.drawableState
                                }
                                rootView.setImageDrawable(drawable)
                            }
                        }
                    } else if (rootView is RestrictedDispatcher3) {
                        rootView.handleCall(234494, tintColor)
                    }
                    null
                }
                else -> null
            }
        }

        /**
         * Reads a flag through one reflected method and hands it, together with two
         * decoded strings, to a second reflected method.
         */
        @JvmStatic
        @Throws(Throwable::class)
        fun runReflectiveSetup() {
            // Key and mask for the first class name. Each code point is rebuilt from the key, its
            // position and the mask.
            val flagClassKey = BitXor.of(KeySeed.key(), -22825).toShort().toInt()
            val flagClassMask = (KeySeed.key() xor 0xffffa629.toInt()).toShort().toInt()
            val flagClassCodes = IntArray("".length)
            val flagClassReader = CodePointReader("")
            var flagClassLength = 0
            while (flagClassReader.hasNext()) {
                val point = flagClassReader.next()
                val codec = CharCodec.forChar(point)
                val code = codec.toCode(point)
                flagClassCodes[flagClassLength] =
                        codec.fromCode(IntPlus.of(IntPlus.of(flagClassKey, flagClassLength) + code, flagClassMask))
                flagClassLength = IntPlus.of(flagClassLength, 1)
            }
            val clazz = Class.forName(String(flagClassCodes, 0, flagClassLength))
            // The flag method is looked up by three int parameters and called statically with 2,
            // 561997 and 0. Its result must be a Boolean, or the cast after the call throws.
            val parameterTypes = arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java)
            val parameters = arrayOf<Any?>(2, 561997, 0)
            val flagMethod = clazz.getDeclaredMethod(
                    CodedString.decode("", IntXor.of(KeySeed.key(), -5776).toShort(),
                            BitXor.of(KeySeed.key(), -22906).toShort()),
                    *parameterTypes
            )
            val result = try {
                // setAccessible lets a non-public declared method be called.
                flagMethod.setAccessible(true)
                flagMethod.invoke(null, *parameters)
            } catch (e: InvocationTargetException) {
                // Rethrows the exception thrown by the target method itself instead of the
                // reflection wrapper.
                throw e.cause!!
            }
            val flag = result as Boolean

            // First string argument: each code point is lowered by an offset built from the key
            // and its position.
            val firstKey = MaskXor.of(KeySeed.key(), -4437).toShort().toInt()
            val firstCodes = IntArray("".length)
            val firstReader = CodePointReader("")
            var firstLength = 0
            while (firstReader.hasNext()) {
                val point = firstReader.next()
                val codec = CharCodec.forChar(point)
                val code = codec.toCode(point)
                val shift = IntAdd.of((firstKey and firstKey) + (firstKey or firstKey), firstKey)
                firstCodes[firstLength] = codec.fromCode(code - ((shift and firstLength) + (shift or firstLength)))
                firstLength++
            }
            val firstArgument = String(firstCodes, 0, firstLength)
            // Second string argument, decoded with two shorts derived from KeyMask.key().
            val secondArgument = CipherText.decode("", BitXor.of(KeyMask.key(), 10023).toShort(),
                    IntXor.of(KeyMask.key(), 8651).toShort())

            val targetKey = IntXor.of(KeySource.key(), 16387).toShort().toInt()
            val targetCodes = IntArray("".length)
            val targetReader = CodePointReader("")
            var targetLength = 0
            while (targetReader.hasNext()) {
                val point = targetReader.next()
                val codec = CharCodec.forChar(point)
                val code = codec.toCode(point)
                var sum = IntSum.of(targetKey, targetKey)
                var carry = targetKey
                // Adds carry into sum bit by bit: XOR gives the sum without carries, and AND
                // shifted left gives the next carry, repeated until no carry is left. Example: sum
                // 5, carry 3 becomes 6/2, then 4/4, then 0/8, then 8/0, giving 8.
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                val shift = IntSum.of(sum, targetLength)
                // (a and b) + (a or b) equals a + b, so each code point is raised by shift.
                // Example: shift 4, code 9 gives 0 + 13 = 13.
                targetCodes[targetLength] = codec.fromCode((shift and code) + (shift or code))
                targetLength = IntPlus.of(targetLength, 1)
            }
            val targetClass = Class.forName(String(targetCodes, 0, targetLength))
            // Three parameter slots: two come from decoded class names, and the last is boolean to
            // match the flag argument.
            val targetParameterTypes = arrayOfNulls<Class<*>>(3)

            val firstTypeKey = MaskXor.of(KeyState.key(), 155).toShort().toInt()
            val firstTypeCodes = IntArray("".length)
            val firstTypeReader = CodePointReader("")
            var firstTypeLength = 0
            while (firstTypeReader.hasNext()) {
                val point = firstTypeReader.next()
                val codec = CharCodec.forChar(point)
                val code = codec.toCode(point)
                var sum = IntSum.of(firstTypeKey, firstTypeKey)
                var carry = firstTypeLength
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                firstTypeCodes[firstTypeLength] = codec.fromCode(IntPlus.of(sum, code))
                // (n and 1) + (n or 1) equals n + 1, so the write index advances by one per code
                // point.
                firstTypeLength = (firstTypeLength and 1) + (firstTypeLength or 1)
            }
            targetParameterTypes[0] = Class.forName(String(firstTypeCodes, 0, firstTypeLength))

            val secondTypeSeed = KeySource.key()
            // (s or m) and (s.inv() or m.inv()) equals s xor m, so the key is the seed XOR 0x678f,
            // truncated to a short.
            val secondTypeKey = ((secondTypeSeed or 0x678f) and (secondTypeSeed.inv() or 26511.inv())).toShort().toInt()
            val secondTypeCodes = IntArray("".length)
            val secondTypeReader = CodePointReader("")
            var secondTypeLength = 0
            while (secondTypeReader.hasNext()) {
                val point = secondTypeReader.next()
                val codec = CharCodec.forChar(point)
                secondTypeCodes[secondTypeLength] = codec.fromCode(
                        codec.toCode(point) - IntPlus.of((secondTypeKey and secondTypeKey) + (secondTypeKey or secondTypeKey), secondTypeLength))
                // Increments secondTypeLength by one with the same add-with-carry loop used for
                // the earlier sums.
                var carry = 1
                while (carry != 0) {
                    val partial = secondTypeLength xor carry
                    carry = (secondTypeLength and carry) shl 1
                    secondTypeLength = partial
                }
            }
            targetParameterTypes[1] = Class.forName(String(secondTypeCodes, 0, secondTypeLength))
            // Boolean::class.java is the primitive boolean class, so the target's third parameter
            // must be a primitive boolean for the lookup to succeed.
            targetParameterTypes[2] = Boolean::class.java

            val targetArguments = arrayOf<Any?>(firstArgument, secondArgument, flag)
            val nameSeed = KeyMask.key()
            val targetMethod = targetClass.getDeclaredMethod(
                    MaskedString.decode("", ((nameSeed or 0x59ea) and (nameSeed.inv() or 23018.inv())).toShort()),
                    *targetParameterTypes
            )
            try {
                targetMethod.setAccessible(true)
                // Called statically with a null receiver, and its return value is not used.
                targetMethod.invoke(null, *targetArguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }
    }
}
