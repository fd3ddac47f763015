/*
 * Version4 subclass that copies its parts, so later changes to the caller's array do not reach it,
 * and adds a strict flag choosing how index 6 of dispatch checks the major and minor values.
 */
package app.core

class Revision(
    parts: IntArray,
    @JvmField
    val strict: Boolean
) : Version4(*parts.copyOf()) {

    /**
     * The varargs form always builds a non-strict revision.
     */
    constructor(vararg parts: Int) : this(parts, false)

    private fun revisionDispatch(id: Int, vararg args: Any?): Any? {
        val index = id % (0x4f9f5f50 xor KeySeed.value())
        // Non-strict example: 1.3 gives true, while 1.5 and 2.0 give false.
        when (index) {
            // 1.0 never matches; strict revisions are compared with defaultRevision.
            6 -> return (major != 1 || minor != 0) &&
                (if (strict) dispatch(245573, defaultRevision) as Boolean else major == 1 && minor <= 4)
            else -> return super.dispatch(index, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return revisionDispatch(id, *args)
    }

    companion object {
        @JvmField
        val defaultRevision = Revision(
            1, 1, 16
        )

        /**
         * Built with no parts and not strict.
         */
        @JvmField
        val emptyRevision = Revision()
    }
}
