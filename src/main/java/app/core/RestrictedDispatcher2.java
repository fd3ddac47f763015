package app.core;

import androidx.annotation.RestrictTo;

/**
 * Subclasses handle every operation through one integer code and untyped arguments.
 */
@Keep2
public abstract class RestrictedDispatcher2 {

  public abstract Object dispatch(int arg1, Object... args0)
          ;

}
