/*
 * Builds named daemon threads that keep a reference to their owning pool, and reads cursor
 * integers with SQL NULL mapped to null.
 */
package app.core

import android.database.Cursor

class DaemonThread : Thread {
    @JvmField
    val owner: NamedThreadPool

    constructor(owner: NamedThreadPool, target: Runnable, name: String) : super(target, name) {
        this.owner = owner
        this.isDaemon = true
    }

    companion object {
        fun readNullableInt(cursor: Cursor, index: Int): Int? =
            if (cursor.isNull(index)) null else cursor.getInt(index)
    }
}
