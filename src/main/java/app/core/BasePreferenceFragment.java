/*
 * Hosts a settings hierarchy inside a platform Fragment. Creation builds a themed context and a
 * SettingsManager. View creation inflates a themed layout and a GroupView list with a divider
 * decorator. Later calls bind the manager's root group to that list through a MenuAdapter. Every
 * lifecycle override and every Dispatchable22 call funnels into handleEvent, which picks a branch
 * from an int id. Binding is coalesced through a Handler message and deferred with needsRebind,
 * viewCreated and pendingAction until a list view exists. The manager's host and callback point at
 * the fragment only between onStart and onStop, and dialogs for text, single-choice and
 * multi-choice settings are shown as target fragments.
 */
package app.core;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Abstract, so only subclasses are instantiated; each instance registers itself as the
 * SettingsManager's fragment, and also as its host and callback while started.
 */
@KeepMarker4
@Deprecated
public abstract class BasePreferenceFragment extends Fragment implements Dispatchable22, Invoker42, Invocable21, Dispatchable4 {
    /**
     * Assigned once in the static initializer, which decodes ARGUMENT_KEY directly and builds
     * PREFERENCE_TAG and DEFAULT_TAG with per-character loops.
     */
    private static final String ARGUMENT_KEY;
    /**
     * Matches the literal what value 1 that the bind branch queues after checking hasMessages(1),
     * and that the view-destroy branch removes.
     */
    private static final int MSG_BIND_LIST = 1;
    private static final String PREFERENCE_TAG;
    /**
     * Draws dividers between list rows; its drawable, height and drawAtEnd are set during view
     * creation, and it reaches the list through its parent reference to this fragment.
     */
    public final DividerDecorator dividerDecorator = new DividerDecorator(this);
    /**
     * Carries the coalesced bind message and the posted listViewRunner; both are removed when the
     * view is destroyed.
     */
    public final Handler handler = new EventHandler(this);
    /**
     * Default layout, replaced by the style's layout attribute when the theme supplies one.
     */
    public int layoutResId = LayoutIds12.PREFERENCE_LIST_FRAGMENT;
    /**
     * Posted once per view creation and removed on view destruction, so it does not run against a
     * cleared list view.
     */
    public final Runnable listViewRunner = new FocusRefresher(this);
    /**
     * Null before view creation and after destruction; the deferred-action branch checks it to
     * choose between running now and waiting.
     */
    public GroupView listView;
    /**
     * Set when a new root screen is accepted; view creation and view destruction both consult it.
     */
    public boolean needsRebind;
    public SettingsManager preferenceManager;
    /**
     * Holds at most one deferred action; a later one replaces an earlier one while no list view
     * exists.
     */
    public Runnable pendingAction;
    /**
     * Activity wrapped in the resolved preference theme; created in the creation branch and used
     * for inflation and by the manager.
     */
    public Context themedContext;
    /**
     * Becomes true at the end of the view-ready branch and no branch resets it, so later root
     * changes request a bind at once.
     */
    public boolean viewCreated;
    @Deprecated
    @KeepMarker4
    public static final String DEFAULT_TAG;

    // Decodes the string constants at class load.
    static {
        ARGUMENT_KEY = StringDecoder6.decodeString("", (short) ViewStyle.mix(RandomSeeds.nextSeed(), 7931));
        int seed = RandomSource3.nextInt();
        // Equals the bitwise complement of seed XOR 0x3d59, because ~-15706 is 0x3d59; e.g. a seed
        // whose low bits are exactly 0x3d59 gives all ones, which is -1 as a short.
        short s = (short) (~-15706 & seed | ~seed & ~0x3d59);
        // One slot per source character; only the first i1 entries become the string.
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i1 = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CodePointCategory of = CodePointCategory.of(nextChar);
            int code = of.byteLength(nextChar);
            int sum = s;
            int carry = s;
            // The carry loop adds carry into sum without the + operator, so sum ends at s + s;
            // e.g. s = 3 ends at 6.
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // Each code is shifted down by the doubled seed combined with the character's
            // position.
            iArr[i1] = of.toCodePoint(code - ArithmeticKt.add(sum, i1));
            i1 = ArithmeticKt.add(i1, 1);
        }
        PREFERENCE_TAG = new String(iArr, 0, i1);
        // The second tag uses a simpler shift: each code minus (s1 + position).
        short s1 = (short) (RandomSeeds.nextSeed() ^ 0x4dd9);
        int[] iArr1 = new int["".length()];
        CharCursor charCursor1 = new CharCursor("");
        int i2 = 0;
        while (charCursor1.hasNext()) {
            int nextChar = charCursor1.nextChar();
            CodePointCategory of = CodePointCategory.of(nextChar);
            iArr1[i2] = of.toCodePoint(of.byteLength(nextChar) - (s1 + i2));
            // (i2 & 1) + (i2 | 1) equals i2 + 1, since a&b plus a|b is a+b; e.g. i2 = 2 gives 0 +
            // 3 = 3.
            i2 = (i2 & 1) + (i2 | 1);
        }
        DEFAULT_TAG = new String(iArr1, 0, i2);
    }

    /**
     * Central dispatcher: the branch comes from id modulo a value derived from KeyState.key(),
     * arguments are cast by position for each branch, and the result is the branch's value or
     * null.
     */
    private Object handleEvent(int id, Object... args) {
        // Ids that leave the same remainder reach the same branch; any remainder without a case
        // returns null.
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            // Adds preferences from resource res to the current hierarchy: the manager inflates
            // them with the themed context and the existing root, and the resulting screen is
            // passed on through dispatch.
            case 1: {
                int res = ((Integer) args[0]).intValue();
                handleEvent(345343);
                SettingsManager manager = this.preferenceManager;
                Context context = this.themedContext;
                SettingsScreen root = this.preferenceManager.root;
                dispatch(176510, (SettingsScreen) manager.dispatch(372200, context, res, root));
                return null;
            }
            // Binds the root group to the list through a new MenuAdapter and then notifies the
            // root; with no root nothing is bound.
            case 2: {
                SettingsGroup root = this.preferenceManager.root;
                if (root != null) {
                    this.listView.dispatch(211104, new MenuAdapter(root));
                    root.dispatch(307011);
                }
                return null;
            }
            // Returns the SettingsManager, which is null until the creation branch has run.
            case 3:
                return this.preferenceManager;
            // Supplies the list view: when the decoded system feature is present and parent
            // already holds a view with id LIST_VIEW, that view is reused; otherwise a fresh one
            // is inflated.
            case 5: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup parent = (ViewGroup) args[1];
                Bundle savedInstanceState = (Bundle) args[2];
                if (this.themedContext.getPackageManager().hasSystemFeature(KeyDecoder.decode("", (short) SeedMixer.mix(SeedSource.next(), 17989), (short) SeedMixer.mix(SeedSource.next(), 24833)))) {
                    GroupView existing = (GroupView) parent.findViewById(ViewIds.LIST_VIEW);
                    if (existing != null) {
                        return existing;
                    }
                }
                // attachToRoot is false so the caller decides where the view goes; the
                // view-creation branch adds it only when it has no parent yet.
                GroupView recyclerView = (GroupView) inflater.inflate(LayoutIds12.LIST_VIEW, parent, false);
                // Installs a ListLayout bound to the activity and a LazyHelperHolder tied to the
                // new view before returning it.
                recyclerView.dispatch(103676, new ListLayout(getActivity()));
                recyclerView.dispatch(230288, new LazyHelperHolder(recyclerView));
                return recyclerView;
            }
            // Forwards a preference with a null key.
            case 6: {
                CastTarget preference = (CastTarget) args[0];
                handleEvent(303137, preference, null);
                return null;
            }
            // Forwards a key with a null preference; both forwarding branches reach the same id
            // with one of the two arguments null.
            case 7: {
                String root = (String) args[0];
                handleEvent(303137, null, root);
                return null;
            }
            // Accepts a new root screen: rebinding is flagged only when the manager's call returns
            // true and the screen is non-null; if the view exists the bind is requested now,
            // otherwise the view-ready branch performs it.
            case 8: {
                SettingsScreen preference2 = (SettingsScreen) args[0];
                if (((Boolean) this.preferenceManager.dispatch(7690, preference2)).booleanValue() && preference2 != null) {
                    this.needsRebind = true;
                    if (this.viewCreated) {
                        handleEvent(76752);
                    }
                }
                return null;
            }
            // Replaces the root with a screen inflated from resource res, optionally narrowed to
            // the sub-screen found under key2.
            case 9: {
                int res = ((Integer) args[0]).intValue();
                String key2 = (String) args[1];
                handleEvent(345343);
                SettingsScreen screen = (SettingsScreen) this.preferenceManager.dispatch(188024, this.themedContext, res, null);
                CastTarget target2 = screen;
                // A key whose lookup yields null or anything other than a SettingsScreen raises
                // IllegalArgumentException with the key inside its message.
                if (key2 != null) {
                    target2 = (CastTarget) screen.dispatch(172667, key2);
                    if (!(target2 instanceof SettingsScreen)) {
                        String prefix = TextDecoder2.decode("", (short) KeyMixer.mix(KeyState.key(), 18523));
                        int s32 = KeyState.key();
                        // (s32 | 0x276) & (~s32 | ~630) is s32 XOR 0x276, since 630 is 0x276; e.g.
                        // s32 = 0 gives 0x276.
                        String message = prefix + key2 + StringDecoder3.decodeString("", (short) ((s32 | 0x276) & (~s32 | ~630)));
                        throw new IllegalArgumentException(message);
                    }
                }
                dispatch(234065, (SettingsScreen) target2);
                return null;
            }
            // Coalesces bind requests: a what-1 message is queued only when none is pending, so
            // several calls before it is handled produce a single bind.
            case 12:
                if (!this.handler.hasMessages(1)) {
                    this.handler.obtainMessage(1).sendToTarget();
                    return null;
                }
                return null;
            // Guard that throws RuntimeException when called before the manager exists.
            case 13:
                if (this.preferenceManager == null) {
                    throw new RuntimeException(StringDecoder3.decodeString("", (short) (RandomSeeds.nextSeed() ^ 0x336e)));
                }
                return null;
            // Wraps the target in a CacheLoadTask; without a list view it waits in pendingAction,
            // replacing any earlier one, until the view-ready branch runs it alongside a rebind.
            case 14: {
                CastTarget preference4 = (CastTarget) args[0];
                String key3 = (String) args[1];
                Runnable r = new CacheLoadTask(this, preference4, key3);
                if (this.listView == null) {
                    this.pendingAction = r;
                    return null;
                }
                r.run();
                return null;
            }
            // Creation: calls super first, then builds the themed context and the SettingsManager
            // that the other branches rely on.
            case 15: {
                Bundle savedInstanceState = (Bundle) args[0];
                super.onCreate(savedInstanceState);
                TypedValue value = new TypedValue();
                getActivity().getTheme().resolveAttribute(AttrIds11.preferenceTheme, value, true);
                int theme = value.resourceId;
                // A resourceId of 0 means the theme leaves the attribute unset, so the overlay
                // style is used instead.
                if (theme == 0) {
                    theme = StyleIds.preferenceThemeOverlay;
                }
                Activity activity = getActivity();
                ContextThemeWrapper wrapper = new ContextThemeWrapper(activity, theme);
                this.themedContext = wrapper;
                this.preferenceManager = new SettingsManager(wrapper);
                // Back reference that lets the manager reach this fragment.
                this.preferenceManager.fragment = this;
                String rootKey = null;
                // rootKey stays null when the fragment has no arguments or the bundle has no
                // string under the built key.
                if (getArguments() != null) {
                    Bundle bundle = getArguments();
                    short s4 = (short) (RandomSeeds.nextSeed() ^ 0x11cd);
                    short s5 = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 30271);
                    int[] iArr = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int i2 = 0;
                    while (charCursor.hasNext()) {
                        int nextChar = charCursor.nextChar();
                        CodePointCategory of = CodePointCategory.of(nextChar);
                        // Each code point is reduced by s4 + position + s5.
                        iArr[i2] = of.toCodePoint(of.byteLength(nextChar) - (s4 + i2) - s5);
                        i2 = ArithmeticKt.add(i2, 1);
                    }
                    rootKey = bundle.getString(new String(iArr, 0, i2));
                }
                // Passes the saved state and the optional root key on through dispatch.
                dispatch(161158, savedInstanceState, rootKey);
                return null;
            }
            // View creation: reads the layout, the divider drawable, the divider height and the
            // allowDivider flag from the style, inflates the layout with a themed inflater, and
            // places the list view inside android.R.id.list_container.
            case 16: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                Bundle savedInstanceState2 = (Bundle) args[2];
                Context context = this.themedContext;
                // The defStyleAttr comes from ThemeAttributes3.resolveAttribute2, given the app's
                // and the platform's preferenceFragmentStyle attributes.
                TypedArray a = context.obtainStyledAttributes(null, AttrIds6.LIST_VIEW_ATTRS, ((Integer) ThemeAttributes3.resolveAttribute2(214875, context, Integer.valueOf(AttrIds11.preferenceFragmentStyle), Integer.valueOf(android.R.attr.preferenceFragmentStyle))).intValue(), 0);
                this.layoutResId = a.getResourceId(AttrIds6.LAYOUT_ATTR, this.layoutResId);
                Drawable divider = a.getDrawable(AttrIds6.DIVIDER_ATTR);
                // -1 marks an unset height and is checked before it overrides the divider's
                // intrinsic height.
                int height = a.getDimensionPixelSize(AttrIds6.DIVIDER_HEIGHT_ATTR, -1);
                boolean allowDivider = a.getBoolean(AttrIds6.ALLOW_DIVIDER_ATTR, true);
                // recycle must follow the last read; every value needed is already held in a
                // local.
                a.recycle();
                // Cloning with the themed context makes inflated views use the preference theme
                // rather than the activity's theme.
                LayoutInflater themedInflater = inflater.cloneInContext(this.themedContext);
                View rawListContainer = themedInflater.inflate(this.layoutResId, container, false);
                View listContainer = rawListContainer.findViewById(android.R.id.list_container);
                // The layout must contain a ViewGroup with id list_container; a missing view or a
                // non-group view raises RuntimeException.
                if (!(listContainer instanceof ViewGroup)) {
                    String message = RetryOnError.decodeString("", (short) ViewStyle.mix(KeyState.key(), 4435));
                    throw new RuntimeException(message);
                }
                ViewGroup listContainer2 = (ViewGroup) listContainer;
                GroupView recyclerView = (GroupView) dispatch(122789, themedInflater, listContainer2, savedInstanceState2);
                // A null list view from the supply step is rejected with RuntimeException.
                if (recyclerView == null) {
                    int key5 = KeyState.key();
                    // ~19672 & key5 | ~key5 & 0x4cd8 is key5 XOR 0x4cd8, because 19672 is 0x4cd8.
                    String message = TextCodecKt.decodeString("", (short) (~19672 & key5 | ~key5 & 0x4cd8), (short) KeyMixer.mix(KeyState.key(), 11973));
                    throw new RuntimeException(message);
                }
                this.listView = recyclerView;
                this.listView.dispatch(57556, this.dividerDecorator);
                DividerDecorator dx = this.dividerDecorator;
                // The height starts as the drawable's intrinsic height, or 0 without a drawable,
                // and the list is then notified through the decorator's parent reference.
                dx.dividerHeight = divider != null ? divider.getIntrinsicHeight() : 0;
                dx.divider = divider;
                dx.parent.listView.dispatch(314680);
                // An explicit style height overrides the intrinsic one; e.g. a drawable 24 px tall
                // with a height attribute of 2 ends at 2.
                if (height != -1) {
                    DividerDecorator dx2 = this.dividerDecorator;
                    dx2.dividerHeight = height;
                    dx2.parent.listView.dispatch(61438);
                }
                this.dividerDecorator.drawAtEnd = allowDivider;
                // A reused view is already attached, so it is not added a second time.
                if (this.listView.getParent() == null) {
                    listContainer2.addView(this.listView);
                }
                // Queued rather than run inline, so listViewRunner executes after onCreateView has
                // returned.
                this.handler.post(this.listViewRunner);
                return rawListContainer;
            }
            // View teardown: the runner and the bind message are removed first so neither touches
            // the list once it is cleared; when a rebind was flagged, the root is notified before
            // the reference is dropped.
            case 17:
                this.handler.removeCallbacks(this.listViewRunner);
                this.handler.removeMessages(1);
                if (this.needsRebind) {
                    SettingsGroup root = this.preferenceManager.root;
                    if (root != null) {
                        root.dispatch(349223);
                    }
                }
                // Cleared before super, so no branch later uses a stale list view.
                this.listView = null;
                super.onDestroyView();
                return null;
            // Saves the root's state into a nested Bundle under a decoded key; nothing is written
            // when there is no root.
            case 18: {
                Bundle outState = (Bundle) args[0];
                super.onSaveInstanceState(outState);
                CastTarget preference5 = this.preferenceManager.root;
                if (preference5 != null) {
                    Bundle container2 = new Bundle();
                    preference5.dispatch(284011, container2);
                    short s8 = (short) KeyMixer.mix(KeyState.key(), 7256);
                    String A4 = StringDecoder6.decodeString("", s8);
                    outState.putBundle(A4, container2);
                    return null;
                }
                return null;
            }
            // Host and callback point at this fragment only while it is started; the stop branch
            // clears both.
            case 19:
                super.onStart();
                this.preferenceManager.host = this;
                this.preferenceManager.callback = this;
                return null;
            case 20:
                super.onStop();
                this.preferenceManager.host = null;
                this.preferenceManager.callback = null;
                return null;
            // View ready: restores the root's nested state if present, performs a flagged rebind
            // and any deferred action, then marks the view as created.
            case 21: {
                View view = (View) args[0];
                Bundle savedInstanceState3 = (Bundle) args[1];
                super.onViewCreated(view, savedInstanceState3);
                if (savedInstanceState3 != null) {
                    short s9 = (short) KeyMixer.mix(KeyState.key(), 32665);
                    int[] iArr2 = new int["".length()];
                    CharCursor charCursor2 = new CharCursor("");
                    int i10 = 0;
                    while (charCursor2.hasNext()) {
                        int nextChar2 = charCursor2.nextChar();
                        CodePointCategory of2 = CodePointCategory.of(nextChar2);
                        int code = of2.byteLength(nextChar2);
                        // Both carry loops are additions: add2 starts as s9 + s9 and then gains
                        // i10; e.g. s9 = 5 at position 2 gives 12, which is subtracted from the
                        // code.
                        int add2 = s9;
                        int i11 = s9;
                        while (i11 != 0) {
                            int i12 = add2 ^ i11;
                            i11 = (add2 & i11) << 1;
                            add2 = i12;
                        }
                        int i13 = i10;
                        while (i13 != 0) {
                            int i14 = add2 ^ i13;
                            i13 = (add2 & i13) << 1;
                            add2 = i14;
                        }
                        iArr2[i10] = of2.toCodePoint(code - add2);
                        i10 = CacheLoadTask.add(i10, 1);
                    }
                    Bundle container22 = savedInstanceState3.getBundle(new String(iArr2, 0, i10));
                    if (container22 != null) {
                        CastTarget root = this.preferenceManager.root;
                        if (root != null) {
                            root.dispatch(372261, container22);
                        }
                    }
                }
                // The deferred action runs only together with a flagged rebind, and it is cleared
                // after that single run.
                if (this.needsRebind) {
                    dispatch(329984);
                    if (this.pendingAction != null) {
                        this.pendingAction.run();
                        this.pendingAction = null;
                    }
                }
                this.viewCreated = true;
                return null;
            }
            // Returns whether the activity handled starting the preference's fragment; the result
            // is false when the preference names no fragment or when the activity does not
            // implement PreferenceFragmentCallback.
            case 930: {
                CastTarget preference6 = (CastTarget) args[0];
                String fragmentName = (String) preference6.dispatch(218732);
                boolean handled2 = false;
                if (fragmentName != null) {
                    if (null instanceof PreferenceFragmentCallback) {
                        handled2 = ((PreferenceFragmentCallback) null).onPreferenceStartFragment(this, preference6);
                    }
                    if (!handled2 && (getActivity() instanceof PreferenceFragmentCallback)) {
                        handled2 = ((PreferenceFragmentCallback) getActivity()).onPreferenceStartFragment(this, preference6);
                    }
                }
                return Boolean.valueOf(handled2);
            }
            // Offers the new screen to the activity when it implements PreferenceListener2; the
            // activity's return value is not used.
            case 1700: {
                SettingsScreen preference7 = (SettingsScreen) args[0];
                boolean handled3 = null instanceof PreferenceListener2 ? !((PreferenceListener2) null).onPreferenceStartScreen(this, preference7) : true;
                if (handled3 && (getActivity() instanceof PreferenceListener2)) {
                    ((PreferenceListener2) getActivity()).onPreferenceStartScreen(this, preference7);
                }
                return null;
            }
            // Looks up a preference by key through the manager; the result is null before the
            // creation branch has run.
            case 2211: {
                CharSequence key = (CharSequence) args[0];
                if (this.preferenceManager == null) {
                    return null;
                }
                return (CastTarget) this.preferenceManager.dispatch(95927, key);
            }
            // Shows the dialog for a setting unless the activity's PreferenceDialogListener2
            // handles it; an existing fragment under the decoded tag stops a second dialog from
            // opening.
            case 3548: {
                CastTarget target = (CastTarget) args[0];
                boolean handled = false;
                if (null instanceof PreferenceDialogListener2) {
                    handled = ((PreferenceDialogListener2) null).onPreferenceDisplayDialog(this, target);
                }
                if (!handled && (getActivity() instanceof PreferenceDialogListener2)) {
                    handled = ((PreferenceDialogListener2) getActivity()).onPreferenceDisplayDialog(this, target);
                }
                if (handled) {
                    return null;
                }
                FragmentManager fm = getFragmentManager();
                int first = RandomSource3.nextInt();
                int second = RandomSource3.nextInt();
                String tag = ContentChangeObserver.decode("", (short) ((first | 0xffffa8ea) & (~first | ~-22294)), (short) (~-26371 & second | ~second & ~0x6702));
                if (fm.findFragmentByTag(tag) != null) {
                    return null;
                }
                DialogFragment f;
                // The dialog type follows the setting's class: TextPreference, SingleChoiceSetting
                // or MultiChoiceSetting; any other class raises IllegalArgumentException.
                if (target instanceof TextPreference) {
                    f = TextPreferenceDialogFragment.newInstance(target.key);
                } else if (target instanceof SingleChoiceSetting) {
                    f = SingleChoiceDialogFragment.newInstance(target.key);
                } else {
                    if (!(target instanceof MultiChoiceSetting)) {
                        short s = (short) KeyMixer.mix(KeyState.key(), 31275);
                        int[] iArr3 = new int["".length()];
                        CharCursor charCursor3 = new CharCursor("");
                        int i = 0;
                        while (charCursor3.hasNext()) {
                            int nextChar3 = charCursor3.nextChar();
                            CodePointCategory of3 = CodePointCategory.of(nextChar3);
                            int code = of3.byteLength(nextChar3);
                            // Here the carry loop adds the code to the seed-derived sum instead of
                            // subtracting it.
                            int sum = IndexMixer.mix(ArithmeticKt.add(CacheLoadTask.add(s, s), s), i);
                            while (code != 0) {
                                int next = sum ^ code;
                                code = (sum & code) << 1;
                                sum = next;
                            }
                            iArr3[i] = of3.toCodePoint(sum);
                            i = CacheLoadTask.add(i, 1);
                        }
                        String message = new String(iArr3, 0, i);
                        throw new IllegalArgumentException(message);
                    }
                    f = MultiChoiceDialogFragment.newInstance(target.key);
                }
                // Links the dialog to this fragment through the platform's target-fragment
                // mechanism, using request code 0.
                f.setTargetFragment(this, 0);
                f.show(getFragmentManager(), tag);
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Dispatchable22 entry point; forwards the id and arguments unchanged to handleEvent.
     */
    @Override
    public Object dispatch(int id, Object... args) {
        return handleEvent(id, args);
    }

    /**
     * Each lifecycle override passes a fixed id to handleEvent, so its behaviour is whatever
     * branch that id selects.
     */
    @Override // android.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        handleEvent(257094, savedInstanceState);
    }

    @Override // android.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) handleEvent(118963, inflater, container, savedInstanceState);
    }

    @Override // android.app.Fragment
    public void onDestroyView() {
        handleEvent(191867);
    }

    @Override // android.app.Fragment
    public void onSaveInstanceState(Bundle outState) {
        handleEvent(149661, outState);
    }

    @Override // android.app.Fragment
    public void onStart() {
        handleEvent(157336);
    }

    @Override // android.app.Fragment
    public void onStop() {
        handleEvent(141989);
    }

    @Override // android.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        handleEvent(72924, view, savedInstanceState);
    }
}
