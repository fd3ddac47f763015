/*
 * Carries an optional charset plus two string lists, names and values, which both start empty.
 */
package app.core

import java.nio.charset.Charset

@Keep2
class LineReader @Keep2 @JvmOverloads constructor(@JvmField val charset: Charset? = null) {
    @Keep2
    @JvmField
    val names: MutableList<String> = ArrayList<String>()

    @Keep2
    @JvmField
    val values: MutableList<String> = ArrayList<String>()
}
