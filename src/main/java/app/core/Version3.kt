/*
 * Holds an immutable version triple whose equals, hashCode and toString all go through
 * dispatchVersion. Equality compares all three parts.
 */
package app.core

@Keep2
class Version3(
    @JvmField val major: Int, @JvmField val minor: Int, @JvmField val patch: Int = 0
) {
    companion object {
        /**
         * Each part is 0x100, so DEFAULT prints as "256.256.256".
         */
        @Keep2 @JvmField val DEFAULT = Version3(0x100, 0x100, 0x100)
    }

    private fun dispatchVersion(_code: Int, vararg _args: Any?): Any? = when (_code % (0x4f9f5f50 xor KeyState.value())) {
        3460 -> { val builder = StringBuilder()
            // A zero patch is left out: 1.2.0 prints as "1.2", while 1.2.3 prints in full.
            if (patch == 0) builder.append(major).append('.').append(minor)
            else builder.append(major).append('.').append(minor).append('.').append(patch)
            builder.toString() }
        1749 -> { val _other = _args[0]; if (this === _other) true else {
            when (_other) { !is Version3 -> false; else -> major == _other.major && minor == _other.minor && patch == _other.patch } }; }
        // Folds the parts with 31; for 1.2.3 this gives (1*31+2)*31+3 = 1026.
        2175 -> { var h = major; h = h * 31 + minor; h = h * 31 + patch; h }
        else -> null
    }

    fun dispatch(_code: Int, vararg _args: Any?): Any? = dispatchVersion(_code, *_args)

    override fun equals(other: Any?): Boolean = dispatchVersion(243480, other) as Boolean

    override fun hashCode(): Int = dispatchVersion(63567) as Int

    override fun toString(): String = dispatchVersion(371812) as String
}
