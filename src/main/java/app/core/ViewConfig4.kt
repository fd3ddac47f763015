/*
 * Descriptor3 built from a ConfigManager9's spacing, primary color and color values, plus the
 * resolved style, with defaults for the remaining slots. Only whether colorLayers is non-null
 * reaches the parent, not the object itself.
 */
package app.core

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

class ViewConfig4(
    @Keep @NotNull styleResId: StyleResolver,
    @Keep @NotNull configManager: ConfigManager9,
    @Keep @Nullable colorLayers: ConfigManager9?,
    @Keep @NotNull style: Icon8
) : Descriptor3(
    styleResId,
    ConfigSeven.DEFAULT,
    configManager.characterSpacingFraction(),
    configManager.currentPrimaryColor(),
    colorLayers != null,
    style.resolve(),
    configManager.colorValues(),
    null,
    ConfigSix.DEFAULT,
    false,
    null
) {

    companion object {
        fun isEmptyChars(cs: CharArray): Boolean {
            return cs.isEmpty()
        }
    }
}
