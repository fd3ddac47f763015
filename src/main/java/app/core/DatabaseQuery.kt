/*
 * As an instance, this is a zero-arity lambda whose case 948 returns a new all-null array with one
 * slot per item in the source holder. The companion's case 2 runs one SQLite query against the
 * given database. Each part of that query is rebuilt at call time by seed-keyed decoding routines:
 * table, column, selection, selection argument, ordering and limit. It then returns the first
 * column of the first row as a long. The cursor is closed in a finally block whether the read
 * succeeds or throws.
 */
package app.core

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

/**
 * Function that creates an array as long as the holder's items.
 */
class DatabaseQuery(@JvmField val source: ArrayHolder<*>) : LambdaBase<Any?>(0), Invoker13<Any?> {

    private fun dispatchImpl(id: Int, vararg args: Any?): Any? {
        val methodId = id % (0x4f9f5f50 xor DispatchSeed.get())
        return when (methodId) {
            // The length follows source.items.size at the moment of the call, so an empty holder
            // gives a zero-length array.
            948 -> arrayOfNulls<Any?>(source.items.size)
            else -> super.dispatch(methodId, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = dispatchImpl(id, *args)

    companion object {
        @JvmStatic
        fun invokeStatic(id: Int, vararg args: Any?): Any? = when (id % (0x4f9f5f50 xor DispatchSeed.get())) {
            2 -> {
                // Reads the first long of the query's first row, or -1 when there is no row
                val database = args[0] as SQLiteDatabase
                // Declared outside the try so that the finally block can reach it. It stays null
                // if query throws before it returns.
                var cursor: Cursor? = null

                val tableKey = SeedFold.combine(ShiftSeed.get(), -31998).toShort()
                val tableCodes = IntArray("".length)
                val tableReader = CodePointReader("")
                var tableLength = 0
                // The codec rebuilds each code point after mixing its value with the key plus its
                // position. Equal characters at different positions can therefore map to different
                // results.
                while (tableReader.hasMore()) {
                    val code = tableReader.nextCode()
                    val codec = CharCodec.forCode(code)
                    tableCodes[tableLength] = codec.fromValue(Mixer.mix(tableKey + tableLength, codec.toValue(code)))
                    tableLength++
                }
                val table = String(tableCodes, 0, tableLength)

                val column = LabelDecoder.decode(
                    "",
                    SeedBlend.combine(ShiftSeed.get(), -17387).toShort(),
                    (ShiftSeed.get() xor -0x5822).toShort()
                )
                // The query projects exactly one column, which is why the result is read at index
                // 0.
                val columns = arrayOf(column)
                val selection = StringDecoder.decode(
                    "",
                    SeedMix.combine(ShiftSeed.get(), -16853).toShort(),
                    SeedBlend.combine(ShiftSeed.get(), -11214).toShort()
                )
                val seed = ShiftSeed.get()
                val selectionArg = WordDecoder.decode(
                    "",
                    (seed xor -17949).toShort(),
                    SeedFold.combine(ShiftSeed.get(), -8425).toShort()
                )
                val selectionArgs = arrayOf(selectionArg)

                val orderKey = SeedBlend.combine(CharSeed.get(), 13359).toShort()
                val orderCodes = IntArray("".length)
                val orderReader = CodePointReader("")
                var orderLength = 0
                while (orderReader.hasMore()) {
                    val code = orderReader.nextCode()
                    val codec = CharCodec.forCode(code)
                    val decoded = codec.toValue(code)
                    // For the ordering text, the amount subtracted from each value is three times
                    // the key plus the character's position.
                    orderCodes[orderLength] = codec.fromValue(decoded - Arith.plus(orderKey + orderKey + orderKey, orderLength))
                    orderLength = Arith.plus(orderLength, 1)
                }
                val orderBy = String(orderCodes, 0, orderLength)

                val limitKey = (CharSeed.get() xor 0x3b3).toShort()
                val limitOffset = (CharSeed.get() xor 0x5606).toShort()
                val limitCodes = IntArray("".length)
                val limitReader = CodePointReader("")
                var limitLength = 0
                while (limitReader.hasMore()) {
                    val code = limitReader.nextCode()
                    val codec = CharCodec.forCode(code)
                    // Each limit character is rebuilt as the key plus the position plus its
                    // decoded value, minus the separate offset.
                    limitCodes[limitLength] = codec.fromValue(limitKey + limitLength + codec.toValue(code) - limitOffset)
                    limitLength++
                }
                val limit = String(limitCodes, 0, limitLength)

                try {
                    cursor = database.query(table, columns, selection, selectionArgs, null, null, orderBy, limit)
                    // moveToFirst returns false on an empty cursor. Only the first row is read
                    // even when more rows match.
                    if (cursor.moveToFirst()) cursor.getLong(0) else -1L
                } finally {
                    // The ?. covers the case where query threw and cursor was never assigned.
                    cursor?.close()
                }
            }
            else -> null
        }
    }
}
