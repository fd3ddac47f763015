/*
 * Answers whether an hour has passed since a stored timestamp and lets callers refresh that
 * timestamp from an injected time source. Branch 1 of isExpired stores the current time and branch
 * 2 tests expiry. Until branch 1 has run, the zero default makes every test report expired. The
 * companion's toCamelCase lowercases a string's leading upper-case run, using helper lookups that
 * take a flag.
 */
package app.core

import java.util.Locale

class HourlyGate(timeSource: SdkDispatchable) {

    /**
     * Zero means never recorded, so a genuine timestamp of 0 would also read as unset.
     */
    @JvmField
    var lastTimestamp = 0L

    @JvmField
    val timeSource: SdkDispatchable

    init {
        AttrIds12.requireNonNull(38372, timeSource)
        this.timeSource = timeSource
    }

    fun isExpired(i: Int, vararg args: Any?): Any? {
        var z = false
        when (i % (0x4f9f5f50 xor DispatchKey.get())) {
            2 -> {
                args[0] as Long
                // True when no timestamp is stored yet or at least 3 600 000 ms have passed since it.
                if (this.lastTimestamp == 0L || (this.timeSource.invoke(176274) as Long) - this.lastTimestamp >= 3600000L) {
                    z = true
                }
                return z
            }
            1 -> {
                // The time source is read through a different selector here than in the expiry
                // test.
                this.lastTimestamp = this.timeSource.invoke(99534) as Long
                return null
            }
            else -> return null
        }
    }

    companion object {

        @JvmStatic
        fun toCamelCase(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.get())) {
                4 -> {
                    val text = args[0] as String
                    val flag = args[1] as Boolean
                    if (text.isNotEmpty() && StringHelper.isUpperCaseAt(text, 0, flag)) {
                        // With at least two leading capitals, the whole upper-case prefix except
                        // its last letter is lowered, since that letter starts the next word.
                        if (text.length != 1 && StringHelper.isUpperCaseAt(text, 1, flag)) {
                            // Find the first index that is not upper case.
                            val iterator = IntHelper.indices(text).iterator()
                            var found: Any?
                            do {
                                if (!iterator.hasNext()) {
                                    found = null
                                    break
                                }
                                found = iterator.next()
                            } while (StringHelper.isUpperCaseAt(text, (found as Number).toInt(), flag))
                            // For "URLValue" the first non-upper index is 4, so end is 3. "URL" is
                            // lowered, giving "urlValue". If every character is upper case, the
                            // whole string is lowered.
                            val firstLower = found as Int?
                            if (firstLower != null) {
                                val end = firstLower - 1
                                val stringBuilder = StringBuilder()
                                val head = text.substring(0, end)
                                val withHead = stringBuilder.append(
                                    CaseLowering.dispatch(203364, head, flag) as String?
                                )
                                val tail = text.substring(end)
                                return withHead.append(tail).toString()
                            }
                            return CaseLowering.dispatch(203364, text, flag) as String?
                        }
                        // With only the first letter upper case, the flag chooses between
                        // Decapitalizer and lowering that one character in the default locale.
                        if (flag) {
                            return Decapitalizer.dispatch(111279, text) as String?
                        }
                        if (text.length > 0 && Character.isUpperCase(text[0])) {
                            val stringBuilder = StringBuilder()
                            val head = text.substring(0, 1)
                            val lowered = head.lowercase(Locale.getDefault())
                            val withHead = stringBuilder.append(lowered)
                            val tail = text.substring(1)
                            return withHead.append(tail).toString()
                        }
                    }
                    // Empty text or text not starting upper case is returned unchanged.
                    return text
                }
                5 -> {
                    val selector = args[0] as Dispatchable16<*, *>
                    val argument = args[1] as DispatchArgument?
                    return (ArityCasts.dispatch(276266, selector, 1) as Dispatchable16<*, *>).dispatch(74201, argument)
                }
                else -> return null
            }
        }
    }
}
