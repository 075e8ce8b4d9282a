/*
 * Starts ZMain.main on a daemon thread, waits up to thirty seconds for its tray icon, and fakes
 * clicks by calling the icon's mouse listeners. A left click must show the always-on-top
 * XMainFrame with the reader panel and engtur labels. Its File > Exit must hide it. The tray
 * popup's three items must show, hide and exit with status 0, removing the icon.
 */
package net.sybelor.arayuz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import net.sybelor.TestSupport;

import org.junit.Test;

/**
 * The tray launcher, run on a daemon thread with a tray on the display.
 */
public class ZMainTest {

    /**
     * Each event has a throwaway JLabel as its source, a fixed position of 1200,10 and a click
     * count of one; only the button differs between calls.
     */
    private void click(TrayIcon icon, int button) {
        MouseListener[] listeners = icon.getMouseListeners();
        for (int i = 0; i < listeners.length; i++) {
            listeners[i].mouseClicked(new MouseEvent(new JLabel(), MouseEvent.MOUSE_CLICKED,
                    System.currentTimeMillis(), 0, 1200, 10, 1, false, button));
        }
    }

    @Test
    public void trayIconShowsHidesAndEnds() throws Exception {
        new File("propstat.txt").delete();
        Thread t = new Thread(new Runnable() {
            public void run() {
                ZMain.main(new String[0]);
            }
        });
        // As a daemon, the thread does not keep the test JVM alive if main has not returned.
        t.setDaemon(true);
        t.start();
        for (int n = 0; n < 300 && SystemTray.getSystemTray().getTrayIcons().length == 0; n++) {
            Thread.sleep(100);
        }
        TrayIcon icon = SystemTray.getSystemTray().getTrayIcons()[0];
        assertEquals("Sybelor", icon.getToolTip());

        XMainFrame frame = ZMain.mainFrame;
        assertFalse(frame.isVisible());
        click(icon, MouseEvent.BUTTON1);
        assertTrue(frame.isVisible());
        assertTrue(frame.isAlwaysOnTop());
        // Nothing is placed below the split in this window.
        assertNull(frame.splitPane.getBottomComponent());
        JMenuBar bar = (JMenuBar) TestSupport.first(frame, JMenuBar.class);
        assertEquals("Dosya", bar.getMenu(0).getText());
        assertEquals(2, TestSupport.all(frame, JComboBox.class).size());
        assertTrue(TestSupport.all(frame, JLabel.class).toString().contains("Sybelor- /belsozluk/engtur"));

        // File > Exit only hides the window
        TestSupport.item(bar, "Çıkış").doClick();
        assertFalse(frame.isVisible());

        click(icon, MouseEvent.BUTTON3);
        // The popup is found by polling the showing windows, and its items are taken by position
        // as show, hide and exit.
        JPopupMenu popup = (JPopupMenu) TestSupport.waitFor(JPopupMenu.class);
        JMenuItem show = (JMenuItem) popup.getComponent(0);
        final JMenuItem hide = (JMenuItem) popup.getComponent(1);
        final JMenuItem exit = (JMenuItem) popup.getComponent(2);
        show.doClick();
        assertTrue(frame.isVisible());
        hide.doClick();
        assertFalse(frame.isVisible());

        Integer status = TestSupport.exitStatus(new Runnable() {
            public void run() {
                exit.doClick();
            }
        });
        assertEquals(Integer.valueOf(0), status);
        assertEquals(0, SystemTray.getSystemTray().getTrayIcons().length);
    }
}
