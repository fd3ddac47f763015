/*
 * Acts as a Boolean predicate over reflected methods. Synthetic methods are always rejected. When
 * the policy check is on, a method is also rejected if it has one of two specific names and the
 * matching parameter list. Every other method passes. Names are screened by hashCode first and
 * then compared for equality with a built string, so a hash collision alone never matches. The
 * static case forwards an indexed lookup with a fallback to a SparseObjectArray.
 */
package app.core

import java.lang.reflect.Method
import java.util.Arrays

@Keep2
class MethodFilter(gfp: CodePointCategory2) : LambdaBase<Boolean>(1), Dispatchable16<Method, Boolean> {

    @JvmField
    val policy: CodePointCategory2 = gfp

    override fun dispatch(action: Int, vararg parameters: Any?): Any? {
        val code = action % (0x4f9f5f50 xor DispatchKey.value())
        when (code) {
            // Returns true to keep the method and false to reject it.
            1298 -> {
                val method = parameters[0] as Method
                val synthetic = method.isSynthetic
                var ok = true
                if (!synthetic) {
                    // When the policy returns false, only the synthetic check applies.
                    if (policy.dispatch(341254) as Boolean) {
                        val name: String? = method.name
                        var matches = true
                        if (name != null) {
                            val hashCode = name.hashCode()
                            // The hash only chooses which name to compare against; the string
                            // equality below decides the match.
                            if (hashCode != -823812830) {
                                if (hashCode == 231605032 && name == ScrambleDecoder.decode("",
                                        KeyMix.combine(SaltSource.value(), -22066).toShort(),
                                        KeyMix.combine(SaltSource.value(), -23857).toShort())) {
                                    // Matches only when the method takes exactly one String
                                    // parameter.
                                    matches = Arrays.equals(method.parameterTypes, arrayOf<Class<*>>(String::class.java))
                                } else {
                                    matches = false
                                }
                            } else {
                                val s2 = KeyFold.combine(SeedSource.value(), 16394).toShort()
                                val seed = SeedSource.value()
                                if (name == RotateDecoder.decode("", s2, ((31373.inv() and seed) or (seed.inv() and 0x7a8d)).toShort())) {
                                    val parameterTypes = method.parameterTypes
                                    // Matches only when the method takes no parameters; any other
                                    // arity keeps the method.
                                    if (parameterTypes.size != 0) {
                                        matches = false
                                    }
                                } else {
                                    matches = false
                                }
                            }
                        } else {
                            matches = false
                        }
                        // A full name-and-signature match rejects the method.
                        if (matches) {
                            ok = false
                        }
                    }
                } else {
                    ok = false
                }
                return ok
            }
            else -> return super.dispatch(code, *parameters)
        }
    }

    companion object {

        @JvmStatic
        fun dispatchStatic(id: Int, vararg data: Any?): Any? {
            when (id % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val array = data[0] as SparseObjectArray<*>
                    val index = data[1] as Int
                    val fallback = data[2]
                    // The lookup itself, including any use of the fallback, happens in the array's
                    // own dispatch.
                    return array.dispatch(141976, index, fallback)
                }
                else -> return null
            }
        }
    }
}
