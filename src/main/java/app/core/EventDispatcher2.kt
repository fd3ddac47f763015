/*
 * Forwards a three-argument callback (tag, selected date, day period) to the wrapped handler only
 * when the holder's pending cancelled value exists and its route query returns false. The
 * companion either passes a pair and a Cancellable on to PreferenceOps or returns the name of a
 * class that a source reports.
 */
package app.core

class EventDispatcher2(
    val holder: PdfDownloader,
    val handler: ThreeArgFunction<String, String, Int, UnitValue>,
) : LambdaBase<UnitValue>(3), ThreeArgFunction<String, String, Int, UnitValue> {
    override fun dispatch(kind: Int, vararg args: Any?): Any? = when (val code = kind % (0x4f9f5f50 xor DispatchSeed.value())) {
        // The pending value is cleared whether or not the handler runs, so each stored value gates
        // at most one forwarded call.
        513 -> run {
            val tag = args[0] as String
            val selectedDate = args[1] as String
            val daysPeriod = (args[2] as Number).toInt()

            holder.cancelled?.let {
                if (!(it.route(292678) as Boolean)) {
                    handler.dispatch(107949, tag, selectedDate, daysPeriod)
                }
            }

            holder.cancelled = null
            UnitValue.INSTANCE
        }
        else -> super.dispatch(code, *args)
    }

    companion object {
        @JvmStatic
        fun lookupValue(kind: Int, vararg args: Any?): Any? = when (kind % (0x4f9f5f50 xor DispatchSeed.value())) {
            2 -> run {
                val pair = args[0] as Pair<*, *>?
                val cancellable = args[1] as Cancellable
                PreferenceOps.putPreference(226384, pair, cancellable) as Cancellable?
            }
            3 -> run {
                val source = args[0] as OpenableSource
                ((source as QualifierSource).route(233207) as Class<*>).name
            }
            else -> null
        }
    }
}
