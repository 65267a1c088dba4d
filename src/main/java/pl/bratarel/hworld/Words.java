/*
 * The constructor fills every field for one language. The language is picked by comparing text, so
 * any value that is not one of the two named languages, including the first-start "none", gets
 * English. All three branches give guiStr fourteen entries in the same order, so one index names
 * the same text in each language. The category numbers inside words index categories, starting at
 * 1.
 */
package pl.bratarel.hworld;

/**
 * Words, categories and screen texts of one language. Category 0 takes every word.
 */
public class Words {
	/** The languages the player can choose; Settings.language holds one of them. */
	public static final String[] languages = {"English", "Polski", "\u65e5\u672c"};

	/**
	 * Every category after index 0 needs at least two words, as WordsTest checks.
	 */
	public String[] categories;
	/** Pairs: a word, then its category number as text. */
	public String[] words;
	public String[] guiStr;
	public String alphabet;
	/** Letters are matched without their accents. */
	public boolean deAccent = false;
	/** The game's own ad: text, download button label, the address it opens. */
	public String[] myAd;

	public Words(String language) {
		// contentEquals compares characters, so a new String with the same text, as Settings.load
		// returns it, still matches. GameTest relies on this for the third language.
		if (language.contentEquals("Polski")) {
			categories = new String[] {"Wszystkie", "Zwierz\u0119ta", "Owoce", "Miasta"};
			words = new String[] {
					"\u017b\u00d3\u0141W", "1", "KO\u0143", "1", "JE\u017b", "1", "WIEWI\u00d3RKA", "1",
					"JAB\u0141KO", "2", "GRUSZKA", "2", "\u015aLIWKA", "2",
					"\u0141\u00d3D\u0179", "3", "BIELSKO-BIA\u0141A", "3", "ZIELONA G\u00d3RA", "3", "KRAK\u00d3W", "3"};
			guiStr = new String[] {"Kategoria: ", "Opcje", "Nowe", "Zeruj", "Wybierz kategori\u0119", "Wygra\u0142e\u015b!",
					"Przegra\u0142e\u015b!", "Has\u0142o to:", "Wygrane: ", "Przegrane: ", "J\u0119zyk",
					"Czy chcesz wyj\u015b\u0107?", "Tak", "Nie"};
			// 23 letters with no Q, V or X. Accented letters have no buttons of their own and are
			// reached through their base letter.
			alphabet = "ABCDEFGHIJKLMNOPRSTUWYZ";
			deAccent = true;
			myAd = new String[] {"Spodoba\u0142a si\u0119 gra? Zobacz nasze inne.", "Pobierz", "https://example.com/"};
		} else if (language.contentEquals("\u65e5\u672c")) {
			categories = new String[] {"\u5168\u90e8", "\u52d5\u7269", "\u679c\u7269"};
			// Only two word categories, 1 and 2, so categories has three entries.
			words = new String[] {
					"\u3044\u306c", "1", "\u306d\u3053", "1", "\u3046\u3055\u304e", "1",
					"\u308a\u3093\u3054", "2", "\u307f\u304b\u3093", "2", "\u3082\u3082", "2"};
			guiStr = new String[] {"\u30ab\u30c6\u30b4\u30ea\u30fc: ", "\u8a2d\u5b9a", "\u65b0\u3057\u3044", "\u30ea\u30bb\u30c3\u30c8",
					"\u30ab\u30c6\u30b4\u30ea\u30fc", "\u52dd\u3061!", "\u8ca0\u3051!", "\u7b54\u3048:", "\u52dd\u3061: ",
					"\u8ca0\u3051: ", "\u8a00\u8a9e", "\u7d42\u4e86\u3057\u307e\u3059\u304b?", "\u306f\u3044", "\u3044\u3044\u3048"};
			// Placeholder: fillButtonLetters puts decoys and the word's letters on these 30 buttons.
			alphabet = "\u3042\u304b\u3055\u305f\u306a\u306f\u307e\u3084\u3089\u308f\u3044\u304d\u3057\u3061\u306b"
					+ "\u3072\u307f\u308a\u3090\u3046\u304f\u3059\u3064\u306c\u3075\u3080\u3086\u308b\u3048\u3051";
			myAd = new String[] {"\u4ed6\u306e\u30b2\u30fc\u30e0\u3082\u3069\u3046\u305e", "\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9",
					"https://example.com/"};
		} else {
			// Eleven word categories follow the all-words entry, with three words each, 33 words
			// in all.
			categories = new String[] {"All", "Animals", "Fruit", "Countries", "Cities", "Colours", "Sports", "Jobs",
					"Food", "Body", "Music", "Weather"};
			// Space, hyphen, apostrophe and full stop are not in the alphabet; GameTest expects
			// them to be shown from the start.
			words = new String[] {
					"TIGER", "1", "RABBIT", "1", "GIRAFFE", "1",
					"BANANA", "2", "CHERRY", "2", "LEMON", "2",
					"FRANCE", "3", "CANADA", "3", "NEW ZEALAND", "3",
					"NEW YORK", "4", "ST. LOUIS", "4", "LONDON", "4",
					"PURPLE", "5", "ORANGE", "5", "YELLOW", "5",
					"TENNIS", "6", "HOCKEY", "6", "SKI-JUMPING", "6",
					"DOCTOR", "7", "BAKER", "7", "PILOT", "7",
					"HOT DOG", "8", "SHEPHERD'S PIE", "8", "PANCAKE", "8",
					"ELBOW", "9", "SHOULDER", "9", "KNEE", "9",
					"GUITAR", "10", "ROCK'N'ROLL", "10", "VIOLIN", "10",
					"RAINBOW", "11", "THUNDER", "11", "SNOW", "11"};
			guiStr = new String[] {"Category: ", "Options", "New", "Reset", "Choose a category", "You won!", "You lost!",
					"The word was:", "Won: ", "Lost: ", "Lang", "Do you want to quit?", "Yes", "No"};
			alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
			myAd = new String[] {"Like this game? Try our others.", "Download", "https://example.com/"};
		}
	}
}
