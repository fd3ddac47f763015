package app.core

import android.content.Intent

@KeepMarker4
data class ShareCodeState(
  @KeepMarker4 val code: String,
  val enabled: Boolean
) {
  companion object {
    /**
     * Checks whether the intent carries an int extra equal to 2 or 5.
     *
     * @param intent The intent to check.
     * @return Returns true if the extra is present and is 2 or 5, otherwise returns false.
     */
    @JvmStatic
    fun isShareIntent(intent: Intent): Boolean {
      val extra = intent.getIntExtra(
        DualKeyDecoder.decode(
          "",
          KeyMixer.mix(RandomSource3.nextInt(), 31970).toShort(),
          KeyFolder.fold(RandomSource3.nextInt(), 12384).toShort()
        ),
        -1
      )
      return extra != -1 && (extra == 2 || extra == 5)
    }
  }

  override fun equals(other: Any?): Boolean {
    return when {
      this === other -> {
        true
      }

      other !is ShareCodeState -> {
        false
      }

      else -> {
        (code == other.code) && (enabled == other.enabled)
      }
    }
  }

  override fun hashCode(): Int {
    return code.hashCode() * 31 + (if (enabled) 1 else 0)
  }
}
