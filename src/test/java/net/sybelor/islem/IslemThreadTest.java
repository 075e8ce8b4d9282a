/*
 * Runs an anonymous IslemThread whose islem sets deger to 42, with a listener that copies deger
 * and records its current thread; after islemeBasla and join, the test checks that the listener
 * saw 42 and ran on t.
 */
package net.sybelor.islem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/**
 * Background work reports its end on the worker thread.
 */
public class IslemThreadTest {

    int deger;
    int bittiginde;
    Thread bitenThread;

    @Test
    public void islemBittiFiresAfterTheWork() throws Exception {
        IslemThread t = new IslemThread(new IslemListener() {
            public void islemBitti(IslemEvent e) {
                bittiginde = deger;
                bitenThread = Thread.currentThread();
            }
        }) {
            public void islem() {
                deger = 42;
            }
        };
        t.islemeBasla();
        // join makes the fields written on t visible to the asserts.
        t.join();
        assertEquals(42, bittiginde);
        assertSame(t, bitenThread);
    }
}
