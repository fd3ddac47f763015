package app.core;

import com.google.auto.value.AutoValue;

@Keep
@AutoValue.rk
public abstract class ValueBase3 {

    public abstract Object dispatch(int i, Object... args);
    
}
