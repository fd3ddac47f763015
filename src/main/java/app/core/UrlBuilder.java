/*
 * Describes a list of named entries with optional values, plus two optional parameters, and
 * renders them as text. The first constructor wraps one name and value in single-element arrays;
 * the second keeps the caller's arrays as given. Four cases of dispatch hand out the fields, and
 * two build strings. Case 3 writes a built head, then the names joined by commas with a separator
 * and value after each name that has one, then '?' followed by the query and extra parts joined by
 * '&'. Case 17 appends names, extraParam and queryParam through ArrayAppender and StringAppender.
 */
package app.core;

public final class UrlBuilder extends BaseDescriptor {
    public final String[] names;
    public final String[] values;
    public final String extraParam;
    public final String queryParam;

    public UrlBuilder(String name, String value, String extraParam, String queryParam) {
        super(EmptyTag.T);
        this.names = new String[]{name};
        this.values = new String[]{value};
        this.extraParam = extraParam;
        this.queryParam = queryParam;
    }

    public UrlBuilder(String[] names, String[] values, String extraParam, String queryParam) {
        super(EmptyTag.T);
        // The arrays are stored without copying, so later edits to them change what case 3
        // renders.
        this.names = names;
        this.values = values;
        this.extraParam = extraParam;
        this.queryParam = queryParam;
    }

    /**
     * Case 8 returns a new RequestBuilder5 on each call; other indices give null.
     */
    public static Object dispatchStatic(int index, Object... args) {
        switch (index % (0x4f9f5f50 ^ KeyState.key())) {
            case 8:
                return new RequestBuilder5();
            default:
                return null;
        }
    }

    private Object dispatchImpl(int index, Object... args) {
        int reduced = index % (0x4f9f5f50 ^ KeyState.key());
        Object result;
        switch (reduced) {
            case 1:
                result = this.queryParam;
                break;
            case 2:
                result = this.names;
                break;
            case 3: {
                StringBuilder sb = new StringBuilder();
                short headBase = (short) BitOps.mix(KeyState.key(), 27425);
                short headOffset = (short) BitOps.mix(KeyState.key(), 26307);
                int[] headPoints = new int["".length()];
                CharCursor headCursor = new CharCursor("");
                int headCount = 0;
                while (headCursor.hasNext()) {
                    int ch = headCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    headPoints[headCount] = category.toCodePoint(category.byteLength(ch) - CacheLoadTask.add(headBase, headCount) + headOffset);
                    headCount = headCount + 1;
                }
                sb.append(new String(headPoints, 0, headCount));
                int position = 0;
                boolean first = true;
                // names must be non-null. values, when present, must be at least as long as names,
                // or values[position] throws ArrayIndexOutOfBoundsException.
                while (position < this.names.length) {
                    // first suppresses the comma before the first name only.
                    if (first) {
                        first = false;
                    } else {
                        sb.append(',');
                    }
                    sb.append(this.names[position]);
                    String[] values = this.values;
                    // A null values array or a null entry writes the bare name with no separator.
                    if (values != null && values[position] != null) {
                        sb.append(TextDecoder3.decode("", (short) ViewFactoryWrapper.bitwiseXor(RandomSource.nextInt(), 15753)));
                        sb.append(this.values[position]);
                    }
                    position = position + 1;
                }
                boolean hasQuery = this.queryParam != null;
                boolean hasExtra = this.extraParam != null;
                // Example: names {a, b}, values {1, null}, queryParam q and extraParam x give the
                // head, a, the separator, 1, a comma and b, then '?', the query prefix and q, then
                // '&', the extra prefix and x.
                if (hasQuery || hasExtra) {
                    sb.append('?');
                    if (hasQuery) {
                        short queryBase = (short) BitOps.mix(RandomSource.nextInt(), 14272);
                        int querySeed = RandomSource.nextInt();
                        short queryOffset = (short) (~18707 & querySeed | ~querySeed & 0x4913);
                        int[] queryPoints = new int["".length()];
                        CharCursor queryCursor = new CharCursor("");
                        int queryCount = 0;
                        while (queryCursor.hasNext()) {
                            int ch = queryCursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            queryPoints[queryCount] = category.toCodePoint(CacheLoadTask.add(queryBase + queryCount, category.byteLength(ch)) - queryOffset);
                            queryCount = ArithmeticKt.add(queryCount, 1);
                        }
                        sb.append(new String(queryPoints, 0, queryCount));
                        sb.append(this.queryParam);
                    }
                    if (hasExtra) {
                        // '&' is added only when a query part came before it.
                        if (hasQuery) {
                            sb.append('&');
                        }
                        int extraSeed = RandomSource3.nextInt();
                        sb.append(StringDecoder7.decodeString("", (short) ((extraSeed | 0xffffc23c) & (~extraSeed | ~-15812))));
                        sb.append(this.extraParam);
                    }
                }
                result = sb.toString();
                break;
            }
            case 4:
                result = this.extraParam;
                break;
            case 5:
                result = this.values;
                break;
            case 17: {
                // The initial capacity of 100 only presizes the buffer; longer output still grows
                // it.
                StringBuilder sb = new StringBuilder(100);
                ArrayAppender.appendNames(53735, this.names, sb);
                StringAppender.dispatchStatic(260919, this.extraParam, sb);
                StringAppender.dispatchStatic(260919, this.queryParam, sb);
                result = sb.toString();
                break;
            }
            default:
                // Delegates with the reduced index, not the original one.
                return super.invoke(reduced, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int index, Object... args) {
        return dispatchImpl(index, args);
    }
}
