/*
 * Acts as a screen-level view model that fans lifecycle and data updates out to every card in
 * cardAdapter and turns summary states into screen events. Dialog and picker results arrive
 * carrying a senderQuestionId. Each one calls cardAdapter.dispatch with a fixed code and that id,
 * casts the result to BaseView and forwards the callback only when it is not null. cardAdapter is
 * lateinit and must be assigned before onResume, onPause or any result callback runs; only
 * updatedSummary checks for it.
 */
package app.core

import android.view.View
import com.fendaria.clarity.mobile.services.models.GlucoseValue

open class CardFragment3(val componentElement: ElementContainer2? = null , apiClient : ClarityApiClient? = null ) : MobileSettingsViewModel(apiClient) , MessageListener , PickerCallback, TimePickerListener,CardListener,
    StringPickerListener,
    ValuePickerListener2,Dispatchable110 {

    val networkErrorVisibility = SingleLiveEvent<Int>()
    val isRefreshing = SingleLiveEvent<Boolean>()
    val swipeEnable = SingleLiveEvent<Boolean>()
    /**
     * Posted true only by onSwipeToRefresh when swiping is allowed, or by the OK tag matched in
     * messageListenerOnOk.
     */
    val requestDataNow = SingleLiveEvent<Boolean>()
    lateinit var cardAdapter :ScreenAdapter
    var allowSwipeToRefresh = true
    /**
     * When false, updatedSummary drops the summary entirely, so neither the cards nor the screen
     * events change.
     */
    var allowUpdates = true
    var isAttached = true

    override fun onResume() {
        super.onResume()
        // map is used only for its side effect: each card's source gets onResume, and the
        // resulting list is discarded.
        cardAdapter.getAllItems().map{ it.source.onResume()}
    }

    override fun onPause() {
        super.onPause()
        cardAdapter.getAllItems().map{ it.source.onPause()}
    }

    fun onSwipeToRefresh()
    {
        // Only requests data; isRefreshing is left for updatedSummary to set once a SummaryLoading
        // arrives.
        if (allowSwipeToRefresh)
            requestDataNow.postValue(true)
    }

    fun setupSwipe()
    {
        // Publishes the flag's value at call time, so a later change to allowSwipeToRefresh needs
        // another call.
        swipeEnable.postValue(allowSwipeToRefresh)

    }

    fun isCardAdapterInitialized(): Boolean {
        return ::cardAdapter.isInitialized
    }

    open fun updatedSummary(summary: ParcelableServiceStub) {
        if (!allowUpdates) return
        // Without this guard, a summary arriving before the adapter is set would throw, and the
        // events below would be skipped.
        if (isCardAdapterInitialized())
        {
            cardAdapter.getAllItems().map {
                it.source.onUpdateData(summary)
            }

        }
        // Summary types not matched here reach only the cards. For example, SummaryItem stops
        // refreshing but leaves the error view as it was.
        when(summary) {
            is FilterSpec -> {
                showNetworkErrorDialog(StringDecoder.decode("", wqk.i().xor(0x1856).inv().toShort()))
                networkErrorVisibility.postValue(View.VISIBLE)
                isRefreshing.postValue(false)

            }
            is SummaryItem -> {
                isRefreshing.postValue(false)
            }
            is SummaryResponseHolder -> {
                networkErrorVisibility.postValue(View.GONE)
                isRefreshing.postValue(false)
            }
            is SummaryLoading -> isRefreshing.postValue(true)
        }

    }

    override fun messageListenerOnCancel(tag: String, senderQuestionId: String) {
        (cardAdapter.dispatch(
            199525,
            senderQuestionId
        ) as BaseView?)?.messageListenerOnCancel(tag)
    }


    override fun messageListenerOnOk(tag: String, senderQuestionId: String) {
        when(tag)
        {
            // OK on this one tag triggers a data request instead of being forwarded to a card.
            Vhl.a("", Oak.Q(cdl.i(), 9832).toShort()) -> { requestDataNow.postValue(true)}
            else -> {
                (cardAdapter.dispatch(
                    57556,
                    senderQuestionId
                ) as BaseView?)?.messageListenerOnOk(tag)
            }
        }
    }

    override fun onDatePickerWidget(year: Int, month: Int, day: Int, tag: String, senderQuestionId: String) {
        (cardAdapter.dispatch(249406,senderQuestionId) as BaseView?)?.onDatePickerWidget(
            year,
            month,
            day,
            tag
        )

    }

    override fun onGlucoseValue(result: GlucoseValue, tag: String, senderQuestionId: String) {
        (cardAdapter.dispatch(
            134296,
            senderQuestionId
        )  as BaseView?)?.onGlucoseValue(result,tag)

    }

    override fun onNumberPicker(optionId: Int, selectedValues: List<String>, tag: String, senderQuestionId:String) {
        (cardAdapter.dispatch(
            69067,
            senderQuestionId
        )  as BaseView?)?.onNumberPicker(optionId,selectedValues,tag)

    }

    override fun onStringPicker(detail: String, optionName: String, senderQuestionId: String) {
        (cardAdapter.dispatch(
            230221,
            senderQuestionId
        )  as BaseView?)?.onStringPicker(detail,optionName)
    }

    override fun onTimePicker(optionId: Int, minutes: Int, tag: String, senderQuestionId: String) {
        (cardAdapter.dispatch(
            15349,
            senderQuestionId
        )  as BaseView?)?.onTimePicker(optionId,minutes,tag)
    }


    override fun onTirHelpEditRanges(senderQuestionId: String) {
        (cardAdapter.dispatch(326146,senderQuestionId) as BaseView?)?.onTirHelpEditRanges()
    }

}
