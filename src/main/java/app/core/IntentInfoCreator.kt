/*
 * Rebuilds IntentInfo objects from a Parcel as a Parcelable.Creator. createFromParcel and newArray
 * both call dispatchParcel with fixed selectors, and invoke exposes the same dispatcher. The read
 * path gets an end position from a header, reads tagged fields until it reaches that position,
 * checks the parcel, then constructs the object. The companion turns a GateHolder's gate list into
 * a GateResult.
 */
package app.core

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable

@Keep2
class IntentInfoCreator : Parcelable.Creator<Any?> {
    override fun createFromParcel(p0: Parcel): Any? {
        return dispatchParcel(320063, p0)
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(p0: Int): Array<Any?> {
        return dispatchParcel(37135, p0) as Array<Any?>
    }

    // The selector is reduced by the runtime key before it picks a branch.
    private fun dispatchParcel(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x4f9f5f50 xor KeyState.key())) {
            1592 -> {
                val parcel = args[0] as Parcel
                val size = IterableWrapper2.readFromParcel(69068, parcel) as Int

                var currentID = 0
                var id = 0
                var pendingIntent: PendingIntent? = null
                var statusCode: String? = null

                // Fields are read only while dataPosition is below size; if the header value is
                // already behind the current position, no fields are read and every field keeps
                // its default.
                while (parcel.dataPosition() < size) {
                    val fieldId = parcel.readInt()
                    // The mapped number only chooses the branch, while each reader still gets the
                    // raw fieldId. A mapped 1000 (_ID) fills currentID with the same int reader
                    // used for id, and any unmatched number is handed to ParcelUtil2.
                    when (NamedPair4.hasMatch(49886, fieldId) as Int) {
                        1 -> id = TextPairBinder.dispatchStatic(168830, parcel, fieldId) as Int
                        2 -> statusCode = DialogButtonListener.dispatchStatic(372191, parcel, fieldId) as String?
                        3 -> pendingIntent = StateCreator.readOptional(257081, parcel, fieldId,
                            PendingIntent.CREATOR) as PendingIntent?
                        _ID -> currentID = TextPairBinder.dispatchStatic(168830, parcel, fieldId) as Int
                        else -> ParcelUtil2.dispatchParcel(207200, parcel, fieldId)
                    }
                }
                // verifyParcel receives the parcel and the end position only after the loop has
                // stopped.
                ParcelReader2.verifyParcel(260920, parcel, size)
                // A field that never appeared keeps its default: 0 for currentID and id, null for
                // statusCode and pendingIntent.
                return IntentInfo(currentID, id, statusCode, pendingIntent)
            }

            // Every slot of the returned array starts as null.
            2602 -> return arrayOfNulls<IntentInfo>(args[0] as Int)
        }
        return null
    }

    operator fun invoke(selector: Int, vararg args: Any?): Any? =
        dispatchParcel(selector, *args)

    companion object {
        // Sits beside 1 to 3 as a branch value for mapped field numbers.
        private val _ID = 1000

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun toGateResult(selector: Int, vararg args: Any?): Any? {
            // A GateHolder with a non-null state and a non-empty gate list builds with one
            // LayoutPair per entry and the number 6. Every other case builds with a null list and
            // 7: a marker that is not a GateHolder, a null state, or an empty list.
            when (selector % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val marker = args[0] as ApiMarker
                    val holder = marker as? GateHolder
                    if (holder != null) {
                        val state = holder.invoke(65442) as GateState?
                        if (state != null) {
                            val details = state.invoke(228885) as ExtendedDispatchable
                            val gateList = details.invoke(287705) as List<*>
                            if (gateList.isEmpty()) {
                                return GateResultBuilder.build(7675, marker, null, false, null, 7, null) as GateResult?
                            }
                            val gateEdges: MutableCollection<Any?> =
                                ArrayList<Any?>(ListUtils.sizeOrDefault(gateList, 10))
                            for (entry in gateList as List<GateEntry>) {
                                // The entry itself is not passed to copyWith, so each added item
                                // comes from the same call with the same argument.
                                gateEdges.add(LayoutPair.copyWith(353010) as LayoutPair?)
                            }
                            return GateResultBuilder.build(7675, marker, gateEdges, false, null, 6, null) as GateResult?
                        }
                    }
                    return GateResultBuilder.build(7675, marker, null, false, null, 7, null) as GateResult?
                }
            }
            return null
        }
    }
}
