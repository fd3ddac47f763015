/*
 * Screen fragment that creates a ProfileShareViewModel and feeds its card adapter into the
 * recycler. Its members are reachable through a numbered dispatch that falls back to the parent.
 * In onViewCreated the base setup runs first, then the view model is built and initialized,
 * observers are set, and the recycler is configured.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.fendaria.clarity.mobile.R

class ProfileShareFragment2 : CardHolderFragment() {

  // Decode the stored text one code point at a time.
  override var navId: String = run {
    // toShort keeps only the low 16 bits, and toInt sign-extends them back.
    val seed = KeyMixer.mix(MaskSource.current(), -24168).toShort().toInt()
    val mask = (MaskSource.current() xor 0xfffff3df.toInt()).toShort().toInt()
    val encoded = ""
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
      val codePoint = reader.next()
      val codec = CharCodec.forCodePoint(codePoint)
      // Each value is shifted by seed plus its position before masking, so equal characters at
      // different positions come out differently.
      codePoints[index] = codec.encode(CharMask.apply(seed + index + codec.decode(codePoint), mask))
      index++
    }
    // Only the first index slots are used, so array slots the reader never filled stay out of the
    // string.
    String(codePoints, 0, index)
  }
  override val toolBarContents: IconDescriptor =
      IconDescriptor(labelRes = R.string.profile_share_generate_header, gravity = 8, padding = 0)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    baseViewModel = ViewModelProviders.of(this,
        GenericViewModelFactory { ProfileShareViewModel(this) })
        .get(ProfileShareViewModel::class.java)

    val viewModel = baseViewModel as ProfileShareViewModel
    // The dispatch result is cast to Connections, so any other type throws ClassCastException.
    viewModel.init(app, app.dispatch(260919) as Connections)
    super.setObservers()
    recycler.dispatch(172726, 0)
    recycler.dispatch(30697, SpacingDecoration(75))
    recycler.dispatch(284007, viewModel.cardAdapter)
  }

  // Routes member codes to the members of this class.
  override fun dispatch(code: Int, vararg args: Any?): Any? {
    val member = code % (0x4f9f5f50 xor DispatchKey.current())
    // Unhandled codes pass the already reduced member to super, not the original code.
    when (member) {
      4 -> return navId
      17 -> navId = args[0] as String
      114 -> onViewCreated(args[0] as View, args[1] as Bundle?)
      185 -> return toolBarContents
      else -> return super.dispatch(member, *args)
    }
    return null
  }

  companion object {
    // Decode the stored text one code point at a time.
    @JvmField
    val TEXT: String = run {
      val seed = (SeedSource.current() xor 0x3522).toShort().toInt()
      val offset = KeyMixer.mix(SeedSource.current(), 5616).toShort().toInt()
      val encoded = ""
      val codePoints = IntArray(encoded.length)
      val reader = CodePointReader(encoded)
      var index = 0
      while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CharCodec.forCodePoint(codePoint)
        // Here the shift is subtracted: OffsetMath.offset of seed and position, then the fixed
        // offset.
        codePoints[index] = codec.encode(codec.decode(codePoint) - OffsetMath.offset(seed, index) - offset)
        index++
      }
      String(codePoints, 0, index)
    }
  }
}
