/*
 * Shows a WhatsNewDialog inside its own layout and closes when the dialog reports certain events.
 * onCreate forwards to dispatch, whose create branch calls the superclass onCreate, sets the
 * layout and gets the dialog. That branch then gives the dialog an optional host dictionary from
 * the launching intent, registers this activity as listener and adds the dialog to a fragment
 * container. Of the remaining branches, two call finish(), five return null without acting, and
 * one returns the dialog.
 */
package app.core

import android.content.Intent
import android.os.Bundle
import com.fendaria.clarity.whatsnewlibrary.WhatsNewDialog
import java.util.HashMap

@KeepMarker4
class WhatsNewActivity : HostActivity(), MessageListener {
    @KeepMarker4
    lateinit var dialog: WhatsNewDialog

    override fun dispatch(i: Int, vararg args: Any?): Any? = when (val code = i % (0x4f9f5f50 xor DispatchKey.key())) {
        7 -> {
            val savedInstanceState = args[0] as Bundle?
            super.onCreate(savedInstanceState)
            setContentView(LayoutIds8.activityWhatsNew)
            // The lateinit dialog is assigned here, before setListener and before branch 5 can
            // read it. Reading it before the create branch runs throws
            // UninitializedPropertyAccessException.
            dialog = WhatsNewDialog.Companion.dispatch(341494, null) as WhatsNewDialog
            val resultData: Intent = intent
            // decodes the key of the host dictionary extra
            val keySeed = DispatchKey.key()
            val shift = ((keySeed or 0x10b3) and (keySeed.inv() or 4275.inv())).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val mapper = CharMapper.of(point)
                val pointCode = mapper.toCode(point)
                codes[count] = mapper.fromCode(Plus.of(Plus.of(Add.of(shift.toInt(), shift.toInt()), count), pointCode))
                count = Add.of(count, 1)
            }
            val extraKey = String(codes, 0, count)
            // The dictionary is applied only when the extra exists. Its value must then be a
            // HashMap<String, String> or null, or the cast throws.
            if (resultData.hasExtra(extraKey)) {
                @Suppress("UNCHECKED_CAST")
                val serializableExtra = getIntent().getSerializableExtra(extraKey) as HashMap<String, String>?
                dialog.setHostDictionary(serializableExtra)
            }

            dialog.setListener(this)

            val fragmentManager = supportFragmentManager.Ezs(6) as FragmentOps
            val frameLayoutId: Int = ResourceIds43.whatsNewFragContainer
            // The container id, the dialog and a tag from a string resource go to the fragment
            // object in one call, and a second selector is then sent to that same object.
            fragmentManager.dispatch(
                49892,
                frameLayoutId,
                dialog,
                getString(AppResources3.resourceX)
            )
            fragmentManager.dispatch(141991)
            null
        }

        // This branch and 521 close the activity through finish(), and their string arguments are
        // not used.
        1306 -> {
            val value = args[0] as String?
            finish()
            null
        }

        2353 -> {
            val version = args[0] as String?
            val value = args[1] as String?
            null
        }

        1264 -> {
            val url = args[0] as String?
            val value = args[1] as String?
            null
        }

        2234 -> {
            val dialog = args[0] as WhatsNewDialog?
            val versionKey = args[1] as String?
            val copyrightYear = args[2] as String?
            null
        }

        2123 -> {
            val url = args[0] as String?
            val value = args[1] as String?
            null
        }

        521 -> {
            val version = args[0] as String?
            finish()
            null
        }

        3721 -> {
            val dialog = args[0] as WhatsNewDialog?
            val message = args[1] as String?
            val keyId = args[2] as String?
            val url = args[3]
            null
        }

        5 -> dialog
        else -> super.dispatch(code, *args)
    }

    override fun onCreate(@KeepMarker4 savedInstanceState: Bundle?) {
        // onCreate only forwards, because the create branch makes the super.onCreate call. That
        // branch must keep making it, or Android throws SuperNotCalledException.
        dispatch(368359, savedInstanceState)
    }
}
