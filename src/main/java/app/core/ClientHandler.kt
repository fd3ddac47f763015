/*
 * Handles messages on a Looper for an ApiClientImpl owner and offers a static builder for an info
 * dialog. Each entry point reduces its integer id modulo a value derived from KeyState.key() and
 * branches on the remainder, so the caller's id alone picks the behaviour. In the instance path,
 * remainders with no local case fall through to the superclass dispatch. The message case acts on
 * the owner according to the message's what code. The dialog case inflates a layout, fills it from
 * seven positional arguments and wires both buttons to one shared listener.
 */
package app.core

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Looper
import android.os.Message
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.fendaria.clarity.mobile.R

class ClientHandler(@JvmField val owner: ApiClientImpl, looper: Looper) : DispatchHandler2(looper) {
    private fun handleOp(id: Int, vararg args: Any?): Any? {
        // The remainder depends on the runtime key, so the same id can select different cases if
        // KeyState.key() changes.
        val opcode = id % (0x4F9F5F50 xor KeyState.key())
        return when (opcode) {
            3 -> {
                // args[0] must be a Message; any other type throws ClassCastException before the
                // what code is read.
                val what = (args[0] as Message).what
                when (what) {
                    1 -> {
                        // The check and the notify run under owner.lock, so no other holder of
                        // that lock can interleave between them.
                        owner.lock.lock()
                        try {
                            if (owner.invoke(249406) as Boolean) {
                                ApiClientImpl.notifyConnected(owner)
                            }
                        } finally {
                            // Unlocking in finally releases the lock even when invoke or
                            // notifyConnected throws.
                            owner.lock.unlock()
                        }
                    }
                    2 -> {
                        ApiClientImpl.dispatchStatic(65266, owner)
                    }
                    else -> {
                        // The message for an unknown "what" is built but not written anywhere.
                        StringBuilder(31)
                                .append(StringDecoder.decode("", KeyFold.combine(MaskKey.value(), -4341).toShort()))
                                .append(what)
                                .toString()
                        StringDecoder3.decode("", (KeyState.key() xor 0x4379).toShort())
                    }
                }
                // Every what code, known or not, makes this case return null.
                null
            }
            else -> super.dispatch(opcode, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return handleOp(id, *args)
    }

    override fun handleMessage(msg: Message) {
        // Passes the message as the only argument through the same key-based selection that
        // dispatch uses.
        handleOp(310800, msg)
    }

    companion object {
        @JvmStatic
        fun showInfoDialog(id: Int, vararg args: Any?): Any? {
            val opcode = id % (0x4F9F5F50 xor KeyState.key())
            return when (opcode) {
                2 -> {
                    // The arguments are positional: context, optional icon, title, description,
                    // optional primary and secondary labels, optional definition; a wrong type at
                    // any slot throws ClassCastException.
                    val context = args[0] as Context
                    val iconDrawable = args[1] as Drawable?
                    val title = args[2] as String
                    val descriptionText = args[3] as Spanned
                    val primaryButtonText = args[4] as String?
                    val secondaryButtonText = args[5] as String?
                    val definition = args[6] as Definition?

                    val dialogBuilder = AlertDialog.Builder(context)
                    val firstKey = SessionKey.value()
                    val secondKey = SessionKey.value()

                    val layoutInflater = context.getSystemService(
                            ContextDecorator2.decodeString("", (firstKey xor 0x4001).toShort(), (secondKey xor 0x483b).toShort())
                    ) as LayoutInflater

                    dialogBuilder.setView(layoutInflater.inflate(R.layout.info_dialog, null))
                    val infoDialog = dialogBuilder.create()
                    // The dialog is shown before the findViewById lookups so that its inflated
                    // content is installed and the views can be found.
                    infoDialog.show()
                    infoDialog.setCanceledOnTouchOutside(false)

                    val primaryButton = infoDialog.findViewById<View>(R.id.info_dialog_primary_btn) as Button
                    val secondaryButton = infoDialog.findViewById<View>(R.id.info_dialog_secondary_btn) as Button
                    val imageView = infoDialog.findViewById<View>(R.id.info_dialog_img) as ImageView
                    val descriptionView = infoDialog.findViewById<View>(R.id.info_dialog_desc) as TextView
                    val titleView = infoDialog.findViewById<View>(R.id.info_dialog_title) as TextView

                    // The title goes both to the dialog window and to the layout's own title view.
                    infoDialog.setTitle(title)
                    titleView.setText(title)
                    // LinkMovementMethod makes links in the Spanned description clickable, and
                    // SPANNABLE keeps its spans editable.
                    descriptionView.setMovementMethod(LinkMovementMethod.getInstance())
                    descriptionView.setText(descriptionText, TextView.BufferType.SPANNABLE)

                    if (iconDrawable != null) {
                        imageView.setImageDrawable(iconDrawable)
                    } else {
                        // Without an icon the image view is removed from layout rather than left
                        // as an empty gap.
                        imageView.setVisibility(View.GONE)
                    }

                    // A null or empty primary label leaves the button with the text its layout
                    // defines; the button itself always stays visible.
                    if (primaryButtonText != null && primaryButtonText.length > 0) {
                        primaryButton.setText(primaryButtonText)
                    }
                    // A secondary button without a label is hidden instead.
                    if (secondaryButtonText != null && secondaryButtonText.length > 0) {
                        secondaryButton.setText(secondaryButtonText)
                    } else {
                        secondaryButton.setVisibility(View.GONE)
                    }

                    // One listener serves both buttons and receives both, so it can tell them
                    // apart and act on the dialog and the optional definition.
                    val listener = DialogButtonListener(definition, infoDialog, primaryButton, secondaryButton)
                    primaryButton.setOnClickListener(listener)
                    secondaryButton.setOnClickListener(listener)
                    // The case returns the dialog, already shown, so the caller can keep or
                    // dismiss it.
                    infoDialog
                }
                else -> null
            }
        }
    }
}
