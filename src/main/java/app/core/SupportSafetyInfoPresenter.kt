package app.core

import android.graphics.Rect
import android.os.Build
import android.view.Gravity
import com.fendaria.clarity.mobile.mvvm.tabs.profile.support.supportDetailsPage.supportBase.SupportSafetyInfoVm
import com.fendaria.clarity.mobile.services.models.ClarityAccount

/**
 * Creates new instances of [SupportSafetyInfoVm]
 *
 * @param session Source of the current [ClarityAccount]
 * @param host View host passed to the VM
 */
@Keep
internal class SupportSafetyInfoPresenter(
    @Keep private val session: ViewModelRouter,
    @Keep private val host: ViewHost2
) : LambdaBase<SupportSafetyInfoVm>(0), Invoker13<SupportSafetyInfoVm> {

    /**
     * Creates and returns a new instance of SupportSafetyInfoVm
     *
     * @return Created VM
     */
    fun createViewModel(): SupportSafetyInfoVm =  SupportSafetyInfoVm(host, session.accountSource.dispatch(120792) as ClarityAccount)

    // 948 is the function's invocation (as GenericViewModelFactory calls it)
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor KeyState.key())
        return if (code == 948) createViewModel() else super.dispatch(code, *os)
    }

    @Keep
    companion object {
        /**
         * Applies [gravity] to place an object in [container], using the layout direction where supported
         */
        @JvmStatic
        fun applyGravity(
            gravity: Int,
            width: Int,
            height: Int,
            container: Rect,
            xAdjust: Int,
            yAdjust: Int,
            outRect: Rect,
            layoutDirection: Int
        ) {
            if (Build.VERSION.SDK_INT >= 17) {
                Gravity.apply(gravity, width, height, container, xAdjust, yAdjust, outRect, layoutDirection)
            } else {
                Gravity.apply(gravity, width, height, container, xAdjust, yAdjust, outRect)
            }
        }
    }
}
