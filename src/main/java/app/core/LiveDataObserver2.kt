package app.core

import androidx.lifecycle.Observer

/** Passes LiveData changes of [NamedValue3]s on to a [ManageConsentCard]. */
class LiveDataObserver2<T>(@JvmField val delegate: ManageConsentCard) :
        Observer<T> {

  override fun onChanged(value: T) {
    handle(325031, value)
  }

  fun dispatch(id: Int, vararg args: Any?): Any? {
    return handle(id, *args)
  }

  /** Runs the member that belongs to the given call id. */
  private fun handle(id: Int, vararg args: Any?): Any? {
    when (id % (0x4f9f5f50 xor DispatchKey.value())) {
      2723 -> onChangedImpl(args[0])
    }
    return null
  }

  /** Handles the LiveData change of a [NamedValue3]. */
  private fun onChangedImpl(value: Any?) {
    val namedValue: NamedValue3 = value as NamedValue3
    delegate.dispatch(172673, namedValue.value)
  }

  companion object {

    /** Static entry point, routed by call id. */
    @JvmStatic
    fun toList(id: Int, vararg args: Any?): Any? {
      when (id % (0x4f9f5f50 xor DispatchKey.value())) {
        2 -> {
          val chars = args[0] as CharArray
          val list: List<*>
          if (chars.isEmpty()) {
            list = EmptyResult.instance
          } else {
            list = CharListing.call(103600, chars) as List<*>
            ListTransform.apply(list)
          }
          return list
        }
      }
      return null
    }
  }
}
