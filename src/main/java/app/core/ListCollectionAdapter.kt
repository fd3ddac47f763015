/*
 * Acts as a one-argument callback bound to a ManageConsentCard. For a NamedValue2 header it sends
 * an analytics event and calls AppContext.resetForTesting with the app data store's context; for
 * any other header it dismisses and clears the card's dialog. It yields
 * ListCollectionAdapter2.instance, or null when no store or context is found. The companion copies
 * a float array into a collection.
 */
package app.core

class ListCollectionAdapter(val card: ManageConsentCard) : LambdaBase<ListCollectionAdapter2>(1), Dispatchable16<ItemHeader, ListCollectionAdapter2> {
    // The id is reduced to a case number before a branch is chosen.
    private fun handle(id: Int, vararg args: Any?): Any? {
        val slot = id % (0x4f9f5f50 xor DispatchKey.value())
        return when (slot) {
            1298 -> {
                val event = args[0] as ItemHeader
                if (event is NamedValue2) {
                    this.card.eventSink.dispatch(376478, AnalyticsEvent.primary)
                    // The analytics event has already been sent when either lookup fails, and the
                    // callback then returns null rather than the usual instance.
                    val appDataStore = this.card.environment.getAppDataStore() ?: return null
                    val context = appDataStore.context ?: return null
                    AppContext.resetForTesting(306983, context, null, null, 3, null)
                } else {
                    val dialog = this.card.dialog
                    if (dialog != null) {
                        dialog.dismiss()
                    }
                    // Clearing the reference means a second call finds no dialog and skips
                    // dismiss.
                    this.card.dialog = null
                }
                ListCollectionAdapter2.instance
            }
            else -> super.dispatch(slot, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    companion object {
        fun addAllTo(values: FloatArray, destination: MutableCollection<Float>): MutableCollection<Float> {
            for (value in values) {
                destination.add(value)
            }
            return destination
        }
    }
}
