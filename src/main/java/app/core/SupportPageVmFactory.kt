/*
 * Builds a SupportPageVm for the given fragment when invoked with the matching selector. It
 * fetches Components from the fragment's app, derives a lookup key string at run time, and passes
 * the component part found for that key into the view model's constructor. Other selectors go to
 * the base lambda.
 */
package app.core

import com.fendaria.clarity.mobile.Components
import com.fendaria.clarity.mobile.mvvm.tabs.profile.support.supportDetailsPage.SupportPageFragment
import com.fendaria.clarity.mobile.mvvm.tabs.profile.support.supportDetailsPage.SupportPageVm

class SupportPageVmFactory(@JvmField val fragment: SupportPageFragment) : LambdaBase<SupportPageVm>(0), Invoker13<SupportPageVm> {
    private fun createViewModel(i: Int, vararg os: Any?) : Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        when (i1) {
            948 -> {
                val l = fragment
                val components = (l.app.dispatch(195691) as Components)
                val i2 = SeedSource.nextSeed()
                // The or/and expression equals i2 xor 0x6772, cut to a Short, so the value mixed
                // into the key changes with each seed.
                val s = ((i2 or 0x6772) and (i2.inv() or 26482.inv())).toShort()
                // Decodes the component key
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var i3 = 0
                while (cursor.hasNext()) {
                    val i4 = cursor.nextChar()
                    val category = CodePointCategory.of(i4)
                    var plP = category.byteLength(i4)
                    val i5 = IntBlend.blend(s.toInt(), s.toInt()) + s
                    // i6 starts at i5 + i3, and the carry loop then adds byteLength. Each output
                    // code is therefore the character's value shifted by the mixed seed plus its
                    // position.
                    var i6 = (i5 and i3) + (i5 or i3)
                    while (plP != 0) {
                        val i7 = i6 xor plP
                        plP = (i6 and plP) shl 1
                        i6 = i7
                    }
                    codes[i3] = category.toCodePoint(i6)
                    i3 = IntOps.add(i3, 1)
                }
                var objStringsKt = components.findComponentPartForKey(String(codes, 0, i3))
                return SupportPageVm(l, objStringsKt)
            }

            else -> return super.dispatch(i1, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return createViewModel(i, *os)
    }
}
