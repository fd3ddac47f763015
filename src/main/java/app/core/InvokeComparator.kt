/*
 * Adapts a two-argument function into a Comparator and offers a check for API level 24 or higher.
 */
package app.core

import android.os.Build
import java.util.Comparator

class InvokeComparator(val function: BinaryOp<Any?, Any?, Any?>) : Comparator<Any?> {

    override fun compare(obj0: Any?, obj1: Any?): Int {

        // The function must return a Number, or this cast throws ClassCastException; fractional
        // results are truncated by toInt.
        val result = (function.invoke(obj0, obj1) as Number).toInt()

        return result
    }

    companion object {

        @JvmStatic
        fun isSdkAtLeastN(): Boolean {

            val useLazyFactoryBeta1 = Build.VERSION.SDK_INT >= 24

            return useLazyFactoryBeta1

        }
    }

}
