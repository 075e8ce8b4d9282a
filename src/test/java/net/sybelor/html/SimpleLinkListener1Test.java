/*
 * Sends entered, exited and activated events by hand to SimpleLinkListener1 for a link to a
 * temporary HTML page. Entering puts the URL in the status label and exiting sets the label to a
 * single space. Activating loads the page into the pane and copies the URL into the field.
 */
package net.sybelor.html;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.event.HyperlinkEvent;

import org.junit.Test;

/**
 * Following links in an HTML pane.
 */
public class SimpleLinkListener1Test {

    @Test
    public void enteredExitedActivated() throws Exception {
        File f = File.createTempFile("sayfa", ".html");
        FileWriter w = new FileWriter(f);
        w.write("<html><body>sayfa iki</body></html>");
        w.close();
        URL url = f.toURI().toURL();
        JEditorPane pane = new JEditorPane("text/html", "<a href=\"" + url + "\">git</a>");
        JTextField urlField = new JTextField();
        JLabel status = new JLabel();
        SimpleLinkListener1 l = new SimpleLinkListener1(pane, urlField, status);

        l.hyperlinkUpdate(new HyperlinkEvent(pane, HyperlinkEvent.EventType.ENTERED, url));
        assertEquals(url.toString(), status.getText());
        l.hyperlinkUpdate(new HyperlinkEvent(pane, HyperlinkEvent.EventType.EXITED, url));
        assertEquals(" ", status.getText());
        l.hyperlinkUpdate(new HyperlinkEvent(pane, HyperlinkEvent.EventType.ACTIVATED, url));
        // The page may finish loading later, so the test polls getPage for up to five seconds.
        for (int n = 0; n < 50 && pane.getPage() == null; n++) {
            Thread.sleep(100);
        }
        assertEquals(url, pane.getPage());
        assertEquals(url.toString(), urlField.getText());

        // without a status bar or URL field nothing else changes
        new SimpleLinkListener1(pane).hyperlinkUpdate(new HyperlinkEvent(pane, HyperlinkEvent.EventType.ENTERED, url));
    }
}
