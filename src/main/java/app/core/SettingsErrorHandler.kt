/*
 * Handles a settings load error as a three-argument function value. It shows the message, stops
 * the refresh indicator and opens a network error dialog on the given SettingsViewModel. Branch
 * selection reduces the id modulo a mask derived from KeyState.key().
 */
package app.core

@KeepMarker4
internal class SettingsErrorHandler(val viewModel: SettingsViewModel) : LambdaBase<UnitValue?>(3), ThreeArgFunction<String?, String?, Int?, UnitValue?> {
    companion object {
        /**
         * Passes the two arguments to pickOther for the matching id and returns null for any other
         * id.
         */
        fun buildResult(id: Int, vararg args: Any?): Any? = when (id % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val obj = args[0] as Invoker14?
                val obj2 = args[1] as Argument
                pickOther(180341, obj, obj2)
            }
            else -> null
        }

    }

    override fun dispatch(id: Int, vararg args: Any): Any? {
        val key = id % (0x4f9f5f50 xor KeyState.key())
        return when (key) {
            // Arguments are the error message, a second string that is only type-checked, and a
            // number.
            513 -> {
                val defaults3 = args[0] as String
                args[1] as String
                val num = (args[2] as Number).toInt()
                this.viewModel.settingsFailure
                // Uses postValue, so observers are updated even when this runs off the main
                // thread.
                this.viewModel.error.postValue(defaults3)
                this.viewModel.isRefreshing.postValue(false)
                val settingsViewModel = this.viewModel
                val seed = KeyOp.apply(SaltSource.value(), -2316).toShort().toInt()
                // builds the dialog text from its encoded code points
                val codePoints = IntArray("".length)
                val reader = CodePointIterator("")
                var n = 0
                while (reader.hasNext()) {
                    val cp = reader.nextCodePoint()
                    val table = CharMapper.of(cp)
                    val index = table.indexOf(cp)
                    val shift = (seed and seed) + (seed or seed) + seed
                    codePoints[n] = table.charAt(PlusOp.apply(shift + n, index))
                    n++
                }
                // The dialog text is built by shifting each code point by a value derived from the
                // seed and its position.
                settingsViewModel.showNetworkErrorDialog(String(codePoints, 0, n))
                UnitValue.INSTANCE
            }
            else -> super.dispatch(key, *args)
        }
    }

}
