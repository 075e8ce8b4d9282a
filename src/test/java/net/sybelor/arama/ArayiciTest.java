/*
 * Builds small indexes in a temporary root through TestSupport and checks Arayici against them:
 * the sections the demo main prints, and what the four search methods return for empty,
 * capitalised, one-letter and absent input. It also counts the process's open file descriptors
 * around repeated searches, and checks that a null index root ends a search through
 * System.exit(-1).
 */
package net.sybelor.arama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import net.sybelor.TestSupport;

import org.junit.Test;

/**
 * The search demo over a turtur index, and the searches' input rules.
 */
public class ArayiciTest {

    @Test
    public void demoPrintsEachSearch() throws Exception {
        TestSupport.tempRoot();
        TestSupport.buildIndex("turtur", TestSupport.lines("ahlat/yabani armut", "armut/bir meyve",
                "deli/aklını yitirmiş", "delik/boşluk", "kapı/menteşeler üzerinde açılan açıklık",
                "menteşe/metal parça", "obnoxious/iğrenç", "obvious/açık"));
        String out = TestSupport.output(new Runnable() {
            public void run() {
                try {
                    Arayici.main(new String[0]);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
        // The demo output is read as sections split by two blank lines; sections 0, 2, 4, 5 and 6
        // are checked, so the order of searches in Arayici.main fixes these positions.
        String[] parts = out.split("\n\n\n");
        assertTrue(parts[0], parts[0].contains("bulunamadi.."));
        assertTrue(parts[2], parts[2].contains("obnoxious : iğrenç") && parts[2].contains("obvious : açık"));
        assertTrue(parts[4], parts[4].contains("ahlat : yabani armut"));
        assertTrue(parts[5], parts[5].contains("deli : aklını yitirmiş") && parts[5].contains("delik : boşluk"));
        assertTrue(parts[6], parts[6].contains("menteşe : metal parça") && parts[6].contains("kapı : menteşeler"));
    }

    @Test
    public void inputRules() throws Exception {
        TestSupport.tempRoot();
        TestSupport.buildIndex("engtur", TestSupport.lines("ab/su", "pear/armut"));
        Arayici arayici = new Arayici();
        assertEquals(0, arayici.kesinSozAra("").size());
        // Pear with a capital finds nothing by exact search although pear is indexed, while the
        // prefix pe finds the one pear entry.
        assertEquals(0, arayici.kesinSozAra("Pear").size());
        assertEquals(1, arayici.sozAra("pe").size());
        // a meaning search needs two characters
        assertEquals(0, arayici.gelismisAnlamAra("s").size());
        assertEquals(1, arayici.gelismisAnlamAra("su").size());
        assertEquals(0, arayici.gelismisSozAra("elma").size());
        // every search closes the index files it opened
        int open = new File("/proc/self/fd").list().length;
        for (int i = 0; i < 50; i++) {
            arayici.kesinSozAra("pear");
            arayici.sozAra("pe");
            arayici.gelismisSozAra("pear");
            arayici.gelismisAnlamAra("su");
        }
        // Two hundred searches must open fewer than 50 lasting descriptors, so leaking one per
        // search fails; reading /proc/self/fd ties this check to Linux.
        assertTrue(new File("/proc/self/fd").list().length < open + 50);

        Indeksleyici.INDEX_ROOT = null;
        assertEquals(Integer.valueOf(-1), TestSupport.exitStatus(new Runnable() {
            public void run() {
                new Arayici().kesinSozAra("pear");
            }
        }));
    }
}
