/*
 * Opens and maintains the store's SQLite database through the standard open-helper callbacks.
 * getWritableDatabase asks store.config whether an open may happen; if the first open fails, it
 * logs, deletes the database file and retries once. SQLiteOpenHelper runs onCreate for a new file
 * and then onOpen, where thirteen table definitions in turn go to TableUpgrader.ensure with a
 * ServiceLog taken from store. The table names, create statements, column lists and log messages
 * are all produced at run time by per-character loops and decoder calls keyed from KeyPrimary
 * through KeyQuaternary. dispatch and staticDispatch route integer codes to these members and to a
 * running-fold helper.
 */
package app.core

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper

import androidx.annotation.WorkerThread

import com.google.android.gms.common.util.VisibleForTesting

/**
 * Open helper for the store's database. If opening fails, the database file
 * is deleted and opened once more. On every open, each table definition is
 * handed to [TableUpgrader].
 */
@Keep2
@VisibleForTesting
class DatabaseHelper(
    @JvmField val store: ContextStore,
    context: Context,
    databaseName: String?
) : SQLiteOpenHelper(context, databaseName, null, 1) {

    /** Runs the member selected by [i]. */
    fun dispatch(i: Int, vararg os: Any?): Any? {
        // The modulus is 0x4f9f5f50 xor KeyPrimary.value(), so which case a code reaches depends
        // on that key at run time. Only the remainder is matched.
        when (i % (0x4f9f5f50 xor KeyPrimary.value())) {
            3 -> return getWritableDatabase()
            // Cases 4 to 7 cast the varargs directly: os[0] must be the SQLiteDatabase, and cases
            // 5 and 7 also need two Ints for the old and new version. A shorter array or other
            // types make the cast or index throw.
            4 -> onCreate(os[0] as SQLiteDatabase)
            5 -> onDowngrade(os[0] as SQLiteDatabase, os[1] as Int, os[2] as Int)
            6 -> onOpen(os[0] as SQLiteDatabase)
            7 -> onUpgrade(os[0] as SQLiteDatabase, os[1] as Int, os[2] as Int)
        }
        // Only case 3 yields a value; the callback cases and any unmatched remainder all return
        // null.
        return null
    }

    /**
     * Returns an opened writable DB or throws. On failure the database file
     * is deleted and a second open is tried.
     */
    @Keep2
    @WorkerThread
    override fun getWritableDatabase(): SQLiteDatabase {
        // An open is only attempted when the config check for 3600000 ms passes
        if (store.config.dispatch(260918, 3600000L) as Boolean) {
            // Only SQLiteException is caught here. Any other exception from the open goes straight
            // to the caller with no delete or retry.
            try {
                // On success the database is returned at once. store.config.startTime is left as
                // it was, since it is reset only on the recovery path below.
                return super.getWritableDatabase()
            } catch (e: SQLiteException) {
                // Runs on store.config before any logging or deletion.
                store.config.dispatch(299287)
                // Every log step fetches its own ServiceLog from store with a different code and
                // writes to that log's channel.
                val channel = (store.dispatch(226742) as ServiceLog).channel
                val messageSeed = KeyTertiary.value()
                channel.dispatch(69067, ShiftDecoder.decode("", (messageSeed xor -12230).toShort()))
                // The file name for deletion is derived from KeyPrimary. It is resolved through
                // Context.getDatabasePath, so it names a file in the app's database directory.
                val databaseName = PairDecoder.decode("",
                    (KeyPrimary.value() xor 0x1012).toShort(), Blend.mix(KeyPrimary.value(), 16).toShort())
                // File.delete returns false when the file could not be removed or did not exist.
                // Only that case is logged, and the retry below runs either way.
                if (!(store.dispatch(293370) as Context).getDatabasePath(databaseName).delete()) {
                    val deleteChannel = (store.dispatch(380222) as ServiceLog).channel
                    // Strings are decoded character by character
                    val key = Mask.mix(KeyPrimary.value(), 27945).toShort().toInt()
                    // The output array is sized to the input length, and n counts the codes
                    // written, so String(codes, 0, n) uses exactly the converted characters.
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var n = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val glyph = Glyph.of(c)
                        val code = glyph.toCode(c)
                        // The shift grows by one per position: the character at n = 2 is shifted
                        // by one more than the one at n = 1, on top of the key-derived part.
                        codes[n] = glyph.fromCode(Sum.of(key + key, key) + n + code)
                        n++
                    }
                    // The warning carries the decoded message and the database name that could not
                    // be deleted.
                    deleteChannel.dispatch(42209, String(codes, 0, n), databaseName)
                }
                // Second and last open attempt. There is no further loop, so at most two opens
                // happen per call.
                try {
                    val database = super.getWritableDatabase()
                    // store.config.startTime is set to 0 only after a recreated database opens,
                    // before it is returned.
                    store.config.startTime = 0L
                    return database
                } catch (e1: SQLiteException) {
                    val retryChannel = (store.dispatch(199883) as ServiceLog).channel
                    val key = Blend.mix(KeyPrimary.value(), 21222).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var n = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val glyph = Glyph.of(c)
                        val code = glyph.toCode(c)
                        // Same position-dependent shift as the delete message, but keyed from
                        // Blend.mix of KeyPrimary.
                        codes[n] = glyph.fromCode(Plus.of(Add.of(Add.of(key, key), n), code))
                        n++
                    }
                    // The second failure is logged together with its exception before it is
                    // rethrown.
                    retryChannel.dispatch(337658, String(codes, 0, n), e1)
                    // The caller receives the exception from the retry, not the first one, which
                    // is discarded after the delete.
                    throw e1
                }
            }
        }
        // Reached only when the config check returns false. Nothing is opened, and the method ends
        // by throwing below.
        val key = Mask.mix(KeyQuaternary.value(), 31059).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var n = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val glyph = Glyph.of(c)
            val code = glyph.toCode(c)
            // Here the key-and-position shift is subtracted from the character code rather than
            // added.
            codes[n] = glyph.fromCode(code - (Plus.of(key, key) + n))
            n = Add.of(n, 1)
        }
        // A refused open is reported as an SQLiteException, the same type the open failures raise,
        // so callers handle both alike.
        throw SQLiteException(String(codes, 0, n))
    }

    /**
     * SQLiteOpenHelper calls this only for a new database file, before onOpen. Whatever it builds
     * then also passes through the table checks in onOpen.
     */
    @Keep2
    @WorkerThread
    override fun onCreate(db: SQLiteDatabase) {
        // All creation work is delegated to SchemaMigrationHelper code 322310, with a ServiceLog
        // from store and the new database.
        SchemaMigrationHelper.dispatch(322310, store.dispatch(265112) as ServiceLog, db)
    }

    /**
     * The helper is built with version 1 and this body is empty. Column changes are made instead
     * by onOpen, which runs TableUpgrader on every open.
     */
    @Keep2
    @WorkerThread
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    /** Downgrades are accepted without any change to the database. */
    @Keep2
    @WorkerThread
    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    /** Hands the name, create statement and columns of every table to [TableUpgrader]. */
    @Keep2
    @WorkerThread
    override fun onOpen(db: SQLiteDatabase) {
        // Each run block handles one table: it derives a name, a create statement and a column
        // list, then calls TableUpgrader.ensure. The blocks run in order, so if one throws, the
        // later tables are not reached.
        run {
            val log = store.dispatch(341852) as ServiceLog
            // Extra columns come from a ContextStore field for this table. Blocks without such a
            // field pass null instead.
            val extraColumns = ContextStore.firstTableColumns
            val tableName = run {
                val key = (KeySecondary.value() xor 0x1d33).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val glyph = Glyph.of(c)
                    val code = glyph.toCode(c)
                    // The table name subtracts key plus position, so at n = 3 the shift is key +
                    // 3.
                    codes[n] = glyph.fromCode(code - Sum.of(key, n))
                    n = Plus.of(n, 1)
                }
                String(codes, 0, n)
            }
            val createSql = run {
                val key = Toggle.mix(KeyQuaternary.value(), 1803).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val glyph = Glyph.of(c)
                    val code = glyph.toCode(c)
                    // The create statement adds key plus position to each code, the reverse
                    // direction of the name loop above.
                    codes[n] = glyph.fromCode(Plus.of(Sum.of(key, n), code))
                    n++
                }
                String(codes, 0, n)
            }
            val columnKey = Mask.mix(KeyPrimary.value(), 11731).toShort()
            val columnSeed = KeyPrimary.value()
            // The column list comes from DualDecoder with two KeyPrimary-derived shorts, in the
            // fifth argument position before the extra columns.
            TableUpgrader.ensure(log, db, tableName, createSql,
                DualDecoder.decode("", columnKey, (columnSeed xor 0x14d7).toShort()), extraColumns)
        }
        // Second table: its create statement and columns come straight from TwinDecoder and
        // ShiftDecoder, and it has no extra columns.
        run {
            val log = store.dispatch(234416) as ServiceLog
            val tableName = run {
                val key = (KeyPrimary.value() xor 0x732b).toShort().toInt()
                val offset = (KeyPrimary.value() xor 0x4639).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val glyph = Glyph.of(c)
                    val code = glyph.toCode(c)
                    codes[n] = glyph.fromCode(key + n + code + offset)
                    n++
                }
                String(codes, 0, n)
            }
            // Argument order is fixed: log, database, table name, create statement, column list,
            // extra columns. That order is kept in every block.
            TableUpgrader.ensure(log, db, tableName,
                TwinDecoder.decode("",
                    (KeyTertiary.value() xor 0xffff8e11.toInt()).toShort(),
                    (KeyTertiary.value() xor 0xffffc8cc.toInt()).toShort()),
                ShiftDecoder.decode("", Blend.mix(KeyTertiary.value(), -16822).toShort()), null)
        }
        // Third table, with extra columns from ContextStore.thirdTableColumns.
        run {
            val log = store.dispatch(34892) as ServiceLog
            val extraColumns = ContextStore.thirdTableColumns
            val tableSeed = KeySecondary.value()
            // The name comes from PairDecoder with two KeySecondary-derived shorts. The create
            // statement and columns use the inline loops below.
            val tableName = PairDecoder.decode("", (tableSeed xor 0x7fa2).toShort(),
                (KeySecondary.value() xor 0x1d7).toShort())
            val createSql = run {
                val key = Toggle.mix(KeySecondary.value(), 7498).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val glyph = Glyph.of(c)
                    val code = glyph.toCode(c)
                    // The shift is three times the key plus the position, added to each character
                    // code.
                    codes[n] = glyph.fromCode(key + key + key + n + code)
                    n = Sum.of(n, 1)
                }
                String(codes, 0, n)
            }
            val columns = run {
                val key = Toggle.mix(KeyQuaternary.value(), 15836).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val glyph = Glyph.of(c)
                    val code = glyph.toCode(c)
                    codes[n] = glyph.fromCode(Plus.of(key + key + n, code))
                    n = Plus.of(n, 1)
                }
                String(codes, 0, n)
            }
            TableUpgrader.ensure(log, db, tableName, createSql, columns, extraColumns)
        }
        // Fourth table: name, create statement and columns each come from a single decoder call
        // keyed by a different Key source, plus the fourth extra-column set.
        run {
            val log = store.dispatch(150002) as ServiceLog
            val extraColumns = ContextStore.fourthTableColumns
            TableUpgrader.ensure(log, db,
                OffsetDecoder.decode("", Blend.mix(KeyPrimary.value(), 26515).toShort()),
                StepDecoder.decode("", Toggle.mix(KeySecondary.value(), 25805).toShort()),
                RollDecoder.decode("", Mask.mix(KeyTertiary.value(), -1380).toShort()), extraColumns)
        }
        // Fifth table: all three strings are built by inline loops, and each loop combines a key
        // and a separate offset.
        run {
            val log = store.dispatch(291971) as ServiceLog
            val extraColumns = ContextStore.fifthTableColumns
            val tableName = run {
                val key = Blend.mix(KeySecondary.value(), 18691).toShort().toInt()
                val offset = (KeySecondary.value() xor 0x2945).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val glyph = Glyph.of(c)
                    val code = glyph.toCode(c)
                    // Both the key-and-position shift and the offset are subtracted. For n = 1,
                    // the shift is key + 1 + offset.
                    codes[n] = glyph.fromCode(code - Sum.of(key, n) - offset)
                    n++
                }
                String(codes, 0, n)
            }
            val createSql = run {
                val key = Mask.mix(KeyQuaternary.value(), 18498).toShort().toInt()
                val offset = Blend.mix(KeyQuaternary.value(), 1540).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val glyph = Glyph.of(c)
                    val code = glyph.toCode(c)
                    codes[n] = glyph.fromCode(key + n + code + offset)
                    n++
                }
                String(codes, 0, n)
            }
            val columns = run {
                val key = Mask.mix(KeyQuaternary.value(), 32027).toShort().toInt()
                val offset = Mask.mix(KeyQuaternary.value(), 29561).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val glyph = Glyph.of(c)
                    val code = glyph.toCode(c)
                    codes[n] = glyph.fromCode(Add.of(code - Sum.of(key, n), offset))
                    n = Add.of(n, 1)
                }
                String(codes, 0, n)
            }
            TableUpgrader.ensure(log, db, tableName, createSql, columns, extraColumns)
        }
        // Sixth table, passed with null extra columns. Its create statement comes from PairDecoder
        // and its columns from SlideDecoder.
        run {
            val log = store.dispatch(126980) as ServiceLog
            val tableName = run {
                val key = Toggle.mix(KeyQuaternary.value(), 10455).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val glyph = Glyph.of(c)
                    val code = glyph.toCode(c)
                    codes[n] = glyph.fromCode(code - (Plus.of(key + key, key) + n))
                    n++
                }
                String(codes, 0, n)
            }
            val createSeed = KeyPrimary.value()
            val createSql = PairDecoder.decode("", (createSeed xor 0x1d13).toShort(),
                Mask.mix(KeyPrimary.value(), 12270).toShort())
            val columnSeed = KeySecondary.value()
            TableUpgrader.ensure(log, db, tableName, createSql,
                SlideDecoder.decode("", (columnSeed xor 0x2121).toShort()), null)
        }
        // Seventh table uses three decoders keyed from KeyQuaternary, KeyTertiary and KeyPrimary,
        // plus ContextStore.seventhTableColumns.
        run {
            val log = store.dispatch(15707) as ServiceLog
            val extraColumns = ContextStore.seventhTableColumns
            val tableSeed = KeyQuaternary.value()
            TableUpgrader.ensure(log, db,
                SkewDecoder.decode("", (tableSeed xor 0x167f).toShort()),
                OffsetDecoder.decode("", Mask.mix(KeyTertiary.value(), -11429).toShort()),
                StepDecoder.decode("", Mask.mix(KeyPrimary.value(), 16445).toShort()), extraColumns)
        }
        // Eighth table: name, create statement and columns from three loops, two of which use a
        // second KeySecondary-derived offset.
        run {
            val log = store.dispatch(203720) as ServiceLog
            val extraColumns = ContextStore.eighthTableColumns
            val tableName = run {
                val key = (KeyQuaternary.value() xor 0x55e6).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val glyph = Glyph.of(c)
                    val code = glyph.toCode(c)
                    codes[n] = glyph.fromCode(Plus.of(key, n) + code)
                    n++
                }
                String(codes, 0, n)
            }
            val createSql = run {
                val key = (KeySecondary.value() xor 0x7b2e).toShort().toInt()
                val offset = (KeySecondary.value() xor 0x2b36).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val glyph = Glyph.of(c)
                    val code = glyph.toCode(c)
                    codes[n] = glyph.fromCode(code - Plus.of(key, n) - offset)
                    n++
                }
                String(codes, 0, n)
            }
            val columns = run {
                val key = (KeySecondary.value() xor 0xe0d).toShort().toInt()
                val offset = (KeySecondary.value() xor 0x7ede).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val glyph = Glyph.of(c)
                    val code = glyph.toCode(c)
                    codes[n] = glyph.fromCode(key + n + code + offset)
                    n++
                }
                String(codes, 0, n)
            }
            TableUpgrader.ensure(log, db, tableName, createSql, columns, extraColumns)
        }
        // Ninth table, logged through the same store code 199883 used for the failed-retry message
        // in getWritableDatabase.
        run {
            val log = store.dispatch(199883) as ServiceLog
            val extraColumns = ContextStore.ninthTableColumns
            val tableName = run {
                val key = (KeyTertiary.value() xor 0xffffc244.toInt()).toShort().toInt()
                val offset = (KeyTertiary.value() xor 0x66aa.inv()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val glyph = Glyph.of(c)
                    val code = glyph.toCode(c)
                    // The key-and-position shift is subtracted, but the offset is added back,
                    // unlike the fifth table's name loop.
                    codes[n] = glyph.fromCode(code - Sum.of(key, n) + offset)
                    n++
                }
                String(codes, 0, n)
            }
            val createSql = run {
                val key = Mask.mix(KeyPrimary.value(), 13749).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val glyph = Glyph.of(c)
                    val code = glyph.toCode(c)
                    codes[n] = glyph.fromCode(code - (Plus.of(key + key, key) + n))
                    n = Add.of(n, 1)
                }
                String(codes, 0, n)
            }
            val columnSeed = KeyPrimary.value()
            TableUpgrader.ensure(log, db, tableName, createSql,
                PairDecoder.decode("", (columnSeed xor 0x240).toShort(),
                    Toggle.mix(KeyPrimary.value(), 30800).toShort()), extraColumns)
        }
        // Tenth table, with null extra columns. Only its name is built inline, and the create
        // statement and columns come from decoders.
        run {
            val log = store.dispatch(142328) as ServiceLog
            val tableName = run {
                val key = (KeySecondary.value() xor 0x665d).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val glyph = Glyph.of(c)
                    val code = glyph.toCode(c)
                    codes[n] = glyph.fromCode(Add.of(Plus.of(key, key) + key + n, code))
                    n++
                }
                String(codes, 0, n)
            }
            val createSql = SkewDecoder.decode("", Toggle.mix(KeyTertiary.value(), -7187).toShort())
            val columnSeed = KeyQuaternary.value()
            TableUpgrader.ensure(log, db, tableName, createSql,
                OffsetDecoder.decode("", (columnSeed xor 0x2e2).toShort()), null)
        }
        // Eleventh table, with extra columns from ContextStore.eleventhTableColumns.
        run {
            val log = store.dispatch(180698) as ServiceLog
            val extraColumns = ContextStore.eleventhTableColumns
            val tableName = run {
                val key = Mask.mix(KeyTertiary.value(), -2392).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val glyph = Glyph.of(c)
                    val code = glyph.toCode(c)
                    codes[n] = glyph.fromCode(code - Add.of(key, n))
                    n++
                }
                String(codes, 0, n)
            }
            val createSql = RollDecoder.decode("", (KeyPrimary.value() xor 0x1ed6).toShort())
            val columns = run {
                val key = (KeyPrimary.value() xor 0x3508).toShort().toInt()
                val offset = (KeyPrimary.value() xor 0x5e).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val glyph = Glyph.of(c)
                    val code = glyph.toCode(c)
                    codes[n] = glyph.fromCode(code - (key + n) - offset)
                    n = Plus.of(n, 1)
                }
                String(codes, 0, n)
            }
            TableUpgrader.ensure(log, db, tableName, createSql, columns, extraColumns)
        }
        // Twelfth table, with null extra columns. The name and create statement come from
        // CrossDecoder and TwinDecoder, each taking two shorts.
        run {
            val log = store.dispatch(288134) as ServiceLog
            val tableKey = Blend.mix(KeySecondary.value(), 28127).toShort()
            val tableSeed = KeySecondary.value()
            val tableName = CrossDecoder.decode("", tableKey, (tableSeed xor 0x48da).toShort())
            val createSeed = KeyPrimary.value()
            val createSql = TwinDecoder.decode("", (createSeed xor 0x3078).toShort(),
                Toggle.mix(KeyPrimary.value(), 30660).toShort())
            val columns = run {
                val key = Mask.mix(KeyQuaternary.value(), 14133).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val glyph = Glyph.of(c)
                    val code = glyph.toCode(c)
                    codes[n] = glyph.fromCode(code - (key + key + key + n))
                    n++
                }
                String(codes, 0, n)
            }
            TableUpgrader.ensure(log, db, tableName, createSql, columns, null)
        }
        // Thirteenth and last table checked on every open, with null extra columns.
        run {
            val log = store.dispatch(353363) as ServiceLog
            val tableName = run {
                val key = Blend.mix(KeyPrimary.value(), 22467).toShort().toInt()
                val offset = Mask.mix(KeyPrimary.value(), 28851).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val glyph = Glyph.of(c)
                    val code = glyph.toCode(c)
                    codes[n] = glyph.fromCode(Add.of(key + n, code) - offset)
                    n = Add.of(n, 1)
                }
                String(codes, 0, n)
            }
            val createSql = SlideDecoder.decode("", Mask.mix(KeyQuaternary.value(), 8303).toShort())
            val columns = run {
                val key = (KeySecondary.value() xor 0x8f3).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val glyph = Glyph.of(c)
                    val code = glyph.toCode(c)
                    codes[n] = glyph.fromCode(Add.of(Sum.of(key, key) + n, code))
                    n++
                }
                String(codes, 0, n)
            }
            TableUpgrader.ensure(log, db, tableName, createSql, columns, null)
        }
    }

    /**
     * Static counterpart of dispatch, matched on the same key-derived modulus.
     */
    companion object {
        /** Runs the static member selected by [i]. */
        @JvmStatic
        fun staticDispatch(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyPrimary.value())) {
                2 -> {
                    @Suppress("UNCHECKED_CAST")
                    val items = os[0] as Iterable<Any?>
                    val operation = os[1] as Accumulator
                    val iterator = items.iterator()
                    // An empty iterable skips the loop and gets EmptyListHolder.INSTANCE rather
                    // than a new list.
                    if (iterator.hasNext()) {
                        var item = iterator.next()
                        // The initial capacity comes from ListUtils.sizeOrDefault, with 10 as the
                        // fallback when no size is taken from items.
                        val results = ArrayList<Any?>(ListUtils.sizeOrDefault(items, 10))
                        // Each entry combines the previous entry with the next item
                        while (true) {
                            results.add(item)
                            if (!iterator.hasNext()) {
                                return results
                            }
                            // For items 1, 2, 3 and an adding operation: 1 is stored, then 1 with
                            // 2 gives 3, which is stored, then 3 with 3 gives 6. The result is 1,
                            // 3, 6, one entry per item.
                            item = operation.invoke(item, iterator.next())
                        }
                    }
                    // Any remainder other than 2 returns null.
                    return EmptyListHolder.INSTANCE
                }
                else -> return null
            }
        }
    }
}
