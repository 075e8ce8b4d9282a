/*
 * Drives the dictionary window end to end. Two indexes are built once under a temporary root, and
 * each test opens a window through SozlukFrame.main. Helpers type a query, read the HTML result
 * pane, read the status label and click menu items by their text. The tests cover the turtur and
 * engtur dictionaries, the exact, advanced and meaning search boxes, dialogs, exit handling,
 * fallbacks and the hundred-result cut.
 */
package net.sybelor.sozluk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Font;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.StyleSheet;

import net.sybelor.TestSupport;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.l2fprod.common.swing.JFontChooser;

/**
 * The dictionary window started by its own main, driven by its menus and check boxes.
 */
public class SozlukFrameTest {

    SozlukFrame f;
    JEditorPane pane;

    @BeforeClass
    public static void buildIndexes() throws Exception {
        TestSupport.tempRoot();
        TestSupport.buildIndex("turtur", TestSupport.lines("ev/konut", "kitap/basılı yaprakların bütünü", "kitapçı/kitap satan", "kitaplık/kitap dolabı"));
        List eng = TestSupport.lines("noxious/zararlı", "obnoxious/iğrenç; kaba", "pear/armut", "pear tree/armut ağacı");
        // Adds 120 words "pic" plus two letters: i/26 gives the first letter (a to e) and i%26 the
        // second, so i=27 gives picbb, running from picaa to picep.
        for (int i = 0; i < 120; i++) {
            eng.add("pic" + (char) ('a' + i / 26) + (char) ('a' + i % 26) + "/resim");
        }
        TestSupport.buildIndex("engtur", eng);
    }

    @Before
    public void setUp() {
        SozlukFrame.main(new String[0]);
        // Frame.getFrames lists every frame the application has made, so the loop keeps the last
        // visible SozlukFrame it meets.
        Frame[] frames = Frame.getFrames();
        for (int i = 0; i < frames.length; i++) {
            if (frames[i] instanceof SozlukFrame && frames[i].isVisible()) {
                f = (SozlukFrame) frames[i];
            }
        }
        pane = (JEditorPane) TestSupport.first(f.getContentPane(), JEditorPane.class);
    }

    private String search(String text) {
        f.getjTextInput().setText(text);
        // A newline keyTyped is passed straight to each key listener instead of being posted to
        // the event queue, so the listeners run on the calling thread before the pane text is
        // read.
        KeyListener[] listeners = f.getjTextInput().getKeyListeners();
        for (int i = 0; i < listeners.length; i++) {
            listeners[i].keyTyped(new KeyEvent(f.getjTextInput(), KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, '\n'));
        }
        return pane.getText();
    }

    private String status() {
        // The last JLabel in component order is taken as the status line, which names the
        // dictionary in use.
        List labels = TestSupport.all(f.getContentPane(), JLabel.class);
        return ((JLabel) labels.get(labels.size() - 1)).getText();
    }

    private void menu(String text) {
        TestSupport.item(f.getJMenuBar(), text).doClick();
    }

    @Test
    public void searchesHelpFontAndExit() throws Exception {
        // A new window starts on engtur.
        assertEquals("engtur", status());
        menu("Türkçe-Türkçe");
        assertEquals("Sybelor- turtur", status());
        f.getCbKesinSozAra().doClick();
        String html = search("kitap");
        assertTrue(html, html.contains("<b>[ki-tap]</b>") && html.contains("<b>kitap:</b>"));
        html = search("kitaplar");
        assertTrue(html, html.contains("[ki-tap-lar]") && html.contains("<b>[kitap]</b>") && html.contains("<b>kitap:</b>"));
        // query syntax cannot be syllabified: an empty header
        f.getCbGelismisSozAra().doClick();
        // Turning on the advanced box clears the exact box, so the two modes are not both on.
        assertFalse(f.getCbKesinSozAra().isSelected());
        html = search("kit*");
        assertTrue(html, html.contains("<b>[]</b>"));
        // kitap, kitapçı and kitaplık
        assertEquals(html, 3, html.split("<b>kitap", -1).length - 1);

        menu("İngilizce-Türkçe");
        assertEquals("Sybelor- engtur", status());
        html = search("obnoxious~");
        assertTrue(html, html.contains("<b>obnoxious:</b>") && html.contains("<b>noxious:</b>"));

        f.cbAnlam.doClick();
        html = search("armut");
        assertTrue(html, html.contains("<i>armut</i>") && html.contains("pear tree"));
        // An empty query leaves the previous result in the pane.
        assertEquals(html, search(""));

        // The click is posted with invokeLater so the test thread is free to wait for the about
        // box with TestSupport.waitFor.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                menu("Yardım");
            }
        });
        JDialog about = (JDialog) TestSupport.waitFor(SozlukFrame_AboutBox.class);
        assertEquals("Sybelor-Dictionary", ((JLabel) TestSupport.first(about.getContentPane(), JLabel.class)).getText());
        ((JButton) TestSupport.first(about.getContentPane(), JButton.class)).doClick();
        assertFalse(about.isVisible());

        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                menu("Font");
            }
        });
        JFontChooser chooser = (JFontChooser) TestSupport.waitFor(JFontChooser.class);
        chooser.setSelectedFont(new Font("Serif", Font.ITALIC, 19));
        List buttons = TestSupport.all(SwingUtilities.getWindowAncestor(chooser), JButton.class);
        for (int i = 0; i < buttons.size(); i++) {
            if ("OK".equals(((JButton) buttons.get(i)).getText())) {
                ((JButton) buttons.get(i)).doClick();
            }
        }
        // the font the HTML view draws with
        StyleSheet css = ((HTMLDocument) pane.getDocument()).getStyleSheet();
        // Polls up to 50 times at 100 ms, about five seconds, until the body rule of the HTML
        // style sheet reports size 19.
        for (int n = 0; n < 50 && css.getFont(css.getRule("body")).getSize() != 19; n++) {
            Thread.sleep(100);
        }
        Font drawn = css.getFont(css.getRule("body"));
        assertEquals("Serif", drawn.getFamily());
        assertTrue(drawn.isItalic() && drawn.getSize() == 19);

        // Both the Çıkış item and a WINDOW_CLOSING event are expected to give exit status 0, as
        // TestSupport.exitStatus reports it.
        assertEquals(Integer.valueOf(0), TestSupport.exitStatus(new Runnable() {
            public void run() {
                menu("Çıkış");
            }
        }));
        assertEquals(Integer.valueOf(0), TestSupport.exitStatus(new Runnable() {
            public void run() {
                f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
            }
        }));
    }

    @Test
    public void fallbacksWhenTheWordIsNotInTheIndex() {
        f.getCbKesinSozAra().doClick();
        // engtur: the advanced search
        String html = search("tree");
        assertTrue(html, html.contains("<b>pear tree:</b>"));
        // turtur: root analysis, nothing for a word Zemberek cannot analyse
        menu("Türkçe-Türkçe");
        html = search("evler");
        assertTrue(html, html.contains("[ev-ler]") && html.contains("<b>[ev]</b>") && html.contains("<b>ev:</b>"));
        // A word Zemberek cannot analyse adds nothing that repeats the query.
        assertFalse(search("xqzw").contains("xqzw"));
    }

    @Test
    public void resultsAreCutAtOneHundredWithANote() {
        f.getCbGelismisSozAra().doClick();
        String html = search("pic*");
        // split with limit -1 keeps trailing empty pieces, so n matches always give n+1 pieces;
        // the 120 pic words are cut to 100.
        assertEquals(100, html.split("<b>pic", -1).length - 1);
        assertTrue(html.contains("kesildi"));
        html = search("pica*");
        // pica* matches only picaa to picaz, 26 entries, under the limit, so no kesildi note
        // appears.
        assertEquals(26, html.split("<b>pic", -1).length - 1);
        assertFalse(html.contains("kesildi"));
    }
}
