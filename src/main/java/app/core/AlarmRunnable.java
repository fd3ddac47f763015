/*
 * A Runnable that, when run, asks its GroupView host to lay out again, but only after a layout has
 * completed and while none is pending. Depending on host state it requests layout directly, sets a
 * deferred flag while layout is suppressed, or triggers a host operation by code. A static helper
 * counts the bits that differ between two ints.
 */
package app.core;

@KeepMarker4
public class AlarmRunnable implements Runnable {
    public final GroupView layoutHost;

    public AlarmRunnable(GroupView groupView) {
        this.layoutHost = groupView;
    }

    public static Object bitCountOp(int code, Object ... args) {
        switch (code % (0x4F9F5F50 ^ CertificateList3.getKey())) {
            case 2: {
                // Hamming distance, the number of set bits in a XOR b. For example, 5 (101) and 3
                // (011) give 2.
                return Integer.bitCount(((Integer)args[0]).intValue() ^ ((Integer)args[1]).intValue());
            }
            default: {
                return null;
            }
        }
    }

    private Object dispatchOp(int code, Object ... args) {
        switch (code % (0x4F9F5F50 ^ CertificateList3.getKey())) {
            case 3173: {
                GroupView groupView = this.layoutHost;
                // Skips the work while the host has not laid out yet or already has a layout
                // requested, which avoids stacking requests.
                if (groupView.layoutReady && !groupView.isLayoutRequested()) {
                    GroupView host = this.layoutHost;
                    if (!host.attached) {
                        host.requestLayout();
                    } else if (host.layoutSuppressed) {
                        // While layout is suppressed, only layoutDeferred is set; nothing here
                        // clears it.
                        host.layoutDeferred = true;
                    } else {
                        host.invokeOp(314642);
                    }
                }
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public Object invokeOp(int code, Object ... args) {
        return this.dispatchOp(code, args);
    }

    @Override
    public void run() {
        this.dispatchOp(248741);
    }
}
