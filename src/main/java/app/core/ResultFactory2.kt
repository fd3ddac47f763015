/*
 * Builds Tag values by joining two strings: given directly, taken from the fields of an IntCheck
 * or Entity, or looked up as resources through a StringResolver. The private constructor is
 * reached only through the marker overload.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@KeepMarker4
class ResultFactory2 private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()

    fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return when (i % (0x4f9f5f50 xor DispatchKey.get())) {
            // Joins the two strings with no separator, so "ab" and "cd" give the tag "abcd".
            1, 4 -> Tag(((objArr[0] as String) + "") + objArr[1] as String)
            2 -> {
                when (val fqi = objArr[0] as AbstractDefaultBase) {
                    is IntCheck -> dispatch(333823, fqi.dispatch(141972) as String
                        , fqi.dispatch(253244) as String) as Tag
                    is Entity -> dispatch(141970, fqi.dispatch(207201) as String, fqi.dispatch(345332) as String) as Tag
                    else -> throw ParcelException()
                }
            }
            3 -> dispatch(46048, 
                (objArr[0] as StringResolver).getString(
                (objArr[1] as ProtoRecord).dispatch(118951) as Int)
                , (objArr[0] as StringResolver).getString((objArr[1] as ProtoRecord).lastValue)) as Tag
            // Appends the integer's decimal form to an existing tag's value, so "x" and 3 give
            // "x3".
            5 -> Tag(((objArr[0] as Tag).value + "") + (objArr[1] as Int))
            else -> null
        }
    }
}
