/*
 * Resolves a Description for a FragmentHost by asking DefaultResolution for a match with the
 * stored accessor and list, returning null when nothing matches.
 */
package app.core

@Keep
class ReportLoader(
    val accessor: ComponentAccessor, val list: List<Any?>,
    val filter: ConfigTwo, val flag: Boolean, val target: DispatchTarget
) : LambdaBase<Description?>(1), Mapper<FragmentHost, Description?> {
    // Uses the match's own description, else builds one from the match's accessor.
    override fun invoke(fm: FragmentHost): Description? {
        val match = DefaultResolution.findMatch(accessor, fm, list) ?: return null
        val description = match.description
        return if (description != null) {
            description
        } else {
            // Only this path uses filter, flag and target, and it needs match.accessor to be
            // non-null.
            DefaultResolution.createDescription(filter, match.accessor!!, list, flag, target)
        }
    }
}
