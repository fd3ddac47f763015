package app.core

import android.view.View

/**
 * Handles clicks on help items and defers processing to the given [BaseHelpFragment].
 */
class HelpClickListener3(@JvmField val helpCallback: BaseHelpFragment) :
        View.OnClickListener {

  override fun onClick(view: View?) {
    handle(374920, view)
  }

  fun dispatch(id: Int, vararg args: Any?): Any? {
    return handle(id, *args)
  }

  /** Runs the member that belongs to the given call id. */
  private fun handle(id: Int, vararg args: Any?): Any? {
    when (id % (0x4f9f5f50 xor DispatchKey.value())) {
      2731 -> handleHelpClick(args[0] as View?)
    }
    return null
  }

  /** Defers handling of a help item click to the [BaseHelpFragment]. */
  private fun handleHelpClick(view: View?) {
    helpCallback.onHelp()
  }

  companion object {
    /** Static entry point, routed by call id. */
    @JvmStatic
    fun buildList(id: Int, vararg args: Any?): Any? {
      when (id % (0x4f9f5f50 xor DispatchKey.value())) {
        2 -> {
          val list = args[0] as Iterable<*>
          val num = args[1] as Int
          val transform = args[2] as ItemMapper
          return IterableWindows.call(199526, list, num, num, true, transform) as List<*>
        }
      }
      return null
    }
  }

}
