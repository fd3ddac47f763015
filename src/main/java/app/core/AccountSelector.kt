/*
 * Builds a GoalTirNotificationViewModel from the host context and an account fetched through the
 * router. The companion adds two helpers: one hashes a long array by its contents, and one finds
 * the first sequence element a predicate accepts.
 */
package app.core

import com.fendaria.clarity.mobile.services.models.ClarityAccount

@KeepMarker4
class AccountSelector(val accountSource: ViewModelRouter, val context: ViewHost2) :
    OnPropWatcher<GoalTirNotificationViewModel>(0),
    Provider5 {
    override fun dispatchDefault(): GoalTirNotificationViewModel {
        // The cast throws if dispatch returns anything other than a non-null ClarityAccount.
        val account = accountSource.accountSource.dispatch(281946) as ClarityAccount
        return GoalTirNotificationViewModel(context, account)
    }

    companion object {
        @JvmStatic
        fun hashOrFindFirst(values: LongArray): Any {
            // Equal contents give equal hashes, and the result is a boxed Int.
            return values.contentHashCode()
        }

        /**
         * Returns the first element of [comparator] accepted by [keySelector], or null.
         */
        @JvmStatic
        fun createDefaultAccount(comparator: ItemSequence<Any?>, keySelector: Dispatchable16<Any?, Any?>): Any? {
            // The loop stops at the first element the predicate accepts, so later matches are
            // never seen.
            for (entry in comparator) {
                if (keySelector.dispatch(51179, entry) as Boolean) {
                    return entry
                }
            }
            // An empty sequence, or one with no match, gives null.
            return null
        }
    }
}
