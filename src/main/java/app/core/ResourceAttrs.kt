/*
 * Exposes attribute resource ids from the app's generated R class as fields for Java callers,
 * covering font provider, font style and coordinator layout attributes. createWrapper reduces its
 * selector modulo a value derived from KeyState.key(). Case 2 wraps a CharSequence, case 3 picks
 * an element of an int array at an index chosen by a Random2, and any other reduced selector
 * returns null.
 */
package app.core

import com.fendaria.clarity.mobile.R

@Keep2
public object ResourceAttrs {
  @JvmField
  public val alpha: Int = R.attr.alpha

  @JvmField
  public val coordinatorLayoutStyle: Int = R.attr.coordinatorLayoutStyle

  @JvmField
  public val font: Int = R.attr.font

  @JvmField
  public val fontProviderAuthority: Int = R.attr.fontProviderAuthority

  @JvmField
  public val fontProviderCerts: Int = R.attr.fontProviderCerts

  @JvmField
  public val fontProviderFetchStrategy: Int = R.attr.fontProviderFetchStrategy

  @JvmField
  public val fontProviderFetchTimeout: Int = R.attr.fontProviderFetchTimeout

  @JvmField
  public val fontProviderPackage: Int = R.attr.fontProviderPackage

  @JvmField
  public val fontProviderQuery: Int = R.attr.fontProviderQuery

  @JvmField
  public val fontStyle: Int = R.attr.fontStyle

  @JvmField
  public val fontVariationSettings: Int = R.attr.fontVariationSettings

  @JvmField
  public val fontWeight: Int = R.attr.fontWeight

  @JvmField
  public val keylines: Int = R.attr.keylines

  @JvmField
  public val layout_anchor: Int = R.attr.layout_anchor

  @JvmField
  public val layout_anchorGravity: Int = R.attr.layout_anchorGravity

  @JvmField
  public val layout_behavior: Int = R.attr.layout_behavior

  @JvmField
  public val layout_dodgeInsetEdges: Int = R.attr.layout_dodgeInsetEdges

  @JvmField
  public val layout_insetEdge: Int = R.attr.layout_insetEdge

  @JvmField
  public val layout_keyline: Int = R.attr.layout_keyline

  @JvmField
  public val statusBarBackground: Int = R.attr.statusBarBackground

  @JvmField
  public val ttcIndex: Int = R.attr.ttcIndex

  @JvmStatic
  public fun createWrapper(value: Int, vararg os: Any?): Any? {
    val i2 = value % (0x4f9f5f50 xor KeyState.key())
    when (i2) {
      2 -> {
        val src = os[0] as CharSequence
        return CharSequenceWrapper(src)
      }
      3 -> {
        val spans = os[0] as IntArray
        val factory = os[1] as Random2
        // The result is null when ArrayChecks' check on spans, via selector 184181, returns true.
        // Otherwise factory is given spans.size, and the index it returns is read through
        // getUnsigned.
        val childFactory = if (ArrayChecks.check(184181, spans) as Boolean) null else {
          val index = factory.dispatch(149655, spans.size) as Int
          spans.getUnsigned(index)
        }
        // Only a non-null value is wrapped in BitFlags4, and null passes through as null.
        return if (childFactory != null) BitFlags4.wrap(childFactory) else null
      }
      else -> return null
    }
  }
}
