package app.core;

import android.content.Context;

/** Holds a {@link Context}. */
@Keep2
public final class ContextHolder4 {

  /** The held {@link Context}. */
  public final Context context;

  public ServiceConfig callback;

  public boolean connected;

  private ContextHolder4(Context context) {
    this.context = context;
  }

  public ContextHolder4(Context context, AccessMarker token) {
    this(context);
  }
}
