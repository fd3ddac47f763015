/*
 * Runs one step against a ServiceStub2's owner when started as a Runnable. run passes the fixed
 * code 329318 to execute, which acts only if that code's remainder is 3173. In that branch it
 * calls owner.owner with 168848 first and then with one of two codes, passing session and
 * listener, depending on session.visible.
 */
package app.core

class SyncTask2(
        @JvmField val owner: ServiceStub2,
        @JvmField val session: ParcelRecord,
        @JvmField val listener: RecordInfo) : Runnable {

    // The operation code is reduced by a runtime key before a branch is chosen.
    private fun execute(i: Int, vararg x: Any?): Any? {
        when (i % (0x4f9f5f50 xor SwitchKey.value())) {
            3173 -> {
                owner.owner.dispatch(168848)
                // A null from session.visible chooses 7683, and any non-null value chooses 57559.
                if (session.visible.dispatch(199525) == null) {
                    owner.owner.dispatch(7683, session, listener)
                } else {
                    owner.owner.dispatch(57559, session, listener)
                }
            }
        }
        return null
    }

    companion object {

        @JvmStatic
        fun isEmpty(i: Int, vararg x: Any?): Any? {
            when (i % (0x4f9f5f50 xor SwitchKey.value())) {
                2 -> {
                    val array = x[0] as LongArray
                    // Code 2 returns a Boolean, and other codes return null, so callers must tell
                    // null apart from false.
                    return array.isEmpty()
                }
            }
            return null
        }
    }

    override fun run() {
        execute(329318)
    }

    fun dispatch(i: Int, vararg x: Any?): Any? {
        return execute(i, *x)
    }
}
