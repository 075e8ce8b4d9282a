/*
 * Writes an English and a Turkish paragraph to a temporary folder and checks the language codes
 * HangiDil gives. getDictName is run on each file, main on one file and on the folder, and
 * fileCheck on texts with few or no known words. main prints one code per line, so the folder
 * gives two lines.
 */
package net.sybelor.diller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;

import net.sybelor.TestSupport;

import org.junit.Test;

/**
 * The language of a text, against the word lists in /belsozluk/yuz.
 */
public class HangiDilTest {

    static final String ENG = "The people of the town said that they would come back to the house after the day of work. "
            + "It was a long time since we had seen them, and there was much to tell. When they came in, each one of them "
            + "had a new story about what they did and where they had been. My father could not find his book, so he asked "
            + "if I knew where it was. We looked for it over and under every thing in the house, but it was not there. "
            + "At the end of the day he found it on the small table near the door, right where he had put it.";

    static final String TUR = "Bu sabah erken kalktım ve bir kahve içtim. Sonra annem ile birlikte eve geri döndük. "
            + "Ama bu iş daha bitmedi, çünkü her gün yeni bir şey var. Ben de sen de bunu biliyoruz. O zaman ne yapmak "
            + "gerek? Kendi yolumuzu bulmak için iki yol var: ya şimdi gideriz ya da sonra. Bu kadar basit. Onlar bize "
            + "gelecek, biz de onlara gideceğiz. Hem iyi hem güzel bir gün olacak gibi. Belki evet, belki hayır; ama her "
            + "zaman bir umut var. Ne kadar çok insan, o kadar çok söz. Az ya da fazla, en önemli şey kendi yolun.";

    private File write(File dir, String name, String text, String charSet) throws Exception {
        File f = new File(dir, name);
        Writer w = new OutputStreamWriter(new FileOutputStream(f), charSet);
        w.write(text);
        w.close();
        return f;
    }

    @Test
    public void englishAndTurkishParagraphs() throws Exception {
        File dir = Files.createTempDirectory("chk").toFile();
        final File eng = write(dir, "eng.txt", ENG, "ISO-8859-1");
        // The Turkish file uses ISO-8859-9, the Latin charset that holds ğ, ı and ş, while the
        // English one uses ISO-8859-1.
        File tur = write(dir, "tur.txt", TUR, "ISO-8859-9");
        assertEquals("eng", HangiDil.getDictName(eng.getPath()));
        assertEquals("tur", HangiDil.getDictName(tur.getPath()));

        String out = TestSupport.output(new Runnable() {
            public void run() {
                try {
                    // The path goes in the second argument.
                    HangiDil.main(new String[] {"x", eng.getPath()});
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
        assertEquals("eng\n", out);
        // Given a folder path ending in a slash, main prints a code for each file in it, eng and
        // tur in either order.
        final String dirName = dir.getPath() + "/";
        out = TestSupport.output(new Runnable() {
            public void run() {
                try {
                    HangiDil.main(new String[] {"x", dirName});
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
        assertEquals(2, out.split("\n").length);
        assertTrue(out.contains("eng\n") && out.contains("tur\n"));
    }

    @Test
    public void fewHitsStillNameTheBestLanguageAndNoneGivesEng() throws Exception {
        File dir = Files.createTempDirectory("chk").toFile();
        // frekansOku loads the word lists before fileCheck is called on its own.
        HangiDil.frekansOku();
        // Three German function words are enough to name ger, while a text with no listed word
        // gives eng.
        assertEquals("ger", HangiDil.fileCheck(write(dir, "de.txt", "und der die", "ISO-8859-1").getPath()));
        assertEquals("eng", HangiDil.fileCheck(write(dir, "xx.txt", "qqq zzz", "ISO-8859-1").getPath()));
    }
}
