package net.sybelor.arayuz;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

/**
 * The tray launcher's window: the reader panel on top of the split, the dictionary area below.
 */
public class XMainFrame extends JFrame {

  public JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);

  public XMainFrame() {
    setTitle("Sybelor");
    // The split fills the centre for good; setContent only swaps its two sides.
    getContentPane().add(splitPane, BorderLayout.CENTER);
  }

  public void setContent(JPanel top, JPanel bottom) {
    splitPane.setTopComponent(top);
    splitPane.setBottomComponent(bottom);
  }
}
