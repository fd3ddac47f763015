/*
 * run calls handle, whose matched branch and fallback both return null.
 */
@file:KeepMarker4

package app.core

fun handle(_token: Int, vararg args: Any): Any? {
    when(_token % (0x4f9f5f50 xor KeyState.key())) {
        1 -> {
            return null
        }
    }
    return null
}
fun run() {
    handle(19186)
}
