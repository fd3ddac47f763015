/*
 * Builds a list of dispatcher items by collecting entries from a resolver in up to three stages,
 * each gated by a check on the default schema. `dispatch` forwards to `computeList`, which reduces
 * the operation code by a key-derived modulus and handles one case itself, passing every other
 * case to the base class. The handled case checks its schema and predicate for null. Each stage
 * then asks the source for a set of entries, keeps those the predicate accepts, and puts the
 * looked-up results into one `LinkedHashSet` before converting it to a list. The companion folds a
 * Boolean array from right to left with a binary operation and throws when the array is empty.
 */
package app.core

import java.util.LinkedHashSet
import kotlin.jvm.internal.Intrinsics

@KeepMarker4
class ItemListProvider2(@JvmField val source: ResolverImpl) : LambdaBase<List<ExtendedDispatcher2>>(0),
    Invoker13<List<ExtendedDispatcher2>> {
    /**
     * The reduced value `op`, not the raw `i`, is what reaches `super.dispatch`, so the base class
     * sees the same reduced code for every case this method does not handle.
     */
    private fun computeList(i: Int, vararg os: Any?): Any? {
        val op = i % (KeyState.key() xor 0x4f9f5f50)
        when (op) {
            948 -> {
                val source = this.source
                val schema = Schema.DEFAULT
                val dispatcher = Dispatcher15.DEFAULT
                val predicate = Sentinels.predicate
                // Decodes the message for the schema check
                val key = KeyMix.combine(KeyBase.value(), 12729).toShort()
                // One slot is reserved per character of the source string, and `count` tracks how
                // many slots hold a decoded code point when `String(codes, 0, count)` is built.
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasMore()) {
                    val ch = cursor.nextChar()
                    val category = CodePointCategory.of(ch)
                    // `(k and k) + (k or k)` equals `k + k`, so each code point is shifted down by
                    // twice the key plus its position: with key 5 at index 3, 13 is subtracted.
                    codes[count] = category.toCodePoint(
                        category.byteLength(ch) - ((key.toInt() and key.toInt()) + (key.toInt() or key.toInt()) + count)
                    )
                    count = CacheLoadTask.add(count, 1)
                }
                // If `schema` is null, this call fails with the decoded text as its message,
                // before any lookup on `source` runs.
                Intrinsics.checkParameterIsNotNull(schema, String(codes, 0, count))
                Intrinsics.checkParameterIsNotNull(
                    predicate,
                    MessageDecoder.decode("", KeyBlend.blend(KeyPart.value(), 18733).toShort())
                )
                // The same flag goes to every per-entry lookup in all three stages.
                val flag = Flag.DEFAULT
                // A `LinkedHashSet` keeps first-insertion order and drops results repeated within
                // a stage or across stages, so the final list has no duplicates.
                val linkedHashSet = LinkedHashSet<Any?>()
                val schemaCompanion = Schema.COMPANION
                // The first stage runs only when the schema's dispatch returns true. Unlike the
                // later stages, it does not look at `schema.members`.
                if (schema.dispatch(
                        257080,
                        Schema.dispatchStatic(207205) as Int
                    ) as Boolean
                ) {
                    for (entry in source.dispatch(65231, schema, predicate) as Set<*>) {
                        if (predicate.dispatch(208496, entry) as Boolean) {
                            // This stage looks up one nullable listener per accepted entry and
                            // hands it, together with the set, to `SpannedTexts`, instead of
                            // adding a whole collection.
                            val listener = source.dispatch(312616, entry, flag) as Listener4?
                            SpannedTexts.dispatchStatic(207200, linkedHashSet, listener)
                        }
                    }
                }
                val schemaCompanion2 = Schema.COMPANION
                // The second and third stages are skipped whenever `schema.members` contains
                // `SchemaEntry.MARKER`, even if the schema's own check passes.
                if (schema.dispatch(
                        157318,
                        Schema.dispatchStatic(38378) as Int
                    ) as Boolean && !schema.members.contains(
                        SchemaEntry.MARKER
                    )
                ) {
                    for (entry in source.dispatch(203364, schema, predicate) as Set<*>) {
                        if (predicate.dispatch(231518, entry) as Boolean) {
                            // `addAll` merges each accepted entry's collection into the set, so
                            // elements already present from earlier entries or stages are ignored.
                            linkedHashSet.addAll(source.dispatch(38722, entry, flag) as Collection<*>)
                        }
                    }
                }
                val schemaCompanion3 = Schema.COMPANION
                if (schema.dispatch(318472, Schema.dispatchStatic(241745) as Int) as Boolean && !schema.members.contains(
                        SchemaEntry.MARKER
                    )
                ) {
                    for (entry in source.dispatch(329990, schema, predicate) as Set<*>) {
                        if (predicate.dispatch(62690, entry) as Boolean) {
                            linkedHashSet.addAll(source.dispatch(359798, entry, flag) as Collection<*>)
                        }
                    }
                }
                // The list order follows the stage order, then the iteration order of each set
                // returned by `source`.
                return GestureHelper.toList(329989, linkedHashSet) as List<*>
            }

            else -> return super.dispatch(op, *os)
        }
    }

    /**
     * This is the public entry point, and it reduces nothing itself.
     */
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return computeList(i, *os)
    }

    companion object {
        @JvmStatic
        fun foldBooleans(i: Int, vararg os: Any?): Any? {
            when (i % (KeyState.key() xor 0x4f9f5f50)) {
                2 -> {
                    val values = os[0] as BooleanArray
                    val operation = os[1] as BinaryOp<Any?, Any?, Any?>
                    // Decodes the message for the values check
                    val base = KeyPart.value()
                    // `(b or m) and (b.inv() or m.inv())` equals `b xor m`, so `mask` is the key
                    // value xor 0x7e7f.
                    val mask = ((base or 0x7e7f) and (base.inv() or 32383.inv())).toShort()
                    val offset = KeyMix.combine(KeyPart.value(), 2639).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasMore()) {
                        val ch = cursor.nextChar()
                        val category = CodePointCategory.of(ch)
                        var code = category.byteLength(ch)
                        // `(mask and count) + (mask or count)` equals `mask + count`.
                        var sum = (mask.toInt() and count) + (mask.toInt() or count)
                        // This loop adds `code` to `sum` without using `+`. The xor gives the sum
                        // without carries, and the shifted `and` gives the carries; it stops when
                        // no carry remains. For example, 5 and 3 step through (6,2), (4,4), (0,8),
                        // (8,0) and end with 8.
                        while (code != 0) {
                            val partial = sum xor code
                            code = (sum and code) shl 1
                            sum = partial
                        }
                        codes[count] = category.toCodePoint(sum - offset.toInt())
                        var one = 1
                        // The same carry loop, with `one` as the addend, raises `count` by one.
                        while (one != 0) {
                            val next = count xor one
                            one = (count and one) shl 1
                            count = next
                        }
                    }
                    Intrinsics.checkParameterIsNotNull(values, String(codes, 0, count))
                    // Decodes the message for the operation check
                    val opKey = (KeyPart.value() xor 0x6cf2).toShort()
                    val opCodes = IntArray("".length)
                    val opCursor = StringCursor("")
                    var opCount = 0
                    while (opCursor.hasMore()) {
                        val ch = opCursor.nextChar()
                        val category = CodePointCategory.of(ch)
                        val code = category.byteLength(ch)
                        // `doubled` is `2k`, and `(doubled and k) + (doubled or k)` equals `3k`,
                        // so `shift` is `3k` plus the position. The code point is then `shift +
                        // code`.
                        val doubled = opKey.toInt() + opKey.toInt()
                        val shift = IntMath2.add((doubled and opKey.toInt()) + (doubled or opKey.toInt()), opCount)
                        opCodes[opCount] = category.toCodePoint((shift and code) + (shift or code))
                        opCount++
                    }
                    Intrinsics.checkParameterIsNotNull(operation, String(opCodes, 0, opCount))
                    // The returned value is used as the index of the last element. A negative
                    // value skips the fold and leads to the exception below.
                    val lastIndex = DataLoadContinuation.booleanArrayLength(88262, values) as Int
                    if (lastIndex >= 0) {
                        // The fold runs right to left. For `[a, b, c]` it returns `op(a, op(b,
                        // c))`, and a single element is returned without calling `operation`.
                        var acc = values[lastIndex]
                        var index = lastIndex - 1
                        while (index >= 0) {
                            acc = operation.invoke(values[index], acc) as Boolean
                            index--
                        }
                        return acc
                    }
                    // Decodes the message for the empty-array error
                    val errorKey = (KeyState.key() xor 0x3f57).toShort()
                    val errorCodes = IntArray("".length)
                    val errorCursor = StringCursor("")
                    var errorCount = 0
                    while (errorCursor.hasMore()) {
                        val ch = errorCursor.nextChar()
                        val category = CodePointCategory.of(ch)
                        val code = category.byteLength(ch)
                        // The carry loop adds `errorKey` to itself, so each code point is twice
                        // the key, plus the position, plus the character's code.
                        var sum = errorKey.toInt()
                        var carry = errorKey.toInt()
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        errorCodes[errorCount] = category.toCodePoint(CacheLoadTask.add(sum, errorCount) + code)
                        errorCount++
                    }
                    val message = String(errorCodes, 0, errorCount)
                    // An empty array has no identity value to return, so it ends in
                    // `UnsupportedOperationException` instead of a default.
                    throw UnsupportedOperationException(message)
                }

                else -> return null

            }
        }
    }
}
