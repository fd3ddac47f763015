/*
 * Camera preview view that looks for codes in preview frames. Each frame reaches onPreviewFrame,
 * which forwards it to the selector dispatcher. The frame case may swap the reported size and turn
 * the luminance bytes by quarter turns, then crops them into a frame source, binarizes it and asks
 * the HandlerChain reader to decode, retrying once with a second source derived from the first. A
 * hit is posted to the main looper, and a miss re-arms a one-shot preview callback for the next
 * frame.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

@KeepMarker4
public class CameraPreviewView extends CameraPreview {
    /**
     * Default allowed formats, seventeen entries filled in the static block, used whenever
     * decodeFormats is null.
     */
    @KeepMarker4
    public static final List<CodeType> formats;
    private static final String tag;

    /**
     * Stays null until the reader-building case runs; the frame case calls it directly, so it must
     * exist before frames arrive.
     */
    public HandlerChain reader;
    /**
     * When null, incoming frames are dropped and the preview callback is not re-armed.
     */
    public DecodeCallback callback;
    @KeepMarker4
    public List<CodeType> decodeFormats;

    public CameraPreviewView(Context context) {
        super(context);
        // Issues the same initialization selector as the other constructor once the superclass is
        // set up.
        dispatchCamera(130487);
    }

    public CameraPreviewView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        dispatchCamera(130487);
    }

    /**
     * Every public entry funnels here; the selector is reduced modulo a value derived from
     * KeyState.key(), and unmatched remainders go to the superclass.
     */
    private java.lang.Object dispatchCamera(int p0, java.lang.Object... args) {
        int i1 = p0 % (0x4f9f5f50 ^ KeyState.key());
        switch (i1) {
            case 19: {
                byte[] bArr = (byte[]) args[0];
                int intValue = ((Integer) args[1]).intValue();
                int intValue2 = ((Integer) args[2]).intValue();
                // Asks the dispatcher for a cropping rectangle for this frame size; without one
                // there is nothing to decode.
                Rect rect = (Rect) dispatch(349169, intValue, intValue2);
                if (rect == null) {
                    return null;
                }
                try {
                    // Wraps the bytes with the rectangle's offset and size; any exception while
                    // wrapping yields null instead of propagating.
                    return new PlanarFrameSource(bArr, intValue, intValue2, rect.left, rect.top, rect.width(), rect.height(), false);
                } catch (Exception e9) {
                    return null;
                }
            }
            case 20: {
                callback = (DecodeCallback) args[0];
                CameraHandle cameraController = this.cameraController;
                if (cameraController != null) {
                    // The controller is notified only if one is attached, while the callback is
                    // stored either way.
                    cameraController.dispatch(3843);
                }
                return null;
            }
            case 21:
                decodeFormats = (List) args[0];
                // Reissues the constructors' initialization selector after the new list is stored.
                dispatchCamera(130487);
                return null;
            case 22:
                callback = (DecodeCallback) args[0];
                return null;
            case 29: {
                // The options carry only the allowed types, which are decodeFormats or the default
                // list when that is null. A fresh HandlerChain replaces any previous reader.
                EnumMap enumMap = new EnumMap(DecodeOptionKey.class);
                DecodeOptionKey key = DecodeOptionKey.ALLOWED_TYPES;
                List<CodeType> list = this.decodeFormats;
                if (list == null) {
                    list = formats;
                }
                enumMap.put(key, list);
                reader = new HandlerChain();
                reader.dispatch(26861, enumMap);
                return null;
            }
            case 2824: {
                byte[] bArr2 = (byte[]) args[0];
                Camera camera = (Camera) args[1];
                // Without a callback the frame is ignored and setOneShotPreviewCallback is not
                // called again.
                if (this.callback == null) {
                    return null;
                }
                try {
                    Camera.Size previewSize = camera.getParameters().getPreviewSize();
                    int width = previewSize.width;
                    int height = previewSize.height;
                    // Size and byte adjustments happen only when the orientation helper reports 1.
                    if (((Integer) ScreenHelper.orientation(379865, getContext())).intValue() == 1) {
                        int intValue3 = ((Integer) dispatch(161157)).intValue();
                        // Values 1 and 3 swap width and height, so the crop uses the turned
                        // frame's size.
                        if (intValue3 == 1 || intValue3 == 3) {
                            int swap = width;
                            width = height;
                            height = swap;
                        }
                        Camera.Size previewSize2 = camera.getParameters().getPreviewSize();
                        int frameWidth = previewSize2.width;
                        int frameHeight = previewSize2.height;
                        int intValue4 = ((Integer) dispatch(57558)).intValue();
                        // Only values 1 and 3 turn the bytes, giving one or three quarter turns;
                        // any other value leaves the frame as it is.
                        if (intValue4 == 1 || intValue4 == 3) {
                            // turn the frame a quarter turn for each step
                            for (int i6 = 0; i6 < intValue4; i6 = IntOps.plus(i6, 1)) {
                                byte[] bArr3 = new byte[bArr2.length];
                                for (int i7 = 0; i7 < frameHeight; i7++) {
                                    for (int i8 = 0; i8 < frameWidth; i8++) {
                                        // Pixel (row i7, column i8) moves to row i8, column
                                        // frameHeight-1-i7 of an image frameHeight wide. With
                                        // width 3 and height 2, index 0 goes to 1 and index 5 goes
                                        // to 2*2+2-1-1 = 4. The source index (rowStart &
                                        // i8)+(rowStart | i8) equals rowStart+i8.
                                        int target = MathOps.add(i8 * frameHeight, frameHeight);
                                        int rowStart = i7 * frameWidth;
                                        bArr3[target - i7 - 1] = bArr2[(rowStart & i8) + (rowStart | i8)];
                                    }
                                }
                                bArr2 = bArr3;
                                int swap = frameWidth;
                                frameWidth = frameHeight;
                                frameHeight = swap;
                            }
                        }
                    }
                    DecodeResult result = null;
                    // A null source skips decoding and leads straight to re-arming the preview
                    // callback.
                    FrameSource frameSource = (PlanarFrameSource) dispatch(118966, bArr2, width, height);
                    if (frameSource != null) {
                        HandleWrapper binaryBitmap = new HandleWrapper(new FrameBinarizer(frameSource));
                        try {
                            // lets the checked exception be caught below
                            if (false) {
                                throw (ScanException) null;
                            }
                            // Decode failures and the listed runtime exceptions are swallowed,
                            // which leaves result null so the retry runs.
                            result = (DecodeResult) reader.dispatch(157318, binaryBitmap);
                        } catch (ScanException | NullPointerException | ArrayIndexOutOfBoundsException e) {
                        } finally {
                            // Reset runs after every attempt, hit or miss, so the reader starts
                            // clean for the retry and for the next frame.
                            reader.reset();
                        }
                        if (result == null) {
                            // The retry uses a source derived from the first one by the frame
                            // source's own dispatcher.
                            FrameSource retrySource = (FrameSource) frameSource.dispatch(379867);
                            HandleWrapper retryBitmap = new HandleWrapper(new FrameBinarizer(retrySource));
                            try {
                                // lets the checked exception be caught below
                                if (false) {
                                    throw (SecondaryScanException) null;
                                }
                                result = (DecodeResult) reader.dispatch(69067, retryBitmap);
                            } catch (SecondaryScanException e) {
                            } finally {
                                reader.reset();
                            }
                        }
                    }
                    if (result != null) {
                        // A hit goes to ResultDelivery on the main thread, and no further preview
                        // callback is requested.
                        new Handler(Looper.getMainLooper()).post(new ResultDelivery(this, result));
                    } else {
                        // A miss requests exactly one more frame, which comes back through
                        // onPreviewFrame.
                        camera.setOneShotPreviewCallback(this);
                    }
                } catch (RuntimeException e3) {
                    // A runtime failure anywhere in the frame case ends it without re-arming, and
                    // the message string built here is discarded.
                    e3.toString();
                    short s1 = (short) SeedCombiner.combine(SeedSource.seed(), 10027);
                    short s2 = (short) SeedCombiner.combine(SeedSource.seed(), 6150);
                    int[] is = new int["".length()];
                    CodePointReader decoder = new CodePointReader("");
                    int i2 = 0;
                    while (decoder.hasNext()) {
                        int i3 = decoder.next();
                        CharCodec codec = CharCodec.forChar(i3);
                        is[i2] = codec.toChar(codec.toValue(i3) - MathOps.add(s1, i2) - s2);
                        i2 = IntOps.plus(i2, 1);
                    }
                    new String(is, 0, i2);
                }
                return null;
            }
            default:
                return super.dispatch(i1, args);
        }
    }

    @Override
    public java.lang.Object dispatch(int p0, java.lang.Object... args) {
        return dispatchCamera(p0, args);
    }

    @Override
    public void onPreviewFrame(byte[] bArr, Camera camera) {
        dispatchCamera(60379, bArr, camera);
    }

    static {
        // Builds the tag from a code-point sequence, shifting each value by a key-derived constant
        // plus its position.
        short s = (short) (KeySeed.value() ^ 0x2ed1);
        int[] is = new int["".length()];
        CodePointReader decoder = new CodePointReader("");
        int i = 0;
        while (decoder.hasNext()) {
            int i1 = decoder.next();
            CharCodec codec = CharCodec.forChar(i1);
            is[i] = codec.toChar(IntOps.plus((s & i) + (s | i), codec.toValue(i1)));
            i = IntOps.plus(i, 1);
        }
        tag = new String(is, 0, i);
        formats = new ArrayList();
        formats.add(CodeType.FIRST);
        formats.add(CodeType.SECOND);
        formats.add(CodeType.THIRD);
        formats.add(CodeType.FOURTH);
        formats.add(CodeType.FIFTH);
        formats.add(CodeType.SIXTH);
        formats.add(CodeType.SEVENTH);
        formats.add(CodeType.EIGHTH);
        formats.add(CodeType.NINTH);
        formats.add(CodeType.TENTH);
        formats.add(CodeType.ELEVENTH);
        formats.add(CodeType.TWELFTH);
        formats.add(CodeType.THIRTEENTH);
        formats.add(CodeType.FOURTEENTH);
        formats.add(CodeType.FIFTEENTH);
        formats.add(CodeType.SIXTEENTH);
        formats.add(CodeType.SEVENTEENTH);
    }
}
