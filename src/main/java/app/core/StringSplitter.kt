/*
 * Provides argument-unpacking entries that pass a text range to slicing helpers after adjusting
 * two arguments from a variant mask. Bit 2 replaces the end with 1, and bit 4 forces
 * preserveNewLine to false. Those bits are tested with and, FlagBits.select or MaskOps.and. The
 * first two branches cast the helper result to List. The second and fourth forward a caller
 * transform, and the third supplies DefaultTransform.INSTANCE.
 */
package app.core

@Keep2
open class StringSplitter : ExpandableToolbar() {

  companion object {
    @JvmStatic
    fun splitDelimited(id: Int, vararg args: Any?): Any? {
      return when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
        63 -> {
          val text = args[0] as CharSequence?
          val start = args[1] as Int
          val endExclusive = args[2] as Int
          val preserveNewLine = args[3] as Boolean
          val variant = args[4] as Int
          val extra = args[5]
          // Variant 6 sets both bits, so the helper receives 1 as its end and false for
          // preserveNewLine; variant 0 passes endExclusive and preserveNewLine through unchanged.
          RandomSource.call(191853,
                          text, start, if ((2 and variant) != 0) 1 else endExclusive,
                          if ((variant and 4) != 0) false else preserveNewLine) as List<*>
        }
        64 -> {
          val text = args[0] as CharSequence?
          val start = args[1] as Int
          val endExclusive = args[2] as Int
          val preserveNewLine = args[3] as Boolean
          val transform = args[4] as Dispatchable16<*, *>?
          val variant = args[5] as Int
          val extra = args[6]
          // Same substitution as above, but bit 4 is tested through FlagBits.select, and transform
          // is forwarded as the last argument.
          SequenceOps.call(345336,
                          text, start, if ((variant and 2) != 0) 1 else endExclusive,
                          if (FlagBits.select(variant, 4) != 0) false else preserveNewLine, transform) as List<*>
        }
        65 -> {
          val text = args[0] as CharSequence
          val start = args[1] as Int
          val endExclusive = args[2] as Int
          val preserveNewLine = args[3] as Boolean
          val variant = args[4] as Int
          val extra = args[5]
          // Text must be non-null here. The slicer result is returned without a List cast, and
          // DefaultTransform.INSTANCE fills the transform slot.
          SequenceSlicer.slice(text, start,
                          if (MaskOps.and(variant, 2) != 0) 1 else endExclusive,
                          if (FlagBits.select(variant, 4) != 0) false else preserveNewLine,
                          DefaultTransform.INSTANCE)
        }
        66 -> {
          val text = args[0] as CharSequence?
          val start = args[1] as Int
          val endExclusive = args[2] as Int
          val preserveNewLine = args[3] as Boolean
          val transform = args[4] as Dispatchable16<*, *>?
          val variant = args[5] as Int
          val extra = args[6]
          // Works like the previous branch but forwards the caller's transform and accepts null
          // text; bit 2 goes through FlagBits.select and bit 4 through MaskOps.and.
          SequenceSlicer.slice(text, start,
                          if (FlagBits.select(variant, 2) != 0) 1 else endExclusive,
                          if (MaskOps.and(variant, 4) != 0) false else preserveNewLine, transform)
        }
        else -> null
      }
    }
  }

}
