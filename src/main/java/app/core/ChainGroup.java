/*
 * Lines up one side of a group of child nodes by taking the extreme position among the children on
 * the side chosen by `mode`. It also emits the matching constraints into a `Canvas2`. All work
 * goes through `dispatch`, which forwards to `handleChange`. There the opcode, reduced modulo a
 * key-derived divisor, selects a case, and cases the class does not handle go to the superclass.
 * One case writes constraints. A registration case collects each included child's side node into
 * `items` and links it to the group's own node. A resolve case reads `items` to position that
 * node, so registration must run before resolve, and the reset case empties `items` again.
 * `autoMode` decides whether every child slot counts or only those a per-child query accepts.
 */
package app.core;

import java.util.ArrayList;

public class ChainGroup extends ChildPool {
    /**
     * The side codes double as indices into `anchors` and into each child's `anchors` array, so
     * they must stay distinct values in 0..3.
     */
    public static final int TOP = 1;
    public static final int BOTTOM = 3;
    public static final int START = 0;
    public static final int END = 2;
    /**
     * When true, every child slot in the inherited `slots`/`count` is used. When false, each child
     * is asked through `dispatch` and is used only if it answers true.
     */
    public boolean autoMode = true;
    /**
     * The side the group aligns to. A value outside 0..3 makes the constraint, registration and
     * resolve cases do nothing and return null.
     */
    public int mode = START;
    /**
     * Side nodes of the included children, rebuilt by the registration case and scanned by the
     * resolve case to find the extreme position.
     */
    @KeepMarker4
    public ArrayList<LayoutNode> items = new ArrayList<>(4);

    /**
     * Reduces the opcode with the same key-derived divisor as the instance dispatch. One case
     * throws `ResourceUseError`, and every other case returns null.
     */
    public static Object failInvalid(int opcode, Object... args) {
        switch (opcode % (KeyState.key() ^ 0x4f9f5f50)) {
            case 2:
                throw new ResourceUseError(null, 1, null);
            default:
                return null;
        }
    }

    /**
     * `result` stays null for every case except the one that sets it to true. Unhandled opcodes
     * return the superclass result instead.
     */
    private Object handleChange(int i, Object... objArr) {
        Boolean result = null;
        int op = i % (KeyState.key() ^ 0x4f9f5f50);
        switch (op) {
            case 32: {
                Canvas2 canvas2 = (Canvas2) objArr[0];
                // Puts the four side anchors into `anchors` in side-code order, so the loop below
                // and the `mode` lookup can address them by index.
                Container[] anchorArr = this.anchors;
                anchorArr[START] = this.startAnchor;
                anchorArr[END] = this.endAnchor;
                anchorArr[TOP] = this.topAnchor;
                anchorArr[BOTTOM] = this.bottomAnchor;
                int j = 0;
                Container[] containerArr;
                while (true) {
                    containerArr = this.anchors;
                    if (j >= containerArr.length) {
                        break;
                    }
                    // Each anchor receives a fresh `NodeState2` from the canvas. The per-child
                    // step later reads `anchor.nodeState`, so this must run first.
                    containerArr[j].nodeState = (NodeState2) canvas2.dispatch(80588, containerArr[j]);
                    // `(j & 1) + (j | 1)` equals `j + 1`: for j = 2 it is 0 + 3 = 3.
                    j = (j & 1) + (j | 1);
                }
                int current = this.mode;
                if (current >= 0 && current < 4) {
                    Container anchor = containerArr[current];
                    boolean hasActiveChild;
                    int i2 = 0;
                    // Searches for any included child that reports ACTIVE on the group's axis.
                    // START and TOP ask one query, END and BOTTOM another, and the search stops at
                    // the first hit.
                    while (true) {
                        if (i2 >= super.count) {
                            hasActiveChild = false;
                            break;
                        }
                        Padding sk = super.slots[i2];
                        if (!this.autoMode && !(Boolean) sk.dispatch(65262)) {
                            i2 = Arith.add(i2, 1);
                            continue;
                        }
                        if ((this.mode == START || this.mode == TOP) && (AnimationState2) sk.dispatch(122846) == AnimationState2.ACTIVE) {
                            hasActiveChild = true;
                            break;
                        }
                        if ((this.mode == END || this.mode == BOTTOM) && (AnimationState2) sk.dispatch(157400) == AnimationState2.ACTIVE) {
                            hasActiveChild = true;
                            break;
                        }
                        i2 = Arith.add(i2, 1);
                    }
                    // If the parent reports IDLE on the relevant axis, `hasActiveChild` is forced
                    // to false, overriding the search result.
                    if (this.mode != START && this.mode != TOP ? (AnimationState2) this.parent.dispatch(230303) == AnimationState2.IDLE : (AnimationState2) this.parent.dispatch(287837) == AnimationState2.IDLE) {
                        hasActiveChild = false;
                    }
                    // For each included child, obtains a state for the child's anchor on the mode
                    // side and stores it on that anchor. It then emits an op tying the group
                    // anchor's state to it through a new slack state whose level is 0.
                    for (int i3 = 0; i3 < super.count; i3 = IntMath2.add(i3, 1)) {
                        Padding sk = super.slots[i3];
                        if (this.autoMode || (Boolean) sk.dispatch(333852)) {
                            NodeState2 mt2 = (NodeState2) canvas2.dispatch(337667, sk.anchors[this.mode]);
                            sk.anchors[this.mode].nodeState = mt2;
                            // TOP and BOTTOM use one set of canvas opcodes, while START and END
                            // use the other.
                            if (this.mode != START && this.mode != END) {
                                NodeState2 anchorState = anchor.nodeState;
                                DrawOp opVar3 = (DrawOp) canvas2.dispatch(314646);
                                NodeState2 slack = (NodeState2) canvas2.dispatch(157330);
                                slack.level = 0;
                                DrawOp filled = (DrawOp) opVar3.dispatch(184184, anchorState, mt2, slack, 0);
                                // Only when a child is active does an extra call feed the negated
                                // slack value, read back from the op, with a final argument of 1.
                                if (hasActiveChild) {
                                    canvas2.dispatch(180348, opVar3, (int) ((Float) opVar3.values.dispatch(42213, slack) * -1.0F), 1);
                                }
                                canvas2.dispatch(322310, opVar3);
                            } else {
                                NodeState2 anchorState = anchor.nodeState;
                                DrawOp opVar4 = (DrawOp) canvas2.dispatch(314646);
                                NodeState2 slack = (NodeState2) canvas2.dispatch(230233);
                                slack.level = 0;
                                DrawOp filled = (DrawOp) opVar4.dispatch(46053, anchorState, mt2, slack, 0);
                                if (hasActiveChild) {
                                    canvas2.dispatch(122793, opVar4, (int) ((Float) opVar4.values.dispatch(61398, slack) * -1.0F), 1);
                                }
                                canvas2.dispatch(199526, opVar4);
                            }
                        }
                    }
                    NodeState2 target;
                    Container other;
                    // Emits one op pairing the mode anchor with its partner (START with TOP, END
                    // with BOTTOM). Then, unless a child is active, it links the mode's target
                    // state to an anchor of the parent with arguments 0 and 5.
                    if (this.mode == START) {
                        DrawOp opVar5 = (DrawOp) canvas2.dispatch(145809, this.topAnchor.nodeState, this.startAnchor.nodeState, 0, 6);
                        if (hasActiveChild) {
                            // This `break` leaves the whole case, so the parent link at the end is
                            // skipped whenever a child is active.
                            break;
                        }
                        target = this.startAnchor.nodeState;
                        other = this.parent.topAnchor;
                    } else if (this.mode == TOP) {
                        DrawOp opVar8 = (DrawOp) canvas2.dispatch(99765, this.startAnchor.nodeState, this.topAnchor.nodeState, 0, 6);
                        if (hasActiveChild) {
                            break;
                        }
                        target = this.startAnchor.nodeState;
                        other = this.parent.startAnchor;
                    } else if (this.mode == END) {
                        DrawOp opVar11 = (DrawOp) canvas2.dispatch(237897, this.bottomAnchor.nodeState, this.endAnchor.nodeState, 0, 6);
                        if (hasActiveChild) {
                            break;
                        }
                        target = this.endAnchor.nodeState;
                        other = this.parent.bottomAnchor;
                    } else {
                        // 3 is the BOTTOM code.
                        if (this.mode != 3) {
                            break;
                        }
                        DrawOp opVar14 = (DrawOp) canvas2.dispatch(260919, this.endAnchor.nodeState, this.bottomAnchor.nodeState, 0, 6);
                        if (hasActiveChild) {
                            break;
                        }
                        target = this.endAnchor.nodeState;
                        other = this.parent.endAnchor;
                    }
                    DrawOp link = (DrawOp) canvas2.dispatch(226386, target, other.nodeState, 0, 5);
                }
                break;
            }
            // Registration case: runs only when there is a parent and that parent answers true to
            // a query made with END.
            case 34: {
                int i3 = (Integer) objArr[START];
                if (this.parent != null && (Boolean) ((TransitionGroupBase) this.parent).dispatch(111287, END)) {
                    Container anchor;
                    switch (this.mode) {
                        case START:
                            anchor = this.startAnchor;
                            break;
                        case TOP:
                            anchor = this.topAnchor;
                            break;
                        case END:
                            anchor = this.endAnchor;
                            break;
                        case 3:
                            anchor = this.bottomAnchor;
                            break;
                        default:
                            // Modes outside 0..3 leave without touching `items`.
                            return result;
                    }
                    LayoutNode node = anchor.node;
                    // Marks the group's own side node before children are attached to it.
                    node.state6 = 5;
                    Container opposite;
                    // For END and BOTTOM, the start and top nodes are reset with null and 0. For
                    // START and TOP, the end and bottom nodes are reset.
                    if (this.mode != START && this.mode != TOP) {
                        this.startAnchor.node.dispatch(134308, (LayoutNode) null, 0.0F);
                        opposite = this.topAnchor;
                    } else {
                        this.endAnchor.node.dispatch(341506, (LayoutNode) null, 0.0F);
                        opposite = this.bottomAnchor;
                    }
                    opposite.node.dispatch(191863, (LayoutNode) null, 0.0F);
                    // Cleared first so that children left over from an earlier pass do not stay in
                    // the list.
                    this.items.clear();
                    for (int i5 = 0; i5 < super.count; i5 = Arith.add(i5, 1)) {
                        Padding sk = super.slots[i5];
                        if (this.autoMode || (Boolean) sk.dispatch(53751)) {
                            StateNode stateNode = null;
                            switch (this.mode) {
                                case START:
                                    stateNode = sk.startAnchor.node;
                                    break;
                                case TOP:
                                    stateNode = sk.topAnchor.node;
                                    break;
                                case END:
                                    stateNode = sk.endAnchor.node;
                                    break;
                                case 3:
                                    stateNode = sk.bottomAnchor.node;
                                    break;
                            }
                            if (stateNode != null) {
                                this.items.add(stateNode);
                                // Hands the group's own side node to each child node. A child
                                // whose side node is null is neither added nor linked.
                                stateNode.dispatch(46045, node);
                            }
                        }
                    }
                }
                break;
            }
            // Reset case: runs the superclass reset, then drops the collected children.
            case 101: {
                super.dispatch(168929);
                this.items.clear();
                break;
            }
            // Resolve case. START and END look for the smallest position, starting from
            // `Float.MAX_VALUE`, while TOP and BOTTOM look for the largest, starting from 0. For
            // example, with positions 30, 10 and 20, START picks 10 and TOP picks 30. With no
            // items, START keeps `MAX_VALUE` and a null head.
            case 103: {
                Container container;
                LayoutNode mot1;
                float target1 = Float.MAX_VALUE;
                switch (this.mode) {
                    case START:
                        container = this.startAnchor;
                        mot1 = container.node;
                        break;
                    case TOP:
                        container = this.topAnchor;
                        mot1 = container.node;
                        target1 = 0.0f;
                        break;
                    case END:
                        container = this.endAnchor;
                        mot1 = container.node;
                        break;
                    case 3:
                        container = this.bottomAnchor;
                        mot1 = container.node;
                        target1 = 0.0f;
                        break;
                    default:
                        return result;
                }
                LayoutNode mot2 = null;
                int n = this.items.size();
                for (int i6 = 0; i6 < n; i6 = CacheLoadTask.add(i6, 1)) {
                    LayoutNode mot3 = this.items.get(i6);
                    // If any collected node's status is not 1, the case returns null without
                    // writing anything, so resolution waits until every child node has that
                    // status.
                    if (((StateNode) mot3).status != 1) {
                        return result;
                    }
                    float currentValue;
                    if (this.mode != START && this.mode != END) {
                        currentValue = mot3.position;
                        if (!(currentValue > target1)) {
                            continue;
                        }
                    } else {
                        currentValue = mot3.position;
                        if (!(currentValue < target1)) {
                            continue;
                        }
                    }
                    // Keeps the line head of the node that currently holds the extreme value,
                    // together with that value.
                    mot2 = mot3.lineHead;
                    target1 = currentValue;
                }
                // Counts the update only when global stats collection is present.
                if (Canvas2.stats != null) {
                    Canvas2.stats.updates++;
                }

                // Writes the chosen head and position into the group's own node, then notifies
                // that node.
                mot1.lineHead = mot2;
                mot1.position = target1;
                mot1.dispatch(107438);
                // The partner anchor (START with TOP, END with BOTTOM) is given the same head and
                // position.
                switch (this.mode) {
                    case START:
                        container = this.topAnchor;
                        break;
                    case TOP:
                        container = this.startAnchor;
                        break;
                    case END:
                        container = this.bottomAnchor;
                        break;
                    case 3:
                        container = this.endAnchor;
                        break;
                    default:
                        return result;
                }
                container.node.dispatch(23035, mot2, target1);
                break;
            }
            case 33:
                result = true;
                break;
            default:
                // The already reduced opcode is passed on, not the original value.
                return super.dispatch(op, objArr);
        }
        return result;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleChange(i, objArr);
    }
}
