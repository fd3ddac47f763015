/*
 * Fragment that shows a card list and fills one interactive card with a sharing code, a card id
 * and a message taken from its arguments. Its properties and onViewCreated all route through a
 * single index switch. That switch binds a CardListController2 view model, attaches its adapter to
 * the recycler and then populates the card. Its keys and navigation id are assembled from encoded
 * code points at construction and at class load.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.fendaria.clarity.mobile.R

class ShareConfirmFragment : CardHolderFragment()  {

    /**
     * Backs navId. It starts as the id assembled in init and can be replaced through navId's
     * setter.
     */
    @JvmField
    var currentNavId: String

    /**
     * Fixed at construction and returned unchanged by toolBarContents.
     */
    @JvmField
    val currentToolBarContents: IconDescriptor

    init {
        // Builds the initial navigation id from its encoded code points.
        val base = KeyBlend.blend(SaltSource.value(), 5504).toShort().toInt()
        val shift = (SaltSource.value() xor 18430).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            val encoded = codec.toCode(codePoint)
            // Each code point combines base plus its position with the input code, then subtracts
            // shift.
            codePoints[count] = codec.fromCode(Combiner.combine(Summer.sum(base, count), encoded) - shift)
            count += 1
        }
        currentNavId = String(codePoints, 0, count)
        // The gravity and padding values are passed as given.
        currentToolBarContents = IconDescriptor(labelRes = R.string.share_confirm_title, gravity = 8, padding = 0)
    }

    /**
     * Reads and writes of navId both go through handle, reaching currentNavId by their reduced
     * indices.
     */
    override var navId: String
        get() = handle(30700) as String
        set(value) {
            handle(23039, value)
        }

    override val toolBarContents: IconDescriptor
        get() = handle(7859) as IconDescriptor

    // Routes dispatch indices to this fragment's members; other indices go to the superclass.
    private fun handle(index: Int, vararg args: Any?): Any? {
        var result: Any? = null
        val reduced = index % (0x4f9f5f50 xor DispatchKey.value())
        when (reduced) {
            4 -> result = currentNavId
            17 -> currentNavId = args[0] as String
            114 -> {
                val view = args[0] as View
                val savedInstanceState = args[1] as Bundle?
                super.onViewCreated(view, savedInstanceState)

                // The controller is created through a factory wrapping an EntryProvider for this
                // fragment. It is stored as baseViewModel before super.setObservers runs, so the
                // superclass sees this controller when it sets up its observers.
                val controller = ViewModelProviders.of(this, GenericViewModelFactory(EntryProvider(this))).get(CardListController2::class.java)
                this.baseViewModel = controller
                val listController = baseViewModel as CardListController2
                listController.init(app, app.dispatch(322311) as Dispatcher55)
                super.setObservers()

                // The recycler receives the controller's adapter only after the controller has
                // been initialised.
                recycler.dispatch(65298, listController.cardAdapter)

                val codeArguments = arguments
                // With no arguments the code is null; with arguments but no such key it is the
                // empty string.
                val code = if (codeArguments != null) {
                    val keyBase = (SaltSource.value() xor 0x657e).toShort().toInt()
                    val keyCodePoints = IntArray("".length)
                    val keyReader = CodePointReader("")
                    var keyCount = 0
                    while (keyReader.hasNext()) {
                        val codePoint = keyReader.next()
                        val codec = CharCodec.of(codePoint)
                        // Each key code point subtracts the combined key base and its position
                        // from the input code.
                        keyCodePoints[keyCount] = codec.fromCode(codec.toCode(codePoint) - Summer.sum(Combiner.combine(keyBase, keyBase), keyCount))
                        keyCount += 1
                    }
                    codeArguments.getString(String(keyCodePoints, 0, keyCount), "")
                } else {
                    null
                }
                // The id and message use safe calls, so missing arguments give null and a missing
                // key gives "".
                val id = arguments?.getString(ShortDecoder.decode("", (SaltSource.value() xor 6719).toShort()), "")
                val message = arguments?.getString(MaskDecoder.decode("", (MaskSource.value() xor -3287).toShort()), "")

                val cardAdapter = listController.cardAdapter
                val cardBase = KeyMix.mix(SeedSource.value(), 22315).toShort().toInt()
                val cardShift = KeyMix.mix(SeedSource.value(), 4859).toShort().toInt()
                val cardCodePoints = IntArray("".length)
                val cardReader = CodePointReader("")
                var cardCount = 0
                while (cardReader.hasNext()) {
                    val codePoint = cardReader.next()
                    val codec = CharCodec.of(codePoint)
                    cardCodePoints[cardCount] = codec.fromCode(codec.toCode(codePoint) - (cardBase + cardCount) - cardShift)
                    cardCount += 1
                }

                // The card is looked up by a name assembled from code points. If the adapter
                // returns null, none of the values are applied.
                val interactiveCard = cardAdapter.dispatch(145807, String(cardCodePoints, 0, cardCount)) as InteractiveCard?
                if (interactiveCard != null) {
                    // Null values are stored as empty strings, so the card's fields are never
                    // null.
                    interactiveCard.sharingCode = code ?: ""
                    interactiveCard.cardId = id ?: ""
                    interactiveCard.pendingMessage = message ?: ""
                    // The message is stored first and then posted to messageData, so anyone
                    // reading pendingMessage sees the same text that was posted.
                    interactiveCard.messageData.postValue(interactiveCard.pendingMessage)
                }
            }
            185 -> result = currentToolBarContents
            else -> return super.dispatch(reduced, *args)
        }
        // The setter and onViewCreated branches leave result null.
        return result
    }

    override fun dispatch(index: Int, vararg args: Any?): Any? = handle(index, *args)

    /**
     * Uses the same index routing as the properties, so the setup runs in handle's view-created
     * branch.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        handle(73017, view, savedInstanceState)
    }

    /**
     * Kotlin runs these initializers in declaration order, so THIRD_KEY's init block runs after
     * SECOND_KEY and before FOURTH_KEY.
     */
    companion object {
        @JvmField
        val FIRST_KEY: String = PairDecoder.decode("", KeyMix.mix(SaltSource.value(), 5879).toShort(), (SaltSource.value() xor 0x40a7).toShort())

        @JvmField
        val SECOND_KEY: String = DualDecoder.decode("", (SeedSource.value() xor 23435).toShort(), KeyMix.mix(SeedSource.value(), 14235).toShort())

        @JvmField
        val THIRD_KEY: String

        init {
            val base = (MaskSource.value() xor -18287).toShort().toInt()
            val shift = (MaskSource.value() xor -31426).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Each code point subtracts base plus its position from the input code, then
                // combines the result with shift.
                codePoints[count] = codec.fromCode(Combiner.combine(codec.toCode(codePoint) - (base + count), shift))
                count = Adder.add(count, 1)
            }
            THIRD_KEY = String(codePoints, 0, count)
        }

        @JvmField
        val FOURTH_KEY: String = KeyDecoder.decode("", (MaskSource.value() xor -18130).toShort())
    }

}
