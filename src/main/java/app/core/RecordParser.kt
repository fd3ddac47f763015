package app.core

import org.json.JSONObject

class RecordParser private constructor() : AppCard() {
    companion object {
        @JvmStatic
        fun buildRecord(key: Int, vararg args: Any?): Any? {
            return when (key % (0x4f9f5f50 xor DispatchSeed.get())) {
                3 -> {
                    val source = args[0] as RecordExecutor?
                    val json = JSONObject()
                    val timestamp = DateFormats.parseCount(0x4dc08, json) as StyleRange?
                    val record = FlagParser.parseFlag(0x517fe, json) as DialogHelper?
                    val trendId = FilteredDecorator.readOptionalSeconds(0x59f1, source, 3600L, json) as Long
                    MapBuilder(trendId, null, timestamp, record, 0, 3600)
                }
                else -> null
            }
        }
    }
}
