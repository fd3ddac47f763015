/*
 * Parser for RecordMessage4: reduced code 1242 builds one from a CodedInput and an
 * ExtensionRegistry2, with null as the third argument. Every other code goes to AbstractParser
 * already reduced.
 */
package app.core;

// 基于 MessageParserBase 的包装类
@KeepMarker4
public final class ResultFactory4 extends AbstractParser<RecordMessage4> {

    /**
     * 处理各种操作
     * @param fn 操作码
     * @param p 参数
     * @return 操作结果
     */
    private Object createPair(int fn, Object... p) {
        int op = fn % (0x4f9f5f50 ^ KeyState.key());
        switch (op) {
            case 1242:
                CodedInput input = (CodedInput) p[0];
                ExtensionRegistry2 extensions = (ExtensionRegistry2) p[1];
                return new RecordMessage4(input, extensions, null);
        }

        return super.invoke(op, p);
    }

    /**
     * 通用的动态方法分发器
     */
    @Override
    public Object invoke(int fn, Object... p) {
        return createPair(fn, p);
    }
}
