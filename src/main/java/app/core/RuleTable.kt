/*
 * Holds three description maps keyed by item source, value and description, plus a generic maximum
 * helper.
 */
package app.core

@Keep2
open class RuleTable @Keep2 private constructor(
    @Keep2 @JvmField val typeMap: Map<ItemSource2, Description>,
    @Keep2 @JvmField val lookupMap: Map<AbstractValue, Description>,
    @Keep2 @JvmField val reverseMap: Map<Description, Description>
) {

    /**
     * Public constructor taking an extra marker argument that is ignored.
     */
    constructor(
        action: Map<ItemSource2, Description>,
        other: Map<AbstractValue, Description>,
        other2: Map<Description, Description>,
        ignore: SourceCollector2?
    ) : this(action, other, other2)

    companion object {
        /**
         * Returns the largest of the given values, or null if none are given.
         */
        @JvmStatic
        fun <T : Comparable<T>> maxOf(vararg any: T): T? {
            // Traced for 3, 7, 5 with last equal to 2: max starts at 3, becomes 7 at i=1, stays 7
            // at i=2, and the loop stops once i equals last.
            var max : T
            var i = 1
            val last : Int

            if (any.isEmpty())
            {
                return null
            }

            max = any[0]
            last = ArrayOps3.lastIndex(any)

            if (i <= last)
            {
                do
                {
                    val e = any[i]

                    // Strict comparison keeps the earliest of equal maxima; when last is 0 the
                    // check above skips the loop and the sole element is returned.
                    if (max.compareTo(e) < 0)
                    {
                        max = e
                    }
                } while (i++ != last)
            }

            return max
        }
    }

}
