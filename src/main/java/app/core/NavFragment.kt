/*
 * A card-list fragment whose lifecycle and property access all run through one keyed invoke, which
 * reduces each key by a modulus from KeyState.key() before branching. onViewCreated forwards to
 * invoke with a fixed key. The setup branch calls the superclass, gets an ElementCardSection from
 * ViewModelProviders through a factory built on this fragment, keeps it as both baseViewModel and
 * viewModel, initialises it, sets observers and gives its card adapter to recycler. Other branches
 * read toolBarContents or read and write navId, and unmatched keys go to the superclass with the
 * already reduced key.
 */
package app.core

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

@KeepMarker4
class NavFragment : CardHolderFragment() {

    companion object {
        @KeepMarker4
        @JvmField
        val LOG_TAG: String = run {
            val seed = KeySeed.value()
            val shift = ((22152.inv() and seed) or (seed.inv() and 0x5688)).toShort()
            val offset = PrefixFilteredLines.xor(KeySeed.value(), 2680).toShort()
            val chars = IntArray("".length)
            val iterator = CodePointIterator("")
            var length = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val transform = CharTransform.of(codePoint)
                chars[length] = transform.fromValue((shift.toInt() and length) + (shift.toInt() or length) + transform.toValue(codePoint) - offset)
                // Since (a and b) + (a or b) equals a + b, this step adds one, e.g. length 2 gives
                // (2 and 1) + (2 or 1) = 0 + 3 = 3.
                length = (length and 1) + (length or 1)
            }
            String(chars, 0, length)
        }

        @KeepMarker4
        @JvmField
        val PREF_KEY: String = ContinuationState2.decodeString("", PrefixFilteredLines.xor(RandomSource.nextInt(), 10439).toShort())
    }

    @KeepMarker4
    override val toolBarContents: IconDescriptor = IconDescriptor.defaults()

    @KeepMarker4
    override var navId: String = StringDecoder6.decodeString("", (RandomSource3.nextInt() xor 0xffffa5e6.toInt()).toShort())

    /**
     * Assigned only in the setup branch of invoke; reading it before that branch has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ElementCardSection

    override operator fun invoke(key: Int, vararg values: Any?): Any? {
        val reducedKey = key % (0x4f9f5f50 xor KeyState.key())
        return when (reducedKey) {
            114 -> {
                val view = values[0] as View
                val bundle = values[1] as Bundle?
                super.onViewCreated(view, bundle)
                val source = ComponentPartSource(this)
                val model: ViewModel = ViewModelProviders.of(this, GenericViewModelFactory(source)).get(ElementCardSection::class.java)
                // One instance is kept under two names: baseViewModel for the superclass and
                // viewModel with the ElementCardSection type; both casts throw if the provider
                // returns a model of another type.
                baseViewModel = model as BaseCardViewModel
                val section = baseViewModel as ElementCardSection
                viewModel = section
                // The dispatcher passed in is whatever app returns for its own fixed key, cast to
                // Dispatcher55.
                section.init(app, app.invoke(322311) as Dispatcher55)
                super.setObservers()
                // Uses viewModel, so it must stay after the assignment above, or the lateinit read
                // fails.
                recycler.invoke(364584, viewModel.cardAdapter)
                null
            }
            185 -> this.toolBarContents
            17 -> {
                val id = values[0] as String
                navId = id
                null
            }
            4 -> this.navId
            else -> super.invoke(reducedKey, *values)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Which invoke branch this fixed key reaches depends on the runtime value of
        // KeyState.key().
        invoke(19299, view, savedInstanceState)
    }
}
