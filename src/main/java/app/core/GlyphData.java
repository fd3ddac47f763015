package app.core;

import androidx.annotation.RestrictTo;

@Keep2
public class GlyphData {
    @Keep2
    public char character;
    @Keep2
    public float[] points;

    public GlyphData(char character, float[] points) {
        this.character = character;
        this.points = points;
    }

    public GlyphData(GlyphData other) {
        this.character = other.character;
        float[] src = other.points;
        int length = src.length;
        // The range 0 to length covers the whole source array. A null points array in other throws
        // at src.length.
        this.points = (float[])FloatArrays.dispatch(234062, src, 0, length);
    }
}
