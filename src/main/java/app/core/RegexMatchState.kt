/*
 * Wraps a Matcher that has already found a match and exposes the matched text, its range, its
 * groups and lazily cached group values. next builds a fresh matcher on the same pattern and
 * input, then hands it to MatchFinder with a start index. dispatch maps keyed integer codes to
 * these members.
 */
package app.core

import java.util.regex.Matcher

class RegexMatchState(
    val matcher: Matcher,
    val input: CharSequence,
) : RegexMatch {

    override val value: String get() = matcher.group()

    var groupValueCache: List<String>? = null

    val groups: MatchGroups = MatchGroupsView(this)

    val groupValues: List<String>
        get() {
            // The list is built on first read and reused afterwards. Setting groupValueCache back
            // to null forces a rebuild.
            if (groupValueCache == null) {
                groupValueCache = GroupValueList(this)
            }
            return groupValueCache!!
        }

    val destructured: MatchParts get() = MatchParts(this)

    val range: IndexRange
        get() = RangeFactory.dispatchStatic(115117, matcher.start(), matcher.end()) as IndexRange

    fun next(): RegexMatch? {
        // An empty match advances by one so the search does not stall
        val nextIndex = matcher.end() + if (matcher.end() == matcher.start()) 1 else 0
        // An empty match at the very end pushes nextIndex past the input's length, so the search
        // stops. For example, an empty match at 5 in a 5-character input gives 6, and next returns
        // null.
        if (nextIndex <= input.length) {
            val nextMatcher = matcher.pattern().matcher(input)
            return MatchFinder.dispatchStatic(122785, nextMatcher, nextIndex, input) as RegexMatch?
        }
        return null
    }

    companion object {
        @JvmStatic
        fun buildSizedString(capacity: Int, bk: Dispatchable16<*, *>): String =
            StringBuilder(capacity).also { buf ->
                bk.dispatch(292910, buf)
            }.toString()

        @JvmStatic
        fun convertLongs(ls: LongArray): Any? = LongArrayOps.convert(ls)
    }

    override fun dispatch(i: Int, vararg os: Any): Any? =
        when (i % (0x4f9f5f50 xor DispatchKey.get())) {
            402 -> groups
            474 -> destructured
            2101 -> value
            3073 -> next()
            3505 -> range
            3823 -> groupValues
            else -> null
        }
}
