/*
 * Shows pages held by a ConfigHolder in a pager. Page creation, removal and selection share one
 * ActionHolder in currentTransaction, which is opened on first need; finishing runs it and then
 * clears it. Creating a page looks it up by a tag built from the container id and the position,
 * then either reuses that page or adds a new one, and keeps every page except the selected one out
 * of the menu. Selection tracks primaryFragment: it demotes the old page and promotes the new one
 * through lifecycle caps or user-visible hints, according to behavior. Every call enters through
 * invoke, whose key is reduced against a runtime value before the switch.
 */
package app.core;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

/**
 * Pager adapter that shows each page as an {@link ActivityHost} managed through a
 * {@link ConfigHolder}.
 */
public abstract class TabPagerAdapter extends ObservableAdapterBase {
    /**
     * Assigned once by the static initializer when the class loads.
     */
    private static final String TAG_PREFIX;
    private static final boolean DEBUG_ENABLED = false;

    /**
     * Pages are shown and hidden through {@link ActivityHost#setUserVisibleHint(boolean)}.
     */
    @Retained
    @Deprecated
    public static final int FRAGMENT_TYPE_LEGACY = 0;

    /**
     * Only the primary page is moved to {@link Lifecycle.State#RESUMED}; the other pages
     * are kept at {@link Lifecycle.State#STARTED}.
     */
    public static final int FRAGMENT_TYPE_DEFAULT = 1;

    public final ConfigHolder lifecycleOwner;

    /**
     * Fixed at construction. During page creation and selection it decides whether pages are moved
     * through lifecycle states on the transaction or only told through the user-visible hint.
     */
    public final int behavior;

    /** Current transaction. */
    public ActionHolder currentTransaction = null;

    /** Guards against a nested commit while an update is being finished. */
    public boolean inTransaction;
    /** The currently selected page. */
    public ActivityHost primaryFragment = null;

    /**
     * @param lifecycleOwner The holder that manages the pages.
     * @deprecated Uses {@link #FRAGMENT_TYPE_LEGACY}; prefer
     * {@link #TabPagerAdapter(ConfigHolder, int)} with {@link #FRAGMENT_TYPE_DEFAULT}.
     */
    @Retained
    @Deprecated
    public TabPagerAdapter(@Retained @NonNull ConfigHolder lifecycleOwner) {
        this(lifecycleOwner, FRAGMENT_TYPE_LEGACY);
    }

    /**
     * @param lifecycleOwner The holder that manages the pages.
     * @param behavior Value either {@link #FRAGMENT_TYPE_DEFAULT} or
     * {@link #FRAGMENT_TYPE_LEGACY}.
     */
    public TabPagerAdapter(@Retained @NonNull ConfigHolder lifecycleOwner, int behavior) {
        this.lifecycleOwner = lifecycleOwner;
        this.behavior = behavior;
    }

    /**
     * Routes a call by its key; keys not handled here go to the superclass.
     */
    private Object dispatch(int opj, Object... par) {
        Object obj2 = null;
        // The reduced key is what both the switch and the superclass fallback receive.
        int key = opj % (0x4f9f5f50 ^ KeyState.key());
        switch (key) {
            case 7: {
                ViewGroup container = (ViewGroup) par[0];
                int position = (Integer) par[1];
                ActivityHost fragment = (ActivityHost) par[2];

                // The holder is opened lazily and shared. Every page operation between two finish
                // calls adds to the same holder until the finishing case runs it.
                if (currentTransaction == null) {
                    currentTransaction = (ActionHolder) lifecycleOwner.invoke(306966);
                }
                currentTransaction.invoke(234081, fragment);

                // A page being removed can no longer be the selected one, so the selection is
                // cleared, and the next selection call treats any page as a change.
                if (fragment.equals(primaryFragment)) {
                    primaryFragment = null;
                }
                break;
            }
            case 8: {
                ViewGroup container = (ViewGroup) par[0];

                ActionHolder transaction = currentTransaction;
                if (transaction != null) {
                    // During a nested finish the holder is not run a second time. The flag is
                    // reset in finally, so a throwing call does not block later finishes.
                    if (!inTransaction) {
                        try {
                            inTransaction = true;
                            transaction.invoke(291635);
                        } finally {
                            inTransaction = false;
                        }
                    }
                    // Cleared even when a nested call skipped running it, so the next page
                    // operation opens a fresh holder.
                    currentTransaction = null;
                }
                break;
            }
            case 11: {
                ViewGroup container = (ViewGroup) par[0];
                int position = (Integer) par[1];

                if (currentTransaction == null) {
                    currentTransaction = (ActionHolder) lifecycleOwner.invoke(26865);
                }

                // The position doubles as the item id in the tag. For example, container id 7 and
                // position 3 always give the tag builder the same pair of inputs.
                long itemId = position;
                String name = (String) dispatchStatic(337686, container.getId(), itemId);
                ActivityHost fragment = (ActivityHost) lifecycleOwner.invoke(214906, name);
                // A page found under the tag is reused through the holder. Otherwise a new page is
                // obtained for the position and added to the container under a tag built from the
                // same inputs.
                if (fragment != null) {
                    currentTransaction.invoke(349186, fragment);
                } else {
                    fragment = (ActivityHost) invoke(318477, position);
                    currentTransaction.invoke(203372, container.getId(), fragment,
                            (String) dispatchStatic(337686, container.getId(), itemId));
                }
                obj2 = fragment;

                // Every page other than the selected one starts out of the menu. It is also capped
                // at STARTED or marked as not visible to the user, depending on behavior;
                // selection later lifts this for one page.
                if (fragment != primaryFragment) {
                    fragment.setMenuVisibility(false);
                    if (behavior == FRAGMENT_TYPE_DEFAULT) {
                        currentTransaction.invoke(253284, fragment, Lifecycle.State.STARTED);
                    } else {
                        fragment.setUserVisibleHint(false);
                    }
                }
                break;
            }
            case 12: {
                View view = (View) par[0];
                ActivityHost fragment = (ActivityHost) par[1];
                // A view belongs to a page only when it is the exact same instance as the page's
                // root view.
                obj2 = fragment.getView() == view;
                break;
            }
            case 15: {
                Parcelable state = (Parcelable) par[0];
                ClassLoader loader = (ClassLoader) par[1];
                break;
            }
            case 16: {
                obj2 = null;
                break;
            }
            case 17: {
                ViewGroup container = (ViewGroup) par[0];
                int position = (Integer) par[1];
                ActivityHost fragment = (ActivityHost) par[2];

                // Selecting the same page again does nothing. Otherwise the previous page is
                // demoted and the new one promoted, and in the default behavior both changes go
                // through the same lazily opened holder.
                ActivityHost current = primaryFragment;
                if (fragment != current) {
                    if (current != null) {
                        current.setMenuVisibility(false);
                        if (behavior == FRAGMENT_TYPE_DEFAULT) {
                            if (currentTransaction == null) {
                                currentTransaction = (ActionHolder) lifecycleOwner.invoke(299292);
                            }
                            // Here primaryFragment still equals current, so the page being demoted
                            // is the one selected before this call.
                            currentTransaction.invoke(115152, primaryFragment, Lifecycle.State.STARTED);
                        } else {
                            primaryFragment.setUserVisibleHint(false);
                        }
                    }
                    fragment.setMenuVisibility(true);
                    if (behavior == FRAGMENT_TYPE_DEFAULT) {
                        if (currentTransaction == null) {
                            currentTransaction = (ActionHolder) lifecycleOwner.invoke(157323);
                        }
                        currentTransaction.invoke(214914, fragment, Lifecycle.State.RESUMED);
                    } else {
                        fragment.setUserVisibleHint(true);
                    }
                    // Recorded last so that the next selection demotes this page.
                    primaryFragment = fragment;
                }
                break;
            }
            case 19: {
                // Only a container without an id is rejected. A container that has an id leaves
                // this case with a null result.
                if (((ViewGroup) par[0]).getId() != View.NO_ID) {
                    break;
                }
                // The exception message joins text built at runtime with this adapter's string
                // form.
                StringBuilder builder = new StringBuilder();
                int firstKey = KeyState.key();
                int secondKey = KeyState.key();
                builder.append(TwinKeyDecoder.decode("",
                        (short) (firstKey ^ 0xfe0), (short) (secondKey ^ 0x6433))).append(this);

                short firstShift = (short) KeyFold.combine(NonceState.nonce(), 19172);
                short secondShift = (short) KeyFold.combine(NonceState.nonce(), 22068);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphMap map = GlyphMap.forCodePoint(codePoint);
                    int offset = map.toOffset(codePoint);
                    // Each code point is offset by two nonce-derived values plus its index, then
                    // mapped back through its glyph map.
                    codes[length] = map.fromOffset(firstShift + length + offset + secondShift);
                    length = IntArith.sum(length, 1);
                }
                String message = builder.append(new String(codes, 0, length)).toString();
                throw new IllegalStateException(message);
            }
            default: {
                // Keys not handled here go to the superclass with the already reduced key rather
                // than the original one.
                return super.invoke(key, par);
            }
        }
        return obj2;
    }

    /**
     * Routes a static call by its key; the key is reduced modulo a value computed at runtime.
     */
    public static Object dispatchStatic(int opj, Object... par) {
        switch (opj % (0x4f9f5f50 ^ KeyState.key())) {
            case 30: {
                // Builds the page tag from the container id and the item id.
                int viewId = (Integer) par[0];
                long id = (Long) par[1];
                StringBuilder builder = new StringBuilder();
                int salt = SaltState.salt();
                // The tag starts with text built at runtime followed by the container id. The loop
                // then adds a second runtime-built piece, and the item id comes last.
                builder.append(MaskedDecoder.decode("", (short) (salt ^ 0xffffd661))).append(viewId);

                int key = KeyState.key();
                short shift = (short) (key ^ 0x6f80);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphMap map = GlyphMap.forCodePoint(codePoint);
                    int offset = map.toOffset(codePoint);
                    // Each character's offset is moved by a key-derived amount that also depends
                    // on its index.
                    codes[length] = map.fromOffset(IntArith.sum(KeyMath.offset(shift, length), offset));
                    length = length + 1;
                }
                // For container id 5 and item id 2, the tag is the prefix, then 5, then the middle
                // text, then 2.
                return builder.append(new String(codes, 0, length)).append(id).toString();
            }
            default:
                // An unmatched key gives null in place of a tag.
                return null;
        }
    }

    @Override
    public Object invoke(int opj, Object... par) {
        // A subclass that overrides this method sees every call, including the self-call that
        // creates a missing page during instantiation.
        return dispatch(opj, par);
    }

    static {
        TAG_PREFIX = KeyedDecoder.decode("", (short) KeyBlend.combine(SeedState.seed(), 17795));
    }
}
