/*
 * Builds a glucose reading label on the host's view. dispatch forwards to updateLabel, which reads
 * the value, trend and unit from a ValueBase4 and an AutoValueWrapper. It then pushes text, an
 * arrow style and configuration values to host.view through numbered dispatch codes. The
 * description text is assembled from string resources, chosen by whether the value text matches
 * the low or high marker, whether a trend is computable and which unit the sign string names. The
 * companion's collectMatching is a separate helper that filters an int array through a callback
 * into a caller-supplied collection.
 */
package app.core

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import java.util.Locale

/**
 * host is nullable in the constructor, but updateLabel dereferences it with !!, so a null host
 * makes the acting case throw NullPointerException.
 */
class LabelPresenter constructor(@JvmField val host: LabelHost?) :
  PairDispatchable<Any?, Any?> {

  companion object {
    // Adds to the collection every value whose index and value the callback accepts.
    @JvmStatic
    fun collectMatching(i: Int, vararg args: Any?): Any? {
      when (i % (KeyState.key() xor 0x4f9f5f50)) {
        2 -> {
          val values = args[0] as IntArray
          val d = args[1] as MutableCollection<Int>
          val e = args[2] as IntPairCallback
          var index = 0
          for (item in values) {
            // index + 1 computed with bit operations
            var carry = 1
            var next = index
            // Worked example: index 3 (binary 011) gives sum 010 and carry 010, then sum 000 and
            // carry 100, then sum 100 and carry 0, so next is 4.
            while (carry != 0) {
              val sum = next xor carry
              carry = (next and carry) shl 1
              next = sum
            }
            // The callback sees the index before it is advanced, so indices are zero-based, and
            // its result must be a Boolean or the cast throws. An empty array adds nothing.
            if (e.invoke(index, item) as Boolean) {
              d.add(item)
            }
            index = next
          }
          return d
        }

        else -> return null
      }
    }
  }

  /**
   * Forwards the code and arguments unchanged to updateLabel, which does all the work.
   */
  override fun dispatch(i: Int, vararg args: Any?): Any? {
    return updateLabel(i, *args)
  }

  private fun updateLabel(i: Int, vararg args: Any?): Any? {
    // Only remainder 1262 acts, and it needs args[0] to be a ValueBase4 and args[1] an
    // AutoValueWrapper. Every path returns null, so callers see only the updates pushed to
    // host.view.
    when (i % (KeyState.key() xor 0x4f9f5f50)) {
      1262 -> {
        val first = args[0]
        val second = args[1]
        val host = this.host
        val valueBase = first as ValueBase4
        val wrapperArgs = second as AutoValueWrapper
        host!!.view.dispatch(80395)
        // This int is compared with the wrapper's thresholds at the end to pick low, high or
        // normal configuration values.
        val glucoseValue = valueBase.dispatch(368353) as Int
        val glucoseValueText = LabelHost.call(
          15352,
          host,
          wrapperArgs,
          valueBase.dispatch(318472) as Int
        ) as CharSequence
        val glucoseSignString = LabelHost.call(57558, host, wrapperArgs) as String
        val formatString =
          host.config.res.getString(GlucoseStrings.accessFmtEgvNormal)
        val context = host.context
        val timeAgoContent: String = glucoseValueText.toString()
        val actionKind: ActionKind = valueBase.dispatch(164995) as ActionKind
        // The displayed value text is lowercased with the default locale so it can be matched
        // against the low and high marker strings, which are lowercased the same way.
        val delta: String = timeAgoContent.toLowerCase(
          Locale.getDefault()
        )

        // Any ActionKind without its own branch falls to the not-computable trend text.
        val contentDescription: Int = when (actionKind) {
          ActionKind.RISING -> GlucoseStrings.accessTrendRising

          ActionKind.FALLING -> GlucoseStrings.accessTrendFalling

          ActionKind.CONSTANT -> GlucoseStrings.accessTrendConstant

          ActionKind.SLOWLY_RISING -> GlucoseStrings.accessTrendSlowlyRising

          ActionKind.RAPIDLY_RISING -> GlucoseStrings.accessTrendRapidlyRising

          ActionKind.SLOWLY_FALLING -> GlucoseStrings.accessTrendSlowlyFalling

          ActionKind.RAPIDLY_FALLING -> GlucoseStrings.accessTrendRapidlyFalling

          else -> GlucoseStrings.accessTrendNotComputable
        }

        val accessTrend: String = context.getString(contentDescription)
        // Trend presence is decided by comparing resolved texts, so a trend whose text equals the
        // not-computable text also counts as having no trend.
        val accessHasTrend: Boolean = !(accessTrend == context.getString(
          GlucoseStrings.accessTrendNotComputable
        ))
        val accessEgvLow = delta == context.getString(GlucoseStrings.egvLow)
          .toLowerCase(Locale.getDefault())
        val delim: String =
          StringDecoder.decode("", KeyFolder.fold(ResizePreviews.value(), -15268).toShort())

        // Low is tested before high. A low marker yields the low format, the delimiter and the
        // trend, or the fixed low-no-trend text when there is no trend.
        val content = if (accessEgvLow) {
          when (accessHasTrend) {
            true -> {
              context.getString(
                GlucoseStrings.accessFmtEgvLow
              ) + delim + accessTrend
            }

            else -> {
              context.getString(
                GlucoseStrings.accessEgvLowNoTrend
              )
            }
          }
        } else {
          // wrapper2 is true when the value text is neither the low nor the high marker, which
          // selects the normal-reading wording.
          var wrapper2: Boolean = !(delta == context.getString(
            GlucoseStrings.egvHigh
          ).toLowerCase(Locale.getDefault()))
          when (wrapper2) {
            true -> {
              if (accessHasTrend) {
                val unitText = glucoseSignString.toLowerCase(Locale.getDefault())
                // The hash comparisons only pre-select a candidate. The full string comparison
                // that follows decides the unit, so a text that merely shares a hash still yields
                // -1.
                val hashCode = unitText.hashCode()
                val unitIndex: Int
                if (hashCode != -1070313894) {
                  if (hashCode == 103780637) {
                    // decodes the comparison text at runtime
                    val key = KeyMixer.mix(KeyState.key(), 7701).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                      val codePoint = cursor.next()
                      val codec = CodePointCodec.of(codePoint)
                      codes[length] =
                        codec.fromValue(codec.toValue(codePoint) - Adder.add(key.toInt(), length))
                      var carry = 1
                      while (carry != 0) {
                        val sum = length xor carry
                        carry = (length and carry) shl 1
                        length = sum
                      }
                    }
                    unitIndex = if (unitText == String(codes, 0, length)) 0 else -1
                  } else {
                    unitIndex = -1
                  }
                } else {
                  val key = ResizePreviews.value()
                  unitIndex = if (unitText == StringDecoder.decode(
                      "",
                      ((key or -22304) and (key.inv() or (-22304).inv())).toShort()
                    )
                  ) 1 else -1
                }
                // unitIndex 0 selects the mg/dL trending wording and 1 the mmol/L wording. Any
                // other value gives an empty unit, so an unrecognised unit still produces a
                // sentence.
                val unit = if (unitIndex != 0) {
                  if (unitIndex != 1) {
                    ""
                  } else {
                    context.getString(
                      GlucoseStrings.accessFmtEgvNormalMmolLTrending
                    )
                  }
                } else {
                  context.getString(
                    GlucoseStrings.accessFmtEgvNormalMgDlTrending
                  )
                }
                // formatString comes from accessFmtEgvNormal and receives the value text, the unit
                // wording and the trend text in that order.
                formatString.format(delta, unit, accessTrend)
              } else {
                // Without a trend, the description is just the value text, the delimiter and a
                // unit wording, with no format string involved.
                val prefix = delta + delim
                val unitText = glucoseSignString.toLowerCase(Locale.getDefault())
                val hashCode = unitText.hashCode()
                val unitIndex: Int
                if (hashCode != -1070313894) {
                  if (hashCode == 103780637) {
                    val firstKey = KeyBlender.blend(KeyState.key(), 1273).toShort()
                    val key = KeyState.key()
                    unitIndex = if (unitText == PairDecoder.decode(
                        "",
                        firstKey,
                        ((key or 0x3cab) and (key.inv() or (15531).inv())).toShort()
                      )
                    ) 0 else -1
                  } else {
                    unitIndex = -1
                  }
                } else if (unitText == DualDecoder.decode(
                    "",
                    KeyBlender.blend(SeedState.key(), 2861).toShort(),
                    KeyMixer.mix(SeedState.key(), 13299).toShort()
                  )
                ) {
                  unitIndex = 1
                } else {
                  unitIndex = -1
                }
                // Uses the same index-to-wording mapping as the trending case, but with the
                // no-trend resources.
                val unit = if (unitIndex != 0) {
                  if (unitIndex != 1) {
                    ""
                  } else {
                    context.getString(
                      GlucoseStrings.accessFmtEgvNormalMmolLNoTrend
                    )
                  }
                } else {
                  context.getString(
                    GlucoseStrings.accessFmtEgvNormalMgDlNoTrend
                  )
                }
                prefix + unit
              }
            }

            else -> {
              // High-marker readings mirror the low ones: the fixed no-trend text, or the high
              // format, the delimiter and the trend.
              if (!accessHasTrend) {
                context.getString(
                  GlucoseStrings.accessEgvHighNoTrend
                )
              } else {
                context.getString(
                  GlucoseStrings.accessFmtEgvHigh
                ) + delim + accessTrend
              }
            }
          }
        }

        val separator = LabelHost.call(
          218714, host
        ) as Char

        // When the separator occurs in the value text, everything after it is shown at 70% size.
        // For "5.4" with separator '.', indexOf is 1 and the span covers indices 2 to 3. Otherwise
        // the plain text goes to the view under a different code.
        val indexOf = glucoseValueText.toString().indexOf(separator)
        if (indexOf > -1) {
          val spannable: Spannable =
            SpannableString(
              glucoseValueText
            )
          spannable.setSpan(
            RelativeSizeSpan(0.7f),
            indexOf + 1, glucoseValueText.length, 0
          )
          host.view.dispatch(
            273492,
            spannable
          )
        } else {
          host.view.dispatch(
            227448, glucoseValueText
          )
        }
        host.view.dispatch(
          223114,
          glucoseSignString
        )
        // The arrow style uses a second ActionKind, read with its own code, separate from the one
        // used for the description.
        val actionKind1: ActionKind = valueBase.dispatch(
          42211
        ) as ActionKind

        val trafficStats: TrafficStatsHelper = KindStyle.trafficStats

        // Unlisted kinds fall back to NOT_COMPUTABLE, whose angle and icon are still sent.
        val kindStyle: KindStyle = when (actionKind1) {
          ActionKind.CONSTANT -> {
            KindStyle.CONSTANT
          }

          ActionKind.SLOWLY_RISING -> {
            KindStyle.SLOWLY_RISING
          }

          ActionKind.RISING -> {
            KindStyle.RISING
          }

          ActionKind.RAPIDLY_RISING -> {
            KindStyle.RAPIDLY_RISING
          }

          ActionKind.SLOWLY_FALLING -> {
            KindStyle.SLOWLY_FALLING
          }

          ActionKind.FALLING -> {
            KindStyle.FALLING
          }

          ActionKind.RAPIDLY_FALLING -> {
            KindStyle.RAPIDLY_FALLING
          }

          else -> {
            KindStyle.NOT_COMPUTABLE
          }
        }

        val view = host.view
        val angle = kindStyle.angle
        val iconRes = kindStyle.iconRes
        view.dispatch(
          380125,
          angle,
          iconRes
        )

        host.view.dispatch(
          365726, content
        )

        // && binds tighter than ||. So low means below a threshold with its flag set, or equal to
        // a threshold with both of two flags set. Low is tested first, so when both the low and
        // high conditions hold, low values are applied.
        if (glucoseValue < wrapperArgs.dispatch(310802) as Int && wrapperArgs.dispatch(
            276274
          ) as Boolean
          || glucoseValue == wrapperArgs.dispatch(306965) as Int && wrapperArgs.dispatch(
            34543
          ) as Boolean && wrapperArgs.dispatch(
            19196
          ) as Boolean
        ) {
          // Each of the eight low config values goes to the view under its own code, and the high
          // and normal branches send their eight in the same pattern.
          host.view.dispatch(
            149366,
            host.config.lowValue1
          )
          host.view.dispatch(
            78227,
            host.config.lowValue2
          )
          host.view.dispatch(
            52498,
            host.config.lowValue3
          )
          host.view.dispatch(
            361381,
            host.config.lowValue4
          )
          host.view.dispatch(
            121173,
            host.config.lowValue5
          )
          host.view.dispatch(
            19104,
            host.config.lowValue6
          )
          host.view.dispatch(
            336019,
            host.config.lowValue7
          )
          host.view.dispatch(
            21590,
            host.config.lowValue8
          )
        } else if (glucoseValue > wrapperArgs.dispatch(
            88255
          ) as Int && wrapperArgs.dispatch(
            372197
          ) as Boolean
          || glucoseValue == wrapperArgs.dispatch(283942) as Int && wrapperArgs.dispatch(
            287783
          ) as Boolean && wrapperArgs.dispatch(
            264762
          ) as Boolean
        ) {
          host.view.dispatch(
            187736,
            host.config.highValue1
          )
          host.view.dispatch(
            158804,
            host.config.highValue2
          )
          host.view.dispatch(
            182956,
            host.config.highValue3
          )
          host.view.dispatch(
            159543,
            host.config.highValue4
          )
          host.view.dispatch(
            161857,
            host.config.highValue5
          )
          host.view.dispatch(
            233976,
            host.config.highValue6
          )
          host.view.dispatch(
            362878,
            host.config.highValue7
          )
          host.view.dispatch(
            278669,
            host.config.highValue8
          )
        } else {
          host.view.dispatch(
            168551,
            host.config.normalValue1
          )
          host.view.dispatch(
            177989,
            host.config.normalValue2
          )
          host.view.dispatch(
            64009,
            host.config.normalValue3
          )
          host.view.dispatch(
            121173,
            host.config.normalValue4
          )
          host.view.dispatch(
            62095,
            host.config.normalValue5
          )
          host.view.dispatch(
            222465,
            host.config.normalValue6
          )
          host.view.dispatch(
            240094,
            host.config.normalValue7
          )
          host.view.dispatch(
            132863,
            host.config.normalValue8
          )
        }
        // This final code is sent after all other view updates on every acting call.
        host.view.dispatch(
          215175
        )
        return null
      }

      else -> return null
    }
  }
}
