/*
 * One-argument lambda that routes every Throwable to Closer.handleUncaught with its scope; the
 * companion adds an indexed IntArray map.
 */
package app.core

@Keep2
class ErrorHandler3(@JvmField val scope: Scope3) : LambdaBase<Unit>(1), Dispatchable16<Throwable, Unit> {
    override fun handleError(t: Throwable) {
        Closer.handleUncaught(scope, t)
    }

    companion object {
        @JvmStatic
        fun <Out> IntArray.mapIndexed(transform: (Int, Int) -> Out): List<Out> {
            // Presized to the array length; transform gets index then element, so [5, 7] calls (0,
            // 5) then (1, 7).
            val outs = ArrayList<Out>(size)
            forEachIndexed { index, item -> outs.add(transform(index, item)) }
            return outs
        }
    }
}
