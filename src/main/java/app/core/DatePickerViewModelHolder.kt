/*
 * Builds a date picker view model from an activity holder, taking a dispatcher from the
 * application object. It also offers a static helper that filters a map by its keys.
 */
package app.core

import com.fendaria.clarity.mobile.mvvm.cards.viewModels.DatePickerViewModel

@KeepMarker4
class DatePickerViewModelHolder(@JvmField val source: ActivityHolder) : LambdaBase<DatePickerViewModel>(0), Invoker13<DatePickerViewModel> {
  override operator fun invoke(i: Int, vararg objArr: Any?): Any? {
    val code = i % (0x4f9f5f50 xor DispatchKey.value())
    return when (code) {
      // The application is fetched through the holder on each call, so every invocation creates a
      // new view model.
      948 -> DatePickerViewModel(source, (source.invoke(3842) as MainApplication).invoke(6) as MethodDispatcher4)
      else -> super<LambdaBase>.invoke(code, *objArr)
    }
  }

  companion object {
    @JvmStatic fun dispatch(i: Int, vararg objArr: Any?): Any? = when(i % (0x4f9f5f50 xor DispatchKey.value())) {
      2 -> {
        val map = objArr[0] as Map<*, *>
        val predicate = objArr[1] as Dispatchable16<Any?, Any?>
        // Only keys are tested. The predicate must return a Boolean or the cast throws, and the
        // result is a new map.
        map.filter { predicate.invoke(177800, it.key) as Boolean }
      }
      else -> null
    }
  }
}
