/*
 * Turns a click into a call on a form's action, and provides a static running fold over a
 * LongArray. The click path takes the FormState from the owning screen, then hands its action both
 * stored values plus two callbacks that wrap the same form. onClick and dispatch both route into
 * the same selector-based handler, which returns null in every case.
 */
package app.core

import android.view.View

@KeepMarker4
class ClickHandler12(@JvmField val screen: OwnerScreen) : View.OnClickListener {

    companion object {
        // Running fold: the initial value followed by each intermediate result
        @JvmStatic
        fun accumulateList(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor PrimarySeed.value())) {
            // Example: values [5, 7] with seed s give [s, r0, r1], where r0 = step(0, s, 5) and r1
            // = step(1, r0, 7); an empty array gives a list holding only the seed.
            2 -> {
                val values = os[0] as LongArray
                var seed = os[1]
                val step = os[2] as CharMapper
                val length = values.size
                var index = 0
                val list: List<*>
                if (length == 0) {
                    list = ListUtils.listOf(seed)
                } else {
                    // Capacity is one slot per value plus one for the seed.
                    val newList = ArrayList<Any?>(values.size + 1)
                    list = newList
                    newList.add(seed)
                    val count = values.size
                    while (index < count) {
                        seed = step.dispatch(315147, index, seed, values[index])
                        newList.add(seed)
                        index = IntMath.plus(index, 1)
                    }
                }
                list
            }

            else -> null
        }
    }

    private fun handleClick(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor PrimarySeed.value())) {
        2731 -> {
            val form = OwnerScreen.dispatchStatic(61400, screen) as FormState
            val action = form.action
            val first = form.firstValue
            val second = form.secondValue
            action.dispatch(1, first, second, PrimaryCallback(form), SecondaryCallback(form))
            null
        }

        else -> null
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handleClick(i, *os)
    }

    override fun onClick(view: View) {
        handleClick(171559, view)
    }
}
