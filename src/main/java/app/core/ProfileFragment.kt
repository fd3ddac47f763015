/*
 * Profile fragment whose toolbar uses a night glucose range header string. It routes numbered
 * calls to its navigation id, view setup and toolbar. On view creation it wires a card presenter
 * into the inherited recycler in a fixed order: store and initialize the presenter, set observers,
 * then configure the recycler and attach the adapter.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.fendaria.clarity.mobile.R

@KeepMarker4
class ProfileFragment : SettingsRefreshBase() {
  @KeepMarker4 override var navId: String = KeyedTextDecoder.decode("",
      KeyMerger.merge(DispatchKey.value(), 21254).toShort(), KeyMerger.merge(DispatchKey.value(), 13188).toShort())

  @KeepMarker4
  override val toolBarContents = IconDescriptor(null, R.string.profile_glucoseRanges_night_header, 8, 0)

  // routes call codes to this fragment's members
  override operator fun invoke(i: Int, vararg objArr: Any?): Any? {
    val code = i % (0x4f9f5f50 xor DispatchKey.value())
    return when (code) {
      4 -> navId
      17 -> {
        // The cast is to a non-null String, so a null argument throws rather than clearing the id.
        navId = objArr[0] as String
        null
      }
      114 -> {
        onViewCreated(objArr[0] as View, objArr[1] as Bundle?)
        null
      }
      185 -> toolBarContents
      else -> super.invoke(code, *objArr)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The factory lambda runs only when the provider holds no presenter for this fragment, so a
    // presenter retained across configuration changes is reused.
    val cardPresenter: CardPresenter = ViewModelProviders.of(this, GenericViewModelFactory<CardPresenter> { CardPresenter(this) }).get(CardPresenter::class.java)

    baseViewModel = cardPresenter
    val presenter = baseViewModel as CardPresenter
    // Init runs on every view creation, including with a reused presenter. It receives the
    // application and a dispatcher taken from it.
    presenter.init(app, app.invoke(257082) as Dispatcher55)

    setObservers()

    // The recycler is set through dispatch codes: first with 0, then an inset adjuster of 75, and
    // last the presenter's adapter.
    recycler.invoke(276325, 0)
    recycler.invoke(149644, InsetRectAdjuster(75))
    recycler.invoke(379932, presenter.cardAdapter)
  }

  companion object {
    // decoded from an obfuscated literal
    @JvmField @KeepMarker4 val TAG: String = run {
      val first = KeyMixer.mix(CipherSeed.value(), -5590).toShort().toInt()
      val second = KeyMixer.mix(CipherSeed.value(), -4690).toShort().toInt()
      val codes = IntArray("".length)
      val iterator = CodePointIterator("")
      var count = 0
      while (iterator.hasNext()) {
        val codePoint = iterator.next()
        val codec = CharCodec.forCodePoint(codePoint)
        val decoded = codec.decode(codePoint)
        // Each code point is shifted up by both keys plus its index; at index 3 the added amount
        // is first + second + 3.
        codes[count] = codec.encode(IntAdder.add(IntAdder.add(IntAdder.add(first, count), decoded), second))
        count = IntAdder.add(count, 1)
      }
      String(codes, 0, count)
    }
  }

}
