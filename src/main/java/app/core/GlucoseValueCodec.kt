package app.core

import com.fendaria.clarity.mobile.services.models.GlucoseValue
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * JSON form of a [GlucoseValue]: the whole mg/dL number that the Clarity API sends and takes
 * ([GlucoseValue.jsonValue]).
 */
class GlucoseValueCodec : TypeAdapter<GlucoseValue>() {

    override fun write(out: JsonWriter, value: GlucoseValue?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(value.jsonValue.toLong())
        }
    }

    override fun read(reader: JsonReader): GlucoseValue? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        return GlucoseValue(reader.nextDouble(), GlucoseUnit.MG_DL)
    }
}
