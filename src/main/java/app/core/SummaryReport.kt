/*
 * A ProcessorImpl node built from a config, an optional parent report and settings, which can
 * rebuild its children against a list of categories. Every call goes through handle. Remainder 3
 * constructs a new report. Remainder 4 resolves a report through the superclass and, when any
 * child maps to a Category, passes the per-child categories to toView. Remainder 21 performs the
 * rebuild, three remainders answer false, and all others fall through to ProcessorImpl.
 */
package app.core

@Keep
class SummaryReport private constructor(
    config: ConfigOne,
    parent: SummaryReport?,
    settings: ConfigSix,
    enabled: Boolean
) : ProcessorImpl(
    config,
    parent,
    ConfigTwo.dispatch(111275) as ConfigTwo,
    StringKeys2.septenaryKey,
    settings,
    ConfigSeven.DEFAULT
) {
    /**
     * These calls run through the overridden dispatch, and so through handle, after the superclass
     * constructor has finished; enabled is the second of three boolean settings.
     */
    init {
        dispatch(184187, true)
        dispatch(34546, enabled)
        dispatch(329991, false)
    }

    companion object {
    }

    @Keep
    private fun toView(list: List<Category?>): EventDispatcher<*, *> = handle(268611, list) as EventDispatcher<*, *>

    @Suppress("UNCHECKED_CAST")
    private fun handle(i: Int, vararg os: Any?): Any? {
        val key: Int = i % (0x4f9f5f50 xor Constants3.key())
        when (key) {
            // The new report's enabled argument comes from this instance's dispatch(265742), not
            // from os.
            3 -> return SummaryReport(
                os[0] as ConfigOne,
                os[1] as SummaryReport?,
                os[2] as ConfigSix,
                dispatch(265742) as Boolean
            )

            4 -> {
                val resolver = os[0] as ConstantResolver
                val report = super.dispatch(42211, resolver) as SummaryReport?
                if (report == null) {
                    return null
                }
                val list = report.dispatch(53976) as List<Node3>
                // Nothing to rebuild when no child maps to a category
                if (list.all {
                        val item = (it as Dispatchable7).dispatch(238170) as Item4
                        (ServiceRecord.lookupBinding(264755, item) as Category?) == null
                    }) {
                    return report
                }
                // Each child becomes its looked-up Category or null, so toView receives one entry
                // per child, in child order.
                return report.toView(
                    (report.dispatch(57813) as List<Node3>).map {
                        ServiceRecord.lookupBinding(
                            264755,
                            (it as Dispatchable7).dispatch(314910) as Item4
                        ) as Category?
                    }
                )
            }

            21 -> {
                val list = os[0] as List<Category?>
                // offset is how many more children this report holds than list entries; only 0 or
                // 1 pass the check below. For example, 5 children and 4 entries give offset 1.
                val offset = (dispatch(245826) as List<*>).size - list.size
                var inRange = 0
                if (offset == 0 || offset == 1) {
                    inRange = 1
                }
                // The check runs only when DebugFlags.assertionsEnabled is set.
                if (DebugFlags.assertionsEnabled) {
                    if (inRange == 0) {
                        throw AssertionError(
                            NameResolver.decode(
                                "",
                                ShortMath2.mix(
                                    SeedProvider.seed(), -26991
                                ).toShort()
                            )
                        )
                    }
                }
                // Children are rebuilt with the matching entry of the list, shifted by the size difference
                val collection = (dispatch(364773) as List<Node3>).map {
                    var replacement = it.dispatch(254155) as Category
                    val index = it.index
                    // With offset 1, the child at index 0 gets -1 and keeps its own category,
                    // while index 3 takes list[2]; a null entry also leaves the child's category
                    // in place.
                    val shifted = index - offset
                    if (shifted >= 0) {
                        val fromList = list[shifted]
                        if (fromList != null) {
                            replacement = fromList
                        }
                    }
                    // Each child is rebuilt with this report, the chosen category and its original
                    // index.
                    it.dispatch(31169, this, replacement, index) as Node3
                }
                val resolver = dispatch(188020, Scope2.DEFAULT) as ConstantResolver
                // The resolver is given the null flag, then the rebuilt children, then a
                // constraint target, in that order; the superclass turns the result into an
                // EventDispatcher.
                val hasNull = list.any { it == null }
                val configured = ((resolver.dispatch(161155, hasNull) as ConstantResolver)
                    .dispatch(306963, collection) as ConstantResolver)
                    .dispatch(207200, dispatch(168843) as ConstraintTarget) as ConstantResolver
                return super.dispatch(368356, configured) as EventDispatcher<*, *>
            }

            // These remainders answer false without reaching the superclass.
            220 -> return false

            772 -> return false

            1004 -> return false
        }
        // ProcessorImpl receives the already reduced key, not the original i.
        return super.dispatch(key, *os)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }
}
