/*
 * An abstract base that declares a single selector-based dispatch method.
 */
package app.core;

import com.google.auto.value.AutoValue;

@Keep2
public abstract class StyleBase {

  public abstract Object dispatch(int selector, Object... args);
}
