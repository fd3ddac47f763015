/*
 * Extends ImageView so that a background tint helper and an image tint helper are told about every
 * background, image and drawable-state change. Each override first lets ImageView apply the change
 * and then notifies the matching helper. The dispatch method repeats these steps under numbered
 * codes and also reads or writes the tint lists and modes kept by the helpers. The helpers are
 * created in order, background first, and both can still be null while the superclass constructor
 * runs. That is why most calls use ?.
 */
package app.core

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * ImageView에 tint 기능을 추가한 클래스입니다.
 */
open class TintImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ImageView(
    ThemeContextWrapper.wrap(65232, context) as Context,
    attrs,
    defStyle
), Dispatchable11,
    RestrictedDispatcher3 {

    // 상위 생성자가 실행되는 동안에는 아직 null입니다.
    @JvmField
    val backgroundTint: BackgroundTintHelper? = BackgroundTintHelper(this)

    /**
     * Assigned only after the background helper has finished its setup, so any overridden setter
     * triggered by that setup still sees this as null.
     */
    @JvmField
    val imageTint: ImageTintHelper?

    init {
        // Reads attrs and defStyle into the background helper before the image helper exists.
        backgroundTint!!.dispatch(130462, attrs, defStyle)
        imageTint = ImageTintHelper(this)
        imageTint!!.dispatch(153485, attrs, defStyle)
    }

    companion object {
        @JvmStatic
        fun staticDispatch(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor DispatchSeed.value())) {
                // Returns a new Point moved up and left by offset on both axes; the input is not
                // changed. For example, (10, 20) with offset 4 gives (6, 16).
                8 -> {
                    val point = args[0] as Point
                    val offset = args[1] as Int
                    val offsetPoint = Point(point.x, point.y)
                    offsetPoint.offset(-offset, -offset)
                    offsetPoint
                }
                else -> null
            }
        }
    }

    override fun setBackgroundDrawable(background: Drawable?) {
        super.setBackgroundDrawable(background)
        backgroundTint?.invoke(161159, background)
    }

    override fun setBackgroundResource(@Retained @DrawableRes resId: Int) {
        super.setBackgroundResource(resId)
        backgroundTint?.invoke(103605, resId)
    }

    override fun setImageBitmap(bitmap: Bitmap?) {
        super.setImageBitmap(bitmap)
        imageTint?.dispatch(303124)
    }

    override fun setImageDrawable(@Retained drawable: Drawable?) {
        super.setImageDrawable(drawable)
        imageTint?.dispatch(237895)
    }

    override fun setImageResource(@Retained @DrawableRes resId: Int) {
        // Does not call super; only the image helper receives resId.
        imageTint?.dispatch(23028, resId)
    }

    override fun setImageURI(@Retained uri: Uri?) {
        super.setImageURI(uri)
        imageTint?.dispatch(226384)
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Runs after super so both helpers see the view's updated drawable state.
        backgroundTint?.invoke(38371)
        imageTint?.dispatch(176503)
    }

    override fun hasOverlappingRendering(): Boolean {
        // Uses !! rather than ?., so this throws if called before imageTint is assigned. Both the
        // helper's answer and super must be true.
        return (imageTint!!.dispatch(180343) as Boolean) && super.hasOverlappingRendering()
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor DispatchSeed.value())) {
            // Codes 9 to 16 repeat drawableStateChanged, hasOverlappingRendering and the six
            // setters in order, but call the ImageView methods directly. Because of that, any
            // override in a subclass of this open class is skipped.
            9 -> {
                super.drawableStateChanged()
                backgroundTint?.invoke(38371)
                imageTint?.dispatch(176503)
                null
            }

            10 -> {
                (imageTint!!.dispatch(180343) as Boolean) && super.hasOverlappingRendering()
            }

            11 -> {
                val drawable = args[0] as Drawable?
                super.setBackgroundDrawable(drawable)
                backgroundTint?.invoke(161159, drawable)
                null
            }

            12 -> {
                val resId = args[0] as Int
                super.setBackgroundResource(resId)
                backgroundTint?.invoke(103605, resId)
                null
            }

            13 -> {
                super.setImageBitmap(args[0] as Bitmap?)
                imageTint?.dispatch(303124)
                null
            }

            14 -> {
                super.setImageDrawable(args[0] as Drawable?)
                imageTint?.dispatch(237895)
                null
            }

            15 -> {
                val resId = args[0] as Int
                imageTint?.dispatch(23028, resId)
                null
            }

            16 -> {
                super.setImageURI(args[0] as Uri?)
                imageTint?.dispatch(226384)
                null
            }

            // Codes 407, 1016 and 2209 read a tint list or mode from a helper. Codes 437, 872,
            // 1046 and 2241 each write one and return null.
            407 -> {
                imageTint?.dispatch(345332) as ColorStateList?
            }

            437 -> {
                imageTint?.dispatch(264761, args[0] as ColorStateList?)
                null
            }

            842 -> {
                backgroundTint?.invoke(38373) as PorterDuff.Mode?
            }

            872 -> {
                backgroundTint?.invoke(211044, args[0] as PorterDuff.Mode?)
                null
            }

            1016 -> {
                imageTint?.dispatch(326148) as PorterDuff.Mode?
            }

            1046 -> {
                imageTint?.dispatch(318480, args[0] as PorterDuff.Mode?)
                null
            }

            2209 -> {
                backgroundTint?.invoke(207200) as ColorStateList?
            }

            2241 -> {
                backgroundTint?.invoke(92096, args[0] as ColorStateList?)
                null
            }

            else -> {
                null
            }
        }
    }

}
