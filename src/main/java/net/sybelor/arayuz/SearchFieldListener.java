/*
 * Triggers a search on each key release in the input field of AnaFrame's SozlukAlani; the frame is
 * passed to the constructor and kept in gui.
 */
package net.sybelor.arayuz;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import org.apache.lucene.queryParser.ParseException;

public class SearchFieldListener implements KeyListener {

	AnaFrame gui;
	public void keyPressed(KeyEvent e) {
		// Do nothing
	}

	public void keyReleased(KeyEvent e) {
	    // Invoke "Search" method after the user releases any key. 	
	    if(gui.getSozlukAlani().getButonlar() < 1){
			if(gui.getSozlukAlani().getjTextInput().getText().trim().length()>= 3){
				try {
					gui.getSozlukAlani().sozAra();
				} catch (ParseException e1) {
					e1.printStackTrace();
				}			
			}else{
				try {
					gui.getSozlukAlani().kesinSozAra();
				} catch (ParseException e1) {
					e1.printStackTrace();
				}			
			}
	    	
	    }
	  

	}

	public void keyTyped(KeyEvent e) {
		// Do nothing
	}
	
	public SearchFieldListener(AnaFrame frm){
		gui = frm;
	}

}
