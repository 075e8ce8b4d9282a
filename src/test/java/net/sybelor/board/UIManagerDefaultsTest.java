/*
 * Launches UIManagerDefaults in a new JVM with the same java binary and class path, with stderr
 * merged into stdout. It reads all output before waiting for the exit status, then checks the
 * report's sections on look and feels.
 */
package net.sybelor.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.junit.Test;

/**
 * The look-and-feel list, run as a child process since it ends with System.exit.
 */
public class UIManagerDefaultsTest {

    @Test
    public void listsTheLookAndFeels() throws Exception {
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), UIManagerDefaults.class.getName())
                .redirectErrorStream(true).start();
        InputStream in = p.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Output is drained before waitFor so a full pipe cannot stall the child; read returns -1
        // at the end, which stops the loop.
        for (int n = in.read(buf); n > 0; n = in.read(buf)) {
            out.write(buf, 0, n);
        }
        assertEquals(0, p.waitFor());
        String s = out.toString();
        assertTrue(s, s.contains("*** load failed ***"));
        assertTrue(s, s.contains("** Default L&F:\n     Metal"));
        assertTrue(s, s.contains("Metal (javax.swing.plaf.metal.MetalLookAndFeel)"));
        assertTrue(s, s.contains("** Auxillary L&Fs: \n     (none installed)"));
        assertTrue(s, s.contains("Cross Platform: \n     javax.swing.plaf.metal.MetalLookAndFeel"));
        assertTrue(s, s.contains("System:\n"));
    }
}
