/*
 * Turns a byte sequence into a BitBuffer by searching over candidate LayoutNode2 paths, where each
 * path is one way of assigning bytes to one of five character classes. For every single byte, or
 * recognised two-byte pair such as CR LF or a comma, period or colon followed by a space, each
 * live path is branched into several alternatives, and prune then drops candidates that another
 * candidate dominates. After the last byte, the smallest path under KeyComparator4 is chosen and
 * its PathNode chain is walked back to the start. Each node then writes its bits in forward order.
 * The static tables charClasses and transitions, filled once at class load, decide which classes
 * can take a byte and which direct class switches are allowed.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class TokenTable {

    /**
     * Keeps the array as given without copying it, and handle reads it on each call, so later
     * changes to the caller's array show up in the result.
     */
    public TokenTable(byte[] input) {
        this.input = input;
    }

    /**
     * Private entry behind dispatch. The case is picked by the remainder of id modulo a value
     * mixed with KeyState.key(), and any other remainder returns null.
     */
    private Object handle(int id, Object... args) {
        switch (id % (0x4F9F5F50 ^ KeyState.key())) {
            case 1: {
                // The search starts from the single path LayoutNode2.ROOT_HOLDER. After each step
                // currentPaths is replaced by a pruned list rather than grown in place.
                Collection<LayoutNode2> currentPaths = Collections.singletonList(LayoutNode2.ROOT_HOLDER);

                // Пробегаем побайтово по входной последовательности
                for (int inputPos = 0; inputPos < input.length; inputPos++) {
                    // "Следующий" символ
                    byte nextChar = (inputPos + 1) < input.length ? input[inputPos + 1] : 0;
                    // Codes 2 to 5 name the four recognised pairs, and 0 means the byte is handled
                    // alone. So a ',' or '.' not followed by a space falls through to the
                    // single-byte branch.
                    int targetState;
                    // Пары «\r\n», «. », «, » и «: » обрабатываются как один шаг
                    if (input[inputPos] == ':' && nextChar == ' ') {
                        targetState = 5;
                    } else if (input[inputPos] == '\r' && nextChar == '\n') {
                        targetState = 2;
                    } else if (input[inputPos] == ',') {
                        targetState = nextChar == ' ' ? 4 : 0;
                    } else if (input[inputPos] == '.') {
                        targetState = nextChar == ' ' ? 3 : 0;
                    } else {
                        targetState = 0;
                    }

                    if (targetState > 0) {
                        LinkedList<LayoutNode2> extractedPaths = new LinkedList<>();
                        // продолжаем все "считанные" пути парой символов
                        for (LayoutNode2 path : currentPaths) {
                            // Each pair alternative starts from the path advanced to inputPos. The
                            // two invoke calls below branch it, and the second branch is only
                            // added when the path is not already in class 4.
                            LayoutNode2 currentPath = (LayoutNode2) path.invoke(280103, inputPos);
                            extractedPaths.add((LayoutNode2) currentPath.invoke(326152, 4, targetState));
                            if (path.state != 4) {
                                extractedPaths.add((LayoutNode2) currentPath.invoke(149651, 4, targetState));
                            }

                            if (targetState == 3 || targetState == 4) {
                                // For '. ' and ', ' the pair may also be written as two class-2
                                // characters. 16 minus the code gives 13 for '.' and 12 for ',',
                                // the same weights charClasses row 2 holds for those bytes, and
                                // the chained weight 1 matches that row's entry for space.
                                int transitionResidualWidth = 16 - targetState;
                                extractedPaths.add(
                                        (LayoutNode2) ((LayoutNode2) currentPath
                                                .invoke(107443, 2, transitionResidualWidth))
                                                .invoke(287782, 2, 1));
                            }

                            // Для путей с ненулевой шириной добавляем ещё одну альтернативу
                            if (path.width > 0) {
                                // Here the two bytes are taken as separate single steps at
                                // inputPos and inputPos + 1. These steps start from the original
                                // path, not from currentPath.
                                extractedPaths.add((LayoutNode2) ((LayoutNode2) path
                                        .invoke(103600, inputPos))
                                        .invoke(103600, inputPos + 1));
                            }
                        }
                        // Pruning after every step keeps only undominated candidates, so the
                        // number of paths carried to the next byte stays bounded by what survives
                        // domination.
                        currentPaths = prune(extractedPaths);
                        // Второй символ пары уже учтён
                        inputPos++;
                    } else {
                        LinkedList<LayoutNode2> extractedPaths = new LinkedList<>();

                        // Пытаемся расширить все существующие пути
                        for (LayoutNode2 path : currentPaths) {
                            // Masking with 0xFF maps bytes above 127 to indexes 128 to 255 instead
                            // of negative values, so every byte is a valid column of charClasses.
                            char ch = (char) (input[inputPos] & 0xFF);
                            // True when the path's current class, read through invoke(15352),
                            // already has a positive weight for this byte.
                            boolean continueCurrentTag = charClasses[(int) path.invoke(15352)][ch] > 0;
                            LayoutNode2 currentPath = null;
                            for (int state = 0; state <= 4; state++) {
                                int weight = charClasses[state][ch];
                                if (weight > 0) {
                                    if (currentPath == null) {
                                        // currentPath is created at most once per path, and only
                                        // when at least one class accepts the byte; it is then
                                        // shared by every class tried below.
                                        currentPath = (LayoutNode2) path.invoke(299288, inputPos);
                                    }

                                    // When the current class can hold the byte, this alternative
                                    // is only offered for the same class or class 2. Otherwise
                                    // every accepting class gets it.
                                    if (!continueCurrentTag || state == path.state || state == 2) {
                                        extractedPaths.add((LayoutNode2) currentPath.invoke(72910, state, weight));
                                    }

                                    // Переход возможен только при неотрицательном значении в таблице
                                    if (!continueCurrentTag && transitions[path.state][state] >= 0) {
                                        // Example: from class 1 to class 0 the table gives 28, so
                                        // this alternative is added. From class 0 to class 1 it
                                        // gives -1, so only the 72910 alternative above remains.
                                        extractedPaths.add((LayoutNode2) currentPath.invoke(7682, state, weight));
                                    }
                                }
                            }

                            // A path that has a nonzero width, or whose own class cannot hold the
                            // byte, also gets the 149644 alternative at inputPos.
                            if (path.width > 0 || charClasses[path.state][ch] == 0) {
                                extractedPaths.add((LayoutNode2) path.invoke(149644, inputPos));
                            }
                        }
                        currentPaths = prune(extractedPaths);
                    }
                }

                // Collections.min with a KeyComparator4 bound to this table picks the single
                // finished candidate used for output.
                LayoutNode2 endTag = Collections.min(currentPaths, new KeyComparator4(this));

                byte[] input = this.input;
                // Восстанавливаем узлы, ведущие к итоговому состоянию, в порядке появления
                Deque<PathNode> paths = new LinkedList<>();
                // invoke(134297, input.length) first brings the chosen path to the end of input.
                // Its source is the last PathNode, and parent links lead back to the start, ending
                // in null.
                PathNode path = ((LayoutNode2) endTag.invoke(134297, input.length)).source;
                while (path != null) {
                    // addFirst reverses the backward walk, so the deque ends up in input order.
                    paths.addFirst(path);
                    path = path.parent;
                }
                BitBuffer bits = new BitBuffer();
                // Проходимся по узлам в прямом порядке
                for (PathNode node : paths) {
                    // All nodes append to one shared BitBuffer, so the order of this loop is the
                    // order of bits in the result.
                    node.dispatch(264755, bits, input);
                }

                return bits;
            }
            default:
                return null;
        }
    }

    /**
     * Five strings computed once in the static block.
     */
    public static final String[] tags;
    public static final int[][] stateTable;
    /**
     * transitions[from][to] is -1 where no direct switch between classes is allowed and
     * non-negative where one is. handle only indexes rows and columns 0 to 4.
     */
    public static final int[][] transitions = new int[6][6];

    /**
     * Row indexes of charClasses, which are also the class numbers used as path states.
     */
    public static final int CLASS_NONE = 0;
    public static final int CLASS_UPPER_CASE = 1;
    public static final int CLASS_LOWER_CASE = 2;
    public static final int CLASS_NUMBER = 3;
    public static final int CLASS_OTHER = 4;
    /**
     * charClasses[class][byte] is 0 when the class cannot hold that byte. A positive value is the
     * weight passed on when a path takes the byte in that class.
     */
    public static final int[][] charClasses = new int[5][256];
    public final byte[] input;

    static {
        // Расшифровываем строки таблицы tags
        short firstKey = (short) (RandomSource.nextInt() ^ 0x794d);
        // Each tag string is built by shifting every code point with a key-derived amount plus its
        // position in the string. The five results fill tags in order.
        int[] first = new int["".length()];
        CodePointReader firstReader = new CodePointReader("");
        int firstLength = 0;
        while (firstReader.hasNext()) {
            int codePoint = firstReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            first[firstLength] = codec.fromValue(codec.toValue(codePoint) - (firstKey + firstKey + firstLength));
            firstLength++;
        }
        String firstTag = new String(first, 0, firstLength);
        String secondTag = StringDecoder.decode("", (short) KeyMixer.mix(KeyState.key(), 6079));
        String thirdTag = StringDecoder.decode("", (short) KeyBlender.blend(RandomSource3.nextInt(), -9763));
        short fourthKey = (short) (RandomSource.nextInt() ^ 0x66ef);
        short fourthOffset = (short) KeyMixer.mix(RandomSource.nextInt(), 17260);
        int[] fourth = new int["".length()];
        CodePointReader fourthReader = new CodePointReader("");
        int fourthLength = 0;
        while (fourthReader.hasNext()) {
            int codePoint = fourthReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            fourth[fourthLength] = codec.fromValue(codec.toValue(codePoint) - (fourthKey + fourthLength) - fourthOffset);
            fourthLength++;
        }
        String fourthTag = new String(fourth, 0, fourthLength);
        short fifthKey = (short) KeyMasker.mask(KeyState.key(), 22003);
        short fifthOffset = (short) (KeyState.key() ^ 0x1eab);
        int[] fifth = new int["".length()];
        CodePointReader fifthReader = new CodePointReader("");
        int fifthLength = 0;
        while (fifthReader.hasNext()) {
            int codePoint = fifthReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = fifthKey + fifthLength + codec.toValue(codePoint);
            fifth[fifthLength] = codec.fromValue(value + fifthOffset);
            fifthLength++;
        }
        tags = new String[]{firstTag, secondTag, thirdTag, fourthTag, new String(fifth, 0, fifthLength)};
        stateTable = new int[][]{};

        // In rows 0 to 2, space gets 1 and letters or digits count up from 2. So 'A', 'a' and '0'
        // each map to 2, while 'Z' and 'z' map to 27.
        charClasses[0][' '] = 1;
        for (int i = 'A'; i <= 'Z'; i++) {
            charClasses[0][i] = i - 'A' + 2;
        }
        charClasses[1][' '] = 1;
        for (int i = 'a'; i <= 'z'; i++) {
            charClasses[1][i] = i - 'a' + 2;
        }
        charClasses[2][' '] = 1;
        for (int i = '0'; i <= '9'; i++) {
            charClasses[2][i] = i - '0' + 2;
        }
        // Row 2 also takes ',' and '.' with 12 and 13, the values the pair branch rebuilds as 16
        // minus 4 and 16 minus 3.
        charClasses[2][','] = 12;
        charClasses[2]['.'] = 13;
        int[] class3Chars = {};
        for (int i = 0; i < 28; i++) {
            // Row 3 gives the i-th listed byte the weight i.
            charClasses[3][class3Chars[i]] = i;
        }
        int[] class4Chars = {};
        for (int i = 0; i < 31; i++) {
            // Zero entries in the row 4 list are skipped, so those bytes stay at 0 in that row.
            if (class4Chars[i] > 0) {
                charClasses[4][class4Chars[i]] = i;
            }
        }

        for (int[] row : transitions) {
            // Filling every row with -1 first makes each pair not set below a forbidden direct
            // switch.
            Arrays.fill(row, -1);
        }
        transitions[0][4] = 0;
        transitions[1][4] = 0;
        transitions[1][0] = 28;
        transitions[3][4] = 0;
        transitions[2][4] = 0;
        transitions[2][0] = 15;
    }

    /**
     * Keeps every candidate that no kept candidate dominates, comparing each new node against the
     * current survivors. The first node is always kept. A later node is dropped as soon as a
     * survivor dominates it, and survivors it dominates before that point are removed. Example:
     * for A then B, where B dominates A, A is removed and the result is [B]. Empty input returns
     * an empty list.
     */
    public static Object pruneDominated(int id, Object... args) {
        switch (id % (0x4F9F5F50 ^ KeyState.key())) {
            case 4: {
                Iterable<LayoutNode2> prunePasser = (Iterable<LayoutNode2>) args[0];
                List<LayoutNode2> path = new LinkedList<>();
                for (LayoutNode2 node : prunePasser) { // Перебираем все варианты
                    boolean pathNode = true;
                    Iterator<LayoutNode2> otherNodes = path.iterator();
                    while (otherNodes.hasNext()) { // Сравниваем с уже отобранными вариантами
                        LayoutNode2 otherNode = otherNodes.next();
                        // Отобранный вариант вытесняет новый
                        if ((boolean) otherNode.invoke(199530, node)) {
                            pathNode = false;
                            break;
                        }
                        // Новый вариант вытесняет отобранный
                        if ((boolean) node.invoke(42213, otherNode)) {
                            // Removal has to go through the iterator because path is being walked;
                            // calling path.remove here would make the next iterator step throw
                            // ConcurrentModificationException.
                            otherNodes.remove();
                        }
                    }
                    if (pathNode)
                        path.add(node);
                }
                return path;
            }
            default:
                return null;
        }
    }

    @KeepMarker4
    public static Collection<LayoutNode2> prune(Iterable<LayoutNode2> prunePasser) {
        // Hands the candidates to pruneDominated, whose case is chosen from the remainder of the
        // id in the same way as handle.
        return (Collection<LayoutNode2>) pruneDominated(318475, prunePasser);
    }

    /**
     * Public route into handle, where the id decides which case runs.
     */
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
