/*
 * Shows a single-choice list dialog and, when it closes with a positive result, hands the chosen
 * entry value to a preference object. Creation, saving, builder setup and the close result all
 * pass through dispatchInternal, which picks a branch from the remainder of the call code. On
 * first creation the labels, values and preselected index come from the preference returned by
 * dispatch. After recreation they are read back from the saved-state bundle, so the keys written
 * in the save branch must match the keys read in the create branch. The three public fields are
 * the state these branches share.
 */
package app.core;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.core.kd;

@Deprecated
@KeepMarker4
public class SingleChoiceDialogFragment extends DispatchBaseFragment {

private static final String SAVE_STATE_INDEX;
private static final String SAVE_STATE_ENTRIES;
private static final String SAVE_STATE_ENTRY_VALUES;
/**
 * Read alongside items: the value at selectedIndex is the one passed on when the dialog closes
 * positively.
 */
public CharSequence[] entryValues;
public CharSequence[] items;
/**
 * A negative value makes the close branch do nothing.
 */
public int selectedIndex;

	static {
		// decode the obfuscated constants
		int keyA = RandomSource3.nextInt();
		// The (~c & k | ~k & ~c) form keeps only the bits where k and c agree.
		short keyB = (short) (~-9374 & keyA | ~keyA & ~0x249d);
		short keyC = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -11240);
		int[] firstChars = new int[""
			.length()];
		CharCursor firstCursor = new CharCursor(""
			);
		int firstIndex = 0;
		while ( firstCursor.hasNext() ) {
			int codePoint = firstCursor.nextChar();
			CodePointCategory category = CodePointCategory.of( codePoint );
			int byteLength = category.byteLength( codePoint );
			int sum = keyB;
			int carry = firstIndex;
			// Bitwise addition: sum ^ carry adds without carries, and (sum & carry) << 1 moves the
			// carries up until none are left, so 5 and 3 give 8.
			while ( carry != 0 ) {
				int partial = sum ^ carry;
				carry = ( sum & carry ) << 1;
				sum = partial;
			}
			int shifted = byteLength - sum;
			// (a & b) + (a | b) equals a + b, so this adds keyC to shifted.
			firstChars[firstIndex] = category.toCodePoint( ( shifted & keyC ) + ( shifted | keyC ) );
			firstIndex++;
		}
		SAVE_STATE_INDEX = new String( firstChars, 0, firstIndex );
		short keyD = (short) KeyMixer.mix( KeyState.key(), 23737 );
		int[] secondChars = new int[""
			.length()];
		CharCursor secondCursor = new CharCursor( ""
			);
		int secondIndex = 0;
		while ( secondCursor.hasNext() ) {
			int codePoint = secondCursor.nextChar();
			CodePointCategory category = CodePointCategory.of( codePoint );
			int byteLength = category.byteLength( codePoint );
			int sum = LineReader.add( keyD, keyD );
			int carry = keyD;
			while ( carry != 0 ) {
				int partial = sum ^ carry;
				carry = ( sum & carry ) << 1;
				sum = partial;
			}
			secondChars[secondIndex] = category.toCodePoint( byteLength - ( sum + secondIndex ) );
			secondIndex = LineReader.add( secondIndex, 1 );
		}
		SAVE_STATE_ENTRIES = new String( secondChars, 0, secondIndex );
		int keyE = KeyState.key();
		int keyF = KeyState.key();
		SAVE_STATE_ENTRY_VALUES = StringDecoder.decode( "", (short) ( ( keyE | 0x37d3 ) & ( ~keyE | ~14291 ) ),
				(short) ( ( keyF | 0xb58 ) & ( ~keyF | ~2904 ) ) );
	}

@Deprecated
@KeepMarker4
public SingleChoiceDialogFragment() {}

	@Deprecated
	@KeepMarker4
	public static SingleChoiceDialogFragment newInstance(String key) {
		// If the remainder of 61401 selects no factory branch, dispatchFactory returns null and so
		// does this method.
		return (SingleChoiceDialogFragment) dispatchFactory( 61401, key );
	}

	private Object dispatchInternal(int code , Object... args ){
		// The modulus depends on KeyState.key(), so the case a code reaches depends on that value
		// when the call is made.
		int selector = code % ( 0x4f9f5f50 ^ KeyState.key() );
		switch ( selector ){
			case 5: {
				// Close branch: args[0] says whether the dialog ended with a positive result.
				boolean positiveResult = (Boolean) args[0];
				kd preference = (kd) dispatch( 164992 );
				if ( positiveResult && selectedIndex >= 0 ) {
					// Needs entryValues to be set and selectedIndex to be below its length, or
					// this line throws.
					String value = entryValues[selectedIndex].toString();
					// The value reaches the second call only when the first call returns true.
					if ( (Boolean) preference.Ezs( 184191, value ) ) {
						preference.Ezs( 356848, value );
					}
				}
			}
			break;
			case 6: {
				AlertDialog.Builder builder = (AlertDialog.Builder) args[0];
				// Superclass setup runs first, so the list and the button set here are applied on
				// top of it.
				super.dispatch(172671, builder);
				// With selectedIndex -1, AlertDialog shows no item as checked.
				builder.setSingleChoiceItems(items, selectedIndex, new DialogClickListener3(this));
				builder.setPositiveButton(null, null);
			}
			break;
			case 10: {
				Bundle bundle = (Bundle) args[0];
				// Android requires the superclass onCreate to run.
				super.onCreate( bundle );
				// A null bundle means first creation, so state comes from the preference and not
				// from saved state.
				if ( bundle == null ) {
					kd preference = (kd) dispatch( 268591 );
					// Both arrays must be present; otherwise creation fails with an
					// IllegalStateException.
					if ( preference.P != null && preference.Q != null ) {
						// The preselected index comes from a preference call that is given its
						// field k.
						selectedIndex = (Integer) preference.Ezs( 222547, preference.k );
						items = preference.P;
						entryValues = preference.Q;
					} else {
					int raw = KeyState.key();
					short key = (short) ( ( raw | 0x76db ) & ( ~raw | ~30427 ) );
					int[] chars = new int[""
						.length()];
						CharCursor cursor = new CharCursor(""
							);
						int index = 0;
						while ( cursor.hasNext() ) {
							int codePoint = cursor.nextChar();
							CodePointCategory category = CodePointCategory.of( codePoint );
							int byteLength = category.byteLength( codePoint );
							int offset = IntMath2.add( LineReader.add( key, key ), index );
							chars[index] = category.toCodePoint( ( offset & byteLength ) + ( offset | byteLength ) );
							// (i & 1) + (i | 1) equals i + 1.
							index = ( index & 1 ) + ( index | 1 );
						}
						String message = new String( chars, 0, index );
						throw new IllegalStateException( message );
					}
				} else {
					int raw = RandomSource.nextInt();
					short key = (short) ( ~3891 & raw | ~raw & 0xf33 );
					int[] indexChars = new int[""
						.length()];
					CharCursor indexCursor = new CharCursor( ""
						);
					int indexLength = 0;
					while ( indexCursor.hasNext() ) {
						int codePoint = indexCursor.nextChar();
						CodePointCategory category = CodePointCategory.of( codePoint );
						indexChars[indexLength] = category.toCodePoint( category.byteLength( codePoint )
							- IndexMath.combine( LineReader.add( key, key ), indexLength ) );
						indexLength = ( indexLength & 1 ) + ( indexLength | 1 );
					}
					// A missing entry defaults to 0, so the first item is preselected.
					selectedIndex = bundle.getInt( new String( indexChars, 0, indexLength ), 0 );
					items = bundle.getCharSequenceArray( CacheKey.decodeString( "",
							(short) KeyMixer.mix( KeyState.key(), 7411 ) ) );
					int rawValues = RandomSource.nextInt();
					short valuesKey = (short) ( ( rawValues | 0x196a ) & ( ~rawValues | ~6506 ) );
					int[] valuesChars = new int[""
						.length()];
					CharCursor valuesCursor = new CharCursor( ""
						);
					int valuesLength = 0;
					while ( valuesCursor.hasNext() ) {
						int codePoint = valuesCursor.nextChar();
						CodePointCategory category = CodePointCategory.of( codePoint );
						int byteLength = category.byteLength( codePoint );
						// Same identity as (a & b) + (a | b) = a + b: the key plus the position.
						int offset = ( valuesKey & valuesLength ) + ( valuesKey | valuesLength );
						valuesChars[valuesLength] = category.toCodePoint( ( offset & byteLength ) + ( offset | byteLength ) );
						int carry = 1;
						while ( carry != 0 ) {
							int partial = valuesLength ^ carry;
							carry = ( valuesLength & carry ) << 1;
							valuesLength = partial;
						}
					}
					entryValues = bundle.getCharSequenceArray( new String( valuesChars, 0, valuesLength ) );
				}
			}
				break;
			case 11: {
				Bundle bundle = (Bundle) args[0];
				// Superclass state goes in first, and the three entries below are added to the
				// same bundle.
				super.onSaveInstanceState( bundle );
				int index = selectedIndex;
				short keyA = (short) PrefixFilteredLines.xor( RandomSeeds.nextSeed(), 16447 );
				short keyB = (short) ForwardingCollection.xor( RandomSeeds.nextSeed(), 15609 );
				int[] indexChars = new int[""
					.length()];
				CharCursor indexCursor = new CharCursor( ""
					);
				int indexLength = 0;
				while ( indexCursor.hasNext() ) {
					int codePoint = indexCursor.nextChar();
					CodePointCategory category = CodePointCategory.of( codePoint );
					indexChars[indexLength] = category.toCodePoint( category.byteLength( codePoint )
						- LineReader.add( keyA, indexLength ) - keyB );
					indexLength = ( indexLength & 1 ) + ( indexLength | 1 );
				}
				// This key string must equal the one read in the create branch, or the index falls
				// back to 0 after recreation.
				bundle.putInt( new String( indexChars, 0, indexLength ), index );
				CharSequence[] savedItems = items;
				short keyC = (short) KeyMixer.mix( RandomSeeds.nextSeed(), 17072 );
				short keyD = (short) ForwardingCollection.xor( RandomSeeds.nextSeed(), 26417 );
				int[] itemsChars = new int[""
					.length()];
				CharCursor itemsCursor = new CharCursor( ""
					);
				int itemsLength = 0;
				while ( itemsCursor.hasNext() ) {
					int codePoint = itemsCursor.nextChar();
					CodePointCategory category = CodePointCategory.of( codePoint );
					int sum = ( keyC & itemsLength ) + ( keyC | itemsLength ) + category.byteLength( codePoint );
					int carry = keyD;
					while ( carry != 0 ) {
						int partial = sum ^ carry;
						carry = ( sum & carry ) << 1;
						sum = partial;
					}
					itemsChars[itemsLength] = category.toCodePoint( sum );
					itemsLength = LineReader.add( itemsLength, 1 );
				}
				bundle.putCharSequenceArray( new String( itemsChars, 0, itemsLength ), savedItems );
				CharSequence[] savedValues = entryValues;
				bundle.putCharSequenceArray( TextCodecKt.decodeString( "",
						(short) ( KeyState.key() ^ 0x4932 ), (short) KeyMixer.mix( KeyState.key(), 85 ) ), savedValues );
			}
				break;
			default:
				return super.dispatch( selector, args );
		}
		return null;
	}

	public static Object dispatchFactory(int code , Object... args ){
		// Only remainder 9 builds a fragment; any other remainder returns null.
		switch ( code % ( 0x4f9f5f50 ^ KeyState.key() ) ){
			case 9: {
				String key = (String) args[0];
				DialogFragment fragment = new SingleChoiceDialogFragment();

				// Capacity 1 fits the single argument entry.
				Bundle bundle = new Bundle( 1 );
				// The caller's key is stored in the fragment arguments under a name built from a
				// KeyState-derived key.
				bundle.putString( KeyDecoder.decode( "", (short) ForwardingCollection.xor( KeyState.key(), 20299 ) ), key );
				fragment.setArguments( bundle );

				return fragment;
			}
		}
		return null;
	}

	@Override
	public Object dispatch(int code, Object... args) {
		return dispatchInternal(code, args);
	}

	@Override
	public void onCreate(Bundle bundle) {
		// onCreate and onSaveInstanceState run their branches only if the remainders of these
		// fixed codes select the create and save cases.
		dispatchInternal(165001, bundle);
	}

	@Override
	public void onSaveInstanceState(@KeepMarker4
	@NonNull Bundle bundle) {
		dispatchInternal(153491, bundle);
	}
	}
