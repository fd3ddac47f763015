/*
 * Pairs a name with an optional callback and defines equality and hash code on the name alone. As
 * a result, two states with the same name but different callbacks count as equal and collide in
 * sets and map keys. The companion's isActive reads a listener through two dispatch calls and
 * reports whether that listener's feature entry is ACTIVE.
 */
package app.core

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

@Keep2
class ViewState3(@Keep2 name: NamedFlag, @Keep2 @Nullable callback: CallbackTarget?) {
     @Keep2
     @NotNull
     val name: NamedFlag = name
     @Keep2
     @Nullable
     val callback: CallbackTarget? = callback

     // Equality and hash code consider only the name
     private fun dispatchEquality(i: Int, vararg os: Any?): Any? {
          val o: Any
          when (i % (KeyState.key() xor 0x4f9f5f50)) {
               1749 -> {
                    val o2 = os[0]
                    // Anything that is not a ViewState3, including null, gives a null name here,
                    // and that never equals this non-null name.
                    o = if (name == ((o2 as? ViewState3)?.name)) true else false
               }
               2175 -> {
                    // This agrees with equals: equal names give equal hash codes, and the callback
                    // plays no part.
                    o = name.hashCode()
               }
               else -> {
                    return null
               }
          }
          return o
     }

     fun dispatch(i: Int, vararg os: Any?): Any? {
          return dispatchEquality(i, *os)
     }

     override fun equals(@Keep2 @Nullable obj: Any?): Boolean {
          return dispatchEquality(270339, *kotlin.arrayOf(obj)) as Boolean
     }

     override fun hashCode(): Int {
          return dispatchEquality(117285) as Int
     }

     companion object {
          @JvmStatic
          fun isActive(i: Int, vararg os: Any?): Any? {
               when (i % (KeyState.key() xor 0x4f9f5f50)) {
                    2 -> {
                         val ci = os[0] as AbstractValue
                         // A missing listener makes the result false, because null never equals
                         // FeatureEntry.ACTIVE.
                         val fp = (ci.dispatch(191852) as ExtendedDispatchable).dispatch(300739) as Listener4?
                         return fp?.let {
                              CollectLambda2.runStaticSwitch(280112, it) as FeatureEntry?
                         } == FeatureEntry.ACTIVE
                    }
                    else -> {
                         return null
                    }
               }
          }
     }
}
