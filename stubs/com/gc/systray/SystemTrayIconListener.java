// Stand-in for the Windows-only native tray library's listener interface (com.gc.systray),
// which no registry serves. Only the four mouse events ZMain implements.
package com.gc.systray;

import java.awt.Point;

public interface SystemTrayIconListener {
  void mouseClickedLeftButton(Point p, SystemTrayIconManager sTI);

  void mouseClickedRightButton(Point p, SystemTrayIconManager sTI);

  void mouseLeftDoubleClicked(Point p, SystemTrayIconManager sTI);

  void mouseRightDoubleClicked(Point p, SystemTrayIconManager sTI);
}
