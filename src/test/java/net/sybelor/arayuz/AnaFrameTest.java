/*
 * Drives a real AnaFrame through its reader panel's menu bar and combo boxes. It checks the
 * effects on Config, on the dictionary area's labels, on the status bar and on the Swing defaults.
 * setUp and tearDown delete propstat.txt in the working folder, so each test starts from default
 * preferences and leaves none behind. Only the preferences test writes that file and reads it back
 * through a second AnaFrame.
 */
package net.sybelor.arayuz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Font;
import java.io.File;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import net.sybelor.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.l2fprod.common.swing.JFontChooser;

/**
 * The main window's languages, preferences, look and feel and font,
 * word suggestions, and its text file helpers.
 */
public class AnaFrameTest {

    AnaFrame a;
    JMenuBar bar;

    @Before
    public void setUp() {
        new File("propstat.txt").delete();
        a = new AnaFrame();
        // The menu bar is found by walking the reader panel's component tree; first throws if
        // there is none.
        bar = (JMenuBar) TestSupport.first(a.getOkuyucuPanel(), JMenuBar.class);
    }

    @After
    public void tearDown() {
        new File("propstat.txt").delete();
    }

    @Test
    public void languagesRelabelAndChooseTheDictionary() {
        // In tree order, the second combo sets the menu language and the last three letters of the
        // dictionary code (engeng, then engtur); the first sets the leading three (turtur).
        List combos = TestSupport.all(a.getOkuyucuPanel(), JComboBox.class);
        JComboBox second = (JComboBox) combos.get(0);
        JComboBox def = (JComboBox) combos.get(1);
        SozlukAlani alan = a.getSozlukAlani();

        def.setSelectedItem("eng");
        assertEquals("File", bar.getMenu(0).getText());
        assertEquals("Absolute", alan.getCbKesinSozAra().getText());
        assertEquals("Advanced", alan.getCbGelismisSozAra().getText());
        assertEquals("Find", alan.getGenelButton().getText());
        assertEquals("Sybelor- /belsozluk/engeng", a.getStatusBar().getText());

        def.setSelectedItem("tur");
        assertEquals("Dosya", bar.getMenu(0).getText());
        assertEquals("Kesin", alan.getCbKesinSozAra().getText());
        assertEquals("Ara", alan.getGenelButton().getText());
        assertEquals("Sybelor- /belsozluk/engtur", a.getStatusBar().getText());

        // no menu file for ita: the texts stay
        def.setSelectedItem("ita");
        assertEquals("Dosya", bar.getMenu(0).getText());
        def.setSelectedItem("tur");

        second.setSelectedItem("tur");
        assertEquals("Sybelor- /belsozluk/turtur", a.getStatusBar().getText());
        // With tur as the leading language, Config holds a non-null Zemberek.
        assertNotNull(a.getConfig().getZemberek());
    }

    @Test
    public void preferencesAreSavedAndReadBack() {
        Config c = a.getConfig();
        // The three word-selection items act as one group: right after left leaves only right
        // selected, and move clears both click flags; right is chosen again before saving.
        TestSupport.item(bar, c.menuWordSelLeft_caption).doClick();
        TestSupport.item(bar, c.menuWordSelRight_caption).doClick();
        assertFalse(TestSupport.item(bar, c.menuWordSelLeft_caption).isSelected());
        assertFalse(TestSupport.item(bar, c.menuWordSelMove_caption).isSelected());
        assertTrue(c.getRightMouseClick());
        TestSupport.item(bar, c.menuWordSelMove_caption).doClick();
        assertFalse(TestSupport.item(bar, c.menuWordSelRight_caption).isSelected());
        assertFalse(c.getRightMouseClick() || c.getLeftMouseClick());
        TestSupport.item(bar, c.menuWordSelRight_caption).doClick();

        // The no-limit item stores 0, and the 1024 item is found by its text alone.
        TestSupport.item(bar, c.menuMaxNumNoLimit_caption).doClick();
        assertEquals(0, c.getMaxResults());
        TestSupport.item(bar, "1024").doClick();
        assertEquals(1024, c.getMaxResults());
        TestSupport.item(bar, c.menuPrefSyllabify_caption).doClick();
        TestSupport.item(bar, c.menuPrefProposeNew_caption).doClick();
        ((JComboBox) TestSupport.all(a.getOkuyucuPanel(), JComboBox.class).get(0)).setSelectedItem("tur");

        TestSupport.item(bar, c.menuPrefSaveProperties_caption).doClick();
        assertTrue(new File("propstat.txt").isFile());

        // A second frame reads propstat.txt when built; the saved second language tur also yields
        // the default dictionary turtur, and the saved menu items come back selected.
        AnaFrame b = new AnaFrame();
        Config d = b.getConfig();
        assertEquals(1024, d.getMaxResults());
        assertFalse(d.getSyllabify());
        assertTrue(d.getRootAndSuffix());
        assertFalse(d.getProposeIfNotFound());
        assertTrue(d.getRightMouseClick());
        assertEquals("tur", d.getSecondLang());
        assertEquals("turtur", d.DEFAULT_DICTIONARY);
        JMenuBar bBar = (JMenuBar) TestSupport.first(b.getOkuyucuPanel(), JMenuBar.class);
        assertTrue(TestSupport.item(bBar, d.menuWordSelRight_caption).isSelected());
        assertTrue(TestSupport.item(bBar, "1024").isSelected());
    }

    @Test
    public void lookAndFeelAndFont() throws Exception {
        final Config c = a.getConfig();
        // An item whose class cannot be loaded prints a ClassNotFoundException and leaves
        // Config.LOOK_AND_FEEL at the last class that worked.
        TestSupport.item(bar, "Motif").doClick();
        assertEquals("com.sun.java.swing.plaf.motif.MotifLookAndFeel", UIManager.getLookAndFeel().getClass().getName());
        String out = TestSupport.output(new Runnable() {
            public void run() {
                TestSupport.item(bar, "Liquid").doClick();
            }
        });
        assertTrue(out.contains("Error: java.lang.ClassNotFoundException: com.birosoft.liquid.LiquidLookAndFeel"));
        assertEquals("com.sun.java.swing.plaf.motif.MotifLookAndFeel", c.LOOK_AND_FEEL);
        TestSupport.item(bar, "Metal").doClick();
        assertEquals("javax.swing.plaf.metal.MetalLookAndFeel", UIManager.getLookAndFeel().getClass().getName());

        // The font item is clicked through invokeLater, so the test thread stays free to find the
        // chooser with waitFor while the dialog is up.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                TestSupport.item(bar, c.menuFontFont_caption).doClick();
            }
        });
        JFontChooser chooser = (JFontChooser) TestSupport.waitFor(JFontChooser.class);
        chooser.setSelectedFont(new Font("Serif", Font.BOLD, 17));
        JDialog dialog = (JDialog) SwingUtilities.getWindowAncestor(chooser);
        List buttons = TestSupport.all(dialog, JButton.class);
        for (int i = 0; i < buttons.size(); i++) {
            if ("OK".equals(((JButton) buttons.get(i)).getText())) {
                ((JButton) buttons.get(i)).doClick();
            }
        }
        // The new font reaches UIManager only after OK, so the test polls for up to five seconds
        // until the size is 17.
        for (int n = 0; n < 50 && UIManager.getFont("Label.font").getSize() != 17; n++) {
            Thread.sleep(100);
        }
        assertEquals(new Font("Serif", Font.BOLD, 17), UIManager.getFont("Label.font"));
        assertEquals(17, new JButton().getFont().getSize());
    }

    @Test
    public void suggestionsForEachWord() {
        // The misspelt kitapalr gives kitaplar followed by a bracketed list, evde is kept, and the
        // unknown xqzwv comes back prefixed with #, its full stop kept.
        a.getConfig().applySelectedDict("turtur");
        String oneri = a.oner("kitapalr evde");
        assertTrue(oneri, oneri.startsWith("kitaplar [ ") && oneri.contains(" evde ") && oneri.endsWith(" ]"));
        assertEquals("#xqzwv.", a.oner("xqzwv."));
    }

    @Test
    public void turkishTextRoundTrip() throws Exception {
        File f = File.createTempFile("yazi", ".txt");
        String yazi = "Çığlık atan öğüt şişe\nİĞDE ılık";
        // Turkish letters survive dosyaKaydet and yaziOkuyucu with osm's charset; reading adds a
        // trailing newline.
        a.dosyaKaydet(f.getPath(), yazi);
        assertEquals(yazi + "\n", AnaFrame.yaziOkuyucu(f.getPath(), AnaFrame.getCharSet("osm")));
        assertEquals("ISO-8859-9", AnaFrame.getCharSet("trk"));
        assertEquals("ISO-8859-5", AnaFrame.getCharSet("rus"));
        assertEquals("ISO-8859-1", AnaFrame.getCharSet("tur"));
    }
}
