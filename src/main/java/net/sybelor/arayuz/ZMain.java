/*
 * Runs a system-tray front end: main builds the main frame, a Show/Hide/Exit popup menu and a
 * native tray icon, and then blocks forever. The static mainFrame is shared with the anonymous
 * menu listeners, which hide or show it, while Exit hides the tray icon and ends the JVM. Native
 * tray initialisation and icon loading must both succeed before the tray icon is created. The
 * class itself is registered as the tray listener, but its four mouse callbacks do nothing, so
 * left-click behaviour comes from setLeftClickView instead.
 */
package net.sybelor.arayuz;

import com.gc.systray.SystemTrayIconListener;
import com.gc.systray.SystemTrayIconManager;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class ZMain implements SystemTrayIconListener {

  /**
   * Static so the anonymous listeners created in main can reach the frame without capturing a
   * local.
   */
  public static XMainFrame mainFrame;
  
  /**
   * Creates the main frame and a tray icon with a popup menu, then keeps
   * the application running
   */
  public static void main(String[] args) {

    JMenuItem itm_Exit=new JMenuItem();
    JMenuItem itm_Show=new JMenuItem();
    JMenuItem itm_Hide=new JMenuItem();

    mainFrame = new XMainFrame();
    // Closing the window only hides it, so the process keeps running and the frame can be shown
    // again from the tray.
    mainFrame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);

    System.out.println("----------------------------------------------------");
    System.out.println("JVM version: "+System.getProperty("java.vm.version"));
    System.out.println("----------------------------------------------------");

    // Create a popup menu from swing components
    JPopupMenu popup=new JPopupMenu();

    itm_Show.setText("Show");
    popup.add(itm_Show);

    itm_Hide.setText("Hide");
    popup.add(itm_Hide);

    itm_Exit.setText("Exit");
    popup.add(itm_Exit);

    /**
     * INITIALIZE ****************************************************
     */
    if (!SystemTrayIconManager.initializeSystemDependent()) {
      System.out.println("DLL error");
      // Returning here leaves the frame built but never shown and creates no tray icon.
      return;
    }

    /**
     * LOAD IMAGE ****************************************************
     */
    int h_Icon=SystemTrayIconManager.loadImage("icon.ico");
    // loadImage signals failure with -1 rather than throwing.
    if (h_Icon==-1) {
      System.out.println("image icon.ico error");
      return;
    }
    
    // Serves both as the tray listener and as the monitor that the wait loop below synchronises
    // on.
    ZMain main = new ZMain();

    final SystemTrayIconManager trayIcon=new SystemTrayIconManager(h_Icon, "Sybelor");
    
    trayIcon.addSystemTrayIconListener(main);

    itm_Exit.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        System.out.println("Event: "+e.getSource());
        System.out.println("Exit");
        // The icon is removed before System.exit so it does not stay behind in the tray after the
        // JVM stops.
        trayIcon.setVisible(false);
        System.exit(0);
      }
    });

    itm_Show.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        System.out.println("Event: "+e.getSource());
        System.out.println("Show");
        mainFrame.setVisible(true);

      }
    });

    itm_Hide.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        System.out.println("Event: "+e.getSource());
        System.out.println("Hide");
        mainFrame.setVisible(false);
      }
    });

    trayIcon.setRightClickView(popup);
    
    AnaFrame anaFrame = new AnaFrame();
    anaFrame.config.closingMethod = 1;
    mainFrame.setContent(anaFrame.getOkuyucuPanel(), anaFrame.getSozlukAlaniPanel());
    anaFrame.changeFonts( anaFrame.getSystemFont() );
    mainFrame.setAlwaysOnTop(true);
    // Removing the bottom component before pack lets the frame size itself to the remaining
    // content only.
    mainFrame.splitPane.setBottomComponent(null);
    mainFrame.pack();
    trayIcon.setLeftClickView(mainFrame);

    trayIcon.setVisible(true);

    try {
      do {
        // infinite loop, to avoid that the application stops so we may see
        // the tray icon
        synchronized (main) {
          // wait must be called while holding main's monitor, hence the synchronized block;
          // otherwise it throws IllegalMonitorStateException.
          main.wait(1);
        }
      } while (true);

    } catch (InterruptedException ex) {
      // Only an interrupt of the main thread reaches this cleanup path.
      trayIcon.setVisible(false);
      
      trayIcon.removeSystemTrayIconListener(main);

      System.out.println("Bye bye!");
      System.exit(0);
    }

  }

  @Override
  public void mouseClickedLeftButton(Point p, SystemTrayIconManager sTI) {}

  @Override
  public void mouseClickedRightButton(Point p, SystemTrayIconManager sTI) {}

  @Override
  public void mouseLeftDoubleClicked(Point p, SystemTrayIconManager sTI) {}

  @Override
  public void mouseRightDoubleClicked(Point p, SystemTrayIconManager sTI) {}
  
}
