/*
 * Handles clicks for an EnvironmentPreferenceFragment. On each click it calls a static fragment
 * routine with false, then dispatches a code on the hosting activity's fragment manager. A static
 * helper feeds an iterable into a builder and returns the resulting ItemCollection.
 */
package app.core

import android.view.View

@Keep2
class ClickHandler(@JvmField val fragment: EnvironmentPreferenceFragment) : View.OnClickListener {

  private fun handle(i: Int, vararg os: Any?): Any? {
    when (i % (0x4f9f5f50 xor SwitchKey.value())) {
      2731 -> {
        val view = os[0] as View?
        EnvironmentPreferenceFragment.dispatchStatic(19188, fragment, false)
        // If the fragment has no activity, the safe calls skip the manager step, but the fragment
        // routine has already run.
        fragment.activity
          ?.supportFragmentManager
          ?.dispatch(191902)
        return null
      }
      else -> return null
    }
  }

  companion object {
    @JvmStatic
    fun dispatchStatic(i: Int, vararg os: Any?): Any? {
      when (i % (0x4f9f5f50 xor SwitchKey.value())) {
        2 -> {
          val iterable = os[0] as Iterable<*>?
          return ((BuilderFactory.dispatchStatic(38372) as ItemBuilder).dispatch(303125, iterable) as ItemBuilder)
            .dispatch(222547) as ItemCollection
        }
        else -> return null
      }
    }
  }

  fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

  override fun onClick(view: View?) {
    handle(209929, view)
  }
}
