/*
 * Lets a screen open help: the call code modulo 0x4f9f5f50 xor KeyState.key() selects a case. Case
 * 17 posts getHelpResId() to baseViewModel's helpDialogId, skipped if baseViewModel is null, and
 * other remainders reach ScreenViewModel.
 */
package app.core

abstract class BaseHelpFragment(titleId: Int, subtitleId: Int) : ScreenViewModel(titleId, subtitleId) {

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchHelp(i, *os)

    private fun dispatchHelp(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        return when (i1) {
            17 -> {
                baseViewModel?.helpDialogId?.postValue(getHelpResId())
                null
            }
            else -> super.dispatch(i1, *os)
        }
    }

    open fun onHelp() {
        dispatchHelp(211052)
    }

    abstract fun getHelpResId(): Int
}
