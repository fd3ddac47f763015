/*
 * Drives a card that shows a header and a value in a blue layout, tied to a SetGoalTirCard model.
 * Binding stores the screen view model as model. Observer registration reads model, so binding or
 * setModel must run first. Registration connects LiveData to both text views, installs a click
 * listener and copies the profile's mobile settings and in-range target percent into the model.
 * The overloads that take a BaseView cast it to ScreenViewModel and re-enter the public methods.
 */
package app.core

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.base.BasicCard

open class BlueHeaderValueCard(context: Context) :
    BasicCard<ScreenViewModel>(R.layout.card_header_and_value_blue, context) {

    /**
     * This is lateinit, so reading it before branch 4 or setModel assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: SetGoalTirCard

    /**
     * Computed once per instance from a seed at construction.
     */
    @JvmField
    val cardKey: String = NameDecoder.decodeName("", ShortMath2.blend(SeedSource.sourceSeed(), 13155).toShort())

    /**
     * Resolved through execute on every read rather than cached.
     */
    override val cardId: String get() = execute(5740) as String

    override fun onBindToModel(screenViewModel: ScreenViewModel, settingsViewModel: MobileSettingsViewModel) {
        execute(249409, screenViewModel, settingsViewModel)
    }

    override fun registerObservers(screenViewModel: ScreenViewModel, owner: LifecycleOwner) {
        execute(19190, screenViewModel, owner)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = execute(i, *os)

    private fun execute(i: Int, vararg os: Any?): Any? {
        val opId = i % (0x4f9f5f50 xor Constants3.dispatchSeed())
        return when (opId) {

            1903 -> cardKey

            // onBindToModel(ScreenViewModel, MobileSettingsViewModel)
            4 -> {
                val screenVm: ScreenViewModel = os[0] as ScreenViewModel
                val settingsVm: MobileSettingsViewModel = os[1] as MobileSettingsViewModel
                super.onBindToModel(screenVm, settingsVm)
                // super runs first, so base binding is already done, and the cast throws
                // ClassCastException when the view model is not a SetGoalTirCard.
                model = screenVm as SetGoalTirCard
                null
            }

            // registerObservers(ScreenViewModel, LifecycleOwner)
            5 -> {
                val screenVm: ScreenViewModel = os[0] as ScreenViewModel
                val owner: LifecycleOwner = os[1] as LifecycleOwner
                super.registerObservers(screenVm, owner)

                val container = findViewById<ViewGroup>(R.id.layout_header_value)
                val headerTextView = container.findViewById<TextView>(R.id.text_view_header)
                val valueTextView = container.findViewById<TextView>(R.id.text_view_value)

                // Updates reach the views only while owner is active, and the observer is removed
                // when owner is destroyed.
                model.liveData.observe(owner, ValueBinder(headerTextView, valueTextView))

                container.setOnClickListener(ClickListener(this))

                val m = model
                // The ?. chain leaves settings or targetTir null when the data store, settings,
                // goals or inRange is missing, and the null target is still passed on to the
                // model.
                val settings = m.profile.appDataStore?.mobileSettings
                m.mobileSettings = settings
                val targetTir = settings?.goals?.inRange?.targetPercent
                m.targetTir = targetTir
                m.dispatch(299295, targetTir)
                null
            }

            // onBindToModel(BaseView, MobileSettingsViewModel)
            2719 -> {
                val view = os[0] as BaseView
                val settingsVm = os[1] as MobileSettingsViewModel
                // The BaseView must also be a ScreenViewModel, or this cast throws
                // ClassCastException.
                onBindToModel(view as ScreenViewModel, settingsVm)
                null
            }

            // registerObservers(BaseView, LifecycleOwner)
            3109 -> {
                val view = os[0] as BaseView
                val owner = os[1] as LifecycleOwner
                registerObservers(view as ScreenViewModel, owner)
                null
            }

            else -> super.dispatch(opId, *os)
        }
    }

    companion object {

        /**
         * Computed once at class initialisation from a key seed.
         */
        @JvmField
        val TAG: String = StringDecoder7.decode("", IntOps2.combine(KeySource.keySeed(), -28785).toShort())

        /**
         * Lets code outside the instance assign model, which meets the precondition of observer
         * registration.
         */
        @JvmStatic
        fun setModel(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor Constants3.dispatchSeed())) {
            8 -> {
                (os[0] as BlueHeaderValueCard).model = os[1] as SetGoalTirCard
                null
            }
            else -> null
        }
    }
}
