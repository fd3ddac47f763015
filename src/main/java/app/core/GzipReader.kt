/*
 * Decompresses a gzip stream read from a wrapped source and checks the header, the CRC-32 of the
 * inflated body and the trailer. Each call to read moves a one-byte state through header (0), body
 * (1), trailer (2) and finished (3), so the header is read on the first non-empty read. The shared
 * CRC32 first covers the header when the FHCRC flag is set and is reset after that check. After
 * that it adds only the inflated bytes appended to each sink. The Inflater runs in raw mode
 * because gzip supplies its own header and trailer, and both close and the close dispatch code
 * close the inflating source.
 */
package app.core

import java.io.EOFException
import java.io.IOException
import java.util.zip.CRC32
import java.util.zip.Inflater

class GzipReader(source: Closeable2) : Closeable2 {
  /**
   * Read progress: only 0 through 3 are ever assigned, and once it reaches 3 every later read
   * returns -1.
   */
  @JvmField var state: Byte = 0
  @JvmField val source: BufferSource = BufferSource(source)
  @JvmField val inflater = Inflater(true)
  @JvmField val inflaterSource: InflatingSource = InflatingSource(this.source, this.inflater)
  /**
   * consumeHeader, updateCrc and consumeTrailer all use this, so its value depends on the order in
   * which they run.
   */
  @JvmField val crc = CRC32()

  companion object {
    @JvmStatic
    fun dispatchCheck(
      i: Int,
      vararg os: Any?,
    ): Any? {
      when (i % (0x4f9f5f50 xor DispatchKey.value())) {
        2 -> {
          val first = os[0] as Int
          val second = os[1] as Int
          // Throws when comparing second against first gives a result that is not positive; both
          // values are boxed into the formatted message.
          if ((IntComparisons.call(207209, second, first) as Int) <= 0) {
            val message = MessageBuilder.dispatch(157319, IntBox.box(first), IntBox.box(second)) as String
            throw IllegalArgumentException(message.toString())
          }
          return null
        }
        else -> return null
      }
    }
  }

  @Throws(IOException::class)
  private fun checkEqual(
    name: String,
    expected: Int,
    actual: Int,
  ) {
    // Only a mismatch throws, and the formatted message receives the name, then the actual value,
    // then the expected one.
    if (actual != expected) {
      throw IOException(
        java.lang.String
          .format(StringDecoder.decode("", MixOp.combine(CipherKey.value(), 18965).toShort()), name, actual, expected),
      )
    }
  }

  @Throws(IOException::class)
  private fun updateCrc(
    buffer: Buffer2,
    offset: Long,
    byteCount: Long,
  ) {
    var offsetVar = offset
    var segment = buffer.head!!

    // Skip segments we do not need to process.
    while (offsetVar >= segment.limit - segment.pos) {
      // For example, with two 8-byte segments, an offset of 10 skips the first segment and leaves
      // offset 2 inside the second.
      offsetVar -= (segment.limit - segment.pos).toLong()
      segment = segment.next!!
    }

    // Process one segment at a time.
    var byteCountVar = byteCount
    while (byteCountVar > 0) {
      val pos = (segment.pos.toLong() + offsetVar).toInt()
      // Continuing that example with byteCount 4, the update covers min(8 - 2, 4) = 4 bytes
      // starting 2 past the segment position; any following segment starts at offset 0.
      val toUpdate = minOf((segment.limit - pos).toLong(), byteCountVar).toInt()
      crc.update(segment.data, pos, toUpdate)
      byteCountVar -= toUpdate.toLong()
      segment = segment.next!!
      offsetVar = 0
    }
  }

  @Throws(IOException::class)
  private fun consumeHeader() {
    // Read the 10-byte header. We peek at the flags byte first so we know if we
    // need to CRC the entire header. Then we read the magic ID1ID2 sequence.
    source.dispatch(83223, 10L)
    // For example, flags 0x0A set bit 1 (FHCRC) and bit 3 (FNAME), so the header is hashed and a
    // zero-terminated name is skipped.
    val flags = (source.buffer.dispatch(7684, 3L) as Byte).toInt()
    val fhcrc = ((flags shr 1) and 1) == 1
    if (fhcrc) {
      updateCrc(source.buffer, 0L, 10L)
    }

    val id = source.readShort()
    // The first two header bytes must be the gzip magic 0x1f8b; otherwise checkEqual throws
    // IOException.
    checkEqual(LabelDecoder.decode("", (SaltKey.value() xor 0x445f).toShort()), 0x1f8b, id.toInt())
    source.dispatch(316310, 8L)

    // Skip optional extra fields.
    // - 0x04: FEXTRA
    if (((flags shr 2) and 1) == 1) {
      source.dispatch(6483, 2L)
      if (fhcrc) updateCrc(source.buffer, 0L, 2L)
      val xlen = (source.buffer.dispatch(209037) as Short).toLong()
      source.dispatch(194496, xlen)
      if (fhcrc) updateCrc(source.buffer, 0L, xlen)
      source.dispatch(354680, xlen)
    }

    // - 0x08: FNAME
    if (((flags shr 3) and 1) == 1) {
      val index = source.dispatch(303331, 0.toByte()) as Long
      if (index == -1L) throw EOFException()
      // index + 1 includes the zero terminator, so both the CRC and the skip cover it; a missing
      // terminator ends in EOFException.
      if (fhcrc) updateCrc(source.buffer, 0L, index + 1L)
      source.dispatch(59231, index + 1L)
    }

    // - 0x10: FCOMMENT
    if (((flags shr 4) and 1) == 1) {
      val index = source.dispatch(268798, 0.toByte()) as Long
      if (index == -1L) throw EOFException()
      if (fhcrc) updateCrc(source.buffer, 0L, index + 1L)
      source.dispatch(17024, index + 1L)
    }

    // - 0x02: FHCRC
    if (fhcrc) {
      val expected = source.dispatch(335658) as Short
      // Only the low 16 bits of the CRC-32 are compared, matching the 2-byte header checksum.
      val actual = crc.value.toInt().toShort()
      // Decode the name of the checked field.
      val keyValue = CipherKey.value()
      val base = ((keyValue or 0x7e50) and (keyValue.inv() or 32336.inv())).toShort()
      val shift = FoldOp.combine(CipherKey.value(), 24190).toShort()
      val codes = IntArray("".length)
      val reader = CodePointReader("")
      var count = 0
      while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = GlyphCodec.forCodePoint(codePoint)
        codes[count] = codec.encode(codec.decode(codePoint) - (base + count) - shift)
        count = AddOp.combine(count, 1)
      }
      checkEqual(String(codes, 0, count), expected.toInt(), actual.toInt())
      // Resetting here keeps the header bytes out of the body CRC that the trailer checks.
      crc.reset()
    }
  }

  @Throws(IOException::class)
  private fun consumeTrailer() {
    val expectedCrc = source.dispatch(121517) as Int
    val actualCrc = crc.value.toInt()
    val crcBase = BlendOp.combine(MixKey.value(), -27320).toShort()
    val crcKey = MixKey.value()
    checkEqual(
      NameDecoder.decode("", crcBase, ((crcKey or 0xffffb730.toInt()) and (crcKey.inv() or (-18640).inv())).toShort()),
      expectedCrc,
      actualCrc,
    )

    val expectedSize = source.dispatch(344063) as Int
    // Truncating to Int keeps the byte count modulo 2^32, which is how the gzip trailer stores the
    // size.
    val actualSize = inflater.bytesWritten.toInt()
    // Decode the name of the checked field.
    val sizeBase = FoldOp.combine(CipherKey.value(), 20300).toShort()
    val sizeShift = FoldOp.combine(CipherKey.value(), 28084).toShort()
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var count = 0
    while (reader.hasNext()) {
      val codePoint = reader.next()
      val codec = GlyphCodec.forCodePoint(codePoint)
      // Each code point is shifted by a position-dependent amount and re-encoded to build the name
      // passed to checkEqual.
      codes[count] = codec.encode(SumOp.combine(codec.decode(codePoint) - (sizeBase + count), sizeShift.toInt()))
      count = PlusOp.combine(count, 1)
    }
    checkEqual(
      String(codes, 0, count),
      expectedSize,
      actualSize,
    )
  }

  @Throws(IOException::class)
  private fun read(
    sink: Buffer2,
    byteCount: Long,
  ): Long {
    require(byteCount >= 0) {
      val first = (DispatchKey.value() xor 0x7389).toShort()
      val key = DispatchKey.value()
      MessageDecoder.decode("", first, ((4140.inv() and key) or (key.inv() and 0x102c)).toShort()) + byteCount
    }
    // A zero-byte request returns before any state change, so it never starts header parsing.
    if (byteCount == 0L) return 0L

    if (state == 0.toByte()) {
      consumeHeader()
      state = 1
    }

    if (state == 1.toByte()) {
      // Read before inflating so that updateCrc hashes only the bytes this call appends to the
      // sink.
      val offset = sink.dispatch(191875) as Long
      val result = inflaterSource.dispatch(362445, sink, byteCount) as Long
      // A result of -1 from the inflating source marks the end of the compressed body and moves
      // reading on to the trailer.
      if (result != -1L) {
        updateCrc(sink, offset, result)
        return result
      }
      state = 2
    }

    if (state == 2.toByte()) {
      consumeTrailer()
      state = 3
      // After a matching trailer the source check must return true; otherwise IOException is
      // thrown with the state already at 3.
      if (!(source.dispatch(146124) as Boolean)) {
        // Decode the message for unread trailing data.
        val key = MixKey.value()
        val mask = ((key or 0xffff88a9.toInt()) and (key.inv() or (-30551).inv())).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
          val codePoint = reader.next()
          val codec = GlyphCodec.forCodePoint(codePoint)
          codes[count] = codec.encode(codec.decode(codePoint) - (mask + mask + mask + count))
          count = SumOp.combine(count, 1)
        }
        throw IOException(String(codes, 0, count))
      }
    }

    return -1
  }

  private fun timeout(): TimeoutPolicy = source.dispatch(869) as TimeoutPolicy

  @Throws(IOException::class)
  override fun dispatch(
    i: Int,
    vararg os: Any?,
  ): Any? =
    when (i % (0x4f9f5f50 xor DispatchKey.value())) {
      // Codes 3, 4, 869, 1549 and 1767 reach checkEqual, updateCrc, timeout, close and read; any
      // other code returns null.
      3 -> {
        checkEqual(os[0] as String, os[1] as Int, os[2] as Int)
        null
      }
      4 -> {
        updateCrc(os[0] as Buffer2, os[1] as Long, os[2] as Long)
        null
      }
      869 -> timeout()
      1549 -> {
        inflaterSource.close()
        null
      }
      1767 -> read(os[0] as Buffer2, os[1] as Long)
      else -> null
    }

  @Throws(IOException::class)
  override fun close() = inflaterSource.close()
}
