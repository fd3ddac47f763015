package app.core

import kotlin.SinceKotlin

@Keep2
interface Dispatchable19 : Dispatchable {

    override fun dispatch(id: Int, vararg args: Any?): Any?

    companion object {
        @JvmField
        val DEFAULT: DispatchableDefault = DispatchableDefault.INSTANCE
    }
}
