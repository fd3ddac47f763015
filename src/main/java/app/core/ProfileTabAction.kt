/*
 * Declares a ScreenViewModel action that, when clicked, posts navigation options to the profile
 * view model's launchFragment. launchProfile reduces the id modulo a KeyState-derived value.
 * Remainder 29 posts a NavOptions built from a decoded string, and every other remainder goes to
 * the superclass dispatch. The companion removeAllFrom removes a sequence's elements from a
 * mutable collection.
 */
package app.core

import com.fendaria.clarity.mobile.mvvm.tabs.profile.ProfileTabVm

@KeepMarker4
class ProfileTabAction @KeepMarker4 constructor(@JvmField val viewModel: ProfileTabVm, s: Int, i: Int) :
    ScreenViewModel(s, i) {

    private fun launchProfile(methodId: Int, vararg args: Any?): Any? {
        val reducedId = methodId % (0x4f9f5f50 xor KeyState.key())
        when (reducedId) {
            29 -> {
                // Only this branch touches the view model; it posts a new NavOptions on each call.
                viewModel.launchFragment.postValue(
                    NavOptions(
                        TwoKeyDecoder.decode(
                            "", (RandomSeeds.nextSeed() xor 3247).toShort(),
                            ShortMath2.xor(RandomSeeds.nextSeed(), 18793).toShort()
                        )
                    )
                )
            }

            else -> return super.dispatch(reducedId, *args)
        }
        return null
    }

    companion object {
        fun removeAllFrom(methodId: Int, vararg args: Any?): Any? {
            return when (methodId % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val t = args[0] as MutableCollection<Any?>
                    val elements = CastHelper.asCollection(
                        args[1] as ItemSequence<Any?>
                    )
                    // The && skips removeAll when the FutureHandle2.xor result is false, so
                    // removeAll runs only when that result is true.
                    FutureHandle2.xor(elements.isEmpty(), true) && t.removeAll(elements)
                }

                else -> null
            }
        }
    }

    override fun dispatch(methodId: Int, vararg args: Any?): Any? = launchProfile(methodId, *args)

    override fun onClickAction() {
        // A click always routes through launchProfile with id 349196.
        launchProfile(349196)
    }


}
