/*
 * Holds one store's text fields for Gson, each tied to a JSON key by @SerializedName and kept by
 * @Keep, together with a RecordHolder source.
 */
package app.core

import com.google.gson.annotations.SerializedName

@Keep
open class StoreRecord(
    val source: RecordHolder,
    @Keep
    @SerializedName("<.90")
    var storeName: String,
    @Keep
    @SerializedName("71")
    var city: String,
    @Keep
    @SerializedName("")
    var street: String,
    @Keep
    @SerializedName("")
    var state: String,
    @Keep
    @SerializedName("16@D")
    var zip: String,
    @Keep
    @SerializedName("AA-?/")
    var phone: String,
    @Keep
    @SerializedName("H6<.9--")
    var distance: String,
    @Keep
    @SerializedName(">5;9/")
    var hours: String
) {
    companion object {
        @JvmStatic
        fun <T, C : MutableCollection<in T>> addAllTo(
            storeArray: Array<out T>,
            collection: C
        ): C {
            // Adds elements in array order and returns the same collection it was given.
            // Duplicates are kept unless the collection itself rejects them.
            for (store in storeArray) collection.add(store)
            return collection
        }
    }
}
