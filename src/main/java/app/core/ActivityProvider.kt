package app.core

import android.app.Activity

/** Returns the [Handle] stored on [host], creating one with default options when there is none. */
class ActivityProvider(val host: ProviderHost) : () -> Handle {

    override fun invoke(): Handle {
        return host.state().store().current()
            ?: HandleFactory.create(host.state().store(), HandleOptions.defaults())
    }
}

/** Returns the [CancelableRegistry] stored for [context], or a new one bound to its launcher. */
fun resolveProvider(context: Activity): CancelableRegistry {
    val launcher: ActivityLauncher = DialogController.create(context)
    val stored = launcher.lookup(
        NiP.L("", zll.O(cdl.i(), 7076).toShort()),
        CancelableRegistry::class.java,
    ) as CancelableRegistry?
    return stored ?: CancelableRegistry(launcher)
}
