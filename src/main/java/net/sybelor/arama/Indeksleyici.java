/*
 * Selects a dictionary and builds or extends its Lucene index from a text source. setSozluk fills
 * the static INDEX_ROOT and KAYNAK, which this class and Arayici both join to ROOT_DIR, so it must
 * run before indexing or searching. main reads ROOT_DIR + KAYNAK + "/sozluk.txt" into a Sozluk and
 * hands it to createIndex. createIndex writes one document per entry and, when an index already
 * exists, skips words that are already in it.
 */
package net.sybelor.arama;

import java.io.IOException;
import java.net.URL;
import java.util.List;

import net.sybelor.sozluk.Sozluk;
import net.sybelor.sozluk.SozlukBirimi;

import org.apache.lucene.analysis.SimpleAnalyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.Term;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.TermQuery;

public class Indeksleyici {
	/**
	 * Index directory name relative to ROOT_DIR; it is null until a dictionary is chosen.
	 */
	public static String INDEX_ROOT;
	/**
	 * Name of the source directory holding sozluk.txt, for example "engturtxt" for "engtur".
	 */
	public static String KAYNAK;
	public static java.net.URL INDEX_URL;
	public static String ROOT_DIR = "/belsozluk/";

	/**
	 * Returns nothing: it resolves the name as a classpath resource only to print the URL, and
	 * sets INDEX_ROOT to the name as given.
	 */
	public static void getIndexUrl(String filename) {
		try {
			ClassLoader cl = ResourceAnchor.class.getClassLoader();
			java.net.URL url = cl.getResource(filename);
			System.out.println("internal-1: filename=" + filename);
			INDEX_ROOT = filename;
			System.out.println("URL=" + url);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Known codes set INDEX_ROOT to the code and KAYNAK to the code plus "txt", then return true.
	 * Any other name returns false, though INDEX_ROOT already holds that name from getIndexUrl.
	 */
	public static boolean setSozluk(String sozluk) {
		System.out.println("Sözlük=" + sozluk);
		getIndexUrl(sozluk);
		if (sozluk.equals("engtur")) {
			INDEX_ROOT = "engtur";
			KAYNAK = "engturtxt";
			return true;
		} else if (sozluk.equals("osmtur")) {
			INDEX_ROOT = "osmtur";
			KAYNAK = "osmturtxt";
			return true;
		} else if (sozluk.equals("turtur")) {
			INDEX_ROOT = "turtur";
			KAYNAK = "turturtxt";
			return true;
		} else if (sozluk.equals("trmtur")) {
			INDEX_ROOT = "trmtur";
			KAYNAK = "trmturtxt";
			return true;
		} else if (sozluk.equals("fraeng")) {
			INDEX_ROOT = "fraeng";
			KAYNAK = "fraengtxt";
			return true;
		} else if (sozluk.equals("gereng")) {
			INDEX_ROOT = "gereng";
			KAYNAK = "gerengtxt";
			return true;
		} else if (sozluk.equals("itaeng")) {
			INDEX_ROOT = "itaeng";
			KAYNAK = "itaengtxt";
			return true;
		} else if (sozluk.equals("spaeng")) {
			INDEX_ROOT = "spaeng";
			KAYNAK = "spaengtxt";
			return true;
		} else if (sozluk.equals("tureng")) {
			INDEX_ROOT = "tureng";
			KAYNAK = "turengtxt";
			return true;
		} else if (sozluk.equals("trmeng")) {
			INDEX_ROOT = "trmeng";
			KAYNAK = "trmengtxt";
			return true;
		} else if (sozluk.equals("engeng")) {
			INDEX_ROOT = "engeng";
			KAYNAK = "engengtxt";
			return true;
		} else {
			System.out.println("Sözlük bulunamadı: " + sozluk);
			return false;
		}
	}

	public Indeksleyici() {
	}

	/**
	 * "soz" is stored untokenized for exact and prefix lookups, "soz1" holds the same word
	 * tokenized for parsed queries, and "anlam" is the tokenized meaning.
	 */
	private Document buildDocument(SozlukBirimi sb) {
		Document doc = new Document();
		doc.add(Field.Keyword("soz", sb.getSoz()));
		doc.add(Field.Text("soz1", sb.getSoz()));
		doc.add(Field.Text("anlam", sb.getAnlam()));
		return doc;
	}

	/**
	 * Endeksleyicinin ana fonksiyonu, init metodlarından sonra çağrılır
	 * 
	 * @throws java.io.IOException
	 */
	public void createIndex(Sozluk s) throws java.io.IOException {
		boolean yeniEndeks = false;
		IndexWriter writer;
		List sozluk = s.getSozler();
		SozlukBirimi sb;
		SimpleAnalyzer a = new SimpleAnalyzer();
		int yuzdeKontor = 0;
		String msgYuzde = "";
		float per;
		System.out.println("INDEX_ROOT=" + INDEX_ROOT);
		System.out.println("GetRootDir()+INDEX_ROOT="+getRootDir()+INDEX_ROOT);
		try {
			(new IndexWriter(getRootDir()+INDEX_ROOT, a, false)).close();
			System.out.println("Mevcut endeks");
		} catch (IOException e) {
			System.out.println("Yeni endeks");
			(new IndexWriter(getRootDir()+INDEX_ROOT, a, true)).close();
			yeniEndeks = true;
		}

		// For a new index, create=true rewrites the empty index just made; otherwise documents are
		// appended to the existing one.
		writer = new IndexWriter(getRootDir()+INDEX_ROOT, a, yeniEndeks);

		// Buffers 500 documents before writing a segment, merges 50 segments at a time, and caps
		// merged segments at 1000 documents.
		writer.mergeFactor = 50;
		writer.maxMergeDocs = 1000;
		writer.minMergeDocs = 500;

		// Integer division happens before the float conversion. With 1000 entries per is 10, so
		// progress prints at i=0, 10, 20 and so on. With fewer than 99 entries per is 0, i % per
		// is NaN, and no progress line appears.
		per = sozluk.size() / 99;
		int endekslenen = 0;
		int eklenen = 0;
		for (int i = 0; i < sozluk.size(); i++) {
			sb = (SozlukBirimi) sozluk.get(i);

			if (i % per == 0) {
				yuzdeKontor++;
				System.out.println("%" + yuzdeKontor);
				System.gc();

			}

			String aranan;

			boolean dondu = false;

			int hitsLength = 0;
			aranan = sb.getSoz();

			// Duplicates are checked only against an existing index, with a fresh searcher per
			// entry on the exact soz term.
			if (yeniEndeks == false) {
				Term term = new Term("soz", aranan);
				TermQuery tq = new TermQuery(term);

				try {
					IndexSearcher is = new IndexSearcher(getRootDir()+INDEX_ROOT);

					hitsLength = is.search(tq).length();
					is.close();

				} catch (IOException e2) {
					e2.printStackTrace();
					// A failed lookup counts as not found, so the word gets added.
					hitsLength = 0;
				}
				if (hitsLength > 0) {
					dondu = true; // daha onceden endekslenmisse don
				} else {
					dondu = false;
				}
			}
			if (dondu == false) {
				if (yeniEndeks == false) {
					System.out.println("Bulunamadı: " + aranan);

				}
				writer.addDocument(buildDocument(sb));
				eklenen++;
			}
		}
		// Merges all segments into one before the counts are printed and the writer is closed.
		writer.optimize();

		System.out.println("Endekslenen yeni kelime sayisi  : " + eklenen);

		// docCount includes documents from earlier runs, not only those added in this run.
		System.out.println("Endekslenen toplam kelime sayisi: " + writer.docCount());

		writer.close();
	}

	public static String getRootDir(){
		return ROOT_DIR;
	}
	/**
	 * Returns ROOT_DIR, the same as getRootDir, so source and index directories share one base.
	 */
	public static String getKaynakDir(){
		return ROOT_DIR;
	}	
	public static void main(String[] args) {
		Indeksleyici ec = new Indeksleyici();
		Sozluk s = new Sozluk();
		try {
			// Defaults to "engtur" when no argument is given; an unknown name ends the program
			// with status 0.
			if ( !setSozluk(args.length > 0 ? args[0] : "engtur") )
				System.exit(0);
			System.out.println("KAYNAK="+KAYNAK);
			System.out.println("INDEX_ROOT="+INDEX_ROOT);
			System.out.println("sozluk okunuyor..");
			System.out.println(getRootDir()+KAYNAK+"/sozluk.txt");
			s.Oku(getRootDir()+KAYNAK+"/sozluk.txt");
		} catch (java.io.IOException ioe) {
			System.out.println("Sozluk okuma hatasi!");
			ioe.printStackTrace();
			return;
		}
		long bas = System.currentTimeMillis();
		try {
			System.out.println("Endeksleme basladi..");			
			ec.createIndex(s);
		} catch (java.io.IOException ioe) {
			System.out.println("Endeksleme hatasi!");
			ioe.printStackTrace();
		}
		System.out.println("Endeksleme bitti");
		long son = System.currentTimeMillis();
		// Elapsed time in whole seconds, truncated by integer division.
		System.out.println("sure:" + (son - bas) / 1000 + "sn");
	}

}
