/*
 * Wraps a View and, through reflection, calls two static methods of a class loaded by name: one
 * takes a view, a parent group and a matrix and returns a view that gets wrapped, and the other
 * takes a single view. The class and each Method are looked up once and cached in static fields,
 * with flags recording that the attempt was made, so a failed lookup is not retried. Both view
 * cases in reflectCall first call reflectCall again with a fixed code, then read viewClass.
 * Instances route setVisibility through dispatchVisibility to the wrapped view.
 */
package app.core;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@KeepMarker4
@RequiresApi(21)
public class ViewWrapper2 implements AnimatedView
{
	/**
	 * Set after the first load attempt, whether or not the class was found.
	 */
	public static boolean classLoaded;
	@KeepMarker4
	public static Class<?> viewClass;
	/**
	 * Stays null if the lookup failed, and callers then skip the invoke.
	 */
	public static Method transformMethod;
	public static Method detachMethod;
	public static boolean detachResolved;
	private static final String decodedText;
	public final View mView;
	public static boolean methodsResolved;

	static
	{
		short key = (short) BitBlend.blend(CharKey.value(), 9939);
		int[] chars = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int pos = 0;
		while (reader.hasNext())
		{
			int codePoint = reader.next();
			CharMapper mapper = CharMapper.of(codePoint);
			int value = mapper.toInt(codePoint);
			// The carry loop makes doubled equal to key + key; each code point then gets twice the
			// key plus its position added.
			int doubled = key;
			int carry = key;
			while (carry != 0)
			{
				int partial = doubled ^ carry;
				carry = (doubled & carry) << 1;
				doubled = partial;
			}
			int sum = IntAdd.add(doubled, pos);
			while (value != 0)
			{
				int partial = sum ^ value;
				value = (sum & value) << 1;
				sum = partial;
			}
			chars[pos] = mapper.fromInt(sum);
			pos = IntAdd.add(pos, 1);
		}
		decodedText = new String(chars, 0, pos);
	}

	/**
	 * Private, so instances come only from reflectCall's three-argument case.
	 */
	private ViewWrapper2(@KeepMarker4 @NonNull
	View view)
	{
		mView = view;
	}

	@Override
	public Object dispatch(int i, Object... m)
	{
		return dispatchVisibility(i, m);
	}

	public static Object reflectCall(int i, Object... c)
	{
		ViewWrapper2 newViewWrapper = null;
		switch (i % (0x4f9f5f50 ^ SwitchKey.value()))
		{
			case 3:
			{
				// The view, its parent group and a matrix are passed in this order to the
				// reflected method.
				View viewTX = ((View) c[0]);
				ViewGroup parentTX = ((ViewGroup) c[1]);
				Matrix matrixTX = ((Matrix) c[2]);
				if (!methodsResolved)
				{
					try
					{
						// Re-enters reflectCall with a fixed code before viewClass is read; the
						// result is ignored.
						reflectCall(226387);
						Class<?> klass = viewClass;
						short key = (short) BitMerge.merge(MaskKey.value(), 20390);
						int[] chars = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int pos = 0;
						while (reader.hasNext())
						{
							int codePoint = reader.next();
							CharMapper mapper = CharMapper.of(codePoint);
							int value = mapper.toInt(codePoint);
							int sum = IntPlus.plus(key, key);
							int carry = pos;
							while (carry != 0)
							{
								int partial = sum ^ carry;
								carry = (sum & carry) << 1;
								sum = partial;
							}
							// Each code point loses twice the key plus its position.
							chars[pos] = mapper.fromInt(value - sum);
							int step = 1;
							while (step != 0)
							{
								int partial = pos ^ step;
								step = (pos & step) << 1;
								pos = partial;
							}
						}
						// getDeclaredMethod sees only methods declared by that class itself,
						// public or not, matched here on (View, ViewGroup, Matrix);
						// setAccessible(true) allows a non-public one to be invoked.
						String methodName = new String(chars, 0, pos);
						(transformMethod = klass.getDeclaredMethod(methodName, View.class, ViewGroup.class, Matrix.class))
							.setAccessible(true);
					}
					catch (NoSuchMethodException e)
					{
						// Text built in this branch is discarded; transformMethod stays null, so
						// this case returns null from then on.
						short key = (short) BitMix.mix(CharKey.value(), 26448);
						int[] chars = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int pos = 0;
						while (reader.hasNext())
						{
							int codePoint = reader.next();
							CharMapper mapper = CharMapper.of(codePoint);
							chars[pos] = mapper.fromInt(mapper.toInt(codePoint) - IntAdd.add(key, pos));
							pos = IntSum.sum(pos, 1);
						}
						new String(chars, 0, pos);
						TextReader.read("", (short) BitMix.mix(CharKey.value(), 15467));
					}
					// Set even after a failed lookup, so the lookup is attempted only once.
					methodsResolved = true;
				}
				Method method = transformMethod;
				if (method != null)
				{
					try
					{
						// invoke with a null receiver treats the method as static. An
						// IllegalAccessException leaves the result null.
						newViewWrapper = new ViewWrapper2((View) method.invoke(null, viewTX, parentTX, matrixTX));
					}
					catch (IllegalAccessException e)
					{
					}
					catch (InvocationTargetException e)
					{
						// Rethrows the reflected method's own exception wrapped in a
						// RuntimeException.
						throw new RuntimeException(e.getCause());
					}
				}
				break;
			}

			case 4:
				// Class.forName also initializes the class; if it is not found, viewClass stays
				// null but classLoaded is still set.
				if (!classLoaded)
				{
					int seed = SwitchKey.value();
					int seed2 = SwitchKey.value();
					String className = ProviderHolder9.decode("", (short) (~14592 & seed | ~seed & 0x3900),
						(short) (~4180 & seed2 | ~seed2 & 0x1054));
					try
					{
						viewClass = Class.forName(className);
					}
					catch (ClassNotFoundException e)
					{
						TextUnscrambler.unscramble("", (short) BitMerge.merge(ShiftKey.value(), -18091),
							(short) BitMerge.merge(ShiftKey.value(), -26960));
						int seed3 = CharKey.value();
						StringDecoder.decode("",
							(short) ((seed3 | 0x73e8) & (~seed3 | ~29672)), (short) (CharKey.value() ^ 0x6e28));
					}
					classLoaded = true;
				}
				break;

			case 5:
			{
				// The single View argument for the second reflected method.
				View viewParent = (View) c[0];
				if (!detachResolved)
				{
					try
					{
						reflectCall(226387);
						Class<?> klass = viewClass;
						// Looked up with one View parameter and made accessible the same way as
						// the three-argument method.
						String methodName = TextResolver.resolve("", (short) BitMerge.merge(CharKey.value(), 1097));
						(detachMethod = klass.getDeclaredMethod(methodName, View.class)).setAccessible(true);
					}
					catch (NoSuchMethodException e)
					{
						short key = (short) (CharKey.value() ^ 0x5cd6);
						short offset = (short) BitBlend.blend(CharKey.value(), 10489);
						int[] chars = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int pos = 0;
						while (reader.hasNext())
						{
							int codePoint = reader.next();
							CharMapper mapper = CharMapper.of(codePoint);
							chars[pos] = mapper.fromInt(IntAdd.add((key & pos) + (key | pos), mapper.toInt(codePoint)) - offset);
							int step = 1;
							while (step != 0)
							{
								int partial = pos ^ step;
								step = (pos & step) << 1;
								pos = partial;
							}
						}
						// Both texts built in this branch are discarded; detachMethod stays null,
						// so later calls skip the invoke.
						new String(chars, 0, pos);
						int seed = CharKey.value();
						short key2 = (short) ((seed | 0x2b8e) & (~seed | ~11150));
						int[] chars2 = new int["".length()];
						CodePointReader reader2 = new CodePointReader("");
						int pos2 = 0;
						while (reader2.hasNext())
						{
							int codePoint = reader2.next();
							CharMapper mapper = CharMapper.of(codePoint);
							int value = mapper.toInt(codePoint);
							int base = IntPlus.plus(key2, key2) + key2;
							chars2[pos2] = mapper.fromInt((base & pos2) + (base | pos2) + value);
							pos2++;
						}
						new String(chars2, 0, pos2);
					}
					detachResolved = true;
				}
				Method method = detachMethod;
				if (method != null)
				{
					try
					{
						method.invoke(null, viewParent);
					}
					catch (IllegalAccessException e)
					{
					}
					catch (InvocationTargetException e)
					{
						throw new RuntimeException(e.getCause());
					}
				}
				break;
			}

			default:
				return null;
		}
		// Only the three-argument case sets newViewWrapper; the other cases return null.
		return newViewWrapper;
	}

	/**
	 * Returns null on every path; one remainder sets visibility on the wrapped view.
	 */
	private Object dispatchVisibility(int i, Object... n)
	{
		switch (i % (0x4f9f5f50 ^ SwitchKey.value()))
		{
			case 377:
			{
				ViewGroup group = (ViewGroup) n[0];
				View view = (View) n[1];
				break;
			}
			case 3303:
			{
				// n[0] must be a boxed Integer; View.setVisibility expects VISIBLE, INVISIBLE or
				// GONE.
				int visibility = (Integer) n[0];
				mView.setVisibility(visibility);
				break;
			}
			default:
				return null;
		}
		return null;
	}

	@Override
	public void setVisibility(int visibility)
	{
		// The int is boxed into the varargs array and unboxed again in the visibility case.
		dispatchVisibility(126087, visibility);
	}
}
