/*
 * Confirms a sharing code for a card. On OK, it passes `sharingCode` and `cardId` to the
 * interactor. When the request finishes, it shows one of three messages, chosen by success or by
 * the interactor's max-reached flag. Cancel and OK callbacks from the message dialog are matched
 * against the companion tags, and a match asks the base view model to pop the back stack.
 * `sharingCode` and `cardId` are lateinit, so they must be set before `onOkClicked` runs.
 */
package app.core

import androidx.annotation.VisibleForTesting

import com.fendaria.clarity.mobile.R

/**
 * The card id and title resources go to the parent; with a null `baseViewModel`, the dialog
 * listeners navigate nowhere.
 */
@Keep
class SharingCodeConfirmViewModel(
    router: Router,
    interactor: ShareInteractor,
    baseViewModel: BaseViewModel? = null,
    appSettings: AppSettings = AppSettingsProvider.getAppSettings()
) : MessageHandlingViewModel(R.id.card_id_sharing_code_confirm_card, R.string.bestDay_title, baseViewModel) {

    @Keep
    lateinit var sharingCode: String

    @Keep
    lateinit var cardId: String

    @Keep
    lateinit var pendingMessage: String

    @Keep
    var router: Router = router

    @Keep
    var interactor: ShareInteractor = interactor

    @Keep
    var appSettings: AppSettings = appSettings

    @Keep
    var messageData: SingleLiveEvent<String> = SingleLiveEvent()

    @Keep
    var loadingData: SingleLiveEvent<Boolean> = SingleLiveEvent()

    @Keep
    private fun shareError() {
        // The router hands the previous destination to the lambda, which builds the message from
        // it.
        router.contextDependentOp { previousDestination: Destination? -> message(previousDestination) }
    }

    @Keep
    private fun shareError1() {
        router.contextDependentOp { previousDestination: Destination? -> message1(previousDestination) }
    }

    @Keep
    private fun shareSuccess() {
        router.contextDependentOp { previousDestination: Destination? -> message2(previousDestination) }
    }

    @Keep
    private fun onOkClicked() {
        interactor.run(shareCode = sharingCode, recordingId = cardId, requestStartedHandler = { }, requestFinishedHandler = { isSuccessful ->
            if (isSuccessful) {
                showMessage(message2())
            } else if (interactor.isMaxReachedErrorCode) {
                showMessage(message())
            } else {
                showMessage(message1())
            }
        })
    }

    override fun messageListenerOnCancel(message: String) {
        // With no else branch, unmatched messages are ignored.
        when (message) {
            emptyTagThree, emptyTagOne -> {
                val viewModel = baseViewModel
                // `postValue` delivers 3 to observers on the main thread and may be called from
                // any thread.
                viewModel?.popBackStack?.postValue(3)
            }
        }
    }

    override fun messageListenerOnOk(message: String) {
        when (message) {
            // Matches a different tag pair than the cancel handler but pops the same way.
            emptyTagTwo, emptyTagOne -> {
                val viewModel = baseViewModel
                viewModel?.popBackStack?.postValue(3)
            }
        }
    }

    @Keep
    companion object {
        @Keep
        @VisibleForTesting
        const val emptyTagOne: String = ""

        @Keep
        @VisibleForTesting
        const val emptyTagTwo: String = ""

        @Keep
        @VisibleForTesting
        const val emptyTagThree: String = ""
    }
}
