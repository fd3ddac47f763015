/*
 * Wraps a Window.Callback to change how panels are created and prepared for a WindowHost.
 * onCreatePanelView and onPreparePanel call dispatchWindow with fixed selectors. Its two handled
 * branches consult delegate, and any other remainder goes to CallbackWrapperBase.invoke.
 */
package app.core

import android.content.Context
import android.view.Menu
import android.view.View
import android.view.Window

@Keep2
open class PanelCallbackWrapper(val delegate: WindowHost,
                                callback: Window.Callback) : CallbackWrapperBase(callback) {
    companion object {
        @JvmStatic
        fun removeAllFrom(selector: Int, vararg args: Any?): Any? {
            when (selector % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    @Suppress("UNCHECKED_CAST")
                    val collection = args[0] as MutableCollection<Any?>
                    val items = args[1] as Array<*>
                    // When KeyMixer.mix gives 0, the result is false and collection is left as it
                    // is. Otherwise the result comes from removeAll over the items converted by
                    // ArrayOps.toCollection, which is true only if something was removed.
                    return KeyMixer.mix(if (items.isEmpty()) 1 else 0, 1) != 0 &&
                        collection.removeAll(ArrayOps.toCollection(items))
                }
            }
            return null
        }
    }

    private fun dispatchWindow(selector: Int, vararg args: Any?): Any? {
        val reduced = selector % (0x4f9f5f50 xor KeyState.key())
        when (reduced) {
            2740 -> {
                val featureId = args[0] as Int
                // Feature id 0 gets a new plain View on the Context taken from
                // delegate.contextSource; any other id uses the base class's panel view.
                return if (featureId == 0) View(delegate.contextSource.invoke(303867) as Context)
                else super.onCreatePanelView(featureId)
            }
            2823 -> {
                val featureId = args[0] as Int
                val view = args[1] as View?
                val menu = args[2] as Menu?
                return super.onPreparePanel(featureId, view, menu)
                    .also { value ->
                        // Only the first successful preparation is forwarded to the host.
                        if (value && !delegate.menuPrepared) {
                            delegate.contextSource.invoke(268901)
                            // Setting the flag after the host call stops later successful
                            // preparations from calling it again; the base result is returned
                            // unchanged either way.
                            delegate.menuPrepared = true
                        }
                    }
            }
        }
        // The reduced selector, not the original, is what CallbackWrapperBase receives.
        return super.invoke(reduced, *args)
    }

    override fun invoke(selector: Int, vararg args: Any?): Any? = dispatchWindow(selector, *args)

    override fun onPreparePanel(featureId: Int, view: View?, menu: Menu?) =
        dispatchWindow(367338, featureId, view, menu) as Boolean

    override fun onCreatePanelView(featureId: Int) =
        dispatchWindow(206101, featureId) as View?
}
