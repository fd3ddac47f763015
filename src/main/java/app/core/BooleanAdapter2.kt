/*
 * Reads Boolean values from a Reader2 token stream and passes Boolean values to a Converter. Each
 * operation is reached through an integer selector, reduced modulo a value derived from
 * KeyState.key(), and the remainder picks the branch. invoke forwards to readBoolean, which hands
 * remainders it does not handle to the TextCodec superclass. The companion adds a registry helper
 * and a filter over short arrays.
 */
package app.core

import com.google.gson.stream.JsonToken
import java.util.ArrayList

@Keep2
open class BooleanAdapter2 : TextCodec<Boolean>() {
    private fun readBoolean(i: Int, vararg objArr: Any?): Any? {
        var result: Boolean? = null
        // The remainder, not the raw selector, chooses the branch and is what gets forwarded to
        // the superclass.
        val i1 = i % (0x4F9F5F50 xor KeyState.key())
        when (i1) {
            1 -> {
                val reader = objArr[0] as Reader2
                // The returned token decides how the value is read. A NULL token is consumed by a
                // second call and yields null. A STRING token goes through parseBoolean, so any
                // text other than "true" (ignoring case) becomes false. Any other token is read
                // directly as a Boolean.
                val token = reader.invoke(191867) as JsonToken?
                if (token === JsonToken.NULL) {
                    reader.invoke(268605)
                    result = null
                } else {
                    result = if (token === JsonToken.STRING) {
                        java.lang.Boolean.parseBoolean(reader.invoke(153496) as String?)
                    } else {
                        reader.invoke(99772) as Boolean
                    }
                }

            }
            // The Converter's result is discarded and result stays null, so this branch returns
            // null.
            8 -> {
                (objArr[0] as Converter).dispatch(364526, objArr[1] as Boolean?) as Converter?
            }
            // Re-enters invoke with another selector, so the value depends on which branch that
            // selector reduces to.
            6 -> return invoke(211036, objArr[0] as Reader2) as Boolean?
            else -> return super.invoke(i1, *objArr)
        }
        return result
    }


    override fun invoke(i: Int, vararg objArr: Any?): Any? {
        return readBoolean(i, *objArr)
    }

    companion object {

        @JvmStatic
        fun dispatchStatic(i: Int, vararg objArr: Any?): Any? {
            when (i % (0x4F9F5F50 xor KeyState.key())) {
                9 -> {
                    val registry = objArr[0] as AdapterRegistry
                    // Passes the registry together with AdapterDefaults.get() to RegistryCalls and
                    // returns its result as an AdapterRegistry.
                    return RegistryCalls.invokeStatic(211041, registry, AdapterDefaults.get()) as AdapterRegistry?
                }
                10 -> {
                    val shorts = objArr[0] as ShortArray
                    // Keeps only the shorts for which the predicate returns false, in array order,
                    // boxing each element once for the test and again for the list; an empty array
                    // gives an empty list.
                    val predicate = objArr[1] as Dispatchable16<*, *>
                    return ArrayList<Short>().apply {
                        for (element in shorts) {
                            val matches = predicate.dispatch(78038, ShortBoxes.box(element))
                            if (!(matches as Boolean)) add(ShortBoxes.box(element))
                        }
                    }
                }
                else -> return null
            }
        }
    }
}
