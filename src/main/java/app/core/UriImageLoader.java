/*
 * Singleton that loads images into ImageViews or listeners from resource ids or Uris. The
 * convenience cases wrap their arguments in an ImageTarget or ImageLoadTarget, set an optional
 * placeholder resource, and re-enter submit with one fixed code. The request branch passes a
 * message to ThreadChecks.failOffMainThread and then runs a BitmapLoadTask. The instance keeps an
 * application context, a main-thread handler, a four-thread pool, a drawable cache, and maps of
 * pending receivers and timestamps.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images for {@link ImageView}s and listeners from resource ids and {@link android.net.Uri}s.
 */


@KeepMarker4
 public final class UriImageLoader {

  /**
   * An optional {@link BitmapCache}; the constructor leaves it unset.
   */
  public final BitmapCache stats;

  /**
   * A {@link DrawableLruCache} for this class.
   */
  public final DrawableLruCache cache;

  /**
   * Receivers keyed by image request.
   */
  @KeepMarker4
  public final Map<ImageLoadRequest, FileResultReceiver> targetRequests;

  /**
   * Receivers keyed by uri.
   */
  @KeepMarker4
  public final Map<Uri, FileResultReceiver> uriRequests;

  /**
   * Times keyed by uri.
   */
  @KeepMarker4
  public final Map<Uri, Long> uriTimestamps;

  /**
   * The application context.
   */
  public final Context context;

  /**
   * A handler on the main thread.
   */


  public final Handler handler;

  /**
   * The pool for background operations.
   */
  public final ExecutorService executor;

  public static final Object lock = new Object();

  /**
   * Static, so one set is shared across the process rather than per loader.
   */
  @KeepMarker4
  public static HashSet<Uri> uriSet = new HashSet<Uri>();

  /**
   * The singleton instance.
   */
  public static UriImageLoader instance;

  private UriImageLoader(Context context, boolean unused) {
    // The application context is kept instead of the caller's, so a loader held in a static field
    // does not retain an Activity.
    this.context = context.getApplicationContext();
    this.handler = new DispatchHandler2(Looper.getMainLooper());
    // At most four background tasks run at once; further tasks queue.
    this.executor = Executors.newFixedThreadPool(4);
    // The constructor is private and always leaves stats null, so the static cache lookup returns
    // null for every loader.
    this.stats = null;
    this.cache = new DrawableLruCache();
    this.targetRequests = new HashMap<ImageLoadRequest, FileResultReceiver>();
    this.uriRequests = new HashMap<Uri, FileResultReceiver>();
    this.uriTimestamps = new HashMap<Uri, Long>();
  }

  private Object submit(int systemCode, Object... args) {
    Object go = null;
    int key = 0x4f9f5f50 ^ KeyState.key();
    ImageLoadRequest request;
    ImageView imageView;
    ImageLoadListener imageListener;
    Uri uri;
    int resId;
    switch (systemCode % key) {
      case 1:
        imageView = (ImageView) args[0];
        resId = (Integer) args[1];
        // Each convenience case funnels into the same request branch, so loading logic lives in
        // one place.
        submit(211045, new ImageTarget(imageView, resId));
        break;
      case 2:
        imageView = (ImageView) args[0];
        uri = (Uri) args[1];
        submit(211045, new ImageTarget(imageView, uri));
        break;
      case 3:
        imageView = (ImageView) args[0];
        uri = (Uri) args[1];
        resId = (Integer) args[2];
        request = new ImageTarget(imageView, uri);
        // The placeholder is set on the request before submission, so the load task can see it.
        request.placeholderResId = resId;
        submit(211045, request);
        break;
      case 4:
        imageListener = (ImageLoadListener) args[0];
        uri = (Uri) args[1];
        submit(211045, new ImageLoadTarget(imageListener, uri));
        break;
      case 5:
        imageListener = (ImageLoadListener) args[0];
        uri = (Uri) args[1];
        resId = (Integer) args[2];
        request = new ImageLoadTarget(imageListener, uri);
        request.placeholderResId = resId;
        submit(211045, request);
        break;
      case 10:
          request = (ImageLoadRequest) args[0];
          ThreadChecks.failOffMainThread(
                  176504,
                  MessageDecoder.decode(
                          "",
                          (short)
                                  BitMix.xor(
                                          KeyState.key(),
                                          32569)));

          // run() is called directly, so the task runs on the calling thread rather than on
          // executor.
          new BitmapLoadTask(this, request).run();
          break;
    }
    return go;
  }

  public static Object staticDispatch(int systemCode,Object ...args){
    Object go=null;
    int key=0x4f9f5f50^KeyState.key();
    Context context;
    switch (systemCode%key){
      case 8:
        UriImageLoader loader= (UriImageLoader)args[0];
        UriKey key1= (UriKey)args[1];
        // A null stats cache yields null instead of a lookup.
        return  (loader.stats == null) ?null:(Bitmap)loader.stats.dispatch(61398,key1);
      case 9:
        context=(Context) args[0];
        // The first context creates the loader; later calls return that instance and ignore their
        // context argument.
        if (instance == null) {
          instance = new UriImageLoader(context,false);
        }
        return  instance;
    }
    return go;
  }

  public Object dispatch(int systemCode,Object ...args){
    return submit(systemCode,args);
  }

}
