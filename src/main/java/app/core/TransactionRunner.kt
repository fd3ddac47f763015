/*
 * Runs a caller's function inside an SQLite transaction and returns the function's result. The
 * flag chooses between an exclusive and a non-exclusive begin.
 */
package app.core

import android.database.sqlite.SQLiteDatabase

/**
 * Runs a function inside a database transaction, exclusive or not.
 */
object TransactionRunner {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runInTransaction(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor DispatchSalt.current())) {
            1 -> {
                val database = os[0] as SQLiteDatabase
                val booleanValue = os[1] as Boolean
                val bk = os[2] as Dispatchable16<Any?, Any?>

                if (booleanValue) {
                    database.beginTransaction()
                } else {
                    database.beginTransactionNonExclusive()
                }
                var o: Any? = null
                try {
                    o = bk.dispatch(173963, database)
                    database.setTransactionSuccessful()
                } finally {
                    // This runs even when the function throws. In that case
                    // setTransactionSuccessful was skipped, so the transaction rolls back and the
                    // exception propagates.
                    database.endTransaction()
                }
                return o
            }

            else -> null
        }
    }
}
