package app.core

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.lifecycle.Observer
import com.fendaria.clarity.mobile.R
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.nio.charset.Charset

/**
 * An [Observer] that updates the check box of the view in [views] keyed by each emitted value.
 */
class SelectionObserver<T>(val views: Map<Int, ViewGroup?>) : Observer<T> {
  override fun onChanged(value: T) {
    views[value as Int]?.apply {
      val checkBox = findViewById<CheckBox>(R.id.check_box_select)
      checkBox?.apply { isChecked = Flags.merge(isChecked, true) }
    }
  }
}

fun String.toInputStream(charset: Charset): InputStream =
  ByteArrayInputStream(toByteArray(charset))
