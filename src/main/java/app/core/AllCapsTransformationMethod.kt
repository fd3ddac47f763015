/*
 * Renders text as single-line and upper-cased, using a locale read from the context when the
 * object is built. getTransformation forwards to a private dispatcher whose case runs the parent
 * single-line transformation and upper-cases its string form. The companion's static helpers are
 * reached the same way, by an integer selector reduced modulo a key-derived value.
 */
package app.core

import android.content.Context
import android.text.method.SingleLineTransformationMethod
import android.view.View
import java.util.Locale

open class AllCapsTransformationMethod(context: Context) : SingleLineTransformationMethod() {

    @JvmField
    var locale: Locale = context.resources.configuration.locale

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg args: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val container = args[0] as DeclarationContainer
                ((container as ClassImplementation).data.dispatch(195690) as ClassImplementation.Data).declaredMembers
            }
            3 -> {
                val lookup = args[0] as MemberLookup
                val key = args[1] as LookupKey
                lookup.dispatch(195692, key) as LookupResult?
            }
            else -> null
        }
    }

    private fun dispatchTransform(i: Int, vararg args: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
        // A null source or null parent result gives null through the safe calls; otherwise the
        // result is a plain String, so any spans in the source are dropped.
        2087 -> super.getTransformation(args[0] as CharSequence?, args[1] as View?)?.toString()?.uppercase(locale)
        else -> null
    }

    fun dispatch(i: Int, vararg args: Any?): Any? = dispatchTransform(i, *args)

    override fun getTransformation(source: CharSequence?, view: View?): CharSequence? =
        dispatchTransform(201611, source, view) as CharSequence?
}
