/*
 * SQLiteOpenHelper at schema version 1 whose writable-database, create, open, upgrade and
 * downgrade calls all pass a numeric selector into one dispatch method. dispatch reduces the
 * selector modulo a value built from KeyState.key() and runs the matching branch. The loggers and
 * the Context come from the shared PersistentStore through its own dispatch each time a branch
 * needs them. The writable-database branch recovers from an unreadable file by deleting it and
 * trying once more, and returns null if that also fails. A companion helper unions two rectangles
 * into a new RectF.
 */
package app.core

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteDatabaseLockedException
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.RectF

import androidx.annotation.WorkerThread

import com.google.android.gms.common.util.VisibleForTesting

@KeepMarker4
@VisibleForTesting
class DatabaseHelper3(@JvmField val provider: PersistentStore, context: Context, name: String) : SQLiteOpenHelper(context, name, null, 1) {
    @KeepMarker4
    @WorkerThread
    override fun getWritableDatabase(): SQLiteDatabase? {
        // The result is nullable because the recovery branch can give up and return null, so
        // callers must handle a missing database.
        return dispatch(295452) as SQLiteDatabase?
    }

    @KeepMarker4
    @WorkerThread
    override fun onCreate(database: SQLiteDatabase) {
        dispatch(333823, database)
    }

    @KeepMarker4
    @WorkerThread
    override fun onDowngrade(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        dispatch(318476, database, oldVersion, newVersion)
    }

    @KeepMarker4
    @WorkerThread
    override fun onOpen(database: SQLiteDatabase) {
        dispatch(322314, database)
    }

    @KeepMarker4
    @WorkerThread
    override fun onUpgrade(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        dispatch(168835, database, oldVersion, newVersion)
    }

    /**
     * The remainder of i modulo (0x4f9f5f50 xor KeyState.key()) picks the branch, and a remainder
     * with no branch returns null. Arguments arrive untyped in os and are cast by position, so a
     * wrong count or type fails with an exception. Only the writable-database branch returns
     * anything other than null.
     */
    fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {
                try {
                    return super.getWritableDatabase()
                } catch (e: SQLiteDatabaseLockedException) {
                    throw e
                } catch (e2: SQLiteException) {
                    val channel = (provider.dispatch(291971) as AppLogger).channel
                    val seed = SeedSource.seed()
                    channel.dispatch(134296, RotateDecoder.decode("", ((-4440).inv() and seed or (seed.inv() and 0x1157.inv())).toShort()))
                    // The file name passed to getDatabasePath is rebuilt at run time from fixed
                    // inputs rather than read from the helper's own name.
                    val databaseName = DualShiftDecoder.decode("", BitMixer.mix(SeedSource.seed(), -13438).toShort(), BitMixer.mix(SeedSource.seed(), -30955).toShort())
                    // Delete the unreadable database file so that it can be created again.
                    if (!(provider.dispatch(28617) as Context).getDatabasePath(databaseName).delete()) {
                        // A failed delete is only logged, and the retry below runs either way.
                        val deleteChannel = (provider.dispatch(203720) as AppLogger).channel
                        val first = BitBlender.blend(MaskSource.mask(), 17042).toShort()
                        val second = (MaskSource.mask() xor 0x184).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var length = 0
                        // Rebuilds the log message one code point at a time, shifting each by
                        // first plus its position plus second, so the same character maps
                        // differently at different positions.
                        while (reader.hasMore()) {
                            val code = reader.nextCode()
                            val codec = CharCodec.forCode(code)
                            val decoded = codec.decode(code)
                            codes[length] = codec.encode(IntAdder.add(SumHelper.add(IntAdder.add(first.toInt(), length), decoded), second.toInt()))
                            length = SumHelper.add(length, 1)
                        }
                        deleteChannel.dispatch(245570, String(codes, 0, length), databaseName)
                    }
                    try {
                        // This is the second and last attempt; there is no loop, so one call opens
                        // the database at most twice.
                        return super.getWritableDatabase()
                    } catch (e3: SQLiteException) {
                        val retryChannel = (provider.dispatch(173024) as AppLogger).channel
                        val first = BitMixer.mix(KeyState.key(), 29135).toShort()
                        val mask = KeyState.key()
                        val second = ((mask or 0x2f77) and (mask.inv() or 12151.inv())).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var length = 0
                        while (reader.hasMore()) {
                            val code = reader.nextCode()
                            val codec = CharCodec.forCode(code)
                            codes[length] = codec.encode(Arith.add(codec.decode(code) - IntAdder.add(first.toInt(), length), second.toInt()))
                            length++
                        }
                        // The retry failure is logged with its exception and null is returned
                        // instead of throwing.
                        retryChannel.dispatch(353006, String(codes, 0, length), e3)
                        return null
                    }
                }
            }
            4 -> {
                val database = os[0] as SQLiteDatabase
                // Hands the opened database, with a logger taken from the provider, to Closer2.
                Closer2.call(322310, provider.dispatch(31055) as AppLogger, database)
                return null
            }
            // Both three-argument branches cast the versions and return null without touching the
            // database, so a version change runs no migration.
            5 -> {
                val database = os[0] as SQLiteDatabase
                val oldVersion = os[1] as Int
                val newVersion = os[2] as Int
                return null
            }
            6 -> {
                val database = os[0] as SQLiteDatabase
                val logger = provider.dispatch(318830) as AppLogger
                val tableName = IndexDecoder.decode("", (MaskSource.mask() xor 0x335a).toShort())
                val nonce = NonceSource.nonce()
                // Prepares the table through RecordInfo with a logger, the database, the table
                // name, two further strings built at run time and null as the last argument.
                RecordInfo.prepareTable(
                    logger,
                    database,
                    tableName,
                    PairKeyDecoder.decode("", ((nonce or 0xbd1) and (nonce.inv() or 3025.inv())).toShort(), BitFolder.fold(NonceSource.nonce(), 14789).toShort()),
                    SingleKeyDecoder.decode("", BitFolder.fold(MaskSource.mask(), 11597).toShort()),
                    null
                )
                return null
            }
            7 -> {
                val database = os[0] as SQLiteDatabase
                val oldVersion = os[1] as Int
                val newVersion = os[2] as Int
                return null
            }
        }
        return null
    }

    companion object {
        @JvmStatic
        fun unionRects(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val first = os[0] as RectF
                    val second = os[1] as RectF
                    // Copying first before the union leaves both arguments unchanged; for example
                    // (0,0,1,1) and (2,2,3,3) give a new rectangle (0,0,3,3).
                    val rectF = RectF(first)
                    rectF.union(second)
                    return rectF
                }
            }
            return null
        }
    }
}
