/*
 * Runs Indeksleyici.main through TestSupport in a temporary root and checks its printed report. A
 * first run creates the index, and a second run on the same sozluk.txt adds only the unseen word.
 * An unknown code and a missing source are both reported. The built index is then read back
 * through Arayici.
 */
package net.sybelor.arama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import net.sybelor.TestSupport;
import net.sybelor.sozluk.SozlukBirimi;

import org.junit.Test;

/**
 * The index builder.
 */
public class IndeksleyiciTest {

    @Test
    public void secondRunAddsOnlyTheNewWord() throws Exception {
        TestSupport.tempRoot();
        String out = TestSupport.buildIndex("engtur", TestSupport.lines("book/kitap; defter", "go/gitmek"));
        assertTrue(out.contains("Yeni endeks"));
        assertTrue(out.contains("Endekslenen toplam kelime sayisi: 2"));

        // the second run looks up each of its three words and closes the index files again
        int open = new File("/proc/self/fd").list().length;
        // buildIndex appends to sozluk.txt, so the source now holds three words; only pear is new,
        // which gives one new and three in total.
        out = TestSupport.buildIndex("engtur", TestSupport.lines("pear/armut"));
        assertTrue(new File("/proc/self/fd").list().length < open + 3);
        assertTrue(out.contains("Mevcut endeks"));
        assertTrue(out.contains("Bulunamadı: pear"));
        assertTrue(out.contains("Endekslenen yeni kelime sayisi  : 1"));
        assertTrue(out.contains("Endekslenen toplam kelime sayisi: 3"));

        // The meaning is the whole text after the slash, semicolon included.
        List found = new Arayici().kesinSozAra("book");
        assertEquals("kitap; defter", ((SozlukBirimi) found.get(0)).getAnlam());
    }

    @Test
    public void dictionaryCodes() throws Exception {
        TestSupport.tempRoot();
        String out = TestSupport.output(new Runnable() {
            public void run() {
                // An unknown code ends with exit status 0, which exitStatus catches before the JVM
                // would stop.
                assertEquals(Integer.valueOf(0), TestSupport.exitStatus(new Runnable() {
                    public void run() {
                        Indeksleyici.main(new String[] {"xyztur"});
                    }
                }));
            }
        });
        assertTrue(out.contains("Sözlük bulunamadı: xyztur"));
        // no argument: engtur, and a missing source is reported
        out = TestSupport.output(new Runnable() {
            public void run() {
                Indeksleyici.main(new String[0]);
            }
        });
        assertTrue(out.contains("Sözlük=engtur") && out.contains("Sozluk okuma hatasi!"));
    }
}
