/*
 * Observes a stream of request pairs and turns each one into startActivityForResult on the host
 * fragment's activity. onChanged passes each value into the dispatcher. Case 1 there reads the
 * value as a ValuePair holding an Intent and a request code, and it does nothing when the host
 * returns no activity. Before launching, it finds a class and a static int-taking method by name
 * through reflection and calls the method with 30. It then runs PreLaunch and PreLaunchCheck in
 * that order. The companion holds a static helper that drops leading characters while a predicate
 * holds.
 */
package app.core

import android.content.Intent

import androidx.lifecycle.Observer

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

@Preserved
public class ActivityLauncherObserver<T>(
    @JvmField public val fragmentHost: HostFragment,
) : Observer<Any?> {
    private fun callJNI(i: Int, vararg params: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchKey.current())) {
            1 -> {
                val request = params[0] as ValuePair
                val activity = fragmentHost.getActivity()
                if (activity != null) {
                    val intent = request.first as Intent?
                    val requestCode = (request.second as Number).toInt()
                    val seed = MaskOps.apply(MixSeed.value(), 17108).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        // Each code point is lowered by seed plus its position to build the class
                        // name.
                        codes[index] = codec.encode(codec.decode(codePoint) - (seed + index))
                        index++
                    }
                    // Calls a static method found by reflection with the argument 30 before launching.
                    val targetClass = Class.forName(String(codes, 0, index))
                    // The lookup needs exactly one primitive int parameter, or getDeclaredMethod
                    // throws NoSuchMethodException.
                    val parameterTypes = arrayOf<Class<*>>(Integer.TYPE)
                    val arguments = arrayOf<Any?>(30)
                    val declaredMethod: Method = targetClass.getDeclaredMethod(
                        TextRotor.decode("", MaskOps.apply(MixSeed.value(), 2822).toShort()),
                        *parameterTypes,
                    )
                    try {
                        declaredMethod.isAccessible = true
                        // isAccessible lets a non-public method be called, and the null receiver
                        // means the method must be static.
                        declaredMethod.invoke(null, *arguments)
                    } catch (e: InvocationTargetException) {
                        // Rethrows the method's own exception instead of the reflection wrapper.
                        throw e.cause!!
                    }
                    PreLaunch.run()
                    PreLaunchCheck.run()
                    activity.startActivityForResult(intent, requestCode)
                }
            }

            2723 -> {
                // Case 2723 re-enters the public dispatcher with a fixed code and the same pair.
                dispatch(360679, params[0] as ValuePair)
            }

            else -> return null
        }
        return null
    }

    public fun dispatch(i: Int, vararg params: Any?): Any? {
        return callJNI(i, *params)
    }

    override fun onChanged(value: Any?) {
        callJNI(332705, value)
    }

    public companion object {
        @JvmStatic
        public fun invoke(i: Int, vararg params: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.current())) {
                3 -> {
                    // Case 3 is a drop-while: characters are skipped while the predicate says
                    // true, and the first one it rejects, plus every later one, is kept in order.
                    val chars = params[0] as CharArray
                    val predicate = params[1] as Dispatchable16<*, *>
                    val list = ArrayList<Any?>()
                    val length = chars.size
                    var yielding = 0
                    var index = 0
                    while (index < length) {
                        val c = chars[index]
                        if (yielding != 0) {
                            list.add(c)
                        } else if (!(predicate.dispatch(158615, c) as Boolean)) {
                            list.add(c)
                            // The flag flips once and is never reset, so later characters are kept
                            // even if they match. For example, with a whitespace predicate, the
                            // input " a b" yields a, space, b.
                            yielding = 1
                        }
                        index = PlusOps.sum(index, 1)
                    }
                    list
                }

                else -> null
            }
        }
    }
}
