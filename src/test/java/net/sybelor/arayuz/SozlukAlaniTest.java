/*
 * Builds an engtur index with go, goal and sixty pic entries. It then fakes typing by setting the
 * dictionary field's text and calling each key listener's keyReleased directly, and reads back the
 * HTML results pane. The checks cover the default cut, the no-limit setting and the Kesin
 * checkbox.
 */
package net.sybelor.arayuz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JMenuBar;
import javax.swing.JTextField;

import net.sybelor.TestSupport;

import org.junit.Test;

/**
 * The main window's dictionary area searches on every key release.
 */
public class SozlukAlaniTest {

    private String type(AnaFrame a, String text) {
        JTextField field = (JTextField) TestSupport.first(a.getSozlukAlaniPanel(), JTextField.class);
        field.setText(text);
        KeyListener[] listeners = field.getKeyListeners();
        for (int i = 0; i < listeners.length; i++) {
            listeners[i].keyReleased(new KeyEvent(field, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0,
                    KeyEvent.VK_UNDEFINED, text.charAt(text.length() - 1)));
        }
        return ((JEditorPane) TestSupport.first(a.getSozlukAlaniPanel(), JEditorPane.class)).getText();
    }

    private int count(String s, String part) {
        // Splitting with limit -1 keeps trailing empty parts, so a match at the very end is
        // counted; part is read as a regex.
        return s.split(part, -1).length - 1;
    }

    @Test
    public void keyReleaseSearchesCutAtMaxResults() throws Exception {
        new File("propstat.txt").delete();
        TestSupport.tempRoot();
        List lines = TestSupport.lines("go/gitmek", "goal/amaç; hedef");
        for (int i = 0; i < 60; i++) {
            lines.add("pic" + (10 + i) + "/resim " + i);
        }
        TestSupport.buildIndex("engtur", lines);
        AnaFrame a = new AnaFrame();

        String html = type(a, "pic");
        // Sixty matches are cut to fifty, starting at pic10, and the page marks the cut with
        // kesildi.
        assertEquals(50, count(html, "<b>pic"));
        assertTrue(html.contains("<b>pic10:</b>"));
        assertTrue(html.contains("kesildi"));

        html = type(a, "go");
        assertTrue(html.contains("<b>go:</b>"));
        // Typing go lists go but not goal, so this search does not show every word that starts
        // with the typed text.
        assertFalse(html.contains("goal"));

        JMenuBar bar = (JMenuBar) TestSupport.first(a.getOkuyucuPanel(), JMenuBar.class);
        TestSupport.item(bar, a.getConfig().menuMaxNumNoLimit_caption).doClick();
        html = type(a, "pic");
        assertEquals(60, count(html, "<b>pic"));
        assertFalse(html.contains("kesildi"));

        // with Kesin ticked a key release does not search
        a.getSozlukAlani().getCbKesinSozAra().setSelected(true);
        assertEquals(html, type(a, "go"));
    }
}
