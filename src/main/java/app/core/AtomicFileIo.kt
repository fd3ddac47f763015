/*
 * Kotlin extensions that read or write the whole content of an android.util.AtomicFile, each
 * forwarding a numeric code and its arguments to dispatchFileIo. Writes call startWrite, then
 * finishWrite on success, or failWrite and a rethrow on any Throwable. A separate branch converts
 * an IBinder into an IObjectWrapper.
 */
package app.core

import android.os.IBinder
import android.util.AtomicFile
import androidx.annotation.RequiresApi
import com.google.android.gms.dynamic.IObjectWrapper
import java.io.FileOutputStream
import java.nio.charset.Charset

@KeepMarker4
@RequiresApi(17)
fun AtomicFile.readText(
    charset: Charset = CharsetDefaults.DEFAULT,
): String = dispatchFileIo(
    356843,
    this,
    charset,
    0,
    null
) as String

@KeepMarker4
@RequiresApi(17)
fun AtomicFile.writeText(
    data: String,
    charset: Charset = CharsetDefaults.DEFAULT,
) {
  dispatchFileIo(
      141974,
      this,
      data,
      charset,
      0,
      null
  )
}

@KeepMarker4
@RequiresApi(17)
fun AtomicFile.readBytes(): ByteArray = dispatchFileIo(
    268591,
    this
) as ByteArray

@KeepMarker4
@RequiresApi(17)
fun AtomicFile.writeWithStream(
    block: Dispatchable16<in FileOutputStream, CallbackResult>,
) {
  dispatchFileIo(
      287778,
      this,
      block
  )
}

// Operation codes are reduced by the runtime seed before they are matched.
// The mask argument marks which parameters fall back to their defaults.
fun dispatchFileIo(code: Int, vararg args: Any?): Any? {
  return when (code % (0x4f9f5f50 xor RuntimeSeed.value())) {
    1 -> {
      val file = args[0] as AtomicFile
      file.readFully()
    }

    2 -> {
      val file = args[0] as AtomicFile
      var charset = args[1] as Charset?
      val mask = args[2] as Int
      // Bit 1 of the mask forces CharsetDefaults.DEFAULT. For example, mask 1 ignores args[1],
      // while mask 0 keeps it, and it must then be non-null or !! throws.
      if ((mask and 1) != 0) charset = CharsetDefaults.DEFAULT
      String(file.readFully(), charset!!)
    }

    3 -> {
      val file = args[0] as AtomicFile
      val block = args[1] as Dispatchable16<*, *>
      // block receives the open stream, and finishWrite runs only if block returns normally.
      val stream = file.startWrite()
      try {
        block.dispatch(196985, stream)
      } catch (throwable: Throwable) {
        file.failWrite(
            stream
        )
        throw throwable
      }
      file.finishWrite(
          stream
      )
      null
    }

    5 -> {
      val file = args[0] as AtomicFile
      val text = args[1] as String
      var charset = args[2] as Charset?
      val mask = args[3] as Int
      // In this branch bit 2 of the mask, not bit 1, selects the default charset; writeText passes
      // 0.
      if (BitOps.and(mask, 2) != 0) charset = CharsetDefaults.DEFAULT
      // Encoding happens before startWrite, so a failure here occurs before any write begins.
      val data = text.toByteArray(charset!!)
      val stream = file.startWrite()
      try {
        stream.write(data)
      } catch (throwable: Throwable) {
        file.failWrite(
            stream
        )
        throw throwable
      }
      file.finishWrite(
          stream
      )
      null
    }

    4 -> {
      // A null binder yields null. A local interface that is already an IObjectWrapper is returned
      // as is; otherwise the binder is wrapped in RemoteObjectWrapper.
      val remote = args[0] as IBinder?
      remote ?: return null
      val local = remote.queryLocalInterface(
          StringCipher.decode(
              "",
              (RuntimeSeed.value() xor 0x2696).toShort(),
              KeyOps.mix(RuntimeSeed.value(), 379).toShort()
          )
      )
      if (local is IObjectWrapper) local else RemoteObjectWrapper(remote)
    }

    else -> null
  }
}
