/*
 * Holds a named, versioned list of Pattern objects. It can be built from a JSON string, from a
 * given list, or from a Parcel, and it can write itself back to a Parcel. The JSON and list
 * constructors pass their list to filterValid, which hands it to handle under one action code.
 * handle reduces each action code modulo a value derived from KeyState.key(). Its list case
 * removes, in place, every pattern whose isValid() is false and returns that same list. The Parcel
 * constructor keeps what it reads without filtering.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.fendaria.clarity.mobile.summary.model.Pattern;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PatternList implements Parcelable {

    @KeepMarker4
    public static final Parcelable.Creator<PatternList> CREATOR = new ParcelCreator7();
    @KeepMarker4
    public List<Pattern> patterns = null;
    public int version = 0;
    public String name = null;

    /**
     * Only patterns is set here; version stays 0 and name stays null.
     */
    public PatternList(String data) {

        // A JsonMapper from a fresh JsonConfig parses data against the element type captured by
        // PatternListType. A null parse result becomes an empty list, so filterValid never
        // receives null.
        List<Pattern> parsed = (List<Pattern>) ((JsonMapper) new JsonConfig().dispatch(353007))
                .dispatch(349175, data, new PatternListType(this).type);

        patterns = filterValid(parsed == null ? new ArrayList<Pattern>() : parsed);
    }

    @KeepMarker4
    public PatternList(List<Pattern> patterns, int version, String name) {
        this.version = version;
        this.name = name;
        this.patterns = filterValid(patterns);
    }

    /**
     * Fields are read in the order the write case emits them: int, string, then the typed list.
     */
    public PatternList(Parcel in) {
        version = in.readInt();
        name = in.readString();
        List<Pattern> tmp = new ArrayList<>();
        in.readTypedList(tmp, Pattern.CREATOR);
        patterns = tmp;
    }

    @KeepMarker4
    private List<Pattern> filterValid(List<Pattern> patterns) {
        return (List<Pattern>) handle(65237, patterns);
    }

    private Object handle(int action, Object... args) {
        Object result = null;
        // The remainder after the key-derived modulus picks the case; any unmatched remainder
        // returns null.
        switch (action % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                result = name;
                break;
            case 2:
                result = version;
                break;
            case 3:
                result = patterns;
                break;
            case 8: {
                // Drops invalid patterns from the given list in place.
                List<Pattern> list = (List<Pattern>) args[0];
                result = list;

                // Removing through the iterator lets the loop drop elements while it walks the
                // list. The list must support removal.
                Iterator<Pattern> iterator = list.listIterator();

                while (iterator.hasNext()) {
                    Pattern pattern = iterator.next();

                    // A null element would throw NullPointerException here.
                    if (!pattern.isValid()) {
                        iterator.remove();
                    }
                }
                break;
            }
            case 1655:
                result = 0;
                break;
            case 3683: {
                Parcel parcel = (Parcel) args[0];
                int flags = (Integer) args[1];

                // This write order must stay in step with the Parcel constructor, or the fields
                // are read back into the wrong members.
                parcel.writeInt(version);
                parcel.writeString(name);
                parcel.writeTypedList(patterns);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

    @Override
    public int describeContents() {
        // The handler result is unboxed, so an unmatched selector, which yields null, throws
        // NullPointerException.
        return (Integer) handle(189668);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        handle(168674, dest, flags);
    }
}
