/*
 * Runs dictionary lookups against a Lucene index at Indeksleyici's root directory plus the static
 * INDEX_ROOT, so Indeksleyici.setSozluk must pick a dictionary first. The four public searches
 * differ only in their query. Two use an exact term or a prefix on the untokenized "soz" field,
 * and two use QueryParser syntax over the tokenized "soz1" or "anlam" field. Each search opens its
 * own IndexSearcher, turns the hits into SozlukBirimi entries through sonuclariIsle, then closes
 * it. An IOException yields an empty list.
 */
package net.sybelor.arama;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.sybelor.sozluk.SozlukBirimi;

import org.apache.lucene.document.Document;
import org.apache.lucene.index.Term;
import org.apache.lucene.queryParser.ParseException;
import org.apache.lucene.queryParser.QueryParser;
import org.apache.lucene.search.BooleanQuery;
import org.apache.lucene.search.Hits;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.PrefixQuery;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.TermQuery;

public class Arayici {
	public Arayici() {
	}

	/**
	 * Exact, case-sensitive match on the whole stored word; null or empty input gives an empty
	 * list without opening the index.
	 */
	public List kesinSozAra(String aranan) {
		List sozler;
		Term term;
		TermQuery tq;
		IndexSearcher is;
		Hits hits;

		if (aranan == null || aranan.length() < 1) {
			return Collections.EMPTY_LIST;
		} else {
			term = new Term("soz", aranan);
			tq = new TermQuery(term);
			try {
				// Only this search checks for an unchosen dictionary, and it ends the whole JVM
				// with status -1 instead of returning.
				if(Indeksleyici.INDEX_ROOT == null){
					System.out.println("Sözlük seçilmemiş.");
					System.exit(-1);
				}
				is = new IndexSearcher(Indeksleyici.getRootDir()+Indeksleyici.INDEX_ROOT);
				hits = is.search(tq);
				// Hits loads documents lazily through the searcher, so the entries are copied out
				// before the searcher is closed.
				sozler = sonuclariIsle(hits);
				is.close();
			} catch (IOException e2) {
				e2.printStackTrace();
				sozler = Collections.EMPTY_LIST;
			}
		}
		return sozler;
	}

	/**
	 * Matches every stored word that starts with the input, so "deli" also returns longer words
	 * beginning with "deli".
	 */
	public List sozAra(String aranan) {
		List sozler;
		Term term;
		PrefixQuery pq;
		IndexSearcher is;
		Hits hits;
		if (aranan == null || aranan.length() < 1) {
			return Collections.EMPTY_LIST;
		} else {
			try {
				is = new IndexSearcher(Indeksleyici.getRootDir()+Indeksleyici.INDEX_ROOT);
				term = new Term("soz", aranan);
				pq = new PrefixQuery(term);
				hits = is.search(pq);
				sozler = sonuclariIsle(hits);
				is.close();
			} catch (IOException e2) {
				e2.printStackTrace();
				sozler = Collections.EMPTY_LIST;
			}
		}
		return sozler;
	}

	/**
	 * sozcuklerin baslangiclari ve / veya ortasi uyan kelimelere tekabul eden
	 * sozcuklerin bulunmasi
	 * 
	 * @throws ParseException
	 */
	public List gelismisSozAra(String aranan) throws ParseException {
		List sozler;
		Query q;
		IndexSearcher is;
		Hits hits;
		if (aranan == null || aranan.length() < 1) {
			return Collections.EMPTY_LIST;
		} else {
			try {
				// Input uses QueryParser syntax, so "obnoxious~" is a fuzzy match and a malformed
				// query throws ParseException to the caller. Unprefixed terms search "soz1" after
				// TurkishAnalyser lowercases them, drops punctuation and stems them.
				q = QueryParser.parse(aranan, "soz1",
					new TurkishAnalyser());
				is = new IndexSearcher(Indeksleyici.getRootDir()+Indeksleyici.INDEX_ROOT);
				// Fuzzy, prefix and wildcard queries expand into one clause per matching term
				// during search, so the JVM-wide clause limit is lifted before searching. The
				// setting stays in force for every later query.
				BooleanQuery.setMaxClauseCount(Integer.MAX_VALUE);
				hits = is.search(q);
				sozler = sonuclariIsle(hits);
				is.close();
			} catch (IOException e2) {
				e2.printStackTrace();
				sozler = Collections.EMPTY_LIST;
			}
		}
		return sozler;
	}

	/**
	 * Esnek (aynı anlamlı gibi) sozcuklerin bulunması
	 * 
	 * @throws ParseException
	 */
	public List gelismisAnlamAra(String aranan) throws ParseException {
		List sozler;
		Query ftq;
		IndexSearcher is;
		Hits hits;
		// Needs at least two characters, so a one-letter meaning search returns an empty list.
		if (aranan == null || aranan.length() < 2) {
			return Collections.EMPTY_LIST;
		} else {
			try {
				// Parsed the same way as gelismisSozAra but against the "anlam" meaning text; the
				// query and hit count are printed for tracing.
				ftq = QueryParser.parse(aranan, "anlam", new TurkishAnalyser());
				is = new IndexSearcher(Indeksleyici.getRootDir()+Indeksleyici.INDEX_ROOT);
				System.out.println("q=" + ftq);
				BooleanQuery.setMaxClauseCount(Integer.MAX_VALUE);
				hits = is.search(ftq);
				System.out.println("hits.length=" + hits.length());
				sozler = sonuclariIsle(hits);
				is.close();
			} catch (IOException e2) {
				System.out.println("Exception!!!!");
				e2.printStackTrace();
				sozler = Collections.EMPTY_LIST;
			}
		}
		return sozler;
	}

	/**
	 * A search with no hits returns an empty list.
	 */
	private List sonuclariIsle(Hits hits) throws IOException {
		// Entries keep the Hits order, which is descending relevance, and take both word and
		// meaning from stored fields.
		List sonuc = new ArrayList();
		for (int i = 0; i < hits.length(); i++) {
			Document d = hits.doc(i);
			sonuc.add(new SozlukBirimi(d.get("soz"), d.get("anlam")));
		}
		return sonuc;
	}

	/**
	 * Prints each entry through its toString, or "bulunamadi.." when the list is empty.
	 */
	private void sonuclariYaz(List sonuclar) {
		if (sonuclar.size() > 0) {
			for (int i = 0; i < sonuclar.size(); i++) {
				SozlukBirimi t = (SozlukBirimi) sonuclar.get(i);
				System.out.println(t);
			}
		} else
			System.out.println("bulunamadi..");
	}

	/**
	 * Smoke test against the "turtur" dictionary, which needs that index under ROOT_DIR.
	 */
	public static void main(String[] args) throws java.io.IOException {
		Arayici arayici = new Arayici();
		List sonuclar;
		String aranan;
		Indeksleyici.setSozluk("turtur");
		System.out.println("Kesin arama testi, aranan kelime:'get'");
		aranan = "get";
		sonuclar = arayici.kesinSozAra(aranan);
		arayici.sonuclariYaz(sonuclar);

		System.out.println("\n\nBaslangic benzesme arama testi, aranan kelime:'get'");
		aranan = "pictures";
		sonuclar = arayici.sozAra(aranan);
		arayici.sonuclariYaz(sonuclar);

		try {
			// If parsing fails, sonuclar still holds the prefix results, and the next line prints
			// them again.
			sonuclar = arayici.gelismisSozAra(aranan);

		} catch (ParseException e) {
			e.printStackTrace();
		}
		arayici.sonuclariYaz(sonuclar);

		System.out.println("\n\nGelismis soz arama");
		try {
			System.out.println("yaklasim aramasi, 'obnoxious' kelimesine benzer tum kelimeler");
			aranan = "obnoxious~";
			sonuclar = arayici.gelismisSozAra(aranan);
			arayici.sonuclariYaz(sonuclar);
			System.out.println("\n\nyaklasim aramasi, 'obnoxious' kelimesine %70 benzer tum kelimeler");
			// The number after ~ sets the minimum similarity, here 0.7.
			aranan = "obnoxious~0.7";
			sonuclar = arayici.gelismisSozAra(aranan);
			arayici.sonuclariYaz(sonuclar);
		} catch (ParseException e) {
			System.out.println("hatali sorgu girisi");
		}
		System.out.println("\n\nGelismis anlam arama, aranan anlam 'armut'");
		try {
			aranan = "armut";
			sonuclar = arayici.gelismisAnlamAra(aranan);
			arayici.sonuclariYaz(sonuclar);
		} catch (ParseException e) {
			System.out.println("hatali sorgu girisi");
		}
		System.out.println("\n\nGelismis soz ve anlam arama, aranan soz ve anlam 'deli'");
		try {
			aranan = "deli";
			sonuclar = arayici.sozAra(aranan);
			arayici.sonuclariYaz(sonuclar);
			sonuclar = arayici.gelismisAnlamAra(aranan);
			arayici.sonuclariYaz(sonuclar);
		} catch (ParseException e) {
			System.out.println("hatali sorgu girisi");
		}
		System.out.println("\n\nGelismis soz ve anlam arama, aranan soz ve anlam 'menteşe'");
		try {
			aranan = "menteşe";
			sonuclar = arayici.sozAra(aranan);
			arayici.sonuclariYaz(sonuclar);
			sonuclar = arayici.gelismisAnlamAra(aranan);
			arayici.sonuclariYaz(sonuclar);
			// The trailing * makes QueryParser build a prefix query on the meaning field.
			aranan = "menteşe*";
			sonuclar = arayici.gelismisAnlamAra(aranan);
			arayici.sonuclariYaz(sonuclar);
		} catch (ParseException e) {
			System.out.println("hatali sorgu girisi");
		}
	}
}
