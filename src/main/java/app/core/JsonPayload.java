/*
 * JSON object built from a BoundedStringMap: it keeps the map as its source and stores the map's
 * name under one computed key.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

@KeepMarker4
public class JsonPayload extends JSONObject {
	public final BoundedStringMap source;
	public JsonPayload(BoundedStringMap cQueueBackedMap) throws JSONException {
		this.source = cQueueBackedMap;
		String dbName = cQueueBackedMap.name;
		put(PairDecoder.decode("", (short) KeyMask.apply(FabricateDispatchable.obfuscatedKey(), 31758), (short) KeyMask.apply(FabricateDispatchable.obfuscatedKey(), 25458)), dbName);
	}
}
