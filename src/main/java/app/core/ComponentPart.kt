/*
 * Contract for a keyed part exposing optional elements; dispatch defaults to null.
 */
package app.core

import com.fendaria.clarity.mobile.Element

@Retained
interface ComponentPart {

    fun dispatch(i: Int, vararg args: Any?): Any? = null

    val elements: List<Element>?

    val key: String
}
