/*
 * Runs a letter-guessing round: a hidden word is drawn from the chosen category, the player taps
 * letter buttons, and each wrong tap advances a picture until every position is revealed or the
 * tenth miss. update reads input and present draws, both branching on gamestate, which moves
 * between running, game over, a scrollable category list and a quit question. Three strings share
 * the round: wordToGuess holds the answer, guessedWord marks revealed positions with '_', and
 * wordToPrint is the spaced display built from both. getNewWord must come before
 * prepareWordToPrint and clearButtonLetters, which read the strings it sets.
 */
package pl.bratarel.hworld;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class MainScreen extends Screen {
	/**
	 * Values of gamestate; update and present each branch on them.
	 */
	static final int GAME_READY = 0;
	static final int GAME_RUNNING = 1;
	static final int GAME_PAUSED = 2;
	static final int GAME_LEVEL_END = 3;
	static final int GAME_OVER = 4;
	static final int GAME_OPTIONS = 5;
	static final int GAME_AD = 6;
	
	/**
	 * Touch y positions in camera space for dragging the category list; diffTouchY is start minus
	 * current, and its sign picks the scroll direction in present.
	 */
	float prevTouchY = 0;
	float currTouchY = 0;
	float diffTouchY = 0;
	/**
	 * Vertical camera centre for the category list, clamped in present; Settings.height/2 is the
	 * unscrolled position.
	 */
	float camY = Settings.height/2;
	/**
	 * Scroll step per frame, half the drag distance; set back to 0 when the touch ends.
	 */
	float speed = 0;
	
	boolean justPressed = false;
	
	
	float elapsed;
	
	OrthographicCamera guiCam;
	SpriteBatch batcher;
	
	Vector3 touchPoint;
	
	Words words;
	Button optionsBt,retryBt,resetBt,langBt;
	
	/**
	 * Picture for each miss count, indexed by failedOccurences from 0 up to 10, the value reached
	 * on the losing tap.
	 */
	TextureRegion[] gfx = {Assets.h1,Assets.h2,Assets.h3,Assets.h4,Assets.h5,Assets.h6,Assets.h7,Assets.h8,Assets.h9,Assets.h10,Assets.h11};
	
	public List<Button> catButtons;
	private List<LetterButton> letterButtons;
	private List<String> wordList;
	
	String wordToGuess;
	String wordToPrint;
	String guessedWord;
	Random rnd;
	
	
	/**
	 * Index into words.categories and the tag matched in prepareWords; 0 selects every word.
	 */
	int category = 1;
	int state;
	
	boolean victoryFlag = false;
	boolean failedFlag = false;
	/**
	 * Wrong taps in the current round; getNewWord resets it.
	 */
	int failedOccurences = 0;
	               
	/**
	 * Round endings since the last interstitial; checkTheLetter shows one on every third ending.
	 */
	private int interstital_counter=0;
	int gamestate;
	
	public MainScreen(Game game) {
		super(game);
		
		// Catches the back key so update can turn it into the quit question instead of the app
		// leaving.
		Gdx.input.setCatchBackKey(true);
		
		HelperTools.prepareTouch();
        HelperTools.isTouched = true;
        HelperTools.wasTouched = true;

		guiCam = new OrthographicCamera(Settings.width,Settings.height);
		guiCam.position.set(Settings.width/2,Settings.height/2,0);
		batcher = new SpriteBatch();
		touchPoint = new Vector3();
		

		System.out.println(Settings.language);
		words = new Words(Settings.language);

		category = Settings.category;
		System.out.println(words.categories.length);
		// Falls back to category 1 when the saved index is past the end of this language's
		// category list.
		if(category > words.categories.length - 1){ category = 1;}
		
		optionsBt = new Button(30,80,100,60,batcher);optionsBt.setGfx(Assets.transparentSquare);
		retryBt = new Button(350,80,100,60,batcher);retryBt.setGfx(Assets.transparentSquare);
		resetBt = new Button(190,80,100,60,batcher);resetBt.setGfx(Assets.transparentSquare);
		langBt = new Button(190,80,100,60,batcher);langBt.setGfx(Assets.transparentSquare);

		catButtons = new ArrayList<Button>();
		int sep = 65;
		// One full-width row per category, 65 apart from y = 700 downward, e.g. category 3 at y =
		// 505; rows below the screen are reached by scrolling.
		for(int i = 0;i < words.categories.length;i++){
			Button bt = new Button(0,700-sep*i,Settings.width,50,batcher);
			bt.setGfx(Assets.transparentSquare);
			catButtons.add(bt);
		}
		
		//letter buttons
		letterButtons = new ArrayList<LetterButton>();
		int k = 0;
		float block,s,x,y,z;
		
		// Letters go in staggered rows: 7 keys indented by s = 30, then 8 flush left, then 7, then
		// 8, each row block = 60 lower, starting at y = 330. Example: letter 7 opens row two at
		// (0, 270). After the fourth row nothing wraps again, so any letters past the first 30
		// stay on the fifth row.
		block = 60;
		s = 30;
		z = 30;
		x = 0;
		y = 0;
		for(k = 0;k < words.alphabet.length();k++){
			
			LetterButton b = new LetterButton(x * block + s,300 + z + (-y)*block,block,block,batcher,words.alphabet.substring(k,k+1));
			letterButtons.add(b);

			x++;

			if(y == 0 && x == 7){
				y++;
				x = 0;
				s = 0;
			}
			if(y == 1 && x == 8){
				y++;
				x = 0;
				s = 30;
			}								
			if(y == 2 && x == 7){
				y++;
				x = 0;
				s = 0;
			}
			if(y == 3 && x == 8){
				y++;
				x = 0;
				s = 30;
			}
		}
		
		//load words
		wordList = new ArrayList<String>();
		rnd = new Random();
		// Fills the pool for the saved category, then starts the first round.
		prepareWords();
		
		getNewWord();
		prepareWordToPrint();		
		clearButtonLetters();
		gamestate = GAME_RUNNING;

		game.interstitialLoad();
	}

	public void clearButtonLetters(){
		for (int i = 0; i < letterButtons.size(); i++) {
			LetterButton b = letterButtons.get(i);
			b.active = true;
		}
		// For this one language value the buttons also get freshly drawn letters instead of the
		// fixed alphabet.
		if (Settings.language.contentEquals("\u65e5\u672c")){
			fillButtonLetters();
		}
	}
	/**
	 * Deals letters for the current round: 30 distinct characters drawn at random from a fixed set
	 * are given to buttons in random order, then randomly chosen buttons are overwritten with the
	 * answer's letters so every letter of wordToGuess can be tapped. Repeated answer letters land
	 * on separate buttons, because each button index is used once per pass.
	 */
	public void fillButtonLetters(){
		String jpletters = "\u3042\u304b\u3055\u305f\u306a\u306f\u307e\u3084\u3089\u308f\u3044\u304d\u3057\u3061\u306b\u3072\u307f\u308a\u3090\u3046\u304f\u3059\u3064\u306c\u3075\u3080\u3086\u308b\u3048\u3051\u305b\u3066\u306d\u3078\u3081\u308c\u3091\u304a\u3053\u305d\u3068\u306e\u307b\u3082\u3088\u308d\u3092\u3093\u30a2\u30ab\u30b5\u30bf\u30ca\u30cf\u30de\u30e4\u30e9\u30ef\u30a4\u30ad\u30b7\u30c1\u30cb\u30d2\u30df\u30ea\u30f0\u30a6\u30af\u30b9\u30c4\u30cc\u30d5\u30e0\u30e6\u30eb\u30a8\u30b1\u30bb\u30c6\u30cd\u30d8\u30e1\u30ec\u30f1\u30aa\u30b3\u30bd\u30c8\u30ce\u30db\u30e2\u30e8\u30ed\u30f2\u30f3";
		List<Integer> btIdx = new ArrayList<Integer>();
		List<String> jpalph = new ArrayList<String>();
		List<String> jpalph1 = new ArrayList<String>();
	   	// populate the list, adding some elements
		int i;
	   for(i = 0;i < jpletters.length();i++){
		   jpalph.add(jpletters.substring(i,i+1));
	   }
	   // Each pick is removed from jpalph, so the 30 drawn characters are all different.
	   for(i = 0;i<30;i++){
		  int ii;
		  String lt;
		  ii = rnd.nextInt(jpalph.size());
		  lt = jpalph.get(ii);
		  jpalph1.add(lt);
		  jpalph.remove(lt);
	   }
	   Collections.sort(jpalph1);
	   
	    int a = 0;
	    for (i = 0; i < letterButtons.size(); ++i) {
	    	 btIdx.add(a++);
	    }
	    System.out.println(words.alphabet.length()-letterButtons.size());

	    for (i=0;i<letterButtons.size();i++){
	    	//pick random button;
	    	Integer aa = btIdx.get(rnd.nextInt(btIdx.size() ));
			LetterButton b = letterButtons.get(aa);
			b.setLetter(jpalph1.get(i));
			btIdx.remove(aa);
		}
	    
	    //put correct letters
	    btIdx.clear();
	    a = 0;
	    for (i = 0; i < letterButtons.size(); ++i) {
	    	 btIdx.add(a++);
	    }
	    
	    for (i=0;i<wordToGuess.length();i++){
	    //pick random button;
	    	Integer aa = btIdx.get(rnd.nextInt(btIdx.size() ));
			LetterButton b = letterButtons.get(aa);
			b.setLetter(wordToGuess.substring(i,i+1));
			btIdx.remove(aa);
	    }
		
	}
	
	/**
	 * Rebuilds the word pool from words.words, read as pairs of word then category number as text.
	 * With category 2, pairs CAT/1 and DOG/2 give the pool [DOG]; with category 0 every word is
	 * taken. Words are stored upper-cased.
	 */
	public void prepareWords(){
		System.out.println("word refresh");
		wordList.clear();
		for(int i = 0;i < words.words.length;i=i+2){
			if(category > 0){
				if(words.words[i+1].contentEquals(Integer.toString(category))){
					wordList.add(words.words[i].toUpperCase());
				}
			}else{
				wordList.add(words.words[i].toUpperCase());
			}
		}
		
	
	}

	/**
	 * Starts a round: clears the win and miss state, takes a random word out of the pool so it
	 * does not come back until the pool empties and is refilled, and builds the starting
	 * guessedWord.
	 */
	public void getNewWord() {
		String str;
		victoryFlag = false;
		failedFlag = false;
		failedOccurences = 0;
		
		if(wordList.size() == 0){
			prepareWords();
		}

		System.out.println(wordList.size());
		int i = rnd.nextInt(wordList.size());
		str = wordList.get(i);
		wordList.remove(i);
		
		guessedWord = str;
		wordToGuess = str;
		// The display starts as the whole answer spaced out, e.g. CAT becomes " C A T ";
		// prepareWordToPrint then masks the unguessed letters.
		wordToPrint = " ";
		for(i = 0;i < wordToGuess.length();i++){
			wordToPrint = wordToPrint + wordToGuess.substring(i,i+1) + " ";
		}
		// Spaces, hyphens, apostrophes and dots become '_' up front, so they count as revealed and
		// need no tap; in deAccent mode the accents are also stripped and one further character is
		// pre-revealed.
		if(words.deAccent){
			guessedWord = HelperTools.deAccent(guessedWord).replace(" ", "_");
			guessedWord = HelperTools.deAccent(guessedWord).replace("-", "_");
			guessedWord = HelperTools.deAccent(guessedWord).replace("'", "_");
			guessedWord = HelperTools.deAccent(guessedWord).replace(".", "_");
			guessedWord = HelperTools.deAccent(guessedWord).replace("\u0141", "_");
			
		}else{
			guessedWord = guessedWord.replace(" ", "_");
			guessedWord = guessedWord.replace("-", "_");
			guessedWord = guessedWord.replace("'", "_");
			guessedWord = guessedWord.replace(".", "_");			
		}
		
	}
	
	/**
	 * Replaces every occurrence of the tapped letter in guessedWord with '_'; if the string is
	 * unchanged the tap is a miss. Example: A on BANANA gives B_N_N_, three positions revealed at
	 * once, while Z leaves it equal and adds a miss.
	 */
	public void checkTheLetter(String l){
		String str;
		if(words.deAccent){
			str = HelperTools.deAccent(guessedWord).replace(l, "_");
		}else{
			str = guessedWord.replace(l, "_");
		}		
		if(guessedWord.contentEquals(str)){
			failedOccurences++;
		}
		
		guessedWord = str;
		
		
		
		// A win is when the revealed count reaches the word length. Any ending, win or loss, steps
		// the ad counter 0, 1, 2; on the third ending it is above 1, so the interstitial shows and
		// the counter resets.
		if(prepareWordToPrint() == wordToGuess.length()){
			victoryFlag = true;
			gamestate = GAME_OVER;
			Settings.gamesWon++;
			//try showing ad
			if (interstital_counter > 1 ){
				game.interstitialShow();
				interstital_counter = 0;
			}
			else{
				interstital_counter++;
			}
			
			
		}
		// The tenth miss loses; failedOccurences is then 10, the last index of gfx.
		if(failedOccurences > 9){
			Settings.gamesLost++;
			gamestate = GAME_OVER;
			//try showing ad
			if (interstital_counter > 1){
				game.interstitialShow();
				interstital_counter = 0;
			}
			else{
				interstital_counter++;
			}
		}
	}	

	/**
	 * Positions where guessedWord still equals wordToGuess (without accents in deAccent mode) are
	 * unguessed and print as "_". The
	 * rest print their letter and are counted. Example: "NEW YORK" starts at 1 (the space), and
	 * the count must reach 8 to win.
	 */
	public int prepareWordToPrint(){
		game.interstitialLoad();
		int j = 0;
		wordToPrint = " ";
		String plain = words.deAccent ? HelperTools.deAccent(wordToGuess) : wordToGuess;
		for(int i = 0;i < wordToGuess.length();i++){
			if (guessedWord.substring(i,i+1).contentEquals(plain.substring(i, i+1))){
				wordToPrint = wordToPrint + "_" + " ";				
			}else{
				wordToPrint = wordToPrint + wordToGuess.substring(i,i+1) + " ";	
				j++;
			}
		}
		
		return j;
	}

	@Override
	public void update(float deltaTime) {
		elapsed += deltaTime;
		HelperTools.updateTouch();


		// BACK or SPACE opens the quit question (GAME_AD) from any state.
		if(Gdx.input.isKeyPressed(Keys.BACK) || Gdx.input.isKeyPressed(Keys.SPACE)){				gamestate = GAME_AD;}
		
		// GAME_AD has no case here; its taps are read in presentMyAdWall while it draws.
		switch(gamestate){
		case GAME_RUNNING:
			updateGameRunning(deltaTime);
			break;
		case GAME_OVER:
			updateGameOver();
			break;
		case GAME_OPTIONS:
			updateOptions();
			break;
		}		
	}

	
	private void updateGameRunning(float deltaTime) {
        //check for touches
        //check what touch button belongs to

		
        if (Gdx.input.justTouched()) {            
            // Converts the screen touch into camera coordinates, the space the buttons are placed
            // in.
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
        	for(int i = 0;i < letterButtons.size();i++){
        		LetterButton b = letterButtons.get(i);
        		// Inactive buttons are letters already tried and ignore further taps.
        		if(b.hitTest(touchPoint) && b.active){
        			b.active = false;
					checkTheLetter(b.getLetter());
        		}
        	}
        	//check for other actions
        	if(optionsBt.hitTest(touchPoint.x,touchPoint.y))		{gamestate = GAME_OPTIONS;
            	return;
            	}
        	if(retryBt.hitTest(touchPoint.x, touchPoint.y ))		{
        		getNewWord();
        		prepareWordToPrint();
                		
        		clearButtonLetters();
        		gamestate = GAME_RUNNING;
        		return;
        	}
        	
        	// langBt shares resetBt's rectangle; langBt is only tested while running and resetBt
        	// only after a round ends, so one tap never hits both.
        	if(langBt.hitTest(touchPoint.x, touchPoint.y ))		{
        		
        		game.setScreen(new LanguageScreen(game));
        		
        	}
        	
        }
        
	}

	/**
	 * After a round ends only the bottom buttons respond; the else-if chain lets one touch trigger
	 * at most one of them.
	 */
	private void updateGameOver() {
		
        if (Gdx.input.justTouched()) {            
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
        	
        	if(optionsBt.hitTest(touchPoint.x,touchPoint.y))		
        		{gamestate = GAME_OPTIONS;
		    	   }
        	
        	else if(retryBt.hitTest(touchPoint.x, touchPoint.y ))		{
        		getNewWord();
        		prepareWordToPrint();            		
        		clearButtonLetters();
        		gamestate = GAME_RUNNING;
		    	   }
        	
		   	else if(resetBt.hitTest(touchPoint.x, touchPoint.y ))		{
        		// Zeroes the tallies shown by presentGameOver.
        		Settings.gamesLost = 0;
        		Settings.gamesWon = 0;
        	
        	
		    	   }
        	
        }
		
	}
	
	
	/**
	 * Scrolls the category list while a finger is held and picks a category on a tap. The speed
	 * follows the distance from where the touch began, not from the last frame, so holding still
	 * after dragging 40 units keeps scrolling 20 units per frame until release.
	 */
	private void updateOptions() {
		
		if(HelperTools.touchBegin()){
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			prevTouchY = touchPoint.y;
		}
		if(HelperTools.touchContinue()){
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			currTouchY = touchPoint.y;
			diffTouchY = prevTouchY-currTouchY;
			System.out.println(diffTouchY);
			speed = Math.abs(diffTouchY/2);
		}
		if(HelperTools.touchEnd()){
			speed = 0;
		}		
		
		if(HelperTools.touchEnd()){
			if(prevTouchY == currTouchY){
				//no drag, treat as a tap on a category
		            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
				for(int i = 0;i < words.categories.length;i++){
	        		Button bt = catButtons.get(i);
	        		if(bt.hitTest(touchPoint.x,touchPoint.y)){
	        			// Stores the row index as the category and saves it before restarting.
	        			Settings.category = i; 
	        			Settings.save();
	        			restartGame();
	        			return;
	        		}
	        	}
			}
		}
	}
	
	/**
	 * prepareWords must run before getNewWord so the new round draws from the newly chosen
	 * category rather than the old pool.
	 */
	private void restartGame() {
		category = Settings.category;
		gamestate = GAME_RUNNING;
		prepareWords();
		getNewWord();
		prepareWordToPrint();
		clearButtonLetters();
	}

	@Override
	public void present (float deltaTime){		
		
		GLCommon gl = Gdx.gl;
		gl.glClearColor(0.5f,0.5f,0.5f,1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		
		// Scrolling only applies with ten or more categories; with fewer the camera keeps its last
		// position.
		if(words.categories.length >= 10){
			if(gamestate == GAME_OPTIONS){
				if(diffTouchY > 0){
					camY += speed;
				}
				if(diffTouchY < 0){
					camY -= speed;
				}
				if(camY >= Settings.height/2){camY = Settings.height/2;}
				// Lowest allowed centre: one button height plus 2 per category below the start,
				// less 50. With 12 categories and 50-high buttons that is Settings.height/2 - 574.
				if(camY <= Settings.height/2 - (catButtons.get(0).butt.height + 2)*words.categories.length + 50){camY = Settings.height/2 - (catButtons.get(0).butt.height + 2)*words.categories.length + 50;}
				guiCam.position.set(Settings.width/2,camY,0);
			}else{
				guiCam.position.set(Settings.width/2,Settings.height/2,0);
			}
		}
		
		
		guiCam.update();
		
		// The batch draws in camera space, so a scrolled camY shifts the whole category list.
		batcher.setProjectionMatrix(guiCam.combined);
		
		batcher.begin();
		
		switch(gamestate){
		case GAME_RUNNING:
			presentGameRunning();
			break;
		case GAME_OVER:
			presentGameOver();
			break;
		case GAME_OPTIONS:
			presentOptions();
			break;
		case GAME_AD:
			presentMyAdWall();
			break;
		}
		
		
		
		batcher.end();
		
		
	}

	
	private void presentGameRunning() {
		batcher.draw(Assets.background,0,0);
        // The picture steps forward with each miss.
        batcher.draw(gfx[failedOccurences],125,400);		
        float y = 760;
        HelperTools.printCentered(words.guiStr[0] + words.categories[category], batcher,Assets.font2,y);
        
        y = 500;
        printWord(wordToPrint,y);
        
        for(int i = 0;i < letterButtons.size();i++){
    		LetterButton b = letterButtons.get(i);
    		if(b.active){b.print(0, 1, 1, 1, 1);
    		}else{ b.print(0, 0, 0, 0, 1);}
    	}
        optionsBt.printBg(words.guiStr[1],Assets.font2);
        retryBt.printBg(words.guiStr[2],Assets.font2);
        langBt.printBg(words.guiStr[10],Assets.font2);
	}

	private void presentGameOver(){
		batcher.draw(Assets.background,0,0);
        batcher.draw(gfx[failedOccurences],125,400);		
        float y = 500;
        
        
        if(victoryFlag){
        	HelperTools.printCentered(words.guiStr[5], batcher,Assets.font,y);
        	HelperTools.printCentered(words.guiStr[7], batcher,Assets.font,400);
	        		        y = 350;
	        printWord(wordToGuess,y);
			
		}else{
			
        	HelperTools.printCentered(words.guiStr[6], batcher,Assets.font,y);
        	HelperTools.printCentered(words.guiStr[7], batcher,Assets.font,400);
	        y = 350;
	        printWord(wordToGuess,y);
		}
		
		
        y = 280;
		HelperTools.printCentered(words.guiStr[8] + String.valueOf(Settings.gamesWon), batcher,Assets.font2,y);
        
		y = 230;
		HelperTools.printCentered(words.guiStr[9] + String.valueOf(Settings.gamesLost), batcher,Assets.font2,y);

        
		optionsBt.printBg(words.guiStr[1],Assets.font2);
        retryBt.printBg(words.guiStr[2],Assets.font2);
        resetBt.printBg(words.guiStr[3],Assets.font2);
		
	}
	
	private void presentOptions() {
		// The background follows camY so it stays behind the scrolled list.
		batcher.draw(Assets.background,0,camY-Settings.height/2);
		batcher.draw(gfx[failedOccurences],125,400);
		float y = 800;
		HelperTools.printCentered(words.guiStr[4], batcher,Assets.font2,y);
        
	    for(int i = 0;i < words.categories.length;i++){
	    	Button bt = catButtons.get(i);
	    	bt.printBg(words.categories[i],Assets.font2);
	    	
	    }
		
	}
	
	/**
	 * Measures with Assets.font and switches to Assets.font2 when the text is wider than the
	 * screen less 10 units.
	 */
	private void printWord(String w, float y) {
		BitmapFont.TextBounds txb = Assets.font.getBounds(w);
		if(txb.width > Settings.width-10){
			HelperTools.printCentered(w, batcher, Assets.font2, y);
		}else{
			HelperTools.printCentered(w, batcher, Assets.font, y);
		}
	}
	
	/**
	 * Draws the quit question and handles its taps in the same call; its buttons are rebuilt every
	 * frame, and "no" resumes with a new word rather than the interrupted one.
	 */
	private void presentMyAdWall(){
		
		batcher.draw(Assets.background,0,0);
    
	    batcher.draw(Assets.ad, Settings.width/2-Assets.ad.getRegionWidth()/2, 500);
	    Assets.font2.drawWrapped(batcher, words.myAd[0],0,500-10,Settings.width, BitmapFont.HAlignment.CENTER);
	    Button download = new Button(40,400,400,60,batcher);download.setGfx(Assets.transparentSquare);download.printBg(words.myAd[1],Assets.font2);

	   
	    HelperTools.printCentered(words.guiStr[11], batcher ,Assets.font2 ,200);
	    Button yes = new Button(30,100,100,60,batcher);yes.setGfx(Assets.transparentSquare);yes.printBg(words.guiStr[12],Assets.font2);
	    Button no = new Button(350,100,100,60,batcher);no.setGfx(Assets.transparentSquare);no.printBg(words.guiStr[13],Assets.font2);
	    	    
	    if(Gdx.input.justTouched()){
	    	guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
	    	if(yes.hitTest(touchPoint.x,touchPoint.y)){
	    		Gdx.app.exit();
	    	}else if(no.hitTest(touchPoint.x, touchPoint.y)){
	    		
	    		getNewWord();
	    		prepareWordToPrint();            		
	    		clearButtonLetters();
	    		gamestate = GAME_RUNNING;
	    	}else if(download.hitTest(touchPoint.x, touchPoint.y)){
	    		game.fetchURL(words.myAd[2]);
	    	}
	    }
	}
	
	

	@Override
	public void pause() {
		// Saves Settings, including the tallies and category changed during play, whenever the app
		// is paused.
		Settings.save();
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {
		batcher.dispose();
	}





}
