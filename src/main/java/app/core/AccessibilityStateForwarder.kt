/*
 * Adapts Android's accessibility state callback to an app-level AccessibilityListener. Each state
 * change that reaches onAccessibilityStateChanged goes through the private selector method
 * typeSafe and is then handed to the held listener. Equality and hashing also go through typeSafe
 * and depend only on the wrapped listener, so two forwarders around the same listener compare
 * equal. The companion's static selector holds separate helpers for int arrays and strings.
 */
package app.core

import android.view.accessibility.AccessibilityManager

@KeepMarker4
open class AccessibilityStateForwarder(
    @KeepMarker4 @JvmField var listener: AccessibilityListener
) : AccessibilityManager.AccessibilityStateChangeListener {

    companion object {

        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            var _r: Any? = null
            // The id is reduced modulo a key-derived value to pick a branch, so callers pass fixed
            // ids rather than branch numbers, and an id matching no branch returns null.
            when (id % (0x4F9F5F50 xor KeyState.key())) {
                2 -> {
                    val array = args[0] as IntArray
                    // Last element of the array, or null when it is empty
                    _r = if (Dispatcher11.isEmpty(184181, array) as Boolean) {
                        null
                    } else {
                        BitFlags4.wrap(UnsignedArrays.getUnsigned(array, array.size - 1))
                    }
                }
                3 -> {
                    val text = args[0] as String?
                    val index = args[1] as Int
                    // A null text gets no default value; instead it fails with
                    // CastFailureException, whose message is built character by character below.
                    if (text != null) {
                        _r = text.codePointAt(index)
                    } else {
                        val key = KeyMix.mix(KeyProvider.value(), 21226).toShort().toInt()
                        val intArray = IntArray("".length)
                        val cursor = CharCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val codeUnit = cursor.nextChar()
                            val codePointFactory = CodePointCategory.of(codeUnit)
                            val value = codePointFactory.byteLength(codeUnit)
                            val doubled = PlusOp.plus(key, key)
                            intArray[count] = codePointFactory.encode(AddOp.add(PlusOp.plus(doubled + key, count), value))
                            count++
                        }
                        throw CastFailureException(String(intArray, 0, count))
                    }
                }
                else -> return null
            }
            return _r
        }
    }

    private fun typeSafe(id: Int, vararg args: Any?): Any? {
        var _r: Any? = null
        when (id % (0x4F9F5F50 xor KeyState.key())) {
            1749 -> {
                val other = args[0]
                _r = if (this === other) {
                    true
                } else if (other != null) {
                    // The class check uses exact class equality rather than an `is` test. An
                    // instance of a subclass of this open class therefore never equals a plain
                    // forwarder, even when both wrap the same listener, which keeps equals
                    // symmetric.
                    if (AccessibilityStateForwarder::class.java == other.javaClass) {
                        listener == (other as AccessibilityStateForwarder).listener
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
            2175 -> {
                // The hash comes from the listener alone, which matches the listener-based
                // equality above.
                _r = listener.hashCode()
            }
            2671 -> {
                val enabled = args[0] as Boolean
                listener.onAccessibilityStateChanged(enabled)
            }
            else -> return null
        }
        return _r
    }

    open fun dispatch(id: Int, vararg args: Any?): Any? {
        return typeSafe(id, *args)
    }

    /**
     * Each override below passes a fixed id to typeSafe, so changing an id changes which branch
     * runs.
     */
    override fun equals(other: Any?): Boolean {
        return typeSafe(36282, other) as Boolean
    }

    override fun hashCode(): Int {
        return typeSafe(289950) as Int
    }

    override fun onAccessibilityStateChanged(isEnabled: Boolean) {
        typeSafe(217543, isEnabled)
    }
}
