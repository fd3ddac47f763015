/*
 * Builds a summary string once, when the card is constructed, from a parsed message, and exposes
 * it with the constructor values through a keyed get. When a flag in the message is set, the
 * summary joins two string resources. Otherwise it looks up an entity and joins the entity's head,
 * a value from get, a decoded middle part and the entity's tail. If no entity is found, it throws
 * MissingEntityException. The companion get turns a string plus a Parcelable.Creator into a
 * SafeParcelable.
 */
package app.core

import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelable

class SummaryCard(val flaggedCommand: ReflectiveInvoker3, val cloudDetectedWord: PageIndex, val detectionResultFeatures: ParsedMessage, val stringResourceManager2: StringResolver, val cloudDetectedWordResolver: PageList) :
    BaseCard() {
    /**
     * Evaluated once during construction, after the primary-constructor properties are assigned,
     * so reading them inside the initializer is fine.
     */
    val summary: String = (
      if (detectionResultFeatures[61398] as Boolean) {
        stringResourceManager2.getString((detectionResultFeatures[226386] as ProtoRecord)[184180] as Int) +
          stringResourceManager2.getString((detectionResultFeatures[349170] as ProtoRecord)[360681] as Int)
      } else {
        (EntityFinder.call(306966, EntityFinder.instance, cloudDetectedWord, stringResourceManager2, cloudDetectedWordResolver, false, 8, null) as Entity?)
          ?.let {
            val head = it[237898] as String
            val tail = it[199529] as String?
            val start = head.toDisplayText() + (get(153489) as String?)
            // decodes the text placed between the two entity parts
            val salt = ShortMixer.mix(SeedKey.value(), -31951).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
              val cp = reader.nextCodePoint()
              val table = CharMapper.of(cp)
              // Each code point is shifted down within its CharMapper table by three times salt
              // plus its position; with salt 2 at position 1 the code drops by 7.
              codes[count] = table.charOf(table.codeOf(cp) - Adder.add(Adder.add(IntOps.add(salt.toInt(), salt.toInt()), salt.toInt()), count))
              count = Adder.add(count, 1)
            }
            start + String(codes, 0, count) + tail
          }
        ?: throw MissingEntityException(run {
            // decodes the failure message
            val keyBase = KeyState.key()
            // The expression equals keyBase xor 0x7206, since 29190 is 0x7206, truncated to a
            // Short.
            val shift = ((29190.inv() and keyBase) or (keyBase.inv() and 0x7206)).toShort()
            val offset = KeyMixer.mix(KeyState.key(), 13242).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
              val cp = reader.nextCodePoint()
              val table = CharMapper.of(cp)
              val code = table.codeOf(cp)
              // Each code is raised by shift plus its position and then lowered by offset.
              codes[count] = table.charOf(IntOps.add(Adder.add(shift.toInt(), count), code) - offset)
              count = Adder.add(count, 1)
            }
            String(codes, 0, count)
          } + flaggedCommand)
      }
      )

  override fun get(key: Int, vararg var_args: Any?): Any? =
      when (key % (KeyState.key() xor 0x4f9f5f50)) {
      1 -> flaggedCommand
      2 -> stringResourceManager2
      3 -> cloudDetectedWord
      4 -> detectionResultFeatures
      5 -> cloudDetectedWordResolver
      6 -> summary
      9 -> {
        val listing = flaggedCommand[262139] as ListingEntry
        val isTypeFour = flaggedCommand[26539] as RuleType? == TypeRules.TYPE_FOUR
        val prefix = StringCipher.decode("", SaltMixer.mix(KeyState.key(), 7708).toShort())
        when {
          // Unless the type-four rule holds and listing is a ListingModel, the type-one path
          // decides the result.
          !isTypeFour || listing !is ListingModel ->
            when {
            // The result is empty unless the rule at 245248 is TYPE_ONE and listing is a
            // DispatchTarget5.
            flaggedCommand[245248] as RuleType? != TypeRules.TYPE_ONE || listing !is DispatchTarget5 ->
              ""
            else -> ((flaggedCommand as DispatchHost)[80586] as Dispatchable18?).let {
              // The result is empty when the dispatchable is not a Descriptor or has no body.
              // Otherwise the prefix is followed by the NamedFlag's string.
              if (it !is Descriptor || it[172667] as DescriptorBody? == null)
                ""
              else
                prefix + (it[364518] as NamedFlag)[188014] as String?
            }
          }
          else -> {
            val nodeKey = (listing as ListingModel)[318473] as NodeKey?
            val resId = PropertyAccess.call(306969, nodeKey, NodeProperties.stringResIds) as Int?
            val label = resId?.let { stringResourceManager2.getString(it) }
              ?: StringMask.decode("", ShortMixer.mix(KeyState.key(), 8155).toShort())
            prefix + label.toLabelText()
          }
        }
      }
      else -> null
    }

  companion object {
    /**
     * Only remainder 8 is handled: the first vararg string becomes bytes, which the Creator in the
     * second vararg turns into a SafeParcelable. Other argument types fail their casts.
     */
    operator fun get(key: Int, vararg var_args: Any?): Any? =
        when (key % (KeyState.key() xor 0x4f9f5f50)) {
      8 -> ParcelBytes.call(280102, StringBytes.call(299288, var_args[0] as String) as ByteArray, var_args[1] as Parcelable.Creator<*>) as SafeParcelable
        else -> null
      }
  }
}
