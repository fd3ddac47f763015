/*
 * Loads the entries stored under a key. It reads raw bytes from the store, parses them into
 * RecordMessage items, maps each one through the store context's mapper, and gives the mapped list
 * back to the store before returning it. The static dispatcher holds two separate helpers: an IPv4
 * dotted-decimal parser that writes into a byte buffer, and a search for the first source whose
 * nested check is true.
 */
package app.core

import java.io.ByteArrayInputStream

@Keep2
class EntryLoader2(
    val store: RecordStore
) : LambdaBase<Collection<Dispatchable126>>(1), Dispatchable16<NamedFlag, Collection<Dispatchable126>> {

    private fun dispatchLoad(i: Int, vararg os: Any?): Any? {
        val i1 = i % (KeyState.key() xor 0x4f9f5f50)
        when (i1) {
            1298 -> {
                val key = os[0] as NamedFlag
                val bytes = store.primaryBytes[key]
                val response = RecordMessage.PARSER
                // If the key has no bytes, the source is empty, so the loop adds nothing and an
                // empty list still goes to the store.
                val action = if (bytes != null) {
                    val stream = ByteArrayInputStream(bytes)
                    CastHelper.toList(CastHelper.generate(StreamSource(stream, store, response)))
                } else null
                val source = action ?: EmptyList
                val destination = ArrayList<Dispatchable126>()
                for (item in source) {
                    val mapper = store.context.mapper
                    val message = item as RecordMessage
                    // Every parsed item must be a RecordMessage and the mapper must return a
                    // Dispatchable126, or the casts throw.
                    destination.add(mapper.dispatch(372191, message) as Dispatchable126)
                }
                store.dispatch(126625, key, destination)
                return ScheduledRelease.spanOrTrim(138135, destination) as List<*>
            }
            else -> return super.dispatch(i1, *os)
        }
    }

    @Keep2
    override fun dispatch(id: Int, vararg payload: Any?): Any? = dispatchLoad(id, *payload)

    companion object {
        @Keep2
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (KeyState.key() xor 0x4f9f5f50)) {
                2 -> {
                    // Parses dotted-decimal IPv4 octets into the address buffer.
                    val input = os[0] as String
                    var pos = os[1] as Int
                    val limit = os[2] as Int
                    val address = os[3] as ByteArray
                    val addressOffset = os[4] as Int
                    var b = addressOffset
                    var result = false
                    parse@ while (true) {
                        if (pos >= limit) {
                            if (b == addressOffset + 4) {
                                result = true
                            }
                            break
                        }
                        // Running out of buffer while input remains fails. With a four-byte
                        // buffer, "1.2.3.4.5" stops here after the fourth octet.
                        if (b == address.size) {
                            break
                        }
                        if (b != addressOffset) {
                            if (input[pos] != '.') {
                                break
                            }
                            pos++
                        }
                        var end = pos
                        var value = 0
                        while (end < limit) {
                            val c = input[end]
                            if (c < '0' || c > '9') {
                                break
                            }
                            // Leading zeros are rejected.
                            if (value == 0 && pos != end) {
                                // So "01" fails at its second digit, while a lone "0" is accepted.
                                break@parse
                            }
                            value = value * 10 + (c - '0')
                            if (value > 255) {
                                break@parse
                            }
                            end++
                        }
                        if (end - pos == 0) {
                            break
                        }
                        address[b++] = value.toByte()
                        pos = end
                    }
                    return result
                }
                3 -> {
                    val source = os[0] as OpenableSource
                    val contiToIter = source.dispatch(76498) as Collection<*>
                    // Returns the first candidate whose nested check gives true, or null when none
                    // does or the collection is empty.
                    for (element in contiToIter) {
                        val candidate = element as OpenableSource
                        if (((candidate as MemberSource2).dispatch(72904) as Dispatcher167).dispatch(326055) as Boolean) {
                            return candidate
                        }
                    }
                    return null
                }
                else -> return null
            }
        }
    }
}
