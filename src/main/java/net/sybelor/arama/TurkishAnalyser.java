package net.sybelor.arama;

import java.io.Reader;
import java.util.Set;

import org.apache.lucene.analysis.LowerCaseTokenizer;
import org.apache.lucene.analysis.PorterStemFilter;
import org.apache.lucene.analysis.StopFilter;
import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.standard.StandardAnalyzer;

/**
 * Filters LowerCaseTokenizer with StopFilter and PorterStemFilter.
 */
public class TurkishAnalyser extends StandardAnalyzer {
	/** Set of punctuation tokens that are dropped from the token stream. */
	private static Set _stopTable;
	/**
	 * Only these punctuation tokens are dropped. No words are treated as stop words by default.
	 */
	public static final String[] STOP_WORDS = {",", "$", ";", ".", ":"};
	/**
	 * Builds an analyzer.
	 */
	public TurkishAnalyser() {
		this(STOP_WORDS);
	}
	/**
	 * Builds an analyzer with the stop words from the given list.
	 */
	public TurkishAnalyser(String[] stopWords) {
		// The stop set is static, so each construction replaces it for every instance already
		// created.
		_stopTable = StopFilter.makeStopSet(stopWords);
	}
	/**
	 * Filters LowerCaseTokenizer with StopFilter, then stems with PorterStemFilter.
	 */
	public final TokenStream tokenStream(String fieldName, Reader reader) {		
		// Tokens are split on non-letters and lowercased, stripped of stop tokens, then reduced by
		// Porter stemming.
		return new PorterStemFilter(new StopFilter(new LowerCaseTokenizer(reader), _stopTable));
	}
}
