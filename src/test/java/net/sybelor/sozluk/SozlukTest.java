package net.sybelor.sozluk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import org.junit.Test;

/**
 * The in-memory dictionary read from a sorted file.
 */
public class SozlukTest {

    @Test
    public void lookUpWords() throws Exception {
        File f = File.createTempFile("sozluk", ".txt");
        // The file is written in the Latin Turkish charset, ISO-8859-9.
        Writer w = new OutputStreamWriter(new FileOutputStream(f), "ISO-8859-9");
        w.write("ak/beyaz\nbal/arı balı\nbalcı/bal satan\nbalık/su hayvanı\n\nKuşlar\nkuş/kanatlı hayvan\nşiş/kebap şişi\n");
        w.close();
        Sozluk s = new Sozluk();
        assertTrue(s.Oku(f.getPath()));
        // Eight lines give six entries: the blank line and "Kuşlar" have no '/' and are not
        // counted.
        assertEquals(6, s.getSozler().size());

        assertEquals("bal:arı balı\nbalcı:bal satan\nbalık:su hayvanı\n", s.sozBul("bal"));
        // after a line with no '/'
        assertEquals("kuş:kanatlı hayvan\n", s.sozBul("kuş"));
        // the file's last word
        assertEquals("şiş:kebap şişi\n", s.sozBul("şiş"));
        // a prefix that is no word of its own: the entries it begins
        assertEquals("bal:arı balı\nbalcı:bal satan\nbalık:su hayvanı\n", s.sozBul("ba"));
        // "a" matches only ak, not bal or later words.
        assertEquals("ak:beyaz\n", s.sozBul("a"));
        // a missing word: empty before another entry, not found past the last
        assertEquals("", s.sozBul("ca"));
        assertEquals("şişe: Bulunamadı", s.sozBul("şişe"));
    }
}
