/*
 * Builds the main Swing window of a dictionary reader: a localized menu bar, two language combo
 * boxes, a status bar and the dictionary panel from SozlukAlani, all driven by one shared Config
 * object. The constructor loads properties and menu captions into Config, then jbInit lays out the
 * dictionary panel and configure builds the menus and combos; both must run before reconfigure,
 * which only rewrites texts on components they created. Every menu item sends its events to
 * actionPerformed, which matches the command against Config's captions and updates settings, look
 * and feel or fonts. Changing either language combo reloads Config's captions and calls
 * reconfigure. Static helpers read text files in a fixed or language-specific charset, and oner
 * rewrites text using spelling suggestions from Config's zemberek field.
 */
package net.sybelor.arayuz;

import com.l2fprod.common.swing.JFontChooser;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.FontUIResource;

import net.sybelor.arama.Indeksleyici;
import net.sybelor.arama.ResourceAnchor;
import net.zemberek.araclar.turkce.YaziBirimi;
import net.zemberek.araclar.turkce.YaziBirimiTipi;
import net.zemberek.araclar.turkce.YaziIsleyici;

/**
 * Serves as the single ActionListener for every menu item built through CreateMenuItem, so all
 * menu commands arrive at one actionPerformed.
 */
public class AnaFrame extends JFrame implements ActionListener {
    private static final long serialVersionUID = 6731524539886567669L;
    /**
     * Holds both the user settings and the captions for the current language; configure and
     * reconfigure copy its caption fields into the menus, and actionPerformed compares commands
     * against those same fields.
     */
    public Config config = new Config();
    Indeksleyici indeksleyici = new Indeksleyici();

    private JPanel okuyucuPanel;
    private SozlukAlani sozlukAlani;
    /**
     * Created with the field rather than in jbInit, so the constructor can still set its text
     * after jbInit or configure has thrown.
     */
    private JLabel statusBar = new JLabel();

    public static final int MAX_LOAD_STRING_BOY = 32000;

    /**
     * Item kinds understood by CreateMenuItem; any other value also produces a plain JMenuItem.
     */
    private final int ITEM_PLAIN = 0, ITEM_CHECK = 1, ITEM_RADIO = 2;

    private JPanel contentPane;
    private JPanel topPanel;
    private JPanel topPanel2;
    private JMenuBar menuBar;
    private JMenu menuFile;
    private JMenu menuFonts;
    private JMenu menuHelp;
    private JMenu menuLF;
    private JMenu menuPref;

    private JMenuItem menuFileOpenText;
    private JMenuItem menuFileOpenRtf;
    private JMenuItem menuFileSave;
    private JMenuItem menuFileSaveAs;
    private JMenuItem menuFileExit;
    private JMenuItem menuHelpHelp;
    private JMenuItem menuFontFont;
    private JMenuItem menuDef2LangEng, menuDef2LangTur, menuDef2LangTrm, menuDef2LangOsm, menuDef2LangFra, menuDef2LangGer, menuDef2LangIta, menuDef2LangSpa;

    private JMenuItem menuLFWindows, menuLFMotif, menuLFMetal, menuLFLiquid;

    private JMenu menuPrefWordSel, menuPrefMaxResults;
    private JMenuItem menuPrefWordSelLeft, menuPrefWordSelRight, menuPrefWordSelCont;
    private JMenuItem menuPrefMaxResults50, menuPrefMaxResults100, menuPrefMaxResults1024, menuPrefMaxResultsInf;
    private JMenuItem menuPrefSyllabify, menuPrefRootAndSuffix, menuPrefProposeNew;
    private JMenuItem menuPrefSaveProperties;

    private GridLayout gridLayout1;

    private JLabel lblDefaultLanguage;
    private JLabel lblSecondLanguage;
    private JComboBox cbDefaultLanguage;
    private JComboBox cbSecondLanguage;

    JPanel jPanel1;
    JLabel jLabel1;


    Border border1;
    JPanel jToolPanel;

    String filename;
    String yazi;

    /**
     * Family used with nFontSize to build sf in jbInit; if the platform lacks this family, the
     * Font falls back to a default logical font.
     */
    String sFontName = "Arial Unicode MS";

    private int nFontSize = 10;

    /**
     * Stays null until jbInit runs, so getSystemFont returns null for a frame whose construction
     * failed before that point.
     */
    private Font sf = null;

    public Font getSystemFont() {
        return sf;
    }

    /**
     * Window events are enabled so they reach processWindowEvent even without registered
     * listeners. Any exception in the steps below stops the remaining steps, is printed, and still
     * leaves a constructed but partly built frame.
     */
    public AnaFrame() {

        enableEvents(AWTEvent.WINDOW_EVENT_MASK);

        try {

            // Loaded before jbInit and configure because the check states, radio selections and
            // combo selections built there are read from Config.
            config.loadProperties();
            config.loadMenuDetails();

            jbInit();
            configure();

        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("exception var: 1");
        }
        // Root directory and default dictionary are concatenated directly with no separator
        // between them; this replaces the placeholder text configure wrote.
        statusBar.setText("Sybelor- " + indeksleyici.getRootDir() + config.getDefDict());
    }

    public JPanel getOkuyucuPanel() {
        return okuyucuPanel;
    }

    public JPanel getSozlukAlaniPanel() {
        // This is the panel jbInit places in the west region of the content pane.
        return sozlukAlani.lblPanel;
    }

    public SozlukAlani getSozlukAlani() {
        return sozlukAlani;
    }

    public Config getConfig() {
        return config;
    }

    public JLabel getStatusBar() {
        return statusBar;
    }

    /**
     * SozlukAlani is created first because its lblPanel is added below, and sf is built here so
     * the later changeFonts(sf) calls receive a real font.
     */
    private void jbInit() throws Exception {

        contentPane = (JPanel) getContentPane();
        sozlukAlani = new SozlukAlani(this);

        sf = new Font(sFontName, Font.PLAIN, nFontSize);
        jPanel1 = new JPanel();
        jPanel1.setBackground(Color.white);
        jPanel1.setBorder(border1);
        jPanel1.setLayout(new BorderLayout());
        jLabel1 = new JLabel();
        jLabel1.setForeground(Color.black);
        jLabel1.setText("");
        jPanel1.add(sozlukAlani.lblPanel);
        contentPane.add(jPanel1, BorderLayout.WEST);
        contentPane.add(statusBar, BorderLayout.SOUTH);
    }

    /**
     * Re-applies captions, mnemonics and hints after Config.loadMenuDetails has switched language;
     * it dereferences every menu, label and combo field, so configure must have run first.
     */
    public void reconfigure() {
        changeFonts(sf);

        // file menu
        menuFile.setText(config.menuFile_caption);
        menuFile.setMnemonic(config.menuFile_mnemonic);
        menuFile.repaint();

        menuFileOpenText.setText(config.menuFileOpenText_caption);
        menuFileOpenText.setMnemonic(config.menuFileOpenText_mnemonic);
        menuFileOpenText.setToolTipText(config.menuFileOpenText_hint);
        menuFileOpenText.repaint();

        menuFileOpenRtf.setText(config.menuFileOpenRtf_caption);
        menuFileOpenRtf.setMnemonic(config.menuFileOpenRtf_mnemonic);
        menuFileOpenRtf.setToolTipText(config.menuFileOpenRtf_hint);
        menuFile.repaint();

        menuFileSave.setText(config.menuFileSave_caption);
        menuFileSave.setMnemonic(config.menuFileSave_mnemonic);
        menuFileSave.setToolTipText(config.menuFileSave_hint);
        menuFileSave.repaint();

        menuFileSaveAs.setText(config.menuFileSaveAs_caption);
        menuFileSaveAs.setMnemonic(config.menuFileSaveAs_mnemonic);
        menuFileSaveAs.setToolTipText(config.menuFileSaveAs_hint);
        menuFileSaveAs.repaint();

        menuFileExit.setText(config.menuFileExit_caption);
        menuFileExit.setMnemonic(config.menuFileExit_mnemonic);
        menuFileExit.setToolTipText(config.menuFileExit_hint);
        menuFileExit.repaint();

        // font menu
        menuFonts.setText(config.menuFont_caption);
        menuFonts.setMnemonic(config.menuFont_mnemonic);
        menuFonts.setToolTipText(config.menuFont_hint);
        menuFonts.repaint();

        menuFontFont.setText(config.menuFontFont_caption);
        menuFontFont.setMnemonic(config.menuFontFont_mnemonic);
        menuFontFont.setToolTipText(config.menuFontFont_hint);
        menuFontFont.repaint();

        menuPref.setText(config.menuPref_caption);
        menuPref.setMnemonic(config.menuPref_mnemonic);
        menuPref.setToolTipText(config.menuPref_hint);
        menuPref.repaint();

        menuLF.setText(config.menuLookAndFeel_caption);
        menuLF.setMnemonic(config.menuLookAndFeel_mnemonic);
        menuLF.setToolTipText(config.menuLookAndFeel_hint);
        menuLF.repaint();

        menuLFLiquid.setText(config.menuLookAndFeelLiquid_caption);
        menuLFLiquid.setMnemonic(config.menuLookAndFeelLiquid_mnemonic);
        menuLFLiquid.setToolTipText(config.menuLookAndFeelLiquid_hint);
        menuLFLiquid.repaint();

        menuLFMetal.setText(config.menuLookAndFeelMetal_caption);
        menuLFMetal.setMnemonic(config.menuLookAndFeelMetal_mnemonic);
        menuLFMetal.setToolTipText(config.menuLookAndFeelMetal_hint);
        menuLFMetal.repaint();

        menuLFMotif.setText(config.menuLookAndFeelMotif_caption);
        menuLFMotif.setMnemonic(config.menuLookAndFeelMotif_mnemonic);
        menuLFMotif.setToolTipText(config.menuLookAndFeelMotif_hint);
        menuLFMotif.repaint();

        menuLFWindows.setText(config.menuLookAndFeelWindows_caption);
        menuLFWindows.setMnemonic(config.menuLookAndFeelWindows_mnemonic);
        menuLFWindows.setToolTipText(config.menuLookAndFeelWindows_hint);
        menuLFWindows.repaint();

        menuPrefWordSel.setText(config.menuWordSel_caption);
        menuPrefWordSel.setMnemonic(config.menuWordSel_mnemonic);
        menuPrefWordSel.setToolTipText(config.menuWordSel_hint);
        menuPrefWordSel.repaint();

        menuPrefWordSelLeft.setText(config.menuWordSelLeft_caption);
        menuPrefWordSelLeft.setMnemonic(config.menuWordSelLeft_mnemonic);
        menuPrefWordSelLeft.setToolTipText(config.menuWordSelLeft_hint);
        menuPrefWordSelLeft.repaint();

        menuPrefWordSelRight.setText(config.menuWordSelRight_caption);
        menuPrefWordSelRight.setMnemonic(config.menuWordSelRight_mnemonic);
        menuPrefWordSelRight.setToolTipText(config.menuWordSelRight_hint);
        menuPrefWordSelRight.repaint();

        menuPrefWordSelCont.setText(config.menuWordSelMove_caption);
        menuPrefWordSelCont.setMnemonic(config.menuWordSelMove_mnemonic);
        menuPrefWordSelCont.setToolTipText(config.menuWordSelMove_hint);
        menuPrefWordSelCont.repaint();

        menuPrefMaxResults.setText(config.menuMaxNum_caption);
        menuPrefMaxResults.setMnemonic(config.menuMaxNum_mnemonic);
        menuPrefMaxResults.setToolTipText(config.menuMaxNum_hint);
        menuPrefMaxResults.repaint();
        //dont do anything for menuPrefMaxResults50, menuPrefMaxResults100, menuPrefMaxResults1024;

        menuPrefMaxResultsInf.setText(config.menuMaxNumNoLimit_caption);
        menuPrefMaxResultsInf.setMnemonic(config.menuMaxNumNoLimit_mnemonic);
        menuPrefMaxResultsInf.setToolTipText(config.menuMaxNumNoLimit_hint);
        menuPrefMaxResultsInf.repaint();

        menuPrefSyllabify.setText(config.menuPrefSyllabify_caption);
        menuPrefSyllabify.setMnemonic(config.menuPrefSyllabify_mnemonic);
        menuPrefSyllabify.setToolTipText(config.menuPrefSyllabify_hint);
        menuPrefSyllabify.repaint();

        menuPrefRootAndSuffix.setText(config.menuPrefRootAndSuffix_caption);
        menuPrefRootAndSuffix.setMnemonic(config.menuPrefRootAndSuffix_mnemonic);
        menuPrefRootAndSuffix.setToolTipText(config.menuPrefRootAndSuffix_hint);
        menuPrefRootAndSuffix.repaint();

        menuPrefProposeNew.setText(config.menuPrefProposeNew_caption);
        menuPrefProposeNew.setMnemonic(config.menuPrefProposeNew_mnemonic);
        menuPrefProposeNew.setToolTipText(config.menuPrefProposeNew_hint);
        menuPrefProposeNew.repaint();

        menuPrefSaveProperties.setText(config.menuPrefSaveProperties_caption);
        menuPrefSaveProperties.setMnemonic(config.menuPrefSaveProperties_mnemonic);
        menuPrefSaveProperties.setToolTipText(config.menuPrefSaveProperties_hint);
        menuPrefSaveProperties.repaint();

        menuHelp.setText(config.menuHelp_caption);
        menuHelp.setMnemonic(config.menuHelp_mnemonic);
        menuHelp.setToolTipText(config.menuHelp_hint);
        menuHelp.repaint();

        menuHelpHelp.setText(config.menuHelpHelp_caption);
        menuHelpHelp.setMnemonic(config.menuHelpHelp_mnemonic);
        menuHelpHelp.setToolTipText(config.menuHelpHelp_hint);
        menuHelpHelp.repaint();

        // Two leading spaces pad the label text, matching what configure sets.
        lblDefaultLanguage.setText("  " + config.menuDefLang_caption);
        lblSecondLanguage.setText("  " + config.menuDef2Lang_caption);

        // trans returns its argument, so these captions pass through unchanged.
        sozlukAlani.setCbAnlamText(trans(config.cbAnlamText));
        sozlukAlani.setCbGelismisSozAraText(trans(config.cbGelismisSozAraText));
        sozlukAlani.setCbKesinSozAraText(trans(config.cbKesinSozAraText));
        sozlukAlani.setJButtonGenelText(trans(config.jButtonGenelText));

        statusBar.setText("Sybelor- " + indeksleyici.getRootDir() + config.getDefDict());

        // The status bar is written before and after applySelectedDict so its final text reflects
        // getDefDict once the dictionary has been applied.
        config.applySelectedDict(config.getDefDict());
        statusBar.setText("Sybelor- " + indeksleyici.getRootDir() + config.getDefDict());
    }

    /**
     * Builds the menu tree, the language row and the reader panel from Config's current captions
     * and settings, and ends by applying sf to the whole frame.
     */
    public void configure() {

        topPanel = new JPanel();
        topPanel.setLayout(new BorderLayout());
        getContentPane().add(topPanel);

        // menu bar
        menuBar = new JMenuBar();
        setJMenuBar(menuBar);

        config.loadMenuDetails();

        //menu file

        menuFile = new JMenu(config.menuFile_caption);
        menuFile.setMnemonic(config.menuFile_mnemonic);
        menuBar.add(menuFile);

        // Each item's caption also becomes its action command, which actionPerformed compares
        // against the same Config field.
        menuFileOpenText = CreateMenuItem(menuFile, ITEM_PLAIN, config.menuFileOpenText_caption, loadImageIcon("images/open.gif"), config.menuFileOpenText_mnemonic, config.menuFileOpenText_hint);
        menuFileOpenRtf = CreateMenuItem(menuFile, ITEM_PLAIN, config.menuFileOpenRtf_caption, loadImageIcon("images/open.gif"), config.menuFileOpenRtf_mnemonic, config.menuFileOpenRtf_hint);
        menuFileSave = CreateMenuItem(menuFile, ITEM_PLAIN, config.menuFileSave_caption, loadImageIcon("images/save.gif"), config.menuFileSave_mnemonic, config.menuFileSave_hint);
        menuFileSaveAs = CreateMenuItem(menuFile, ITEM_PLAIN, config.menuFileSaveAs_caption, loadImageIcon("images/saveas.gif"), config.menuFileSaveAs_mnemonic, config.menuFileSaveAs_hint);
        menuFile.addSeparator();
        menuFileExit = CreateMenuItem(menuFile, ITEM_PLAIN, config.menuFileExit_caption, null, config.menuFileExit_mnemonic, config.menuFileExit_hint);

        //menu fonts
        menuFonts = new JMenu(config.menuFont_caption);
        menuFonts.setMnemonic(config.menuFont_mnemonic);
        menuBar.add(menuFonts);

        menuFontFont = CreateMenuItem(menuFonts, ITEM_PLAIN, config.menuFontFont_caption, null, config.menuFontFont_mnemonic, config.menuFontFont_hint);

        //menu prefs
        menuPref = new JMenu(config.menuPref_caption);
        menuPref.setMnemonic(config.menuPref_mnemonic);
        menuBar.add(menuPref);

        menuLF = new JMenu(config.menuLookAndFeel_caption);
        menuLF.setMnemonic(config.menuLookAndFeel_mnemonic);
        menuPref.add(menuLF);

        menuLFLiquid = CreateMenuItem(menuLF, ITEM_PLAIN, config.menuLookAndFeelLiquid_caption, null, config.menuLookAndFeelLiquid_mnemonic, config.menuLookAndFeelLiquid_hint);
        menuLFMetal = CreateMenuItem(menuLF, ITEM_PLAIN, config.menuLookAndFeelMetal_caption, null, config.menuLookAndFeelMetal_mnemonic, config.menuLookAndFeelMetal_hint);
        menuLFMotif = CreateMenuItem(menuLF, ITEM_PLAIN, config.menuLookAndFeelMotif_caption, null, config.menuLookAndFeelMotif_mnemonic, config.menuLookAndFeelMotif_hint);
        menuLFWindows = CreateMenuItem(menuLF, ITEM_PLAIN, config.menuLookAndFeelWindows_caption, null, config.menuLookAndFeelWindows_mnemonic, config.menuLookAndFeelWindows_hint);

        //  Search Related Menu

        menuPrefWordSel = new JMenu(config.menuWordSel_caption);
        menuPrefWordSel.setMnemonic(config.menuWordSel_mnemonic);
        menuPref.add(menuPrefWordSel);

        menuPrefWordSelLeft = CreateMenuItem(menuPrefWordSel, ITEM_RADIO, config.menuWordSelLeft_caption, null, config.menuWordSelLeft_mnemonic, config.menuWordSelLeft_hint);
        // The word-selection radios share no ButtonGroup, so their exclusivity comes from these
        // setSelected calls and from the matching branches in actionPerformed.
        menuPrefWordSelLeft.setSelected(config.getLeftMouseClick());
        menuPrefWordSelRight = CreateMenuItem(menuPrefWordSel, ITEM_RADIO, config.menuWordSelRight_caption, null, config.menuWordSelRight_mnemonic, config.menuWordSelRight_hint);
        menuPrefWordSelRight.setSelected(config.getRightMouseClick());
        menuPrefWordSelCont = CreateMenuItem(menuPrefWordSel, ITEM_RADIO, config.menuWordSelMove_caption, null, config.menuWordSelMove_mnemonic, config.menuWordSelMove_hint);
        // The move option is shown selected only when Config reports neither the left nor the
        // right click option.
        menuPrefWordSelCont.setSelected(!menuPrefWordSelLeft.isSelected() && !menuPrefWordSelRight.isSelected());

        menuPrefMaxResults = new JMenu(config.menuMaxNum_caption);
        menuPrefMaxResults.setMnemonic(config.menuMaxNum_mnemonic);
        menuPref.add(menuPrefMaxResults);

        // The numeric captions double as the action commands "50", "100" and "1024" that
        // actionPerformed checks.
        menuPrefMaxResults50 = CreateMenuItem(menuPrefMaxResults, ITEM_RADIO, "50", null, KeyEvent.VK_5, "50 results max");
        menuPrefMaxResults50.setSelected(config.getMaxResults() == 50);
        menuPrefMaxResults100 = CreateMenuItem(menuPrefMaxResults, ITEM_RADIO, "100", null, KeyEvent.VK_1, "100 results max");
        menuPrefMaxResults100.setSelected(config.getMaxResults() == 100);
        menuPrefMaxResults1024 = CreateMenuItem(menuPrefMaxResults, ITEM_RADIO, "1024", null, KeyEvent.VK_1, "1024 results max");
        menuPrefMaxResults1024.setSelected(config.getMaxResults() == 1024);
        menuPrefMaxResultsInf = CreateMenuItem(menuPrefMaxResults, ITEM_RADIO, config.menuMaxNumNoLimit_caption, null, config.menuMaxNumNoLimit_mnemonic, config.menuMaxNumNoLimit_hint);
        // For example a stored maximum of 0 or 200 matches none of the three numeric items, so the
        // no-limit item is shown selected.
        menuPrefMaxResultsInf.setSelected(!menuPrefMaxResults50.isSelected() && !menuPrefMaxResults100.isSelected() && !menuPrefMaxResults1024.isSelected());
        // The group makes these four exclusive: clicking one deselects the others, so
        // actionPerformed only needs to update Config for them.
        ButtonGroup maxResultsGroup = new ButtonGroup();
        maxResultsGroup.add(menuPrefMaxResults50);
        maxResultsGroup.add(menuPrefMaxResults100);
        maxResultsGroup.add(menuPrefMaxResults1024);
        maxResultsGroup.add(menuPrefMaxResultsInf);

        // Check items toggle their own state before firing, so actionPerformed reads the new value
        // with isSelected and copies it into Config.
        menuPrefSyllabify = CreateMenuItem(menuPref, ITEM_CHECK, config.menuPrefSyllabify_caption, null, config.menuPrefSyllabify_mnemonic, config.menuPrefSyllabify_hint);
        menuPrefSyllabify.setSelected(config.getSyllabify());
        menuPrefRootAndSuffix = CreateMenuItem(menuPref, ITEM_CHECK, config.menuPrefRootAndSuffix_caption, null, config.menuPrefRootAndSuffix_mnemonic, config.menuPrefRootAndSuffix_hint);
        menuPrefRootAndSuffix.setSelected(config.getRootAndSuffix());
        menuPrefProposeNew = CreateMenuItem(menuPref, ITEM_CHECK, config.menuPrefProposeNew_caption, null, config.menuPrefProposeNew_mnemonic, config.menuPrefProposeNew_hint);
        menuPrefProposeNew.setSelected(config.getProposeIfNotFound());

        menuPrefSaveProperties = CreateMenuItem(menuPref, ITEM_PLAIN, config.menuPrefSaveProperties_caption, null, config.menuPrefSaveProperties_mnemonic, config.menuPrefSaveProperties_hint);

        //menu help

        menuHelp = new JMenu(config.menuHelp_caption);
        menuHelp.setMnemonic(config.menuHelp_mnemonic);
        menuBar.add(menuHelp);
        menuHelpHelp = CreateMenuItem(menuHelp, ITEM_PLAIN, config.menuHelpHelp_caption, null, config.menuHelpHelp_mnemonic, config.menuHelpHelp_hint);

        // Raw Config texts are used here; reconfigure later sends the same fields through trans.
        sozlukAlani.setCbAnlamText(config.cbAnlamText);
        sozlukAlani.setCbGelismisSozAraText(config.cbGelismisSozAraText);
        sozlukAlani.setCbKesinSozAraText(config.cbKesinSozAraText);
        sozlukAlani.setJButtonGenelText(config.jButtonGenelText);

        jPanel1 = new JPanel();
        jPanel1.setBorder(border1);
        jPanel1.setLayout(gridLayout1);

        jLabel1 = new JLabel();
        jLabel1.setForeground(Color.black);
        jLabel1.setText("");


        lblDefaultLanguage = new JLabel();
        lblDefaultLanguage.setOpaque(true);
        lblSecondLanguage = new JLabel();
        lblSecondLanguage.setOpaque(true);

        lblDefaultLanguage.setText("  " + config.menuDefLang_caption);
        lblSecondLanguage.setText("  " + config.menuDef2Lang_caption);

        // Built after the labels because the combos' listeners call reconfigure, which sets text
        // on both labels.
        cbDefaultLanguage = createCombo();
        cbSecondLanguage = createCombo2();


        okuyucuPanel = new JPanel();
        okuyucuPanel.setLayout(new BorderLayout());
        okuyucuPanel.add(topPanel, BorderLayout.NORTH);

        // A Swing component has only one parent, so adding the menu bar to topPanel takes it out
        // of the frame's menu bar slot set by setJMenuBar.
        topPanel.add(menuBar, BorderLayout.NORTH);

        topPanel2 = new JPanel();
        topPanel2.setLayout(new GridLayout(1, 5));
        topPanel2.add(lblSecondLanguage);
        topPanel2.add(cbSecondLanguage);
        topPanel2.add(lblDefaultLanguage);
        topPanel2.add(cbDefaultLanguage);

        topPanel.add(topPanel2, BorderLayout.CENTER);
        // Placeholder text, replaced by the constructor once configure returns; adding the status
        // bar to okuyucuPanel also moves it out of the content pane where jbInit put it.
        statusBar.setText("Status Bar");
        okuyucuPanel.add(statusBar, BorderLayout.SOUTH);

        JPanel pnlXml = new JPanel(new GridLayout());

        okuyucuPanel.add(pnlXml, BorderLayout.CENTER);

        // apply the current font

        changeFonts(sf);
    }

    /**
     * Decodes the whole file with the given charset line by line; readLine strips \n, \r\n or \r
     * and one \n is appended per line, so "a\r\nb" with no final newline returns "a\nb\n" and an
     * empty file returns "". An unknown charset name raises UnsupportedEncodingException, which is
     * an IOException.
     */
    public static String yaziOkuyucu(String dosyaIsmi, String destinationCharSet) throws
            IOException {

        StringBuffer stringBuffer = new StringBuffer();
        System.out.println("external-1 " + dosyaIsmi);

        FileInputStream fileInputStream =
                new FileInputStream(dosyaIsmi);
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(fileInputStream, destinationCharSet));
        System.out.println("external-2");

        String satir;
        try {
            while ((satir = reader.readLine()) != null) {
                stringBuffer.append(satir);
                stringBuffer.append("\n");
            }
        } finally {
            // Closing the reader also closes the wrapped file stream.
            reader.close();
        }

        return stringBuffer.toString();
    }

    /**
     * Same line-by-line read with ISO-8859-1 fixed; that charset maps every byte to a character,
     * so decoding itself never fails.
     */
    public static String yaziOkuyucu(String dosyaIsmi) throws IOException {

        StringBuffer stringBuffer = new StringBuffer();
        System.out.println("external-1 " + dosyaIsmi);

        FileInputStream fileInputStream = new FileInputStream(dosyaIsmi);
        BufferedReader reader = new BufferedReader(new InputStreamReader(fileInputStream, "ISO-8859-1"));
        System.out.println("external-2");

        String satir;
        try {
            while ((satir = reader.readLine()) != null) {
                stringBuffer.append(satir);
                stringBuffer.append("\n");
            }
        } finally {
            reader.close();
        }

        return stringBuffer.toString();
    }

    /**
     * Creates the item kind chosen by ItemType, sets its text, and adds icon, mnemonic and tooltip
     * only when given (non-null icon, mnemonic above 0, non-null tooltip), then attaches it to
     * parentMenu and returns it so the caller can keep it in a field.
     */
    public JMenuItem CreateMenuItem(JMenu parentMenu, int ItemType, String ItemCaption, ImageIcon icon, int mnemonic, String toolTip) {
        JMenuItem menuItem = null;

        switch (ItemType) {
            case ITEM_CHECK:
                menuItem = new JCheckBoxMenuItem();
                break;
            case ITEM_RADIO:
                menuItem = new JRadioButtonMenuItem();
                break;
            case ITEM_PLAIN:
            default:
                menuItem = new JMenuItem();
        }

        menuItem.setText(ItemCaption);
        if (icon != null) {
            menuItem.setIcon(icon);
        }
        if (mnemonic > 0) {
            menuItem.setMnemonic(mnemonic);
        }
        if (toolTip != null) {
            menuItem.setToolTipText(toolTip);
        }
        // Registers this frame, which is how each item created here reaches actionPerformed.
        menuItem.addActionListener(this);
        parentMenu.add(menuItem);

        return menuItem;
    }

    // dosyaya string kaydetme yordamı

    public void dosyaKaydet(String dosyaIsmi, String kaydedilecek) throws IOException {

        // Creates or truncates the file and encodes the string as ISO-8859-9; characters that
        // charset cannot represent are written as the encoder's replacement byte. Closing the
        // writer in finally flushes and closes the buffered and file streams beneath it.
        FileOutputStream fileOutputStream = new FileOutputStream(dosyaIsmi);
        BufferedOutputStream bufferedOutputStream =
                new BufferedOutputStream(fileOutputStream);
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(bufferedOutputStream, "ISO-8859-9");

        try {
            outputStreamWriter.write(kaydedilecek);
            outputStreamWriter.flush();
        } finally {
            outputStreamWriter.close();
        }
    }

    /**
     * Commands are compared with ==, that is by String identity; a branch fires when the item's
     * text, used as its action command, was set from the very Config field compared here, which
     * CreateMenuItem and reconfigure both do.
     */
    public void actionPerformed(ActionEvent e) {

        if (e.getActionCommand() == config.menuFontFont_caption) {
            // The chooser starts from the file menu's current font; showDialog returns null when
            // cancelled, and then nothing changes.
            JFontChooser fontChooser = new JFontChooser();
            Font defaultFont = menuFile.getFont();
            fontChooser.setSelectedFont(defaultFont);

            Font font = fontChooser.showDialog(null, "Select Font", defaultFont);
            if (font != null) {
                this.changeFonts(font);
            }
        }

        // open and save are not handled yet
        else if (e.getActionCommand() == config.menuFileOpenRtf_caption) {
        } else if (e.getActionCommand() == config.menuFileSave_caption) {
        }

        // exit the program appropriately
        else if (e.getActionCommand() == config.menuFileExit_caption) {
            // System.exit does not return, so hiding ZMain.mainFrame runs only for other closing
            // methods.
            if (config.closingMethod == JFrame.EXIT_ON_CLOSE) {
                System.exit(0);
            }
            ZMain.mainFrame.setVisible(false);
        } else if (e.getActionCommand() == config.menuLookAndFeelWindows_caption) {
            // Each look-and-feel branch passes a fully qualified class name to
            // Config.applyLookAndFeel.
            config.applyLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
        } else if (e.getActionCommand() == config.menuLookAndFeelLiquid_caption) {
            config.applyLookAndFeel("com.birosoft.liquid.LiquidLookAndFeel");
        } else if (e.getActionCommand() == config.menuLookAndFeelMetal_caption) {
            config.applyLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
        } else if (e.getActionCommand() == config.menuLookAndFeelMotif_caption) {
            config.applyLookAndFeel("com.sun.java.swing.plaf.motif.MotifLookAndFeel");
        } else if (e.getActionCommand() == config.menuWordSelLeft_caption) {
            // Config and the three radio items are updated together because the radios share no
            // ButtonGroup.
            config.setLeftMouseClick();
            menuPrefWordSelRight.setSelected(false);
            menuPrefWordSelCont.setSelected(false);
            menuPrefWordSelLeft.setSelected(true);
        } else if (e.getActionCommand() == config.menuWordSelRight_caption) {
            config.setRightMouseClick();
            menuPrefWordSelCont.setSelected(false);
            menuPrefWordSelLeft.setSelected(false);
            menuPrefWordSelRight.setSelected(true);
        } else if (e.getActionCommand() == config.menuWordSelMove_caption) {
            config.clearMouseClick();
            menuPrefWordSelLeft.setSelected(false);
            menuPrefWordSelRight.setSelected(false);
            menuPrefWordSelCont.setSelected(true);
        } else if (e.getActionCommand() == "50") {
            // The ButtonGroup already moved the selection; only the stored maximum changes here.
            config.setMaxResults(50);
        } else if (e.getActionCommand() == "100") {
            config.setMaxResults(100);
        } else if (e.getActionCommand() == "1024") {
            config.setMaxResults(1024);
        } else if (e.getActionCommand() == config.menuMaxNumNoLimit_caption) {
            // Zero stands for no limit; configure selects this item for any stored value other
            // than 50, 100 or 1024.
            config.setMaxResults(0);
        } else if (e.getActionCommand() == config.menuPrefSyllabify_caption) {
            // The check item already holds its toggled state, so its current selection is the new
            // setting.
            config.setSyllabify(menuPrefSyllabify.isSelected());
        } else if (e.getActionCommand() == config.menuPrefRootAndSuffix_caption) {
            config.setRootAndSuffix(menuPrefRootAndSuffix.isSelected());
        } else if (e.getActionCommand() == config.menuPrefProposeNew_caption) {
            config.setProposeIfNotFound(menuPrefProposeNew.isSelected());
        } else if (e.getActionCommand() == config.menuPrefSaveProperties_caption) {
            config.saveProperties();
        } else {
            // Any command that matches no caption ends here and only prints the current language
            // settings and the command.
            System.out.println("menu:");
            System.out.println("SECOND:" + config.SECOND_LANGUAGE);
            System.out.println("ROOT:" + config.ROOT_LANGUAGE);
            System.out.println("DICT:" + config.DEFAULT_DICTIONARY);
            System.out.println("Command: " + e.getActionCommand());
            System.out.println(config.NotImplementedYet);
        }
    }

    /**
     * Splits the text into units with YaziIsleyici and rebuilds it: word units are replaced using
     * suggestions from config.zemberek, all other units are copied unchanged so spacing and
     * punctuation survive. The YaziBirimi objects in the list are modified in place.
     */
    public String oner(String metin) {
        List<YaziBirimi> analizDizisi = YaziIsleyici.analizDizisiOlustur(metin);
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < analizDizisi.size(); i++) {
            YaziBirimi birim = analizDizisi.get(i);
            if (birim.tip == YaziBirimiTipi.KELIME) {
                String[] sec = config.zemberek.oner(birim.icerik);
                Set<String> kume = new HashSet<String>();
                for (int j = 0; j < sec.length; j++) {
                    kume.add(sec[j]);
                }
                // The count is taken from the raw array and the set is used only for output: no
                // suggestions for "xq" gives "#xq", ["ev"] gives "ev", and ["ev", "ev"] gives "[
                // ev ]" because the set drops the duplicate; with several distinct suggestions
                // their order follows HashSet iteration and is unspecified.
                if (sec.length == 0)
                    birim.icerik = "#" + birim.icerik;
                else if (sec.length == 1)
                    birim.icerik = sec[0];
                else {
                    StringBuffer bb = new StringBuffer("[ ");
                    for (String s : kume) {
                        bb.append(s).append(" ");
                    }
                    bb.append("]");
                    birim.icerik = bb.toString();
                }
            }
            b.append(birim.icerik);
        }
        return b.toString();
    }

    /**
     * Returns its argument unchanged, so every caption passed here keeps its Config text.
     */
    String trans(String item) {
        return item;
    }


    void clearMenuDef2Lang() {
        menuDef2LangEng.setSelected(false);
        menuDef2LangTur.setSelected(false);
        menuDef2LangTrm.setSelected(false);
        menuDef2LangOsm.setSelected(false);
        menuDef2LangFra.setSelected(false);
        menuDef2LangGer.setSelected(false);
        menuDef2LangIta.setSelected(false);
        menuDef2LangSpa.setSelected(false);
    }

    /**
     * Maps a language code to a charset name: "trk", "trm" and "osm" give ISO-8859-9, "rus" gives
     * ISO-8859-5, "chs" gives GB2312, and any other code, such as "eng", gives ISO-8859-1. A null
     * code throws NullPointerException at the first equals call.
     */
    public static String getCharSet(String languageID) {
        if (languageID.equals("trk") || languageID.equals("trm") || languageID.equals("osm")) {
            return "ISO-8859-9";
        } else if (languageID.equals("rus")) {
            return "ISO-8859-5";
        } else if (languageID.equals("chs")) {
            return "GB2312";
        }
        return "ISO-8859-1";
    }

    // combo box for the root language selection
    public JComboBox createCombo() {
        // Items are added before the listener is attached, so the selections made while filling
        // the combo do not change Config. If ROOT_LANGUAGE is not in the list, "eng" stays
        // selected, because adding to an empty combo selects the first item.
        final JComboBox jcmbLang1 = new JComboBox();
        String[] languageCodes = {"eng", "tur", "ita", "ger", "chs", "rus", "fra", "trm", "esp"};
        for (int i = 0; i < languageCodes.length; i++) {
            jcmbLang1.addItem(languageCodes[i]);
            if (config.ROOT_LANGUAGE.equals(languageCodes[i])) {
                jcmbLang1.setSelectedIndex(i);
            }
        }
        jcmbLang1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Reads the cbDefaultLanguage field, which configure assigns to this combo. The
                // language is set first, then captions are reloaded, then reconfigure copies them
                // into the menus; reordering these would show stale captions.
                config.setRootLang((String) cbDefaultLanguage.getSelectedItem());
                config.loadMenuDetails();
                reconfigure();
            }
        });
        return jcmbLang1;
    }

    // combo box for the second language selection
    public JComboBox createCombo2() {
        final JComboBox jcmbLang2 = new JComboBox();
        // This list differs from the root-language list: it adds "osm" and orders the codes
        // differently, so indexes do not correspond between the two combos.
        String[] languageCodes = {"eng", "tur", "trm", "ita", "osm", "fra", "ger", "esp", "chs", "rus"};
        for (int i = 0; i < languageCodes.length; i++) {
            jcmbLang2.addItem(languageCodes[i]);
            if (config.SECOND_LANGUAGE.equals(languageCodes[i])) {
                jcmbLang2.setSelectedIndex(i);
            }
        }
        jcmbLang2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Same sequence as the root combo: store the language, reload captions, then
                // reconfigure.
                config.setSecondLang((String) cbSecondLanguage.getSelectedItem());
                config.loadMenuDetails();
                reconfigure();
            }
        });
        return jcmbLang2;
    }

    /**
     * Replaces every UI default whose value is a Font with a FontUIResource of the given font; the
     * UIResource marker lets the following updateComponentTreeUI install it on components, while
     * fonts set explicitly on a component are left alone.
     */
    public void setApplicationFont(Font font) {

        Enumeration keys = UIManager.getDefaults().keys();
        while (keys.hasMoreElements()) {
            Object key = keys.nextElement();
            Object value = UIManager.get(key);
            if (value instanceof Font) {
                UIManager.put(key, new FontUIResource(font));
            }
        }
    }

    // change the fonts
    public void changeFonts(Font font) {
        // A null font is ignored, so changeFonts(sf) does nothing if sf was never built.
        if (font == null) return;
        setApplicationFont(font);

        // Update Swing components in main frame
        SwingUtilities.updateComponentTreeUI(this);

        // Make sure selected LAF is used in toolboxes etc
        config.applyLookAndFeel(config.LOOK_AND_FEEL);

    }

    /**
     * Same steps as the one-argument version, but refreshes the component tree of the given frame
     * instead of this one.
     */
    public void changeFonts(Font font, Frame frame) {
        if (font == null) return;
        setApplicationFont(font);

        // Aktuelle Fonts für MainFrame setzen
        SwingUtilities.updateComponentTreeUI(frame);

        // Aktuellen LAF für Hilfsfenster setzen
        config.applyLookAndFeel(config.LOOK_AND_FEEL);
    }

    // loads an icon through the resource anchor's class loader, falling back to a file path
    public ImageIcon loadImageIcon(String name) {

        // Resources are looked up through ResourceAnchor's class loader, so names such as
        // "images/open.gif" resolve against its classpath; a null loader returns null, and
        // CreateMenuItem then adds no icon.
        ClassLoader cL = ResourceAnchor.class
                .getClassLoader();
        if (cL == null) {
            return null;
        }

        URL url = cL.getResource(name);

        System.out.println("ImageIcon url=" + url + " name=" + name);

        if (url != null) {
            return new ImageIcon(url);
        } else {
            // When the name is not found as a resource, it is used as a file path relative to the
            // working directory.
            return new ImageIcon(name);
        }
    }


}
