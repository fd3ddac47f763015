/*
 * Builds Feature objects from a Parcel for the Parcelable creator contract and offers a companion
 * check over reflective members. Parcel reading validates an object header to get the end
 * position, loops over tagged fields, and checks bounds before constructing Feature. Branches are
 * chosen by reducing an integer code modulo a value derived from KeyState.key(). Unmatched codes
 * return null.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method

@KeepMarker4
class ResultParcelCreator : Parcelable.Creator<Feature> {
	private fun dispatchParcel(code: Int, vararg args: Any?): Any? {
		when (code % (0x4f9f5f50 xor KeyState.key())) {
				1592 -> {
					val parcel = args[0] as Parcel
					// The returned value serves as the end position, so field reading stops once
					// dataPosition reaches it.
					val parcelSize = ParcelReader2.validateObjectHeader(69068, parcel) as Int
					var uid = 0
					var sdk: String? = null
					while (parcel.dataPosition() < parcelSize) {
						val header = parcel.readInt()
						// A result of 1 reads uid and 2 reads sdk, while any other result hands
						// the header to ParcelUtil2. Fields never seen keep 0 and null.
						when (NamedPair4.hasMatch(49886, header) as Int) {
								1 -> uid = TextPairBinder.dispatchStatic(168830, parcel, header) as Int
								2 -> sdk = DialogButtonListener.dispatchStatic(372191, parcel, header) as String?
								else -> ParcelUtil2.dispatchParcel(207200, parcel, header)
						}
					}
					// Runs after the loop with the same end position, before Feature is created
					// from whatever was read.
					ParcelBoundsCheck.verifyParcel(260920, parcel, parcelSize)
					return Feature(uid, sdk)
				}
				2602 -> {
					val size = args[0] as Int
					return arrayOfNulls<Feature>(size)
				}
	}
	return null
	}

	fun dispatch(code: Int, vararg args: Any?): Any? = dispatchParcel(code, *args)
	override fun createFromParcel(parcel: Parcel): Feature = dispatchParcel(208790, parcel) as Feature
	override fun newArray(size: Int): Array<Feature?> = dispatchParcel(75505, size) as Array<Feature?>
	companion object {
		// true when every reflective member behind the reference is absent or accessible
		fun canAccess(code: Int, vararg args: Any?): Any? {
			when (code % (0x4f9f5f50 xor KeyState.key())) {
					2 -> {
						val member = args[0] as NamedResource2<*>
						// Each branch ANDs isAccessible over the members it can look up. A lookup
						// that finds nothing gives null, and null != false is true, so absent
						// members never make the result false. Dispatchable148 is matched first,
						// checked as an Invoker47 plus one extra method.
						return when (member) {
							is Dispatchable148<*> -> {
								(FieldLookup.lookupField(15351, member as Invoker47<*>) as Field?)?.isAccessible != false && (SuspendState.dispatchStatic(333827, member as Invoker47<*>) as Method?)?.isAccessible != false &&
										(CenterSnapHelper.lookupMethod(188025, member) as Method?)?.isAccessible != false
							}
							is Invoker47<*> -> {
								(FieldLookup.lookupField(15351, member) as Field?)?.isAccessible != false && (SuspendState.dispatchStatic(333827, member) as Method?)?.isAccessible != false
							}
							is MemberSource<*> -> {
								(FieldLookup.lookupField(15351, member.dispatch(54182) as Invoker47<*>) as Field?)?.isAccessible != false && (MethodLookup.toMethod(49889, member as Dispatchable154<*>) as Method?)?.isAccessible != false
							}
							is DelegatingProperty<*> -> {
								(FieldLookup.lookupField(15351, member.dispatch(361142) as Invoker47<*>) as Field?)?.isAccessible != false && (MethodLookup.toMethod(49889, member as Dispatchable154<*>) as Method?)?.isAccessible != false
							}
							is Dispatchable154<*> -> {
								(MethodLookup.toMethod(49889, member) as Method?)?.isAccessible != false &&
										((ClassNameHelper.memberInfo(member)?.dispatch(107448) as MemberAccessor2<*>?)?.dispatch(143047) as Member? as? AccessibleObject)?.isAccessible != false &&
										(SingleThreadExecutors.findConstructor(76743, member) as Constructor<*>?)?.isAccessible != false
							}
							else -> {
								// Any other type ends in UnsupportedOperationException. Its
								// message joins a decoded prefix, the member, a suffix rebuilt per
								// code point and the member's class, closed by ')'.
								val keyRegister = KeyRegister.value()
								val message = StringBuilder().append(MessageDecoder.decode("", (keyRegister xor 0x7369).toShort(), MaskMixer.mix(KeyRegister.value(), 176).toShort())).append(member)
								// decode the embedded message part
								val key = BitMixer.mix(KeyRegister.value(), 31405).toShort().toInt()
								val codes = IntArray("".length)
								val reader = CodePointReader("")
								var count = 0
								while (reader.hasNext()) {
									val codePoint = reader.next()
									val codec = GlyphCodec.forCodePoint(codePoint)
									// Each code point is decoded, raised by three times key plus
									// its index, then re-encoded.
									codes[count] = codec.encode(ArithOps.add(ArithOps.add(key, key), key) + count + codec.decode(codePoint))
									count += 1
								}
								throw UnsupportedOperationException(
									message.append(String(codes, 0, count)).append(member.javaClass).append(')').toString()
								)
							}
						}
					}
	}
	return null
		}
	}
}
