/*
 * Runs a preference dialog that edits text. newInstance puts its string argument into a one-entry
 * Bundle. onCreate restores the text from saved state or from the TextPreference, and the
 * view-binding case fills and focuses the EditText. When the close flag is true, the new text is
 * passed on if the preference accepts it. onCreate, onSaveInstanceState and invoke all route
 * through the same id-keyed switch.
 */
package app.core;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

public class EditTextFragment extends PreferenceDialogBase {

	private static final String bundleKey = TextDecoder2.decode("",
			(short) IntFolder.fold(KeyState.key(), 8433));

	public EditText editText;


	public CharSequence text;

	private Object onCreateView(int number, Object[]  objects) {
		Boolean result = null;
		// Unmatched ids go to the superclass invoke, whose value is returned in place of result.
		int id = number % (0x4F9F5F50 ^KeyState.key());

		switch (id) {
			case 2:
				result = true;
				break;
			case 3: {
				View view = (View) objects[0];

				super.invoke(214875, new Object[]{view});

				// The layout must contain android.R.id.edit; otherwise an IllegalStateException is
				// thrown before any text is set.
				EditText findViewById = (EditText) view.findViewById(android.R.id.edit);
				this.editText = findViewById;
				if (findViewById == null) {

					int randomInt;
					throw new IllegalStateException(ProviderHolder9.decode("", (short) IntMixer.mix(RandomSource2.nextSeed(), 26001), (short) (((randomInt = RandomSource2.nextSeed()) | 0xac0) & (~randomInt | ~2752))));
				}
				findViewById.requestFocus();
				this.editText.setText(this.text);

				EditText input = this.editText;
				// Moves the cursor after the last character of the restored text.
				input.setSelection(input.getText().length());
				// The preference is fetched through separate invoke ids for the check and the
				// call. The listener receives the EditText only when the preference has one set.
				if (((TextPreference) (PreferenceItem) invoke(103600, new Object[0])).listener != null) {
					((TextPreference) (PreferenceItem) invoke(176503, new Object[0])).listener.onBindEditText(this.editText);
				}

				break;
			}
			case 5:
				// Only a true flag in objects[0] reads the typed text. dispatch 280116 must then
				// return true before 46047 is called with that text.
				if ((Boolean) objects[0]) {
					String textValue = this.editText.getText().toString();

					TextPreference preference = (TextPreference) (PreferenceItem) invoke(80578, new Object[0]);
					if ((Boolean) preference.dispatch(280116, new Object[]{textValue})) {
						preference.dispatch(46047, new Object[]{textValue});
					}
				}
				break;
			case 89: {
				Bundle bundle = (Bundle) objects[0];
				super.onCreate(bundle);
				CharSequence restored;
				// A null bundle means there is no saved state, so the text comes from the
				// preference; otherwise it is read from the bundle under a key computed here.
				if (bundle == null) {
					restored = ((TextPreference) (PreferenceItem) invoke(226384, new Object[0])).text;
				} else {
					short key = (short) IntMixer.mix(RandomSource3.nextInt(), -9160);
					int seed = RandomSource3.nextInt();
					// (s | 0xffffba78) & (~s | ~-17800) is s XOR -17800, cut to a short.
					short mask = (short) ((seed | 0xffffba78) & (~seed | ~-17800));
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int length = 0;
					while (reader.hasNext()) {
						int codePoint = reader.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						int offset = codec.toOffset(codePoint);
						// adds length to key without the + operator
						int sum = key;
						int carry = length;
						while (carry != 0) {
							int partial = sum ^ carry;
							carry = (sum & carry) << 1;
							sum = partial;
						}
						// Each code point's offset is combined with the key plus its index and
						// then with the mask before being mapped back to a code point.
						codes[length] = codec.fromOffset(IntCombiner.combine(IntCombiner.combine(sum, offset), mask));
						length = IntOps.add(length, 1);
					}
					restored = bundle.getCharSequence(new String(codes, 0, length));
				}
				this.text = restored;
				break;
			}
			case 111: {

				Bundle bundleIn = (Bundle) objects[0];

				// The superclass saves its state first, and then this.text is stored under a key
				// built by the loop below.
				super.onSaveInstanceState(bundleIn);

				CharSequence charSequence = this.text;
				short key = (short) IntMixer.mix(KeyState.key(), 9648);
				short shift = (short) IntBlender.blend(KeyState.key(), 18704);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					// Each code point is moved down by the key plus its index and then up by the
					// shift.
					codes[length] = codec.fromOffset(IntMath.add(codec.toOffset(codePoint) - IntOps.add(key, length), shift));
					length++;
				}

				bundleIn.putCharSequence(new String(codes, 0, length), charSequence);
				break;
			}
			default:
				return super.invoke(id, objects);
		}
		return result;
	}

	public static Object newInstance(int number, Object... objects) {
		Object value;

		switch (number % (0x4F9F5F50 ^ KeyState.key())) {
			case 9: {
				String s = (String) objects[0];

				EditTextFragment fragment = new EditTextFragment();
				// Capacity 1 matches the single string argument stored.
				Bundle bundle = new Bundle(1);
				short key = (short) IntBlender.blend(KeyState.key(), 30871);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					int offset = codec.toOffset(codePoint);
					// Each code point is moved up by the key plus its index.
					codes[length] = codec.fromOffset(IntMath.add(IntMath.add(key, length), offset));
					// increments length without the + operator
					int carry = 1;
					while (carry != 0) {
						int partial = length ^ carry;
						carry = (length & carry) << 1;
						length = partial;
					}
				}

				bundle.putString(new String(codes, 0, length), s);

				fragment.setArguments(bundle);
				value = fragment;
				break;
			}
			default:
				value = null;
		}
		return value;
	}

	@Override
	public Object invoke(int i, Object... objects) {
		return onCreateView(i, objects);
	}

	@Override
	public void onCreate(Bundle bundle) {
		onCreateView(7763, new Object[]{bundle});
	}

	@Override
	public void onSaveInstanceState(@KeepMarker4 @NonNull Bundle bundle) {
		onCreateView(30807, new Object[]{bundle});
	}
}
