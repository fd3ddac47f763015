/*
 * Extends Errors so that drawable lookups go through a numbered dispatch method, handle.
 * getDrawable sends a request to handle, which loads the drawable from the superclass. When both
 * the drawable and the weakly held context are still present, handle also passes the context,
 * resource id and drawable to DrawableManager. Keys that handle does not match fall back to the
 * superclass dispatch. The companion's collectInto flattens the iterables a mapper returns into a
 * caller-supplied collection.
 */
package app.core

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import java.lang.ref.WeakReference

/**
 * The Resources instance goes to Errors, and the Context is kept only through a weak reference.
 */
open class ContextDrawableResources(context: Context, resources: Resources) : Errors(resources) {
    /**
     * Because the reference is weak, the context can be collected; after that, lookups still
     * return drawables but DrawableManager is no longer told about them.
     */
    @JvmField
    val contextRef: WeakReference<Context> = WeakReference(context)

    // Routes a numbered call to the matching member
    private fun handle(id: Int, vararg args: Any?): Any? {
        // The id is reduced modulo a mask built from DispatchSeed, so only the reduced key picks
        // the branch; any key not handled here goes to super.dispatch with the same arguments.
        val key = id % (0x4f9f5f50 xor DispatchSeed.value())
        when (key) {
            3 -> {
                val resId = args[0] as Int
                val drawable = super.getDrawable(resId)
                val ctx = contextRef.get()
                // DrawableManager gets the drawable only when both it and the context are
                // non-null; a null drawable or a collected context skips that step.
                if (drawable != null && ctx != null) {
                    // The result of this call is only cast, so a value that is not a
                    // DrawableManager throws ClassCastException before the registration call.
                    DrawableManager.staticDispatch(341508) as DrawableManager
                    DrawableManager.staticDispatch(226406, ctx, resId, drawable) as Boolean
                }
                // The superclass result is returned whether or not DrawableManager was called, and
                // this includes null.
                return drawable
            }
            else -> return super.dispatch(key, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    override fun getDrawable(id: Int): Drawable? {
        return handle(92091, id) as Drawable?
    }

    companion object {
        // Adds everything the mapper returns for each double to the collection
        @JvmStatic
        fun collectInto(id: Int, vararg args: Any?): Any? {
            // An unmatched reduced key returns null, and the collection is left untouched.
            when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> {
                    val doubles = args[0] as DoubleArray
                    val collection = args[1] as Collection<*>
                    val mapper = args[2] as Dispatchable16<*, *>
                    for (d in doubles) {
                        // Each mapper result must be an Iterable and is added through ListUtils;
                        // the Boolean that comes back is ignored, so duplicates and empty results
                        // pass through silently.
                        ListUtils.dispatch(57559, collection, mapper.dispatch(158615, d) as Iterable<*>) as Boolean
                    }
                    // The same collection object passed in is returned, so a caller can chain on
                    // it.
                    return collection
                }
                else -> return null
            }
        }
    }
}
