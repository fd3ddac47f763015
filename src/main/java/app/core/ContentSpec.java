/*
 * Holds display state for an item (icon, title, subtitle, description, checked and visible flags)
 * and converts to and from SafeParcelItem. The second constructor copies fields out of one, and
 * invoke case 1 wraps this spec in a new one. A static id-keyed entry point also parses doubles
 * and groups a long array into an ordered map of lists.
 */
package app.core;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

@KeepMarker4
public class ContentSpec {

	@KeepMarker4
	@Nullable
	public IconHolder icon;

	public boolean checked;

	@KeepMarker4
	@Nullable
	public CharSequence title;

	@KeepMarker4
	@Nullable
	public String description;

	@KeepMarker4
	@Nullable
	public String subtitle;

	public boolean visible;

	public ContentSpec() {

	}


	private SafeParcelItem copySave() {
		return new SafeParcelItem(this);
	}

	public static Object buildMap(int serialId, Object... objects) {
		Object some;

		switch (serialId % (0x4F9F5F50 ^ KeyState.key())) {
			case 4:
				// Double.parseDouble throws NumberFormatException on text that is not a number.
				some = Double.parseDouble((String) objects[0]);
				break;
			case 5:
				long[] longs = (long[]) objects[0];
				Dispatchable16 keySelector = (Dispatchable16) objects[1];
				Dispatchable16 valueExtractor = (Dispatchable16) objects[2];

				// LinkedHashMap keeps keys in first-seen order, and each key maps to an ArrayList
				// of extracted values in input order. For example, longs {1,2,3} with a parity key
				// selector give {odd:[v1,v3], even:[v2]}. An empty array gives an empty map.
				LinkedHashMap groups = new LinkedHashMap();

				for (long longElement : longs) {
					Object key = keySelector.invoke(358139, UnsignedBox.of(longElement));

					Object bucket = groups.get(key);
					if (bucket == null) {
						Object newBucket = new ArrayList();
						groups.put(key, newBucket);
						bucket = newBucket;
					}
					List valueList = (List) bucket;

					Object object = valueExtractor.invoke(139430, UnsignedBox.of(longElement));
					valueList.add(object);
				}

				some = groups;
				break;
			default:
				some = null;
				break;
		}

		return some;
	}

	public Object invoke(int serialId, Object... objects) {
		Object some;
		switch (serialId % (0x4F9F5F50 ^ KeyState.key())) {
			case 1:
				some = copySave();
				break;
			default:
				some = null;
				break;
		}
		return some;
	}

	public ContentSpec(SafeParcelItem key) {
		title = key.l;
		icon = key.P;
		subtitle = key.i;
		description = key.k;
		visible = key.Q;
		checked = key.O;
	}
}
