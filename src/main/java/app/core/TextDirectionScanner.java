/*
 * Estimates the text direction at the start or end of a character sequence by stepping through it
 * one code point at a time. Each step reads the Unicode bidirectional class and tracks embedding
 * and override nesting. Every stepping case mutates the shared cursor pos and the last-read char
 * current, so the start and end scans reset pos before they begin. In HTML mode the steppers skip
 * whole tags and entities, reporting each as one class. Results are -1 for left-to-right, 1 for
 * right-to-left and 0 for unknown.
 */
package app.core;

@KeepMarker4
public class TextDirectionScanner {

    /**
     * Equals 0x700, the same cut-off that directionalityOf uses: chars below it are looked up in
     * the table, and all others call Character.getDirectionality.
     */
    private static final int TABLE_SIZE = 1792;

    public static final byte[] DIRECTIONALITY_TABLE = new byte[TABLE_SIZE];

    public final CharSequence text;

    /**
     * When true, the steppers treat markup tags and '&...;' entities as single units.
     */
    public final boolean htmlMode;

    /**
     * Cursor shared by all scan cases. A backward step reads the char just before it, and a
     * forward step reads the char at it.
     */
    public int pos;

    public final int length;

    /**
     * The last char a step read; the tag-skipping cases compare it against the opening quote to
     * find the matching one.
     */
    public char current;

    static {
        // Filled once at class load, with one entry for each char value from 0 to 1791.
        for (int i = 0; i < TABLE_SIZE; i = IntMath2.add(i, 1)) {
            DIRECTIONALITY_TABLE[i] = Character.getDirectionality(i);
        }
    }

    public TextDirectionScanner(CharSequence sequence, boolean z) {
        this.text = sequence;
        this.htmlMode = z;
        // length is captured once, so the sequence must not change length while it is scanned.
        this.length = sequence.length();
    }

    public static Object directionalityOf(int param, Object... args) {
        switch (param % (0x4f9f5f50 ^ DispatchSeed.value())) {
            case 7:
                char charValue = (Character) args[0];
                // Returns a boxed Byte that callers cast back. The value is one of the
                // Character.DIRECTIONALITY_* constants, or -1 for undefined.
                return charValue < '\u0700' ? DIRECTIONALITY_TABLE[charValue] : Character.getDirectionality(charValue);
            default:
                return null;
        }
    }

    private Object scan(int i, Object... objArr) {
        Number number;
        switch (i % (0x4f9f5f50 ^ DispatchSeed.value())) {
            case 1: {
                // Step one character (or surrogate pair) backwards.
                byte directionality;
                // A low surrogate means the previous code point may be a pair. codePointBefore
                // then reads both halves and pos moves back by two; an unpaired low surrogate
                // moves pos back by one.
                if (Character.isLowSurrogate(this.current = this.text.charAt(this.pos - 1))) {
                    int codePointBefore = Character.codePointBefore(this.text, this.pos);
                    this.pos -= Character.charCount(codePointBefore);
                    directionality = Character.getDirectionality(codePointBefore);
                } else {
                    this.pos--;
                    directionality = (Byte) directionalityOf(211042, this.current);
                    // In HTML mode, '>' and ';' close a tag or entity, so another scan case walks
                    // back over the whole construct and its class replaces the class of the single
                    // char.
                    if (this.htmlMode) {
                        char current = this.current;
                        if (current == '>') {
                            directionality = (Byte) scan(69075);
                        } else if (current == ';') {
                            directionality = (Byte) scan(230228);
                        }
                    }
                }
                number = directionality;
                break;
            }
            case 2: {
                // Step one character (or surrogate pair) forwards.
                byte directionality;
                // A high surrogate followed by its low half advances pos by two and uses the
                // supplementary code point's class.
                if (Character.isHighSurrogate(this.current = this.text.charAt(this.pos))) {
                    int codePointAt = Character.codePointAt(this.text, this.pos);
                    this.pos += Character.charCount(codePointAt);
                    directionality = Character.getDirectionality(codePointAt);
                } else {
                    this.pos = CacheLoadTask.add(this.pos, 1);
                    directionality = (Byte) directionalityOf(211042, this.current);
                    if (this.htmlMode) {
                        char current = this.current;
                        if (current == '<') {
                            directionality = (Byte) scan(76750);
                        } else if (current == '&') {
                            // An entity is consumed up to and including the next ';', or to the
                            // end of the text if there is none, and is reported as whitespace (12)
                            // whatever its content. For example, '&amp;' advances pos by five and
                            // yields 12.
                            while (true) {
                                int position = this.pos;
                                if (position < this.length) {
                                    CharSequence sequence = this.text;
                                    this.pos = position + 1;
                                    if ((this.current = sequence.charAt(position)) != ';') {
                                        continue;
                                    }
                                }
                                directionality = 12;
                                break;
                            }
                        }
                    }
                }
                number = directionality;
                break;
            }
            case 3: {
                // Direction at the start of the text.
                this.pos = 0;
                // result stays -1 when the first strong char at the outer level is L (class 0).
                int result = -1;
                // firstNonEmptyLevel records the embedding level at the first content char met
                // inside an embedding. A non-zero value ends the forward pass; content at level 0
                // that is not strong is passed over.
                int firstNonEmptyLevel = 0;
                int levelDirection = 0;
                int embeddingLevel = 0;
                scanLoop:
                while (true) {
                    if (this.pos < this.length && firstNonEmptyLevel == 0) {
                        byte direction = (Byte) dispatch(157319);
                        // At level 0, L or R/AL (classes 1 and 2) decides the answer at once.
                        // Inside an embedding, a strong char only records the level.
                        if (direction != 0) {
                            if (direction != 1 && direction != 2) {
                                // Boundary neutrals (9) are skipped without touching the levels.
                                if (direction == 9) {
                                    continue;
                                }
                                switch (direction) {
                                    // LRE/LRO (14, 15) and RLE/RLO (16, 17) push a level and
                                    // remember its direction, -1 or 1. PDF (18) pops a level and
                                    // clears the remembered direction.
                                    case 14:
                                    case 15:
                                        embeddingLevel++;
                                        levelDirection = -1;
                                        continue;
                                    case 16:
                                    case 17:
                                        embeddingLevel++;
                                        levelDirection = 1;
                                        continue;
                                    case 18:
                                        embeddingLevel--;
                                        levelDirection = 0;
                                        continue;
                                    default:
                                        break;
                                }
                            } else if (embeddingLevel == 0) {
                                result = 1;
                                break;
                            }
                        } else if (embeddingLevel == 0) {
                            break;
                        }
                        firstNonEmptyLevel = embeddingLevel;
                        continue;
                    }
                    // The end was reached with no strong char at level 0 and no content inside an
                    // embedding, so the direction is unknown.
                    if (firstNonEmptyLevel == 0) {
                        result = 0;
                    } else if (levelDirection != 0) {
                        result = levelDirection;
                    } else {
                        // A PDF closed the last embedding, so the scan walks back and matches
                        // openers against firstNonEmptyLevel to find the embedding that encloses
                        // the first content char. For LRE RLE PDF x, the walk raises the level to
                        // 2 at the PDF, drops past RLE to 1, and stops at LRE with -1.
                        while (this.pos > 0) {
                            switch ((Byte) dispatch(364516)) {
                                case 14:
                                case 15:
                                    if (firstNonEmptyLevel == embeddingLevel) {
                                        break scanLoop;
                                    }
                                    break;
                                case 16:
                                case 17:
                                    if (firstNonEmptyLevel == embeddingLevel) {
                                        result = 1;
                                        break scanLoop;
                                    }
                                    break;
                                case 18:
                                    embeddingLevel++;
                                    continue;
                                default:
                                    continue;
                            }
                            embeddingLevel = IntMath2.add(embeddingLevel, -1);
                        }
                        // Reaching the start without a matching opener leaves the direction
                        // unknown.
                        result = 0;
                    }
                    break;
                }
                number = result;
                break;
            }
            case 4: {
                // Direction at the end of the text.
                this.pos = this.length;
                // Scanning runs backwards from the end, so a PDF is met before its opener.
                int embeddingLevel = 0;
                levelLoop:
                while (true) {
                    // Reset each time levelLoop restarts. A restart happens when a content char
                    // that is not strong is met while the value is still 0, so afterwards it marks
                    // the level of the last content char.
                    int lastNonEmptyLevel = embeddingLevel;
                    while (true) {
                        int result;
                        if (this.pos > 0) {
                            byte direction = (Byte) dispatch(34534);
                            // At level 0, L returns -1 and R/AL returns 1 immediately. For "abc
                            // 12", the '2', '1' and space are passed over and 'c' gives -1.
                            if (direction != 0) {
                                result = 1;
                                if (direction != 1 && direction != 2) {
                                    if (direction == 9) {
                                        continue;
                                    }
                                    switch (direction) {
                                        case 14:
                                        case 15:
                                            // An opener at the recorded level encloses the last
                                            // content char, so its direction is the answer. Any
                                            // other opener closes a level, because the scan runs
                                            // backwards.
                                            if (lastNonEmptyLevel == embeddingLevel) {
                                                result = -1;
                                                break;
                                            }
                                            embeddingLevel--;
                                            continue;
                                        case 16:
                                        case 17:
                                            if (lastNonEmptyLevel == embeddingLevel) {
                                                break;
                                            }
                                            embeddingLevel--;
                                            continue;
                                        // A PDF raises the level, because its opener is still
                                        // ahead in the backward scan.
                                        case 18:
                                            embeddingLevel++;
                                            continue;
                                        default:
                                            if (lastNonEmptyLevel == 0) {
                                                continue levelLoop;
                                            }
                                            continue;
                                    }
                                } else if (embeddingLevel != 0) {
                                    if (lastNonEmptyLevel == 0) {
                                        break;
                                    }
                                    continue;
                                }
                            } else {
                                if (embeddingLevel != 0) {
                                    if (lastNonEmptyLevel == 0) {
                                        break;
                                    }
                                    continue;
                                }
                                result = -1;
                            }
                        } else {
                            // Reaching the start of the text without a decision gives 0.
                            result = 0;
                        }
                        number = result;
                        return number;
                    }
                }
            }
            // Walks back from a ';' looking for '&'. If found, the entity is reported as
            // whitespace (12) with pos left at the '&'. If another ';' or the start comes first,
            // pos and current are restored and the lone ';' is reported as other neutral (13).
            case 8: {
                // Skip an HTML entity backwards.
                int savedPos = this.pos;
                int result;
                while (true) {
                    int position = this.pos;
                    if (position > 0) {
                        char charAt = this.text.charAt(this.pos = CacheLoadTask.add(position, -1));
                        this.current = charAt;
                        if (charAt == '&') {
                            result = 12;
                            break;
                        }
                        if (charAt != ';') {
                            continue;
                        }
                    }
                    this.pos = savedPos;
                    this.current = ';';
                    result = 13;
                    break;
                }
                number = (byte) result;
                break;
            }
            // Walks back from a '>' to its '<', skipping quoted runs so that a '<' inside an
            // attribute value does not end the tag. On success pos rests at the '<' and 12 is
            // returned; otherwise pos is restored, current is reset to '>' and 13 is returned.
            case 9: {
                // Skip an HTML tag backwards.
                int savedPos = this.pos;
                int result;
                while (true) {
                    int position = this.pos;
                    if (position > 0) {
                        char charAt = this.text.charAt(this.pos = position - 1);
                        this.current = charAt;
                        if (charAt == '<') {
                            result = 12;
                            break;
                        }
                        if (charAt != '>') {
                            if (charAt != '"' && charAt != '\'') {
                                continue;
                            }
                            char quote = this.current;
                            int quotePos;
                            do {
                                quotePos = this.pos;
                            } while (quotePos > 0 && (this.current = this.text.charAt(this.pos = ArithmeticKt.add(quotePos, -1))) != quote);
                            continue;
                        }
                    }
                    this.pos = savedPos;
                    this.current = '>';
                    result = 13;
                    break;
                }
                number = (byte) result;
                break;
            }
            // Walks forward from a '<' to its '>', skipping quoted runs, and on success leaves pos
            // just past the '>' and returns 12. If the end is reached, pos is restored, current
            // becomes '<' and 13 is returned.
            case 10: {
                // Skip an HTML tag forwards.
                int savedPos = this.pos;
                int result;
                while (true) {
                    int position = this.pos;
                    if (position >= this.length) {
                        this.pos = savedPos;
                        this.current = '<';
                        result = 13;
                        break;
                    }
                    CharSequence sequence = this.text;
                    this.pos = ArithmeticKt.add(position, 1);
                    char charAt = sequence.charAt(position);
                    this.current = charAt;
                    if (charAt == '>') {
                        result = 12;
                        break;
                    }
                    if (charAt != '"' && charAt != '\'') {
                        continue;
                    }
                    char quote = this.current;
                    int quotePos;
                    // An unclosed quote consumes the rest of the text, after which the end-of-text
                    // branch restores pos.
                    do {
                        quotePos = this.pos;
                        if (quotePos >= this.length) {
                            break;
                        }
                        this.pos = quotePos + 1;
                    } while ((this.current = this.text.charAt(quotePos)) != quote);
                }
                number = (byte) result;
                break;
            }
            default:
                return null;
        }
        return number;
    }

    public Object dispatch(int i, Object... objArr) {
        return scan(i, objArr);
    }
}
