/*
 * Holds the application's user settings and the localized menu texts as mutable public fields,
 * with English defaults. saveProperties writes the language, mouse-click, look-and-feel,
 * Turkish-analysis and result-limit settings to propstat.txt. loadProperties reads them back,
 * applies the look and feel, and rebuilds the dictionary name from the two languages. Applying a
 * dictionary passes its name to Indeksleyici and, for the two Turkish-target names, lazily builds
 * the shared Zemberek instance. loadMenuDetails picks its per-language menu file by the current
 * ROOT_LANGUAGE, so calling it after loadProperties gives the menus of the saved language.
 */
package net.sybelor.arayuz;

import java.awt.Frame;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import net.sybelor.arama.Indeksleyici;
import net.sybelor.arama.ResourceAnchor;
import net.zemberek.erisim.Zemberek;
import net.zemberek.tr.yapi.TurkiyeTurkcesi;

/**
 * All settings are instance fields, so every part of the interface must share one Config object to
 * see changes; getMenuUrl is the only static member.
 */
public class Config {
	
	// How do we handle the closing method when user clicks [X]? 
	public int closingMethod = JFrame.EXIT_ON_CLOSE; 
		
	//Programlar açısından varsayılanlar
	public int GOSTERILECEK_MAX_SONUC_SAYISI = 50;
	
	//Varsayılan  Görünüm & Hissetme
	public String LOOK_AND_FEEL = "Metal";
	//Sözlükler
	public String ROOT_LANGUAGE = "tur";
	public String SECOND_LANGUAGE = "eng";
	/**
	 * The default equals SECOND_LANGUAGE followed by ROOT_LANGUAGE ("eng" + "tur"), the same order
	 * that setDefDict(lang1, lang2) builds.
	 */
	public String DEFAULT_DICTIONARY = "engtur";
	/**
	 * Persisted under the key SYLLABIFY rather than the field name, so saveProperties and
	 * loadProperties must keep using the same key.
	 */
	private boolean TUR_SYLLABIFY = true;
	private boolean TUR_ROOT_AND_SUFFIX = true;
	private boolean PROPOSE_IF_NOT_FOUND = true;
	
	/**
	 * At most one of these two is true when they are changed through the set methods; both false
	 * is the state clearMouseClick leaves.
	 */
	private boolean USE_LEFT_MOUSE_CLICK = false;
	private boolean USE_RIGHT_MOUSE_CLICK = false;
		
	 
	//Arayüz menüleri
	public String menuFile_caption = "File";
	/**
	 * Each menu item has a caption, mnemonic and hint. These literals stay in effect until
	 * loadMenuDetails reads a menu file, and they remain if that file can't be opened.
	 */
	public char menuFile_mnemonic = 'F';
	public String menuFile_hint = "";

	public String menuFileOpenText_caption = "Open text";
	public char menuFileOpenText_mnemonic = 'O';
	public String menuFileOpenText_hint = "Open text file";

	public String menuFileOpenRtf_caption = "Open rtf";
	public char menuFileOpenRtf_mnemonic = 'R';
	public String menuFileOpenRtf_hint = "Open Rich Text file";

	public String menuFileSave_caption = "Save";
	public char menuFileSave_mnemonic = 'S';
	public String menuFileSave_hint = "Save file";
	
	public String menuFileSaveAs_caption = "Save As";
	public char menuFileSaveAs_mnemonic = 'A';
	public String menuFileSaveAs_hint = "Save file As...";
		
	public String menuFileExit_caption = "Exit";
	public char menuFileExit_mnemonic = 'X';
	public String menuFileExit_hint = "Exit Aplication";
	
	public String menuFont_caption = "Font";
	public char menuFont_mnemonic = 'F';
	public String menuFont_hint = "";
	
	public String menuFontFont_caption = "Font";
	public char menuFontFont_mnemonic = 'F';
	public String menuFontFont_hint = "Font";

	public String menuPref_caption = "Preferences";
	public char menuPref_mnemonic = 'P';
	public String menuPref_hint = "";
	
	/**
	 * Only captions exist for these two entries; loadMenuDetails reads no mnemonic or hint for
	 * them.
	 */
	public String menuDefLang_caption = "Default Language";
	public String menuDef2Lang_caption = "Second Language";
		
	public String menuLookAndFeel_caption = "Look And Feel";
	public char menuLookAndFeel_mnemonic = 'L';
	public String menuLookAndFeel_hint = "";

	public String menuLookAndFeelLiquid_caption = "Liquid";
	public char menuLookAndFeelLiquid_mnemonic = 'L';
	public String menuLookAndFeelLiquid_hint = "Liquid Look and Feel";

	public String menuLookAndFeelMetal_caption = "Metal";
	public char menuLookAndFeelMetal_mnemonic = 'M';
	public String menuLookAndFeelMetal_hint = "Metal Look and Feel";
	
	public String menuLookAndFeelMotif_caption = "Motif";
	public char menuLookAndFeelMotif_mnemonic = 'F';
	public String menuLookAndFeelMotif_hint = "Motif Look and Feel";
	
	public String menuLookAndFeelWindows_caption = "Windows";
	public char menuLookAndFeelWindows_mnemonic = 'W';
	public String menuLookAndFeelWindows_hint = "Windows Look and Feel";

	public String menuWordSel_caption = "Word Selection";
	public char menuWordSel_mnemonic = 'W';
	public String menuWordSel_hint = "Word Selection Method";
	
	public String menuWordSelLeft_caption = "Left Mouse Click";
	public char menuWordSelLeft_mnemonic = 'L';
	public String menuWordSelLeft_hint = "Select with Left Mouse Click";
	
	public String menuWordSelRight_caption = "Right Mouse Click";
	public char menuWordSelRight_mnemonic = 'R';
	public String menuWordSelRight_hint = "Select with Right Mouse Click";
	
	public String menuWordSelMove_caption = "Mouse Move No Click";
	public char menuWordSelMove_mnemonic = 'M';
	public String menuWordSelMove_hint = "Select When Mouse Moved. No Clicking.";
	
	public String menuMaxNum_caption = "Max No Of Results";
	public char menuMaxNum_mnemonic = 'M';
	public String menuMaxNum_hint = "Allowed Maximum Number of Results";
	
	public String menuMaxNumNoLimit_caption = "no limit";
	public char menuMaxNumNoLimit_mnemonic = 'N';
	public String menuMaxNumNoLimit_hint = "No Limit for Allowed Maximum Number of Results";
	
	public String menuPrefSyllabify_caption = "Syllabify Word";
	public char menuPrefSyllabify_mnemonic = 'S';
	public String menuPrefSyllabify_hint = "Syllabify Words in the Result List(Turkish)";
	
	public String menuPrefRootAndSuffix_caption = "Find Root And Suffix";
	public char menuPrefRootAndSuffix_mnemonic = 'F';
	public String menuPrefRootAndSuffix_hint = "Find Root and Suffix of Words in the Result List(Turkish)";
	
	public String menuPrefProposeNew_caption = "Propose New Word";
	public char menuPrefProposeNew_mnemonic = 'P';
	public String menuPrefProposeNew_hint = "Propose New Word If An Exact Match Could not be found.";
	
	public String menuPrefSaveProperties_caption = "Save Properties";
	public char menuPrefSaveProperties_mnemonic = 'R';
	public String menuPrefSaveProperties_hint = "Save All Properties.";
	
	public String menuHelp_caption = "Help";
	public char menuHelp_mnemonic = 'H';
	public String menuHelp_hint = "Help";

	public String menuHelpHelp_caption = "Help";
	public char menuHelpHelp_mnemonic = 'H';
	public String menuHelpHelp_hint = "Help";
	
	// Özellikle henüz uygulanmamış işlemlere bu String atanır.
	public String NotImplementedYet = "Not Implemented Yet!";
	
	//Radio Button e ait metinler
	public String cbKesinSozAraText = "Absolute";
	public String cbGelismisSozAraText = "Advanced";
	public String cbAnlamText = "Meaning";
	// Genel düğmesine ait metin
	public String jButtonGenelText = "Find";
        
    /**
     * Null until createZemberek runs, which happens when a Turkish-target dictionary is applied;
     * getZemberek returns the field as it is, so callers can receive null.
     */
    Zemberek zemberek = null;
		
	/**
	 * Writes nine keys with Properties.store. Booleans and the result limit become text through
	 * string concatenation, so true is written as "true", the exact form loadProperties tests for.
	 * DEFAULT_DICTIONARY is not written, because loadProperties derives it from the two languages.
	 */
	public void saveProperties(){
		Properties proper = new Properties();
		proper.setProperty("ROOT_LANGUAGE",ROOT_LANGUAGE);
		proper.setProperty("SECOND_LANGUAGE",SECOND_LANGUAGE);
		proper.setProperty("USE_LEFT_MOUSE_CLICK",""+USE_LEFT_MOUSE_CLICK);
		proper.setProperty("USE_RIGHT_MOUSE_CLICK",""+USE_RIGHT_MOUSE_CLICK);
		
		proper.setProperty("LOOK_AND_FEEL",LOOK_AND_FEEL);
		proper.setProperty("SYLLABIFY",""+TUR_SYLLABIFY);
		proper.setProperty("TUR_ROOT_AND_SUFFIX",""+TUR_ROOT_AND_SUFFIX);
		proper.setProperty("PROPOSE_IF_NOT_FOUND",""+PROPOSE_IF_NOT_FOUND);
		proper.setProperty("GOSTERILECEK_MAX_SONUC_SAYISI",""+GOSTERILECEK_MAX_SONUC_SAYISI);	
		
		try {
			// The relative path puts the file in the process working directory. An IOException
			// while opening or writing is swallowed, and the settings are then simply not saved.
			FileOutputStream fos = new FileOutputStream(new File("propstat.txt"));
			proper.store(fos,"SozlukAlani Properties");
			fos.close();
		} catch (IOException e) {
			//If exception is thrown do nothing
		}
	}
	/**
	 * Reads propstat.txt back and applies each value. If the file can't be opened, the IOException
	 * is swallowed and every setting keeps its current value. Every key that saveProperties writes
	 * is expected here. Only IOException is caught, so an absent key or a non-numeric result limit
	 * raises a runtime exception, and the settings already read stay applied.
	 */
	public void loadProperties(){
			Properties proper = new Properties();
			try {
				FileInputStream fis = new FileInputStream(new File("propstat.txt"));
				proper.load(fis);
				fis.close();
				proper.list(System.out);
				
				// Each flag is true only for the trimmed text "true"; any other value, such as
				// "TRUE" or "yes", gives false.
				if(proper.getProperty("PROPOSE_IF_NOT_FOUND").trim().equals("true")){
					setProposeIfNotFound(true);
				}else{
					setProposeIfNotFound(false);
				}
				if(proper.getProperty("SYLLABIFY").trim().equals("true")){
					setSyllabify(true);
				}else{
					setSyllabify(false);
				}
				if(proper.getProperty("TUR_ROOT_AND_SUFFIX").trim().equals("true")){
					setRootAndSuffix(true);
				}else{
					setRootAndSuffix(false);
				}
				// Left is applied before right, so a file with both set to true ends with only
				// right: setLeftMouseClick sets left, then setRightMouseClick clears it and sets
				// right.
				if(proper.getProperty("USE_LEFT_MOUSE_CLICK").trim().equals("true")){
					setLeftMouseClick();
				}else{
					clearLeftMouseClick();
				}
				if(proper.getProperty("USE_RIGHT_MOUSE_CLICK").trim().equals("true")){
					setRightMouseClick();
				}else{
					clearRightMouseClick();
				}
				
				GOSTERILECEK_MAX_SONUC_SAYISI=Integer.parseInt(proper.getProperty("GOSTERILECEK_MAX_SONUC_SAYISI"));
				LOOK_AND_FEEL  = proper.getProperty("LOOK_AND_FEEL");
				// Applied before the languages are read; a look-and-feel failure is printed inside
				// applyLookAndFeel and does not stop the rest of the load.
				applyLookAndFeel(LOOK_AND_FEEL);
				this.SECOND_LANGUAGE = proper.getProperty("SECOND_LANGUAGE");
				// Only ROOT_LANGUAGE is trimmed; SECOND_LANGUAGE is used exactly as stored.
				this.ROOT_LANGUAGE = proper.getProperty("ROOT_LANGUAGE").trim();
				// setDefDict builds the name, for example "eng" + "tur" = "engtur", and already
				// applies it; the next line applies the same name once more.
				setDefDict(ROOT_LANGUAGE,SECOND_LANGUAGE);
				applySelectedDict(DEFAULT_DICTIONARY);
				
			} catch (IOException e1) {
				// If exception is thrown then do nothing
			}
			
		 
		 
		
	}
	public int getMaxResults(){
		return this.GOSTERILECEK_MAX_SONUC_SAYISI;
	}
	public void setMaxResults(int max){
		GOSTERILECEK_MAX_SONUC_SAYISI=max;
	}
	public String getRootLang(){
		return ROOT_LANGUAGE;
	}
	/**
	 * Changing a language leaves DEFAULT_DICTIONARY and the index untouched; the dictionary name
	 * follows on the next getDefDict or setDefDict(lang1, lang2) call.
	 */
	public void setRootLang(String str){
		ROOT_LANGUAGE = str;
	}
	public String getSecondLang(){
		return SECOND_LANGUAGE;
	}
	public void setSecondLang(String str){
		SECOND_LANGUAGE = str;
	}
	
	/**
	 * Not a plain getter: on every call it recomputes DEFAULT_DICTIONARY from the languages and
	 * applies it to Indeksleyici, possibly creating Zemberek, then prints the values to standard
	 * output. Any name set with setDefDict(String) is overwritten here.
	 */
	public String getDefDict(){
		setDefDict(ROOT_LANGUAGE,SECOND_LANGUAGE);
		System.out.println("getDefDict:");
		System.out.println("SECOND:"+SECOND_LANGUAGE);
		System.out.println("ROOT:"+ROOT_LANGUAGE);
		System.out.println("DICT:"+DEFAULT_DICTIONARY);
		
		return DEFAULT_DICTIONARY;
	}

	/**
	 * Only stores the name; nothing is applied, and the next getDefDict replaces it.
	 */
	public void setDefDict(String str){
		DEFAULT_DICTIONARY = str;
	}
	/**
	 * Puts lang2 first: lang1 "tur" and lang2 "osm" give "osmtur", which applySelectedDict treats
	 * as Turkish-target, so it creates Zemberek.
	 */
	public void setDefDict(String lang1,String lang2){
		DEFAULT_DICTIONARY = lang2 + lang1;
		
		this.applySelectedDict(DEFAULT_DICTIONARY);
	}
	public boolean getSyllabify(){
		return TUR_SYLLABIFY ;
	}
	public boolean getRootAndSuffix(){
		return TUR_ROOT_AND_SUFFIX ;
	}
	public boolean getProposeIfNotFound(){
		return PROPOSE_IF_NOT_FOUND;
	}

	public void setSyllabify(boolean state){
		TUR_SYLLABIFY = state;
	}
	public void setRootAndSuffix(boolean state){
		TUR_ROOT_AND_SUFFIX = state;
	}
	
	public void setProposeIfNotFound(boolean state){
		PROPOSE_IF_NOT_FOUND = state;
	}
	/**
	 * plaf goes to UIManager as a look-and-feel class name. The first frame from Frame.getFrames
	 * is then refreshed, re-packed and repainted so the new look shows at once. LOOK_AND_FEEL is
	 * updated only after all of that succeeds. Any exception, such as an unknown class name or no
	 * open frame, is printed and leaves LOOK_AND_FEEL unchanged.
	 */
	public void applyLookAndFeel(String plaf){
		try {
			UIManager.setLookAndFeel(plaf);
			Frame frames[]= Frame.getFrames();
			SwingUtilities.updateComponentTreeUI(frames[0]);
			frames[0].pack();
			
			frames[0].repaint();
			
			if(!(LOOK_AND_FEEL.equals(plaf))) {
				LOOK_AND_FEEL = plaf;
			}
		} catch (Exception e) {
			System.out.println("Error: "+ e.toString());
		}
	}
	
	/**
	 * Selecting left clears right, which keeps the two modes exclusive.
	 */
	public void setLeftMouseClick(){
		USE_LEFT_MOUSE_CLICK = true;
		USE_RIGHT_MOUSE_CLICK = false;
	}
	
	/**
	 * Clears only the left flag; the right flag keeps its value.
	 */
	public void clearLeftMouseClick(){
		USE_LEFT_MOUSE_CLICK = false;
	}

	public void setRightMouseClick(){
		USE_LEFT_MOUSE_CLICK = false;
		USE_RIGHT_MOUSE_CLICK = true;
	}

	public void clearRightMouseClick(){
		USE_RIGHT_MOUSE_CLICK = false;
	}
	
	public void clearMouseClick(){
		USE_LEFT_MOUSE_CLICK = false;
		USE_RIGHT_MOUSE_CLICK = false;
	}

	public boolean getLeftMouseClick(){
		return USE_LEFT_MOUSE_CLICK;
	}

	public boolean getRightMouseClick(){
		return USE_RIGHT_MOUSE_CLICK;
	}
	
	/**
	 * Always hands the name to Indeksleyici first. Zemberek is created only for "osmtur" and
	 * "turtur" and is not released here, so it stays after a switch to another dictionary.
	 */
	public void applySelectedDict(String sozluk){
		Indeksleyici.setSozluk(sozluk);
		// Turkish morphology is only needed for the Turkish target dictionaries
		if(sozluk.equals("osmtur") || sozluk.equals("turtur")){
			this.createZemberek();
		}
	}
	/**
	 * Joins the names in the order given, lang1 first, which is the reverse of setDefDict(lang1,
	 * lang2): ("eng", "tur") gives "engtur" here but "tureng" there.
	 */
	public void applySelectedDict(String lang1,String lang2){
		applySelectedDict(lang1 + lang2);
	}
	
	/**
	 * Builds the instance at most once; later calls reuse it until removeZemberek sets the field
	 * back to null.
	 */
	public void createZemberek(){
		if(this.zemberek == null){
			// Zemberek 2.1.1's hecele throws on a character it has no letter for (* ? ~, a space,
			// a digit); the callers expect an empty array when nothing can be syllabified.
			this.zemberek = new Zemberek(new TurkiyeTurkcesi()){
				// Only NullPointerException becomes an empty array; other exceptions from the base
				// method still propagate.
				public String[] hecele(String giris){
					try{
						return super.hecele(giris);
					}catch(NullPointerException e){
						return new String[0];
					}
				}
			};
		}
	}
	
	public void removeZemberek(){
		this.zemberek = null;
	}
	
	public Zemberek getZemberek(){
		return this.zemberek;
	}
	
	/**
	 * Looks the path up through the class loader of ResourceAnchor, so it searches the class path
	 * that loaded that class. A null loader, a missing resource or any exception gives null, which
	 * loadMenuDetails treats as "not on the class path".
	 */
	public static URL getMenuUrl(String file) {
		try {
			ClassLoader classLoader = ResourceAnchor.class.getClassLoader();
			if (classLoader == null) {
				System.out.println("Class Loader is null!");
				return null;
			}
			URL url = classLoader.getResource(file);
			System.out.println("menu URL=" + url);
			return url;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Replaces every menu text field from the file named by the trimmed ROOT_LANGUAGE; for
	 * example, "tur" gives menu/turmenu.txt. If neither the class path nor the file system can
	 * open it, the IOException is swallowed and all texts keep their previous values.
	 */
	public void loadMenuDetails(){
		Properties proper = new Properties();
		System.out.println("***loadMenuDetails***");
		try {
			URL menuURL = null;
			System.out.println("ROOT_LANGUAGE="+ROOT_LANGUAGE);
			String sRoot = this.ROOT_LANGUAGE.trim();
			String menuPath = "menu/"+sRoot+"menu.txt";
			menuURL = getMenuUrl(menuPath);
			System.out.println("Menu URL="+menuURL);
			// Fall back to the file system when the menu is not on the class path
			if (menuURL == null) {
				FileInputStream fis = new FileInputStream(new File(menuPath));
				proper.load(fis);
				fis.close();
			}
			else {
				// The stream comes from Config's own class loader, not the ResourceAnchor loader
				// that getMenuUrl checked; both use the same relative name.
				InputStream is = this.getClass().getClassLoader().getResourceAsStream(menuPath);
				proper.load(is);
				is.close();
			}
			
			System.out.println("SROOT="+sRoot);
			
			System.out.println("loadMenuDetails: "+proper.size());
			proper.list(System.out);
			// Set Menu Details
 
			menuFile_caption = proper.getProperty("menuFile_caption");
			// Mnemonics take the first character of the value, so each mnemonic key must be
			// present and non-empty. Otherwise a runtime exception escapes and the fields after it
			// keep their old values. A missing caption or hint key just sets that field to null.
			menuFile_mnemonic = proper.getProperty("menuFile_mnemonic").charAt(0);
			menuFile_hint	=	proper.getProperty("menuFile_hint");
			menuFileOpenText_caption =	proper.getProperty("menuFileOpenText_caption");
			menuFileOpenText_mnemonic = proper.getProperty("menuFileOpenText_mnemonic").charAt(0);
			menuFileOpenText_hint = proper.getProperty("menuFileOpenText_hint");
			menuFileOpenRtf_caption =	proper.getProperty("menuFileOpenRtf_caption");
			menuFileOpenRtf_mnemonic =	proper.getProperty("menuFileOpenRtf_mnemonic").charAt(0);
			menuFileOpenRtf_hint = proper.getProperty("menuFileOpenRtf_hint");
			menuFileSave_caption = proper.getProperty("menuFileSave_caption");
			menuFileSave_mnemonic = proper.getProperty("menuFileSave_mnemonic").charAt(0);
			menuFileSave_hint = proper.getProperty("menuFileSave_hint");
			menuFileSaveAs_caption = proper.getProperty("menuFileSaveAs_caption");
			menuFileSaveAs_mnemonic = proper.getProperty("menuFileSaveAs_mnemonic").charAt(0);
			menuFileSaveAs_hint = proper.getProperty("menuFileSaveAs_hint");
			menuFileExit_caption = proper.getProperty("menuFileExit_caption");
			menuFileExit_mnemonic = proper.getProperty("menuFileExit_mnemonic").charAt(0);
			menuFileExit_hint = proper.getProperty("menuFileExit_hint");
			
			menuFont_caption = proper.getProperty("menuFont_caption");
			menuFont_mnemonic = proper.getProperty("menuFont_mnemonic").charAt(0);
			menuFont_hint = proper.getProperty("menuFont_hint");
			
			menuFontFont_caption = proper.getProperty("menuFontFont_caption");
			menuFontFont_mnemonic = 	proper.getProperty("menuFontFont_mnemonic").charAt(0);
			menuFontFont_hint = proper.getProperty("menuFontFont_hint");
			
			menuPref_caption = proper.getProperty("menuPref_caption");
			menuPref_mnemonic = proper.getProperty("menuPref_mnemonic").charAt(0);
			menuPref_hint = proper.getProperty("menuPref_hint");
			
			menuDefLang_caption = proper.getProperty("menuDefLang_caption");
			menuDef2Lang_caption = proper.getProperty("menuDef2Lang_caption");
			
			menuLookAndFeel_caption = proper.getProperty("menuLookAndFeel_caption");
			menuLookAndFeel_mnemonic = proper.getProperty("menuLookAndFeel_mnemonic").charAt(0);
			menuLookAndFeel_hint = proper.getProperty("menuLookAndFeel_hint");
			menuLookAndFeelLiquid_caption = proper.getProperty("menuLookAndFeelLiquid_caption");
			menuLookAndFeelLiquid_mnemonic = proper.getProperty("menuLookAndFeelLiquid_mnemonic").charAt(0);
			menuLookAndFeelLiquid_hint = proper.getProperty("menuLookAndFeelLiquid_hint");
			menuLookAndFeelMetal_caption = proper.getProperty("menuLookAndFeelMetal_caption");
			menuLookAndFeelMetal_mnemonic = proper.getProperty("menuLookAndFeelMetal_mnemonic").charAt(0);
			menuLookAndFeelMetal_hint = proper.getProperty("menuLookAndFeelMetal_hint");
			menuLookAndFeelMotif_caption = proper.getProperty("menuLookAndFeelMotif_caption");
			menuLookAndFeelMotif_mnemonic = proper.getProperty("menuLookAndFeelMotif_mnemonic").charAt(0);
			menuLookAndFeelMotif_hint = proper.getProperty("menuLookAndFeelMotif_hint");
		
			menuLookAndFeelWindows_caption = proper.getProperty("menuLookAndFeelWindows_caption");
			menuLookAndFeelWindows_mnemonic	= proper.getProperty("menuLookAndFeelWindows_mnemonic").charAt(0);
			menuLookAndFeelWindows_hint = proper.getProperty("menuLookAndFeelWindows_hint");
			
			menuWordSel_caption = proper.getProperty("menuWordSel_caption");
			menuWordSel_mnemonic = proper.getProperty("menuWordSel_mnemonic").charAt(0);
			menuWordSel_hint = proper.getProperty("menuWordSel_hint");
			
			menuWordSelLeft_caption = proper.getProperty("menuWordSelLeft_caption");
			menuWordSelLeft_mnemonic = proper.getProperty("menuWordSelLeft_mnemonic").charAt(0);
			menuWordSelLeft_hint = proper.getProperty("menuWordSelLeft_hint");
			
			menuWordSelRight_caption = proper.getProperty("menuWordSelRight_caption");
			menuWordSelRight_mnemonic = proper.getProperty("menuWordSelRight_mnemonic").charAt(0);
			menuWordSelRight_hint = proper.getProperty("menuWordSelRight_hint");
			
			menuWordSelMove_caption = proper.getProperty("menuWordSelMove_caption");
			menuWordSelMove_mnemonic = proper.getProperty("menuWordSelMove_mnemonic").charAt(0);
			menuWordSelMove_hint = proper.getProperty("menuWordSelMove_hint");
			menuMaxNum_caption = proper.getProperty("menuMaxNum_caption");
			menuMaxNum_mnemonic = proper.getProperty("menuMaxNum_mnemonic").charAt(0);
			menuMaxNum_hint = proper.getProperty("menuMaxNum_hint");
			
			menuMaxNumNoLimit_caption = proper.getProperty("menuMaxNumNoLimit_caption");
			menuMaxNumNoLimit_mnemonic = proper.getProperty("menuMaxNumNoLimit_mnemonic").charAt(0);
			menuMaxNumNoLimit_hint = proper.getProperty("menuMaxNumNoLimit_hint");
			
			menuPrefSyllabify_caption	=	proper.getProperty("menuPrefSyllabify_caption");
			menuPrefSyllabify_mnemonic = 	proper.getProperty("menuPrefSyllabify_mnemonic").charAt(0);
			menuPrefSyllabify_hint	=	proper.getProperty("menuPrefSyllabify_hint");
			
			menuPrefRootAndSuffix_caption	=	proper.getProperty("menuPrefRootAndSuffix_caption");
			menuPrefRootAndSuffix_mnemonic = 	proper.getProperty("menuPrefRootAndSuffix_mnemonic").charAt(0);
			menuPrefRootAndSuffix_hint	= 	proper.getProperty("menuPrefRootAndSuffix_hint");
			
			menuPrefProposeNew_caption	=	proper.getProperty("menuPrefProposeNew_caption");
			menuPrefProposeNew_mnemonic	=	proper.getProperty("menuPrefProposeNew_mnemonic").charAt(0);
			menuPrefProposeNew_hint	=	proper.getProperty("menuPrefProposeNew_hint");
			menuPrefSaveProperties_caption	=	proper.getProperty("menuPrefSaveProperties_caption");
			menuPrefSaveProperties_mnemonic	=	proper.getProperty("menuPrefSaveProperties_mnemonic").charAt(0);
			menuPrefSaveProperties_hint	=	proper.getProperty("menuPrefSaveProperties_hint");
			
			menuHelp_caption	=	proper.getProperty("menuHelp_caption");
			menuHelp_mnemonic	=	proper.getProperty("menuHelp_mnemonic").charAt(0);
			menuHelp_hint	=	proper.getProperty("menuHelp_hint");
			
			menuHelpHelp_caption	=	proper.getProperty("menuHelpHelp_caption");
			menuHelpHelp_mnemonic	=	proper.getProperty("menuHelpHelp_mnemonic").charAt(0);
			menuHelpHelp_hint	=	proper.getProperty("menuHelpHelp_hint");
			
			NotImplementedYet = proper.getProperty("NotImplementedYet");
			
			//Radio Button e ait metinler
			cbKesinSozAraText = proper.getProperty("cbKesinSozAraText");
			cbGelismisSozAraText = proper.getProperty("cbGelismisSozAraText");
			cbAnlamText = proper.getProperty("cbAnlamText");
			// Genel düğmesine ait metin
			jButtonGenelText = proper.getProperty("jButtonGenelText");
				
		} catch (IOException e1) {
			// If exception is thrown then do nothing
		}
		
	
	}

}
