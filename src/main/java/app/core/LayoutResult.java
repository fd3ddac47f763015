/*
 * Keeps a dotted name as one string and answers questions about it by operation code: its text, a
 * child one segment longer, its parent, its segments, its last segment and a first-segment test.
 * Parent and last segment are split from the text only when first asked for and then cached. A
 * child made through case 2 gets both up front. Equality and hashing use the text alone, so the
 * cached fields never affect them.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The text of a dotted name whose segments may be special names: the plain form behind
 * {@link ScopedName}, which it hands out through case 10. The short name and the parent are worked
 * out from the text the first time they are asked for.
 */
public final class LayoutResult {
    private final String text;
    /**
     * Passed in by the first constructor or built by case 10 on first request, then reused.
     */
    private transient ScopedName safe;
    private transient LayoutResult parent;
    private transient NamedFlag shortName;

    public LayoutResult(String text, ScopedName safe) {
        this.text = text;
        this.safe = safe;
    }

    public LayoutResult(String text) {
        this.text = text;
    }

    /**
     * Used by case 2, so the child already knows its parent and last segment and never needs
     * split.
     */
    private LayoutResult(String text, LayoutResult parent, NamedFlag shortName) {
        this.text = text;
        this.parent = parent;
        this.shortName = shortName;
    }

    // the name one segment long
    public static LayoutResult of(NamedFlag name) {
        return new LayoutResult((String) name.invoke(1), ScopedName.EMPTY.value, name);
    }

    /**
     * A segment that begins with '<' is flagged as special.
     */
    private static NamedFlag nameOf(String segment) {
        return new NamedFlag(segment, segment.startsWith("<"));
    }

    /**
     * For "a.b.c" the last segment is "c" and the parent is "a.b"; a text with no dot is its own
     * last segment and gets the empty name as parent.
     */
    private void split() {
        int lastDot = text.lastIndexOf('.');
        if (lastDot >= 0) {
            shortName = nameOf(text.substring(lastDot + 1));
            parent = new LayoutResult(text.substring(0, lastDot));
        } else {
            shortName = nameOf(text);
            parent = ScopedName.EMPTY.value;
        }
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                return text;
            case 2: {
                NamedFlag name = (NamedFlag) args[0];
                String segment = (String) name.invoke(1);
                // On the empty name the separator is left out: "" plus "x" gives "x", while "a"
                // plus "x" gives "a.x".
                return new LayoutResult(text.isEmpty() ? segment : text + '.' + segment, this, name);
            }
            case 3:
                return text.isEmpty();
            case 4:
                return safe != null || text.indexOf('<') < 0;
            case 5:
                // The empty name has no parent, so asking for one throws IllegalStateException.
                if (parent == null) {
                    if (text.isEmpty()) {
                        throw new IllegalStateException();
                    }
                    split();
                }
                return parent;
            case 6: {
                if (text.isEmpty()) {
                    return Collections.emptyList();
                }
                List<NamedFlag> segments = new ArrayList<>();
                // String.split drops trailing empty pieces, so "a.b." gives two segments, while
                // "a..b" gives an empty middle one.
                for (String segment : text.split("\\.")) {
                    segments.add(nameOf(segment));
                }
                return segments;
            }
            case 7:
                if (shortName == null) {
                    if (text.isEmpty()) {
                        throw new IllegalStateException();
                    }
                    split();
                }
                return shortName;
            case 8:
                if (text.isEmpty()) {
                    // The empty name answers with an empty special segment instead of throwing as
                    // case 7 does.
                    return new NamedFlag(text, true);
                }
                return handle(7);
            case 9: {
                if (text.isEmpty()) {
                    return false;
                }
                String first = (String) ((NamedFlag) args[0]).invoke(1);
                int firstDot = text.indexOf('.');
                int end = firstDot == -1 ? text.length() : firstDot;
                // Compares the first segment whole: text "ab.c" matches "ab" (end 2, length 2),
                // but "abc" does not.
                return end == first.length() && text.regionMatches(0, first, 0, end);
            }
            case 10:
                if (safe == null) {
                    safe = new ScopedName(this);
                }
                return safe;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LayoutResult && text.equals(((LayoutResult) other).text));
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
