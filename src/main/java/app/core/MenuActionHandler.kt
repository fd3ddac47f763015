/*
 * Turns a string action into a ReportShareAction, runs it through the host provider's dispatcher,
 * then asks the view model to pop the back stack. A companion helper walks a menu and hands each
 * item to a handler. Codes are reduced against KeyState.key() before they are matched.
 */
package app.core

import android.view.Menu

@KeepMarker4
class MenuActionHandler(val host: DatedFileWriter) : LambdaBase<UnitValue>(1), Dispatchable16<String, UnitValue> {

    private fun handleAction(code: Int, vararg args: Any?): Any? {
        val op = code % (0x4f9f5f50 xor KeyState.key())
        when (op) {
            1298 -> {
                val action = args[0] as String
                val handleReportShareAction = ReportShareAction(host.provider, action)
                host.provider.dispatcher.contextDependentOp(handleReportShareAction)
                // Because of the safe calls, nothing is posted when baseViewModel or popBackStack
                // is null.
                host.provider.baseViewModel?.popBackStack?.postValue(1)
                return UnitValue
            }

            else -> return super<LambdaBase>.dispatch(op, *args)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = handleAction(code, *args)

    companion object {
        // Passes every item of the menu to the handler.
        @JvmStatic
        fun applyToMenu(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val menu = args[0] as Menu
                    val handler = args[1] as Dispatchable16<String, UnitValue>
                    var index = 0
                    // The size is read once, so items added to the menu during the loop are not
                    // visited.
                    val size = menu.size()
                    while (index < size) {
                        val item = menu.getItem(index)
                        // Every item is sent with the fixed code 181637, and the handler's return
                        // value is discarded.
                        handler.dispatch(181637, item)
                        index++
                    }
                    return null
                }
                else -> return null
            }
        }
    }
}
