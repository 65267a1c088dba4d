/*
 * Checks every language's data against what the main screen needs: the alphabet size, word length
 * and letters, and at least two words in each category.
 */
package pl.bratarel.hworld;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WordsTest {
	@Test
	public void everyLanguageKeepsWhatMainScreenNeeds() {
		for (String language : Words.languages) {
			Words w = new Words(language);
			// A fifth row of buttons would sit on Options, and fillButtonLetters has 30 decoys.
			assertTrue(language, w.alphabet.length() <= 30);
			int[] count = new int[w.categories.length];
			for (int i = 0; i < w.words.length; i += 2) {
				// Also fails on any category number that is not a number or lies past the end of
				// categories.
				count[Integer.parseInt(w.words[i + 1])]++;
				String word = w.words[i].toUpperCase();
				word = w.deAccent ? HelperTools.deAccent(word).replace("\u0141", "") : word;
				assertTrue(word, word.length() <= w.alphabet.length());
				// Japanese buttons are filled with the word's own letters.
				for (int c = 0; c < word.length() && !language.equals("\u65e5\u672c"); c++) {
					assertTrue(word, (w.alphabet + " -'.").indexOf(word.charAt(c)) >= 0);
				}
			}
			for (int c = 1; c < count.length; c++) {
				assertTrue(language + " category " + c, count[c] >= 2);
			}
		}
	}
}
