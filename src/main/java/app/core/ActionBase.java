/*
 * Abstract base whose constructor bumps the shared controller's retryCount and whose dispatch
 * handles a few key-reduced selectors itself, passing the rest to the parent. One case reads the
 * active flag. Another activates the instance once: a repeat call throws, and otherwise, unless a
 * dispatched check answers true, it notifies the source controller and sets active. Subclasses see
 * the same active flag through these cases.
 */
package app.core;

public abstract class ActionBase extends MapEntryProvider {
    public boolean active;

    public ActionBase(MainController mainController) {
        super(mainController);
        MainController controller = super.source;
        // Each construction adds one to the controller's retryCount, so building two actions on
        // one controller raises it by two.
        controller.retryCount = IntMath2.add(controller.retryCount, 1);
    }

    private Object handle(int selector, Object... args) {
        Boolean valueOf = null;
        // The key-derived modulus is computed on every call, so the case reached depends on the
        // runtime key as well as the selector.
        int reduced = selector % (KeyState.key() ^ 0x4f9f5f50);
        switch (reduced) {
            case 43:
                break;
            case 44:
                valueOf = active;
                break;
            case 45: {
                // Throws IllegalStateException unless the dispatched check answers true, in which
                // case it returns null.
                if (((Boolean) dispatch(226427)).booleanValue()) {
                    break;
                }
                int nextInt = RandomSource.nextInt();
                short s = (short) (~15927 & nextInt | ~nextInt & 0x3e37);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codeUnit = cursor.nextChar();
                    CodePointCategory codePointCategoryForInt = CodePointCategory.of(codeUnit);
                    codes[index] = codePointCategoryForInt.toCodePoint(codePointCategoryForInt.byteLength(codeUnit)
                            - SumOps.add(IntMath2.add(s + s, s), index));
                    int i = 1;
                    while (i != 0) {
                        int i2 = index ^ i;
                        i = (index & i) << 1;
                        index = i2;
                    }
                }
                throw new IllegalStateException(new String(codes, 0, index));
            }
            case 46:
                // Activating an already active instance throws before any dispatch is made.
                if (this.active) {
                    String message = TextDecipher.decipher("", (short) SeedFold.fold(RandomSeeds.nextSeed(), 13024),
                            (short) (RandomSeeds.nextSeed() ^ 0x6b52));
                    throw new IllegalStateException(message);
                }
                // The controller is notified, and active set, only when the dispatched check
                // answers false; otherwise the call does nothing and returns null.
                if (!((Boolean) dispatch(142016)).booleanValue()) {
                    super.source.dispatch(360686);
                    this.active = true;
                }
                break;
            default:
                // The parent receives the reduced selector, not the original one.
                return super.dispatch(reduced, args);
        }
        return valueOf;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
