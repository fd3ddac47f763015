/*
 * Produces a process-wide int key from a 16-slot xorshift-style generator held in static fields.
 * On first use key() runs the generator ten times under a lock, keeps the last output and from
 * then on returns its low 32 bits, so every later call gives the same value. The dispatch switches
 * in this package divide opcodes by 0x4f9f5f50 XOR this key, so they depend on it staying fixed.
 * advance can still be called directly; it changes the slots and slotIndex but not keyValue.
 */
package app.core;

public class KeyState {

    public static long slot0 = 4753734300826403194L;

    public static long slot1 = 3900349058182385261L;

    public static long slot2 = 7905101832773030520L;

    public static long slot3 = 9093927103567957251L;

    public static long slot4 = 159458382053901305L;

    public static long slot5 = 5800441140018280985L;

    public static long slot6 = 8653262571231351907L;

    public static long slot7 = 4208188126050734673L;

    public static long slot8 = 9075750912628391169L;

    public static long slot9 = 4044975730103494243L;

    public static long slot10 = 4109674803558836409L;

    public static long slot11 = 2027613520047898045L;

    public static long slot12 = 2562157630349298271L;

    public static long slot13 = 1951396063187511128L;

    public static long slot14 = 8755977577620271259L;

    public static long slot15 = 7150750333090143961L;

    /**
     * Set only after keyValue holds its final value, so readers that see true skip the lock.
     */
    public static boolean initialized = false;

    /**
     * Stays 16 until the first key() call replaces it.
     */
    public static long keyValue = 16L;

    /**
     * Always in 0..15, because advance masks it with 15.
     */
    public static int slotIndex = 0;

    public static Object initLock = new Object();

    /**
     * Maps 0..15 to the matching slot; any other index reads as 0.
     */
    public static long slotValue(int i) {
        long l;
        switch (i) {
        case 0:
            l = slot0;
            return l;
        case 1:
            l = slot1;
            return l;
        case 2:
            l = slot2;
            return l;
        case 3:
            l = slot3;
            return l;
        case 4:
            l = slot4;
            return l;
        case 5:
            l = slot5;
            return l;
        case 6:
            l = slot6;
            return l;
        case 7:
            l = slot7;
            return l;
        case 8:
            l = slot8;
            return l;
        case 9:
            l = slot9;
            return l;
        case 10:
            l = slot10;
            return l;
        case 11:
            l = slot11;
            return l;
        case 12:
            l = slot12;
            return l;
        case 13:
            l = slot13;
            return l;
        case 14:
            l = slot14;
            return l;
        case 15:
            l = slot15;
            return l;
        }
        int j = 0;
        l = j;
        return l;
    }

    /** Steps the xorshift state over the 16 slots and returns the scrambled next value. */
    public static long advance() {
        long l = slotValue(slotIndex);
        // Masking with 15 wraps 15 back to 0, so the index stays within the 16 slots.
        long l1 = slotValue(slotIndex = 15 & (slotIndex + 1));
        l1 = l1 ^ l1 << 31;
        // >> is an arithmetic shift, so negative slot values shift in copies of the sign bit.
        l1 = l ^ l >> 30 ^ l1 ^ l1 >> 11;
        setSlotValue(slotIndex, l1);
        l1 = slotValue(slotIndex);
        l = 1181783497276652981L;
        // The product overflows silently and wraps modulo 2^64.
        long l2 = l * l1;
        return l2;
    }

    public static int key() {
        // The first test avoids the lock once initialized; the second, under the lock, lets only
        // one thread run the rounds.
        if (!KeyState.initialized) {
            synchronized (KeyState.initLock) {
                if (!KeyState.initialized) {
                    // Ten rounds run, and only the tenth output is kept.
                    for (long round = 0; round < 10; round++) {
                        KeyState.keyValue = KeyState.advance();
                    }
                    KeyState.initialized = true;
                }
            }
        }
        // The cast keeps the low 32 bits of the 64-bit value.
        int i = ((int) (KeyState.keyValue));
        return i;
    }

    // The key under the other names that callers read it by.
    public static int current() { return key(); }
    public static int value() { return key(); }
    public static int get() { return key(); }
    public static int code() { return key(); }
    public static int seed() { return key(); }
    public static int key2() { return key(); }
    public static int provide() { return key(); }
    public static int salt() { return key(); }
    public static int nextInt() { return key(); }

    /**
     * Indexes outside 0..15 are ignored.
     */
    public static void setSlotValue(int index, long value) {
        switch(index) {
        case 0:
           slot0 = value;
           return;
        case 1:
           slot1 = value;
           return;
        case 2:
           slot2 = value;
           return;
        case 3:
           slot3 = value;
           return;
        case 4:
           slot4 = value;
           return;
        case 5:
           slot5 = value;
           return;
        case 6:
           slot6 = value;
           return;
        case 7:
           slot7 = value;
           return;
        case 8:
           slot8 = value;
           return;
        case 9:
           slot9 = value;
           return;
        case 10:
           slot10 = value;
           return;
        case 11:
           slot11 = value;
           return;
        case 12:
           slot12 = value;
           return;
        case 13:
           slot13 = value;
           return;
        case 14:
           slot14 = value;
           return;
        case 15:
           slot15 = value;
           return;
        default:
        }
     }

}
