/*
 * Posts an integer argument to the owner's provider value. A static helper gives a view equal
 * padding on all four sides.
 */
package app.core

import android.view.View

@Keep2
class PaddingObserver(@JvmField val owner: DatedFileWriter) : LambdaBase<Unit>(1), Dispatchable16<Int, Unit> {
    override fun dispatch(int: Int, vararg args: Any?): Any? = when (val index = int % (0x4f9f5f50 xor DispatchSeed.value())) {
        // Selectors that do not reduce to 1298 go to LambdaBase's dispatch with the already
        // reduced index.
        1298 -> {
            // Number.toInt accepts any boxed numeric type and truncates, so a boxed 12.7 posts 12.
            owner.provider.liveValue.postValue((args[0] as Number).toInt())
            Unit
        }
        else -> super.dispatch(index, *args)
    }

    companion object {
        @JvmStatic
        fun applyPadding(int: Int, vararg params: Any?) = when (int % (0x4f9f5f50 xor DispatchSeed.value())) {
            2 -> {
                val view = params[0] as View
                val padding = params[1] as Int
                view.setPadding(padding, padding, padding, padding)
                null
            }
            else -> null
        }
    }

}
