/*
 * Collects purchase fields through coded setter calls and then validates them into a Link.
 * Remainders 2 to 6 each store one field and return this so calls can be chained. Remainder 1
 * checks sku, callbacks and quantity, adding a decoded fragment to a text for each null one. When
 * that text ends up empty it builds the Link; otherwise it throws IllegalStateException carrying
 * the text. The fields are public and mutable, so setters can run in any order before the build.
 */
package app.core

@Keep
class PurchaseRequest : Dispatcher7() {

    @JvmField
    var token: String? = null
    @JvmField
    var sku: String? = null
    @JvmField
    var quantity: Int? = null
    @JvmField
    var store: DispatchValue? = null

    @Keep
    @JvmField
    var callbacks: ReadOnlyList2<Dispatcher49>? = null

    private fun handle(code: Int, vararg args: Any?): Any? {
        val result: Any?
        when (code % (0x4f9f5f50 xor DispatchKey.value())) {
            1 -> {
                // Each null check appends its own decoded fragment, so several missing fields
                // produce one combined text.
                val currentSku = this.sku
                var missing = ""
                if (currentSku == null) {
                    val builder = StringBuilder().append("")
                    val key = BitMix.mix(CipherSeed.value(), 6502).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        // Each code point is shifted down by the sum, from the add helpers, of key
                        // three times and its position, so later characters get a larger shift.
                        codes[count] = codec.fromValue(codec.toValue(codePoint) - IntArith.add(IntOps.add(IntOps.add(key, key), key), count))
                        count++
                    }
                    missing = builder.append(String(codes, 0, count)).toString()
                }
                if (callbacks == null) {
                    val builder = StringBuilder().append(missing)
                    // Unlike the sku check, this decoding uses two keys: key plus position is
                    // added to the value, and offset is subtracted.
                    val key = BitFold.fold(CipherSalt.value(), 20816).toShort().toInt()
                    val offset = BitMix.mix(CipherSalt.value(), 2057).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val value = codec.toValue(codePoint)
                        codes[count] = codec.fromValue(IntArith.add(IntMath.add(key, count), value) - offset)
                        count++
                    }
                    missing = builder.append(String(codes, 0, count)).toString()
                }
                if (quantity == null) {
                    val seed = DispatchKey.value()
                    missing = missing + TextCipher.decode("", ((14023.inv() and seed) or (seed.inv() and 0x36c7)).toShort())
                }
                // The Link is built only when no check appended anything to missing.
                if (missing.isEmpty()) {
                    val skuValue = this.sku
                    val tokenValue = this.token
                    val callbacksValue = callbacks
                    val storeValue = store
                    // The !! throws NullPointerException if quantity is still null when this line
                    // is reached.
                    val quantityValue: Int = quantity!!
                    result = Link(skuValue, tokenValue, callbacksValue, storeValue, quantityValue, null)
                } else {
                    val builder = StringBuilder()
                    val seed = CipherSeed.value()
                    val key = ((seed or 0x21e2) and (seed.inv() or 8674.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val value = codec.toValue(codePoint)
                        val shift = IntMath.add(IntOps.add(key, key), count)
                        // (shift and value) plus (shift or value) equals shift plus value; for
                        // shift 3 and value 5 that is 1 + 7 = 8.
                        codes[count] = codec.fromValue((shift and value) + (shift or value))
                        // Increments count through carry propagation
                        var carry = 1
                        while (carry != 0) {
                            val next = count xor carry
                            carry = (count and carry) shl 1
                            count = next
                        }
                    }
                    // The decoded prefix comes before the list of missing parts in the exception
                    // message.
                    val message = builder.append(String(codes, 0, count)).append(missing).toString()
                    throw IllegalStateException(message)
                }
            }
            2 -> {
                val value = args[0] as DispatchValue?
                result = this
                // Null is accepted here, and store is passed to the Link as it stands.
                store = value
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val list = args[0] as ReadOnlyList2<Dispatcher49>?
                result = this
                // A null list is rejected with NullPointerException, and callbacks keeps its
                // previous value.
                if (list != null) {
                    callbacks = list
                } else {
                    val key = BitMix.mix(CipherSalt.value(), 30222).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        codes[count] = codec.fromValue(codec.toValue(codePoint) - (IntMath.add(key, key) + count))
                        count++
                    }
                    val message = String(codes, 0, count)
                    throw NullPointerException(message)
                }
            }
            4 -> {
                val intValue = args[0] as Int
                result = this
                // A null argument fails the cast to Int, so quantity cannot be cleared through
                // this call.
                quantity = intValue
            }
            5 -> {
                val value = args[0] as String?
                result = this
                // token may be set to null, and validation never checks it.
                this.token = value
            }
            6 -> {
                val value = args[0] as String?
                result = this
                // sku is checked twice: a null here throws at once, while a sku that was never set
                // is caught at validation.
                if (value == null) {
                    val seed = CipherSalt.value()
                    val message = TextUnscrambler.decode("", ((seed or 0x110c) and (seed.inv() or 4364.inv())).toShort())
                    throw NullPointerException(message)
                }
                this.sku = value
            }
            else -> return null
        }
        return result
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        // All coded calls go through handle; codes whose remainder is not 1 to 6 return null.
        return handle(code, *args)
    }

    companion object {

        @JvmStatic
        fun maxShort(code: Int, vararg args: Any?): Any? {
            // Remainder 9 returns the largest element of a ShortArray, or null when the array is
            // empty.
            return when (code % (0x4f9f5f50 xor DispatchKey.value())) {
                9 -> {
                    val shorts = args[0] as ShortArray
                    val length = shorts.size
                    var index = 1
                    val max: Short?
                    // Largest element, or null for an empty array
                    if (length == 0) {
                        max = null
                    } else {
                        var largest = shorts[0]
                        // The loop runs from index 1 through the lastIndex from ArrayIndices.call;
                        // if that is below 1, the first element is returned unchanged.
                        val lastIndex = ArrayIndices.call(287809, shorts) as Int
                        if (1 <= lastIndex) {
                            while (true) {
                                val current = shorts[index]
                                // For [3, 9, 2] with lastIndex 2, largest goes 3, then 9 at index
                                // 1, and stays 9 at index 2.
                                if (largest < current) {
                                    largest = current
                                }
                                if (index == lastIndex) {
                                    break
                                }
                                index = IntMath.add(index, 1)
                            }
                        }
                        max = largest
                    }
                    max
                }
                else -> null
            }
        }
    }
}
