package net.sybelor.arayuz;

import java.util.List;

import javax.swing.JPanel;

import net.sybelor.sozluk.SozlukFrame;

/**
 * The dictionary area of the main window: SozlukFrame's search toolbar, results pane and status
 * bar, searched on every key release and cut at the Config's maximum number of results.
 */
public class SozlukAlani extends SozlukFrame {

    public JPanel lblPanel;

    public SozlukAlani(AnaFrame frm) {
        config = frm.getConfig();
        // The cast works only while the content pane is a JPanel, as Swing's default one is.
        lblPanel = (JPanel) getContentPane();
        getjTextInput().addKeyListener(new SearchFieldListener(frm));
    }

    /**
     * A maximum of 0 stands for no limit.
     */
    public String sonuclariDiz(List lKelime) {
        // The limit is read from Config on every call, so a change made in the menu applies to the
        // next search.
        GOSTERILECEK_MAX_SONUC_SAYISI = config.getMaxResults();
        // Integer.MAX_VALUE is larger than any list can grow, so no result list is ever cut.
        if (GOSTERILECEK_MAX_SONUC_SAYISI == 0)
            GOSTERILECEK_MAX_SONUC_SAYISI = Integer.MAX_VALUE;
        return super.sonuclariDiz(lKelime);
    }

    public void setCbKesinSozAraText(String text) {
        getCbKesinSozAra().setText(text);
    }

    public void setCbGelismisSozAraText(String text) {
        getCbGelismisSozAra().setText(text);
    }

    public void setCbAnlamText(String text) {
        cbAnlam.setText(text);
    }

    public void setJButtonGenelText(String text) {
        getGenelButton().setText(text);
    }
}
