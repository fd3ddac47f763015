/*
 * Runs a caller-supplied block with an SQLiteDatabase inside one transaction and returns the
 * block's result. The transaction is marked successful only when the block returns normally. It is
 * always ended, so on an exception Android rolls it back and the exception still propagates.
 */
package app.core

import android.database.sqlite.SQLiteDatabase

@KeepMarker4
/**
 * Runs a block inside a database transaction, exclusive unless told otherwise.
 */
internal object DatabaseTransactions {

    @JvmStatic
    fun runInTransaction(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor DispatchKey.value())) {
            1 -> {
                val database = args[0] as SQLiteDatabase
                var useExclusive = args[1] as Boolean
                val block = args[2] as Dispatchable16<*, *>
                val defaultMask = args[3] as Int
                // Bit 0 of the default mask selects the default (exclusive) mode
                if (defaultMask and 1 != 0) {
                    useExclusive = true
                }
                if (useExclusive) {
                    database.beginTransaction()
                } else {
                    database.beginTransactionNonExclusive()
                }
                try {
                    val result = block.dispatch(250703, database)
                    // This is skipped if the block throws, so the endTransaction in finally rolls
                    // back instead of committing.
                    database.setTransactionSuccessful()
                    return result
                } finally {
                    database.endTransaction()
                }
            }
        }
        return null
    }
}
