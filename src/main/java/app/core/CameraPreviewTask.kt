/*
 * Installs a camera preview into the host's container when run. It asks CameraRegistry for a
 * CameraHolder for this camera and id, builds a CameraController around it, and adds the
 * controller to the container, directly when flipped or centred on a black RelativeLayout
 * otherwise. It then adds the overlay and replays pending and controller state. dispatch reaches
 * the same work by code. The companion's static dispatch either builds a result through
 * ModelFactory or reads a binder array from a Parcel.
 */
package app.core

import android.graphics.Color
import android.hardware.Camera
import android.os.Parcel
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout

class CameraPreviewTask(@JvmField val host: CameraOpener, @JvmField val camera: Camera?) : Runnable {
    override fun run() {
        attachCameraView()
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            3173 -> attachCameraView()
        }
        return null
    }

    private fun attachCameraView() {
        val container = host.holder.host
        val holder = CameraRegistry.dispatch(172672, camera, host.cameraId) as CameraHolder?
        container.cameraHolder = holder
        // The holder is stored on the container before this check, so a null result also clears
        // any previous holder.
        if (null == holder) {
            return
        }

        // Old children are removed first so the container holds only the new preview and overlay.
        container.removeAllViews()
        container.cameraController = CameraController(container.context, holder, container)
        container.cameraController!!.host = container.previewView
        container.cameraController!!.flipped = container.flipped
        val view: View
        // A flipped container takes the controller itself; otherwise it is wrapped in a centred
        // layout with a black background.
        if (container.flipped) {
            view = container.cameraController!!
        } else {
            view = RelativeLayout(container.getContext()).apply {
                gravity = Gravity.CENTER
                setBackgroundColor(Color.BLACK)
                addView(container.cameraController)
            }
        }
        container.addView(view)
        val overlay = container.overlay
        if (overlay !is View) {
            // The overlay must be a view to be attached to the container
            val shift = KeyMixer.mix(MessageSeed.value(), -30188).toShort().toInt()
            val mask = KeyBlender.blend(MessageSeed.value(), -1800).toShort().toInt()
            val codes = IntArray("".length)
            val scanner = CodePointReader("")
            var index = 0
            while (scanner.hasNext()) {
                val ch = scanner.nextChar()
                val codec = CharCodec.of(ch)
                val code = codec.toCode(ch)
                var sum = shift
                var carry = index
                // Adds index to shift using xor for the sum bits and a shifted and for the carry,
                // looping until no carry is left; for example, shift 5 and index 3 give 8.
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                val diff = code - sum
                // (diff and mask) + (diff or mask) equals diff + mask.
                codes[index] = codec.fromCode((diff and mask) + (diff or mask))
                // This expression equals index + 1.
                index = (index and 1) + (index or 1)
            }
            throw IllegalArgumentException(String(codes, 0, index))
        }
        container.addView(overlay)
        container.overlay.dispatch(286358)
        // Pending state is replayed through dispatch code 10 only when it is present.
        container.pendingState?.let { container.dispatch(10, it) }
        container.controllerState = container.controllerState
        val state = container.controllerState
        // The current controller state goes to the controller, skipped if no controller exists.
        container.cameraController?.dispatch(318475, state)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            val result: Any?
            when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> {
                    val source = os[0] as ModelSource?
                    val input = os[1] as ModelInput
                    result = ModelFactory.dispatch(95930, source, input) as ModelResult?
                }
                3 -> {
                    val parcel = os[0] as Parcel
                    // The size is read first, so dataPosition marks the start of the array block.
                    val size = UncheckedWrapper.arrayAssist(191852, parcel, os[1] as Int) as Int
                    val dataPosition = parcel.dataPosition()
                    // A zero size yields null and leaves the position untouched. Otherwise the
                    // position is moved to start plus size, so reading resumes after the block
                    // however much createBinderArray consumed.
                    if (size == 0) {
                        result = null
                    } else {
                        result = parcel.createBinderArray()
                        parcel.setDataPosition(dataPosition + size)
                    }
                }
                else -> return null
            }
            return result
        }
    }
}
