/*
 * Wraps another ActionMode callback. On the prepare path it adds one menu item per activity that
 * handles a runtime-built query intent and passes a package, export and permission check. Before
 * adding, it passes each menu item whose intent action matches a runtime-built action to a
 * reflected method taking an int; that method is resolved once and cached in fields. Every
 * callback and helper goes through dispatch with a fixed key. Create, click and destroy reach the
 * wrapped callback unchanged, and the prepare path ends by calling the wrapped callback's prepare.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.Editable;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Callback class for {@link ActionMode}.
 * <p>Wraps another callback and adds menu items for the activities that resolve
 * the query intent built in this class.
 */
@Retained
@RequiresApi(26)
public class TextActionModeCallback implements ActionMode.Callback {
    /**
     * Added items take orders upward from this value: 100, 101 and so on, in the order the targets
     * are returned.
     */
    private static final int DEFAULT_ORDER = 100;

    public final ActionMode.Callback delegate;
    public final TextView textView;

    /**
     * Set on the first prepare so the class and method lookup is attempted only once, whether or
     * not it succeeds.
     */
    public boolean reflectionAttempted;
    /**
     * True only when that single lookup found both the class and the method.
     */
    public boolean reflectionResolved;
    public Class targetClass;
    public Method targetMethod;

    public TextActionModeCallback(ActionMode.Callback delegate, TextView textView) {
        this.delegate = delegate;
        this.textView = textView;

        reflectionAttempted = false;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return (Boolean) dispatch(121684, mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return (Boolean) dispatch(14333, mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return (Boolean) dispatch(348004, mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        dispatch(232968, mode);
    }

    public Object invoke(int opj, Object... par) {
        return dispatch(opj, par);
    }

    /**
     * Returns the activities that can handle the query intent.
     */
    @Retained
    private List<ResolveInfo> queryShareTargets(Context context, PackageManager pm) {
        return (List<ResolveInfo>) dispatch(226386, context, pm);
    }

    /**
     * Routes a call by its key; the key is reduced modulo a value computed at runtime.
     */
    private Object dispatch(int opj, Object... par) {
        Object obj2 = null;
        switch (opj % (0x4f9f5f50 ^ KeyState.key())) {
            case 2822: {
                ActionMode mode = (ActionMode) par[0];
                Menu menu = (Menu) par[1];
                // The package manager is fetched once and used both to query targets and to load
                // their labels.
                Context context = textView.getContext();
                PackageManager packageManager = context.getPackageManager();
                // The flag is read before the method name is built; the lookup below runs only if
                // no earlier call set it.
                boolean attempted = reflectionAttempted;

                short firstKey = (short) KeyMix.combine(SeedState.seed(), 3565);
                short secondKey = (short) KeyBlend.combine(SeedState.seed(), 6275);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                // The method name is rebuilt on every call, because the fallback lookup on other
                // menu classes needs it too.
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphMap map = GlyphMap.forCodePoint(codePoint);
                    int offset = map.toOffset(codePoint);
                    codes[length] = map.fromOffset(IntArith.sum(offset - (firstKey + length), secondKey));
                    length = IntStep.plus(length, 1);
                }
                String methodName = new String(codes, 0, length);

                if (!attempted) {
                    reflectionAttempted = true;
                    int salt = SaltState.salt();
                    String className = SingleKeyDecoder.decode("", (short) (salt ^ 0xffffe276));
                    try {
                        // A missing class or method is recorded as unresolved. After that, every
                        // call looks the method up on the menu's own class instead.
                        targetClass = Class.forName(className);
                        targetMethod = targetClass.getDeclaredMethod(methodName, int.class);
                        reflectionResolved = true;
                    } catch (ClassNotFoundException | NoSuchMethodException e) {
                        targetClass = null;
                        targetMethod = null;
                        reflectionResolved = false;
                    }
                }

                try {
                    // The cached method is used only when the menu is an instance of the resolved
                    // class. getDeclaredMethod on another class finds only methods declared there;
                    // if none exists, the resulting exception skips all menu changes below.
                    Method method = reflectionResolved && targetClass.isInstance(menu)
                            ? targetMethod
                            : menu.getClass().getDeclaredMethod(methodName, int.class);

                    // Walks from the last index to the first. If the reflected call drops the item
                    // at i, the indices still to be visited do not shift.
                    for (int i = menu.size() - 1; i >= 0; i--) {
                        MenuItem item = menu.getItem(i);
                        if (item.getIntent() != null) {
                            // The action text is rebuilt for each item that carries an intent and
                            // compared with that intent's action. Only matching items are passed
                            // to the reflected method.
                            short actionKey = (short) KeyMix.combine(SaltState.salt(), -14081);
                            int salt = SaltState.salt();
                            String action = DualKeyDecoder.decode("", actionKey,
                                    (short) (salt ^ 0xffffb4dc));
                            if (action.equals(item.getIntent().getAction())) {
                                method.invoke(menu, i);
                            }
                        }
                    }

                    // Each target in the returned list becomes a new item labelled with its
                    // activity's label.
                    List<ResolveInfo> items = queryShareTargets(context, packageManager);
                    for (int i = 0; i < items.size(); i++) {
                        ResolveInfo resolveInfo = items.get(i);
                        MenuItem item = menu.add(
                                0, 0,
                                DEFAULT_ORDER + i,
                                resolveInfo.loadLabel(packageManager));

                        TextView view = textView;
                        Intent intent = (Intent) dispatch(287777);
                        // The extra is true unless the view is an Editable, accepts text editing
                        // and is enabled; for example, a disabled editable view yields true.
                        boolean readOnly = !(view instanceof Editable && view.onCheckIsTextEditor()
                                && view.isEnabled());
                        Intent withExtra = intent.putExtra(
                                ShortKeyDecoder.decode("", (short) KeyMix.combine(SeedState.seed(), 27322)),
                                readOnly);
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        // The intent is made explicit with the resolved activity's package and
                        // class name. A show-as-action value of 1 is
                        // MenuItem.SHOW_AS_ACTION_IF_ROOM.
                        item.setIntent(withExtra.setClassName(activityInfo.packageName, activityInfo.name))
                                .setShowAsAction(1);
                    }
                } catch (NoSuchMethodException |
                        IllegalAccessException |
                        InvocationTargetException ignore) { }

                // Runs whether or not the menu changes succeeded, and its answer becomes the
                // result of this case.
                obj2 = delegate.onPrepareActionMode(mode, menu);
                break;
            }
            // Click, destroy and create are passed straight to the wrapped callback.
            case 2674: {
                ActionMode mode = (ActionMode) par[0];
                MenuItem item = (MenuItem) par[1];
                obj2 = delegate.onActionItemClicked(mode, item);
                break;
            }
            case 2748: {
                ActionMode mode = (ActionMode) par[0];
                delegate.onDestroyActionMode(mode);
                break;
            }
            case 2737: {
                ActionMode mode = (ActionMode) par[0];
                Menu menu = (Menu) par[1];
                obj2 = delegate.onCreateActionMode(mode, menu);
                break;
            }
            case 2: {
                // Builds the query intent from decoded action and type.
                Intent intent = new Intent();
                // Both the action and the MIME type are produced at runtime. A fresh intent is
                // built on each call, so extras a caller adds stay on its own copy.
                short firstKey = (short) (KeyState.key() ^ 0x4d1c);
                short secondKey = (short) (KeyState.key() ^ 0x5a51);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphMap map = GlyphMap.forCodePoint(codePoint);
                    codes[length] = map.fromOffset(map.toOffset(codePoint) - KeyMath.offset(firstKey, length) - secondKey);
                    length = IntArith.sum(length, 1);
                }
                Intent withAction = intent.setAction(new String(codes, 0, length));
                int firstSeed = SeedState.seed();
                int secondSeed = SeedState.seed();
                obj2 = withAction.setType(PairDecoder.decode("", (short) (firstSeed ^ 0x455f),
                        (short) (secondSeed ^ 0x3f5b)));
                break;
            }
            case 3: {
                Context context = (Context) par[0];
                PackageManager pm = (PackageManager) par[1];
                List result = (List) new ArrayList();
                // Only an Activity context gets targets; any other context yields an empty list.
                if ((context instanceof Activity)) {
                    Intent intent = (Intent) dispatch(287777);
                    // Flags 0 adds no query restrictions. Each match is kept only when the check
                    // dispatched with that resolve info and context returns true.
                    for (ResolveInfo resolveInfo : pm.queryIntentActivities(intent, 0)) {
                        if ((Boolean) dispatch(237898, resolveInfo, context)) {
                            ((List) result).add(resolveInfo);
                        }
                    }
                }
                obj2 = result;
                break;
            }
            case 4: {
                // Own activities are always allowed; others must be exported and,
                // if they require a permission, that permission must be granted.
                ResolveInfo match = (ResolveInfo) par[0];
                Context context = (Context) par[1];
                boolean samePackage = context.getPackageName().equals(match.activityInfo.packageName);
                boolean allowed = true;
                if (!samePackage) {
                    ActivityInfo activityInfo = match.activityInfo;
                    if (!activityInfo.exported) {
                        allowed = false;
                    } else {
                        String permission = activityInfo.permission;
                        // Zero is PackageManager.PERMISSION_GRANTED, so any other result denies
                        // the target.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            allowed = false;
                        }
                    }
                }
                obj2 = allowed;
                break;
            }
        }
        return obj2;
    }
}
