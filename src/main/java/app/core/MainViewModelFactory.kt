/*
 * Creates the main activity view model from the host. It reads the preference file name from
 * resources, opens those shared preferences, and takes a dispatcher and the component tab keys
 * from the application. These are passed together with the host's support request, resources and
 * package name. Other ids fall back to the base dispatch, and a static route folds a char array.
 */
package app.core

import android.content.Context
import com.fendaria.clarity.mobile.Components
import com.fendaria.clarity.mobile.main.MainActivityVm

class MainViewModelFactory(
    @JvmField val context: ClarityHost,
) : LambdaBase<MainActivityVm>(0), Invoker13<MainActivityVm> {

    // Routes a call id to the member it stands for.
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        // For unhandled cases the base class receives this reduced index, not the raw id.
        val index = id % (0x4f9f5f50 xor DispatchKey.get())
        return when (index) {
            948 -> createViewModel()
            else -> super.dispatch(index, *args)
        }
    }

    private fun createViewModel(): MainActivityVm {
        val sharedPreferenceFilename = context.resources.getString(
            com.fendaria.clarity.mobile.R.string.preference_file_key
        )
        context.getSharedPreferences(sharedPreferenceFilename, Context.MODE_PRIVATE)
        val dispatcher = (context.application as MainApplication).dispatch(65235) as MethodDispatcher4
        // The tab keys keep the order of the tabs list.
        val components = (
                (context.dispatch(326150) as MainApplication)
                    .dispatch(364519) as Components
                ).tabs.map { it.key }.toTypedArray()
        return MainActivityVm(
            dispatcher,
            components,
            context.supportRequest,
            context.resources,
            context.packageName,
        )
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor DispatchKey.get())) {
                2 -> foldIndexed(args[0] as CharArray, args[1], args[2] as FoldOperation)
                else -> null
            }
        }

        private fun foldIndexed(chars: CharArray, initial: Any?, operation: FoldOperation): Any? {
            var accumulator = initial
            var index = 0
            for (c in chars) {
                // The operation gets the running index, the accumulator and the char, and its
                // result becomes the next accumulator; an empty array returns initial unchanged.
                accumulator = operation.dispatch(165504, index++, accumulator, c)
            }
            return accumulator
        }
    }
}
