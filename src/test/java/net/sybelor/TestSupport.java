package net.sybelor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.Writer;
import java.nio.file.Files;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import net.sybelor.arama.Indeksleyici;

/**
 * Shared helpers: a temporary dictionary root, index building through Indeksleyici.main,
 * component lookup, captured output and intercepted System.exit.
 */
public class TestSupport {

    /** Points Indeksleyici.ROOT_DIR at a new temporary folder. */
    public static File tempRoot() throws Exception {
        File root = Files.createTempDirectory("belsozluk").toFile();
        // The trailing "/" matters because callers append names straight onto ROOT_DIR, as
        // buildIndex does. This is a static field, so every later index read or write uses this
        // folder.
        Indeksleyici.ROOT_DIR = root.getPath() + "/";
        return root;
    }

    /** Writes ROOT_DIR/<code>txt/sozluk.txt in ISO-8859-9 and indexes it with Indeksleyici.main. */
    public static String buildIndex(String code, List lines) throws Exception {
        File dir = new File(Indeksleyici.ROOT_DIR + code + "txt");
        dir.mkdirs();
        // Append mode: a second call with the same code adds its lines to the existing source.
        // IndeksleyiciTest's second run depends on this.
        Writer w = new OutputStreamWriter(new FileOutputStream(new File(dir, "sozluk.txt"), true), "ISO-8859-9");
        for (int i = 0; i < lines.size(); i++) {
            w.write(lines.get(i) + "\n");
        }
        w.close();
        return output(new Runnable() {
            public void run() {
                Indeksleyici.main(new String[] {code});
            }
        });
    }

    public static List lines(String... lines) {
        List list = new ArrayList();
        for (int i = 0; i < lines.length; i++) {
            list.add(lines[i]);
        }
        return list;
    }

    /** Runs r and returns what it printed on System.out. */
    public static String output(Runnable r) {
        PrintStream old = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try {
            r.run();
        } finally {
            System.setOut(old);
        }
        String s = bytes.toString();
        // Captured text is echoed to the real stdout so it still appears in the test log.
        old.print(s);
        return s;
    }

    /** Runs r and returns the status it passed to System.exit, or null if it did not exit. */
    public static Integer exitStatus(Runnable r) {
        final Integer[] status = new Integer[1];
        // checkPermission allows everything, including the later setSecurityManager(null). Only an
        // exit is stopped.
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission p) {
            }

            public void checkExit(int s) {
                status[0] = s;
                // Throwing stops System.exit, so the JVM keeps running and the status is kept in
                // status[0].
                throw new SecurityException("exit " + s);
            }
        });
        try {
            r.run();
        } catch (SecurityException e) {
            // the exit that was asked for
        } finally {
            System.setSecurityManager(null);
        }
        return status[0];
    }

    /** All components of the given type under c, in tree order. */
    public static List all(Container c, Class type) {
        List found = new ArrayList();
        // A JMenu keeps its items in its popup, not among its own components.
        Component[] children = c instanceof JMenu ? ((JMenu) c).getMenuComponents() : c.getComponents();
        for (int i = 0; i < children.length; i++) {
            if (type.isInstance(children[i])) {
                found.add(children[i]);
            }
            if (children[i] instanceof Container) {
                // Depth first: a component comes before its children.
                found.addAll(all((Container) children[i], type));
            }
        }
        return found;
    }

    public static Object first(Container c, Class type) {
        // Throws IndexOutOfBoundsException when nothing matches.
        return all(c, type).get(0);
    }

    /** The menu item with the given text anywhere under the bar. */
    public static JMenuItem item(JMenuBar bar, String text) {
        List items = all(bar, JMenuItem.class);
        for (int i = 0; i < items.size(); i++) {
            JMenuItem item = (JMenuItem) items.get(i);
            // JMenu is a JMenuItem too. It is skipped so a menu title never matches.
            if (text.equals(item.getText()) && !(item instanceof JMenu)) {
                return item;
            }
        }
        throw new AssertionError("no menu item " + text);
    }

    /** Waits until a showing window holds a component of the given type, and returns it. */
    public static Object waitFor(Class type) throws InterruptedException {
        // 100 tries at 100 ms wait about 10 seconds.
        for (int n = 0; n < 100; n++) {
            Window[] windows = Window.getWindows();
            for (int i = 0; i < windows.length; i++) {
                if (windows[i].isShowing()) {
                    List found = all(windows[i], type);
                    if (type.isInstance(windows[i])) {
                        return windows[i];
                    }
                    if (!found.isEmpty()) {
                        return found.get(0);
                    }
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no window with " + type.getName());
    }
}
