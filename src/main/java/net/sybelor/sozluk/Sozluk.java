package net.sybelor.sozluk;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import net.sybelor.arama.Indeksleyici;

public class Sozluk {

	private List sozler= new ArrayList();
	private String[][] soz;
	private int say=0;

	public Sozluk() {
		// Fixed capacity of 179000 entries; adding more throws ArrayIndexOutOfBoundsException.
		soz=new String[179000][2];
	}
	
	// Sozluk adını değiştirir, getters-setters...
	void setSozluk(String ad){
		Indeksleyici.setSozluk(ad);
	}

	String getSozlukAd(){
		return Indeksleyici.INDEX_ROOT;
	}

	public List getSozler() {
		return sozler;
	}
	
	void setSoz(String deger){
			soz[say][0]=deger;
	}

	void setAnlam(String deger){
			soz[say][1]=deger;
	}

	private void arttir(){
		say++;
	}

	void sozEkle(String soz, String anlam){
		setSoz(soz);
		setAnlam(anlam);
		sozler.add(new SozlukBirimi(soz, anlam));
		arttir();
	}
	
	public String sozBul(String aranan){
		aranan=aranan.trim();
		String sonuc="";
		int alt, ust, orta=0, indeks=0;
		int j,k;
		alt=0;
		// Binary search over the first say entries; it assumes words were added in ascending
		// String order.
		ust=say-1;
		while (ust>=alt){
			orta=(alt+ust)/2;
			System.out.println(orta+":"+aranan+":"+soz[orta][0]);
			// Aranan kelime, karşılaştırıldığı kelimeden daha mı küçük
			if (aranan.compareTo(soz[orta][0])<0){
				ust=orta-1;
			}// Aranan kelime, karşılaştırıldığı kelimeden daha mı büyük
			else if(aranan.compareTo(soz[orta][0])>0){
				alt=orta+1;
			} else{
				// Kelimeler eşit, yani aranan sözlükte var.
				// Dolayısıyla döngüden çıkılıyor.
				break;
			}
		}
		// With no exact match, start at the first entry after aranan, where the words it begins
		// stand; past the last entry, or with none read, it is not found.
		if (ust<alt)
			orta=alt;
		if (orta<say){
			indeks=orta;
			// Collects up to five consecutive entries starting at orta that begin with aranan,
			// stopping at the last entry read.
			for(k=indeks;k<indeks+5 && k<say;k++) {
				if(aranan.trim().length()>soz[k][0].trim().length())
					break;
				for(j=0;j<aranan.trim().length();j++){
					if(aranan.charAt(j)!=soz[k][0].charAt(j))
						break;
				}
				if (j<aranan.length()) {
					return sonuc;
				}
				sonuc+= soz[k][0] + ":" + soz[k][1] + "\n";
			}
		}else {
			sonuc = aranan + ": Bulunamadı";
		}
		return sonuc;
	}

	void listele(){
		for(int i=0; i<say; i++){
			System.out.println(i+":"+soz[i][0]);
		}
	}	
	
	// Throws IOException olduğu için bir İstisna (Exception)
	// atacağından buradan çıkılabilir. Throws ile bunu belirtiyoruz.
	public boolean Oku(String ad) throws IOException{
		// Okuyacağız, Java byte byte işler.
		// Bunları karaktere çeviriyoruz.
		// Dosyadaki Türkçe karakterleri işlemek istiyoruz.
		// Dolayısıyla, ISO-8859-9 seçtik
		FileInputStream fis = new FileInputStream(ad);
		// Each line is "word/meaning"; only the first '/' splits, and lines with no '/' are
		// dropped.
		InputStreamReader isr = new InputStreamReader(fis, "ISO-8859-9");
		BufferedReader reader = new BufferedReader(isr);
		// Never true: a constructor does not return null.
		if(reader==null) {
			System.out.println("fname="+ad);
			System.out.println("reader=null");
			return false;
		}
		String soz="";
        // Her satır "söz/anlam" biçiminde
        try {
        for (String data= reader.readLine(); data!=null;
             data = reader.readLine()){
	        soz="";
	        if(data.length()>0){
		        int i=0;
		        for(i=0;i<data.length();i++){
			        if (data.charAt(i)=='/'){
				        String anlam=new String();
				        for(int j=i+1;j<data.length();j++)
					        anlam+=data.charAt(j);
				        sozEkle(soz.trim(),anlam.trim());
				        break;
			        }
			        soz+=data.charAt(i);
		        }
	        }
        }
        } finally {
        reader.close();
        }
		return true;
	}

}
