/*
 * A one-argument function object that maps a ScopedName to a TqP built with the repository's
 * settings. Ids it does not match fall through to LambdaBase's dispatch. The companion exposes
 * TextUtils.getTrimmedLength through the same id scheme.
 */
package app.core

import android.text.TextUtils

@KeepMarker4
class TqpMapper(
    @JvmField
    val dataSource: CardRepository
) : LambdaBase<TqP>(1), Dispatchable16<ScopedName, TqP> {

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    private fun handle(id: Int, vararg args: Any?): Any? {
        val index = id % (0x4f9f5f50 xor KeySource.current())
        return when (index) {
            // dataSource.settings is read on every call, so each TqP gets the settings current
            // when the mapping runs.
            1298 -> TqP(dataSource.settings, args[0] as ScopedName)
            else -> super.dispatch(index, *args)
        }
    }

    companion object {
        @JvmStatic
        fun trimDispatch(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor KeySource.current())) {
                // getTrimmedLength counts the characters left after dropping leading and trailing
                // characters at or below a space, e.g. "  ab " gives 2.
                2 -> TextUtils.getTrimmedLength(args[0] as CharSequence)
                else -> null
            }
        }
    }

}
