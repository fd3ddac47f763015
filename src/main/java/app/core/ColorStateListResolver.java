package app.core;

/** Looks up the tint colour list for a drawable resource (code 230223: context, resource id). */
public interface ColorStateListResolver {
    Object dispatch(int code, Object... args);
}
