package app.core;

/**
 * What a decode may be told (the keys of the readers' hint maps). Several callers name the same
 * option under another name; those names stand below.
 */
public enum DecodeOptionKey {
    PURE_CODE,
    FORMATS,
    TRY_HARDER,
    CHARSET,
    ALLOWED_LENGTHS,
    POINT_LISTENER;

    public static final DecodeOptionKey ALLOWED_TYPES = FORMATS;
    public static final DecodeOptionKey HINT_A = TRY_HARDER;
    public static final DecodeOptionKey HINT_B = PURE_CODE;
    public static final DecodeOptionKey RESULT_POINT_CALLBACK = POINT_LISTENER;
    public static final DecodeOptionKey RESULT_POINT_LISTENER = POINT_LISTENER;
}
