/*
 * A fragment screen that owns a CardList2 and, when constructed, builds five strings and installs
 * a ScreenAdapter over them. Each string comes from a key derived from a current seed: three are
 * built by loops that shift every code point by the key and its index, and two by helper decoders.
 * The strings, the card list and the screen itself go to the adapter, which is stored in
 * cardAdapter. Dispatch code 1 returns the card list; other codes go to the superclass.
 */
package app.core

class CardScreen(@JvmField val cardList: CardList2) : CardFragment3() {

    companion object {
        private val label: String

        init {
            val seed = SeedHolder.current()
            // Runs once when the class is loaded, mixing the seed with a constant through bitwise
            // operations to form the key.
            label = TextUnmasker.unmask("", (((-4814).inv() and seed) or (seed.inv() and 0x12cd.inv())).toShort())
        }
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? = dispatchLocal(i, *args)
    
    private fun dispatchLocal(i: Int, vararg args: Any?): Any? = when(i % 3837) {
        1 -> cardList
        else -> super.dispatch(i, *args)
    }

    init {
        val firstKey = (SeedStore.current() xor 0x38a7).toShort().toInt()
        val firstCodes = IntArray("".length)
        val firstReader = CodePointReader("")
        var firstLength = 0
        while (firstReader.hasNext()) {
            val codePoint = firstReader.next()
            val codec = CharCodec.of(codePoint)
            val value = codec.read(codePoint)
            // Since (x and y) + (x or y) equals x + y, the first argument is twice the key; a key
            // of 5 gives 10.
            val offset = IntMath.add((firstKey and firstKey) + (firstKey or firstKey), firstKey)
            // By the same identity, offset plus the current index is passed on with the code
            // point's value, so equal characters at different positions are shifted differently.
            firstCodes[firstLength] = codec.write(IntMath.add((offset and firstLength) + (offset or firstLength), value))
            // The identity with 1 makes this an increment, so the length also serves as the index
            // of the next slot.
            firstLength = (firstLength and 1) + (firstLength or 1)
        }
        val first = String(firstCodes, 0, firstLength)

        val secondSeed = SeedSource.current()
        val second = StringDecoder.decode("", ((secondSeed or 0x3f33) and (secondSeed.inv() or 16179.inv())).toShort())

        val third = TextUnpacker.unpack("", KeyMixer.mix(SeedHolder.current(), -9912).toShort())

        val fourthKey = KeyBlender.blend(SeedSource.current(), 9922).toShort().toInt()
        val fourthCodes = IntArray("".length)
        val fourthReader = CodePointReader("")
        var fourthLength = 0
        while (fourthReader.hasNext()) {
            val codePoint = fourthReader.next()
            val codec = CharCodec.of(codePoint)
            val value = codec.read(codePoint)
            // adds the index to the key with xor and carry shifts
            var sum = fourthKey
            var carry = fourthLength
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            // Here key plus index is subtracted from the code point's value.
            fourthCodes[fourthLength] = codec.write(value - sum)
            // The same carry loop with step 1 increments the length: from 3, 3 xor 1 gives 2 with
            // carry 2, then 2 xor 2 gives 0 with carry 4, then 0 xor 4 gives 4.
            var step = 1
            while (step != 0) {
                val partial = fourthLength xor step
                step = (fourthLength and step) shl 1
                fourthLength = partial
            }
        }
        val fourth = String(fourthCodes, 0, fourthLength)

        val fifthKey = KeyFolder.fold(SeedProvider.current(), 5178).toShort().toInt()
        val fifthCodes = IntArray("".length)
        val fifthReader = CodePointReader("")
        var fifthLength = 0
        while (fifthReader.hasNext()) {
            val codePoint = fifthReader.next()
            val codec = CharCodec.of(codePoint)
            val value = codec.read(codePoint)
            val offset = (fifthKey and fifthLength) + (fifthKey or fifthLength)
            // Both sums use the identity, so the written value is key plus index plus the code
            // point's value.
            fifthCodes[fifthLength] = codec.write((offset and value) + (offset or value))
            fifthLength = IntMath.add(fifthLength, 1)
        }
        val fifth = String(fifthCodes, 0, fifthLength)

        val model = arrayListOf(
                first,
                second,
                third,
                fourth,
                fifth
                )
        val adapter = ScreenAdapter(model, cardList, this)
        cardAdapter = adapter


    }

}
