// Stand-in for the Windows-only native tray library (com.gc.systray), which no registry serves.
// It hands on to java.awt.SystemTray and TrayIcon, and has only the members ZMain calls.
package com.gc.systray;

import java.awt.Image;
import java.awt.Point;
import java.awt.SystemTray;
import java.awt.Toolkit;
import java.awt.TrayIcon;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

public class SystemTrayIconManager {

  private static List images = new ArrayList();

  private TrayIcon trayIcon;
  private List listeners = new ArrayList();
  private JPopupMenu rightClickView;
  private Window leftClickView;

  /**
   * True when the desktop has a system tray to show the icon in.
   */
  public static boolean initializeSystemDependent() {
    return SystemTray.isSupported();
  }

  /**
   * Returns -1 when the file is not there, else a handle for the constructor.
   */
  public static int loadImage(String file) {
    if (!new File(file).isFile()) {
      return -1;
    }
    images.add(Toolkit.getDefaultToolkit().createImage(file));
    return images.size() - 1;
  }

  public SystemTrayIconManager(int image, String tooltip) {
    trayIcon = new TrayIcon((Image) images.get(image), tooltip);
    trayIcon.setImageAutoSize(true);
    trayIcon.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        Point p = e.getPoint();
        boolean left = SwingUtilities.isLeftMouseButton(e);
        boolean twice = e.getClickCount() > 1;
        if (left && leftClickView != null) {
          leftClickView.setVisible(true);
          leftClickView.toFront();
        } else if (!left && rightClickView != null) {
          rightClickView.setLocation(p);
          rightClickView.setInvoker(rightClickView);
          rightClickView.setVisible(true);
        }
        for (int i = 0; i < listeners.size(); i++) {
          SystemTrayIconListener l = (SystemTrayIconListener) listeners.get(i);
          if (left && twice) l.mouseLeftDoubleClicked(p, SystemTrayIconManager.this);
          else if (left) l.mouseClickedLeftButton(p, SystemTrayIconManager.this);
          else if (twice) l.mouseRightDoubleClicked(p, SystemTrayIconManager.this);
          else l.mouseClickedRightButton(p, SystemTrayIconManager.this);
        }
      }
    });
  }

  public void addSystemTrayIconListener(SystemTrayIconListener l) {
    listeners.add(l);
  }

  public void removeSystemTrayIconListener(SystemTrayIconListener l) {
    listeners.remove(l);
  }

  public void setRightClickView(JPopupMenu popup) {
    rightClickView = popup;
  }

  public void setLeftClickView(Window frame) {
    leftClickView = frame;
  }

  /**
   * Adds the icon to the tray, or removes it.
   */
  public void setVisible(boolean visible) {
    try {
      if (visible) {
        SystemTray.getSystemTray().add(trayIcon);
      } else {
        SystemTray.getSystemTray().remove(trayIcon);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
