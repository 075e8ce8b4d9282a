/*
 * Holds one dictionary word with its meaning and renders it as HTML. The word comes first in bold,
 * then each semicolon-separated meaning on its own line, with every meaning after the first
 * prefixed by a dash. The search term can optionally be highlighted.
 */
package net.sybelor.sozluk;

import java.util.StringTokenizer;
import java.util.regex.Pattern;

public class SozlukBirimi {
    SozlukFrame gui;
    private String soz;
    private String anlam;


    public SozlukBirimi(String soz, String anlam) {
        this.soz = soz;
        this.anlam = anlam;
    }

    public String getSoz() {
        return soz;
    }

    public void setSoz(String soz) {
        this.soz = soz;
    }

    public String getAnlam() {
        return anlam;
    }

    public void setAnlam(String anlam) {
        this.anlam = anlam;
    }

    @Override
    public String toString(){
        return soz+ " : " + anlam;
    }



    /**
     * Example: soz "w" and anlam "a;b" give "<b>w:</b> a<br>-b<br>", because nextToken(";")
     * switches the tokenizer to semicolons.
     */
    public String toHtmlString(String aranan, boolean vurgula){
        StringBuffer bld = new StringBuffer();
        bld.append("<b>"+soz+":</b> ");
        StringTokenizer st = new StringTokenizer(anlam);
        boolean flag= true;
        while (st.hasMoreElements()){
            String s=st.nextToken(";");
            if (flag)
                flag=false;
            else
                bld.append('-');
            bld.append(s+"<br>");
        }
        if(vurgula){
            return stringParcala(bld.toString(), aranan);
        }
        return bld.toString();
    }

    // Aranan parçayı kalın ve italik olarak işaretler
    String stringParcala(String str, String substr){
        StringBuffer res=new StringBuffer();
        // An empty term returns the text unchanged, before any lowercasing.
        if (substr.length()==0) return str;
        String parca = substr;
        if (parca.charAt(parca.length()-1)=='*'|| parca.charAt(parca.length()-1)=='?')
            parca = parca.substring(0, parca.length()-1);
        // Lowercasing gives a case-insensitive split, but it also lowercases the returned text.
        // With "Kalem<br>" and "al*", parca is "al" and the result is "k<b><i>al</i></b>em<br>".
        String[] dizi = str.toLowerCase().split(Pattern.quote(parca.toLowerCase()));
        if (dizi.length==0) return str;
        for (int i=0;i<dizi.length-1;i++){
            res.append(dizi[i]+"<b><i>"+parca+"</i></b>");
        }
        res.append(dizi[dizi.length-1]);
        return res.toString();
    }
}
