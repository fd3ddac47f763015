/*
 * Acts as a one-argument function object. dispatch reduces the selector and sends remainder 1298
 * to applyListener with a NamedGroupSet, and passes every other remainder to LambdaBase. Of the
 * constructor values, only defaultRoutingCode is read here. The companion helper unwraps adapters
 * that are wrapped in a HeaderViewListAdapter.
 */
package app.core

import android.widget.HeaderViewListAdapter
import android.widget.ListAdapter

/**
 * One-argument lambda that registers [defaultRoutingCode] with two group members on a [NamedGroupSet].
 */
class ListAdapterHost(
    val owner: StringOps,
    val defaultMediaSource: String,
    val defaultRoutingUrl: String,
    val defaultRoutingCode: String,
    val defaultRoutingToken: String,
    val defaultClientCode: String,
    val defaultClientUrl: String,
    val discoverHomeUrl: String,
    val discoverTrendingUrl: String,
    val discoverSpecialUrl: String,
) : LambdaBase<UnitValue>(1), Dispatchable16<NamedGroupSet, UnitValue> {

    private fun applyListener(hostView: NamedGroupSet): UnitValue {
        // Registers the routing code under selector 2 with a two-element member array: one member
        // is fetched from GroupMembers and the other is its standard member.
        hostView.dispatch(
            2,
            defaultRoutingCode,
            arrayOf<GroupMember>(GroupMembers.dispatchStatic(42210) as GroupMember, GroupMembers.standard)
        )
        return UnitValue.INSTANCE
    }

    companion object {
        /**
         * Returns the adapter wrapped by a [HeaderViewListAdapter], or [adapter] itself otherwise.
         */
        fun unwrapAdapter(adapter: ListAdapter): MenuListAdapter = if (adapter is HeaderViewListAdapter) adapter.wrappedAdapter as MenuListAdapter else adapter as MenuListAdapter
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        val reduced = selector % (0x4f9f5f50 xor DispatchKey.value())
        // The already-reduced value, not the raw selector, is what gets forwarded to LambdaBase.
        when (reduced) {
            1298 -> return applyListener(args[0] as NamedGroupSet)
            else -> return super<LambdaBase>.dispatch(reduced, *args)
        }
    }
}
