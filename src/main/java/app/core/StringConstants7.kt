/*
 * Holds only a private string constant in its companion object.
 */
package app.core

/**
 * StringConstants7 - 持有一个私有字符串常量
 */
@Keep2
class StringConstants7 {
    companion object {
        private val EMPTY_STRING = ""
    }
}
