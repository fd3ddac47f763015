package app.core;

/**
 * Конфигурируемый «обменник»: если флаг выставлен, меняет местами
 * первый и третий элемент массива. Кроме того, умеет переводить строку
 * в нижний регистр, вставляя префикс перед каждой заглавной буквой.
 */
public final class FlagSwapper {

    /* ---------- внутренние поля ---------- */
    public final boolean enabled;

    public FlagSwapper(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Меняет местами элементы [0] ↔ [2], если флаг включён,
     * либо возвращает сам флаг.
     */
    private Object swapIfEnabled(int m, Object... a) {
        switch (m % (KeyState.key() ^ 0x4f9f5f50)) {

            case 2: {                          // получить флаг
                return enabled;
            }

            case 1: {                          // выполнить перестановку
                FloatPoint[] arr = (FloatPoint[]) a[0];
                if (enabled && arr != null && arr.length >= 3) {
                    FloatPoint tmp = arr[0];
                    arr[0] = arr[2];
                    arr[2] = tmp;
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Переводит строку в нижний регистр, вставляя перед каждой
     * заглавной буквой декодированный префикс.
     */
    public static Object escapeUppercase(int m, Object... a) {
        switch (m % (KeyState.key() ^ 0x4f9f5f50)) {
            case 4: {                           // escape()
                String in = (String) a[0];
                StringBuilder sb = new StringBuilder();

                for (int i = 0; i < in.length(); i = IntMath2.add(i, 1)) {
                    char c = in.charAt(i);
                    if (Character.isUpperCase(c)) {
                        sb.append(StringDecoder7.decodeString(
                                ">",
                                (short) BitMixer.xor(KeyState.key(), 21934)));
                    }
                    sb.append(Character.toLowerCase(c));
                }
                return sb.toString();
            }

            default:
                return null;
        }
    }

    /* ---------- единая точка входа ---------- */
    public Object dispatch(int m, Object... a) {
        return swapIfEnabled(m, a);
    }
}
