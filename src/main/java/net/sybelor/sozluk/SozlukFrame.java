/*
 * Builds a Swing dictionary window in which a toolbar text field and search controls send a query
 * to one of several lookup methods, and the HTML they produce fills a scrollable editor pane. Each
 * lookup reads the trimmed input and asks either the legacy Sozluk object or a new Arayici for
 * matching entries. It renders at most GOSTERILECEK_MAX_SONUC_SAYISI of them through sonuclariDiz,
 * and when nothing is found it falls back to kokBul, which picks a strategy from the active
 * dictionary name in Indeksleyici.INDEX_ROOT. The Zemberek instance held by config supplies
 * syllable headers and root analysis, and the dictionary menu creates or drops it. Every menu item
 * reports to actionPerformed, and config must be assigned before any search or dictionary switch
 * runs.
 */
package net.sybelor.sozluk;

import com.l2fprod.common.swing.JFontChooser;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.sql.SQLException;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.border.Border;
import javax.swing.text.html.HTMLEditorKit;

import net.sybelor.arama.Arayici;
import net.sybelor.arama.Indeksleyici;
import net.sybelor.arayuz.Config;
import net.zemberek.yapi.Kelime;

import org.apache.lucene.queryParser.ParseException;

/**
 * The frame is its own ActionListener for every menu item made through CreateMenuItem, while the
 * search buttons and check boxes use their own anonymous listeners.
 */
public class SozlukFrame extends JFrame implements ActionListener
{
    /**
     * When true, every lookup calls szl.sozBul instead of Arayici, and only then does the
     * constructor create szl.
     */
    boolean eskiMetod=false;
    /**
     * Chooses the toolbar built by jbInit: true gives one button per search kind, and false gives
     * the Ara button plus three mutually exclusive check boxes. actionPerformed flips it and
     * rebuilds the toolbar.
     */
    boolean butonlar = false;
	/**
	 * Only when true do the exit menu item and closing the window end the JVM; main sets it.
	 */
	boolean stdAlone = false;
	public void setStdAlone(boolean b)
	{
		stdAlone = b;
	}
	/**
	 * In check box mode, reports the ticked search kind: 1 for cbKesinSozAra, 2 for
	 * cbGelismisSozAra, 3 for cbAnlam and 0 for none. In button mode it always returns -1.
	 * sonuclariDiz tests for 3 to tell each entry to render in meaning mode.
	 */
	public int getButonlar()
	{
	    if (!butonlar)
	    {
	        if (cbKesinSozAra.isSelected()) return 1;
	        if (cbGelismisSozAra.isSelected()) return 2;
	        if (cbAnlam.isSelected()) return 3;
	        return 0;
	    }
	    return -1;
	}
	public JButton getGenelButton()
	{
	    return jButtonGenel;
	}
	public JToolBar getToolBar()
	{
	    return jToolBar;
	}
	public JCheckBox getCbGelismisSozAra()
	{
	    return cbGelismisSozAra;
	}
	public JCheckBox getCbKesinSozAra()
	{
	    return cbKesinSozAra;
	}
	/**
	 * Legacy dictionary, non-null only when eskiMetod is true.
	 */
	Sozluk szl;
  	/**
  	 * Supplies the Zemberek instance. It stays null until main or another caller assigns it, and
  	 * the search and dictionary-switch code dereference it without a check.
  	 */
  	protected Config config = null;

	/**
	 * Number of entries rendered by the latest sonuclariDiz call, capped at
	 * GOSTERILECEK_MAX_SONUC_SAYISI. koklereGit calls sonuclariDiz once per root, so afterwards
	 * this holds only the last root's count.
	 */
	public int toplamSonuc=0;
	public int GOSTERILECEK_MAX_SONUC_SAYISI = 100;

    /**
     * Modes accepted by CreateMenuItem; any other value yields a plain item.
     */
    private final int ITEM_PLAIN = 0;
    private final int ITEM_CHECK = 1;
    private final int ITEM_RADIO = 2;

	private JPanel contentPane;
	private BorderLayout borderLayout1;
	private JLabel statusBar;
	private JToolBar jToolBar;
	private JTextField jTextInput;
	private JEditorPane outputArea;
	private JMenuBar menuBar;
	private JMenu menuFile;
	private JMenu menuLang;
	private JMenu menuFont;
	private JMenu menuButon;
	private JMenu menuHelp;
    private JMenuItem menuFileExit;
	private JMenuItem menuLangEngTur;
	private JMenuItem menuLangOsmTur;
	private JMenuItem menuLangTurTur;
    private JMenuItem menuFileSaveAs;
    private JMenuItem menuHelpAbout;
    private JMenuItem menuButonCheckBox;
    private JMenuItem menuButonButton;
    private JMenuItem menuFontFont;
    JButton jButtonGenel;
    JButton jButtonKesinSozAra;
    JButton jButtonSozAra;
    JButton jButtonGelismisSozAra;
    JButton jButtonGelismisAnlamAra;
    
    JPanel jPanel1;
    JLabel jLabel1;
    Border border1;
    JCheckBox cbKesinSozAra;
    JCheckBox cbGelismisSozAra;
    protected JCheckBox cbAnlam;


    JScrollPane ps;
    
    GridLayout gridLayout1;

    /**
     * Captured once in jbInit while the newly created field is still empty, so later typing does
     * not change it.
     */
    String girisMetni;
    //Construct the frame
    public SozlukFrame(){
      // Enabling window events lets processWindowEvent receive them even though no WindowListener
      // is registered.
      enableEvents(AWTEvent.WINDOW_EVENT_MASK);
      try{
        // A failure while building the components is only printed, and construction continues.
        jbInit();
      }
      catch (Exception e) {
        e.printStackTrace();
      }
      //Tell the JEditorPane to use the kit for reading/writing HTML documents.
      HTMLEditorKit kit = new HTMLEditorKit();
      // With this kit, the HTML strings that the lookup methods pass to setText are parsed and
      // rendered rather than shown as raw text.
      outputArea.setEditorKit(kit);
        
      // This runs after jbInit, so the szl check in jbInit sees null on the first build and the
      // dictionary name can appear in the status bar only after a rebuild.
      if (eskiMetod)
      szl = new Sozluk();
    }
    //Component initialization
    private void jbInit() throws Exception 
	{
      // Each call recreates the check boxes, so a rebuild from actionPerformed starts with none
      // ticked and attaches listeners to fresh objects.
      cbKesinSozAra = new JCheckBox();
      cbGelismisSozAra = new JCheckBox();
      cbAnlam = new JCheckBox();

      statusBar=new JLabel();

      ps=new JScrollPane();

      borderLayout1=new BorderLayout();
      gridLayout1 = new GridLayout();

      contentPane=( JPanel )this.getContentPane();
      border1 = BorderFactory.createLineBorder(Color.gray,2);
      contentPane.setLayout(borderLayout1);
      this.setSize(new Dimension(400,400));
      this.setTitle("Sybelor-Dictionary");
      statusBar.setText("Sybelor-Dictionary");
      
      // Later assignments win: first the default title, then the active index name if set, then
      // the legacy dictionary name if szl exists.
      if (Indeksleyici.INDEX_ROOT != null)
          statusBar.setText(Indeksleyici.INDEX_ROOT);
      if (szl != null)   
          statusBar.setText("Sybelor- " + szl.getSozlukAd());
      jButtonGenel = new JButton();
      jButtonKesinSozAra = new JButton();
      jButtonSozAra = new JButton();
      jButtonGelismisSozAra = new JButton();
      jButtonGelismisAnlamAra = new JButton();

      menuBar = new JMenuBar();
      setJMenuBar( menuBar );

      menuFile = new JMenu("Dosya");
      menuFile.setMnemonic('D');
      menuBar.add( menuFile );
      menuFileExit  = CreateMenuItem( menuFile, this.ITEM_PLAIN, "Çıkış", null, 'k', "Program sonu" );

      menuLang = new JMenu("Sözlük");
      menuLang.setMnemonic('S');
      menuBar.add( menuLang );
      menuLangEngTur  = CreateMenuItem( menuLang, this.ITEM_PLAIN, "İngilizce-Türkçe", null, 'e', "İngilizce-Türkçe Sözlük" );
      menuLangOsmTur  = CreateMenuItem( menuLang, this.ITEM_PLAIN, "Osmanlıca-Türkçe", null, 'o', "Osmanlıca-Türkçe Sözlük" );
      menuLangTurTur  = CreateMenuItem( menuLang, this.ITEM_PLAIN, "Türkçe-Türkçe", null, 't', "Türkçe-Türkçe Sözlük" );
      
      menuFont = new JMenu("Font");
      menuFont.setMnemonic('F');
      menuBar.add( menuFont );
      menuFontFont  = CreateMenuItem( menuFont, this.ITEM_PLAIN, "Font", null, 'f', "Font" );
      
      menuHelp = new JMenu("Yardım");
      menuHelp.setMnemonic('Y');
      menuBar.add( menuHelp );
      menuHelpAbout = CreateMenuItem( menuHelp, this.ITEM_PLAIN, "Yardım", null, 'y', "Yardım" );

      jPanel1 = new JPanel();
      jPanel1.setBackground(Color.white);
      jPanel1.setBorder(border1);
      jPanel1.setLayout(gridLayout1);
      jLabel1 = new JLabel();
      jLabel1.setFont(new java.awt.Font("Serif", 3, 14));
      jLabel1.setForeground(Color.black);
      jLabel1.setText( "" );
      
      outputArea = new JEditorPane();
      outputArea.setForeground(Color.blue);
      // An HTML pane draws with its style sheet unless told to use the component's font and colour
      outputArea.putClientProperty(JEditorPane.HONOR_DISPLAY_PROPERTIES, Boolean.TRUE);
      ps.getViewport().add(outputArea);
      ps.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED );
      
      // In button mode each button runs its own search directly, and a ParseException from the
      // query is only printed.
      if (butonlar) 
      {
          jButtonKesinSozAra.setText("Kesin");
          jButtonKesinSozAra.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt)
            {
                try {
                    kesinSozAra();
                } catch (ParseException ex) {
                    ex.printStackTrace();
                } 
            }
      });
          jButtonSozAra.setText("Benzer");
          jButtonSozAra.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) 
            {
                try 
                {
                    sozAra();
                } 
                catch (ParseException ex) 
                {
                    ex.printStackTrace();
                } 
            }
      });
          jButtonGelismisSozAra.setText("Gelişmiş");
          jButtonGelismisSozAra.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) 
            {
                try {
                    gelismisSozAra();
                } 
                catch (ParseException ex) 
                {
                    ex.printStackTrace();
                } 
            }
      });
          
          jButtonGelismisAnlamAra.setText("Anlam");
          jButtonGelismisAnlamAra.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) 
            {
                try {
                    jButtonGelismisAnlam_actionPerformed(evt);
                } 
                catch (IOException ex) 
                {
                    ex.printStackTrace();
                } 
                catch (ParseException ex)
                {
                    ex.printStackTrace();
                } 
            }
      });
      }
      else
      {
          // In check box mode, ticking one box clears whichever other box was ticked, keeping at
          // most one selected, and then clicks Ara to rerun the search with the new kind.
          // Unticking the current box leaves none selected, and Ara then does nothing.
          cbKesinSozAra.setText("Kesin");
          cbKesinSozAra.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt)
            {
                // An if/else-if is enough because the invariant allows at most one other box to be
                // ticked at this point.
                if (cbGelismisSozAra.isSelected())
                    cbGelismisSozAra.setSelected(false);
                else if (cbAnlam.isSelected())
                    cbAnlam.setSelected(false);
                jButtonGenel.doClick(); 
            }
      });

          cbGelismisSozAra.setText("Gelişmiş");
          cbGelismisSozAra.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt)
            {
                if (cbKesinSozAra.isSelected())
                    cbKesinSozAra.setSelected(false);
                else if (cbAnlam.isSelected())
                    cbAnlam.setSelected(false);
                
                jButtonGenel.doClick(); 
            }
      });
          
          cbAnlam.setText("Anlam");
          cbAnlam.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt)
            {
                if (cbGelismisSozAra.isSelected())
                    cbGelismisSozAra.setSelected(false);
                else if (cbKesinSozAra.isSelected())
                    cbKesinSozAra.setSelected(false);
                jButtonGenel.doClick(); 
            }
      });

          // Ara dispatches on the ticked box in the same order that getButonlar checks them; with
          // no box ticked it performs no search.
          jButtonGenel.setText("Ara");
          jButtonGenel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) 
            {
                if (cbKesinSozAra.isSelected())
                {
                    try 
                    {
                        kesinSozAra();
                    } 
                    catch (ParseException ex) 
                    {
                        ex.printStackTrace();
                    } 
                }
                else if (cbGelismisSozAra.isSelected())
                {
                    try 
                    {
                        gelismisSozAra();
                    } 
                    catch (ParseException ex) 
                    {
                        ex.printStackTrace();
                    } 
                }
                else if (cbAnlam.isSelected())
                {
                    try 
                    {
                        gelismisAnlamAra();
                    } 
                    catch (ParseException ex) 
                    {
                        ex.printStackTrace();
                    } 
                }
            }
      });
      }
      jTextInput = new JTextField(20);
      // Enter arrives in keyTyped as '\n' and reuses Ara's dispatch instead of repeating the
      // search logic here.
      jTextInput.addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) 
			{
				if (e.getKeyChar() == '\n') 
				{
				        jButtonGenel.doClick();
				}
			}
		});
        girisMetni = jTextInput.getText();
        
      // A new toolbar is created on each build; actionPerformed removes the old controls before
      // calling jbInit again.
      jToolBar = new JToolBar();
      jToolBar.add(jTextInput);
      if (butonlar){
          
        jToolBar.add(jButtonKesinSozAra);
        jToolBar.add(jButtonGelismisSozAra);
        jToolBar.add(jButtonGelismisAnlamAra);
     }
     else
     {
        jToolBar.add(jButtonGenel);
        jToolBar.add(cbKesinSozAra);
        jToolBar.add(cbGelismisSozAra);
        jToolBar.add(cbAnlam);
     }
      contentPane.add(jToolBar, BorderLayout.NORTH);
      contentPane.add(statusBar, BorderLayout.SOUTH);
      // The bordered centre panel uses a GridLayout, so the single scroll pane added below
      // stretches to fill it.
      contentPane.add(jPanel1, BorderLayout.CENTER);
      jPanel1.add(ps);
      }
      //File | Exit action performed
    public void jMenuFileExit_actionPerformed(ActionEvent e) 
	{
		// When stdAlone is false, nothing happens here beyond the frame's default close handling.
		if (stdAlone)
			System.exit(0);
    }

      //Overridden so we can exit when window is closed
    protected void processWindowEvent(WindowEvent e) {
      // The superclass call runs first so that any registered window listeners still receive the
      // event.
      super.processWindowEvent(e);
      if (e.getID() == WindowEvent.WINDOW_CLOSING) {
        jMenuFileExit_actionPerformed(null);
      }
    }
    /**
     * Unlike the other lookups, this reads the untrimmed input and has no blank check. It runs the
     * meaning search and shows its result.
     */
    void jButtonGelismisAnlam_actionPerformed(ActionEvent e) throws IOException, ParseException
    {
        String s1 = "";
        String sorgu = jTextInput.getText();
        if (eskiMetod)
        {
        s1 = szl.sozBul(sorgu);
        }
        else
        {
            Arayici arayici = new Arayici();
            s1 = sonuclariDiz(arayici.gelismisAnlamAra(sorgu));
        }
        
        if (s1 == "")
            koklereGit(sorgu);
        
        this.outputArea.setText( s1 );
        this.outputArea.setCaretPosition( 0 );
    }
    
      // Loads the dictionary from the text file.
    void sozlukInit() throws IOException, SQLException
    {
      boolean okundu;
      // szl must be non-null, which holds only when eskiMetod is true. The result of the read is
      // reported only on standard output.
      okundu = szl.Oku("data\\sozluk.txt");
      if (okundu)
        System.out.println("Okuma başarılı."+"\n");
      else
        System.out.println("Okuma başarısız oldu."+"\n");
    }

    /**
     * Returns the query unchanged when it is blank, and otherwise the rendered advanced-search
     * results, which may be empty. Unlike gelismisSozAra it adds no syllable header and no
     * fallback. kokBul uses it for the engtur dictionary.
     */
    public String getGelismisSoz(String sorgu) throws ParseException
    {
    	if (sorgu.trim().length() == 0 )
    		return sorgu;
        String s1;
        if (eskiMetod)
        {
          s1 = szl.sozBul(sorgu);
        }
        else
        {
            Arayici arayici = new Arayici();
            s1 = sonuclariDiz(arayici.gelismisSozAra(sorgu));
        }
        
          return s1;
    }
    /**
     * Runs the advanced search on the trimmed input and writes the outcome to the pane; blank
     * input returns early and leaves the pane untouched.
     */
    public void gelismisSozAra() throws ParseException
    {
        String sorgu = jTextInput.getText().trim();
    	if (sorgu.length() == 0 )
    		return;
        String s1;
        if (eskiMetod)
        {
          s1 = szl.sozBul(sorgu);
        }
        else
        {
            Arayici arayici = new Arayici();
            s1 = sonuclariDiz(arayici.gelismisSozAra(sorgu));
        }
        System.out.println("s1.length="+s1.trim().length());
        // With no hits, the pane shows kokBul's fallback instead, which for turtur and osmtur
        // tries the query's roots.
        if (s1.trim().length() == 0)
        {
                s1 = kokBul(sorgu);
        }
        else
        {
            // Prepends a hyphenated syllable header of the query to the result text. Skipped
            // when no Zemberek instance is loaded.
            if (this.config.getZemberek() != null)
            {
                // Syllables are joined with hyphens: an array {"ki","tap"} becomes
                // "<b>[ki-tap]</b><br>", and an empty array gives "<b>[]</b><br>".
                String[] hecele = this.config.getZemberek().hecele(sorgu);
                String sHecele = "";
                if (hecele.length > 0)
                    sHecele = hecele[0];
                    
                    for (int i=1; i<hecele.length; i++)
                {
                        sHecele +=  "-" + hecele[i];
                    }
                s1 = "<b>[" + sHecele + "]</b><br>" + s1;
            }
        }
        this.outputArea.setText( s1 );
        // Moves the caret to the start so the view opens at the first entry.
        this.outputArea.setCaretPosition( 0 );
    }
    
    /**
     * Follows the same flow as gelismisSozAra but uses the exact search. For engtur the
     * empty-result fallback widens to the advanced search through kokBul and getGelismisSoz.
     */
    public void kesinSozAra() throws ParseException
    {
        String sorgu = jTextInput.getText().trim();
    	if (sorgu.length() == 0 )
    		return;
        String s1;
        if (eskiMetod)
        {
          s1 = szl.sozBul(sorgu);
        }
        else
        {
            Arayici arayici = new Arayici();
            s1 = sonuclariDiz(arayici.kesinSozAra(sorgu));
        }
        if (s1.trim().length() == 0)
        {
            s1 = this.kokBul(sorgu);
        }
        else
        {
            if (this.config.getZemberek() != null)
            {
                String[] hecele = this.config.getZemberek().hecele(sorgu);
                String sHecele = "";
                if (hecele.length > 0)
                    sHecele = hecele[0];
                    
                    for (int i=1; i<hecele.length; i++)
                {
                        sHecele +=  "-" + hecele[i];
                    }
                s1 = "<b>[" + sHecele + "]</b><br>" + s1;
            }
        }
        this.outputArea.setText( s1 );
        this.outputArea.setCaretPosition( 0 );
    }
    
    /**
     * Picks a fallback by active dictionary: root analysis for turtur and osmtur, advanced search
     * for engtur, and empty text for anything else, including null. INDEX_ROOT is compared with ==
     * against these literals.
     */
    public String kokBul(String sorgu) throws ParseException
    {
        String s1;
        if (Indeksleyici.INDEX_ROOT == "turtur")
        {
            s1 = koklereGit(sorgu);
        }
        else if (Indeksleyici.INDEX_ROOT == "engtur")
        {
            s1 = getGelismisSoz(sorgu);
        }
        else if (Indeksleyici.INDEX_ROOT == "osmtur")
        {
            // After osmtur is chosen from the menu, Zemberek is removed, so koklereGit finds none
            // and returns empty text.
            s1 = koklereGit(sorgu);
        }
        else
            s1="";
        return s1;
    }
    /**
     * Runs the similarity search, with the same fallback and syllable-header steps as kesinSozAra.
     */
    public void sozAra() throws ParseException
    {
    	String s1 = "";
    	String sorgu = jTextInput.getText().trim();
    	if (sorgu.length() == 0 )
    		return;
    	if (eskiMetod)
    	{
    		s1 = szl.sozBul(sorgu);
    	}
    	else
    	{
    		Arayici arayici = new Arayici();
    		s1 = this.sonuclariDiz(arayici.sozAra(sorgu));
    	}
    	if (s1.trim().length() == 0)
        {
            s1 = this.kokBul(sorgu);
        }
        else
        {
            if (this.config.getZemberek() != null)
            {
                String[] hecele = this.config.getZemberek().hecele(sorgu);
                String sHecele = "";
                if (hecele.length > 0)
                    sHecele = hecele[0];
                    
	                for (int i=1; i<hecele.length; i++)
	                {
                		sHecele +=  "-" + hecele[i];
	                }
                s1 = "<b>[" + sHecele + "]</b><br>" + s1;
            }
        }
        this.outputArea.setText( s1 );
        this.outputArea.setCaretPosition( 0 );
    }

    /**
     * Runs the meaning search with no fallback and no syllable header, so an empty result clears
     * the pane.
     */
    public void gelismisAnlamAra() throws ParseException
    {
    	String s1= "";
        String sorgu = jTextInput.getText().trim();
        if (sorgu.length() == 0 )
    		return;
        if (eskiMetod)
        {
          s1 = szl.sozBul(sorgu);
        }
        else
        {
            Arayici arayici = new Arayici();
            s1 =  this.sonuclariDiz(arayici.gelismisAnlamAra(sorgu));
        }
        this.outputArea.setText( s1 );
        this.outputArea.setCaretPosition( 0 );
    }    

    public JTextField getjTextInput() 
    {
		return jTextInput;
	}

	/**
	 * Renders the first entries of lKelime as concatenated HTML; the elements must be
	 * SozlukBirimi. For example, 150 hits give toplamSonuc 100, 100 rendered entries and the
	 * cut-off note, while 3 hits give 3 entries and no note. Each entry receives the raw input
	 * text and whether the meaning box is ticked.
	 */
	public String sonuclariDiz(List lKelime)
    {
    	StringBuffer b = new StringBuffer();
    	this.toplamSonuc = lKelime.size();
    	if (lKelime.size() > GOSTERILECEK_MAX_SONUC_SAYISI )
    		this.toplamSonuc = GOSTERILECEK_MAX_SONUC_SAYISI;
    	for (int i=0; i< toplamSonuc; i++)
    	{
            
      b.append(((SozlukBirimi)lKelime.get(i)
               ).toHtmlString(this.jTextInput.getText(), 
                             this.getButonlar()==3));
    	}
    	// The note is added whenever the rendered count reaches the cap.
    	if (this.toplamSonuc == GOSTERILECEK_MAX_SONUC_SAYISI)
    		b.append("<br>... cok fazla sonuc oldugundan kesildi.");
        
    	return b.toString();
    }
    /**
     * Copies each analysis's trimmed root but skips one that matches the root kept just before it,
     * so only consecutive repeats collapse and unused trailing slots stay null. For example, roots
     * a, a, b, a give {a, b, a, null}. The array must be non-empty, since element 0 is read
     * unconditionally. String.matches treats the previous root as a regular expression tested
     * against the whole new root.
     */
    public String[] ArrayDuzenle(Kelime[] kel)
    {
        String [] kokler = new String[kel.length];
        kokler[0] = kel[0].kok().icerik().trim();
        int arSr = 1;
        
        for (int i=1; i<kel.length; i++)
        {
        	String kok = (kel[i].kok().icerik()).trim();
        	if (!kok.matches(kokler[arSr-1]))
        			kokler[arSr++] = kok;	
        }
       
        return kokler;
    }
    /**
     * Root lookup for the Turkish-type dictionaries. It returns null for any other dictionary, the
     * query itself when blank, and empty text when Zemberek is absent or cannot analyse the word.
     * Otherwise the result is the syllable header, one line per analysis with its root and
     * suffixes, and then the exact-search entries for each root.
     */
    public String koklereGit(String sorgu)
    {
        if (Indeksleyici.INDEX_ROOT != "turtur" && Indeksleyici.INDEX_ROOT != "osmtur")
        {
                System.out.println("Sözlük Türkçe değil");
            return null;
        }
        if (sorgu.trim().length() == 0 )
    		return sorgu;
        String sonuc = "";
        String sonuc2 = "";
        sorgu = sorgu.trim();
        
        String sHecele = "";
        // Row 0 holds roots and row 1 suffixes, with ten fixed columns, so at most ten analyses
        // fit. Columns beyond kelimes.length stay null and are never read.
        String[][] kokVeEkler = new String[2][10];
        if (this.config.getZemberek() != null)
    	{
            Kelime[] kelimes = this.config.getZemberek().kelimeCozumle(sorgu);
    		if (kelimes == null || kelimes.length < 1)
    		{
                System.out.println(sorgu + " çözümlenemedi.");
                return "";
            }
            // syllabified form of the query as a header
            String[] hecele = this.config.getZemberek().hecele(sorgu);
             
        	if (hecele.length > 0)
                sHecele = hecele[0];
                
                for (int i=1; i<hecele.length; i++)
                {
            		sHecele +=  "-" + hecele[i];
                }
                sHecele = "<b>[" + sHecele + "]</b><br>";

            // row 0: roots, row 1: suffixes
            for (int i=0; i<kelimes.length; i++)
            {
                kokVeEkler[0][i] = kelimes[i].kok().icerik().trim();
                kokVeEkler[1][i] = kelimes[i].ekler().toString();
            }

            // Each analysis triggers its own exact search, including analyses that share a root,
            // and only non-empty result lists add entries.
            for (int i=0; i<kelimes.length; i++)
            {
                String kok = kokVeEkler[0][i];
                if (kok != null)
                {
                    sonuc2 += "<b>[" + kokVeEkler[0][i] + "]</b> " + kokVeEkler[1][i] + "<br>";
                    List list1 = new Arayici().kesinSozAra(kok);
                    if (!list1.isEmpty())
                        sonuc += sonuclariDiz(list1);
                }
            }
            // The final order is the header, then every root and suffix line, then all matched
            // entries.
            sonuc = sHecele + sonuc2 + sonuc;
        }
        return sonuc;
    }
  public void setStatus(String statusMessage)
  {
    this.statusBar.setText(statusMessage);
  }

    /**
     * Builds a menu item of the requested kind, applies the optional icon, mnemonic and tooltip,
     * registers the frame as its listener and appends the item to parent. Passing a null icon, a
     * hotKey of 0 or less, or a null statusLine skips that step. Callers pass the mnemonic as a
     * char such as 'k'.
     */
    public JMenuItem CreateMenuItem( JMenu parent, int itemMode, String caption, ImageIcon icon,
      int hotKey, String statusLine )
    {
        JMenuItem item;

        switch ( itemMode )
        {
           case ITEM_CHECK :
              item  = new JCheckBoxMenuItem();
              break;

           case ITEM_RADIO :
              item  = new JRadioButtonMenuItem();
              break;

           case ITEM_PLAIN :
           default:
              item  = new JMenuItem();
              break;
        }

        item.setText( caption);
        if ( icon != null )
        {
           item.setIcon( icon );
        }
        if ( hotKey > 0 )
        {
           item.setMnemonic( hotKey );
        }
        if ( statusLine != null )
        {
            item.setToolTipText( statusLine  );
        }
        // No action command is set, so the item reports its caption as the command, and
        // actionPerformed matches on that caption.
        item.addActionListener( this );
        parent.add( item );

        return item;
    }
    /**
     * Dispatches menu actions by caption text; an unknown caption only prints a message.
     */
    public void actionPerformed( ActionEvent event )
    {
        if (event.getActionCommand() == ("Yardım"))
        {
           // Show the About Dialog
           SozlukFrame_AboutBox aDialog = new SozlukFrame_AboutBox( this );

           Dimension dlgSize = aDialog.getPreferredSize();
           Dimension frmSize = getSize();
           Point loc = getLocation();
           // Centres the dialog over the frame. For example, a 400-wide frame at x 100 with a
           // 300-wide dialog gives (400-300)/2+100 = 150, and the same formula applies vertically.
           aDialog.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height
                 - dlgSize.height) / 2 + loc.y );
           aDialog.setModal( true );
           aDialog.setVisible( true );
        }
        else if (event.getActionCommand() == ("Font"))
        {
           
            JFontChooser chooser = new JFontChooser();
            
            chooser.setSelectedFont(outputArea.getFont());
            
            // showDialog is static and opens a chooser seeded with the current font; a null result
            // leaves the font unchanged.
            Font newFont = JFontChooser.showDialog(
              null,
              "Select Font",
              outputArea.getFont());
            
            if (newFont != null) {
              
                // The new font takes effect because outputArea honours display properties, as set
                // in jbInit.
                outputArea.setFont(newFont);
            }
            
        }
        else if (event.getActionCommand() == ("Çıkış"))
        {
           if (stdAlone)
			System.exit(0);
        }
        else if (event.getActionCommand() == ("xxxButon"))
        {
            try
            {
                // Removes the current toolbar controls and the scroll pane so that jbInit can
                // build new ones in button mode and add them again.
                jToolBar.remove(jButtonGenel);
                jToolBar.remove(cbKesinSozAra);
                jToolBar.remove(cbGelismisSozAra);
                jToolBar.remove(cbAnlam);
                jToolBar.remove(jTextInput);
                jPanel1.remove(ps);
                butonlar = true;
                jbInit();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        else if (event.getActionCommand() == ("xxxCheckBox"))
        {
            try
            {
                // Does the reverse of the branch above, switching back to check box mode.
                jToolBar.remove(jButtonKesinSozAra);
                jToolBar.remove(jButtonGelismisSozAra);
                jToolBar.remove(jButtonGelismisAnlamAra);
                jToolBar.remove(jTextInput);
                jPanel1.remove(ps);
                butonlar = false;
                jbInit();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        else if (event.getActionCommand() == ("İngilizce-Türkçe"))
        {
            // The engtur and osmtur dictionaries drop the Zemberek instance, so syllable headers
            // and root analysis stop until turtur is chosen again.
            Indeksleyici.setSozluk("engtur");
            if (this.config.getZemberek() != null)
                this.config.removeZemberek();
            statusBar.setText("Sybelor- engtur");
            setStatus("Sybelor- engtur");
        }
        else if (event.getActionCommand() == ("Osmanlıca-Türkçe"))
        {
            Indeksleyici.setSozluk("osmtur");
            if (this.config.getZemberek() != null)
                this.config.removeZemberek();
            statusBar.setText("Sybelor- osmtur");
            setStatus("Sybelor- osmtur");
        }
        else if (event.getActionCommand() == ("Türkçe-Türkçe"))
        {
            Indeksleyici.setSozluk("turtur");
            // turtur needs Zemberek for syllables and root analysis, so it is created only when
            // absent.
            if (this.config.getZemberek() == null)
            {   
                config.createZemberek();
                System.out.println("getInstance()");
            }
            statusBar.setText("Sybelor- turtur");
            setStatus("Sybelor- turtur");
        }
        else
        {
            System.out.println("Not implemented yet!");
        }
    }

    public static void main(String[] args)
    {
        Config config = new Config();
        // Selects the default dictionary before jbInit reads it for the status bar.
        config.setDefDict(config.getRootLang(), config.getSecondLang());
        SozlukFrame frame = new SozlukFrame();
        // config is assigned only after construction, so neither the constructor nor jbInit may
        // use it.
        frame.config = config;
        frame.setStdAlone(true);
        frame.setVisible(true);
    }
}
