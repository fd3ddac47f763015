/*
 * Declares one styleable attribute index constant, whose value is zero.
 */
package app.core;

import androidx.annotation.StyleableRes;

@Keep2
public interface StyleableIndex2 {
    @StyleableRes
    @Keep2
    int styleIndex = 0;
}
