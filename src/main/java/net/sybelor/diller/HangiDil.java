/*
 * Guesses the language of a text file by comparing its most frequent words with per-language word
 * lists. frekansOku fills the static lists once from files named by getDictName(int), with
 * getDictList choosing both the list and the shared charset used by listOku. fileCheck counts
 * lowercase tokens up to maxWordCount and sorts them by frequency. It passes the top words to
 * chkDict, which raises a per-language score in the shared puan array, and returns the code of the
 * best-scoring language. Because the lists, scores and limits are all static, calls share state
 * and are not independent.
 */
package net.sybelor.diller;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

public class HangiDil  {
  final static int TUR = 0;
  final static int ENG = 1;
  final static int FRA = 2;
  final static int ITA = 3;
  final static int SPA = 4;
  final static int GER = 5;
  final static int FIN = 6;
  final static int OSM = 7;    //Osmanlıca
  final static int TRM = 8;    //Türkmence

  static List turList = new ArrayList();
  static List engList = new ArrayList();
  static List fraList = new ArrayList();
  static List itaList = new ArrayList();
  static List spaList = new ArrayList();
  static List gerList = new ArrayList();
  static List finList = new ArrayList();
  static List osmList = new ArrayList();

  static String[] dictNames = {"tur", "eng", "fra", "ita", "spa", "ger", "fin"};

  /**
   * Per-language hit counts indexed like dictNames. fileCheck resets them at its start and chkDict
   * increments them.
   */
  static int[] puan = {0,0,0,0,0,0,0};
  private String dirname="chk/";
  private static int maxWordCount = 10000;
  /**
   * Loops run dictionary indexes from 0 to maxDictCount - 1, so it must not exceed the seven
   * entries of dictNames.
   */
  public static int maxDictCount = 7;
  public static int showDetails = 0;
  public static String charSet = "8859-9";

  static class CountComparator implements Comparator  {
    public int compare(Object o1, Object o2)
        throws ClassCastException {
      if ( o1 == null || o2 == null || ! (o1 instanceof Count) || ! (o2 instanceof Count) ) {
        throw new ClassCastException("Not comparable");
      }

      Count c1 = (Count) o1;
      Count c2 = (Count) o2;

      // Sorts in descending order of occurrences. Subtraction cannot overflow here because counts
      // are positive. Ties come out in HashMap iteration order, which is unspecified.
      return c2.occurrences - c1.occurrences;
    }
  }

  public static int getMaxWordCount() {
    return maxWordCount;
  }

  public static void setMaxWordCount(int maxWordCount) {
    HangiDil.maxWordCount = maxWordCount;
  }

  static String getDictName(int dictIndex) {
    return "/belsozluk/yuz/" + dictNames[dictIndex] + "-1000.txt";
  }

  public static List getDictList(int dictIndex) {
    List dictList = null;
    // Has the side effect of setting the shared charSet that listOku reads afterward:
    // ISO-8859-9 for Turkish and ISO-8859-1 for the rest.
    charSet = "ISO-8859-1";
    switch ( dictIndex ) {
    case TUR:
      dictList = turList;
      charSet = "ISO-8859-9";
      break;
    case ENG:
      dictList = engList;
      break;
    case FRA:
      dictList = fraList;
      break;
    case SPA:
      dictList = spaList;
      break;
    case ITA:
      dictList = itaList;
      break;
    case GER:
      dictList = gerList;
      break;
    case FIN:
      dictList = finList;
      break;
    }
    return dictList;
  }

  /**
   * Appends every dictionary file to its static list on each call, so getDictName(String) calls it
   * only while the lists are empty.
   */
  static void frekansOku() throws IOException {

    for (int dictIndex=0; dictIndex < maxDictCount; dictIndex++) {
     listOku(getDictName(dictIndex),
             getDictList(dictIndex));
    }
  }

  private static void listOku(String dictName, List dictList) throws IOException {

// Open the file
    FileInputStream fstream = new FileInputStream(dictName);
    // Wrap it in a reader using the current charset
    InputStreamReader FR = new InputStreamReader(fstream,charSet);
    BufferedReader br = new BufferedReader(FR);

    String line;
    try {
      while ((line = br.readLine()) != null)   {
        dictList.add(line);
      }
    } finally {
      br.close();
    }
  }

  static void chkDict(String word) {
    String dictCode = "";
    List dictList = null;

    for (int dictIndex=0; dictIndex < maxDictCount; dictIndex++ ) {
      switch ( dictIndex ) {
      case TUR: {dictCode = "tur"; dictList = turList; break;}
      case ENG: {dictCode = "eng"; dictList = engList; break;}
      case FRA: {dictCode = "fra"; dictList = fraList; break;}
      case ITA: {dictCode = "ita"; dictList = itaList; break;}
      case SPA: {dictCode = "spa"; dictList = spaList; break;}
      case GER: {dictCode = "ger"; dictList = gerList; break;}
      case FIN: {dictCode = "fin"; dictList = finList; break;}
      }

      // ArrayList.contains is a linear scan, so each check costs time proportional to the list
      // length.
      if ( dictList.contains( word )) {
        puan[dictIndex]++;
      }
    }
  }


  public static void dirCheck( String dirname ) throws IOException {
    File f = new File( dirname );
    String[] fileList = f.list();
    // File.list returns null when the path is not a directory or cannot be read, and this is
    // reported as a missing file.
    if (fileList == null) throw new FileNotFoundException(dirname);
    // Each entry is appended directly to dirname, which is why the caller passes a path ending in
    // a separator.
    for (int dirIndex=0; dirIndex<fileList.length;dirIndex++) {
        // The language code returned for each file is discarded here, so results appear only
        // through fileCheck's own printing.
        fileCheck(dirname + fileList[dirIndex]);
    }
  }

  public String getDirName() {
    return dirname;
  }

  public static String fileCheck( String filename) throws IOException {

    int wordcount = 0;
    // Digits and common punctuation act as separators, so tokens such as "2021" or "--" never
    // become words.
    String delim = " \t\n.,:;?!-/()[]\"'0123456789=*";
    Count counter;
    HashMap CounterMap = new HashMap();
    long stime = System.currentTimeMillis();

    // reset the scores of all dictionaries
    for (int dictIndex=0; dictIndex < maxDictCount; dictIndex++) puan[dictIndex] = 0;

// Open the file
    FileInputStream fstream = new FileInputStream(filename);
    // Wrap it in a Turkish reader; the other languages' letters read the same in ISO-8859-9
    InputStreamReader FR = new InputStreamReader(fstream,"ISO-8859-9");
    BufferedReader br = new BufferedReader(FR);
    String strLine;
    //Read File Line By Line
    try {
      while ((strLine = br.readLine()) != null)   {
        StringTokenizer st = new StringTokenizer ( strLine,delim );
        while ( st.hasMoreTokens() ) {
          wordcount++;
          String word = st.nextToken().toLowerCase();

          // Count objects are mutable, so a repeat word is counted in place without putting it
          // into the map again.
          counter = (Count) CounterMap.get(word);
          if ( counter == null ) {
            CounterMap.put(word, new Count(word,1));
          } else {
            counter.occurrences++;
          }
          // This break only leaves the token loop, so the same test is repeated on the line loop
          // to stop reading entirely once the limit is reached.
          if ( getMaxWordCount() <= wordcount)  break;
        }
        if ( getMaxWordCount() <= wordcount)  break;
      }
    } catch (IOException e) {
    }

    List CountList = new ArrayList( CounterMap.values() );
    Collections.sort( CountList , new CountComparator() );

    int m=0;
    for (Iterator i = CountList.iterator(); i.hasNext(); ) {
      counter = (Count) i.next();
      String word = counter.word;

      chkDict( word );

      if ( showDetails > 1 ) System.out.println(word + (word.length() < 8?"\t\t":"\t") + counter.occurrences);
      ++m;
      // m is incremented before the test, so 101 distinct words are checked, not 100.
      if (m > 100) break;
    }

    int dil = -1;
    int p = 0;
    for (int dictIndex=0; dictIndex < maxDictCount; dictIndex++ ) {
      // The strict comparison keeps the lower index on ties, and dil stays -1 when every score is
      // zero. For example, scores 30,30,5,... select index 0 (tur).
      if (p < puan[dictIndex]) {
        p = puan[dictIndex];
        dil = dictIndex;
      }
    }

    if ( showDetails > 0 ) System.out.println("wordcount="+wordcount);
    if ( showDetails > 0 ) System.out.println(puan[0] + " " + puan[1] + " " + puan[2] + " " + puan[3] + " " + puan[4] + " "+ puan[5] + " " + puan[6]);

    // The threshold only controls what is printed. For example, a best score of 20 for fra prints
    // nothing when showDetails is 0, but "fra" is still returned.
    if (dil > -1 && puan[dil] > 25) {   // 25/100
      if ( showDetails < 1) System.out.println(dictNames[dil]);
      if ( showDetails > 0 ) {
        System.out.println(filename);
        System.out.println("Seçilen Dil : " + dictNames[dil] + "  Puan: " + puan[dil] + "/100" );
      }
    } else {
      if ( showDetails > 0 ) {
        System.out.println(filename);
        System.out.println("Seçim yapılamadı! Puan: " + p );
      }
    }

    long etime = System.currentTimeMillis();
    if ( showDetails > 0 ) System.out.println("Süre= " + (etime - stime) + " miliSaniye");

    br.close();
    FR.close();
    fstream.close();

    // When no word matched any list, the result falls back to "eng".
    if ( dil == -1 ) return "eng";
    return dictNames[dil];
  }

  /**
   * Entry point for callers. It forces quiet output, loads the lists only if the Turkish list is
   * still empty, and sets the shared word limit to 1000 before checking the file.
   */
  public static String getDictName( String filename ) throws IOException {
    showDetails = 0;
    if (turList.isEmpty()) frekansOku();
    setMaxWordCount(1000);
    return fileCheck( filename );
  }

  public static void main(String[] args) throws IOException {

    long stime = System.currentTimeMillis();

    frekansOku();

    String fileOrDirName = "/chk/turkmence.txt";
    // Only the second argument is used, and only when exactly two are given; otherwise the
    // built-in default path is checked.
    if (args.length == 2) {
      fileOrDirName = args[1];
    }

    setMaxWordCount(1000);
    showDetails = 0;

    // A trailing slash or backslash marks a directory, and dirCheck appends entry names directly
    // to that path.
    if (fileOrDirName.endsWith("/") || fileOrDirName.endsWith("\\")) {
      // Directory
      dirCheck( fileOrDirName );
    } else {  // single file
      fileCheck( fileOrDirName );
    }

    long etime = System.currentTimeMillis();
    if ( showDetails > 0 ) System.out.println("Toplam Süre= " + (etime - stime) + " miliSaniye");

  }

  /**
   * A word together with its running occurrence count, used as the HashMap value and as the sort
   * element for CountComparator.
   */
  static class Count {
    String word;
    int occurrences;

    Count(String w, int o) {
      word = w;
      occurrences = o;
    }
  }

}
