package app.core

import androidx.lifecycle.Observer

/**
 * Forwards loading state changes to the fragment's loading indicator.
 */
internal class LoadingObserver(val view: ManageConnectionFragment): Observer<LoadingState> {

    private fun updateLoading(value: LoadingState) {
        view.updateLoadingIndicator(loading = value.isLoading)
    }

    // Called when the data is changed.
    override fun onChanged(value: LoadingState) {
        updateLoading(value)
    }

    companion object {
        /** Returns a random element of [array], or null if it is empty. */
        @JvmStatic
        fun randomOrNull(array: BooleanArray, random: RandomSource): Boolean? {
            return if (array.isEmpty()) null else array[random.nextInt(array.size)]
        }
    }
}
