/*
 * Offers a code-selected static check of whether any ItemGroup in the second iterable contains
 * every GroupEntry of the first, comparing entries with equals.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@KeepMarker4
class GroupMatcher private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()

    companion object {
        // true if some group holds every entry of the first iterable
        @JvmStatic
        fun matchStatic(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val first = args[0] as Iterable<*>?
                    for (element in args[1] as Iterable<*>) {
                        val group = element as ItemGroup?
                        var flag = true
                        // Stops at the first entry the group lacks. For example, entries a and b
                        // against groups {a} and {a, b, c} fail on b for the first group and match
                        // the second. An empty first iterable leaves flag true, so the first group
                        // matches.
                        loop@ for (item in first!!) {
                            val entry = item as GroupEntry?
                            flag = false
                            val it2 = group!!.items.iterator()
                            while (it2.hasNext()) {
                                if (entry!! == it2.next()) {
                                    flag = true
                                    break
                                }
                            }
                            if (!flag) break@loop
                        }
                        if (!flag) continue
                        return true
                    }
                    // Also reached when the group iterable is empty.
                    return false
                }
                else -> return null
            }
        }
    }
}
