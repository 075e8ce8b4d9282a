/*
 * Reacts to hyperlink events from a JEditorPane. Hovering shows the link's URL, or its description
 * when the URL is null, in an optional status label, and leaving the link blanks that label. A
 * click either hands a frame-targeted link to the HTML document or loads the URL into the pane and
 * copies it into an optional address field. The status label and the address field may each be
 * null and are checked before every use.
 */
package net.sybelor.html;

import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLFrameHyperlinkEvent;

public class SimpleLinkListener1 implements HyperlinkListener {
    private JEditorPane pane;
    private JTextField urlField;
    private JLabel statusBar;

    public SimpleLinkListener1(JEditorPane pane, JTextField urlField,
                               JLabel statusBar) {
        this.pane = pane;
        this.urlField = urlField;
        this.statusBar = statusBar;
    }

    /**
     * With no status label or address field, hovering has no effect and clicks still load pages.
     */
    public SimpleLinkListener1(JEditorPane pane) {
        this(pane, null, null);
    }

    public void hyperlinkUpdate(HyperlinkEvent event) {
        HyperlinkEvent.EventType type = event.getEventType();
        if (type == HyperlinkEvent.EventType.ENTERED) {
            // Enter olayı, farenin link üzerine geldiğinde yapılan işlem
            if (statusBar != null)
                statusBar.setText(event.getURL() != null ? event.getURL().toString() : event.getDescription());
        } else if (type == HyperlinkEvent.EventType.EXITED) {
            // Link dışına çıkıldı
            if (statusBar != null){
                statusBar.setText(" ");
            }
        } else if (type == HyperlinkEvent.EventType.ACTIVATED) {
            // Frame-targeted clicks go to the document so that only the target frame is reloaded,
            // not the whole pane.
            if (event instanceof HTMLFrameHyperlinkEvent) {
                // Frame içindeki bir linke tıklandı, işlemi belgeye bırak
                HTMLFrameHyperlinkEvent evt = (HTMLFrameHyperlinkEvent) event;
                // The pane must hold an HTMLDocument here, or the cast throws.
                HTMLDocument doc = (HTMLDocument) pane.getDocument();
                doc.processHTMLFrameHyperlinkEvent(evt);
            } else {
                // Linke tıklanınca sayfa açılıyor
                try {
                    // If setPage throws, the trace is printed and the address field keeps its old
                    // text, because the next line is skipped.
                    pane.setPage(event.getURL());
                    if (urlField != null) {
                        urlField.setText(event.getURL().toString());
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
