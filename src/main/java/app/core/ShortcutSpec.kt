/*
 * Collects the fields for an app shortcut and turns them into either a ShortcutInfo or a result
 * Intent. The result Intent carries the last intent and the short label as extras, with an
 * optional icon. Fields are set directly and read back through route. Callers must set context,
 * id, short label and intents before the building cases, which dereference them with !!. A
 * companion helper checks whether every byte of an array passes a predicate.
 */
package app.core

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ShortcutInfo
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.text.TextUtils

open class ShortcutSpec {
    var context: Context? = null
    /**
     * Only the last element serves as the launch intent, in case 1 and case 5; an empty array
     * makes those lookups throw.
     */
    var intents: Array<Intent>? = null
    var shortcutId: String? = null
    var activity: ComponentName? = null
    var shortLabel: CharSequence? = null
    var longLabel: CharSequence? = null
    var disabledMessage: CharSequence? = null
    var iconLoader: ShortcutIcon? = null
    /**
     * When true, case 1 takes the activity icon, or failing that the application icon, and passes
     * it to iconLoader; when false the loader gets a null drawable.
     */
    var useActivityIcon = false

    fun route(kind: Int, vararg args: Any?): Any? = when (kind % (0x4f9f5f50 xor DispatchSeed.value())) {
        1 -> run {
            val resultIntent = args[0] as Intent

            resultIntent.putExtra(
                TextKey.decode("", (DispatchSeed.value() xor 0x4472).toShort()),
                intents!![Sums.add(intents!!.size, -1)]
            ).putExtra(
                TextMask.decode("", (MaskSeed.value() xor 0x6070).toShort()),
                shortLabel!!.toString()
            ).also {
                if (iconLoader != null) {
                    var icon: Drawable? = null
                    if (useActivityIcon) {
                        val pm = context!!.packageManager

                        if (activity != null) {
                            // A missing activity is ignored so that the application icon below can
                            // be used instead.
                            try {
                                icon = pm.getActivityIcon(activity!!)
                            } catch (e: PackageManager.NameNotFoundException) {
                            }
                        }

                        if (icon == null) {
                            icon = context!!.applicationInfo.loadIcon(pm)
                        }
                    }

                    iconLoader!!.dispatch(69069, resultIntent, icon, context)
                }
            }
            resultIntent
        }
        2 -> run {
            activity
        }
        3 -> run {
            disabledMessage
        }
        4 -> run {
            shortcutId
        }
        5 -> run {
            intents!![intents!!.size - 1]
        }
        6 -> run {
            // Returns a copy of the array, so callers cannot replace the stored elements, though
            // the Intent objects themselves are shared.
            intents!!.clone()
        }
        7 -> run {
            longLabel
        }
        8 -> run {
            shortLabel
        }
        9 -> run {
            // Context, shortcutId, shortLabel and intents are required and throw
            // NullPointerException if unset. The icon, long label, disabled message and activity
            // are added only when present, and the two text fields are skipped when null or empty.
            val builder: ShortcutInfo.Builder = ShortcutInfo.Builder(context!!, shortcutId!!)
                .setShortLabel(shortLabel!!)
                .setIntents(intents!!)
            val loader = iconLoader
            if (loader != null) {
                builder.setIcon(
                    loader.dispatch(103611) as Icon?
                )
            }
            if (!TextUtils.isEmpty(longLabel)) {
                builder.setLongLabel(longLabel!!)
            }
            if (!TextUtils.isEmpty(disabledMessage)) {
                builder.setDisabledMessage(disabledMessage!!)
            }
            if (activity != null) {
                builder.setActivity(activity!!)
            }

            builder.build()
        }
        else -> null
    }

    companion object {
        @JvmStatic
        fun allBytesMatch(kind: Int, vararg args: Any?): Any? {
            return when (kind % (0x4f9f5f50 xor DispatchSeed.value())) {
                11 -> {
                    val bytes = args[0] as ByteArray
                    val predicate = args[1] as Callback
                    var allMatch: Boolean

                    // An empty array returns true without calling the predicate; otherwise bytes
                    // are tested in order and the loop stops at the first one rejected.
                    val endIndex = bytes.size
                    var i = 0
                    while (true) {
                        if (i >= endIndex) {
                            allMatch = true
                            break
                        }
                        if (!(predicate.dispatch(185474, bytes[i]) as Boolean)) {
                            allMatch = false
                            break
                        }
                        i = Addition.add(i, 1)
                    }
                    allMatch
                }
                else -> null
            }

        }
    }
}
