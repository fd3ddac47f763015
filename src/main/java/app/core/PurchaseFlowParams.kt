/*
 * Holds the inputs of a purchase flow: a billing client, a Page request, an optional account
 * holder, a ConfigTwo flavor and a flag. Fields are read, and changed copies are made, through
 * dispatch selectors. Copy cases build a new instance with one field replaced. Several selectors
 * only re-dispatch with another number, so what they finally do depends on how those numbers
 * reduce. Any unmatched remainder falls through to Value's dispatch.
 */
package app.core

class PurchaseFlowParams(
    @JvmField @Preserved val billingClient: Callback3,
    @JvmField @Preserved val request: Page,
    @JvmField @Preserved val accountId: Holder?,
    @JvmField @Preserved val flavor: ConfigTwo = ListWrapper5.EMPTY,
    @JvmField val flagged: Boolean = false
) : Value(), Dispatchable {

    /**
     * Builds the Page from the argument and context and leaves flavor at ListWrapper5.EMPTY and
     * flagged at false.
     */
    constructor(billingClient: Callback3, accountId: Holder?, argument: Argument, context: PageContext) :
        this(billingClient, Page(argument, context = context), accountId)

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        // The reduced i1, not the raw i, is what super.dispatch receives.
        val i1 = i % (0x4f9f5f50 xor Constants3.key())
        return when (i1) {
            2 -> request
            1 -> EmptyListHolder.INSTANCE
            4 -> flagged
            13 -> accountId
            3 -> {
                val key = Constants3.key()
                // The first key expression equals key xor 10452 as a short; both keys come from
                // Constants3.key().
                TypeFactory.open(
                    TextDecoder2.decodeString("", ((key or 0x28d4) and (key.inv() or 10452.inv())).toShort(), ShortMath.mix(Constants3.key(), 20474).toShort()),
                    true
                )
            }
            // Replaces only the flag; the flavor is read back through dispatch(38228) rather than
            // from the field.
            14 -> PurchaseFlowParams(billingClient, request, accountId, dispatch(38228) as ConfigTwo, os[0] as Boolean)
            8 -> dispatch(176517, os[0] as FragmentHost) as PurchaseFlowParams
            11 -> dispatch(230236, os[0] as ConfigTwo) as PurchaseFlowParams
            10 -> dispatch(176516, os[0] as Boolean) as PurchaseFlowParams
            15 -> {
                val host = os[0] as FragmentHost
                // Remaps the request and the account holder through the host. A null accountId
                // stays null and is not looked up.
                PurchaseFlowParams(billingClient, request.dispatch(61395, host) as Page, accountId?.let {
                    (host.dispatch(118954, it) as AbstractValue).dispatch(157323) as Holder
                }, dispatch(341351) as ConfigTwo, dispatch(23026) as Boolean)
            }
            // Replaces only the flavor, reading the flag back through dispatch(299290).
            16 -> PurchaseFlowParams(billingClient, request, accountId, os[0] as ConfigTwo, dispatch(299290) as Boolean)
            // These cases only forward os[0] under another selector and cast the result to
            // PurchaseFlowParams.
            5 -> dispatch(95940, os[0] as FragmentHost) as PurchaseFlowParams
            7 -> dispatch(345344, os[0] as Boolean) as PurchaseFlowParams
            9 -> dispatch(337672, os[0] as ConfigTwo) as PurchaseFlowParams
            3695 -> flavor
            12 -> request
            else -> super.dispatch(i1, *os)
        }
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor Constants3.key())) {
                26 -> {
                    val values = os[0] as BooleanArray
                    val transform = os[1] as Dispatchable16<Any?, Any?>
                    // Maps every flag through the given transform, keeping the order
                    val collection: MutableCollection<Any?> = ArrayList(values.size)
                    // Each Boolean is boxed when passed to dispatch; an empty array yields an
                    // empty ArrayList.
                    for (value in values) {
                        collection.add(transform.dispatch(170126, value))
                    }
                    return collection
                }
            }
            return null
        }
    }
}
