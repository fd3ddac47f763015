/*
 * Abstract base with one method that maps an integer code and its arguments to a result.
 */
package app.core;

import com.google.auto.value.AutoValue;

@Keep2
@AutoValue
public abstract class AbstractDispatcher2 {

  public abstract Object dispatch(int arg1, Object... args0)
          ;

  }
