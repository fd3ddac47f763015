/*
 * Describes one field of a parcelable schema: input and output type codes with flags, a name, an
 * id, an optional concrete type and an optional converter. The static factories all go through
 * dispatchStatic, which builds instances with the private constructor. The annotated constructor
 * rebuilds an instance from a Parcel using SafeParcelable ids 1 to 9. Instance work runs in
 * handle, reached through dispatch, toString and writeToParcel: converter presence, new instance
 * creation, map lookup, string form and parcel write. Neither constructor sets owner, and the
 * instance-creation and map paths need it.
 */
package app.core;

import android.os.Parcel;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.ArrayList;
import java.util.Map;

@KeepMarker4
@KeepForSdk
@ShowFirstParty
@SafeParcelable.Class(creator = ";_\\d]=ma^rnr")
@VisibleForTesting
public class ParcelField<I, O> extends ParcelableBase {
	public static final ParcelMapCreator CREATOR = new ParcelMapCreator();



	/**
	 * Set to 1 by the private constructor. The parcel constructor copies whatever value was read.
	 */
	@KeepMarker4
	@SafeParcelable.VersionField(getter = "", id = 1, type = "")
	public final int versionCode;

	/**
	 * The factory cases pick 0, 2, 3, 4, 6, 7, 8 or 11. Converter fields use the code the
	 * converter reports.
	 */
	@KeepMarker4
	@SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 2, type = "")
	public final int typeIn;

	/**
	 * True only in dispatchStatic cases 10 and 17, or when a converter field is built with
	 * hasTypeInArguments set.
	 */
	@KeepMarker4
	@SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 3, type = "")
	public final boolean typeInFlag;

	@KeepMarker4
	@SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 4, type = "")
	public final int typeOut;

	/**
	 * The converter case always passes false here.
	 */
	@KeepMarker4
	@SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 5, type = "")
	public final boolean typeOutFlag;

	@KeepMarker4
	@SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 6, type = "")
	public final String fieldName;

	@KeepMarker4
	@SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 7, type = "")
	public final int fieldId;

	/**
	 * For a local or anonymous class, getCanonicalName returns null, so this can be null even when
	 * concreteType is set.
	 */
	@KeepMarker4
	@SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 8, type = "")
	public final String concreteTypeName;

	/**
	 * Not written to the parcel. On the parcel path it is set from whether a name was read.
	 */
	@KeepMarker4
	public final Class<? extends JsonResponse> concreteType;

	/**
	 * This can be {@code null}.
	 */
	@KeepMarker4
	@SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 9, type = "")
	public TypedDispatcher7<I, O> converter;

	/**
	 * Assigned outside both constructors. It must be set before instance creation takes the
	 * ParcelEnvelope branch and before the map lookup, because both pass it on.
	 */
	public ClassSchema owner;


	/**
	 * The SafeParcelable constructor. Its Param ids match the ids written by the parcel-write
	 * case, so a written field reads back through it.
	 */
	@KeepMarker4
	@SafeParcelable.Constructor
	public ParcelField(
		@KeepMarker4 @SafeParcelable.Param(id = 1)
		int versionCode,

		@KeepMarker4 @SafeParcelable.Param(id = 2)
		int typeIn,

		@KeepMarker4 @SafeParcelable.Param(id = 3)
		boolean typeInFlag,

		@KeepMarker4 @SafeParcelable.Param(id = 4)
		int typeOut,

		@KeepMarker4 @SafeParcelable.Param(id = 5)
		boolean typeOutFlag,

		@KeepMarker4 @SafeParcelable.Param(id = 6)
		String fieldName,

		@KeepMarker4 @SafeParcelable.Param(id = 7)
		int fieldId,

		@KeepMarker4 @SafeParcelable.Param(id = 8)
		String concreteTypeName,

		@KeepMarker4 @SafeParcelable.Param(id = 9)
		SafeParcelData converter)
	{
		this.versionCode = versionCode;
		this.typeIn = typeIn;
		this.typeInFlag = typeInFlag;
		this.typeOut = typeOut;
		this.typeOutFlag = typeOutFlag;
		this.fieldName = fieldName;
		this.fieldId = fieldId;

		// Any non-null name yields ParcelEnvelope.class. For example, a field parcelled with name
		// "a.b.C" comes back with concreteType ParcelEnvelope.class and name "a.b.C", so instance
		// creation later takes the envelope branch.
		if (concreteTypeName == null) {
			concreteType = null;
			this.concreteTypeName = null;
		} else {
			concreteType = ParcelEnvelope.class;
			this.concreteTypeName = concreteTypeName;
		}

		if (converter == null) {
			this.converter = null;
		} else {
			// The parcelled wrapper is asked for the converter object, and the result is cast raw.
			this.converter = (TypedDispatcher7) converter.dispatch(268591);
		}
	}


	/**
	 * Used by every factory case. It fixes versionCode at 1 and derives the name from the class.
	 */
	@KeepMarker4
	private
	ParcelField(
		int typeIn,
		boolean typeInFlag,
		int typeOut,
		boolean typeOutFlag,
		String fieldName,
		int fieldId,
		Class<? extends JsonResponse> concreteType,
		TypedDispatcher7<I, O> converter)
	{
		versionCode = 1;
		this.typeIn = typeIn;
		this.typeInFlag = typeInFlag;
		this.typeOut = typeOut;
		this.typeOutFlag = typeOutFlag;
		this.fieldName = fieldName;
		this.fieldId = fieldId;
		this.concreteType = concreteType;
		if (concreteType == null)
		{
			concreteTypeName = null;
		}
		else
		{
			concreteTypeName = concreteType.getCanonicalName();
		}
		this.converter = converter;
	}






	@KeepMarker4
	@KeepForSdk
	@VisibleForTesting
	public static
	ParcelField<Integer, Integer> ofInteger(String fieldName, int fieldId) {
		// Each typed factory forwards its arguments to dispatchStatic with a fixed opcode and
		// casts the result. If the reduced opcode matches no case, dispatchStatic returns null,
		// and so does the factory.
		return (ParcelField<Integer, Integer>) dispatchStatic(230233, fieldName, fieldId);
	}


	@KeepMarker4
	@KeepForSdk
	public static
	ParcelField<Float, Float> ofFloat(String fieldName, int fieldId) {
		return (ParcelField<Float, Float>) dispatchStatic(287787, fieldName, fieldId);
	}


	@KeepMarker4
	@KeepForSdk
	public static
	ParcelField<Boolean, Boolean> ofBoolean(String fieldName, int fieldId) {
		return (ParcelField<Boolean, Boolean>) dispatchStatic(99770, fieldName, fieldId);
	}


	@KeepMarker4
	@KeepForSdk
	public static
	ParcelField<Double, Double> ofDouble(String fieldName, int fieldId) {
		return (ParcelField<Double, Double>) dispatchStatic(249416, fieldName, fieldId);
	}


	@KeepMarker4
	@KeepForSdk
	public static
	ParcelField<Long, Long> ofLong(String fieldName, int fieldId) {
		return (ParcelField<Long, Long>) dispatchStatic(291626, fieldName, fieldId);
	}


	@KeepMarker4
	@KeepForSdk
	public static <T extends JsonResponse>
	ParcelField<ArrayList<T>, ArrayList<T>> ofObjectArray(String fieldName, int fieldId, Class<T> concreteType) {
		// The element class travels as the third vararg, which only the cases that read varArgs[2]
		// use.
		return (ParcelField<ArrayList<T>, ArrayList<T>>) dispatchStatic(203371, fieldName, fieldId, concreteType);
	}


	@KeepMarker4
	@KeepForSdk
	public static
	ParcelField<String, String> ofString(String fieldName, int fieldId) {
		return (ParcelField<String, String>) dispatchStatic(15363, fieldName, fieldId);
	}


	@KeepMarker4
	@KeepForSdk
	@VisibleForTesting
	public static
	ParcelField<byte[], byte[]> ofByteArray(String fieldName, int fieldId) {
		return (ParcelField<byte[], byte[]>) dispatchStatic(345337, fieldName, fieldId);
	}


	@KeepMarker4
	@KeepForSdk
	@SuppressWarnings("rawtypes")
	public static
	ParcelField withConverter(String fieldName, int fieldId, TypedDispatcher7<?, ?> converter, boolean hasTypeInArguments) {
		// The converter and flag travel as the third and fourth varargs. The converter case asks
		// the converter itself for both type codes.
		return (ParcelField) dispatchStatic(184194, fieldName, fieldId, converter, hasTypeInArguments);
	}


	@SuppressWarnings({
		"unchecked", "rawtypes"
	})
	public static
	Object dispatchStatic(int opcode, Object... varArgs) {
		Object arg0;

		switch (opcode % (0x4f9f5f50 ^ KeyState.key()))
		{
			case 7:
				// arg0 first holds the first argument, then is overwritten with the case's result,
				// which is returned after the switch.
				arg0 = varArgs[0];
				{
					String fieldName = (String) arg0;
					int fieldId = (int) varArgs[1];

					// Same input and output code of 8, no flags, no concrete type and no
					// converter. The sibling cases differ only in the code.
					arg0 = new ParcelField(8, false, 8, false, fieldName, fieldId, null, null);
					break;
				}

			case 8:
				arg0 = varArgs[0];
				{
					String fieldName = (String) arg0;
					int fieldId = (int) varArgs[1];

					arg0 = new ParcelField(6, false, 6, false, fieldName, fieldId, null, null);
					break;
				}

			case 9:
				arg0 = varArgs[0];
				{
					String fieldName = (String) arg0;
					int fieldId = (int) varArgs[1];
					Class concreteType = (Class) varArgs[2];

					// Cases 9 and 10 differ only in setting both flags true in case 10.
					arg0 = new ParcelField(11, false, 11, false, fieldName, fieldId, concreteType, null);
					break;
				}

			case 10:
				arg0 = varArgs[0];
				{
					String fieldName = (String) arg0;
					int fieldId = (int) varArgs[1];
					Class concreteType = (Class) varArgs[2];

					arg0 = new ParcelField(11, true, 11, true, fieldName, fieldId, concreteType, null);
					break;
				}

			case 11:
				arg0 = varArgs[0];
				{
					String fieldName = (String) arg0;
					int fieldId = (int) varArgs[1];

					arg0 = new ParcelField(4, false, 4, false, fieldName, fieldId, null, null);
					break;
				}

			case 12:
				arg0 = varArgs[0];
				{
					String fieldName = (String) arg0;
					int fieldId = (int) varArgs[1];

					arg0 = new ParcelField(3, false, 3, false, fieldName, fieldId, null, null);
					break;
				}

			case 13:
				arg0 = varArgs[0];
				{
					String fieldName = (String) arg0;
					int fieldId = (int) varArgs[1];

					arg0 = new ParcelField(0, false, 0, false, fieldName, fieldId, null, null);
					break;
				}

			case 14:
				arg0 = varArgs[0];
				{
					String fieldName = (String) arg0;
					int fieldId = (int) varArgs[1];

					arg0 = new ParcelField(2, false, 2, false, fieldName, fieldId, null, null);
					break;
				}

			case 15:
				arg0 = varArgs[0];
				{
					String fieldName = (String) arg0;
					int fieldId = (int) varArgs[1];

					arg0 = new ParcelField(7, false, 7, false, fieldName, fieldId, null, null);
					break;
				}

			case 16:
				arg0 = varArgs[0];
				{
					ParcelField field = (ParcelField) arg0;

					// A null converter gives null, so the parcel's field 9 is written as absent.
					if (field.converter == null) {
						arg0 = null;
					} else {
						arg0 = SafeParcelData.wrap(field.converter);
					}
					break;
				}

			case 17:
				arg0 = varArgs[0];
				{
					String fieldName = (String) arg0;
					int fieldId = (int) varArgs[1];

					arg0 = new ParcelField(7, true, 7, true, fieldName, fieldId, null, null);
					break;
				}

			case 18:
				arg0 = varArgs[0];
				{
					String fieldName = (String) arg0;
					int fieldId = (int) varArgs[1];
					TypedDispatcher7 converter = (TypedDispatcher7) varArgs[2];
					boolean hasTypeInArguments = (boolean) varArgs[3];

					// The converter supplies typeIn and typeOut, while the caller's boolean sets
					// only typeInFlag and typeOutFlag stays false. For example, reported codes 7
					// and 0 with the flag true give ParcelField(7, true, 0, false, ...).
					arg0 = new ParcelField(((Integer) converter.dispatch(334107)).intValue(), hasTypeInArguments,
						((Integer) converter.dispatch(351022)).intValue(), false, fieldName, fieldId, null, converter);
					break;
				}

			case 19:
				arg0 = varArgs[0];
				{
					ParcelField field = (ParcelField) arg0;

					// Returns the raw converter, possibly null, without wrapping.
					arg0 = field.converter;
					break;
				}

			default:
				return null;
		}

		return arg0;
	}


	@KeepMarker4
	@KeepForSdk
	public static
	ParcelField<ArrayList<String>, ArrayList<String>> ofStringArray(String fieldName, int fieldId) {
		return (ParcelField<ArrayList<String>, ArrayList<String>>) dispatchStatic(345347, fieldName, fieldId);
	}


	@KeepMarker4
	@KeepForSdk
	public static <T extends JsonResponse>
	ParcelField<T, T> ofObject(String fieldName, int fieldId, Class<T> concreteType) {
		return (ParcelField<T, T>) dispatchStatic(234066, fieldName, fieldId, concreteType);
	}


	/**
	 * Every Throwable, including checked exceptions from newInstance, is rethrown unchanged
	 * through sneakyThrow.
	 */
	@SuppressWarnings("rawtypes")
	private
	Object handle(int opcode, Object... varArgs)
	{
		try
		{
			Object arg0 = null;
			// Unmatched codes go to the base class as the reduced code.
			int code = opcode % (0x4f9f5f50 ^ KeyState.key());
			switch (code)
			{
				case 1:
					// Boxed Boolean: true exactly when a converter is present.
					arg0 = converter != null;
					break;


				case 2:
				{
					Class<? extends JsonResponse> type = concreteType;
					// An identity comparison, so only the exact class takes the envelope branch.
					if (type == ParcelEnvelope.class)
					{
						int key = KeyState.key();
						// owner is passed to Checks before the envelope is built. (key | 0x3f22) &
						// (~key | ~16162) equals key ^ 0x3f22 because 16162 is 0x3f22, and the
						// result is cut to a short.
						Checks.dispatchStatic(345336, owner,
								StringDecoder.decode("", (short) ((key | 0x3f22) & (~key | ~16162))));
						arg0 = new ParcelEnvelope(owner, concreteTypeName);
						break;
					}
					// Needs a non-null type with an accessible no-arg constructor.
					// InstantiationException or IllegalAccessException escape through the catch
					// below.
					arg0 = type.newInstance();
					break;
				}


				case 3:
				{
					AttrIds12.requireNonNull(38372, concreteTypeName);
					AttrIds12.requireNonNull(38372, owner);
					// owner's answer for concreteTypeName is returned cast to Map, after both
					// values pass the non-null check.
					arg0 = (Map) owner.dispatch(57558, concreteTypeName);
					break;
				}


				case 3460:
				{
					// The helper is created for this field. Each later dispatch takes a label and
					// a value and returns the helper used for the next step.
					StringHelper helper = (StringHelper) ToStringSupport.dispatchStatic(207200, this);

					// decode the label for versionCode
					short versionKey = (short) (KeyMask.value() ^ 0xffff9d81);
					int[] versionCodes = new int["".length()];
					CodePointReader versionReader = new CodePointReader("");
					int versionLength = 0;
					while (versionReader.hasNext())
					{
						int codePoint = versionReader.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						int value = codec.toValue(codePoint);
						// (k & k) + (k | k) is 2k, so k = 5 gives 10 before the further IntSum
						// steps.
						int sum = IntSum.apply(IntSum.apply((versionKey & versionKey) + (versionKey | versionKey), versionKey), versionLength);
						// The carry loop adds value into sum. For sum 3 and value 5, the pairs run
						// (6,2), (4,4), (0,8), (8,0), ending at 8.
						while (value != 0)
						{
							int partial = sum ^ value;
							value = (sum & value) << 1;
							sum = partial;
						}
						versionCodes[versionLength] = codec.fromValue(sum);
						versionLength = IntAdd.apply(versionLength, 1);
					}
					StringHelper withVersionCode = (StringHelper) helper.dispatch(191851, new String(versionCodes, 0, versionLength), versionCode);

					StringHelper withTypeIn = (StringHelper) withVersionCode.dispatch(84415,
							LabelDecoder.decode("", (short) (KeyState.key() ^ 0x70a4)), typeIn);

					int flagSeed = KeyOffset.value();
					StringHelper withTypeInFlag = (StringHelper) withTypeIn.dispatch(287776,
							TagDecoder.decode("", (short) ((flagSeed | 0x67c5) & (~flagSeed | ~26565))), typeInFlag);

					// decode the label for typeOut
					int typeOutSeed = KeySeed.value();
					// This mask form equals typeOutSeed ^ 0x4d9c, because 19868 is 0x4d9c.
					short typeOutKey = (short) ((typeOutSeed | 0x4d9c) & (~typeOutSeed | ~19868));
					int[] typeOutCodes = new int["".length()];
					CodePointReader typeOutReader = new CodePointReader("");
					int typeOutLength = 0;
					while (typeOutReader.hasNext())
					{
						int codePoint = typeOutReader.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						int value = codec.toValue(codePoint);
						// The carry loop yields key + index, which is then subtracted from the
						// code point. For example, key 10 at index 2 gives 12, and value 100
						// becomes 88.
						int sum = typeOutKey;
						int carry = typeOutLength;
						while (carry != 0)
						{
							int partial = sum ^ carry;
							carry = (sum & carry) << 1;
							sum = partial;
						}
						typeOutCodes[typeOutLength] = codec.fromValue(value - sum);
						// (n & 1) + (n | 1) is n + 1: n = 2 gives 0 + 3 = 3, and n = 3 gives 1 + 3
						// = 4.
						typeOutLength = (typeOutLength & 1) + (typeOutLength | 1);
					}
					StringHelper withTypeOut = (StringHelper) withTypeInFlag.dispatch(329983, new String(typeOutCodes, 0, typeOutLength), typeOut);

					// decode the label for typeOutFlag
					short typeOutFlagKey = (short) KeyXor.apply(KeySeed.value(), 26152);
					int[] typeOutFlagCodes = new int["".length()];
					CodePointReader typeOutFlagReader = new CodePointReader("");
					int typeOutFlagLength = 0;
					while (typeOutFlagReader.hasNext())
					{
						int codePoint = typeOutFlagReader.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						int value = codec.toValue(codePoint);
						typeOutFlagCodes[typeOutFlagLength] = codec.fromValue(IntAdd.apply(IntPlus.apply(typeOutFlagKey, typeOutFlagLength), value));
						typeOutFlagLength = IntAdd.apply(typeOutFlagLength, 1);
					}
					StringHelper withTypeOutFlag = (StringHelper) withTypeOut.dispatch(341494, new String(typeOutFlagCodes, 0, typeOutFlagLength), typeOutFlag);

					short nameKey = (short) KeyXor.apply(KeyState.key(), 18289);
					int nameSeed = KeyState.key();
					StringHelper withFieldName = (StringHelper) withTypeOutFlag.dispatch(84415,
							DualKeyDecoder.decode("", nameKey, (short) ((nameSeed | 0x6fca) & (~nameSeed | ~28618))), fieldName);

					StringHelper withFieldId = (StringHelper) withFieldName.dispatch(349168,
							PairDecoder.decode("",
							(short) KeyMix.apply(KeyMask.value(), -20958), (short) KeyXor.apply(KeyMask.value(), -23391)), fieldId);

					// Both branches yield concreteTypeName, so null passes through to the helper.
					String typeName = concreteTypeName == null ? null : concreteTypeName;
					StringHelper withConcreteTypeName = (StringHelper) withFieldId.dispatch(353005,
							TwinDecoder.decode("", (short) KeyMix.apply(KeySeed.value(), 12324), (short) (KeySeed.value() ^ 0x37c2)), typeName);

					// The concrete type and converter lines are added only when non-null. Their
					// dispatch results are not kept, and the string comes from
					// withConcreteTypeName.
					Class<? extends JsonResponse> type = concreteType;
					if (type != null)
					{
						String canonicalName = type.getCanonicalName();
						// decode the label for concreteType
						short typeKey = (short) KeyMix.apply(KeyMask.value(), -30083);
						int[] typeCodes = new int["".length()];
						CodePointReader typeReader = new CodePointReader("");
						int typeLength = 0;
						while (typeReader.hasNext())
						{
							int codePoint = typeReader.next();
							CharCodec codec = CharCodec.forCodePoint(codePoint);
							int value = codec.toValue(codePoint);
							// 3k via IntAdd, plus the index through the carry loop, is subtracted
							// from each code point.
							int sum = IntAdd.apply(typeKey + typeKey, typeKey);
							int carry = typeLength;
							while (carry != 0)
							{
								int partial = sum ^ carry;
								carry = (sum & carry) << 1;
								sum = partial;
							}
							typeCodes[typeLength] = codec.fromValue(value - sum);
							typeLength++;
						}
						withConcreteTypeName.dispatch(122785, new String(typeCodes, 0, typeLength), canonicalName);
					}

					TypedDispatcher7<I, O> currentConverter = converter;
					if (currentConverter != null)
					{
						String canonicalName = currentConverter.getClass().getCanonicalName();
						withConcreteTypeName.dispatch(272428,
								SplitDecoder.decode("", (short) KeyMix.apply(KeyMask.value(), -629), (short) KeyXor.apply(KeyMask.value(), -19894)),
								canonicalName);
					}
					arg0 = withConcreteTypeName.toString();
					break;
				}


				case 3683:
				{
					Parcel dest = (Parcel) varArgs[0];
					int flags = (int) varArgs[1];

					// The value read here is handed to the final writeStatus call, so the two
					// calls bracket the field writes.
					int start = (Integer) RingBuffer.readParcelInt(203363, dest);
					// Field ids 1 to 9 follow the annotated constructor's Param ids. Changing any
					// id or type here breaks reading existing parcels back.
					EntityParcelFactory.writeToParcel(122786, dest, 1, versionCode);
					EntityParcelFactory.writeToParcel(122786, dest, 2, typeIn);
					SavedStateCreator.dispatchWrite(184178, dest, 3, typeInFlag);
					EntityParcelFactory.writeToParcel(122786, dest, 4, typeOut);
					SavedStateCreator.dispatchWrite(184178, dest, 5, typeOutFlag);
					ParcelWriter.writeOptionalString(283940, dest, 6, fieldName, false);
					EntityParcelFactory.writeToParcel(122786, dest, 7, fieldId);
					String typeName = concreteTypeName == null ? null : concreteTypeName;
					ParcelWriter.writeOptionalString(283940, dest, 8, typeName, false);
					// The converter is wrapped through dispatchStatic before it is written as a
					// nullable parcelable with the caller's flags.
					SafeParcelData converterData = (SafeParcelData) dispatchStatic(203377, this);
					RemoteProxy.writeNullableParcelable(30704, dest, 9, converterData, flags, false);
					DeliveryTask2.writeStatus(272429, dest, start);
					break;
				}



				default:
					return super.dispatch(code, varArgs);
			}

			return arg0;
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}

	@Override
	public
	Object dispatch(int opcode, Object... varArgs)
	{
		return handle(opcode, varArgs);
	}

	@Override
	public
	String toString() {
		// Builds the text through the handle case that chains label and value pairs.
		return (String) handle(360301);
	}


	@Override
	public
	void writeToParcel(Parcel dest, int i)
	{
		// Routes the parcel write through handle, passing dest and the flags as positional
		// varargs.
		handle(99608, dest, i);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
