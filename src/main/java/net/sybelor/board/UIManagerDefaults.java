/*
 * Prints a diagnostic report of Swing look-and-feel settings to standard output and then exits. It
 * first tries to load and instantiate a class by its simple name, then lists the current default,
 * the installed and auxiliary look-and-feels, and the cross-platform and system class names, along
 * with the OS name.
 */
package net.sybelor.board;

import javax.swing.LookAndFeel;
import javax.swing.UIManager;

public class UIManagerDefaults {

  static void println(String str) {
    System.out.println(str);
  }

  /**
   * Class.forName looks the class up by its plain name only. The Class object is kept even when
   * newInstance fails, so a non-null result means only that the class was found.
   */
  private static Class findMacMetal() {
    Class macMetalClass = null;
    try {
      macMetalClass = Class.forName("MacMetricsTheme");
      println("... found ... instantiating ...");
      macMetalClass.newInstance();
    } catch (Exception exception) {
      println(exception.toString());
      println("*** load failed ***");
    }
    return macMetalClass;
  }

  public static void main(String[] args) {
    String ind = "     ";
    Class macMetalClass = findMacMetal();

    println("");
    println("** Default L&F:");
    println(ind+UIManager.getLookAndFeel().getName());

    UIManager.LookAndFeelInfo installed[] = UIManager.getInstalledLookAndFeels();
    println("** Installed L&Fs: ");
    for (int i=0; i<installed.length; i++) {
      String name = installed[i].getName();
      String clazz = installed[i].getClassName();
      println(ind+name+" ("+clazz+")");
    }

    LookAndFeel auxiliary[] = UIManager.getAuxiliaryLookAndFeels();
    println("** Auxillary L&Fs: ");
    // The class found by findMacMetal is listed under the auxiliary heading whether or not its
    // instantiation succeeded.
    if (null != macMetalClass) {
      println(ind+macMetalClass.getName());
    }
    // getAuxiliaryLookAndFeels may return null, which is reported as none installed.
    if (null != auxiliary) {
      for (int i=0; i<auxiliary.length; i++) {
        println("   "+auxiliary[i].getName());
      }
    } else {
      println(ind+"(none installed)");
    }

    println("");
    println("Cross Platform: ");
    println(ind+UIManager.getCrossPlatformLookAndFeelClassName());

    println("System:");
    println(ind+UIManager.getSystemLookAndFeelClassName());
    println(ind+System.getProperty("os.name"));

    System.exit(0);
  }
}
