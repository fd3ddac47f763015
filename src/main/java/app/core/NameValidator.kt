/*
 * Decides whether an element's name needs quoting through the companion dispatcher needsQuoting.
 * Branch 3 returns a Boolean, and every other reduced code returns null. The class itself holds no
 * state.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker
import kotlin.jvm.internal.Intrinsics

@Keep
class NameValidator private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()

    companion object {
        @JvmStatic
        fun needsQuoting(i: Int, vararg args: Any?): Any? {
            return when (i % (0x4f9f5f50 xor BaseKey.value())) {
                3 -> {
                    val element = args[0] as NamedElement
                    val isKeyword = element.call(176506) as Boolean
                    // A true result from call 176506 gives false without reading the name.
                    // Otherwise the name needs quoting when it is in Keywords.all or has any
                    // character other than a letter, digit or underscore. So "a-b" gives true,
                    // "a_b1" gives false unless it is listed, and an empty name depends only on
                    // Keywords.all.
                    if (isKeyword) {
                        false
                    } else {
                        val simpleName = element.call(245569) as String?
                        Intrinsics.checkExpressionValueIsNotNull(
                            simpleName,
                            NameDecoder.decode("", IntMerge.of(SaltKey.value(), 20414).toShort())
                        )
                        simpleName!! in Keywords.all ||
                                simpleName.any { !it.isLetterOrDigit() && it != '_' }
                    }
                }
                else -> null
            }
        }
    }
}
