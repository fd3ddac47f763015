/*
 * Shows one fragment per tab in a container view, on top of the platform TabHost. The public
 * overrides and the constructor forward to the private handleCall, which picks a branch from the
 * remainder of a numeric code; the branches build the default layout, set up the host, add tabs,
 * switch fragments, react to attach and detach, and save or restore the selected tab. Each tab is
 * a FragmentInfo in the tabs list, current points at the tab whose fragment is shown, and created
 * is true only while the host is attached, which gates all fragment transactions on tab add and
 * tab change. The context and manager are assigned only in the setup branches, and later branches
 * dereference them with !!, so those must run before tabs are added or changed.
 */
package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TabWidget
import java.util.ArrayList

/**
 * Tab host whose tabs show fragments in a container view.
 */
@Deprecated("Deprecated")
@ApiMember
open class FragmentTabHost : TabHost, TabHost.OnTabChangeListener {
    /**
     * Context used for the empty tab content and for the class loader that instantiates tab
     * fragments; null until a setup branch assigns it.
     */
    @JvmField
    var context: Context? = null
    /**
     * Fragment manager wrapper that supplies transactions and finds fragments by tag; null until a
     * setup branch assigns it, and dereferenced with !! elsewhere.
     */
    @JvmField
    var manager: FragmentManager2? = null
    /**
     * View id of the container fragments are added to; read from the inflatedId attribute in the
     * constructor branch, or given to the setup branch that takes a container id; 0 if neither
     * supplies one.
     */
    @JvmField
    var container = 0
    /**
     * Outer listener, called after the host has switched fragments, because the host itself is
     * registered as TabHost's listener.
     */
    @JvmField
    var listener: TabHost.OnTabChangeListener? = null

    /**
     * Tab whose fragment is shown; compared by reference, and null before any selection or after
     * selecting a tag that matches no tab.
     */
    @JvmField
    var current: FragmentInfo? = null
    /**
     * Frame that holds the tab fragments, either looked up by the container id or created by the
     * default layout branch.
     */
    @JvmField
    var content: FrameLayout? = null
    /**
     * True from attach to detach; while false, adding or changing tabs records state but runs no
     * fragment transaction.
     */
    @JvmField
    var created = false
    /**
     * Tabs in the order added; lookups by tag scan it from the start and return the first match.
     */
    @ApiMember
    @JvmField
    val tabs: ArrayList<FragmentInfo> = ArrayList<FragmentInfo>()

    /**
     * Forwards context and attributes to the branch that reads the container id from the attribute
     * set and registers the host as its own tab-change listener.
     */
    @ApiMember
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        handleCall(92099, context, attrs)
    }

    /**
     * Returns the first tab whose tag equals the given one, or null when none matches.
     */
    private fun findTabByTag(tag: String?): FragmentInfo? {
        return handleCall(157327, tag) as FragmentInfo?
    }

    /**
     * Returns the transaction that switches fragments to the given tab, creating one when null is
     * passed and a change is needed; null means no change and no transaction was passed in.
     */
    private fun prepareTransaction(
        tag: String?,
        transaction: Counter?
    ): Counter? {
        return handleCall(360685, tag, transaction) as Counter?
    }

    /**
     * Static counterpart of handleCall with two branches, an unsigned byte clamp and a character
     * prefix join; any other code returns null.
     */
    companion object {
        @JvmStatic
        fun dispatchStatic(method: Int, vararg args: Any?): Any? {
            // The branch comes from the remainder of method divided by a value computed from
            // DispatchModulus.base(), so different codes can reach the same branch.
            when (method % (0x4f9f5f50 xor DispatchModulus.base())) {
                6 -> {
                    // Clamps a byte between two bounds compared as unsigned values
                    val value = args[0] as Byte
                    // Holds the result; reassigned to value or maximum as the clamp decides.
                    var minimum = args[1] as Byte
                    val maximum = args[2] as Byte
                    // -1 - x equals the bitwise inverse of x, so by De Morgan this is minimum and
                    // 255: the unsigned value 0..255, e.g. byte -1 gives 255.
                    val minBits = -1 - ((-1 - minimum) or (-1 - 255))
                    val maxBits = MaskOps.mask(maximum.toInt(), 255)
                    // With valid bounds the result is the value when inside them, the maximum when
                    // above and the minimum when below; e.g. min 20, max 30: value 10 gives 20,
                    // value -56 (unsigned 200) gives 30, value 25 gives 25.
                    if (minBits <= maxBits) {
                        // Same unsigned conversion as for minimum, applied to the value.
                        val valueBits = -1 - ((-1 - value) or (-1 - 255))
                        if (valueBits >= minBits) {
                            if (valueBits > maxBits) {
                                minimum = maximum
                            } else {
                                minimum = value
                            }
                        }
                        return minimum
                    }
                    // Reached only when the unsigned minimum exceeds the unsigned maximum; the
                    // message joins decoded text with both bounds written as unsigned numbers and
                    // a final period, then the call throws.
                    val builder = StringBuilder()
                    val firstKey = SecondaryKey.key()
                    val prefix = builder.append(
                        StringDecoder.decode(
                            "",
                            ((firstKey or 0xffffc763.toInt()) and (firstKey.inv() or (-14493).inv())).toShort()
                        )
                    ).append(ByteFormat.unsigned(maximum))
                    val secondKey = SecondaryKey.key()
                    val s = (((-21189).inv() and secondKey) or (secondKey.inv() and 0x52c4.inv())).toShort()
                    val s1 = KeyOps.derive(SecondaryKey.key(), -15784).toShort()
                    // Each code point of the source text is shifted down by s plus its index and
                    // by s1, then turned back into a character.
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var index = 0
                    while (iterator.hasMore()) {
                        val codePoint = iterator.nextCode()
                        val codec = CharCodec.of(codePoint)
                        codes[index] = codec.fromCode(codec.toCode(codePoint) - (s + index) - s1)
                        index = AddOps.add(index, 1)
                    }
                    val message = prefix.append(String(codes, 0, index))
                        .append(ByteFormat.unsigned(minimum)).append('.').toString()
                    throw IllegalArgumentException(message)
                }
                12 -> {
                    // Joins a character with text; a null text appends the four characters null,
                    // as Kotlin's string concatenation does.
                    val prefix = args[0] as Char
                    val text = args[1] as String?
                    return prefix.toString() + text
                }
            }
            // Codes that match no branch return null.
            return null
        }
    }

    /**
     * Public entry that reaches the same branches as the overrides, so outside callers can use
     * codes directly.
     */
    fun dispatch(method: Int, vararg args: Any?): Any? {
        return handleCall(method, *args)
    }

    /**
     * Branch bodies share the host's fields; branches that return nothing fall through to the null
     * at the end.
     */
    private fun handleCall(method: Int, vararg args: Any?): Any? {
        when (method % (0x4f9f5f50 xor DispatchModulus.base())) {
            // Adds a tab: the TabHost shows only empty content, and the fragment for the tab is
            // recorded by tag, class and arguments for creation when the tab is first selected.
            1 -> {
                val spec = args[0] as TabHost.TabSpec
                val cls = args[1] as Class<*>
                val bundle = args[2] as Bundle?

                spec.setContent(EmptyTabContent(context))
                val tag = spec.tag

                val tabInfo = FragmentInfo(tag, cls, bundle)

                // While attached, a fragment the manager already holds under this tag is stored on
                // the tab, and if it is not detached it is handed to a new transaction whose Int
                // result is discarded.
                if (created) {
                    val holder = manager!!.dispatch(172699, tag)
                            as Fragment2?
                    tabInfo.holder = holder

                    if (holder != null && !holder.isDetached) {
                        val transaction = manager!!.dispatch(314640)
                                as Counter
                        transaction.dispatch(330006, tabInfo.holder)
                        transaction.dispatch(295469) as Int
                    }
                }

                // The tab must be in tabs before addTab, because the platform selects the first
                // tab added and fires onTabChanged, whose handling looks the tab up by tag.
                tabs.add(tabInfo)
                addTab(spec)
            }
            // Setup with context and manager; super.setup() looks up children with ids
            // android.R.id.tabs and android.R.id.tabcontent, so views supplying them must exist
            // before that call.
            2 -> {
                val context = args[0] as Context
                val manager = args[1] as
                        FragmentManager2?
                handleCall(241740, context)

                super.setup()

                this.context = context
                this.manager = manager

                handleCall(303131)
            }
            // Same setup, also storing the container id; content must already be non-null here, or
            // the !! on the id assignment throws.
            3 -> {
                val context = args[0] as Context
                val manager = args[1] as
                        FragmentManager2?
                val containerId = args[2] as Int
                handleCall(241740, context)

                super.setup()

                this.context = context
                this.manager = manager
                container = containerId

                handleCall(303131)

                content!!.id = containerId

                // Give the host an id if it has none
                if (id == View.NO_ID) {
                    // Android saves and restores a view's instance state only when it has an id,
                    // so without one the selected tab tag saved below would be lost.
                    id = android.R.id.tabhost
                }
            }
            // Builds the fragment switch for a tag. Only when the target tab differs from current:
            // the current tab's fragment is handed to the transaction, and the target's fragment
            // is created from its class name and arguments and added to the container under the
            // tab tag if it has none yet, or else handed to the transaction. E.g. current A and
            // tag B with no fragment: a B fragment is created with B's arguments, placed in the
            // container, and current becomes B.
            7 -> {
                val tag = args[0] as String?
                var transaction: Counter? = args[1] as Counter?

                val newTab = findTabByTag(tag)
                // A tag that matches no tab gives null, which still differs from a non-null
                // current, so the old fragment is handed off and current becomes null.
                if (current !== newTab) {
                    if (transaction == null) {
                        transaction = manager!!.dispatch(257085)
                                as Counter
                    }
                    val currentTabRec = current
                    if (currentTabRec != null && currentTabRec.holder != null) {
                        transaction.dispatch(364539, currentTabRec.holder)
                    }
                    val newTabRec = newTab
                    if (newTabRec != null) {
                        if (newTabRec.holder == null) {
                            val f = (manager!!.dispatch(264792) as ClassLoaderHolder).dispatch(30697,
                                context!!.classLoader,
                                    newTabRec.clazz.name) as Fragment2
                            newTabRec.holder = f
                            f.arguments = newTabRec.args
                            transaction.dispatch(326156, container, f, newTabRec.tag)
                        } else {
                            transaction.dispatch(280120, newTabRec.holder)
                        }
                    }
                    current = newTab
                }
                // Returns the given transaction untouched, possibly null, when the tab did not
                // change.
                return transaction
            }
            // Resolves content by the container id on first use and throws IllegalStateException,
            // with decoded text followed by the container id, when no such view exists.
            8 -> {
                if (content == null) {
                    content = findViewById(container)
                    if (content == null) {
                        val builder = StringBuilder()
                        val key = PrimaryKey.key()
                        val s = ((key or 0x5e85) and (key.inv() or 24197.inv())).toShort()
                        val s1 = KeyMix.derive(PrimaryKey.key(), 18029).toShort()
                        val codes = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var index = 0
                        while (iterator.hasMore()) {
                            val codePoint = iterator.nextCode()
                            val codec = CharCodec.of(codePoint)
                            codes[index] = codec.fromCode(
                                AddOps.add(
                                    MixOps.mix((s.toInt() and index) + (s.toInt() or index), codec.toCode(codePoint)),
                                    s1.toInt()
                                )
                            )
                            index = PlusOps.plus(index, 1)
                        }
                        throw IllegalStateException(
                            builder.append(String(codes, 0, index)).append(container).toString()
                        )
                    }
                }
            }
            // Builds the default layout only when no android.R.id.tabs child exists: a vertical
            // column with the tab strip at its natural height, a zero-size tabcontent frame that
            // only satisfies TabHost, and the real content frame taking all remaining height
            // through weight 1.
            9 -> {
                val context = args[0] as Context
                if (findViewById<View>(android.R.id.tabs) == null) {
                    val ll = LinearLayout(context)
                    ll.orientation = LinearLayout.VERTICAL
                    addView(ll, FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    ))

                    val tw = TabWidget(context)
                    tw.id = android.R.id.tabs
                    tw.orientation = LinearLayout.HORIZONTAL
                    ll.addView(
                        tw, LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            0f
                        )
                    )

                    val fl = FrameLayout(context)
                    fl.id = android.R.id.tabcontent
                    ll.addView(
                        fl, LinearLayout.LayoutParams(
                            0, 0, 0f
                        )
                    )

                    content = FrameLayout(context)
                    // Giving content the container id lets fragments be added to it by that id.
                    content!!.id = container
                    ll.addView(
                        content,
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            0,
                            1f
                        )
                    )
                }
            }
            // Linear scan with ==, so a null tag matches a tab whose tag is null.
            10 -> {
                val tag = args[0] as String?
                val n = tabs.size
                var i = 0
                while (i < n) {
                    val tab = tabs[i]
                    if (tab.tag == tag) {
                        return tab
                    }
                    i = AddOps.add(i, 1)
                }
                return null
            }
            // Constructor branch: inflatedId names the container, with 0 when the attribute is
            // absent.
            11 -> {
                val context = args[0] as Context
                val attrs = args[1] as AttributeSet?
                val a = context.obtainStyledAttributes(
                    attrs, intArrayOf(android.R.attr.inflatedId), 0, 0
                )
                container = a.getResourceId(0, 0)
                a.recycle()
                // Calls super because this class's own setOnTabChangedListener only stores the
                // outer listener.
                super.setOnTabChangedListener(this)
            }
            // On attach, re-binds each tab to the fragment the manager holds under its tag. An
            // attached fragment of the selected tab becomes current, and attached fragments of
            // other tabs are handed to one lazily created transaction. E.g. tabs A, B, C with B
            // selected and A and B attached: current is B, A goes into the transaction, and the
            // switch to B then finds no change and returns that same transaction.
            13 -> {
                super.onAttachedToWindow()

                val currentTabTag = currentTabTag

                var ft: Counter? = null

                val n = tabs.size
                for (i in 0 until n) {
                    val tab = tabs[i]
                    tab.holder = manager!!.dispatch(126655, tab.tag) as
                            Fragment2?
                    if (tab.holder != null && !tab.holder!!.isDetached) {
                        if (tab.tag == currentTabTag) {
                            // Attached fragment belongs to the current tab
                            current = tab
                        } else {
                            // Attached fragment belongs to another tab
                            if (ft == null) {
                                ft = manager!!.dispatch(53724)
                                        as Counter
                            }
                            ft.dispatch(291636, tab.holder)
                        }
                    }
                }

                // Set before the switch below and kept until detach, so later adds and tab changes
                // run transactions.
                created = true

                // Reuses the transaction from the loop; when anything was queued or a switch is
                // needed, it is run and then the manager is called, with both results discarded.
                ft = prepareTransaction(currentTabTag, ft)
                if (ft != null) {
                    ft.dispatch(364535) as Int
                    manager!!.dispatch(161185) as Boolean
                }
            }
            // After detach, tab changes only update the TabHost and notify the listener until the
            // host is attached again.
            14 -> {
                super.onDetachedFromWindow()
                created = false
            }
            // State not of this class's saved type is passed to TabHost as is; otherwise the
            // wrapped state is restored and the saved tag is selected, which can fire
            // onTabChanged.
            15 -> {
                val state = args[0] as Parcelable?

                if (state !is FragmentTabState) {
                    super.onRestoreInstanceState(state)
                    return null
                }
                super.onRestoreInstanceState(state.superState)
                setCurrentTabByTag(state.tag)
                return null
            }
            16 -> {
                // Wraps TabHost's own state and adds the tag of the selected tab for restoring
                // later.
                val savedState = FragmentTabState(super.onSaveInstanceState())
                savedState.tag = currentTabTag
                return savedState
            }
            // Stores only the outer listener; the host stays registered with TabHost.
            17 -> {
                val l = args[0] as
                        TabHost.OnTabChangeListener?
                listener = l
                return null
            }
            // Always throws IllegalStateException with decoded text. The two inner loops add
            // without the plus operator: xor gives the sum without carries, and and-then-shift
            // gives the carries, repeated until none are left. E.g. 5 plus 3: (6, carry 2), (4,
            // carry 4), (0, carry 8), (8, carry 0), so 8.
            18 -> {
                val key = PrimaryKey.key()
                val s = ((17839.inv() and key) or (key.inv() and 0x45af)).toShort()
                val s1 = KeyOps.derive(PrimaryKey.key(), 9640).toShort()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasMore()) {
                    val codePoint = iterator.nextCode()
                    val codec = CharCodec.of(codePoint)
                    val code = codec.toCode(codePoint)
                    var sum = s.toInt()
                    var carry = index
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    var difference = code - sum
                    var addend = s1.toInt()
                    while (addend != 0) {
                        val partial = difference xor addend
                        addend = (difference and addend) shl 1
                        difference = partial
                    }
                    codes[index] = codec.fromCode(difference)
                    index = AddOps.add(index, 1)
                }
                throw IllegalStateException(String(codes, 0, index))
            }
            // Tab change: while attached, the fragment switch for the new tag is built and run
            // with its Int result discarded; the outer listener is notified whether or not the
            // host is attached.
            2858 -> {
                val tabId = args[0] as String?
                if (created) {
                    val ft = prepareTransaction(tabId, null)
                    if (ft != null) {
                        ft.dispatch(76760) as Int
                    }
                }
                if (listener != null) {
                    listener!!.onTabChanged(tabId)
                }
            }
        }
        return null
    }

    /**
     * Forwards to handleCall with no arguments.
     */
    @ApiMember
    override fun setup() {
        handleCall(49899)
    }

    /**
     * Forwards the listener to the branch that stores it as the outer listener.
     */
    @ApiMember
    override fun setOnTabChangedListener(l: TabHost.OnTabChangeListener?) {
        handleCall(276281, l)
    }

    @ApiMember
    override fun onAttachedToWindow() {
        handleCall(38383)
    }

    @ApiMember
    override fun onDetachedFromWindow() {
        handleCall(153494)
    }

    @ApiMember
    override fun onRestoreInstanceState(
        @SuppressLint("UnknownNullness") state: Parcelable?
    ) {
        // Forwards to the branch that restores TabHost state and the saved tab tag.
        handleCall(291627, state)
    }

    @ApiMember
    override fun onSaveInstanceState(): Parcelable {
        // The forwarded branch returns the wrapped state holding the current tab tag.
        return handleCall(341509) as Parcelable
    }

    @ApiMember
    override fun onTabChanged(tabId: String?) {
        handleCall(363536, tabId)
    }
}
