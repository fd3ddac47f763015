/*
 * Oval shape that paints a soft shadow ring for a ShadowedCircleView. A radial gradient sized from
 * the shape's width fills an outer circle, and the caller's paint fills an inner circle shrunk by
 * the host's shadowRadius. Each resize rebuilds the gradient so it follows the new width. A
 * separate static path runs only on builds whose type and tags match decoded values: it loads a
 * sectioned name/value table from a config file, and otherwise returns EmptyConfig.INSTANCE.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

@KeepMarker4
public class ShadowOvalShape extends OvalShape {
	/**
	 * Replaced on each rebuild; case 3 assigns it and sets it as paint's shader in the same step.
	 */
	public RadialGradient gradient;

	public final ShadowedCircleView host;

	public Paint paint = new Paint();

	public ShadowOvalShape(ShadowedCircleView host, int shadowRadius) {
		this.host = host;
		// shadowRadius is stored on the host before the gradient is built, because the gradient
		// radius reads it back from there.
		host.shadowRadius = shadowRadius;
		// Uses whatever width rect() reports at construction; onResize later rebuilds the gradient
		// from the real size.
		int diameter = (int)rect().width();
		// Passes a single Integer, which is the argument shape that case 3 reads.
		update(195690, diameter);
	}

	private Object update(int selector, Object... args) {
		int key = KeyState.key();
		switch (selector % (0x4f9f5f50 ^ key)) {
			case 3: {
				int diameter = (Integer) args[0];
				// Integer division happens before the conversion to float, so a diameter of 101
				// gives a center of 50.0, not 50.5.
				float half = diameter / 2;
				// The gradient fades from the first color at the center to 0, which is fully
				// transparent, at shadowRadius. CLAMP keeps the edge color beyond that radius.
				gradient = new RadialGradient(half, half, host.shadowRadius, new int[]{1023410176, 0}, null, Shader.TileMode.CLAMP);
				paint.setShader(gradient);
				break;
			}
			case 4: {
				Canvas canvas = (Canvas) args[0];
				Paint paint = (Paint) args[1];
				int viewWidth = host.getWidth();
				int viewHeight = host.getHeight();
				// The outer circle uses this shape's gradient paint at the full half-width. The
				// inner circle uses the caller's paint and is shadowRadius smaller, so only a ring
				// of gradient stays visible. For a 100-pixel view with a radius of 8, the two
				// radii are 50 and 42.
				canvas.drawCircle((float) (viewWidth / 2), (float) (viewHeight / 2), (float) (viewWidth / 2), this.paint);
				canvas.drawCircle((float) (viewWidth / 2), (float) (viewHeight / 2), (float) (viewWidth / 2 - host.shadowRadius), paint);
				break;
			}
			case 5: {
				float width = (Float) args[0];
				// Lets OvalShape update its rect first, then rebuilds the gradient from the new
				// width truncated to an int.
				super.onResize(width, (Float) args[1]);
				int diameter2 = (int) width;
				update(195690, diameter2);
				break;
			}
			default:
				return null;
		}
		return null;
	}

	public static Object dispatchStatic(int selector, Object... args) {
		int key = KeyState.key();
		switch (selector % (0x4f9f5f50 ^ key)) {
			case 2: {
				Context context = (Context) args[0];
				String buildType = Build.TYPE;
				String buildTags = Build.TAGS;
				int r0 = RandomSource3.nextInt();
				int r1 = RandomSource3.nextInt();
				boolean matches = false;
				// Goes on only when Build.TYPE equals either of two decoded strings and Build.TAGS
				// contains either of two more; otherwise matches stays false.
				if (buildType.equals(PrefixFilteredLines.decodeString("", (short) (r0 ^ -1694), (short) (r1 ^ -11688)))
						|| buildType.equals(RetryOnError.recoverIf("", (short) (KeyState.key() ^ 0x115b)))) {
					short k3 = (short) KeyMix.combine(RandomSource3.nextInt(), -14921);
					short k4 = (short) SeedMix.combine(RandomSource3.nextInt(), -28891);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int i11 = 0;
					while (cursor.hasNext()) {
						int codePoint = cursor.nextChar();
						CodePointCategory category = CodePointCategory.of(codePoint);
						int byteLength = category.byteLength(codePoint);
						codes[i11] = category.toCodePoint(Adder.add(k3, i11) + byteLength - k4);
						i11 = CacheLoadTask.add(i11, 1);
					}
					if (buildTags.contains(new String(codes, 0, i11))
							|| buildTags.contains(StringDecoder7.decodeString("", (short) SeedMix.combine(KeyState.key(), 3461)))) {
						matches = true;
					}
				}
				BaseDispatcher5 result;
				if (!matches) {
					result = EmptyConfig.INSTANCE;
				} else {
					BaseDispatcher5 config = (BaseDispatcher5) ScopedDispatcher.obtain(88253,
							((Boolean) UserLockState.handle(138135)).booleanValue() && !context.isDeviceProtectedStorage()
							? context.createDeviceProtectedStorageContext() : context);
					// When the config reports false, control falls through to EmptyConfig.INSTANCE
					// without opening any file.
					if ((Boolean) config.dispatch(107437)) {
						File file = (File) config.dispatch(329984);
						try {
							BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
							LookupTable table;
							try {
								Map<String, Map<String, String>> hashMap = new HashMap<>();
								while (true) {
									String readLine = bufferedReader.readLine();
									StringDecoder6.decodeString("", (short) (RandomSeeds.nextSeed() ^ 0x4d2b));
									if (readLine == null) {
										String path = String.valueOf(file);
										int length = String.valueOf(path).length();
										StringBuilder builder = new StringBuilder(length + 7);
										String prefix = LabelDecoder.decode("", (short) KeyMix.combine(KeyState.key(), 7009));
										builder.append(prefix).append(path).toString();
										table = new LookupTable(hashMap);
										break;
									}
									String separator = ContinuationState2.decodeString("", (short) KeyMix.combine(RandomSource3.nextInt(), -9101));
									// The limit of 3 keeps any further separators inside the
									// value. Lines that do not yield exactly three parts are
									// skipped and add nothing to the map.
									String[] split = readLine.split(separator, 3);
									if (split.length == 3) {
										String section = split[0];
										// Name and value are percent-decoded, while the section
										// key is kept as read.
										String name = android.net.Uri.decode(split[1]);
										String value = android.net.Uri.decode(split[2]);
										// Creates a section's inner map on its first line. A
										// repeated name within the same section overwrites the
										// earlier value, so the last line wins.
										if (!hashMap.containsKey(section)) {
											hashMap.put(section, new HashMap<>());
										}
										hashMap.get(section).put(name, value);
										continue;
									}
									int seed = RandomSeeds.nextSeed();
									String message = TextDecoder2.decode("", (short) (seed ^ 0x5a5a));
									String text = String.valueOf(readLine);
									if (text.length() != 0) {
										message.concat(text);
										continue;
									}
									new String(message);
								}
							} catch (Throwable failure) {
								try {
									bufferedReader.close();
								} catch (Throwable closeFailure) {
									SuppressHelper.dispatchStatic(368355, failure, closeFailure);
								}
								throw failure;
							}
							bufferedReader.close();
							// The matched path returns the wrapped table here, before result is
							// ever assigned.
							return (BaseDispatcher5) ValueWrapperFactory2.wrapValue(149646, table);
						} catch (IOException e) {
							// Checked IO failures from opening or reading the file surface as an
							// unchecked RuntimeException.
							throw new RuntimeException(e);
						}
					}
					result = EmptyConfig.INSTANCE;
				}
				return result;
			}
			default:
				return null;
		}
	}

	public Object dispatch(int selector, Object... args) {
		return update(selector, args);
	}

	@Override
	public void draw(Canvas canvas, Paint paint) {
		// Both draw and onResize route through update, passing the arguments that their cases
		// read.
		update(257083, canvas, paint);
	}

	@Override protected
	void onResize(float width, float height) {
		update(111278, width, height);
	}

}
