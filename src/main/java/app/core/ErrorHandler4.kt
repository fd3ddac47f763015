/*
 * A three-argument callback bound to a SetGoalTirCard host. When dispatched with selector 513, it
 * shows a network error dialog through the host's base view model, if there is one. Any other
 * selector is passed on to LambdaBase.
 */
package app.core

@KeepAll
class ErrorHandler4(@JvmField val host: SetGoalTirCard) : LambdaBase<Unit?>(3), ThreeArgFunction<String, String, Int, Unit> {

    /**
     * The three arguments are not used, and the dialog's title and message come from decoded
     * literals. When the host has no view model, the call does nothing.
     */
    private fun showError(p1: String, p2: String, p3: Int) {
        val viewModel = this.host.baseViewModel

        if (viewModel != null) {
            viewModel.showNetworkErrorDialog(StringDecoder.decode("", (RandomSource3.nextInt() xor -7953).toShort()), TextUnmasker.unmask("", (RandomSeeds.nextSeed() xor 24383).toShort()))

            return
        } else {

            return
        }
    }

    // Selector-coded entry point; unknown selectors go to the base class.
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        // The selector is i modulo a value mixed with DispatchKey, so callers must pass a code
        // that reduces to 513.
        val selector = i % (0x4f9f5f50 xor DispatchKey.value())

        return when (selector) {
            513 -> {
                showError(os[0] as String, os[1] as String, (os[2] as Number).toInt())
                Unit
            }
            else -> super.dispatch(selector, *os)
        }
    }
}
