/*
 * Reads a series of account values from a session object and passes each to a crash reporter under
 * a key string built at runtime, and offers a helper that merges task futures. sendAccount
 * forwards to syncAccountFields, which checks two flags and then sends fields in a fixed order,
 * calling one private key builder per field. Each builder derives a 16-bit key from a runtime
 * value and shifts every code point of its input by that key and the position index. An
 * IllegalStateException stops the sequence and is logged, so fields after it are not sent.
 */
package app.core

import com.fendaria.clarity.mobile.services.models.ClarityAccount

class AccountUploader {
    @Keep2
    companion object {
        /**
         * Walks the input code points: each is decoded by the mapper chosen for it, reduced by a
         * value accumulated from offset and the index count, raised by shift, and re-encoded;
         * count both indexes the output array and ends as the string length.
         */
        private fun decodeKey1(): String {
            val seed = RuntimeSeed.value()
            // toShort keeps only the low 16 bits of the xor result, so 0x12345 becomes 0x2345 and
            // results from 0x8000 up turn negative.
            val offset = (seed xor 0x5fca).toShort()
            val seed2 = RuntimeSeed.value()
            val shift = (seed2 xor 0x6fcc).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNextCodePoint()) {
                val codePoint = reader.nextCodePoint()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                val value = mapper.decode(codePoint) - Accumulator.accumulate(offset.toInt(), count)
                codePoints[count] = mapper.encode(value + shift)
                count++
            }
            return String(codePoints, 0, count)
        }

        /**
         * Same walk as decodeKey1 but with a single key: the amount removed from each decoded code
         * point is accumulated from three times the key and the index.
         */
        private fun decodeKey2(): String {
            val seed = RuntimeSeed.value()
            val key = (seed xor 0x5c30).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNextCodePoint()) {
                val codePoint = reader.nextCodePoint()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                val decoded = mapper.decode(codePoint)
                // Short plus Short is Int addition in Kotlin, so key 100 gives 300 without
                // wrapping at 16 bits.
                val tripled = key + key + key
                codePoints[count] = mapper.encode(decoded - Accumulator.accumulate(tripled, count))
                count++
            }
            return String(codePoints, 0, count)
        }

        /**
         * Adds rather than subtracts: each decoded code point gets Adder.add of twice the key and
         * the key, plus its index.
         */
        private fun decodeKey3(): String {
            val key = KeyMixer.mix(RuntimeSeed.value(), 4043).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNextCodePoint()) {
                val codePoint = reader.nextCodePoint()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                val decoded = mapper.decode(codePoint)
                codePoints[count] = mapper.encode(Adder.add(key + key, key.toInt()) + count + decoded)
                count = Adder.add(count, 1)
            }
            return String(codePoints, 0, count)
        }

        /**
         * Key comes from RuntimeKey rather than the seed; each output combines the key, the index
         * and the decoded code point through Adder.add.
         */
        private fun decodeKey4(): String {
            val key = (RuntimeKey.value() xor 0x2a18).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNextCodePoint()) {
                val codePoint = reader.nextCodePoint()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                val decoded = mapper.decode(codePoint)
                codePoints[count] = mapper.encode(Adder.add(Adder.add(key.toInt(), count), decoded))
                count++
            }
            return String(codePoints, 0, count)
        }

        /**
         * Reads RuntimeNonce twice and xors each result with a different constant, so offset and
         * shift are separate keys; each code point loses offset combined with its index and gains
         * shift.
         */
        private fun decodeKey5(): String {
            val offset = (RuntimeNonce.value() xor 0x1845).toShort()
            val nonce = RuntimeNonce.value()
            val shift = (nonce xor 0x697e).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNextCodePoint()) {
                val codePoint = reader.nextCodePoint()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                codePoints[count] = mapper.encode(
                    Summer.sum(mapper.decode(codePoint) - Adder.add(offset.toInt(), count), shift.toInt())
                )
                count++
            }
            return String(codePoints, 0, count)
        }

        /**
         * The amount removed per code point is the key accumulated with itself, added to the key
         * again and then to the index.
         */
        private fun decodeKey6(): String {
            val nonce = RuntimeNonce.value()
            val key = (nonce xor 0x2980).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNextCodePoint()) {
                val codePoint = reader.nextCodePoint()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                codePoints[count] = mapper.encode(
                    mapper.decode(codePoint) - Adder.add(
                        Adder.add(Accumulator.accumulate(key.toInt(), key.toInt()), key.toInt()),
                        count
                    )
                )
                count++
            }
            return String(codePoints, 0, count)
        }

        /**
         * offset and the index are summed, accumulated with the decoded code point, and shift is
         * subtracted before encoding.
         */
        private fun decodeKey7(): String {
            val offset = KeyMixer.mix(RuntimeSeed.value(), 14365).toShort()
            val seed = RuntimeSeed.value()
            val shift = (seed xor 0x138).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNextCodePoint()) {
                val codePoint = reader.nextCodePoint()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                val decoded = mapper.decode(codePoint)
                codePoints[count] = mapper.encode(Accumulator.accumulate(Summer.sum(offset.toInt(), count), decoded) - shift)
                count++
            }
            return String(codePoints, 0, count)
        }

        /**
         * Each output is three times the key plus the index plus the decoded value; with key 10 at
         * index 2 the added amount is 20 + 10 + 2 = 32.
         */
        private fun decodeKey8(): String {
            val key = KeyCombiner.combine(RuntimeSalt.value(), -28687).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNextCodePoint()) {
                val codePoint = reader.nextCodePoint()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                val decoded = mapper.decode(codePoint)
                val doubled = key + key
                val sum = doubled + key + count
                codePoints[count] = mapper.encode(sum + decoded)
                count = Accumulator.accumulate(count, 1)
            }
            return String(codePoints, 0, count)
        }

        /**
         * Used only by the error path of syncAccountFields, to build the key for the log entry.
         */
        private fun decodeKey9(): String {
            val key = KeyMixer.mix(RuntimeSalt.value(), -25133).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNextCodePoint()) {
                val codePoint = reader.nextCodePoint()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                codePoints[count] = mapper.encode(mapper.decode(codePoint) - Summer.sum(key + key, count))
                count = Summer.sum(count, 1)
            }
            return String(codePoints, 0, count)
        }

        @JvmOverloads
        fun sendAccount(
            session: AppGraph,
            a: Boolean = false,
            b: Boolean = true,
            c: Boolean = false
        ) {
            syncAccountFields(session, a, b, c)
        }

        private fun syncAccountFields(
            session: AppGraph,
            sendA: Boolean,
            sendB: Boolean,
            sendC: Boolean
        ) {
            // Every value is read through dispatch on this object with a numeric id and then cast;
            // a wrong cast throws ClassCastException, which the catch below does not handle.
            val account = session
            try {
                val bl = CrashReporter.getInstance()
                // Nothing is sent unless both flags are set.
                if (!sendA || !sendB) {
                    return
                }
                // Each call pairs a numeric id, a runtime-built key and a value; nullable fields
                // such as username fall back to an empty string, while others such as clarityToken
                // go as read.
                bl.dispatch(84424, decodeKey1(), (account.dispatch(323182) as ClarityAccount).username ?: "")
                bl.dispatch(111283, decodeKey2(), (account.dispatch(250279) as ClarityAccount).clarityToken)
                // Some keys are built inline by shared decoders instead of a private builder,
                // reading the seed afresh for each key.
                bl.dispatch(
                    264763,
                    TwoKeyDecoder.decode("", (RuntimeSeed.value() xor 0x7c87).toShort(), KeyMixer.mix(RuntimeSeed.value(), 27155).toShort()),
                    (account.dispatch(380737) as ClarityAccount).uamToken ?: ""
                )
                bl.dispatch(11521, decodeKey3(), (account.dispatch(346204) as ClarityAccount).subjectId)
                bl.dispatch(
                    76750,
                    SingleKeyDecoder.decode("", KeyBlender.blend(RuntimeSeed.value(), 28348).toShort()),
                    (account.dispatch(165865) as ClarityAccount).analyticsId ?: ""
                )
                bl.dispatch(
                    295459,
                    KeyedDecoder.decode("", (RuntimeSalt.value() xor 0xffffe039.toInt()).toShort()),
                    (account.dispatch(208072) as ClarityAccount).fendariaEmail ?: ""
                )
                bl.dispatch(
                    287785,
                    ShortKeyDecoder.decode("", (RuntimeSeed.value() xor 0x61b1).toShort()),
                    (account.dispatch(20059) as ClarityAccount).clarityToken
                )
                bl.dispatch(372199, decodeKey4(), (account.dispatch(66103) as ClarityAccount).uamToken ?: "")
                bl.dispatch(
                    299296,
                    DualKeyDecoder.decode("", (RuntimeSalt.value() xor -15454).toShort(), KeyMixer.mix(RuntimeSalt.value(), -20336).toShort()),
                    (account.dispatch(127495) as ClarityAccount).country
                )
                bl.dispatch(
                    88261,
                    PairedKeyDecoder.decode("", (RuntimeSalt.value() xor -4511).toShort(), (RuntimeSalt.value() xor -26087).toShort()),
                    (account.dispatch(350041) as ClarityAccount).localeString
                )
                bl.dispatch(103609, decodeKey5(), (account.dispatch(27733) as ClarityAccount).unitString)
                // Unlike the other fields, this value is a SessionInfo turned into text with
                // toString.
                bl.dispatch(23032, decodeKey6(), (account.dispatch(225925) as SessionInfo).toString())
                bl.dispatch(379873, decodeKey7(), (account.dispatch(202423) as String?) ?: "")
                // The String? goes through unchanged, so a null here reaches dispatch as null.
                bl.dispatch(180349, decodeKey8(), account.dispatch(361352) as String?)
                // The flag goes through the reporter's delegate rather than the reporter itself.
                bl.delegate.dispatch(
                    49887,
                    SingleKeyDecoder.decode("", (RuntimeSalt.value() xor -18752).toShort()),
                    sendC.toString()
                )
            } catch (e: IllegalStateException) {
                // Only IllegalStateException is caught; the log call's result is cast to Int and
                // discarded.
                ErrorLog.log(268596, decodeKey9(), e.message, e) as Int
            }
        }

        /**
         * Views the task array as a list, merges the tasks into one through FutureCombiner, then
         * dispatches on that result with an ItemListMapper over the same list and returns what
         * that yields, possibly null.
         */
        fun dispatchSync(tasks: Array<BaseTask2<*>>): BaseTask2<*>? {
            val list = tasks.asList()
            return (FutureCombiner.combineFutures(356845, list) as BaseTask2<*>).dispatch(69079, ItemListMapper(list)) as BaseTask2<*>?
        }
    }
}
