/*
 * Holds one shared, fixed list of filter rules, each pairing one or more keys with a chain of
 * Handler11 checks and sometimes a resolver. dispatch returns that list when the selector reduces
 * to 2 under the runtime key and hands every other reduced value to HandlerResolver. The private
 * constructor and the static instance mean callers reach the list either directly through the
 * static field or through the singleton's dispatch.
 */
package app.core;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SeriesRegistry extends HandlerResolver {
  /**
   * Built once at class load, with eighteen rules. All but the quaternary rule open with
   * PairValidator, while the quaternary rule uses StateChecks alone. The size checks are
   * SizeAtLeastRule with 1, 2, 2 and 3 and one ListSizeMatcher with 2. Three rules pass a resolver
   * as the third argument. The rest use the five-argument form with null, 4, null. Only one rule
   * covers two keys, quindenary and sexdenary, joined through ListUtils.of.
   */
  @KeepMarker4
  @NotNull("")
  public final static List<FilterRule> descriptors = ListUtils.of(new FilterRule[]{new FilterRule(StringKeys2.nonaryKey, new Handler11[]{PairValidator.instance, new SizeAtLeastRule(1)}, null, 4, null), new FilterRule(StringKeys2.denaryKey, new Handler11[]{PairValidator.instance, new SizeAtLeastRule(2)}, FirstNameResolver.INSTANCE), new FilterRule(StringKeys2.primaryKey, new Handler11[]{PairValidator.instance, SettingsHolder3.instance, new SizeAtLeastRule(2), DefaultSettings.instance}, null, 4, null), new FilterRule(StringKeys2.secondaryKey, new Handler11[]{PairValidator.instance, SettingsHolder3.instance, new SizeAtLeastRule(3), DefaultSettings.instance}, null, 4, null), new FilterRule(StringKeys2.tertiaryKey, new Handler11[]{PairValidator.instance, SettingsHolder3.instance, new ListSizeMatcher(2), DefaultSettings.instance}, null, 4, null), new FilterRule(StringKeys2.septenaryKey, new Handler11[]{PairValidator.instance}, null, 4, null), new FilterRule(StringKeys2.senaryKey, new Handler11[]{PairValidator.instance, SingleItemCheck.INSTANCE, SettingsHolder3.instance, DefaultInstance2.INSTANCE}, null, 4, null), new FilterRule(StringKeys2.octonaryKey, new Handler11[]{PairValidator.instance, PermissionListChecker.INSTANCE}, null, 4, null), new FilterRule(StringKeys2.undenaryKey, new Handler11[]{PairValidator.instance, PermissionListChecker.INSTANCE}, null, 4, null), new FilterRule(StringKeys2.duodenaryKey, new Handler11[]{PairValidator.instance, PermissionListChecker.INSTANCE, DefaultInstance2.INSTANCE}, null, 4, null), new FilterRule(StringKeys2.sexvicenaryKey, new Handler11[]{PairValidator.instance, SingleItemCheck.INSTANCE, SettingsHolder3.instance}, null, 4, null), new FilterRule(StringKeys2.quaternaryKey, new Handler11[]{StateChecks.instance}, PageTitleResolver.INSTANCE), new FilterRule(StringKeys2.quinaryKey, new Handler11[]{PairValidator.instance, DefaultInstance.INSTANCE, SingleItemCheck.INSTANCE, SettingsHolder3.instance}, null, 4, null), new FilterRule(StringKeys2.listKeys, new Handler11[]{PairValidator.instance, SingleItemCheck.INSTANCE, SettingsHolder3.instance}, null, 4, null), new FilterRule(StringKeys2.coreKeys, new Handler11[]{PairValidator.instance, PermissionListChecker.INSTANCE}, null, 4, null), new FilterRule(ListUtils.of(new NamedFlag[]{StringKeys2.quindenaryKey, StringKeys2.sexdenaryKey}), new Handler11[]{PairValidator.instance}, ResolvedTextProvider.INSTANCE), new FilterRule(StringKeys2.mediaKeys, new Handler11[]{PairValidator.instance, Sentinel9.INSTANCE, SingleItemCheck.INSTANCE, SettingsHolder3.instance}, null, 4, null), new FilterRule(StringKeys2.keyHolder, new Handler11[]{PairValidator.instance, PermissionListChecker.INSTANCE}, null, 4, null)});

  private SeriesRegistry() {
  }

  private Object getDescriptors(final int selector, final Object... args) {
    // The selector is reduced by a runtime key; the reduced value is passed on to the parent.
    int reduced = selector % (0x4f9f5f50 ^ KeyState.key());
    switch (reduced) {
      case 2:
        return descriptors;
      default:
        return super.dispatch(reduced, args);
    }
  }

  @Override
  public Object dispatch(int selector, final Object... args) {
    return getDescriptors(selector, args);
  }

  /**
   * Static initializers run in textual order, so descriptors is already built when this instance
   * is created.
   */
  public static final SeriesRegistry instance = new SeriesRegistry();
}
