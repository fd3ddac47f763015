/*
 * Holds a page's title, mode, enabled flag and optional badge, with value equality over all four
 * fields. Calls to dispatch go to handleOp, which maps reduced codes either to a copy with a new
 * mode or to the object methods.
 */
package app.core

class PageState(@KeepMarker4 val title: Title, @KeepMarker4 val mode: Mode = Mode.DEFAULT, val enabled: Boolean = false, @KeepMarker4 val badge: Badge? = null) {
    // Code 1 copies this state with a new mode; the others mirror equals, hashCode and toString.
    private fun handleOp(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            // The copy keeps title, enabled and badge unchanged.
            1 -> return PageState(title, args[0] as Mode, enabled, badge)
            1749 -> return equals(args[0])
            2175 -> return hashCode()
            3460 -> return toString()
            else -> return null
        }
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = handleOp(code, *args)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageState) return false
        return title == other.title && mode == other.mode && enabled == other.enabled && badge == other.badge
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + mode.hashCode()
        // The flag adds 1 or 0, and a null badge adds 0 on the next line.
        result = 31 * result + (if (enabled) 1 else 0)
        result = 31 * result + (badge?.hashCode() ?: 0)
        return result
    }

    @KeepMarker4
    override fun toString(): String = "" + title + "" + mode + "" + enabled + "" + badge + ""
}
