/*
 * CameraPreview is a FrameLayout base for a camera preview with a viewfinder overlay, driven
 * through the opcode switch in dispatchCamera. Appearance settings start from resources and, in
 * the attribute constructor, from XML. Each setter case stores the value, forwards it to
 * previewView and then sends previewView a second, argument-free dispatch. Case 16 starts the
 * camera on a CameraLooper thread and case 17 releases it and quits the thread; the flash cases
 * edit Camera.Parameters only while a camera is held.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

public abstract class CameraPreview extends FrameLayout implements Camera.PreviewCallback {
   /**
    * Created lazily by case 16 and reused on later starts; case 17 quits it and clears it.
    */
   public CameraLooper cameraThread;
   /**
    * Null while no camera is open; the flash cases and the stop case check it before touching the
    * camera.
    */
   public CameraHolder cameraHolder;

   /**
    * Assigned by case 25. The setter cases dispatch to it without a null check, so they need it to
    * be set first.
    */
   public FinderView previewView;
   /**
    * Cached by case 2 once computed; none of the setters shown clear it.
    */
   public Rect clipRect;

   public boolean previewActive = true;
   public boolean autoExposure = true;
   public boolean autoFocus = true;
   public boolean flipped = false;
   public int rotation = 0;
   public boolean shutterSound = false;
   public float zoom = 1f;
   public int padding = 0;
   public float focusThreshold = 0.1f;
   public CameraController cameraController;
   /**
    * Stays null until case 10 records a request, and case 10 records it even when no camera is
    * open.
    */
   public Boolean torchEnabled;

   /**
    * Field initializers run after super(context) and before the constructor bodies, so the XML
    * values read in the attribute constructor override these resource defaults.
    */
   @ColorInt
   @KeepMarker4
   public int frameColor = this.getResources().getColor(ViewfinderColors.viewfinderLaser);
   @ColorInt
   @KeepMarker4
   public int focusColor = this.getResources().getColor(ViewfinderColors.viewfinderBorder);
   public int maskColor = this.getResources().getColor(ViewfinderColors.viewfinderMask);
   public int minWidth = this.getResources().getInteger(ViewfinderSettings.borderWidth);
   public int minHeight = this.getResources().getInteger(ViewfinderSettings.borderLength);

   /**
    * Reduces the opcode with the same seeded modulus used elsewhere. Reduced values with no case
    * return null.
    */
   private Object dispatchCamera(int opcode, Object... arguments) {
      int subOp = opcode % (0x4f9f5f50 ^ DispatchSeed.get());
      Object result = null;
      switch (subOp) {
         case 1: {
            boolean active = false;
            // active stays false when there is no holder or the static check on the camera fails.
            if (cameraHolder != null && (Boolean) ScanningFragment.dispatchStatic(345332, cameraHolder.camera)) {
               String currentMode = this.cameraHolder.camera.getParameters().getFlashMode();
               int seedSupport = RandomSeeds.nextSeed();
               short seedPrimary = (short) ((seedSupport | 0x6e5c) & (~seedSupport | ~28252));
               short seedSecondary = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 31145);
               active = currentMode.equals(TextCodecKt.decodeString("", seedPrimary, seedSecondary));
            }
            result = active;
            break;
         }
         // Case 2 maps the viewfinder rectangle from view coordinates to preview-frame
         // coordinates. The synchronized block makes sure only one caller computes and stores
         // clipRect.
         case 2: {
            int previewWidth = (Integer) arguments[0];
            int previewHeight = (Integer) arguments[1];
            synchronized (this) {
               if (clipRect == null) {
                  Rect viewBounds = (Rect) this.previewView.dispatch(261361);
                  int width = this.previewView.getWidth();
                  int height = this.previewView.getHeight();
                  // Returns null without caching when the view has no frame rectangle or has not
                  // been laid out yet, so a later call tries again.
                  if (viewBounds == null || width == 0 || height == 0) {
                     result = null;
                     break;
                  }

                  Rect scaled = new Rect(viewBounds);
                  // Map UI bounds to actual camera resolution.

                  if (previewWidth < width) {
                     scaled.left = scaled.left * previewWidth / width;
                     scaled.right = scaled.right * previewWidth / width;
                  }

                  if (previewHeight < height) {
                     scaled.top = scaled.top * previewHeight / height;
                     scaled.bottom = scaled.bottom * previewHeight / height;
                  }

                  clipRect = scaled;
               }

               result = clipRect;
            }
            break;
         }
         case 3:
            // The integer result counts quarter turns. For example, 270 gives 3 and 45 gives 0.
            result = ((Integer) cameraController.dispatch(337657)).intValue() / 90;
            break;
         case 4:
            // The threshold is only stored; unlike the other setters it is not forwarded to
            // previewView.
            focusThreshold = (Float) arguments[0];
            break;
         case 5: {
            float scale = (Float) arguments[0];
            // Cases 5 to 15 share one pattern: store the field, forward the value to previewView,
            // then send a second dispatch with no arguments.
            zoom = scale;
            previewView.dispatch(111195, scale);
            this.previewView.dispatch(140552);
            break;
         }
         case 6: {
            int color = (Integer) arguments[0];
            focusColor = color;
            previewView.dispatch(333695, color);
            this.previewView.dispatch(244151);
            break;
         }
         case 7: {
            int radius = (Integer) arguments[0];
            // The argument is stored in rotation, the same field the cornerRadius attribute fills.
            rotation = radius;
            previewView.dispatch(131407, radius);
            this.previewView.dispatch(167411);
            break;
         }
         case 8: {
            int length = (Integer) arguments[0];
            // The value goes to minHeight, the field that the borderLength resource and attribute
            // also fill.
            minHeight = length;
            previewView.dispatch(303637, length);
            this.previewView.dispatch(13931);
            break;
         }
         case 9: {
            int width = (Integer) arguments[0];
            minWidth = width;
            previewView.dispatch(137362, width);
            this.previewView.dispatch(109856);
            break;
         }
         case 10: {
            boolean on = (Boolean) arguments[0];
            // The request is recorded before the camera check, so it is kept even when no camera
            // is open.
            this.torchEnabled = on;
            if (cameraHolder != null && (Boolean) ScanningFragment.dispatchStatic(345332, cameraHolder.camera)) {
               Camera.Parameters parameters = this.cameraHolder.camera.getParameters();
               String mode;
               if (on) {
                  String currentMode = parameters.getFlashMode();
                  int seed = KeyState.key();
                  mode = StringDecoder6.decodeString("", (short) (~2759 & seed | ~seed & 0xac7));
                  if (currentMode.equals(mode)) {
                     // Returns early when the flash is already in the target mode, which skips
                     // setParameters.
                     return null;
                  }
               } else {
                  String currentMode = parameters.getFlashMode();
                  short seedSupport = (short) ForwardingCollection.xor(KeyState.key(), 16566);
                  short seedPrimary = (short) (KeyState.key() ^ 0x6b9f);
                  int[] codes = new int["".length()];
                  CharCursor cursor = new CharCursor("");
                  int index = 0;
                  while (cursor.hasNext()) {
                     int ch = cursor.nextChar();
                     CodePointCategory category = CodePointCategory.of(ch);
                     int value = category.byteLength(ch);
                     int sum = (seedSupport & index) + (seedSupport | index);
                     while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                     }
                     codes[index] = category.toCodePoint(sum - seedPrimary);
                     index = IntOps.plus(index, 1);
                  }
                  mode = new String(codes, 0, index);
                  if (currentMode.equals(mode)) {
                     return null;
                  }
               }

               parameters.setFlashMode(mode);
               // Camera.getParameters returns a copy, so the change takes effect only after it is
               // written back with setParameters.
               this.cameraHolder.camera.setParameters(parameters);
            }
            break;
         }
         case 11: {
            boolean flip = (Boolean) arguments[0];
            flipped = flip;
            previewView.dispatch(231519, flip);
            this.previewView.dispatch(366935);
            break;
         }
         case 12: {
            int color = (Integer) arguments[0];
            frameColor = color;
            previewView.dispatch(322532, color);
            this.previewView.dispatch(163574);
            break;
         }
         case 13: {
            boolean auto = (Boolean) arguments[0];
            autoExposure = auto;
            previewView.dispatch(42692, auto);
            this.previewView.dispatch(75323);
            break;
         }
         case 14: {
            int color = (Integer) arguments[0];
            maskColor = color;
            previewView.dispatch(244356, color);
            this.previewView.dispatch(251825);
            break;
         }
         case 15: {
            boolean enabled = (Boolean) arguments[0];
            shutterSound = enabled;
            previewView.dispatch(99635, enabled);
            this.previewView.dispatch(278684);
            break;
         }
         // Starts the camera on the background looper thread.
         case 16: {
            // The camera id is fetched before the thread is created or reused.
            int cameraId = (Integer) CameraCfSetup.findCameraOrCheckUnlock(99773);
            if (cameraThread == null) {
               cameraThread = new CameraLooper(this);
            }

            // Binding the Handler to the looper makes CameraStarter run on the camera thread
            // rather than on the caller's thread. Repeated starts post to the same looper.
            Handler handler = new Handler(cameraThread.getLooper());
            handler.post(new CameraStarter(cameraThread, cameraId));
            break;
         }
         case 17:
            if (cameraHolder != null) {
               // The controller is dispatched to before camera.release(). The holder is then
               // nulled so the guards in the other cases treat the camera as gone.
               this.cameraController.dispatch(237901);
               this.cameraController.dispatch(337661, null, null);
               cameraHolder.camera.release();
               this.cameraHolder = null;
            }

            if (cameraThread != null) {
               // The thread is quit only after the camera is released, and it is nulled so that
               // the next start creates a new one.
               cameraThread.quit();
               this.cameraThread = null;
            }
            break;
         case 18: {
            if (cameraHolder != null && (Boolean) ScanningFragment.dispatchStatic(345332, cameraHolder.camera)) {
               Camera.Parameters parameters = cameraHolder.camera.getParameters();
               String currentMode = parameters.getFlashMode();
               // Switches between two modes: if the flash is currently in the first one it picks
               // the second, and otherwise it sets the first.
               String mode = StringDecoder.decode("", (short) (RandomSeeds.nextSeed() ^ 0x1c7d));
               if (currentMode.equals(mode)) {
                  int seedPrimary = RandomSeeds.nextSeed();
                  mode = StringDecoder7.decodeString("", (short) ((seedPrimary | 0x3161) & (~seedPrimary | ~12641)));
               }

               parameters.setFlashMode(mode);
               this.cameraHolder.camera.setParameters(parameters);
            }
            break;
         }
         case 25: {
            Context context = this.getContext();
            // The new CornerFrameView receives the current values of the fields forwarded below
            // and then replaces previewView.
            CornerFrameView frameView = new CornerFrameView(context);
            frameView.dispatch(191726, focusColor);
            frameView.dispatch(107660, frameColor);
            frameView.dispatch(338141, autoExposure);
            frameView.dispatch(22252, minWidth);
            frameView.dispatch(104113, minHeight);
            frameView.dispatch(255867, maskColor);
            frameView.dispatch(108735, flipped);
            frameView.dispatch(50830, rotation);
            frameView.dispatch(107309, shutterSound);
            frameView.dispatch(193115, padding);
            previewView = frameView;
            break;
         }
         default:
            return null;
      }
      return result;
   }

   /**
    * Public entry point; it forwards the opcode and arguments unchanged.
    */
   public Object dispatch(int opcode, Object... arguments) {
      return dispatchCamera(opcode, arguments);
   }

   public CameraPreview(Context context) {
      super(context);
      // With no attributes, the resource defaults from the field initializers remain in place.
      this.dispatchCamera(268615);
   }

   public CameraPreview(Context context, AttributeSet attrs) {
      super(context, attrs);
      // The typed array is recycled in finally even if a read throws.
      TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, FinderStyleable.attrIds, 0, 0);

      try {
         // autoFocus defaults to the literal true; every other read falls back to the field's
         // current value.
         autoFocus = typedArray.getBoolean(FinderStyleable.shouldScaleToFillIndex, true);
         autoExposure = typedArray.getBoolean(FinderStyleable.laserEnabledIndex, this.autoExposure);
         frameColor = typedArray.getColor(FinderStyleable.laserColorIndex, this.frameColor);
         focusColor = typedArray.getColor(FinderStyleable.borderColorIndex, this.focusColor);
         maskColor = typedArray.getColor(FinderStyleable.maskColorIndex, this.maskColor);
         minWidth = typedArray.getDimensionPixelSize(FinderStyleable.borderWidthIndex, this.minWidth);
         minHeight = typedArray.getDimensionPixelSize(FinderStyleable.borderLengthIndex, this.minHeight);
         flipped = typedArray.getBoolean(FinderStyleable.roundedCornerIndex, flipped);
         rotation = typedArray.getDimensionPixelSize(FinderStyleable.cornerRadiusIndex, rotation);
         shutterSound = typedArray.getBoolean(FinderStyleable.squaredFinderIndex, shutterSound);
         zoom = typedArray.getFloat(FinderStyleable.borderAlphaIndex, zoom);
         padding = typedArray.getDimensionPixelSize(FinderStyleable.finderOffsetIndex, padding);
      } finally {
         typedArray.recycle();
      }

      // Runs after the attributes are read, so this dispatch sees the XML values.
      this.dispatchCamera(268615);
   }
}
