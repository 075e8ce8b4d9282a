package net.sybelor.board;

import javax.swing.LookAndFeel;
import javax.swing.UIManager;

public class UIManagerDefaults {

  static void println(String str) {
    System.out.println(str);
  }

  /**
   * Looks up MacMetricsTheme by bare class name; on any failure the error is printed and null is
   * returned, which makes main skip printing it.
   */
  private static Class findMacMetal() {
    Class class1 = null;
    try {
      class1 = Class.forName("MacMetricsTheme");
      println("... found ... instantiating ...");
      // The instance is discarded; creating it only checks that the class can actually be
      // instantiated.
      class1.newInstance();
    } catch (Exception exception) {
      println(exception.toString());
      println("*** load failed ***");
    }
    return class1;
  }

  public static void main(String[] args) {
    String ind = "     ";
    Class macMetalClass = findMacMetal();

    println("");
    println("** Default L&F:");
    println(ind+UIManager.getLookAndFeel().getName());

    UIManager.LookAndFeelInfo aluafinfo[] = UIManager.getInstalledLookAndFeels();
    println("** Installed L&Fs: ");
    for (int aluaf=0; aluaf<aluafinfo.length; aluaf++) {
      String name = aluafinfo[aluaf].getName();
      String clazz = aluafinfo[aluaf].getClassName();
      println(ind+name+" ("+clazz+")");
    }

    LookAndFeel alfs[] = UIManager.getAuxiliaryLookAndFeels();
    println("** Auxillary L&Fs: ");
    if (null != macMetalClass) {
      println(ind+macMetalClass.getName());
    }
    // The auxiliary list can be null, which is reported as none installed rather than as an empty
    // list.
    if (null != alfs) {
      for (int alf=0; alf<alfs.length; alf++) {
        println("   "+alfs[alf].getName());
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
