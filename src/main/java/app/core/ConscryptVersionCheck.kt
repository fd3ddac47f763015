/*
 * Compares the Conscrypt provider version on the device with a required major, minor and patch
 * version. Callers reach the instance check only through invoke. Static case 5 forwards to that
 * check after zeroing the minor or patch part marked in the mask. Static case 4 builds a
 * StringPair through StringPairFactory and passes it through a Chain looked up from TypeRegistry.
 */
package app.core

import org.conscrypt.Conscrypt

@KeepMarker4
class ConscryptVersionCheck private constructor() {

    // Case 1 tells whether the installed Conscrypt is at least major.minor.patch.
    private fun dispatch(opcode: Int, vararg args: Any?): Any? =
        when (opcode % (0x4f9f5f50 xor OpcodeSeed.value())) {
            1 -> {
                val major = args[0] as Int
                val minor = args[1] as Int
                val patch = args[2] as Int
                val version = Conscrypt.version()
                val currentMajor = version.major()
                var atLeast = true
                // The first part that differs decides the answer: a higher installed part means at
                // least, a lower one means not, and equal parts fall through to the next. A
                // required 1.2.0 against an installed 1.3.0 gives true because the minors differ
                // and 3 is greater than 2.
                if (currentMajor != major) {
                    if (version.major() <= major) {
                        atLeast = false
                    }
                } else if (version.minor() != minor) {
                    if (version.minor() <= minor) {
                        atLeast = false
                    }
                } else if (version.patch() < patch) {
                    atLeast = false
                }
                atLeast
            }

            else -> null
        }

    fun invoke(opcode: Int, vararg args: Any?): Any? = dispatch(opcode, *args)

    companion object {
        @JvmStatic
        fun dispatchStatic(opcode: Int, vararg args: Any?): Any? =
            when (opcode % (0x4f9f5f50 xor OpcodeSeed.value())) {
                4 -> {
                    val pair = StringPairFactory.dispatch(314636, args[0] as String?, args[1] as String?) as StringPair
                    ((TypeRegistry.dispatch(130460, StringPair::class.java) as Chain)
                        .invoke(138137, StringPairHolder(pair)) as Chain)
                        .invoke(3840) as ChainResult?
                }

                // Fills in defaults for the minor and patch arguments selected by the mask.
                5 -> {
                    val check = args[0] as ConscryptVersionCheck
                    val major = args[1] as Int
                    val minor = args[2] as Int
                    val patch = args[3] as Int
                    val mask = args[4] as Int
                    args[5]
                    val resolvedMinor = if (BitMask.and(mask, 2) != 0) 0 else minor
                    val resolvedPatch = if ((mask and 4) != 0) 0 else patch
                    check.invoke(207199, major, resolvedMinor, resolvedPatch) as Boolean
                }

                else -> null
            }
    }
}
