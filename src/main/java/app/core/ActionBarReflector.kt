/*
 * Looks up two ActionBar setter methods by reflection when constructed: one that takes a Drawable
 * and one that takes an int, with both names built at runtime from seed-derived keys. The int
 * setter is only looked up if the Drawable setter exists. If no int setter is found, the
 * constructor falls back to finding an ImageView beside the home view in the activity's layout.
 * The results are left in public fields for callers to use. A companion dispatcher can also pick a
 * random element from a ShortArray.
 */
package app.core

import android.app.ActionBar
import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import java.lang.reflect.Method

@Keep2
open class ActionBarReflector(
  activity: Activity
) {
  @JvmField
  var drawableSetterMethod: Method? = null

  @JvmField
  var intSetterMethod: Method? = null

  @JvmField
  var homeIcon: ImageView? = null

  init {
    // Each code point of the name is decoded, has the key plus its position subtracted and the
    // salt added, and is then re-encoded; at position 2, for example, key + 2 is subtracted.
    val firstKey = (RuntimeSeed.value() xor 26809).toShort()
    val firstSalt = (RuntimeSeed.value() xor 0x3ac1).toShort()
    val firstCodes = IntArray("".length)
    val firstCursor = CodePointCursor("")
    var firstLength = 0
    while (firstCursor.hasNext()) {
      val codePoint = firstCursor.next()
      val codec = CodePointCodec.of(codePoint)
      firstCodes[firstLength] = codec.encode(
        IntOps.sum(codec.decode(codePoint) - IntAdder.sum(firstKey.toInt(), firstLength), firstSalt.toInt())
      )
      firstLength += 1
    }
    val drawableSetterName = String(firstCodes, 0, firstLength)
    // getDeclaredMethod only sees methods declared on ActionBar itself, and a
    // NoSuchMethodException becomes null, so a missing method is a normal outcome rather than a
    // failure.
    drawableSetterMethod =
      try {
        ActionBar::class.java.getDeclaredMethod(
          drawableSetterName,
          Drawable::class.java
        )
      } catch (e: NoSuchMethodException) {
        null
      }
    var intSetterMethod0: Method? = null
    // If there is no Drawable setter, the int setter is never looked up and stays null.
    if (drawableSetterMethod != null) {
      val secondKey = (AuxSeed.value() xor 0xffffb21d.toInt()).toShort()
      val secondCodes = IntArray("".length)
      val secondCursor = CodePointCursor("")
      var secondLength = 0
      while (secondCursor.hasNext()) {
        val codePoint = secondCursor.next()
        val codec = CodePointCodec.of(codePoint)
        secondCodes[secondLength] = codec.encode(
          codec.decode(codePoint) - IntOps.sum(
            IntOps.sum(IntOps.sum(secondKey.toInt(), secondKey.toInt()), secondKey.toInt()),
            secondLength
          )
        )
        secondLength = IntMix.sum(secondLength, 1)
      }
      val intSetterName = String(secondCodes, 0, secondLength)
      intSetterMethod0 =
        try {
          ActionBar::class.java.getDeclaredMethod(
            intSetterName,
            Int::class.javaPrimitiveType!!
          )
        } catch (e: NoSuchMethodException) {
          null
        }
    }
    intSetterMethod = intSetterMethod0
    // Because the int setter stays null when the Drawable setter is missing, the home-icon
    // fallback runs whenever either lookup fails.
    if (intSetterMethod0 == null) {
      findHomeIcon(activity)
    }
  }

  // Without the reflective setters, use the image view that sits next to the home view.
  private fun findHomeIcon(activity: Activity) {
    // If the activity has no view with the home id, the method returns and homeIcon stays null.
    val idTarget = activity.findViewById<View>(android.R.id.home) ?: return
    val parent = idTarget.parent as ViewGroup
    // Only a parent with exactly two children is handled; any other layout leaves homeIcon null.
    if (parent.childCount != 2) return
    var homeView = parent.getChildAt(0)
    val otherView = parent.getChildAt(1)
    // This picks the child that is not the home view: if child 0 is home, child 1 is used instead.
    if (homeView.id == android.R.id.home) {
      homeView = otherView
    }
    if (homeView is ImageView) {
      homeIcon = homeView
    }
  }

  companion object {
    @JvmStatic
    fun dispatchStatic(i: Int, vararg os: Any?): Any? {
      // The dispatch code is reduced modulo a seed-derived divisor, so the case labels are
      // remainders and not raw codes.
      return when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
        2 -> {
          val values = os[0] as ShortArray
          val random = os[1] as Random2
          // An empty array gives null; otherwise the element at the index returned by the Random2
          // call is used.
          if (values.isEmpty()) {
            null
          } else {
            values[random.invoke(341505, values.size) as Int]
          }
        }

        else -> null
      }
    }
  }
}
