/*
 * Inflates fragments declared in layout XML, acting as a LayoutInflater.Factory2. Both
 * onCreateView overloads feed a private opcode switch. Its view-creating branch builds a
 * FragmentContainerView directly, or resolves the fragment class named in the tag's attributes.
 * That branch reuses a fragment that the shared fragmentManager returns for the resource id, then
 * the tag, then the container id; otherwise it creates a new one, marks it as coming from layout
 * and hands it to the manager. It then advances the fragment through the manager, applies the id
 * and tag to its view and returns the view, throwing when no identifier exists, the fragment is
 * already in a layout, or no view was produced.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

public class FragmentInflater2 implements LayoutInflater.Factory2 {

    /**
     * Class-wide string built once in the static initializer; the view branch declares a local
     * named tag that shadows it.
     */
    private static final String tag;
    /**
     * Manager shared with every fragment this factory creates: it answers the lookups and supplies
     * the host and the level that decides how a fragment is advanced.
     */
    public final ConfigHolder6 fragmentManager;

    static {
        // decode obfuscated text
        short first = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 2467);
        short second = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 7692);
        int[] chars = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int n = 0;
        // Each code point is mapped by its GlyphCodec to a value, shifted back by the two seeds
        // plus its index, and mapped back; n counts the code points written, so the String takes
        // exactly n of them.
        while (cursor.hasNext()) {
            int cp = cursor.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
            chars[n] = codec.fromValue(codec.toValue(cp) - Sums.add(first, n) - second);
            n++;
        }
        tag = new String(chars, 0, n);
    }

    private Object dispatch(int opcode, Object... args) {
        // The opcode is reduced modulo a value derived from KeyState.key(), so the case labels are
        // residues of that modulus, not the raw opcodes that callers pass.
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 2741: {
                View parent = (View) args[0];
                String name = (String) args[1];
                Context context = (Context) args[2];
                AttributeSet attrs = (AttributeSet) args[3];
                // A FragmentContainerView tag is handled whatever its attributes are, with the
                // manager passed into the view's constructor.
                if (FragmentContainerView.class.getName().equals(name)) {
                    return new FragmentContainerView(context, attrs, this.fragmentManager);
                }
                int nowKey = RandomSource.nextInt();
                // Any other tag that does not match the decoded name is declined with null, which
                // lets LayoutInflater fall back to its own view creation.
                if (!DevicePerformance.decode("", (short) (nowKey ^ 13768), (short) ForwardingCollection.xor(RandomSource.nextInt(), 4916)).equals(name)) {
                    return null;
                }
                // The class name is read first from an XML attribute with no namespace, and only
                // if that is absent from the styled attributes; the resource id and tag come only
                // from the styled attributes.
                String fname = attrs.getAttributeValue(null, TextReader.getInstance("", (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 3603), (short) (RandomSeeds.nextSeed() ^ 0x1a56)));
                TypedArray a = context.obtainStyledAttributes(attrs, StyleAttrIds.idTagAttrs);
                if (fname == null) {
                    fname = a.getString(StyleAttrIds.idAttr);
                }
                int fragId = a.getResourceId(StyleAttrIds.resourceAttr, -1);
                String tag = a.getString(StyleAttrIds.tagAttr);
                // The TypedArray is recycled before any of the early returns below, so it is
                // released on every path that obtained it.
                a.recycle();
                // A missing class name, or one rejected by the check against the context class
                // loader, also returns null instead of failing.
                if (fname == null || !((Boolean) BaseClassLoader.checkClass(95929, context.getClassLoader(), fname)).booleanValue()) {
                    return null;
                }
                int id;
                // Without a parent the container id is 0, not -1, so the no-identifier check below
                // cannot fire and the container-id lookup still runs with 0.
                if (parent == null) {
                    id = 0;
                } else {
                    id = parent.getId();
                }
                // Fails only when nothing can identify the fragment, for example a parent whose
                // getId() is View.NO_ID (-1) with no resource id and no tag; the message begins
                // with the XML position and ends with the class name.
                if (id == -1 && fragId == -1 && tag == null) {
                    StringBuilder sb = new StringBuilder().append(attrs.getPositionDescription());
                    short key = (short) SeedMask.mask(KeyState.key(), 10183);
                    int[] chars = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int n = 0;
                    // decode obfuscated text
                    while (cursor.hasNext()) {
                        int cp = cursor.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                        int value = codec.toValue(cp);
                        int doubled = key + key;
                        chars[n] = codec.fromValue(value - IntOps.sum(doubled + key, n));
                        n++;
                    }
                    throw new IllegalArgumentException(sb.append(new String(chars, 0, n)).append(fname).toString());
                }
                // Order matters: the resource id is tried first, then the tag, then the container
                // id, and each later query runs only while the earlier ones gave null.
                ActivityHost obj = fragId != -1 ? (ActivityHost) this.fragmentManager.invoke(283971, Integer.valueOf(fragId)) : null;
                if (obj == null && tag != null) {
                    obj = (ActivityHost) this.fragmentManager.invoke(310831, tag);
                }
                if (obj == null && id != -1) {
                    obj = (ActivityHost) this.fragmentManager.invoke(191883, Integer.valueOf(id));
                }
                // A manager flag gates this branch, which assembles text from the resource id in
                // hex, the class name and the fragment that was found.
                if (((Boolean) ConfigHolder6.dispatchFlag(310894, 2)).booleanValue()) {
                    StringBuilder builder = new StringBuilder();
                    short s1 = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 10418);
                    short s2 = (short) SeedMask.mask(RandomSeeds.nextSeed(), 5257);
                    int[] chars = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                        chars[n] = codec.fromValue(Adder.add(s1 + n, codec.toValue(cp)) - s2);
                        n++;
                    }
                    StringBuilder builder1 = builder.append(new String(chars, 0, n)).append(Integer.toHexString(fragId));
                    short s3 = (short) (RandomSource.nextInt() ^ 0x955);
                    int[] chars1 = new int["".length()];
                    CodePointCursor cursor1 = new CodePointCursor("");
                    int n1 = 0;
                    while (cursor1.hasNext()) {
                        int cp = cursor1.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                        int value = codec.toValue(cp);
                        chars1[n1] = codec.fromValue(Sums.add(s3, s3) + s3 + n1 + value);
                        n1++;
                    }
                    StringBuilder builder2 = builder1.append(new String(chars1, 0, n1)).append(fname);
                    short s4 = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 32124);
                    int[] chars2 = new int["".length()];
                    CodePointCursor cursor2 = new CodePointCursor("");
                    int n2 = 0;
                    while (cursor2.hasNext()) {
                        int cp = cursor2.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                        int value = codec.toValue(cp);
                        chars2[n2] = codec.fromValue(Sums.add(s4 + s4, n2) + value);
                        n2++;
                    }
                    builder2.append(new String(chars2, 0, n2)).append(obj).toString();
                    TagDecoder.decode("", (short) ViewStyle.mix(RandomSource3.nextInt(), -6953));
                }
                // New fragment: created through the manager's class-loading helper, then marked as
                // from-layout and in-layout, with ids, tag, manager and host set before onInflate
                // runs and before it is handed to the manager.
                if (obj == null) {
                    Object obj2 = this.fragmentManager.invoke(80616);
                    obj = (ActivityHost) ((BaseClassLoader) obj2).invoke(207199, context.getClassLoader(), fname);
                    obj.mFromLayout = true;
                    // The container id is used only when fragId is exactly 0; the -1 that
                    // getResourceId returns as its default is kept as is.
                    obj.mFragmentId = fragId != 0 ? fragId : id;
                    obj.mContainerId = id;
                    obj.mTag = tag;
                    obj.mInLayout = true;
                    obj.mFragmentManager = this.fragmentManager;
                    obj.mHost = this.fragmentManager.host;
                    obj.onInflate((Context) obj.mHost.context, attrs, obj.mSavedFragmentState);
                    this.fragmentManager.invoke(176503, obj);
                    this.fragmentManager.invoke(111320, obj);
                } else if (obj.mInLayout) {
                    StringBuilder builder = new StringBuilder().append(attrs.getPositionDescription());
                    short s1 = (short) ViewStyle.mix(RandomSource.nextInt(), 13026);
                    int nowKey7 = RandomSource.nextInt();
                    StringBuilder builder1 = builder.append(ProviderHolder9.decode("", s1, (short) (nowKey7 ^ 8773))).append(Integer.toHexString(fragId));
                    short s2 = (short) (KeyState.key() ^ 5601);
                    short s3 = (short) (KeyState.key() ^ 16352);
                    int[] chars = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                        chars[n] = codec.fromValue(IntOps.sum(s2 + n + codec.toValue(cp), s3));
                        n = IntOps.sum(n, 1);
                    }
                    StringBuilder builder2 = builder1.append(new String(chars, 0, n)).append(tag);
                    short s4 = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 17513);
                    short s5 = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 8272);
                    int[] chars1 = new int["".length()];
                    CodePointCursor cursor1 = new CodePointCursor("");
                    int n1 = 0;
                    while (cursor1.hasNext()) {
                        int cp = cursor1.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                        chars1[n1] = codec.fromValue(Sums.add(codec.toValue(cp) - Adder.add(s4, n1), s5));
                        n1++;
                    }
                    StringBuilder builder3 = builder2.append(new String(chars1, 0, n1)).append(Integer.toHexString(id));
                    short s6 = (short) (RandomSource3.nextInt() ^ -17709);
                    int[] chars2 = new int["".length()];
                    CodePointCursor cursor2 = new CodePointCursor("");
                    int n2 = 0;
                    while (cursor2.hasNext()) {
                        int cp = cursor2.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                        int value = codec.toValue(cp);
                        chars2[n2] = codec.fromValue(value - (IntOps.sum(s6, s6) + s6 + n2));
                        n2 = IntOps.sum(n2, 1);
                    }
                    throw new IllegalArgumentException(builder3.append(new String(chars2, 0, n2)).append(fname).toString());
                } else {
                    // A fragment found by lookup is attached to this layout again: only mInLayout
                    // and the host are refreshed before onInflate, and its stored ids and tag are
                    // kept.
                    obj.mInLayout = true;
                    obj.mHost = this.fragmentManager.host;
                    obj.onInflate((Context) obj.mHost.context, attrs, obj.mSavedFragmentState);
                }
                // When the manager's level is at least 1, or the fragment did not come from
                // layout, one manager call handles it; otherwise a separate call passes it with
                // the extra argument 1.
                if (this.fragmentManager.level >= 1 || !obj.mFromLayout) {
                    this.fragmentManager.invoke(322355, obj);
                } else {
                    this.fragmentManager.invoke(268638, obj, 1);
                }
                // The fragment must have a view after that step; if not, an IllegalStateException
                // names the class.
                if (obj.mView == null) {
                    StringBuilder sb2 = new StringBuilder();
                    short s1 = (short) SeedMask.mask(RandomSeeds.nextSeed(), 9502);
                    int[] chars = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                        chars[n] = codec.fromValue(codec.toValue(cp) - (s1 + n));
                        n = Adder.add(n, 1);
                    }
                    StringBuilder b1 = sb2.append(new String(chars, 0, n)).append(fname);
                    short s2 = (short) (RandomSource3.nextInt() ^ -21273);
                    int[] chars1 = new int["".length()];
                    CodePointCursor cursor1 = new CodePointCursor("");
                    int n1 = 0;
                    while (cursor1.hasNext()) {
                        int cp = cursor1.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                        int value = codec.toValue(cp);
                        chars1[n1] = codec.fromValue(IntOps.sum(Adder.add(s2, n1), value));
                        n1 = Adder.add(n1, 1);
                    }
                    throw new IllegalStateException(b1.append(new String(chars1, 0, n1)).toString());
                }
                // Only a nonzero resource id overwrites the view id, and the XML tag is applied
                // only when the view has no tag yet.
                if (fragId != 0) {
                    obj.mView.setId(fragId);
                }
                if (obj.mView.getTag() == null) {
                    obj.mView.setTag(tag);
                }
                return obj.mView;
            }
            case 2742:
                // Forwards to the four-argument overload with a null parent.
                return onCreateView(null, (String) args[0], (Context) args[1], (AttributeSet) args[2]);
            default:
                return null;
        }
    }

    /**
     * Public entry into the same opcode switch that the overrides use.
     */
    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    public FragmentInflater2(ConfigHolder6 fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    @KeepMarker4
    @Nullable
    public View onCreateView(@KeepMarker4 @NonNull String name, @KeepMarker4 @NonNull Context context, @KeepMarker4 @NonNull AttributeSet attrs) {
        return (View) dispatch(175407, new Object[]{name, context, attrs});
    }

    @Override
    @KeepMarker4
    @Nullable
    public View onCreateView(@KeepMarker4 @Nullable View parent, @KeepMarker4 @NonNull String name, @KeepMarker4 @NonNull Context context, @KeepMarker4 @NonNull AttributeSet attrs) {
        // The argument order (parent, name, context, attrs) must match the casts that the
        // view-creating branch applies to args.
        return (View) dispatch(41111, new Object[]{parent, name, context, attrs});
    }
}
