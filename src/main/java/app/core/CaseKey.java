/*
 * Decides whether a string matches the name and tags held in a ProtoSettings, through a static
 * code-keyed entry point. After a non-null check on the settings, a chain of settings flags gates
 * the work. The name and tags are then upper-cased in the English locale when the enabled flag is
 * false. ConfigRunner.matchString makes the final Boolean decision with the logger, and any failed
 * gate yields null.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@Keep2
public final class CaseKey {

    public final int major;
    public final int minor;
    public CaseKey( int major, int minor){
        this.major = major;
        this.minor = minor;
    }

    public static Object applyLocaleCase(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
                case 2:
                    String str = (String) args[0];
                    ProtoSettings protoSettings = (ProtoSettings) args[1];
                    AppLogger logger = (AppLogger) args[2];

                    // Checks the settings through AttrIds12 before any settings call is made.
                    Object checked = AttrIds12.requireNonNull(38372, protoSettings);

                    Object result = null;
                    // Proceeds only with a non-null input, the first flag set, and a mode other
                    // than OFF. It then needs a nonzero count when the second mode is COUNTED, or
                    // a further flag otherwise.
                    if (str != null
                            && ((Boolean) protoSettings.invoke(226384)).booleanValue()
                            && ((Mode) protoSettings.invoke(49883)) != Mode.OFF
                            && (((Mode) protoSettings.invoke(46046)) == Mode.COUNTED ?
                                ((((Integer) protoSettings.invoke(260924)).intValue() != 0)) :
                                ((Boolean) protoSettings.invoke(353007)).booleanValue())) {
                            Mode mode = (Mode) protoSettings.invoke(118949);
                            boolean enabled = protoSettings.enabled;

                            // Upper-cases with Locale.ENGLISH so the result does not vary with the
                            // device locale, but only when the enabled flag is false and the mode
                            // is neither EXACT nor COUNTED.
                            String name = (
                                            !enabled &&
                                            (mode != Mode.EXACT) && (mode != Mode.COUNTED) ?
                                            protoSettings.name.toUpperCase(Locale.ENGLISH) :
                                            protoSettings.name
                                        );

                            List tags;
                            // A zero count means no tags are passed. Otherwise, when the enabled
                            // flag is false, the tags are copied to an unmodifiable upper-cased
                            // list.
                            if (((Integer) protoSettings.invoke(157325)).intValue() == 0) {
                                tags = null;
                            } else {
                                tags = protoSettings.tags;
                                if (!enabled) {
                                    List upperTags = new ArrayList<>(tags.size());
                                    for (String tag : (List<String>) tags) {
                                        upperTags.add(tag.toUpperCase(Locale.ENGLISH));
                                    }
                                    tags = Collections.unmodifiableList(upperTags);
                                }
                            }
                            // In EXACT mode the name goes to the matcher as its prior-result
                            // argument; the matcher's Boolean then replaces result.
                            if (mode == Mode.EXACT) {
                                result = name;
                            }

                            result = (Boolean) ConfigRunner.matchString(168830, str, mode, enabled, name, tags, result, logger);
                    }
                    return result;
                default:
                    break;
            }
        return null;
    }
}
