/*
 * AutoValue base type whose only member is an opcode dispatch method.
 */
package app.core;

import com.google.auto.value.AutoValue;

@Preserved
@AutoValue
public abstract class DispatchValue8 {
  public abstract Object dispatch(int opcode, Object... __o__);
}
