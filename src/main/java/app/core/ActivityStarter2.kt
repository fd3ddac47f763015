/*
 * Observes emitted values, treats each one as an Intent action string, and starts an activity from
 * the fragment's host activity. onChanged and invoke both pass into dispatchAction, which reduces
 * the op code modulo a key-dependent value and switches on the result. The launch branch rebuilds
 * a class name and a method name one code point at a time, reflectively calls that static method
 * with the int 30, runs two hooks, then starts the activity. The companion's newPair is separate:
 * it splits a Long seed into two ints for a ShiftRegister.
 */
package app.core

import android.content.Intent
import androidx.lifecycle.Observer
import java.lang.reflect.InvocationTargetException

/**
 * 受け取ったアクション文字列でIntentを作り、フラグメントのアクティビティから起動するObserver。
 */
@Keep2
class ActivityStarter2<T>(@JvmField val fragment: CardFragment2) : Observer<T> {
    /**
     * Unmatched reduced codes do nothing, and every path returns null.
     */
    private fun dispatchAction(op: Int, vararg args: Any?): Any? {
        when (op % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                // A non-String argument throws ClassCastException, so the observed T must be a
                // String at runtime.
                val urlView = args[0] as String
                val activity = this.fragment.activity
                // With no attached activity, the whole branch is skipped, including the reflective
                // call and the hooks.
                if (activity != null) {
                    val intent = Intent(urlView)

                    // 呼び出すクラス名を復号する
                    val classKey = (PrimarySeed.get() xor 0x6c82).toShort().toInt()
                    val classOffset = (PrimarySeed.get() xor 0x2d99).toShort().toInt()
                    // The buffer is sized by the source's char count, which is at least the number
                    // of code points the reader can yield.
                    val classNameCodes = IntArray("".length)
                    val classReader = CodePointReader("")
                    var classNameLength = 0
                    while (classReader.hasNext()) {
                        val codePoint = classReader.next()
                        val codec = CodePointCategory.of(codePoint)
                        // Each output code point combines the codec's byte length with the key
                        // plus the current index, minus the offset, so the result depends on
                        // position.
                        classNameCodes[classNameLength] = codec.toCodePoint(
                            Adder.add(classKey + classNameLength, codec.byteLength(codePoint)) - classOffset,
                        )
                        classNameLength++
                    }
                    // A name that does not resolve throws ClassNotFoundException, which nothing
                    // here catches.
                    val targetClass = Class.forName(String(classNameCodes, 0, classNameLength))

                    // 呼び出すメソッド名を復号する
                    val methodKey = Masker.mask(SecondarySeed.get(), -17957).toShort().toInt()
                    val methodNameCodes = IntArray("".length)
                    val methodReader = CodePointReader("")
                    var methodNameLength = 0
                    while (methodReader.hasNext()) {
                        val codePoint = methodReader.next()
                        val codec = CodePointCategory.of(codePoint)
                        val value = codec.byteLength(codePoint)
                        // The shift takes methodKey three times through Adder.add and adds the
                        // index, so each position is shifted differently.
                        val shift = Adder.add(methodKey + methodKey, methodKey) + methodNameLength
                        methodNameCodes[methodNameLength] = codec.toCodePoint(shift + value)
                        methodNameLength++
                    }
                    // getDeclaredMethod finds only a method declared on the class itself that
                    // takes one primitive int, not an inherited one.
                    val declaredMethod = targetClass.getDeclaredMethod(
                        String(methodNameCodes, 0, methodNameLength),
                        Int::class.javaPrimitiveType,
                    )
                    try {
                        declaredMethod.isAccessible = true
                        // The receiver is null, so the target must be static.
                        declaredMethod.invoke(null, 30)
                    } catch (e: InvocationTargetException) {
                        // Rethrows the target's own exception instead of the reflection wrapper; a
                        // null cause would throw NullPointerException here instead.
                        throw e.cause!!
                    }

                    // Both hooks run after the reflective call and before startActivity, so an
                    // exception in any of these steps stops the launch.
                    PreLaunchHook.run()
                    LaunchHook.run()

                    activity.startActivity(intent)
                }
            }

            // Re-enters through invoke under a different op code and forwards only the first
            // argument.
            2723 -> this.invoke(149644, args[0] as String)
        }

        return null
    }

    public operator fun invoke(op: Int, vararg args: Any?): Any? {
        return this.dispatchAction(op, *args)
    }

    override fun onChanged(s: T) {
        this.dispatchAction(148529, s)
    }

    public companion object {
        @JvmStatic
        public fun newPair(op: Int, vararg args: Any?): Any? {
            // Each emitted value is passed as the only argument under one fixed op code.
            when (op % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val seed = args[0] as Long
                    val a: Int = seed.toInt()
                    // The low word becomes a and the high word becomes b; for example, seed
                    // 0x0000000500000007 gives a=7 and b=5.
                    val b: Int = (seed shr 32).toInt()
                    return ShiftRegister(a, b)
                }
            }
            return null
        }
    }
}
