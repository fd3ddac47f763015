/*
 * A view that hides itself in every constructor and keeps a gravity value alongside a version of
 * it resolved against the layout direction. All actions go through callAction into a private
 * handler, and slots it does not handle go up to StyledView. The attribute case builds a fresh
 * ChainGroup in config, reads the mode and auto-mode attributes, and shares that ChainGroup
 * through childStack. The gravity case stores the value, resolves it, and writes the result into
 * config.mode, so it needs the attribute case to have run first. The companion holds a static
 * helper that finds the array element with the greatest selected key.
 */
package app.core

import android.content.Context
import android.os.Build
import android.util.AttributeSet

open class GravityView: StyledView {

    constructor(context: Context): super(context) {
        // 8 is View.GONE, so the view starts hidden and takes no layout space.
        super.setVisibility(8)
    }

    constructor(context: Context, attrs: AttributeSet?) :
            super(context, attrs) {
        super.setVisibility(8)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        super.setVisibility(8)
    }

    companion object {
        const val POS_NONE = 0
        const val POS_TOP = 1
        const val POS_BOTTOM = 2
        const val POS_START = 3
        /**
         * 5 and 6 are the only values the gravity case rewrites while resolving. Any other value
         * is stored unchanged in both gravity fields.
         */
        const val POS_END = 5
        const val POS_ALIGN = 6

        @JvmStatic
        fun maxOfArray(key: Int, vararg args: Any?): Any? {
            when (key % (0x4f9f5f50 xor DispatchKeys.seed())) {
                11 -> {
                    val values = args[0] as IntArray
                    val selector = args[1] as MappingFunction<*, *>
                    var index = 1
                    val result: Int?
                    // empty arrays have no maximum
                    if (values.isEmpty()) {
                        result = null
                    } else {
                        // store the first value in a temp variable
                        var max = values[0]
                        val lastIndex = ArrayIndices.call(341524, values) as Int

                        // return if there is only one element
                        if (lastIndex == 0) {
                            result = max
                        } else {
                            // The selector's results are cast to Comparable and compared with each
                            // other, so every result must accept comparison with the others.
                            var maxValue = selector.dispatch(327443, max) as Comparable<Any?>
                            if (1 <= lastIndex) {
                                while (true) {
                                    val current = values[index]
                                    val currentValue = selector.dispatch(319769, current) as Comparable<Any?>

                                    // find the next max value
                                    if (maxValue.compareTo(currentValue) < 0) {
                                        max = current
                                        maxValue = currentValue
                                    }
                                    if (index == lastIndex) {
                                        break
                                    }
                                    index = SumOp.of(index, 1)
                                }
                            }
                            result = max
                        }
                    }
                    return result
                }
                else -> return null
            }
        }
    }

    private fun handle(key: Int, vararg args: Any?): Any? {
        val slot = key % (0x4f9f5f50 xor DispatchKeys.seed())
        when (slot) {
            1 -> {
                // resolve start and end against the layout direction
                val value = args[0] as Int
                gravity = value
                resolvedGravity = value

                // Without a layout direction (before API 17), 5 resolves to 0 and 6 resolves to 1,
                // the same as left-to-right.
                if (Build.VERSION.SDK_INT < 17) {
                    if (value != 5) {
                        if (value == 6) {
                            resolvedGravity = 1
                        }
                    } else {
                        resolvedGravity = 0
                    }
                } else if (1 == resources.configuration.layoutDirection) {
                    val current = gravity
                    if (current == 5) {
                        resolvedGravity = 1
                    } else if (current == 6) {
                        resolvedGravity = 0
                    }
                } else {
                    val current = gravity
                    if (current != 5) {
                        if (current == 6) {
                            resolvedGravity = 1
                        }
                    } else {
                        resolvedGravity = 0
                    }
                }

                // config is only assigned by the attribute case, so reaching this line while
                // config is still null throws NullPointerException.
                config!!.mode = resolvedGravity
            }
            3 -> {
                val attrs = args[0] as AttributeSet?
                super.callAction(134298, attrs)
                // A new ChainGroup replaces any earlier one, so each run starts from ChainGroup's
                // defaults.
                config = ChainGroup()

                if (attrs != null) {
                    val array = context.obtainStyledAttributes(attrs, AttrIds.ATTRS)
                    val indexCount = array.indexCount
                    var i = 0
                    // getIndex walks only the attributes actually present in the set, so absent
                    // attributes keep their ChainGroup defaults.
                    while (i < indexCount) {
                        val attr = array.getIndex(i)

                        if (attr == AttrIds.MODE) {
                            // This re-enters this class's callAction with the mode value while
                            // config is already set, as the gravity case requires.
                            callAction(364516, array.getInt(attr, 0))
                        } else if (attr == AttrIds.AUTO_MODE) {
                            // When the attribute holds no usable value, true is used.
                            config!!.autoMode = array.getBoolean(attr, true)
                        }
                        i = SumOp.of(i, 1)
                    }
                }

                // childStack now refers to the same ChainGroup as config, so later writes through
                // config, such as mode, reach it as well.
                childStack = config

                callAction(84421)
            }
            else -> {
                // The parent receives the reduced slot, not the original key.
                return super.callAction(slot, *args)
            }
        }
        return null
    }

    override fun callAction(key: Int, vararg args: Any?): Any? {
        return handle(key, *args)
    }

    /**
     * resolvedGravity holds the direction-resolved form of gravity, the raw value last set, and is
     * copied into config.mode.
     */
    @JvmField
    var resolvedGravity = 0
    @JvmField
    var config: ChainGroup? = null
    @JvmField
    var gravity = 0
}
