/*
 * Parcelable creator for TargetRangePeriod. createFromParcel and newArray pass fixed codes to
 * dispatchParcel, which builds the object from the parcel or returns an array of nulls of the
 * given size. The companion dispatch binds a list of values to the model behind a ChartSource and
 * returns a BindingResult. It throws when the schema's field count differs from the number of
 * values, or when the source is not a BackedSource with a model, with a message naming the counts
 * or the source and its class.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable
import com.fendaria.clarity.mobile.api.models.TargetRangePeriod

@Keep
class TargetRangePeriodCreator : Parcelable.Creator<TargetRangePeriod> {

  /**
   * Codes whose remainder matches neither case return null, which makes the non-null casts in
   * createFromParcel and newArray throw.
   */
  private fun dispatchParcel(i: Int, vararg p1: Any?): Any? {
    return when (i % (0x4f9f5f50 xor ModulusSeed.value())) {
      1592 -> TargetRangePeriod(p1[0] as Parcel?)
      2602 -> arrayOfNulls<TargetRangePeriod>(p1[0] as Int)
      else -> null
    }
  }

  override fun createFromParcel(parcel: Parcel?): TargetRangePeriod = dispatchParcel(300878, parcel) as TargetRangePeriod

  @Suppress("UNCHECKED_CAST")
  override fun newArray(size: Int): Array<TargetRangePeriod?> = dispatchParcel(340258, size) as Array<TargetRangePeriod?>

  fun dispatch(i: Int, vararg p1: Any?): Any? = dispatchParcel(i, *p1)

  companion object {
    // Binds the values to the source's model; fails when the source has no model or the counts differ.
    @JvmStatic
    fun dispatchStatic(i: Int, vararg args: Any?): Any? {
      return when (i % (0x4f9f5f50 xor ModulusSeed.value())) {
        2 -> {
          val source = args[0] as ChartSource
          val values = args[1] as List<*>
          val flag = args[2] as Boolean
          val extras = args[3] as List<*>
          // A source that is not a BackedSource, or one whose model is null, skips ahead to the
          // type error further down.
          val backed = source as? BackedSource
          if (backed != null) {
            val model = backed.dispatch(96138) as SourceModel?
            if (model != null) {
              val schema = model.dispatch(305625) as ModelSchema
              val fields = schema.dispatch(241661) as List<*>
              // For example, a schema with 3 fields and 3 values binds, while 3 fields with 2
              // values throws IllegalArgumentException.
              if (fields.size == values.size) {
                extras.isEmpty()
                val bound = BindingFactory.call(
                  306962, BindingConfig.shared.dispatch(26861) as BindingConfig, schema, values, flag
                ) as BoundModel
                return BindingResult(bound, SourceHandle(source))
              }
              // Builds the count message from a prefix made from the reader's code points, then
              // the field count, a separator from LiteralDecoder, the value count and a suffix.
              val countBuilder = StringBuilder()
              val countKey = KeyCombiner.combine(ModulusSeed.value(), 2762).toShort()
              val countCodes = IntArray("".length)
              val countReader = CodePointReader("")
              var countLength = 0
              while (countReader.hasMore()) {
                val code = countReader.nextCode()
                val codec = GlyphCodec.forCode(code)
                val offset = codec.toOffset(code)
                // The shift starts at twice countKey, and the inner loop adds countLength to it
                // without using plus. Xor gives the sum bits and the shifted and gives the carry,
                // repeating until no carry is left; for example, 5 and 3 go 6/2, 4/4, 0/8 and end
                // at 8.
                var shift = IntPlus.plus(countKey.toInt(), countKey.toInt())
                var carry = countLength
                while (carry != 0) {
                  val sum = shift xor carry
                  carry = (shift and carry) shl 1
                  shift = sum
                }
                // Each code point is moved back by that shift within its codec's offsets.
                countCodes[countLength] = codec.fromOffset(offset - shift)
                countLength = IntPlus.plus(countLength, 1)
              }
              val countMessage = countBuilder.append(String(countCodes, 0, countLength)).append(fields.size)
                .append(LiteralDecoder.decode("", KeyBlender.blend(ModulusSeed.value(), 6638).toShort()))
                .append(values.size)
              val suffixKey = KeyMixer.mix(OffsetSeed.value(), 12350).toShort()
              val suffixCodes = IntArray("".length)
              val suffixReader = CodePointReader("")
              var suffixLength = 0
              while (suffixReader.hasMore()) {
                val code = suffixReader.nextCode()
                val codec = GlyphCodec.forCode(code)
                val offset = codec.toOffset(code)
                // Here the shift is the suffix key plus the index, and it is added to the offset
                // rather than subtracted.
                var shift = suffixKey.toInt()
                var carry = suffixLength
                while (carry != 0) {
                  val sum = shift xor carry
                  carry = (shift and carry) shl 1
                  shift = sum
                }
                suffixCodes[suffixLength] = codec.fromOffset(shift + offset)
                suffixLength++
              }
              val message = countMessage.append(String(suffixCodes, 0, suffixLength)).toString()
              throw IllegalArgumentException(message)
            }
          }
          // Reached when no model is found. The message holds a prefix, the source, a
          // SuffixDecoder part, the source's class and a closing parenthesis.
          val typeBuilder = StringBuilder()
          val startKey = KeyCombiner.combine(MaskSeed.value(), -27597).toShort()
          val stepKey = KeyBlender.blend(MaskSeed.value(), -655).toShort()
          val typeCodes = IntArray("".length)
          val typeReader = CodePointReader("")
          var typeLength = 0
          while (typeReader.hasMore()) {
            val code = typeReader.nextCode()
            val codec = GlyphCodec.forCode(code)
            // Each code point is moved back by the start key plus its index plus the step key.
            typeCodes[typeLength] =
              codec.fromOffset(codec.toOffset(code) - IntAdder.add(startKey.toInt(), typeLength) - stepKey.toInt())
            // Adds 1 to typeLength with the same carry loop, so the index grows by one for each
            // code point.
            var carry = 1
            while (carry != 0) {
              val sum = typeLength xor carry
              carry = (typeLength and carry) shl 1
              typeLength = sum
            }
          }
          val typeMessage = typeBuilder.append(String(typeCodes, 0, typeLength)).append(source)
          val firstSeed = OffsetSeed.value()
          val secondSeed = OffsetSeed.value()
          val message = typeMessage.append(
            SuffixDecoder.decode(
              "", ((firstSeed or 0x440b) and (firstSeed.inv() or 17419.inv())).toShort(),
              ((secondSeed or 0x361c) and (secondSeed.inv() or 13852.inv())).toShort()
            )
          ).append(source.javaClass).append(')').toString()
          // This exception type differs from the IllegalArgumentException used for a count
          // mismatch.
          throw TypeResolutionError(message)
        }
        else -> null
      }
    }
  }
}
