/*
 * Shows a best-day trend graph inside a card. dispatch first reduces each code against a
 * key-derived value, then returns the title or card id, binds the model or registers observers,
 * and hands any other reduced code to BasicCard. Binding has to happen before registerObservers,
 * because registration reads the lateinit model that binding sets. Registration then feeds the
 * model's summary response into the graph through an ItemsObserver tied to the given lifecycle
 * owner.
 */
package app.core

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.base.BasicCard

/**
 * A card which displays a best day trend graph
 */
class BestDayEgvGraphCard(context: Context) :
    BasicCard<BaseView>(R.layout.card_best_day_egv_graph, context) {

    override val titleViewId: Int = R.id.text_view_header
    override val cardId: String = IdDecoder.decode("", KeyMixer.mix(RandomSource.nextInt(), 31970).toShort())

    /**
     * Set only in onBindToModel; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var model: BestDayGraphCard

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        // On fallback, super.dispatch receives this reduced value, not the original code.
        val reduced = code % (KeyState.key() xor 0x4f9f5f50)
        when (reduced) {
            2 -> return titleViewId
            4 -> onBindToModel(args[0] as BaseView, args[1] as MobileSettingsViewModel)
            5 -> registerObservers(args[0] as BaseView, args[1] as LifecycleOwner)
            1903 -> return cardId
            2719 -> onBindToModel(args[0] as BaseView, args[1] as MobileSettingsViewModel)
            3109 -> registerObservers(args[0] as BaseView, args[1] as LifecycleOwner)
            else -> return super.dispatch(reduced, *args)
        }
        // The binding and registration branches all return null; only the id lookups return a
        // value.
        return null
    }

    override fun onBindToModel(cardModel: BaseView, settingsViewModel: MobileSettingsViewModel) {
        super.onBindToModel(cardModel, settingsViewModel)
        // A bound model that is not a BestDayGraphCard fails here with ClassCastException.
        model = (cardModel as BestDayGraphCard)
    }

    override fun registerObservers(cardModel: BaseView, owner: LifecycleOwner) {
        super.registerObservers(cardModel, owner)
        // The graph view must exist in the card layout before observers are registered, since it
        // is passed straight to the observer.
        val graph = findViewById<BestDayTrendGraph>(R.id.best_day_trend_graph)

        // observe changes to best day graph card's summary response
        model.summaryResponse.observe(owner, ItemsObserver(graph))
    }
    companion object {
        @JvmField
        val defaultValue = StringDecoder13.decodeString("", (SeedProvider.nextInt() xor -23201).toShort())
    }

}
