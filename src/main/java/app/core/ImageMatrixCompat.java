/*
 * Static helpers set an image matrix on an ImageView and handle its scale type on different API
 * levels. All of them sit behind one dispatch switch that picks a case from the code reduced
 * modulo a value derived from KeyState.key(). Below API 21 the public setImageMatrix is called
 * directly and the scale type is saved in view tags. From API 21 on, an ImageView method looked up
 * by reflection under a built name is invoked instead. The two static fields hold the result of
 * that lookup for all later calls.
 */
package app.core;

import android.animation.Animator;
import android.graphics.Matrix;
import android.os.Build;
import android.widget.ImageView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ImageMatrixCompat {
    private static final String tag = ProviderHolder9.decode("", (short) (RandomSource3.nextInt() ^ 0xffffe49f));

    private ImageMatrixCompat() {
    }

    /**
     * Null until the lookup finds the method, and it stays null if the lookup fails.
     */
    public static Method setImageMatrixMethod;
    /**
     * Set after the first lookup whether or not it succeeded, so a failed lookup is not tried
     * again.
     */
    public static boolean reflectionChecked;

    public static Object dispatchCompat(int code, Object... objects) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                ImageView view = (ImageView) objects[0];
                Matrix matrix = (Matrix) objects[1];
                // Older platforms use the public setter.
                if (Build.VERSION.SDK_INT < 21) {
                    view.setImageMatrix(matrix);
                    return null;
                }
                if (!reflectionChecked) {
                    short nameSeed = (short) (RandomSeeds.nextSeed() ^ 0x4cc5);
                    int[] nameCodes = new int["".length()];
                    CodePointIterator nameIterator = new CodePointIterator("");
                    int nameCount = 0;
                    while (nameIterator.hasNext()) {
                        int codePoint = nameIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        nameCodes[nameCount] = codec.encode(Arith.add(nameSeed + nameCount, codec.decode(codePoint)));
                        nameCount++;
                    }
                    String s = new String(nameCodes, 0, nameCount);
                    try {
                        //noinspection JavaReflectionMemberAccess
                        setImageMatrixMethod = ImageView.class.getDeclaredMethod(s, Matrix.class);
                        setImageMatrixMethod.setAccessible(true);
                    } catch (NoSuchMethodException e) {
                        ComponentCategory.decode("", (short) ForwardingCollection.xor(RandomSource3.nextInt(), -22648), (short) (RandomSource3.nextInt() ^ 0xffffaeb1));
                        short messageSeed = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 15164);
                        short messageKey = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 21341);
                        int[] messageCodes = new int["".length()];
                        CodePointIterator messageIterator = new CodePointIterator("");
                        int messageCount = 0;
                        while (messageIterator.hasNext()) {
                            int codePoint = messageIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            messageCodes[messageCount] = codec.encode(Arith.add(MathOps.add(messageSeed, messageCount) + value, messageKey));
                            messageCount = MathOps.add(messageCount, 1);
                        }
                        new String(messageCodes, 0, messageCount);
                    }
                    reflectionChecked = true;
                }
                if (setImageMatrixMethod != null) {
                    try {
                        setImageMatrixMethod.invoke(view, matrix);
                        return null;
                    } catch (IllegalAccessException e) {
                        return null;
                    } catch (InvocationTargetException e) {
                        // An exception thrown inside the invoked method is rethrown as an
                        // unchecked RuntimeException that wraps its cause.
                        throw new RuntimeException(e.getCause());
                    }
                }
                return null;
            }
            case 4: {
                ImageView view = (ImageView) objects[0];
                Animator animator = (Animator) objects[1];
                if (Build.VERSION.SDK_INT < 21) {
                    // Below API 21 a ScaleTypeRestorer is added as a listener on the animator;
                    // newer platforms add nothing.
                    animator.addListener(new ScaleTypeRestorer(view));
                }
                return null;
            }
            case 5: {
                ImageView view = (ImageView) objects[0];
                if (Build.VERSION.SDK_INT < 21) {
                    ImageView.ScaleType scalePrevious = view.getScaleType();
                    // The scale type is stored in a view tag, along with the current image matrix
                    // when the type is already MATRIX, so both can be read back from the view
                    // later.
                    view.setTag(ResourceIds43.saveScaleType, scalePrevious);
                    if (scalePrevious == ImageView.ScaleType.MATRIX) {
                        view.setTag(ResourceIds43.saveImageMatrix, view.getImageMatrix());
                    } else {
                        // Other scale types are switched to MATRIX, since an image matrix is
                        // applied only in MATRIX mode.
                        view.setScaleType(ImageView.ScaleType.MATRIX);
                    }
                    view.setImageMatrix(MatrixHolder.IDENTITY_MATRIX);
                    return null;
                }
                return null;
            }
            default:
                return null;
        }
    }
}
