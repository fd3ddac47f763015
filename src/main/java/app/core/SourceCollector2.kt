/*
 * Builds a fixed four-element collection of EmptyAware values from an Envelope, and offers a
 * static last-match search over any Iterable. Both go through selector-based dispatch, where
 * remainders it does not handle return null.
 */
package app.core

import java.util.NoSuchElementException

@KeepMarker4
open class SourceCollector2(
    @JvmField val source: Envelope<Any?>
) : Invoker13<Collection<EmptyAware>> {

    private fun buildCollection(i: Int, vararg p: Any?): Any? {
        when (i % (0x4f9f5f50 xor SwitchKey.current())) {
            // Looks up the EntryResolver afresh for each element, then resolves, in order, the
            // first, second and third entries and a looked-up ScopedName; a failed cast throws
            // ClassCastException.
            1 -> return listOf(
                (Envelope.lookup(57597, source) as EntryResolver).dispatch(239431, Envelope.firstEntry) as EmptyAware,
                (Envelope.lookup(57597, source) as EntryResolver).dispatch(112810, Envelope.secondEntry) as EmptyAware,
                (Envelope.lookup(57597, source) as EntryResolver).dispatch(231757, Envelope.thirdEntry) as EmptyAware,
                (Envelope.lookup(57597, source) as EntryResolver).dispatch(9211, Envelope.lookup(364559) as ScopedName) as EmptyAware)
            // Delegates to another selector on this instance and casts its result to a collection.
            948 -> return dispatch(19186) as Collection<*>
        }
        return null
    }

    override fun dispatch(i: Int, vararg p: Any?): Any? = buildCollection(i, *p)

    companion object {
        @JvmStatic fun findLastMatch(i: Int, vararg p: Any?): Any? {
            when (i % (0x4f9f5f50 xor SwitchKey.current())) {
                3 -> {
                    val iter = p[0] as Iterable<*>; val pred = p[1] as Dispatchable16<*, *>
                    var last: Any? = null
                    var found = false
                    // Scans forward and keeps overwriting the last hit; for [1,2,3,4] with "is
                    // even", last ends as 4.
                    for (e in iter) if (pred.dispatch(189311, e) as Boolean) { found = true; last = e }
                    // The found flag lets a matching null element be returned rather than treated
                    // as no match.
                    if (found) return last
                    // Decodes the exception message.
                    val s2 = KeyBlender.blend(SeedSource.current(), 5187).toShort().toInt()
                    val s3 = KeyMixer.mix(SeedSource.current(), 18051).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val codec = CharCodec.of(cp)
                        codes[n] = codec.fromCode(s2 + n + codec.toCode(cp) + s3)
                        n = Adder.add(n, 1)
                    }
                    // Thrown when no element matches, which includes an empty Iterable.
                    throw NoSuchElementException(String(codes, 0, n))
                }
            }
            return null
        }
    }
}
