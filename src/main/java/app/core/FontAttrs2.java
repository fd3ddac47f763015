/*
 * Exposes font-related attribute ids from the app's R class as constants. It also provides a
 * running fold over a long array that collects every intermediate value.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

import java.util.ArrayList;
import java.util.List;

@KeepMarker4
public final class FontAttrs2 {

	public static final int font = R.attr.font;
	public static final int providerPackage = R.attr.fontProviderPackage;
	public static final int providerCerts = R.attr.fontProviderCerts;
	public static final int fontVariationSettings = R.attr.fontVariationSettings;
	public static final int fontStyle = R.attr.fontStyle;
	public static final int ttcIndex = R.attr.ttcIndex;
	public static final int alpha = R.attr.alpha;
	public static final int fontWeight = R.attr.fontWeight;
	public static final int providerQuery = R.attr.fontProviderQuery;
	public static final int providerFetchStrategy = R.attr.fontProviderFetchStrategy;

	public static final int providerFetchTimeout = R.attr.fontProviderFetchTimeout;
	public static final int providerAuthority = R.attr.fontProviderAuthority;

	static List invoke(long[] value, Object initial, BinaryOp operation) {
		int dimension;
		List result;

		// dimension first serves as an empty-array flag and is then reused as the array length.
		if (value.length == 0) {
			dimension = 1;
		}
		else {
			dimension = 0;
		}

		if (dimension != 0) {
			// An empty array yields a list holding only the initial value.
			result = ListUtils.singletonList(initial);
		}
		else {
			dimension =  value.length;

			// The list holds the initial value plus one entry per element, so its capacity is
			// length + 1. For example, {1,2,3} with initial 0 and addition gives [0,1,3,6].
			ArrayList arrayList = new ArrayList(dimension + 1);
			arrayList.add(initial);
			int i = 0;
			for (int j = value.length; i < j; i++) {
				// Each step feeds the previous accumulated value back into the operation, so
				// element order matters for operations that are not commutative.
				initial = operation.invoke(initial, value[i]);
				arrayList.add(initial);
			}
			result = (List)arrayList;
		}

		return result;
	}

	public static Object scanValues(int i, Object... objects) {
		switch (i % (0x4F9F5F50 ^ KeyState.key())) {
			case 2:
				// Case 2 expects a long array, an initial value and a BinaryOp, in that order; any
				// other remainder returns null.
				return invoke((long[]) objects[0], objects
						[1], (BinaryOp) objects[2]);
			default:
				return null;
		}
	}

	private FontAttrs2() {
	}
}
