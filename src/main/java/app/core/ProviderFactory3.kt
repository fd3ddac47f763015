/*
 * Provider whose createInstance builds a new ScreenModule for the given ClassTypeKey on each call.
 * Its companion looks up a string through ResourceStrings and returns null when the resource is
 * missing.
 */
package app.core

import android.content.Context
import android.content.res.Resources

class ProviderFactory3(@JvmField val controller: ClassTypeKey) :
    LambdaBase<ScreenModule>(0),
    Provider5 {
    override fun createInstance(): ScreenModule {
        return ScreenModule(controller)
    }

    companion object {
        @JvmStatic
        fun tryLookupString(context: Context?, str: String?): String? {
            return try {
                ResourceStrings(context).invoke(268591, str) as String?
            } catch (unused: Resources.NotFoundException) {
                null
            }
        }
    }
}
