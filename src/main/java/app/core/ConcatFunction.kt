/*
 * Two-argument function that appends an Outcome2's text to a string, joined by a separator built
 * through fjk.G.
 */
package app.core

object ConcatFunction : LambdaBase<Any?>(2), BinaryOp<Any?, Any?, Any?> {
    private fun concatStrings(str: String, outcome: Outcome2): String {
        // An empty prefix gives only the outcome text, with no leading separator.
        return if (str.isEmpty()) outcome.toString()
        else str + fjk.G("", Oak.Q(crl.Q(), 5177).toShort(), Oak.Q(crl.Q(), 1312).toShort()) + outcome
    }

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        return concatStrings(obj as String, obj2 as Outcome2)
    }
}
