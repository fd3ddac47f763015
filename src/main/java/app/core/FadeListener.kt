/*
 * Reacts to a transition ending by passing the target view and an alpha of 1f to ViewAlphaHelper
 * and then removing itself from that transition; other operation codes fall through to ArrayOps.
 * The companion resolves a string resource by name, returning the name itself when no such
 * resource exists.
 */
package app.core

import android.content.Context
import android.content.res.Resources
import androidx.transition.Fade
import android.view.View

open class FadeListener(@JvmField val fade: Fade, @JvmField val target: View) : ArrayOps() {
    fun onTransitionEnd(transition: Animator2) {
        ViewAlphaHelper.dispatchStatic(260925, target, 1f)
        ViewAlphaHelper.impl.dispatch(260917, target)
        // The listener detaches itself only after both ViewAlphaHelper calls have run.
        transition.removeListener(this)
    }

    // Calls the handler that the operation code selects.
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        val index = code % (0x4f9f5f50 xor DispatchKey.current())
        return when (index) {
            675 -> {
                onTransitionEnd(args[0] as Animator2)
                null
            }
            else -> super.dispatch(index, *args)
        }
    }

    companion object {
        // Calls the handler that the operation code selects.
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor DispatchKey.current())) {
            2 -> resolveStringResource(args[0] as Context, args[1] as String?)
            else -> null
        }

        // Falls back to the given name when no such resource exists.
        fun resolveStringResource(context: Context, name: String?): String {
            // A null name returns an empty string without touching resources.
            if (name == null) return ""
            // The type argument is empty, so the lookup relies on the name alone; when nothing
            // matches, getString throws NotFoundException, which the catch turns into returning
            // the raw name.
            val identifier = context.resources.getIdentifier(name, "", context.packageName)
            return try {
                context.resources.getString(identifier)
            } catch (e: Resources.NotFoundException) {
                name
            }
        }
    }
}
