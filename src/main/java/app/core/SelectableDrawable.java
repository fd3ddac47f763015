/*
 * Drawable container that shows one child, chosen by matching the current state set against the
 * state sets held in its StateListState. Every operation goes through handle, which reduces each
 * id modulo a key-based divisor and then serves adding items, lookups by index or state set, XML
 * inflation of item tags, theming, mutation and state changes. The mutated flag and the state
 * field are shared across those cases. Mutation copies the state at most once until case 5 clears
 * the flag, and each change to items or theme ends in onStateChange(getState()) so the shown child
 * stays in step.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@KeepMarker4
public class SelectableDrawable extends DrawableContainer2
{
    private static final boolean debugEnabled = false;
    private static final String attrKey;
    /**
     * Set once mutate has copied the state, so later mutate calls return this without touching the
     * state again; case 5 clears it.
     */
    public boolean mutated;
    /**
     * Typed view of the container state. Case 8 sets it only when the installed state is a
     * StateListState, and most cases read it, so it must be set before they run.
     */
    public StateListState state;

    static {
        // Each code point is shifted by key1 plus its position and then reduced by key2, using the
        // same carry-loop addition as the other string builders in this class.
        short key1 = (short) ViewStyle.mix(RandomSource3.nextInt(), -27681);
        short key2 = (short) ViewStyle.mix(RandomSource3.nextInt(), -1148);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int k = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointCategory category = CodePointCategory.of(codePoint);
            int value = category.toValue(codePoint);
            int offset = key1;
            int carry = k;
            // adds k to offset bit by bit
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            codes[k] = category.toCodePoint(ArithmeticKt.add(offset, value) - key2);
            k++;
        }
        attrKey = new String(codes, 0, k);
    }

    /**
     * Passes two nulls to the two-argument constructor, so a fresh StateListState is built with no
     * source and no resources.
     */
    public SelectableDrawable()
    {
        this(null, null);
    }

    /**
     * A null state leaves the container without an installed state; a non-null one is installed as
     * given.
     */
    public SelectableDrawable(@KeepMarker4 @Nullable StateListState paramStateListState) {
        if (paramStateListState != null) {
            invoke(249413, paramStateListState);
        }
    }

    /**
     * Installs a new StateListState built from the given one and owned by this drawable, then
     * selects the child for the current state.
     */
    public SelectableDrawable(StateListState paramStateListState, Resources paramResources) {
        invoke(241739, new StateListState(paramStateListState, this, paramResources));
        onStateChange(getState());
    }

    /**
     * Every failure, including checked ones from the XML parser, is caught and rethrown unchanged
     * through rethrow, because this method declares no checked exceptions.
     */
    private Object handle(int id, Object... args) {
        try {
            Object result = null;
            // Unhandled keys go to DrawableContainer2.invoke with this reduced value, not the
            // original id.
            int key = id % (0x4f9f5f50 ^ KeyState.key());
            switch (key) {
                case 5:
                    {
                        super.invoke(379868);
                        // Clearing the flag lets a later mutate copy the state again.
                        mutated = false;
                        break;
                    }
                case 6:
                    result = (StateListState) invoke(280115);
                    break;
                case 8:
                    {
                        DrawableContainerState containerState = (DrawableContainerState) args[0];
                        super.invoke(118955, containerState);
                        // The superclass always receives the state; only a StateListState also
                        // replaces the typed field, so any other kind leaves the old reference in
                        // place.
                        if (containerState instanceof StateListState) {
                            this.state = (StateListState) containerState;
                        }
                        break;
                    }
                case 13:
                    {
                        int[] stateSet = (int[]) args[0];
                        Drawable drawable = (Drawable) args[1];
                        // Null drawables are ignored. Otherwise the item is added to the state and
                        // the child is chosen again, since the new entry may match the current
                        // state.
                        if (drawable != null) {
                            ((Integer) this.state.dispatch(318486, stateSet, drawable)).intValue();
                            onStateChange(getState());
                        }
                        break;
                    }
                case 14:
                    {
                        StateListState current = this.state;
                        // A new state copied from the current one, owned by this drawable, with no
                        // resources.
                        result = new StateListState(current, this, null);
                        break;
                    }
                case 15:
                    {
                        // builds a state set from the boolean state attributes of an item
                        AttributeSet attrs = (AttributeSet) args[0];
                        // Each attribute other than id, drawable or an unresolved one (resource 0)
                        // becomes a state: positive when its boolean value is true and negated
                        // otherwise. For pressed=true and enabled=false the result is {pressed,
                        // -enabled}. A value that cannot be read as a boolean falls back to false.
                        int attributeCount = attrs.getAttributeCount();
                        int[] stateSet = new int[attributeCount];
                        int count = 0;
                        // (i & 1) + (i | 1) is i + 1, so the loop visits every attribute once.
                        for (int index = 0; index < attributeCount; index = (index & 1) + (index | 1)) {
                            int attributeNameResource = attrs.getAttributeNameResource(index);
                            if (attributeNameResource != 0 && attributeNameResource != android.R.attr.id
                                    && attributeNameResource != android.R.attr.drawable) {
                                // Same identity: nextCount is count + 1.
                                int nextCount = (count & 1) + (1 | count);
                                if (!attrs.getAttributeBooleanValue(index, false)) {
                                    attributeNameResource = -attributeNameResource;
                                }
                                stateSet[count] = attributeNameResource;
                                count = nextCount;
                            }
                        }
                        // The array was sized for every attribute, so trimming keeps only the
                        // count entries actually filled.
                        result = StateSet.trimStateSet(stateSet, count);
                        break;
                    }
                case 16:
                    result = this.state.stateInfo;
                    break;
                case 17:
                    {
                        int index = (Integer) args[0];
                        // Child drawable at the given index, as returned by the state.
                        result = (Drawable) this.state.dispatch(134299, index);
                        break;
                    }
                case 18:
                    {
                        int[] stateSet = (int[]) args[0];
                        // Index of the entry that the state matches to stateSet.
                        result = ((Integer) this.state.dispatch(218725, new Object[]{stateSet})).intValue();
                        break;
                    }
                case 19:
                    result = this.state;
                    break;
                case 20:
                    {
                        int index = (Integer) args[0];
                        // The index is not range-checked here; one outside stateSets throws
                        // ArrayIndexOutOfBoundsException.
                        result = this.state.stateSets[index];
                        break;
                    }
                case 21:
                    {
                        Context context = (Context) args[0];
                        Resources resources = (Resources) args[1];
                        XmlPullParser parser = (XmlPullParser) args[2];
                        AttributeSet attrs = (AttributeSet) args[3];
                        Resources.Theme theme = (Resources.Theme) args[4];
                        // Root attributes: visibility is applied at once, and each container
                        // option keeps its current value as the default when its attribute is
                        // absent.
                        TypedArray array = ThemeAttributes3.obtainStyledAttributes(resources, theme, attrs, AttrStyleables.StateListDrawable);
                        setVisible(array.getBoolean(AttrStyleables.StateListDrawable_visible, true), true);
                        DrawableContainerState containerState = this.state;
                        // Changing configurations are read only on API 21 and up, and are OR-ed
                        // into the existing bits rather than replacing them.
                        if (Build.VERSION.SDK_INT >= 21) {
                            containerState.changingConfigurations = ListenerForwarder.unionBits(containerState.changingConfigurations, array.getChangingConfigurations());
                        }
                        containerState.variablePadding = array.getBoolean(AttrStyleables.StateListDrawable_variablePadding, containerState.variablePadding);
                        containerState.constantSize = array.getBoolean(AttrStyleables.StateListDrawable_constantSize, containerState.constantSize);
                        containerState.enterFadeDuration = array.getInt(AttrStyleables.StateListDrawable_enterFadeDuration, containerState.enterFadeDuration);
                        containerState.exitFadeDuration = array.getInt(AttrStyleables.StateListDrawable_exitFadeDuration, containerState.exitFadeDuration);
                        containerState.dither = array.getBoolean(AttrStyleables.StateListDrawable_dither, containerState.dither);
                        // The typed array is recycled only after every attribute has been read
                        // from it.
                        invoke(138144, resources);
                        array.recycle();
                        StateListState listState = this.state;
                        int depth = parser.getDepth();
                        // depth of the direct children of the current tag
                        int innerDepth = (depth & 1) + (depth | 1);
                        while (true) {
                            int type = parser.next();
                            // In XmlPullParser, 1 is END_DOCUMENT, 3 is END_TAG and 2 is
                            // START_TAG. The loop ends at the end of the document or at the end
                            // tag that closes the root, and skips anything but a start tag at
                            // exactly the item depth.
                            if (type == 1) {
                                break;
                            }
                            int currentDepth = parser.getDepth();
                            if (currentDepth < innerDepth && type == 3) {
                                break;
                            }
                            if (type != 2 || currentDepth > innerDepth) {
                                continue;
                            }
                            String name = parser.getName();
                            int seed = RandomSeeds.nextSeed();
                            // ~18473 & s | ~s & 0x4829 is s XOR 18473, since 0x4829 is 18473.
                            short tagKey = (short) (~18473 & seed | ~seed & 0x4829);
                            int[] tagCodes = new int["".length()];
                            CodePointReader tagReader = new CodePointReader("");
                            int tagLength = 0;
                            while (tagReader.hasNext()) {
                                int codePoint = tagReader.next();
                                CodePointCategory category = CodePointCategory.of(codePoint);
                                int value = category.toValue(codePoint);
                                // Starts at twice tagKey, and the carry loop adds tagKey once
                                // more, so the base offset is three times the key before the
                                // position is added.
                                int offset = tagKey + tagKey;
                                int carry = tagKey;
                                while (carry != 0) {
                                    int sum = offset ^ carry;
                                    carry = (offset & carry) << 1;
                                    offset = sum;
                                }
                                tagCodes[tagLength] = category.toCodePoint(CacheLoadTask.add(offset + tagLength, value));
                                int step = 1;
                                // This carry loop adds one to tagLength.
                                while (step != 0) {
                                    int sum = tagLength ^ step;
                                    step = (tagLength & step) << 1;
                                    tagLength = sum;
                                }
                            }
                            // Start tags with any other name are skipped, so only matching item
                            // tags are read.
                            if (!name.equals(new String(tagCodes, 0, tagLength))) {
                                continue;
                            }
                            TypedArray itemArray = ThemeAttributes3.obtainStyledAttributes(resources, theme, attrs, AttrStyleables.StateListDrawableItem);
                            Drawable drawable = null;
                            // A resource id of 0 or less counts as absent, and the drawable must
                            // then follow inline as a child element.
                            int resourceId = itemArray.getResourceId(AttrStyleables.StateListDrawableItem_drawable, -1);
                            if (resourceId > 0) {
                                drawable = ResourceLoader.getDrawable(context, resourceId);
                            }
                            itemArray.recycle();
                            // The state set is taken from the item's attributes while the parser
                            // is still on the item tag.
                            int[] stateSet = (int[]) invoke(234072, attrs);
                            if (drawable == null) {
                                int next;
                                // Text events (type 4) are skipped. The first other event must be
                                // a start tag; otherwise an XmlPullParserException carrying the
                                // parser position is thrown.
                                do {
                                    next = parser.next();
                                } while (next == 4);
                                if (next != 2) {
                                    StringBuilder builder = new StringBuilder().append(parser.getPositionDescription());
                                    short firstKey = (short) ForwardingCollection.xor(KeyState.key(), 8050);
                                    int[] firstCodes = new int["".length()];
                                    CodePointReader firstReader = new CodePointReader("");
                                    int firstLength = 0;
                                    while (firstReader.hasNext()) {
                                        int codePoint = firstReader.next();
                                        CodePointCategory category = CodePointCategory.of(codePoint);
                                        int value = category.toValue(codePoint);
                                        firstCodes[firstLength] = category.toCodePoint(IntMath6.blend(ArithmeticKt.add(CacheLoadTask.add(firstKey, firstKey), firstLength), value));
                                        // n + 1 identity once more.
                                        firstLength = (firstLength & 1) + (firstLength | 1);
                                    }
                                    StringBuilder builder1 = builder.append(new String(firstCodes, 0, firstLength));
                                    short secondKey = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 8732);
                                    int[] secondCodes = new int["".length()];
                                    CodePointReader secondReader = new CodePointReader("");
                                    int secondLength = 0;
                                    while (secondReader.hasNext()) {
                                        int codePoint = secondReader.next();
                                        CodePointCategory category = CodePointCategory.of(codePoint);
                                        int value = category.toValue(codePoint);
                                        int offset = secondKey;
                                        int carry = secondKey;
                                        while (carry != 0) {
                                            int sum = offset ^ carry;
                                            carry = (offset & carry) << 1;
                                            offset = sum;
                                        }
                                        // offset is secondKey doubled by the first loop, and this
                                        // loop then adds the position.
                                        int carry2 = secondLength;
                                        while (carry2 != 0) {
                                            int sum = offset ^ carry2;
                                            carry2 = (offset & carry2) << 1;
                                            offset = sum;
                                        }
                                        secondCodes[secondLength] = category.toCodePoint(value - offset);
                                        secondLength = CacheLoadTask.add(secondLength, 1);
                                    }
                                    String message = builder1.append(new String(secondCodes, 0, secondLength)).toString();
                                    throw new XmlPullParserException(message);
                                }
                                // The overload that takes a theme exists only from API 21; older
                                // versions inflate without the theme.
                                if (Build.VERSION.SDK_INT >= 21) {
                                    drawable = Drawable.createFromXmlInner(resources, parser, attrs, theme);
                                } else {
                                    drawable = Drawable.createFromXmlInner(resources, parser, attrs);
                                }
                            }
                            ((Integer) listState.dispatch(368367, stateSet, drawable)).intValue();
                        }
                        // After all items are added, the child matching the current state is
                        // selected.
                        onStateChange(getState());
                        break;
                    }
                case 93:
                    {
                        // The container applies the theme first, then the child is chosen again
                        // for the current state.
                        super.applyTheme((Resources.Theme) args[0]);
                        onStateChange(getState());
                        break;
                    }
                case 94:
                    // Always reports itself as stateful.
                    result = true;
                    break;
                case 95:
                    result = this;
                    // The state is copied only once, and only when the container's mutate returns
                    // this drawable; otherwise the flag stays false and a later call tries again.
                    if (!mutated && super.mutate() == this) {
                        this.state.dispatch(268602);
                        mutated = true;
                    }
                    break;
                case 96:
                    {
                        int[] stateSet = (int[]) args[0];
                        // The container's own result is computed first, then the matching index.
                        // With no match, the index of the WILD_CARD entry is used instead. The
                        // result is true when either the selection call through invoke or the
                        // container reported a change.
                        boolean changed = super.onStateChange(stateSet);
                        int index = (Integer) this.state.dispatch(30712, new Object[]{stateSet});
                        result = (Boolean) invoke(364522,
                                index < 0
                                ? ((Integer) this.state.dispatch(53734, new Object[]{StateSet.WILD_CARD})).intValue() : index)
                                || changed;
                        break;
                    }
                default:
                    return super.invoke(key, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object invoke(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    @RequiresApi(21)
    @KeepMarker4
    public void applyTheme(@KeepMarker4 @NonNull Resources.Theme paramTheme) {
        // Routes to handle with a fixed id; the overrides below do the same and cast the untyped
        // result.
        handle(126714, paramTheme);
    }

    @Override
    public boolean isStateful() {
        return (Boolean) handle(226477);
    }

    @Override
    @KeepMarker4
    @NonNull
    public Drawable mutate() {
        return (Drawable) handle(218804);
    }

    @Override
    protected boolean onStateChange(int[] paramArrayOfInt) {
        return (Boolean) handle(130554, new Object[] { paramArrayOfInt });
    }

    /**
     * Because T is erased, the cast does nothing at run time, and the original throwable
     * propagates unchanged whether checked or not. The RuntimeException return type lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
