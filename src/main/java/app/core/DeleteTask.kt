/*
 * Runs, as a Runnable, the deletion of one record's rows from several SQLite tables, keyed by the
 * entry's title, then hands the entry back to the service when it is enabled. Both run and
 * dispatch reach a private switch on the op code taken modulo a seed-derived value. The deletion
 * case snapshots the service's pending ids and gets a database from a store supplied by the
 * service. It then issues one delete per table with the same where clause and argument, and logs
 * the summed row count or any SQLiteException. The companion holds a separate index-aware filter
 * over short arrays.
 */
package app.core

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException

class DeleteTask(@JvmField val service: ServiceStub2, @JvmField val entry: RecordInfo) : Runnable {

    private fun dispatchInternal(op: Int, vararg args: Any?): Any? {
        // The divisor comes from RouteSeed, so the case taken depends on the seed as well as on
        // op; an op matching no case does nothing and returns null.
        when (op % (0x4f9f5f50 xor RouteSeed.get())) {
            3173 -> {
                service.services.invoke3(345350)
                val pending = service.services
                val whereKey = (RouteSeed.get() xor 0x6ba3).toShort().toInt()
                // The where clause is built once and reused by every delete below, each binding
                // the same single id argument.
                val where = decodeString("", { code, n -> code - IntOps.add(whereKey + whereKey, n) }, { it + 1 })

                // Copy the pending ids
                if (pending.pendingIds != null) {
                    // A fresh ArrayList is assigned, so later changes to pendingIds do not show up
                    // in ids; when pendingIds is null, ids keeps whatever it held before.
                    pending.ids = ArrayList<Int>().also { it.addAll(pending.pendingIds!!) }
                }

                // Execute deletion
                val dbHelper = pending.invoke3(218723) as ContextStore
                val id = entry.title
                // The title goes through this check before it is bound into each delete; the
                // returned value is not kept.
                AttrIds12.requireNonNull(38372, id) as String
                dbHelper.dispatch(345367)
                dbHelper.dispatch(138135)

                // All deletes share one try, so an SQLiteException from any table skips the
                // remaining deletes and the success log, while the enabled check after the catch
                // still runs.
                try {
                    val db = dbHelper.dispatch(3843) as SQLiteDatabase
                    // total adds up each delete's affected row count; for example, 2 rows from the
                    // first table and 1 from the second give 3.
                    var total = IntOps.add(db.delete(StringDecoder.decode("", ViewStyle.mix(SeedSource.get(), 10835).toShort()), where, arrayOf(id)), 0)

                    val firstKey = (MaskSeed.get() xor 0x1d5f).toShort().toInt()
                    total = IntArith.add(total, db.delete(decodeString("", { code, n -> IntMath.add(firstKey, n) + code }, { it + 1 }), where, arrayOf(id)))

                    total = IntArith.add(total, db.delete(PairDecoder.decode("", KeyMix.mix(SeedSource.get(), 6426).toShort(), (SeedSource.get() xor 0x7834).toShort()), where, arrayOf(id)))

                    val secondKey = (MaskSeed.get() xor 0x3714).toShort().toInt()
                    val secondOffset = (MaskSeed.get() xor 0x5b3c).toShort().toInt()
                    total = IntOps.add(total, db.delete(decodeString("", { code, n -> IntArith.add(secondKey, n) + code + secondOffset }, { IntMath.add(it, 1) }), where, arrayOf(id)))

                    val thirdKey = KeyFold.mix(SeedSource.get(), 9166).toShort().toInt()
                    val thirdOffset = ViewStyle.mix(SeedSource.get(), 7500).toShort().toInt()
                    total = IntArith.add(total, db.delete(decodeString("", { code, n -> IntOps.add(code - (thirdKey + n), thirdOffset) }, { IntArith.add(it, 1) }), where, arrayOf(id)))

                    val fourthKey = (MaskSeed.get() xor 0xc6e).toShort().toInt()
                    total = IntMath.add(total, db.delete(decodeString("", { code, n -> code - IntArith.add(IntMath.add(IntOps.add(fourthKey, fourthKey), fourthKey), n) }, { IntArith.add(it, 1) }), where, arrayOf(id)))

                    val fifthKey = ViewStyle.mix(SeedSource.get(), 19836).toShort().toInt()
                    val fifthOffset = ViewStyle.mix(SeedSource.get(), 1330).toShort().toInt()
                    total = IntMath.add(total, db.delete(decodeString("", { code, n -> IntOps.add(fifthKey + n, code) - fifthOffset }, { IntMath.add(it, 1) }), where, arrayOf(id)))

                    val sixthKey = KeyFold.mix(ShiftSeed.get(), -4337).toShort().toInt()
                    total += db.delete(decodeString("", { code, n -> IntArith.add(IntArith.add(IntMath.add(sixthKey, sixthKey), sixthKey), n) + code }, { IntMath.add(it, 1) }), where, arrayOf(id))

                    val seventhKey = KeyMix.mix(RouteSeed.get(), 28053).toShort().toInt()
                    total = IntOps.add(total, db.delete(decodeString("", { code, n -> IntArith.add(IntOps.add(seventhKey, seventhKey) + n, code) }, { it + 1 }), where, arrayOf(id)))

                    total = IntArith.add(total, db.delete(ShiftDecoder.decode("", KeyMix.mix(ShiftSeed.get(), -23019).toShort()), where, arrayOf(id)))

                    // Only a positive total is logged, so a title that matches no rows produces no
                    // debug line.
                    if (total > 0) {
                        val logger = dbHelper.dispatch(207557) as AppLogger
                        logger.debugLogger.invoke(
                            191853,
                            StringDecoder.decode("", (ShiftSeed.get() xor -28325).toShort()),
                            id,
                            total
                        )
                    }
                } catch (e: SQLiteException) {
                    // The error path logs detail derived from the id along with the exception and
                    // does not rethrow, so run returns normally.
                    val logger = dbHelper.dispatch(107795) as AppLogger
                    val errorLogger = logger.errorLogger
                    val detail = AccountAccessorProxy.dispatchStatic(237900, id)
                    val messageKey = (MaskSeed.get() xor 0x7a23).toShort().toInt()
                    errorLogger.invoke(
                        191853,
                        decodeString("", { code, n -> IntArith.add(messageKey, n) + code }, { it + 1 }),
                        detail,
                        e
                    )
                }

                // Hand the entry back to the services when it is enabled
                if (entry.enabled) {
                    pending.invoke3(241739, entry)
                }
            }
        }
        return null
    }

    // Decodes an encoded literal code point by code point
    private fun decodeString(encoded: String, step: (Int, Int) -> Int, advance: (Int) -> Int): String {
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var n = 0
        while (reader.hasNext()) {
            val cp = reader.next()
            val codec = CharCodec.of(cp)
            // Each code point is turned into a code by its codec, shifted by step using its
            // position n, and turned back; advance supplies the next position.
            codes[n] = codec.fromCode(step(codec.toCode(cp), n))
            n = advance(n)
        }
        // codes is sized by UTF-16 length, which is never less than the code-point count, so only
        // the first n filled slots become the string.
        return String(codes, 0, n)
    }

    /**
     * Public entry that forwards to the same switch run uses.
     */
    fun dispatch(op: Int, vararg args: Any?): Any? = dispatchInternal(op, *args)

    override fun run() {
        // run always passes op 7010; which case that selects depends on RouteSeed.
        dispatchInternal(7010)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(op: Int, vararg args: Any?): Any? {
            // Uses the same seed-derived divisor as the instance switch; ops matching no case
            // return null.
            when (op % (0x4f9f5f50 xor RouteSeed.get())) {
                2 -> {
                    val values = args[0] as ShortArray
                    @Suppress("UNCHECKED_CAST")
                    val predicate = args[1] as BinaryOp<Any?, Any?, Any?>
                    val matches: MutableCollection<Any?> = ArrayList()
                    val length = values.size
                    var i = 0
                    var index = 0
                    while (i < length) {
                        val value = values[i]
                        val next = IntMath.add(index, 1)
                        // The predicate receives the zero-based index and the value, and matching
                        // values are kept in order; for example, values [5, 7, 9] with a predicate
                        // true only for odd indices give [7].
                        if (predicate.invoke(index, value) as Boolean) {
                            matches.add(value)
                        }
                        i = IntMath.add(i, 1)
                        // next is computed before the predicate runs, so index always advances by
                        // one whatever the predicate returns.
                        index = next
                    }
                    return matches
                }
            }
            return null
        }
    }
}
