/*
 * Opens the what's-new dialog each time the observed data changes. The value is cast to a
 * WhatsNewEvent. Its entry configures the dialog, its prefs controller receives dialog events, and
 * its fragment host shows it. The companion filters an index array with a predicate.
 */
package app.core

import androidx.lifecycle.Observer
import com.fendaria.clarity.whatsnewlibrary.WhatsNewDialog

@Keep
class WhatsNewCardObserver<T>(val host: WhatsNewHostLayout): Observer<T> {

    companion object {
        @JvmStatic
        fun filterIndices(xIndices: IntArray, validator: IntPredicate): List<Int> {
            val result = ArrayList<Int>()
            // Keeps the input order and duplicates. A predicate that returns null throws
            // NullPointerException.
            for (i in xIndices) {
                if (validator.test(i)!!) {
                    result.add(i)
                }
            }
            return result
        }
    }

    override fun onChanged(model: T) {
        // Any value that is not a WhatsNewEvent throws ClassCastException here, whatever T is.
        val event = model as WhatsNewEvent
        val whatsNewData = event.entry
        val prefsController = event.prefsController
        val fragmentHost = event.fragmentHost
        val context = host.context
        val newDialog = WhatsNewDialog.newInstance(
            WhatsNewConfigFactory.create(context, whatsNewData.currentVersion)
        ).apply {
            setHostDictionary(whatsNewData.entries)
            setListener(DialogEventForwarder(prefsController))
        }
        // A decoded tag names the dialog inside the fragment host.
        newDialog.show(fragmentHost, LabelDecoder.decode("", KeyMix.of(StringSeed.value(), 12389).toShort()))
    }
}
