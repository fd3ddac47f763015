/*
 * Abstract AutoValue-annotated class that declares one entry point, which takes an integer key and
 * variable arguments.
 */
package app.core;

import com.google.auto.value.AutoValue;

@Retained
@AutoValue
public abstract class Dispatcher38 {
    public abstract Object invoke(int opj, Object... par);
}
