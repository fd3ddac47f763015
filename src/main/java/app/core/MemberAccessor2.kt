/*
 * Declares one opcode-driven dispatch entry point, typed by a reflective Member kind.
 */
package app.core

import java.lang.reflect.Member

@KeepMarker4
interface MemberAccessor2<M : Member> {
    fun dispatch(opcode: Int, vararg args: Any?): Any?
}
