/*
 * Runs a full-screen Swing window where a child practises adding two numbers with a sum of at most
 * 10, with two reward games. The constructor scales every position from a 1366x768 design layout,
 * loads scaled pictures, adds every component to a null layout and shows the choice screen.
 * Screens change by moving components on or off screen with setBounds, never by removing them.
 * Buttons go to actionPerformed and label clicks to theMouseListener. Timed sequences run on new
 * threads that share the frame's fields, and the wait flag blocks input while one runs. Tries and
 * successes per addition are kept in arrays and in a text file through HistoryData.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.Formatter;
import java.util.Random;
import java.util.Scanner;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.event.MouseInputAdapter;

// Game window: reads the start-up properties, loads the icons and creates the buttons,
// labels and panels, then places them and sets their bounds.
class NewFrame extends JFrame implements ActionListener
{
   public static final String APP_ID = "Cprostheto1bb";

  /**
   * Start-up values come from JVM system properties, each defaulting to 0; a value that is not a
   * whole number makes Integer.parseInt throw NumberFormatException while the frame is being
   * built. All six are handed back unchanged to AppLauncher.returnToEnLoaderAndExit when the
   * window closes or the exit button is pressed.
   */
  private final int level = Integer.parseInt(System.getProperty("lvl","0"));
  private final int case1 = Integer.parseInt(System.getProperty("case","0"));
  private final int page = Integer.parseInt(System.getProperty("page","0"));	
  private final int choice =  Integer.parseInt(System.getProperty("choice","0"));	
  private final int fromwhereLoader=  Integer.parseInt(System.getProperty("fromwhereLoader","0"));
  /**
   * userId also picks the history file, since the constructor builds the file name from it.
   */
  private final int userId =  Integer.parseInt(System.getProperty("usr","0"));
	
   /**
    * Both wrappers go straight to the shared HistoryData instance: reading fills the frame's tries
    * and successes arrays, and writing stores indexes 1 to i-1 of them.
    */
   public void readHistoryFile()
   {
      history.readhistoryfile();
   }
   
   public void writeHistoryFile(int i)
   {
      history.writehistoryfile(i);
   }
   	
   /**
    * Created during field initialisation, before the constructor sets filenameSt; this works
    * because HistoryData reads filenameSt only when it opens a file, and by then the constructor
    * has set it.
    */
   public final HistoryData history = new HistoryData();

	/**
	 * Relative history path, set once in the constructor; HistoryData prefixes it with Files/ and
	 * resolves it through DataPaths.getDataFile, so userId 7 passes Files/CData1bb/history7.txt.
	 */
	String filenameSt ;
	private Formatter output ;
    // this is for coordinate adjustment.
	float xpixel ;
	float ypixel ;
	
    int fontSize ;
    
    /**
     * Outputs of findtheposition, shared by every caller including the animation threads; each
     * setBounds reads them straight after the call that filled them, because the next call
     * overwrites them.
     */
    int xpos ;
	int ypos ;

	int xwidth ;
	int yheight ;
	/**
	 * Outputs of findIconsizes; each icon load reads them straight after they are set, so an icon
	 * gets whatever size the most recent findIconsizes call produced.
	 */
	int xIconWidth ;
	int yIconHeight ;

	/**
	 * ytick is written by tickplayer; tickwidth and tickheight are set to 40x40 design units at
	 * the start of each round in imagesrun.
	 */
	int xtick ;
	int ytick ;
	int tickwidth ;
	int tickheight ;

	/**
	 * Place and size of the big tick; the size is fixed at 80x80 design units in the constructor.
	 */
	int xtickall ;
	int ytickall ;
	int tickallwidth ;
	int tickallheight ;
	
	int[] playerheight ;    //size of players
	int[] playerwidth ;     //size of players
	/**
	 * Number of filled entries of theselectionnum (0 to 9) in the current group of ten picture-set
	 * choices made by theselection.
	 */
	int allselections ;
	int[] theselectionnum ;
	/**
	 * Picture set (1 to 10) used for the players this round; it indexes the first dimension of
	 * playerLabel and player2Label and the playerwidth and playerheight tables.
	 */
	int selection ;
	int playersnum ;
		
	/**
	 * theSum is the answer of the current addition; minSum and maxSum bound, inclusively, the sums
	 * thenumbersToAdd may draw. The choice screen sets them to 2 and 10.
	 */
	int theSum ;
	int minSum ;
	int maxSum ;
		
	/**
	 * Addends of the last addition drawn, 0 before the first round; thenumbersToAdd uses them so
	 * the same ordered pair never comes twice in a row.
	 */
	int previousnum1 ; 
	int previousnum2 ; 
	
	/**
	 * Frame size in pixels as chosen by adjustscreen: the 1366:768 shape fitted to the screen,
	 * using 96% of that height.
	 */
	int screenW ;
	int screenH ;
	
	/**
	 * Height-to-width ratio of the design layout, 768/1366.
	 */
	float ratio ;

	//HISTORY
	int[] tries = new int[46] ;
	/**
	 * Per-addition counts indexed by the addition key 1 to 45 from sirainfile; index 0 is not
	 * used. They are reloaded from the history file before each use, and all 45 are written back
	 * after each answer.
	 */
	int[] successes = new int[46] ;
	int othernumbers ; 
	/**
	 * Success rate per key, successes/tries, or 2 for a key never tried; real rates lie between 0
	 * and 1, so 2 works as a marker.
	 */
	float[] probabilitycorrect = new float[46] ;
    /**
     * Weighted draw table: slots from index 1 hold addition keys, one slot per unit of weight. A
     * key gets at most 21 slots and there are 45 keys, so no more than 945 slots are ever filled.
     */
    int[] siratochoice = new int[1000] ;
	
	//CHOICE2
	int buttonstep ;
	
	//PLAY
	int xplayer ; // top left corner
	int yplayer ; // top left corner
	int plwidth ;
	int plheight ;
	/**
	 * Resting place of the teacher's ball beside the answer buttons; the demo starts and ends
	 * there.
	 */
	int xball2 ; // top left corner
	int yball2 ; // top left corner
	int ballwidth ;
	int ballheight ;

	/**
	 * Cell numbering for the two trees, written as [column][row] by makeplayersindex and
	 * playersin; unmarked cells keep the 0 that writeaddition puts in every cell.
	 */
	int[][] playerIndex1 = new int[8][4] ; // (row,column)
	int[][] playerIndex2 = new int[8][4] ; // (row,column)
	/**
	 * Size of each tree picture, 550x300 design units scaled.
	 */
	int tsestosWidth ;
	int tsestosHeight ;
	
	/**
	 * x of each column 1 to 7 on the left tree, used as the x of setBounds for a player or tick
	 * placed in that column; index 0 is not used.
	 */
	int[] tsestos1X = new int[8] ;  // center of tsestos1 in X
	int[] tsestos2X = new int[8] ;  // center of tsestos2 in X	
	/**
	 * y of rows 1 to 3, where 1 is the bottom row and 3 the top; a player picture is placed so
	 * that its bottom is 90 design units below this y.
	 */
	int[] tsestosY = new int[4] ;  // center of tsestos in Y
	
	/**
	 * allapples[1] and allapples[2] count the players placed by hand on the left and right trees,
	 * 0 to 9; index 0 is not used.
	 */
	int[] allapples = new int[3] ;  
	/**
	 * Hand-placement slot table: the n-th player placed on a tree goes to column
	 * coloftsestosplace[n] and row rowoftsestosplace[n]. tickplayer reuses the same table to find
	 * where player n stands.
	 */
	int[] coloftsestosplace = new int[11] ; 
	int[] rowoftsestosplace = new int[11] ; 
	
	/**
	 * The two addends in the order shown; the help copies hold the same two numbers with the
	 * larger first, which the tree patterns and the teacher demo use.
	 */
	int number1toAdd ;
	int number2toAdd ;
	int number1toAddhelp ;
	int number2toAddhelp ;
	
	/**
	 * Left edges of the two trees and the common top of both.
	 */
	int xtsestos1 ;
	int ytsestos ;
	int xtsestos2 ; 
	
    // the next variable storing the given answer, which is played back when it is wrong
	int thegivenanswer ;
	/**
	 * Key lookup: sirainfile[a][b] is the number (1 to 45) of the ordered addition a+b, or 0 for a
	 * pair whose sum is above 10. num1ofAdd, num2ofAdd and sumofNumbers map a key back to its
	 * parts.
	 */
	int[][] sirainfile = new int[11][11] ;
	int[] num1ofAdd = new int[46] ;
	int[] num2ofAdd = new int[46] ;
	int[] sumofNumbers = new int[46] ;
	/**
	 * Which tree the child ticked in sketch mode: 0 none yet, 1 left, 2 right. A tree click is
	 * only acted on while it is 0, and cancel or a wrong count sets it back to 0.
	 */
	int firsttsestos ;

	
    // theinstruction helps to find witch instruction button is pressed 1 =instructions, 2 = to sketchfruits...
	int theinstruction ;
              //3 - game of keaper
              //2 - freekick
	int whichplay ;
	/**
	 * Correct answers given without help since the last reward game; endingAction starts a game
	 * when it passes 4 and a game is chosen, and then resets it to 0.
	 */
	int correctanswers ;
	/**
	 * Set to 1 in the constructor; windowClosing acts for the values 1 and 2 and ignores any
	 * other.
	 */
	int fromwhere ;
	
	//---------------- Buttons --------------------------

	JButton playb ;
	JButton exitb ;
	JButton homeb ;
	/**
	 * Answer buttons 1 to 10; index 0 stays null.
	 */
	JButton[] button ;
	JButton[] choicebutton ;
	JButton canceltickb ;
	JButton historyb ;
	JButton newhistoryb ;
	JButton allb ;
	JButton teacherb ;
	JButton instructions1b, instructions2b, instructions3b, instructions5b ;
	JButton sketchb ;
	
	
	//------------------- Icons -------------------------
	
	Icon[] IconY ;  
	/**
	 * Numbered pictures 1 to 10 in three colours: IconY is the neutral look of an answer button,
	 * IconG marks a correct answer and IconR a wrong one.
	 */
	Icon[] IconG ;
	Icon[] IconR ;
	Icon[] IconNum ;       
	Icon[] IconAddG ;      
	
	ImageIcon theClassRoomIcon ;
	ImageIcon basicIcon ;
	ImageIcon byeIcon ;
	ImageIcon playIcon ;
	ImageIcon homeIcon ;
	ImageIcon instructionsIcon ;
	ImageIcon sketchIcon ;
	ImageIcon tickIcon ;
	ImageIcon tickallIcon ;
	ImageIcon playerIcon ;
	ImageIcon teacherIcon ;
	ImageIcon canceltickIcon ;
	ImageIcon ballLWIcon ;
	ImageIcon ballLRIcon ;
	ImageIcon ballRWIcon ;
	ImageIcon ballRRIcon ;
	ImageIcon tsestosIcon ;
	ImageIcon circleGIcon ;
	ImageIcon circleYIcon ;
	ImageIcon circleBIcon ;
	ImageIcon equalIcon ;
	ImageIcon plusIcon ;
	ImageIcon answerIcon ;
	ImageIcon answerRIcon ;
	ImageIcon buttonsPanelIcon ;
	ImageIcon speakingIcon, notspeakingIcon ;
	ImageIcon circleWIcon ;
	ImageIcon circledotIcon ;
	ImageIcon correctanswersIcon ;
	
	ImageIcon tittleplayIcon ;
	ImageIcon choiceplayIcon ;
	
	//---------------- Labels -------------------------
	JLabel correctanswersLabel ;
	JLabel textcorrectanswersLabel ;
	/**
	 * Both are 11x11 grids used from index 1: the first index is the picture set, the second is
	 * the player number on the left (playerLabel) or right (player2Label) tree. All twenty labels
	 * of one set share one scaled icon.
	 */
	JLabel[][] playerLabel, player2Label ;
	JLabel ballLLabel ;
	JLabel backgroundLabel ;
	JLabel countNumberLabel ;
	JLabel explainLabel ;
	JPanel explainPanel ;
	JLabel choiceLabel, choiceinfoLabel ;
	JLabel text1Label, text2Label, text3Label ;
	JLabel[] tickLabel ;      //ticks in play
	JLabel tickallLabel ;     //tick in all history
	JLabel[] numbersLabel ;  
	JLabel[] numsuccessLabel ;
	JLabel[][]backImageLabel ;
	JLabel[][]ImageLabel ;	
	JLabel tsestos1Label ;
	JLabel tsestos2Label ;
	JLabel[] circleLabel ;
		
	//Other Labels
	JLabel num1OfAddLabel ;
	JLabel plusOfAddLabel ;
	JLabel num2OfAddLabel ;
	JLabel equalOfAddLabel ;
	JLabel answerOfAddLabel ;
	JLabel givenanswerLabel ;
	JLabel explain2Label ;
	JLabel[] sumchoiceLabel ;
	JLabel basicLabel ;
	JLabel[] textbasicLabel ;
	JLabel buttonsPanelLabel ;	
	JLabel speakingLabel, notspeakingLabel ;
	JLabel circle1Label, circle2Label ;
	JLabel[] playLabel ;
	JLabel[] textplayLabel;
	JLabel[] choiceplayLabel ;
	
	
	//----------------- Panels --------------------------
	JPanel choicePanel ;
	JPanel choiceinfoPanel ;
	JPanel textPanel ;
	JPanel countNumberPanel ;
	
	JPanel[] numbersPanel ;
	JPanel[] successPanel ;
	JPanel[] triesPanel ;
	JPanel[] numsuccessPanel ;

	JPanel backgroundPanel ;
	JPanel historyPanel ;

	JPanel  additionPanel ;
	JPanel explain2Panel ;
	JPanel[] sumchoicePanel ;

	
	//----------------- booleans -------------------------
	boolean[] playerisclicked = new boolean[11] ;
	/**
	 * Set when the teacher demo runs; a correct answer given after help is neither counted nor
	 * written to the history.
	 */
	boolean hastakenhelp ;
	boolean firsttime ;
	boolean answerisgiven ;
	boolean wronganswerisgiven ;
    // wait makes sure the some part of the program is running before we can do something else
	boolean wait ;
	
	/**
	 * Sound switch toggled by circle1Label and circle2Label; the round display, the teacher demo,
	 * the sketch start and the wrong-count feedback skip their sounds and the sleeps tied to them
	 * when it is false.
	 */
	boolean withsound ;

	/**
	 * Set when the teacher button starts a demo and cleared at the start of each round.
	 */
	boolean fromteacher ;
	/**
	 * True while a tree is ticked in sketch mode; giveinstructions reads it to decide whether to
	 * re-enable the cancel-tick and instructions5b buttons.
	 */
	boolean tickison ;
    // sketchfirsttime makes sure we inform the child to press beside the buttons if it is the first time he is in sketch.
    // tosketch makes the sketch instruction buttons available again.
	boolean sketchfirsttime ;
	boolean tosketch ;
	/**
	 * Dot patterns of the two trees as [column][row], columns 1 to 7 and rows 1 to 3; true marks a
	 * cell where a player stands.
	 */
	boolean[][] tsestos1Cell = new boolean[8][4] ; //in which cell is 'tsestos' or not in play
	boolean[][] tsestos2Cell = new boolean[8][4] ; //in which cell is 'tsestos' or not in play

	/**
	 * Reader shared by every HistoryData instance because it belongs to the frame: openfileRead on
	 * any instance sets it and readRecords reads from it.
	 */
	Scanner input ;

  /**
   * The order of steps matters. adjustscreen must run before any findtheposition or findIconsizes
   * call, because both scale by xpixel and ypixel. The addition tables must be filled before the
   * history labels that print them, and makePlayersLabels must run before the add calls that
   * register its labels.
   */
  public NewFrame()
  {
	filenameSt = "CData1bb/history" + Integer.toString(userId) + ".txt"; 
	fromwhere = 1;
	
	// With DO_NOTHING_ON_CLOSE the close box does not dispose of the frame; windowClosing hands
	// control back through AppLauncher with the start-up values. If that call throws, the
	// exception is dropped and the window stays open.
	setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
	addWindowListener( new WindowAdapter()
      {	public void windowClosing(WindowEvent e)
		{
		  switch(fromwhere)
		  { 
		   case 1:	
            try	{
		      AppLauncher.returnToEnLoaderAndExit(Cprostheto1bb.class,level,case1,page,
		                   choice,fromwhereLoader,userId);          
		    }	catch(Exception ex){};
		   break;
		   
		   case 2:
		    try	{
              AppLauncher.returnToEnLoaderAndExit(Cprostheto1bb.class,level,case1,page,
		                   choice,fromwhereLoader,userId);  
		    }	catch(Exception ex){};
		   break;
		  }   
		}
       }
    );
    
    // Empty picture-set history: theselectionnum uses slots 0 to 9, and 0 means empty because real
    // choices are 1 to 10.
    allselections = 0;
    previousnum1 = 0;
    previousnum2 = 0;
    theselectionnum = new int [11];   

    // The screen size and scale factors must exist before any coordinate below is computed;
    // adjustscreen sets ratio again itself.
    ratio = 0.56222546F;
    adjustscreen();		// to adjust the positions according to screen 
              
    // Design sizes of the ten player pictures, index 0 unused; makePlayersLabels scales each
    // picture to its entry, and plwidth and plheight take the entries of the chosen set.
    playerheight = new int[] {0, 80, 80, 65, 72, 80, 85, 90, 88, 65, 90};  /* height of players  */
	playerwidth= new int[] {0, 80, 50, 65, 72, 80, 85, 90, 88, 65, 90};  /* width of players  */
	
	// initiallize positions of sticks(tsestos) 
	xtsestos1 =  (int)(170*xpixel);  /* x position of first sticks image  */	
    ytsestos =  (int)(230*ypixel);  /* y position of sticks images  */	
    xtsestos2 =  (int)(660*xpixel);  /* x position of second sticks image  */	
    // Tree sizes scale like everything else: at xpixel and ypixel 0.5 a tree is 275x150 pixels.
    tsestosWidth = (int)(550*xpixel); 
	tsestosHeight = (int)(300*ypixel);
	tsestosY[3] = (int) (270*ypixel);   // top
	tsestosY[2] = (int) (315*ypixel); // middle
	tsestosY[1] = (int) (370*ypixel); // bottom
	// Column x values, 40 to 50 design units apart, one for each column 1 to 7 of each tree.
	tsestos1X[1] = (int)(265*xpixel); tsestos1X[2] = (int)(310*xpixel); 
	  tsestos1X[3] =  (int)(355*xpixel); tsestos1X[4] =  (int)(395*xpixel);
	 tsestos1X[5] = (int)(445*xpixel); 	tsestos1X[6] = (int)(490*xpixel);    
	  tsestos1X[7] = (int)(535*xpixel); 	
	  tsestos2X[1] = (int)(750*xpixel); tsestos2X[2] = (int)(800*xpixel);
	  tsestos2X[3] = (int)(840*xpixel); tsestos2X[4] = (int)(890*xpixel);
	  tsestos2X[5] = (int)(940*xpixel); tsestos2X[6] = (int)(990*xpixel);
	  tsestos2X[7] = (int)(1030*xpixel); 
	
	// put 10 places to put 10 sticks
	coloftsestosplace[1] =3;  rowoftsestosplace[1]=1;	coloftsestosplace[2] = 5; rowoftsestosplace[2]=1; 
	 // Slot order for hand placement: slots 1 to 4 fill the bottom row at columns 3, 5, 1 and 7;
	 // slots 5 to 7 fill the middle row at 4, 2 and 6; slots 8 to 10 fill the top row at 3, 5 and
	 // 1. Example: the fifth player placed lands in column 4, row 2.
	 coloftsestosplace[3] =1;  rowoftsestosplace[3]=1;
	 coloftsestosplace[4] = 7; rowoftsestosplace[4]=1;
	 coloftsestosplace[5] =4;  rowoftsestosplace[5]=2;	coloftsestosplace[6] = 2;   rowoftsestosplace[6]=2;
	 coloftsestosplace[7] =6;  rowoftsestosplace[7]=2;	
     coloftsestosplace[8] = 3;  rowoftsestosplace[8]=3; 	coloftsestosplace[9] =  5;  rowoftsestosplace[9]=3;
     coloftsestosplace[10] =  1;  rowoftsestosplace[10]=3;   
      
    
     tickallwidth =  (int)(80*xpixel); tickallheight =  (int)(80*ypixel);   // width and height of tick all icon
     
     // number every addition i + j with a sum below 11
     int kk = 1;
	 // Numbers every ordered addition with a sum of 10 or less. For i=1, 1+1 gets key 1, 1+2 key 2
	 // and 2+1 key 3, 1+3 key 4 and 3+1 key 5, and so on. The 45 keys fill indexes 1 to 45, and kk
	 // ends at 46, the length of the arrays.
	 for(int i=1; i<11; i++)
	 {
      for(int j=i; j<11; j++)
      {
       if((i+j)<11)
       { 
    	sirainfile[i][j] = kk; num1ofAdd[kk]=i; num2ofAdd[kk]=j; sumofNumbers[kk]=i+j; 
        kk++;
        // The mirrored pair gets a key only when the addends differ, so a double such as 2+2 is
        // numbered once.
        if(i!=j){ sirainfile[j][i] = kk; num1ofAdd[kk]=j; num2ofAdd[kk]=i;  sumofNumbers[kk]=i+j; kk++;}}
       }  
      } 
     
     
     
    // With no layout manager, each added component keeps zero-size bounds until setBounds gives it
    // some. The screens below rely on this, showing and hiding components by moving or resizing
    // them.
    setVisible(true); // make frame visible
    setSize(screenW, screenH);  // make frame as big as the screen
    setLayout(null);  // use no layout manager
    
 /******************************** CLASSROOM *********************************************/  
    theClassRoomIcon = new ImageIcon( (new ImageIcon("Files/Pic/TheClassRoom3.gif")).
             getImage().getScaledInstance(screenW,
                                          screenH,
                                          Image.SCALE_SMOOTH)
                        ); 

 /******************************** BASIC *********************************************/  
    findIconsizes(300,80);		// to find sizes according to screen
    // Every icon block scales to the size set by the findIconsizes call before it; at xpixel 1.2
    // and ypixel 1.0 this picture becomes 360x80 pixels.
    basicIcon = new ImageIcon( (new ImageIcon("Files/Pic/basicIcon.gif")).
			     getImage().getScaledInstance(xIconWidth,
                                          yIconHeight,
                                          Image.SCALE_SMOOTH)
               );

 /******************************** EXIT *********************************************/  
    findIconsizes(65,55);
    // The 65x55 size set just above also serves the instructions, sketch, play, home and teacher
    // icons, since no findIconsizes call comes between them.
    byeIcon = new ImageIcon( (new ImageIcon("Files/Pic/bye.gif")).
			     getImage().getScaledInstance(xIconWidth,
                                          yIconHeight,
                                          Image.SCALE_SMOOTH)
               );
               
 /******************************** INSTRUCTIONS *********************************************/                 
    instructionsIcon = new ImageIcon( (new ImageIcon("Files/Pic/instructions.gif")).
			     getImage().getScaledInstance(xIconWidth,
                                          yIconHeight,
                                          Image.SCALE_SMOOTH)
               );
               
  /******************************** SKETCH*********************************************/               
    sketchIcon = new ImageIcon( (new ImageIcon("Files/Pic/sketch.gif")).
			     getImage().getScaledInstance(xIconWidth,
                                          yIconHeight,
                                          Image.SCALE_SMOOTH)
               );    
    
 /******************************** PLAY *********************************************/   
    playIcon = new ImageIcon( (new ImageIcon("Files/Pic/play.gif")).
			     getImage().getScaledInstance(xIconWidth,
                                          yIconHeight,
                                          Image.SCALE_SMOOTH)
               );
               
     /******************************** GO HOME *********************************************/   
    homeIcon = new ImageIcon( (new ImageIcon("Files/Pic/home.gif")).
			     getImage().getScaledInstance(xIconWidth,
                                          yIconHeight,
                                          Image.SCALE_SMOOTH)
               );                          	   
                                      
 /******************************** TEACHER *********************************************/ 
    teacherIcon = new ImageIcon( (new ImageIcon("Files/Pic/teacherb.gif")).
			     getImage().getScaledInstance(xIconWidth,
                                          yIconHeight,
                                          Image.SCALE_SMOOTH)
               );	
                                      
 /******************************** TICK *********************************************/ 
 
    findIconsizes(40,40);
    // Small ticks are 40x40; the cancel button and the big tick reuse the same picture at 65x55
    // and 80x80.
    tickIcon = new ImageIcon( (new ImageIcon("Files/Pic/tick.gif")).
			     getImage().getScaledInstance(xIconWidth,
                                          yIconHeight,
                                          Image.SCALE_SMOOTH)
               );    
               
   
    
/******************************** CANCEL TICK *********************************************/               
    findIconsizes(65,55);  // to find sizes according to screen
    canceltickIcon = new ImageIcon( (new ImageIcon("Files/Pic/tick.gif")).
			     getImage().getScaledInstance(xIconWidth,
                                          yIconHeight,
                                          Image.SCALE_SMOOTH)
               );

   /******************************** TICK ALL ********************************************/ 
    findIconsizes(80,80);
    // tsestosIcon below uses tsestosWidth and tsestosHeight, not the 80x80 set here.
    tickallIcon = new ImageIcon( (new ImageIcon("Files/Pic/tick.gif")).
			     getImage().getScaledInstance(xIconWidth,
                                          yIconHeight,
                                          Image.SCALE_SMOOTH)
               );     

/******************************** TSESTOS *********************************************/ 

    tsestosIcon = new ImageIcon( (new ImageIcon("Files/Pic/tsestos.gif")).
			     getImage().getScaledInstance(tsestosWidth,
                                          tsestosHeight,
                                          Image.SCALE_SMOOTH)
               );  
              
/******************************** BUTTONS PANEL *********************************************/
	findIconsizes(760,80);
	// Backdrop behind the answer buttons; writeaddition gives its label 775x80 design units,
	// slightly wider than this 760x80 picture.
	buttonsPanelIcon = new ImageIcon( (new ImageIcon("Files/Pic/pink.gif")).
			     getImage().getScaledInstance(xIconWidth,
                                          yIconHeight,
                                          Image.SCALE_SMOOTH)
               );
    	
 /******************************** CIRCLES 50 50 *********************************************/        
   findIconsizes(50,50);
   circleYIcon = new ImageIcon( (new ImageIcon("Files/Pic/circleY.gif")).
							            getImage().getScaledInstance(xIconWidth,
                                                                     yIconHeight,
                                                                     Image.SCALE_SMOOTH)
               ); 
               
   circleGIcon = new ImageIcon( (new ImageIcon("Files/Pic/circleG.gif")).
			     getImage().getScaledInstance(xIconWidth,
                                          yIconHeight,
                                          Image.SCALE_SMOOTH)
               ); 
    
   circleBIcon = new ImageIcon( (new ImageIcon("Files/Pic/circleB.gif")).
			     getImage().getScaledInstance(xIconWidth,
                                          yIconHeight,
                                          Image.SCALE_SMOOTH)
               ); 

   /******************************** CORRECT ANSWERS 160 30 *********************************************/        
   findIconsizes(160,30);
   
   correctanswersIcon = new ImageIcon( (new ImageIcon("Files/Pic/answerpanel.gif")).
			     getImage().getScaledInstance(xIconWidth,
                                          yIconHeight,
                                          Image.SCALE_SMOOTH)
               );    
   
   /******************************** TITTLE PLAY 300 30 *********************************************/        
   findIconsizes(300,30);
   
   tittleplayIcon = new ImageIcon( (new ImageIcon("Files/Pic/pink.gif")).
			     getImage().getScaledInstance(xIconWidth,
                                          yIconHeight,
                                          Image.SCALE_SMOOTH)
               ); 
   
   /******************************** CHOICE PLAY 300 30 *********************************************/        
   choiceplayIcon = new ImageIcon( (new ImageIcon("Files/Pic/pink.gif")).
			     getImage().getScaledInstance(xIconWidth,
                                          yIconHeight,
                                          Image.SCALE_SMOOTH)
               );                   
                        
   // The number icon arrays are used from index 1 to 10.
   IconY = new Icon[11]; IconG = new Icon[11]; IconR = new Icon[11];	
   IconAddG =  new Icon[11];
   IconNum =  new Icon[11];                                          
                
   // findIconsizes is called again at the top of each pass because the same pass later switches to
   // 40x40 and then 70x60. Without the reset, passes 2 to 10 would scale IconY, IconG and IconR to
   // 70x60.
   for(int i=1; i<11; i++)
   {
	String numberSt = Integer.toString(i);	
	// This local filenameSt hides the field of the same name inside the loop, so the history path
	// stored in the field is untouched.
	String filenameSt = "Files/Pic/numberY" + numberSt + ".gif";  
	findIconsizes(90,70);
    IconY[i] = new ImageIcon( (new ImageIcon(filenameSt)).
                             getImage().getScaledInstance(xIconWidth,
                                                          yIconHeight,
                                                          Image.SCALE_SMOOTH)
                            );

    filenameSt = "Files/Pic/numberG" + numberSt + ".gif";
    IconG[i] = new ImageIcon( (new ImageIcon(filenameSt)).
                              getImage().getScaledInstance(xIconWidth,
                                                           yIconHeight,
                                                           Image.SCALE_SMOOTH)
                            );

    filenameSt = "Files/Pic/numberR" + numberSt + ".gif";
    IconR[i] = new ImageIcon( (new ImageIcon(filenameSt)).
                              getImage().getScaledInstance(xIconWidth,
                                                           yIconHeight,
                                                           Image.SCALE_SMOOTH)
                            );
                            
   /******************************** NUM 40 40 *********************************************/       
     filenameSt = "Files/Pic/num" + numberSt + ".gif";
     findIconsizes(40,40);
     IconNum[i] = new ImageIcon( (new ImageIcon(filenameSt)).
                              getImage().getScaledInstance(xIconWidth,
                                                           yIconHeight,
                                                           Image.SCALE_SMOOTH)
                            );
                            
   /******************************** ADDITION NUM 70 60 *********************************************/    
   findIconsizes(70,60);
   // IconAddG uses the same green pictures as IconG, at the 70x60 size of the addition panel.
   filenameSt = "Files/Pic/numberG" + numberSt + ".gif";	
   IconAddG[i] = new ImageIcon( (new ImageIcon(filenameSt)).
                              getImage().getScaledInstance(xIconWidth,
                                                           yIconHeight,
                                                           Image.SCALE_SMOOTH)
                            );                             
    }  
   
   
   
   
   
   
    findIconsizes(60,50);
    plusIcon = new ImageIcon( (new ImageIcon("Files/Pic/add.gif")).
                              getImage().getScaledInstance(xIconWidth,
                                                           yIconHeight,
                                                           Image.SCALE_SMOOTH)
                            );

    equalIcon = new ImageIcon( (new ImageIcon("Files/Pic/equal.gif")).
                                getImage().getScaledInstance(xIconWidth,
                                                             yIconHeight,
                                                             Image.SCALE_SMOOTH)
                             );
                            
    // Another local filenameSt, declared in the constructor body, hides the field for the rest of
    // the constructor; the field keeps the history path.
    String filenameSt = "Files/Pic/num1G.gif";
    findIconsizes(70,60);
    answerIcon = new ImageIcon( (new ImageIcon(filenameSt)).
                                  getImage().getScaledInstance(xIconWidth,
                                                               yIconHeight,
                                                               Image.SCALE_SMOOTH)
                               ); 
    
    filenameSt = "Files/Pic/num1R.gif";                           
    answerRIcon = new ImageIcon( (new ImageIcon(filenameSt)).
                                  getImage().getScaledInstance(xIconWidth,
                                                               yIconHeight,
                                                               Image.SCALE_SMOOTH)
                              );
          
      /******************************** SPEAKING 50 50 *********************************************/       
   findIconsizes(50,50);
   speakingIcon = new ImageIcon( (new ImageIcon("Files/Pic/speaking.gif")).
			     getImage().getScaledInstance(xIconWidth,
                                          yIconHeight,
                                          Image.SCALE_SMOOTH)
               );
               
   notspeakingIcon = new ImageIcon( (new ImageIcon("Files/Pic/notspeaking.gif")).
			     getImage().getScaledInstance(xIconWidth,
                                          yIconHeight,
                                          Image.SCALE_SMOOTH)
               );
               
               
   /******************************** OK NOT OK 30 30 *********************************************/       
   findIconsizes(30,30);
   // circleWIcon and circledotIcon are the unselected and selected looks of the radio-style
   // circles for sound and game choice.
   circleWIcon = new ImageIcon( (new ImageIcon("Files/Pic/circleW.gif")).
			     getImage().getScaledInstance(xIconWidth,
                                          yIconHeight,
                                          Image.SCALE_SMOOTH)
               );  
    circledotIcon = new ImageIcon( (new ImageIcon("Files/Pic/circledot.gif")).
			     getImage().getScaledInstance(xIconWidth,
                                          yIconHeight,
                                          Image.SCALE_SMOOTH)
               );     
                           
   	// LABELS, PANELS, BUTTONS
    
     playb = new JButton(playIcon);     // button: play
     sketchb = new JButton(sketchIcon);     // sketch later
     exitb = new JButton(byeIcon);     // button: go out
     homeb = new JButton(homeIcon);     // button: go home
     canceltickb = new JButton(canceltickIcon);
     instructions1b = new JButton(instructionsIcon);     // button: help
     instructions2b = new JButton(instructionsIcon);     // button: help
     instructions3b  = new JButton(instructionsIcon);     // button: help
     instructions5b = new JButton(instructionsIcon);   
     // Index 0 of both arrays stays null; only indexes 1 to 10 get buttons.
     button = new JButton[11];			// button: sellect a number
     choicebutton = new JButton[11];		// copy button for choice 
     
     // Font sizes scale with xpixel: 18 design points at xpixel 1.4 become (int)25.2 = 25.
     int xFont = (int)(18*xpixel);
     historyb = new JButton("HISTORY");     // button: history
     historyb.setFont(new Font("Serif",Font.PLAIN,xFont));
     historyb.setForeground(Color.blue);
     historyb.addActionListener(this);
     
     newhistoryb = new JButton("CLEAR HISTORY");     // button: clear history
     newhistoryb.setFont(new Font("Serif",Font.PLAIN,xFont));
     newhistoryb.addActionListener(this);
     newhistoryb.setForeground(Color.blue);
     
     xFont = (int)(20*xpixel);
     allb =  new JButton("SELECT ALL NUMBERS");
     allb.setFont(new Font("Serif",Font.PLAIN,xFont));
     allb.setForeground(Color.blue);
     allb.addActionListener(this);
     
     teacherb = new JButton(teacherIcon);
     teacherb.addActionListener(this);
    
     // Each answer button starts yellow; answering swaps in the green or red picture, and
     // clearScreenOfplay puts the yellow one back.
     for(int i=1; i<11; i++)
     {
      button[i] = new JButton(IconY[i]);
      choicebutton[i] = new JButton(IconY[i]);
     } 

    /********************************************* CHOICE INFO ********************************************/
    /********************************************** PANELS ************************************************/ 
     textPanel = new JPanel();     //   panel for showing information when have the mouse on
     // Panel for the three text lines of displayTextMessage, which sets its bounds again to 295x90
     // design units.
     textPanel.setSize((int)(260*xpixel), (int)(90*ypixel)); 
     textPanel.setBackground(Color.yellow);
	 text1Label = new JLabel();
	 text2Label = new JLabel();
	 text3Label = new JLabel();
	 
	 // Only indexes 1 and 2 are created and added.
	 textbasicLabel = new JLabel[3];
	  for(int i=1; i<3; i++)
	  {
      int Font1size = (int) (30*xpixel);
      textbasicLabel[i] = new JLabel();     
      textbasicLabel[i].setForeground(Color.blue);
      textbasicLabel[i].setHorizontalAlignment(SwingConstants.CENTER);
      textbasicLabel[i].setVerticalAlignment(SwingConstants.CENTER); 
      textbasicLabel[i].setFont(new Font("Serif", Font.BOLD, Font1size)); 
      }
      
      basicLabel= new JLabel(basicIcon);	
      speakingLabel = new JLabel(speakingIcon);	
      notspeakingLabel =  new JLabel(notspeakingIcon);
      circle2Label = new JLabel(circleWIcon);
      // Sound starts on, matching circle1Label showing the dot.
      withsound = true;
      circle1Label = new JLabel(circledotIcon);
	 
	 
	 // Index 0 is the title; indexes 1 to 4 are the game options, and their numbers are the values
	 // whichplay takes, with 4 meaning no game.
	 textplayLabel = new JLabel[5];
	  for(int i=0; i<5; i++)
	  {
      int Font1size = (int) (25*xpixel);
      textplayLabel[i] = new JLabel();     
      textplayLabel[i].setForeground(Color.blue);
      textplayLabel[i].setHorizontalAlignment(SwingConstants.CENTER);
      textplayLabel[i].setVerticalAlignment(SwingConstants.CENTER); 
      textplayLabel[i].setFont(new Font("Serif", Font.BOLD, Font1size)); 
      }
      
     textplayLabel[0].setText("SELLECT GAME");
     textplayLabel[1].setText("Rocket to the moon");
     textplayLabel[2].setText("Shoot penalty");
     textplayLabel[3].setText("Try to save penalty");
     textplayLabel[4].setText("I do not choose a game");
	
	playLabel = new JLabel[5];
	playLabel[0] = new JLabel(tittleplayIcon); 
    for(int i=1; i<5; i++)	playLabel[i] =new JLabel(choiceplayIcon);	
	// Option circles 1 to 4; index 0 stays null. Option 4 starts selected, matching whichplay = 4
	// at the end of the constructor.
	choiceplayLabel = new JLabel[5];
    for(int i=1; i<5; i++)	choiceplayLabel[i] = new JLabel(circleWIcon);	
    choiceplayLabel[4].setIcon(circledotIcon);
    
	
	
	int Font2size = (int) (18*xpixel);
	explain2Label =  new JLabel();
    explain2Label.setText("CHOOSE RESULTS ");
    explain2Label.setFont(new Font("Serif", Font.BOLD, Font2size));
    explain2Label.setForeground(Color.blue);

	
     // History row components are sized 46 so they can be indexed by addition keys 1 to 45.
     numbersPanel = new JPanel[46];     // panels for numbers 
     numbersLabel = new JLabel[46];     // labels for numbers for panel
     numsuccessPanel = new JPanel[46];     // panels for numbers of success
     numsuccessLabel = new JLabel[46];     // labels for numbers of success for panel
     successPanel =  new JPanel[46];    // panels for success for number
     triesPanel = new JPanel[46]; 		// panels for total trying for number
     
     
     explain2Panel = new JPanel();
     explain2Panel.setSize((int)(280*xpixel), (int)(30*ypixel));
     
     sumchoiceLabel = new JLabel[6];
     sumchoicePanel = new JPanel[6];
     
     explain2Panel.setBackground(Color.pink);
     String text = "";
     // Five sum groups, whose number is passed to displayHistory on a click: 1 is sums 2 to 5, 2
     // is sums 6 and 7, 3 is 8, 4 is 9 and 5 is 10.
     for(int i=1; i<6; i++)
     {
      sumchoicePanel[i] = new JPanel();
      sumchoicePanel[i].setSize((int)(60*xpixel), (int)(40*ypixel));
      if(i==1)  { text = "2 - 5";} 
      if(i==2)  { text = "6 - 7";}
      if(i==3)  { text = "8";}
      if(i==4)  { text = "9";}
      if(i==5)  { text = "10";}
      sumchoiceLabel[i] = new JLabel(text);     //   
      int Font1size = (int) (25*xpixel);
      sumchoiceLabel[i].setForeground(Color.blue);
      sumchoiceLabel[i].setHorizontalAlignment(SwingConstants.CENTER);
      sumchoiceLabel[i].setVerticalAlignment(SwingConstants.CENTER); 
      sumchoiceLabel[i].setFont(new Font("Serif", Font.BOLD, Font1size)); 
      sumchoicePanel[i].setBackground(null);
     }
     
     
       
     Font2size = (int) (28*xpixel);
     // One row per addition key, labelled from the key tables; key 3, for example, reads 2 + 1.
     for(int i=1; i<46; i++)
     {
      numbersPanel[i] = new JPanel();     //   
      numbersPanel[i].setSize((int)(100*xpixel), (int)(40*ypixel));
      String newtextStr =  Integer.toString(num1ofAdd[i]) + " + "  +
                           Integer.toString(num2ofAdd[i]);
      numbersLabel[i] = new JLabel(newtextStr);     //   
      numbersLabel[i].setFont(new Font("Serif", Font.BOLD, Font2size));    
      numbersLabel[i].setForeground(Color.blue);
      numbersLabel[i].setHorizontalAlignment(SwingConstants.CENTER);
      numbersLabel[i].setVerticalAlignment(SwingConstants.CENTER);   
          
      numbersPanel[i].setBackground(Color.yellow);
      numsuccessPanel[i] = new JPanel();     //   
      numsuccessPanel[i].setSize((int)(150*xpixel), (int)(40*ypixel));
      numsuccessLabel[i] =  new JLabel();
      numsuccessPanel[i].setBackground(Color.yellow);
      successPanel[i] = new JPanel();
      triesPanel[i]= new JPanel();
      triesPanel[i].setSize((int)(350*xpixel), (int)(40*ypixel));
      successPanel[i].setSize((int)(350*xpixel), (int)(40*ypixel));
      successPanel[i].setBackground(Color.green);
      triesPanel[i].setBackground(Color.yellow);
     }

     // Ticks 1 to 10, one per player number; index 0 stays null.
     tickLabel = new JLabel[11];
     for(int i=1; i<11; i++)    	tickLabel[i] = new JLabel(tickIcon);
     tickallLabel = new JLabel(tickallIcon);
    
     player2Label = new JLabel[11][11];			// 10*10 place for players
     playerLabel = new JLabel[11][11];			// 10*10 place for players
     ballLLabel= new JLabel();
     
     correctanswersLabel = new JLabel(correctanswersIcon);	// panel for text showing how many ok
     Font2size = (int) (20*xpixel);
                
     textcorrectanswersLabel =  new JLabel();
     textcorrectanswersLabel.setHorizontalAlignment(SwingConstants.CENTER);
     textcorrectanswersLabel.setVerticalAlignment(SwingConstants.CENTER);    
     textcorrectanswersLabel.setForeground(Color.blue);
     textcorrectanswersLabel.setFont(new Font("Serif", Font.BOLD, Font2size)); 
     
     // It must run here: it fills playerLabel and player2Label, which the add loops below use, and
     // it replaces ballLLabel before ballLLabel is added. It also leaves the icon size at 60x60.
     makePlayersLabels();
    
    backgroundLabel = new JLabel(theClassRoomIcon);		// background
    backgroundPanel = new JPanel();				// panel for background
    historyPanel = new JPanel();				// panel for history
    choicePanel = new JPanel();				// panel for choosing
    choiceinfoPanel = new JPanel();
    choiceLabel = new JLabel();
    choiceinfoLabel =  new JLabel();     
    choicePanel.setBackground(Color.pink);
    choiceinfoPanel.setBackground(Color.pink); 
    countNumberPanel = new JPanel();				// panel for counting
    countNumberLabel =  new JLabel(); 
    countNumberPanel.setBackground(Color.green);
    
    tsestos1Label =  new JLabel(tsestosIcon);
    tsestos2Label =  new JLabel(tsestosIcon); 
    
    // Indexes 1 and 2 are the add-a-player controls of the left and right trees, and mouseClicked
    // handles clicks on those two.
    circleLabel = new JLabel[4];		// labels for controling tsestos buttons
    circleLabel[1] =  new JLabel(circleGIcon);
    circleLabel[2] =  new JLabel(circleYIcon);
    circleLabel[3] =  new JLabel(circleBIcon); 
    
    explainPanel =  new JPanel();		// panel to showing succ./tries info 
    explainPanel.setSize((int)(150*xpixel), (int)(30*ypixel));
    Font2size = (int) (15*xpixel);
    explainLabel =  new JLabel();
    explainLabel.setText("SUCC. / TRIES");
    explainLabel.setFont(new Font("Serif", Font.BOLD, Font2size));    
    explainLabel.setForeground(Color.blue);
    
    additionPanel = new JPanel();		// panel to showing one addition
	additionPanel.setSize((int)(500*xpixel), (int)(100*ypixel));
	additionPanel.setBackground(Color.yellow);
	num1OfAddLabel = new JLabel();
	num2OfAddLabel =new JLabel();
	plusOfAddLabel = new JLabel();
	equalOfAddLabel = new JLabel();
	answerOfAddLabel = new JLabel();
	givenanswerLabel = new JLabel();
	
	plusOfAddLabel.setIcon(plusIcon);
	equalOfAddLabel.setIcon(equalIcon);
	answerOfAddLabel.setIcon(answerIcon);
	
	buttonsPanelLabel =  new JLabel(buttonsPanelIcon);
     
    // add all objects in frame
    for(int i=0; i<5; i++) { add(textplayLabel[i]); add(playLabel[i]); }
     
    // Each label gets its own listener instance; all instances read and write the same frame
    // fields.
    for(int i=1; i<5; i++)
    { add(choiceplayLabel[i]);
      choiceplayLabel[i].addMouseListener(new theMouseListener());
    }
     
    // Each button reports to actionPerformed on this frame.
    add(playb);   
    playb.addActionListener(this);
    add(exitb);
    exitb.addActionListener(this);
    add(homeb);
    homeb.addActionListener(this);    
    add(canceltickb);
    canceltickb.addActionListener(this);
    add(instructions1b);
    instructions1b.addActionListener(this);
    add(instructions2b);
    instructions2b.addActionListener(this);
    add(instructions3b);
    instructions3b.addActionListener(this);
    add(instructions5b);
    instructions5b.addActionListener(this);
    
    add(sketchb);
    sketchb.addActionListener(this); 
    add(speakingLabel);
    add(notspeakingLabel);
    add(circle1Label);
    circle1Label.addMouseListener(new theMouseListener());
    add(circle2Label);
    circle2Label.addMouseListener(new theMouseListener());
    add(text1Label);
    add(text2Label);
    add(text3Label);
    add(textPanel);
    add(ballLLabel);
    
    
    add(num1OfAddLabel);
    add(num2OfAddLabel);
    add(plusOfAddLabel);
    add(equalOfAddLabel);
    add(givenanswerLabel);
    add(answerOfAddLabel);
    
    
    for(int i=1; i<3; i++) add(textbasicLabel[i]);

    add(basicLabel);
    
    add(textcorrectanswersLabel);
    add(correctanswersLabel); 
    
    // History rows are added in key order and stay at zero size until displayHistory places the
    // rows of one sum group.
    for(int i=1; i<46; i++)
    { add(numbersLabel[i]); 
      add(numbersPanel[i]);
      add(numsuccessLabel[i]); 
      add(numsuccessPanel[i]);
      add(successPanel[i]);
      add(triesPanel[i]);     
    }
    
    add(explain2Label);
    add(explain2Panel);
    
    for(int i=1; i<6; i++)
    { add(sumchoiceLabel[i]);
      sumchoiceLabel[i].addMouseListener(new theMouseListener());
      add(sumchoicePanel[i]);
    }
    
    for(int i=1; i<11; i++)
    { add(button[i]);
      button[i].addActionListener(this);
      add(choicebutton[i]);
      choicebutton[i].addActionListener(this);
      add(tickLabel[i]);
    } 
    
    add(buttonsPanelLabel);
    add(teacherb);
    add(tickallLabel);
    ballLLabel.addMouseListener(new theMouseListener());
    for(int i=1; i<11; i++)
    {
     for(int j=1; j<11; j++)
     {
      add(player2Label[i][j]);
      player2Label[i][j].addMouseListener(new theMouseListener());
     }  
    } 
    for(int i=1; i<11; i++)
    {
     for(int j=1; j<11; j++)
     {
      add(playerLabel[i][j]);
      playerLabel[i][j].addMouseListener(new theMouseListener()); 
     }  
    }
    for(int i=1; i<4; i++)
	{
      add(circleLabel[i]);
      circleLabel[i].addMouseListener(new theMouseListener());
	}
    add(tsestos1Label);
    add(tsestos2Label);
    tsestos1Label.addMouseListener(new theMouseListener());
    tsestos2Label.addMouseListener(new theMouseListener());
    choicePanel.add(choiceLabel);
    choiceinfoPanel.add(choiceinfoLabel);
    add(countNumberLabel);   
    add(choicePanel);
    add(choiceinfoPanel);
    add(countNumberPanel);
    add(historyb);
    add(newhistoryb);
    add(allb);
    add(explainLabel);
    add(explainPanel);
    add(additionPanel);
    // Added after nearly everything else, so in Swing's paint order the classroom picture lies
    // beneath the buttons and labels added before it.
    add(backgroundLabel);
    add(backgroundPanel);
    add(historyPanel);
    

	// Checks for a fixed directory on the machine. If it is missing, another jar is started
	// through cmd and the program exits; the choice screen is built only when the directory
	// exists. If exec throws, the exception is dropped and the constructor returns without
	// building the choice screen.
	File theFileDmlite = new File("C:/Users/Docs");
    if(!theFileDmlite.isDirectory()) 
	  { // start GRegisterMaths
        try{Runtime.getRuntime().exec("cmd /c start GRegisterMaths.jar");
            System.exit(0);}catch(Exception e) {}
      }
	else
	 { screenForChoices();
	   // The same top-left controls that basicscreen places: the choice screen shows play, exit
	   // and the two sound circles.
	   findtheposition(20,5,65,55);
       playb.setBounds(xpos,ypos,xwidth,yheight);
       findtheposition(95,5,65,55);
       exitb.setBounds(xpos,ypos,xwidth,yheight);
       findtheposition(300,0,50,50);
       speakingLabel.setBounds(xpos,ypos,xwidth,yheight);
       findtheposition(360,10,30,30);
       circle1Label.setBounds(xpos,ypos,xwidth,yheight);
       findtheposition(400,0,50,50);
       notspeakingLabel.setBounds(xpos,ypos,xwidth,yheight);
       findtheposition(460,10,30,30);
       circle2Label.setBounds(xpos,ypos,xwidth,yheight);
       // Initial round state: sound on, the first-time explanations still to play, no game chosen
       // and no correct answers counted.
       withsound = true;
       sketchfirsttime = true;
       firsttime = true;
       whichplay = 4;  // no game chosen
       correctanswers = 0;
     }  
  }	
 

	/**
	 * Fits a 1366:768 rectangle to the screen and then takes 96% of its height. On 1920x1080 the
	 * ratio 0.5625 is not below 0.56222546, so screenW = 1920 and screenH = (int)(0.96 * 1079) =
	 * 1035, giving xpixel of about 1.406 and ypixel of about 1.348. On 2560x1080 the ratio is
	 * lower, so screenW = (int)(1.7786459 * 1080) = 1920 and screenH = 1036.
	 */
	public void adjustscreen(){
		ratio=0.56222546f;
		Dimension screenSize=Toolkit.
		getDefaultToolkit().getScreenSize();
		int screenwidth,screenheight;
		float screenratio;
		screenwidth=screenSize.width;
		screenheight=screenSize.height;
		screenratio=(float)screenheight/(float)screenwidth;
		//keep the 1366x768 aspect ratio and use 96% of the height
		float screenratio1 = 0.56222546f, screenratio2 = 1.7786459f;
		if (screenratio<screenratio1){
		    screenH=screenheight;
		    screenW=(int)(screenratio2*screenH);
		    screenH=(int)(0.96*screenH);
		    xpixel=(float)screenW/1366.0f;
		    ypixel=(float)screenH/768.0f;
		}
		else {
		    screenW=screenwidth;
		    screenH=(int)(screenratio1*screenW);
		    screenH=(int)(0.96*screenH);
		    xpixel=(float)screenW/1366.0f;
		    ypixel=(float)screenH/768.0f;
		}
	}

	/**
	 * Handles every button. The checks are independent ifs on the event source. Play, teacher,
	 * sketch, the instruction buttons and the answer buttons are ignored while wait is true; the
	 * others act at any time.
	 */
	@Override
	public void actionPerformed(ActionEvent event)
	{
              // Reloads the arrays from the file and shows the five sum-group selectors; the rows
              // appear only when a group is clicked.
              if ((event.getSource()==historyb))
		{
		    readhistory();
		    displaysumchoices();
		}
	      // Zeroes the arrays and writes 45 zero records.
	      if ((event.getSource()==newhistoryb))
                  initialiseHistory(1);
	      // Selects the full range of sums and shows the text listing 2 to 10.
	      if ((event.getSource()==allb))
		{
                    minSum=2;
		    maxSum=10;
		    playb.setEnabled(true);
		    displayTextMessage(minSum,maxSum);
		}        
	     // Clears any earlier round and switches to the play screen, which starts a round through
	     // imagesrun. It then disables the controls that the round's threads enable again later;
	     // clearScreenOfplay had just enabled play and home.
	     if ((!wait)&&(event.getSource()==playb))
		{
		    clearScreenOfplay();
		    screenForPlay();
		    playb.setEnabled(false);
		    homeb.setEnabled(false);
		    canceltickb.setEnabled(false);
		    teacherb.setEnabled(false);
		    instructions1b.setEnabled(false);
		    instructions2b.setEnabled(false);
		    instructions3b.setEnabled(false);
		    instructions5b.setEnabled(false);
		    sketchb.setEnabled(false);
		}
	     // minSum and maxSum are zeroed first, but screenForChoices then sets them to 2 and 10, so
	     // the range after Home is the full one.
	     if ((event.getSource()==homeb))
		 {
		     maxSum=0;
		     minSum=0;  
		     screenForChoices();
		     clearScreenOfplay();
		     homeb.setEnabled(false);
		     teacherb.setEnabled(false);
		     canceltickb.setEnabled(false);
		     instructions1b.setEnabled(false);
		     instructions2b.setEnabled(false);
		     instructions3b.setEnabled(false);
		     instructions5b.setEnabled(false);
		 }
	     if ((event.getSource()==exitb))
		 {
		     AppLauncher.returnToEnLoaderAndExit(Cprostheto1bb.class, level, case1, page, choice, fromwhereLoader, userId); 
		 }
	     // Teacheraction's constructor runs here on the event thread and sets wait before the
	     // thread starts, so a second click cannot start another demo. The hand-placed players of
	     // the current set are hidden because playersin places the pattern itself.
	     if ((!wait)&&(event.getSource()==teacherb))
		{
		    fromteacher=true;	
		    tosketch=false;
		    instructions2b.setEnabled(false);
		    instructions3b.setEnabled(false);
		    circleLabel[1].setBounds(0,0,0,0);//hide the circles
		    circleLabel[2].setBounds(0,0,0,0);
		    for (int i=1;i<11;i++)//hide the players of the current selection
			{
			    playerLabel[selection][i].setBounds(0,0,0,0);
			    player2Label[selection][i].setBounds(0,0,0,0);
			}
		    Teacheraction teacherdemo =new Teacheraction();
		    Thread itteacherdemo =new Thread(teacherdemo);
		    itteacherdemo.start();
		}
	     // Enables the two sketch instruction buttons and clears the trees on a new thread;
	     // tosketch lets tree clicks in mouseClicked be acted on.
	     if ((!wait)&&(event.getSource()==sketchb))
		{tosketch=true;
		 instructions2b.setEnabled(true);
		 instructions3b.setEnabled(true);
		 sketchinstructionsinit sketchinstr =
		     new sketchinstructionsinit();
		 Thread itsketchinstructions =new Thread(sketchinstr);
		 itsketchinstructions.start();
		}
	     // Undoes a tree tick: firsttsestos goes back to 0 so the child can tick a tree again, and
	     // the ticks move off-screen.
	     if ((event.getSource()==canceltickb))
		 {
             	    firsttsestos=0;
		    canceltickb.setEnabled(false);
                    tickison=false;
                    for (int i=1;i<11;i++)
                        tickLabel[i].setBounds(-1000,0,0,0);//offscreen
		    tickallLabel.setBounds(-1000,0,0,0);//offscreen
		    countNumberLabel.setBounds(0,0,0,0);
		    instructions5b.setEnabled(false);
		 }
          // wait is set here, on the event thread, before the thread starts, so a second press of
          // any gated button is ignored until giveinstructions clears it. theinstruction tells the
          // thread which recording to play.
          if ((!wait)&&(event.getSource()==instructions1b)) 
		{
		    wait=true; theinstruction=1;
		    giveinstructions giveinstr =
		       new giveinstructions();
		    Thread itgiveinstructions =new Thread(giveinstr);
		    itgiveinstructions.start();
		}
          if ((!wait)&&(event.getSource()==instructions2b)) 
		{
		    wait=true; theinstruction=2;
		    giveinstructions giveinstr =
		       new giveinstructions();
		    Thread itgiveinstructions =new Thread(giveinstr);
		    itgiveinstructions.start();
		}
          if ((!wait)&&(event.getSource()==instructions3b)) 
		{
		    wait=true; theinstruction=3;
		    giveinstructions giveinstr =
		       new giveinstructions();
		    Thread itgiveinstructions =new Thread(giveinstr);
		    itgiveinstructions.start();	
		}
          if ((!wait)&&(event.getSource()==instructions5b))
		{
		    wait=true; theinstruction=5;
		    giveinstructions giveinstr =
		       new giveinstructions();
		    Thread itgiveinstructions =new Thread(giveinstr);
		    itgiveinstructions.start();	
		}

	    //answer buttons
	    if (!wait) 
		{
		    // The number on the pressed answer button is the given answer, and it is compared with
		    // theSum.
		    for (int i=1;i<11;i++)
			{
			    if (event.getSource()==button[i])
				{
			 	    thegivenanswer=i;
                                    answerisgiven=true;
							 
				    if (i==theSum) 
					 
					{
					    button[i].setIcon(IconG[i]);
					    // Only an unaided correct answer is counted and written as a success; a
					    // correct answer after the teacher demo is not written at all. A correct
					    // answer after a wrong one is still counted, so 3+4 answered wrong and
					    // then right adds two tries and one success to that key.
					    if (!hastakenhelp)
						{
						//counted only when answered without help
						    correctanswers++;
						    // The counter picture and its text use the same 160x30 box, 2 design
						    // units apart vertically.
						    findtheposition(1120,-5,160,30);
						    correctanswersLabel.
						        setBounds(xpos,ypos,
								xwidth,
								yheight);
	//Shows the number of successes 
						    findtheposition(1120,-3,160,30);
						    textcorrectanswersLabel.
						    setText
                                                 ("SUCCESSES: "+Integer.
						    toString(correctanswers));
						    textcorrectanswersLabel.
						        setBounds(xpos,ypos,
								xwidth,
								yheight);
						    // Key of the current ordered addition: result 1 adds a try and a
						    // success, and result 2 below adds only a try.
						    Dealwritehistoryfile
			                      (1,sirainfile[number1toAdd][number2toAdd]);
    //Write history immediately for success
						}
					    endingAction endthingsaction =
						   new endingAction();
					    Thread itendthingsaction =
						   new Thread(endthingsaction);
					    itendthingsaction.start();
					}
				    if (i!=theSum)  
					{ 
				   //answer appears wrong with icon
					    button[i].setIcon(IconR[i]);
		      //Write history immediately for failure
			  Dealwritehistoryfile
			      (2,sirainfile[number1toAdd][number2toAdd]);
			      // wrongAnswerAction sets wronganswerisgiven, which later makes endingAction skip
			      // the falling-answer animation.
			      wrongAnswerAction wrongAnsweraction =
			          new wrongAnswerAction();
			      Thread itwrongAnsweraction =
				  new Thread(wrongAnsweraction);
			      itwrongAnsweraction.start();
					}
				}
			}
		} 
 		//choice of the range of sums
	    for (int i=2;i<11;i++)
		{
		    // Range choice: the first click sets minSum, and a later click on a different number
		    // sets maxSum. The maxSum test runs before the minSum==0 test, so on the first click
		    // minSum is still 0 and only the second block acts.
		    if    (event.getSource()==choicebutton[i])
			{	if ((minSum>0)&(maxSum==0)&(i!=minSum))
			{   maxSum=i;choicebutton[i].setIcon(IconG[i]);
			    			      playb.setEnabled(true);
	                    displayTextMessage(minSum,maxSum);
			    // Example: minSum 3 and a click on 8 give maxSum 8, enable buttons 4 to 8 and
			    // disable 9 and 10.
			    for (int j=minSum+1;j<maxSum+1;j++)
				choicebutton[j].setEnabled(true);
			    for (int k=maxSum+1;k<11;k++)
				choicebutton[k].setEnabled(false);
			}
			    if (minSum==0) 
				{
				    minSum=i;
				    choicebutton[i].setIcon(IconG[i]);
				    // After a first click on 3, buttons 4 and 5 are disabled and 6 to 10 enabled,
				    // so the range spans at least three steps; the loop further down disables the
				    // buttons below 3.
				    for (int k=i+1;k<i+3;k++)
					choicebutton[k].setEnabled(false);
				    for (int j=i+3;j<11;j++)
					choicebutton[j].setEnabled(true);
				    // The info label shows this fixed text followed by minSum+3 and then a dash
				    // and 10, for example ending in 6 - 10 for minSum 3.
				    String e1="\u00c3\u00c9\u00c1 \u00cc\u00c5\u00c3\u00c1\u00cb\u00d5\u00d4\u00c5\u00d1\u00cf, \u00ca\u00cb\u00c9\u00ca \u00d3\u00c5 \u00c5\u00cd\u00c1 \u00c1\u00d0\u00cf \u00d4\u00cf\u00d5\u00d3 ";
				    String e1b=Integer.toString(minSum+3);
				    String e2=" - 10";
				    String e=e1+e1b+e2;
				    choiceinfoLabel.setText(e);
				    for (int j=1;j<i;j++)
				        choicebutton[j].setEnabled(false);
				}
		    
			}
		}
	}

	
	/**
	 * For each picture set 1 to 10, loads Files/Pic2/Cpicture<i>.gif scaled to that set's design
	 * size and gives that one icon to all twenty labels of the set. It then loads the four 60x60
	 * ball pictures and creates ballLLabel anew.
	 */
	public void makePlayersLabels()
	{
	    for (int i=1;i<11;i++)
		{
		    String numberstring1,numberstring2;
		    numberstring1="Files/Pic2/Cpicture";
                    numberstring2=Integer.toString(i);
                    numberstring1=numberstring1+numberstring2+".gif";
                    circle2Label.setBounds(xpos,ypos,
					   xwidth,yheight);
		    findIconsizes(playerwidth[i],playerheight[i]);
		    playerIcon=new ImageIcon((new ImageIcon(numberstring1).
                                      getImage().
				      getScaledInstance(xIconWidth,
						       yIconHeight,
							 
							Image.SCALE_SMOOTH)));
					 
		    for  (int k=1;k<11;k++)
			player2Label[i][k]=new JLabel(playerIcon);
		    for  (int p=1;p<11;p++)
			playerLabel[i][p] =new JLabel(playerIcon);
		}
     
		
	    findIconsizes(60,60);// small ball
			    ballLWIcon= 
			        new ImageIcon(new ImageIcon("Files/Pic/ballLW.gif")
				    .getImage().getScaledInstance 
				    (xIconWidth,yIconHeight,
				    Image.SCALE_SMOOTH));
			    ballLRIcon= 
			        new ImageIcon(new ImageIcon("Files/Pic/ballLR.gif")
				    .getImage().getScaledInstance 
				    (xIconWidth,yIconHeight,
				    Image.SCALE_SMOOTH));   
			    ballRWIcon= 
			      new ImageIcon(new ImageIcon("Files/Pic/ballRW.gif")
				  .getImage().getScaledInstance 
				  (xIconWidth,yIconHeight,
				  Image.SCALE_SMOOTH));
			    ballRRIcon= 
			      new ImageIcon(new ImageIcon("Files/Pic/ballRR.gif")
				    .getImage().getScaledInstance 
				    (xIconWidth,yIconHeight,
				    Image.SCALE_SMOOTH));
					
			    // This replaces the label created in the constructor; the constructor adds
			    // ballLLabel only after this call, so the added label is this one.
			    ballLLabel=new JLabel(ballRWIcon);
	}

	/**
	 * Scans slots 0 to 9; empty slots hold 0, which never equals a real choice of 1 to 10.
	 */
	public boolean isinsel(int choice){
	    boolean alreadyselected=false;
	    for (int i=0;i<10;i++){
		if (theselectionnum[i]==choice) alreadyselected=true;
	    }
	    return alreadyselected; 
	}
//this method takes care for the selection to be unique 10 times in a row
//if it is not it is reassigned until it is unique
//then the variable allselections counts the stored selections
//from 0 (the first selection) to a maximum of 9(last selection in 10-group)  
        public int theselection() 
	{
	    // Draws 1 to 10 until the value is not among the stored ones. Example: with 9 values
	    // stored only one is free, and each draw finds it with chance 1 in 10. Storing the tenth
	    // value empties the group, so the next draw may repeat any value, even the last one.
	    int choice=0;boolean mustassignagain=true;
	    Random m =new Random();
	    //assign selection to choice
	    while (mustassignagain)
		{
		    choice=m.nextInt(10)+1;
		    mustassignagain=isinsel(choice);
					
		}
	    if (allselections<10)
		{
		    theselectionnum[allselections]=choice;
                    allselections++;
		}
	    if (allselections==10)
		{  
		    allselections=0;
                    for (int j=0;j<10;j++)
			theselectionnum[j]=0; 
		}
	    return choice;	
	}

	/**
	 * True when value equals either of the other two arguments.
	 */
	public boolean isoneof(int value,int first,int second){
	    boolean matches=false;
	    if (value==first || value==second) matches=true;
	    return matches;
	}

	//converts coordinates of the 1366x768 layout into screen pixels
        public void findtheposition(int x, int y,int width,int height)
	    {
		// At xpixel 1.406 and ypixel 1.348, (20, 5, 65, 55) gives xpos 28, ypos 6, xwidth 91 and
		// yheight 74, each truncated toward zero.
		xpos=(int)(xpixel*x);
		ypos=(int)(ypixel*y);
		xwidth=(int)(xpixel*width);
		yheight=(int)(ypixel*height);
	    }
	/**
	 * Scales a design size to pixels in xIconWidth and yIconHeight, which the next icon load
	 * reads.
	 */
	public void findIconsizes(int x,int y)
	    {
		xIconWidth=(int)(xpixel*x);
		yIconHeight=(int)(ypixel*y);	
	    }

           
	/**
	 * Marks the dot pattern of each addend on its tree: number1toAddhelp on the left and
	 * number2toAddhelp on the right. Each case from 1 to 9 marks exactly that many cells. Addends
	 * are 1 to 9 because the sum is at most 10, so every addend has a case.
	 */
	public void makeTsestosCells1()
	    {
		//turn off all cells
		for (int i=1;i<8;i++)
		    for (int j=1;j<4;j++)
			{
			    // All 7 columns and 3 rows are cleared first because the patterns below only set
			    // cells to true.
			    tsestos1Cell[i][j]=false;
			    tsestos2Cell[i][j]=false;
			}
		switch (number1toAddhelp){
		case 9: 
		    tsestos1Cell[1][1]=true;
		    tsestos1Cell[3][1]=true;
		    tsestos1Cell[5][1]=true;
		    tsestos1Cell[7][1]=true;
		    tsestos1Cell[2][2]=true;		    
		    tsestos1Cell[3][3]=true;
		    tsestos1Cell[5][3]=true;
		    tsestos1Cell[6][2]=true;
		    tsestos1Cell[4][2]=true;
		break;
		case 8: 
		    tsestos1Cell[1][1]=true;
		    tsestos1Cell[3][1]=true;
		    tsestos1Cell[5][1]=true;
		    tsestos1Cell[7][1]=true;
		    tsestos1Cell[2][2]=true;		    
		    tsestos1Cell[3][3]=true;
		    tsestos1Cell[5][3]=true;
		    tsestos1Cell[6][2]=true;
		break;
		case 7: 
		    tsestos1Cell[1][1]=true;
		    tsestos1Cell[3][1]=true;
		    tsestos1Cell[5][1]=true;
		    tsestos1Cell[4][2]=true;
		    tsestos1Cell[3][3]=true;
		    tsestos1Cell[5][3]=true;
		    tsestos1Cell[7][1]=true;
		break;
		case 6: 
		    tsestos1Cell[2][2]=true;
		    tsestos1Cell[3][1]=true;
		    tsestos1Cell[3][3]=true;
		    tsestos1Cell[5][1]=true;
		    tsestos1Cell[5][3]=true;
		    tsestos1Cell[6][2]=true;
		break;
		case 5: 
		    tsestos1Cell[3][1]=true;
		    tsestos1Cell[3][3]=true;
		    tsestos1Cell[4][2]=true;
		    tsestos1Cell[5][1]=true;
		    tsestos1Cell[5][3]=true;
		break;
		case 4: 
		    tsestos1Cell[3][1]=true;
		    tsestos1Cell[3][3]=true;
		    tsestos1Cell[5][1]=true;
		    tsestos1Cell[5][3]=true;
		break;

		// Example: 3 marks columns 3 and 5 of the bottom row and column 4 of the middle row.
		case 3: 
		    tsestos1Cell[3][1]=true;
		    tsestos1Cell[4][2]=true;
		    tsestos1Cell[5][1]=true;
		break;
		case 2: 
		    tsestos1Cell[3][1]=true;
		    tsestos1Cell[5][1]=true;
		break;
		case 1: 
		    tsestos1Cell[4][2]=true;
		break;
		}
				
		switch (number2toAddhelp){
		case 9: 
		    tsestos2Cell[1][1]=true;
		    tsestos2Cell[3][1]=true;
		    tsestos2Cell[5][1]=true;
		    tsestos2Cell[4][2]=true;
		    tsestos2Cell[7][1]=true;
		    tsestos2Cell[2][2]=true;
		    tsestos2Cell[3][3]=true;
		    tsestos2Cell[5][3]=true;
		    tsestos2Cell[6][2]=true;
		break;
		case 8: 
		    tsestos2Cell[1][1]=true;
		    tsestos2Cell[3][1]=true;
		    tsestos2Cell[5][1]=true;
		    tsestos2Cell[7][1]=true;
		    tsestos2Cell[2][2]=true;		    
		    tsestos2Cell[3][3]=true;
		    tsestos2Cell[5][3]=true;
		    tsestos2Cell[6][2]=true;
		break;
		case 7: 
		    tsestos2Cell[1][1]=true;
		    tsestos2Cell[3][1]=true;
		    tsestos2Cell[5][1]=true;
		    tsestos2Cell[4][2]=true;
		    tsestos2Cell[3][3]=true;
		    tsestos2Cell[5][3]=true;
		    tsestos2Cell[7][1]=true;
		break;
		case 6: 
		    tsestos2Cell[2][2]=true;
		    tsestos2Cell[3][1]=true;
		    tsestos2Cell[3][3]=true;
		    tsestos2Cell[5][1]=true;
		    tsestos2Cell[5][3]=true;
		    tsestos2Cell[6][2]=true;
		break;

		case 5: 
		    tsestos2Cell[3][1]=true;
		    tsestos2Cell[3][3]=true;
		    tsestos2Cell[4][2]=true;
		    tsestos2Cell[5][1]=true;
		    tsestos2Cell[5][3]=true;
		break;
		case 4: 
		    tsestos2Cell[3][1]=true;
		    tsestos2Cell[3][3]=true;
		    tsestos2Cell[5][1]=true;
		    tsestos2Cell[5][3]=true;
		break;
		case 3: 
		    tsestos2Cell[3][1]=true;
		    tsestos2Cell[4][2]=true;
		    tsestos2Cell[5][1]=true;
		break;
		case 2: 
		    tsestos2Cell[3][1]=true;
		    tsestos2Cell[5][1]=true;
		break;
		case 1: 
		    tsestos2Cell[4][2]=true;
		break;
		}
		}
                /**
                 * Marks fixed numbering patterns for makeplayersindex. The left tree gets 5 cells
                 * when number1toAddhelp is below 6 and 9 cells otherwise; the right tree always
                 * gets 5. Only columns 1 to 5 of the left grid and 1 to 3 of the right are
                 * cleared, the widest columns these patterns use.
                 */
                public void makeTsestosCells2()
		{	
		    for (int i=1;i<4;i++)
			for (int j=1;j<4;j++)
			{
			    tsestos2Cell[i][j]=false;
			}
		    for (int i=1;i<6;i++)
			for (int j=1;j<4;j++)
			{
			    tsestos1Cell[i][j]=false;
			}
		 
		    if (number1toAddhelp<6) {
	      
			tsestos1Cell[1][1]=true;
			tsestos1Cell[3][1]=true;
			tsestos1Cell[1][3]=true;
			tsestos1Cell[3][3]=true;
			tsestos1Cell[2][2]=true;
		    }
		    else{//more than 5
			tsestos1Cell[1][1]=true;
			tsestos1Cell[2][1]=true;
			tsestos1Cell[4][1]=true;
			tsestos1Cell[5][1]=true;
			tsestos1Cell[1][3]=true;
			tsestos1Cell[2][3]=true;
			tsestos1Cell[4][3]=true;
			tsestos1Cell[5][3]=true;
			tsestos1Cell[3][2]=true;
		    }
		    tsestos2Cell[1][1]=true;
		    tsestos2Cell[3][1]=true;
		    tsestos2Cell[1][3]=true;
		    tsestos2Cell[3][3]=true;
		    tsestos2Cell[2][2]=true;
		}
        
    /**
     * Chooses the next addition. It reloads the history and weights each key whose sum lies in
     * minSum..maxSum, more for keys failed more often or tried less often. It lays the weights out
     * in siratochoice and draws one slot uniformly, drawing again while the key equals the
     * previous addition.
     */
    public void thenumbersToAdd()
    {
	// Zeroed first so that keys missing from a short file read as untried.
	for (int i=1;i<46;i++)//fill in tries and successes
	    {
		tries[i]=0;successes[i]=0;
	    }
	// Fills tries and successes through readRecords; a missing or empty file is replaced by 45
	// zero records, which leaves every key untried.
	history.readhistoryfile();
	int maxofTries=0;
	for (int i=1;i<46;i++)
	    if (maxofTries<tries[i])
		maxofTries=tries[i];

	//tries of each addition relative to the most tried one
	float relativetries[]=new float[46];

	// relativetries is a key's tries divided by the tries of the most-tried key, from 0 to 1; when
	// nothing has been tried it is 1 for every key in range.
	for (int i=1;i<46;i++)
	    {
		int dummy1;
		dummy1=sumofNumbers[i];
		if ((dummy1>minSum-1)&(dummy1<maxSum+1))
		    {
			
			
			if (maxofTries>0)
			    relativetries[i]=
				(float)tries[i]/(float)maxofTries;
			else relativetries[i]=(float)1;
					
		    }
	    }
	for (int i=1;i<46;i++){
		probabilitycorrect[i]=(float)2;//never tried
		if (tries[i]>0)
                     probabilitycorrect[i]=(float)successes[i]/(float)tries[i];
	    }

	for (int i=1;i<1000;i++)
	    {
		siratochoice[i]=0;
	    }
	//siratochoice is filled in so that the probability of an addition
	//inversely depends on its successes AND on its ratio of tries
	int next_n=0;
	for (int i=1;i<46;i++)
	    {
	    	int dummy1;
		dummy1=sumofNumbers[i];
		if ((dummy1>minSum-1)&(dummy1<maxSum+1))
		    {
			if (probabilitycorrect[i]!=(float)2)//tested before
			    {
				// Weight of a tried key is (int)(10*(1-rate))+2 plus (int)(10*(1-relative tries)).
				// Example: 2 successes in 4 tries, on a key tried half as often as the most-tried
				// one, gives 5+2 = 7 and then 5, so 12 slots. A key always answered right that is
				// also the most tried gets 2 slots, the least possible.
				int includes=(int)(10*(1-probabilitycorrect[i]))+2;
				for (int k=1;k<includes+1;k++) siratochoice[next_n+k]=i;
				next_n=next_n+includes;
				includes=(int)(10*(1-relativetries[i]));
				for (int k=1;k<includes+1;k++) siratochoice[next_n+k]=i;
				next_n=next_n+includes;			
			    }
			if (probabilitycorrect[i]==(float)2)
			    {
				// An untried key gets a fixed 15 slots.
				for (int k=1;k<8+7+1;k++) siratochoice[next_n+k]=i;
				next_n=next_n+8+7;
			    }
		    }
	    }
	// next_n is the number of filled slots, and nextInt(next_n)+1 picks one of slots 1 to next_n.
	// nextInt throws unless next_n is above 0. The loop ends only if some key in range differs
	// from the previous addition.
	Random n =new Random();
	int firstchoice=46;
    
	// Before the first round previousnum1 is 0, so the previous key stays 0; no slot holds 0, so
	// the first draw is always accepted.
	int sirakey_previous=0;
	if (previousnum1>0)
	    sirakey_previous=sirainfile[previousnum1][previousnum2];
	boolean it_is_becoming_ok=false;
	//draw until the addition differs from the previous one
	while (!it_is_becoming_ok)
	    {
		int next_choice=0;
		next_choice=n.nextInt(next_n)+1;
		firstchoice=siratochoice[next_choice];
                if (firstchoice!=sirakey_previous)
                  it_is_becoming_ok=true;
	    }
	number1toAdd=num1ofAdd[firstchoice];
	number2toAdd=num2ofAdd[firstchoice];
	number1toAddhelp=number1toAdd;
	number2toAddhelp=number2toAdd;
	// Example: 3+6 keeps 3 and 6 for display and the answer, while the help copies become 6 and 3.
	if (number2toAdd>number1toAdd)
	    {
		//the help numbers keep the larger addend first
		number1toAddhelp=number2toAdd;
		number2toAddhelp=number1toAdd;
	    }
	theSum=number1toAdd+number2toAdd;
	previousnum1=number1toAdd;
	previousnum2=number2toAdd;
    }	    

   /**
    * Enable or disable all ten answer buttons together; giveinstructions uses this pair around a
    * recording.
    */
   public void buttonsenabled() {
    for(int i=1; i<11;i++) button[i].setEnabled(true);
         }
   public void buttonsnotenabled() {
    for(int i=1; i<11;i++) button[i].setEnabled(false);
  }
  /**
   * Starts a round. It picks a picture set, draws an addition and resets the round's flags and
   * counters, then leaves the timed display to writeaddition on a new thread. theselection must
   * come before plwidth and plheight, which read the chosen set's sizes. wait stays true until
   * writeaddition finishes, so answers and help requests are ignored meanwhile.
   */
  public void imagesrun() { 
    Thread iz;  
    selection = theselection();
    thenumbersToAdd();    
    tickison=false;
     tosketch=false;    
     for(int i=1;i<4;i++) for(int j=1;j<4;j++) tsestos1Cell[i][j]=false;
    for(int i=1;i<4;i++) for(int j=1;j<4;j++) tsestos2Cell[i][j]=false;
    for(int i=1;i<6;i++) for(int j=1;j<4;j++) tsestos1Cell[i][j]=false;
    for(int i=1;i<6;i++) for(int j=1;j<4;j++) tsestos2Cell[i][j]=false;
    firsttsestos=0;
    theinstruction=0;
    wait=true;
    fromteacher=false;
    hastakenhelp=false;
    answerisgiven=false;
    wronganswerisgiven=false;
    for(int i =1; i<10;i++)  playerisclicked[i]=false;
    xplayer=(int)(945*xpixel);
    yplayer=(int)(350*ypixel);
    plwidth=(int)(playerwidth[selection]*xpixel);
    plheight=(int)(playerheight[selection]*ypixel);
    xball2=(int)(50*xpixel);
    yball2=(int)(300*ypixel);
    ballwidth =(int)(60*xpixel);
    ballheight=(int)(60*ypixel);
    tickwidth=(int)(40*xpixel);
    tickheight=(int)(40*ypixel);
    // writeaddition reads number1toAdd, number2toAdd and withsound from the frame while it runs.
    iz=new Thread(new writeaddition()); 
    iz.start();    
  }  
         /**
          * Moves every history row and the group selectors off-screen; any argument other than 1
          * leaves them where they are.
          */
         public void clearHistoryDisplay(int withimages) {
                  if(withimages == 1) {
          
                   for(int i=1; i<46;i++) {
                         numbersPanel[i].setBounds(-400,0,50,50);
                         numbersLabel[i].setBounds(-400,0,50,50);
                         numsuccessPanel[i].setBounds(-400,0,50,50);
                         numsuccessLabel[i].setBounds(-400,0,50,50);
                         successPanel[i].setBounds(-400,0,50,50);
	                       triesPanel[i].setBounds(-400,0,50,50);
                    }
                     explainPanel.setBounds(-1000,0,0,0);
	                   explainLabel.setBounds(-1000,0,0,0);
	                   explain2Panel.setBounds(-1000,0,0,0);
	                   explain2Label.setBounds(-1000,0,0,0);
                     for(int j=1; j<6;j++) {
	                  	sumchoicePanel[j].setBounds(-1000,0,0,0);
	                    sumchoiceLabel[j].setBounds(-1000,0,0,0);
	                  }                                      
			    }	
          
   }     
   /**
    * Hides the classroom controls by giving them zero size before a reward game takes the screen.
    */
   public void clearbasicscreen() {
               backgroundLabel.setBounds(0,0,0,0);
               exitb.setBounds(0,0,0,0);
	             playb.setBounds(0,0,0,0);
	             homeb.setBounds(0,0,0,0);
	             teacherb.setBounds(0,0,0,0);
	             sketchb.setBounds(0,0,0,0);	  		 	
               instructions1b.setBounds(0,0,0,0);
	             instructions2b.setBounds(0,0,0,0);
               instructions3b.setBounds(0,0,0,0);
               instructions5b.setBounds(0,0,0,0);
               speakingLabel.setBounds(0,0,0,0);
               notspeakingLabel.setBounds(0,0,0,0);
               circle1Label.setBounds(0,0,0,0);
               circle2Label.setBounds(0,0,0,0);
	             canceltickb.setBounds(0,0,0,0);
	             textcorrectanswersLabel.setBounds(-1000,0,0,0);
               correctanswersLabel.setBounds(-1000,0,0,0); 	
     }
     /**
      * Rebuilds the classroom screen when a reward game ends: the background, the top-row controls
      * and the help buttons go back to their design places, with play enabled.
      */
     public void basicscreen() {           
            backgroundLabel.setBounds(0,0,screenW,screenH);
  	        findtheposition(20,5,65,55);
			      playb.setBounds(xpos,ypos,xwidth,yheight);
            findtheposition(95,5,65,55);
            exitb.setBounds(xpos,ypos,xwidth,yheight);
            findtheposition(300,0,50,50);
            speakingLabel.setBounds(xpos,ypos,xwidth,yheight);   
            findtheposition(360,10,30,30);
            circle1Label.setBounds(xpos,ypos,xwidth,yheight);          
	          findtheposition(400,0,50,50);
            notspeakingLabel.setBounds(xpos,ypos,xwidth,yheight);
            findtheposition(460,10,30,30);
            circle2Label.setBounds(xpos,ypos,xwidth,yheight);
		    	  findtheposition(170,5,65,55);
            homeb.setBounds(xpos,ypos,xwidth,yheight);
	 
		    	  findtheposition(20,70,65,55);
	          instructions1b.setBounds(xpos,ypos,xwidth,yheight);
		    	  findtheposition(170,135,65,55);
            instructions2b.setBounds(xpos,ypos,xwidth,yheight);
            findtheposition(20,135,65,55);
	          teacherb.setBounds(xpos,ypos,xwidth,yheight);
            findtheposition(95,135,65,55);
	          sketchb.setBounds(xpos,ypos,xwidth,yheight);	
            findtheposition(20,200,65,55);
	          canceltickb.setBounds(xpos,ypos,xwidth,yheight);
	          findtheposition(245,135,65,55);
            instructions3b.setBounds(xpos,ypos,xwidth,yheight);
            findtheposition(95,200,65,55);
            instructions5b.setBounds(xpos,ypos,xwidth,yheight);
            playb.setEnabled(true);           
     }
       /**
        * Shows three text lines on a 295x90 panel, the third listing the range. Example: (2, 5)
        * gives NUMBERS followed by 2, 3, 4, 5, with no comma after the last number.
        */
       public void displayTextMessage(int num1, int num2) {
	int heightOfChar  ;  

            findtheposition(370,260,295,90);
	          textPanel.setBounds(xpos,ypos,xwidth, yheight);
	          findtheposition(370,260,295,30);
	          text1Label.setBounds(xpos,ypos,xwidth, yheight);
            findtheposition(370,290,295,30);
	          text2Label.setBounds(xpos,ypos,xwidth, yheight);
            findtheposition(370,320,295,30);
	          text3Label.setBounds(xpos,ypos,xwidth, yheight);
	 
            // The font height scales with xpixel, like the other fonts.
            heightOfChar =(int)(17*xpixel);
	          text1Label.setFont( new Font("Serif", Font.BOLD,heightOfChar) ) ;
            text1Label.setText("THE RESULT OF ADDITION") ;
	          text1Label.setHorizontalAlignment(JLabel.CENTER);
	          text1Label.setVerticalAlignment(JLabel.CENTER);
	          text1Label.setForeground (Color.blue);
	          text2Label.setFont( new Font("Serif", Font.BOLD,heightOfChar) ) ;
            text2Label.setText("IT WILL BE ONE OF THE ") ;
	          text2Label.setHorizontalAlignment(JLabel.CENTER);
	          text2Label.setVerticalAlignment(JLabel.CENTER);
	          text2Label.setForeground (Color.blue);
            text3Label.setFont( new Font("Serif", Font.BOLD,heightOfChar) ) ;
	          text3Label.setHorizontalAlignment(JLabel.CENTER);
	          text3Label.setVerticalAlignment(JLabel.CENTER);
	          text3Label.setForeground (Color.blue);
		
	          String text ="NUMBERS  ";
	          for(int kl = num1;kl<num2+1;kl++)   { 
             	text = text+Integer.toString(kl);
            	if(kl < num2) text = text+", ";
            	}
             text3Label.setText(text);
     }
   /**
    * Shows the choice screen: play-area controls hidden, a grey left half, and a light-grey right
    * half for history, plus the heading texts, the history buttons and the game options. It resets
    * the sum range to 2..10 each time.
    */
   public void screenForChoices() {
  	             clearHistoryDisplay(1);
  	             playb.setEnabled(true);
  	             homeb.setBounds(0,0,0,0);
  	             canceltickb.setBounds(0,0,0,0);
  	             teacherb.setBounds(0,0,0,0);
                 sketchb.setBounds(0,0,0,0);
                 instructions1b.setBounds(0,0,0,0);
                 instructions2b.setBounds(0,0,0,0);
                 instructions3b.setBounds(0,0,0,0);
                 instructions5b.setBounds(0,0,0,0);
                 backgroundLabel.setBounds(-3000,0,screenW,screenH);
                 textPanel.setBounds(-1000,0,200,90);
                 textcorrectanswersLabel.setBounds(0,0,0,0);
                 correctanswersLabel.setBounds(0,0,0,0);
                 additionPanel.setBounds(-1000,0,0,0);
                 num1OfAddLabel.setBounds(-1000,0,0,0);
                 num2OfAddLabel.setBounds(-1000,0,0,0);
  	             backgroundPanel.setBounds(0,0,screenW/2,screenH);
  	             backgroundPanel.setBackground(Color.gray);
                 historyPanel.setBackground(Color.lightGray);
                 historyPanel.setBounds(screenW/2,0,screenW/2,screenH);
                 findtheposition(80,90,550,40);
            	  	 choicePanel.setBounds(xpos,ypos,xwidth,yheight);
            	  	 findtheposition(80,130,550,40);
            		 choiceinfoPanel.setBounds(xpos,ypos,xwidth,yheight);
  		           int othernum=(int)(xpixel*22);
                 choiceLabel.setFont(new Font("Serif", Font.BOLD,othernum));
                 choiceLabel.setForeground (Color.blue);
                 choiceLabel.setText("ADDITION OF 2 NUMBERS");
                 choiceLabel.setHorizontalAlignment(SwingConstants.CENTER);
                 choiceLabel.setVerticalAlignment(SwingConstants.CENTER);
                 choiceinfoLabel.setText ("WITH RESULT UP TO 10");
                 choiceinfoLabel.setFont(new Font("Serif", Font.BOLD,othernum));
                 choiceinfoLabel.setForeground (Color.blue);
                 choiceinfoLabel.setHorizontalAlignment(SwingConstants.CENTER);
                 choiceinfoLabel.setVerticalAlignment(SwingConstants.CENTER);
            	  	 findtheposition(740,20,150,30);
            	  	 historyb.setBounds(xpos,ypos,xwidth,yheight);
            	  	 findtheposition(910,20,250,30);
            	  	 newhistoryb.setBounds(xpos,ypos,xwidth,yheight);
  	            minSum=2;
                maxSum=10;
                clearHistoryDisplay(1);
                writeplaychoices();
   }
   /**
    * Title row at y 400 and options 1 to 4 at 40 design units apart below it (440, 480, 520, 560),
    * each with its circle at x 510.
    */
   public void writeplaychoices() {      
  	       findtheposition(200,400,300,30);
           playLabel[0].setBounds(xpos,ypos,xwidth,yheight);
           textplayLabel[0].setBounds(xpos,ypos,xwidth,yheight);
  	       for(int i=1;i<5;i++) { 
  		          findtheposition(200,400+i*40,300,30);
  		          playLabel[i].setBounds(xpos,ypos,xwidth,yheight);
               textplayLabel[i].setBounds(xpos,ypos,xwidth,yheight);
  		          findtheposition(510,400+i*40,30,30);
  		          choiceplayLabel[i].setBounds(xpos,ypos,xwidth,yheight);
	   }
   }
   public void clearplaychoices() {  	        
  	       for(int i=1;i<5;i++) {
               playLabel[i].setBounds(0,0,0,0);
               textplayLabel[i].setBounds(0,0,0,0);
  	           choiceplayLabel[i].setBounds(0,0,0,0);
	   }
             playLabel[0].setBounds(0,0,0,0);
             textplayLabel[0].setBounds(0,0,0,0);
   }
  /**
   * Hides every player label of all ten picture sets, the answer buttons (set back to yellow), the
   * ticks, trees, addition panel and ball, then enables play and home.
   */
  public void clearScreenOfplay() {
   for(int i=1; i<11;i++) {
     for(int j=1; j<11;j++) playerLabel[j][i].setBounds(-1000,0,0,0);
     for(int j=1; j<11;j++) player2Label[j][i].setBounds(-1000,0,0,0);
     button[i].setBounds(-1000,0,0,0);
     button[i].setIcon(IconY[i]);  
     tickLabel[i].setBounds(-1000,0,0,0);
   } 
     tsestos1Label.setBounds(-2000,0,0,0);
     tsestos2Label.setBounds(-2000,0,0,0);
     circleLabel[1].setBounds(0,0,0,0);
     circleLabel[2].setBounds(0,0,0,0);
     countNumberLabel.setBounds(-1000,0,0,0);
     additionPanel.setBounds(-1000,0,0,0);
     num1OfAddLabel.setBounds(-1000,0,0,0);
     num2OfAddLabel.setBounds(-1000,0,0,0);
     plusOfAddLabel.setBounds(-1000,0,0,0);
     equalOfAddLabel.setBounds(-1000,0,0,0);
     answerOfAddLabel.setBounds(-1000,0,0,0);
     ballLLabel.setBounds(-1000,0,0,0);
     buttonsPanelLabel.setBounds(-1000,0,0,0);     
     playb.setEnabled(true);
     homeb.setEnabled(true);
     tickallLabel.setBounds(-1000,0,0,0);
     givenanswerLabel.setBounds(-1000,0,0,0);
  }  
   /**
    * Switches to the play screen: the choice and history parts go off-screen, the choice buttons
    * are hidden but enabled for the next visit, and the play-screen controls are placed. imagesrun
    * then starts the round.
    */
   public void screenForPlay() { 
                 clearHistoryDisplay(1);
                 backgroundPanel.setBounds(-3000,0,0,0);
                 historyPanel.setBounds(-3000,0,0,0);
                 choicePanel.setBounds(-3000,0,0,0);
                 historyb.setBounds(-400,0,0,0);
                 newhistoryb.setBounds(-400,0,0,0);
                 allb.setBounds(-400,0,0,0);
                 choiceinfoPanel.setBounds(-3000,0,0,0);
                 textPanel.setBounds(-1000,0,0,0);
                 text1Label.setBounds(-1000,0,0,0);
                 text2Label.setBounds(-1000,0,0,0);
                 text3Label.setBounds(-1000,0,0,0);
                 for(int i=1; i<11;i++) {
                 choicebutton[i].setBounds(0,0,0,0);
                 choicebutton[i].setEnabled(true);
                 }
                 backgroundLabel.setBounds(0,0,screenW,screenH);
	               findtheposition(170,5,65,55);
                 homeb.setBounds(xpos,ypos,xwidth,yheight);	 
		             findtheposition(20,70,65,55);
	               instructions1b.setBounds(xpos,ypos,xwidth,yheight);
		             findtheposition(20,135,65,55);
                 teacherb.setBounds(xpos,ypos,xwidth,yheight);
                 findtheposition(95,135,65,55);
	               sketchb.setBounds(xpos,ypos,xwidth,yheight);	  		
                 findtheposition(170,135,65,55);
                 instructions2b.setBounds(xpos,ypos,xwidth,yheight);
	               findtheposition(245,135,65,55);
                 instructions3b.setBounds(xpos,ypos,xwidth,yheight);
                 findtheposition(20,200,65,55);
	               canceltickb.setBounds(xpos,ypos,xwidth,yheight);
                 findtheposition(95,200,65,55);
                 instructions5b.setBounds(xpos,ypos,xwidth,yheight);
                 clearplaychoices();
                 imagesrun();
      }             
   /**
    * Zeroes the arrays, hides the history display and writes a new file of 45 lines reading 0,0
    * through a new HistoryData. The file is closed only when writetofile is 1, which every call
    * here passes.
    */
   public void initialiseHistory(int writetofile) {
          for(int i=1; i<46;i++){
		            numbersPanel[i].setBounds(-400,0,50,50);
		            numbersLabel[i].setBounds(-400,0,50,50);
		            numsuccessPanel[i].setBounds(-400,0,50,50);
		            numsuccessLabel[i].setBounds(-400,0,50,50);
		            successPanel[i].setBounds(-400,0,50,50);
		            triesPanel[i].setBounds(-400,0,50,50);
       }
			  explainLabel.setBounds(-1000,0,0,0);
			  explainPanel.setBounds(-1000,0,0,0);
		    explain2Label.setBounds(-1000,0,0,0);
		    explain2Panel.setBounds(-1000,0,0,0);
        for(int i=1; i<6;i++) {
	     		sumchoicePanel[i].setBounds(-1000,0,0,0);
	 		    sumchoiceLabel[i].setBounds(-1000,0,0,0);
	     }
		   for(int j=1;j<46;j++)
	     {
		   successes[j]=0;
		   tries[j]=0;
       }
       for(int jk=1;jk<46;jk++) {
		   numbersPanel[jk].setBounds(-1000,0,0,0);
	     numbersLabel[jk].setBounds(-1000,0,0,0); 
       }
               // openfile creates the file or truncates it through Formatter, so all earlier
               // history is lost.
               HistoryData thehistoryData=new HistoryData();
   	               thehistoryData.openfile();
                   for(int i=1;i<46;i++) 
  	              thehistoryData.addRecord(0,0);
 	   if(writetofile==1 )
             { 
                    thehistoryData.closefile();
	          }
    }
	 public void Dealwritehistoryfile(int results, int x1) {
           history.readhistoryfile();
		   tries[x1]=tries[x1]+1;
		   if(results==1) successes[x1]=successes[x1]+1;
		   history.writehistoryfile(46);	   
       }
    /**
     * Places the group heading and the five group selectors in a row from x 990 design units, 70
     * apart and 60 wide: at xpixel 1 they sit at 990, 1060, 1130, 1200 and 1270.
     */
    public void displaysumchoices() {
	                 findtheposition(690,70,290,30);
		             explain2Panel.setBounds(xpos,ypos,xwidth,yheight);
		             explain2Label.setBounds(xpos,ypos,xwidth,yheight);
  		             // xpos already holds the scaled 690, so adding the scaled 300 puts the first
  		             // selector after the heading.
  		             xpos=xpos+(int)(300*xpixel);	 
		             xwidth=(int)(60*xpixel);
		             yheight=(int)(30*ypixel);
		             for(int i=1;i<6;i++)
	       			  {
		             sumchoicePanel[i].setBounds(xpos,ypos,xwidth,yheight);
		             sumchoiceLabel[i].setBounds(xpos,ypos,xwidth,yheight);
		             xpos=xpos+(int)(70*xpixel);
		    }      
              clearsumresults();
    }
    /**
     * Moves all rows off-screen; the second loop overrides the first, so the rows end at x -400
     * with a 50x50 size.
     */
    public void clearsumresults() {
             for(int i=1; i<46;i++){
    		       numbersPanel[i].setBounds(-1000,0,0,0);
		           numbersLabel[i].setBounds(-1000,0,0,0);
		     }
             for(int i=1; i<46;i++){
        		     numbersPanel[i].setBounds(-400,0,50,50);
		           numbersLabel[i].setBounds(-400,0,50,50);	 
               numsuccessPanel[i].setBounds(-400,0,50,50);
	  		       numsuccessLabel[i].setBounds(-400,0,50,50);
	  		       successPanel[i].setBounds(-400,0,50,50);
	  		       triesPanel[i].setBounds(-400,0,50,50);
		     }
    }
//history section
	class HistoryRecord {
		private int tries; 
		private int successes; 
		
	    public HistoryRecord() { 
	    	this(0,0);
	    }
	    public HistoryRecord( int tries, int successes) 
		{
	    	setTries( tries );
	    	setSuccesses( successes );
		} 
	    public void setTries( int tries ) 
		{
	    	this.tries = tries;
		} 
	    public int getTries( )
		{
	    	return this.tries;
		} 
	    public void setSuccesses( int successes ) 
		{
	    	this.successes = successes;
		} 
	    public int getSuccesses( )
		{
	    	return successes;
		} 
		
	}	// -------------end of class HistoryRecord ------------
	
	
	/**
	 * File side of the history. openfile, addRecord and closefile write records; openfileRead,
	 * readRecords and closefileRead read them. Writes use this instance's own Formatter, while
	 * reads go through the frame's shared Scanner, so records read on any instance land in the
	 * frame's tries and successes arrays.
	 */
	class HistoryData {

		private Formatter output;   // the file to be output
		
	   // open history file to write, creating it if needed
	    public int openfile( ) 
		{
			// Any exception, including one from DataPaths, sets output to null and returns 1;
			// addRecord then writes nothing and closefile does nothing.
			try {
				File dataFile =
						DataPaths.getDataFile("Files/" + filenameSt);
				output = new Formatter(dataFile);
			}
			catch (Exception e)
			{
				output = null;
				return 1;	
			}
			return 0;
		} 

	   // close history file
	    public void closefile( ) 
		{
			// Nulling output after closing makes a second closefile call do nothing.
			if (output != null)
			{
				output.close();
		         output = null;
			}
		} 
	   // open data file to read
	    public int openfileRead( ) 
		{
			// Only FileNotFoundException is caught here; it leaves input null and returns 1.
			try {
				File dataFile =
						DataPaths.getDataFile("Files/" + filenameSt);
				input = new Scanner(dataFile, "UTF-8");
			}
			catch (FileNotFoundException e)
			{
				input = null;
				return 1;	
			}
			return 0;
		} 
	    public void closefileRead( ) 
		{
			if (input != null)
			{
				input.close();
		         input = null;
			}
		} 

	// --------------read history file method --------------
	    public void readhistoryfile( ) 
		{
			// Reads through a new HistoryData; because input and the arrays belong to the frame,
			// the records still fill tries and successes. A file that cannot be opened is replaced
			// by 45 zero records.
			HistoryData reader = new HistoryData();
	    	if (reader.openfileRead() == 0) 
	    		
			{  			
	    	   	reader.readRecords ( );
	    	   	reader.closefileRead();
			} 
	    	else
	    	{
				initialiseHistory(1);			
	    	}
		} 

	// --------------write history file method --------------
	    public void writehistoryfile(int howmany ) 
		{
			
			// Writes records for keys 1 to howmany-1 in key order, which readRecords depends on
			// because it numbers records by position; 46 writes all 45 keys. If openfile fails,
			// nothing is written.
			openfile();
			
	     	for(int i=1;i< howmany;i++) 
	    	{  	
	     		addRecord(tries[i],successes[i]);
	    	}
			
			closefile();
		} 

		    
		/**
		 * Parses each non-empty line as tries,successes into key 1, 2 and onward. A non-empty line
		 * without a comma still takes a key number but leaves that key's counts untouched. A
		 * number that does not parse throws NumberFormatException out of this method. The arrays
		 * end at index 45, so the file must hold at most 45 non-empty lines.
		 */
		public void readRecords( )       //read history records
		{
		  int index = 0;                   // count the number of records
		  int recordsRequested = 0;  	   // value parsed from the current record
		  
		  // With no open reader the history is reset to zeros.
		  if (input == null)
		  {
				initialiseHistory(1);
		     	return;
		 }

		  while ( true ) {
		       
		       if( !input.hasNextLine() )
		    	break;	           //end of file
		    	String s = input.nextLine();
		       // Empty lines are skipped before index advances, so blank lines do not shift the
		       // keys.
		       if (s.length() == 0)continue;
		       index++;

				//----------------read in data from s-----------------------
		       int pos = s.indexOf(',');
		       if (pos < 0 ) continue;
		       recordsRequested  = Integer.parseInt(s.substring(0, pos).trim());
		       tries[index] = recordsRequested ;
		       recordsRequested  = Integer.parseInt(s.substring(pos+1).trim());
		       successes[index] = recordsRequested;
				//----------------end read in data from s-----------------------
				}
		             

		        
				// A file with no non-empty lines is treated like a missing one and rewritten with
				// zeros.
				if (index == 0)
				{
					initialiseHistory(1);
		     		return;
				}
			
			} 
			
			
		    /**
		     * Writes one line such as 4,2 followed by the platform line separator; readRecords
		     * reads by lines, so either separator works. Without an open file it returns without
		     * writing.
		     */
		    public void addRecord( int tries, int successes )
		    {
				try
				{
						if (output == null) return;
				     output.format("%d,%d%n", tries, successes);
		          
		        }
				catch ( Exception e )
		        {
					JOptionPane.showMessageDialog( null, "ERROR in addRecord:\n" + e.toString() );
		        }
		    } 
		 
			
	  
		} // end class HistoryData 
			
		public void readhistory() 
		{
			history.readhistoryfile();
			}
	//History section end
			
	public void displayHistory(int wanted)
			{
			// Shows the rows of one sum group (wanted 1 to 5, as in the selectors) after reloading
			// the arrays: for each matching key, the addition, a successes / tries count and a
			// bar. T1 counts matching keys, so rows stack 42 design units apart from y 170.
			// Example: wanted 3 (sum 8) gives 7 rows, 1+7 first and 4+4 last at y 170 + 6*42 =
			// 422.
			int T1 = 0;
						
			
			for (int i=1;i<46;i++)
			{
				tries[i]=0;						
				successes[i]=0;						
				}

			history.readhistoryfile();
			clearsumresults();		            	
						
			int widnow = 120;
			int windoww = 150;
		    
			findtheposition(790,widnow,windoww,30);
	        explainPanel.setBounds(xpos,ypos,xwidth,yheight);
  			// The caption label sits 10 design units right of its panel and keeps the panel's
  			// other values.
  			xpos = (int)(800.0f * xpixel);
        explainLabel.setBounds(xpos,ypos,xwidth,yheight);
        
  			
    		int space = (int)(42.0f * ypixel);
 	    	int fontsize = (int) (28 * xpixel);
  		
 	    	int stop=0;	
  			for (int i=1;i<46;i++)
  			{			            	
  				stop=0;		
  				if (wanted == 1)
  				{
					if( (sumofNumbers[i] == 2) || (sumofNumbers[i] == 3) || (sumofNumbers[i] == 4)
												|| (sumofNumbers[i] == 5))
					{
						stop=1;
						T1++;
					}
  				}
  				if (wanted == 2)
  				{
					if( (sumofNumbers[i] == 6) || (sumofNumbers[i] == 7))
					{
						stop=1;
						T1++;
					}
  				}
  				if (wanted == 3)
  				{
					if( (sumofNumbers[i] == 8))
					{
						stop=1;
						T1++;
					}
  				}
  				if (wanted == 4)	
  				{
					if( (sumofNumbers[i] == 9))
					{
						stop=1;
						T1++;
					}
  				}
  				if (wanted == 5)	
  				{
					if( (sumofNumbers[i] == 10))
					{
						stop=1;
						T1++;
					}
  				}
	        
						        
					if (stop == 1)
  					{
						windoww = 80;
	 	        		findtheposition(690,170,windoww,35);
	 		        	numbersPanel[i].setBounds(xpos,ypos+(T1-1)*space,xwidth,yheight);
	 	        		numbersLabel[i].setBounds(xpos,ypos+(T1-1)*space,xwidth,yheight);
	 						        				        								
	  					String text = Integer.toString(successes[i]);
	  					String ts=Integer.toString(tries[i]);
				
						windoww = 150;
						findtheposition(790,170,windoww,35);
	  					numsuccessPanel[i].setBounds(xpos,ypos+(T1-1)*space,xwidth,yheight);
			
			        		numsuccessLabel[i].setFont(new Font("Serif",Font.BOLD,fontsize));
			        		numsuccessLabel[i].setForeground(Color.blue); 	
			        		numsuccessLabel[i].setHorizontalAlignment(SwingConstants.CENTER);
			        		numsuccessLabel[i].setVerticalAlignment(SwingConstants.CENTER);
	 		        				
		        			text= text + " / " +ts;

 		        		numsuccessLabel[i].setBounds(xpos,ypos+(T1-1)*space,xwidth,yheight);
 		        		numsuccessLabel[i].setText(text);
 		        		
						windoww = 350;
						findtheposition(960,170,windoww,35);
						triesPanel[i].setBounds(xpos,ypos+(T1-1)*space,xwidth,yheight);
						// The success bar is hidden first, so a row without tries shows none left
						// over from an earlier display.
						successPanel[i].setBounds(-1000,0,0,0);
						
	    				triesPanel[i].setBackground(Color.yellow);						
	        			// The yellow bar turns red when any try failed, and the green success bar,
	        			// added earlier and so painted on top, covers a share of it equal to
	        			// successes/tries. Example at xpixel 1: 3 of 4 gives a red bar 350 wide
	        			// with a green part 262 wide. An untried key keeps a plain yellow bar.
	        			if ( tries[i] > 0 )           
	        			{                            	
	        				float a = (float)successes[i];                  
		         	   		float b = (float)tries[i];                  
		      				if ( tries[i] > successes[i] )           
		        			{        
	  							triesPanel[i].setBackground(Color.red);						
							}
	      					// success bar is the share of the full bar width
	      					xwidth = (int)(a / b * xwidth);
						
							successPanel[i].setBounds(xpos,ypos+(T1-1)*space,xwidth,yheight);
							
						}    
					} //end of if stop
				}//end of loop
				
			}

		   class theMouseListener extends MouseInputAdapter 
		   {		 
		   
		   public theMouseListener()
		   {}
		  
		   /**
		    * Handles every label click in the classroom. The game options, the sound circles and
		    * the sum-group selectors work at any time. Tree ticks in sketch mode, tick counting on
		    * players and the add/remove circles work only while wait is false.
		    */
		   @Override
		   public void mouseClicked( MouseEvent e ) 
		   {
		  	 
			// Radio behaviour: the clicked option gets the dot, the other three get the empty
			// circle, and whichplay becomes the option number.
			for (int i = 1;i< 5;i++)
			{	 	 
				if (e.getSource() == choiceplayLabel[i]) 
				{
					whichplay=i;
					choiceplayLabel[i].setIcon(circledotIcon);
						
					for (int w=1;w<5;w++)
					{
						if (i != w)
						{
							choiceplayLabel[w].setIcon(circleWIcon);
						}
					}
								
				}
			 }
			if (e.getSource() == circle1Label) 
			{
				circle1Label.setIcon(circledotIcon);
				circle2Label.setIcon(circleWIcon);
				withsound = true;
				
			}
			if (e.getSource() == circle2Label) 
			{
				circle1Label.setIcon(circleWIcon);
				circle2Label.setIcon(circledotIcon); 	
				withsound = false;
	 
			}
	
			if (wait  == false) 
			{
				if (tosketch == true) 
				{
				 	// A tree can be ticked only once until cancel or a wrong count sets
				 	// firsttsestos back to 0.
				 	if (firsttsestos == 0)
				 	{
				 	 	if ( (e.getSource() ==  tsestos1Label) || (e.getSource() ==  tsestos2Label))
				 	 	{ 
				 	 		int ok = 0;
					 		// ok compares the hand-placed counts with the addends, and later lines
					 		// override earlier ones, so the last matching rule wins; 0 means the
					 		// counts match the addends in either order. Example with addends 3 and
					 		// 4: counts 4 and 3 give 0, counts 3 and 5 give 2, a one-tree error,
					 		// and counts 2 and 5 give 5, a two-tree error that picks the other
					 		// wrong sound.
					 		ok = (number1toAdd != allapples[1]) & (number2toAdd != allapples[2]) ? 5 :ok;
					 		ok = (number1toAdd != allapples[1]) & (number2toAdd == allapples[2]) ? 1 :ok;
					 		ok = (number1toAdd == allapples[1]) & (number2toAdd != allapples[2]) ? 2 :ok;
					 		ok = (number1toAdd == allapples[2]) & (number2toAdd != allapples[1]) ? 3 :ok;
					 		ok = (number1toAdd != allapples[2]) & (number2toAdd == allapples[1]) ? 4 :ok;
					 		ok = (number1toAdd == allapples[2]) & (number2toAdd == allapples[1]) ? 0 :ok;
				 	 		// co is the count on the clicked tree, shown as a green number when
				 	 		// the counts are right.
				 	 		int co = allapples[1];
				    	     canceltickb.setEnabled(true);
			        		instructions5b.setEnabled(true);
							tickison = true;
				 	 	
				 	 		if (e.getSource() ==  tsestos1Label)
				 	 		{
						 		firsttsestos= 1;
				 	 		}	
				 	 		else
				 	 		{
				 				firsttsestos= 2;
				 	 			co = allapples[2];
				 	 			
				 	 		}
				 	 			
					  		int pos = 0;
					  		if (firsttsestos ==2) 
						 	{
				           		pos = xtsestos2+ tsestosWidth / 2;
							}
					  		else
					  		{
					       		pos = xtsestos1+ tsestosWidth / 2;
					  		}
								
  			        		findtheposition(600,190,90,70);
			        		countNumberLabel.setBounds(xpos,ypos,xwidth,yheight); 													
				 	 		if (ok == 0) // means answer OK
							{
								countNumberLabel.setIcon(IconG[co]);
								// The big tick goes 40 design units left of the clicked tree's
								// middle and 60% of the way down the tree.
								pos = pos-  (int) (40.0f * xpixel); 	
							
								int allticky = ytsestos + (int)(.60 * tsestosHeight);
								
				  				tickallLabel.setBounds(pos, allticky, tickallwidth,tickallheight);	
		        			}
						
							else
						 	{
							
								// A wrong count shows the red icon and undoes the tick state, so
								// the child can correct the trees and tick again. wait is held
								// true during the two sounds and then restored to its earlier
								// value.
								countNumberLabel.setIcon(answerRIcon);
								firsttsestos= 0;
					    	 	canceltickb.setEnabled(false);
					    		instructions5b.setEnabled(false);
								tickison = false;

								try {
						 			boolean temp = wait;
						 			wait = true;
																								     
									if (withsound == true) 
									{
							    		String snd = "Files/CSounds/wrongonetsestos.wav";
									 	if (ok >= 5) snd = "Files/CSounds/wrongtwotsestos.wav";
									    Sound.play(snd);		
											Thread.sleep(2500);										
				       				String snd2 = "Files/CSounds/correctandcount.wav";
					    		   	Sound.play(snd2);		
								 		Thread.sleep(1800);	
									}
									wait = temp;
								} 
								catch (Exception jh) 
								{}
			 		  		} // end of else ok
			       
						} // end of tsestos label click
					} // end of firsttsestos = 0	
				}
			}
										
  
					// The group selectors on the history screen are not gated by wait.
					for (int i = 1;i< 6;i++)
					{	
						if (e.getSource() == sumchoiceLabel[i]) 
						{
							displayHistory(i);
						} 
					} //end of for
					
					if (wait == false) 
					{
			 			// Counting step after a tick: with the right tree ticked (2), clicks on
			 			// the left tree's players place ticks; with the left tree ticked (1),
			 			// clicks on the right tree's players do.
			 			if (firsttsestos == 2) 
						{
						
							for (int o = 1;o< 11;o++)
							{
								if (e.getSource() == playerLabel[selection][o]) 
								{
									tickplayer(o);
								}
																 	
							}	 
						}
						else 
			 			{
			 				if (firsttsestos == 1) 
							{
							 	for (int o = 1;o< 11;o++)
								{
									if (e.getSource() == player2Label[selection][o]) 
									{
									   	tickplayer(o);
									}
																
								}	 						 	
							}					
				 			
				 			
				 		}
				 		
				 	}
					
					if (wait == false)	{
						// A left click on a circle adds the next player to its tree while fewer
						// than 9 stand there, and a right click removes the last one added. Circle
						// 1 serves the left tree and playerLabel, circle 2 the right tree and
						// player2Label.
						for (int o = 1;o< 3;o++)
						{	 	
							if (e.getSource() == circleLabel[o]) 
							{
							countNumberLabel.setBounds(0,0,0,0);
												  	
							if (e.getButton() == MouseEvent.BUTTON1) 
							{
								if ((o == 1) & (allapples[1] < 9) )
								{
									placeintsestos1();	  
								}
 																							
								if ((o == 2) & (allapples[2] < 9) )
								{
									placeintsestos2();	  
								}
							}
							
							
							
							if (e.getButton() == MouseEvent.BUTTON3) 
							{
						  		if ((o == 1) & (allapples[1] > 0) )
								{
									playerLabel[selection][allapples[1]].setBounds(0,0,0,0);

									allapples[1]=allapples[1]-1;
								} 
						 	 	if ((o == 2) & (allapples[2] > 0) )
								{
									player2Label[selection][allapples[2]].setBounds(0,0,0,0);

									allapples[2]=allapples[2]-1;
								}
							}
						}
					}
			}
		   }

		   @Override
		   public void mouseReleased( MouseEvent e ) 
		   {}

		   @Override
		   public void mouseEntered( MouseEvent e ) 
		   {}

		   @Override
		   public void mouseExited( MouseEvent e ) 
		   {}
		
	}	
  	   
	/**
	 * Numbers the marked cells of makeTsestosCells2's patterns row by row from the bottom, left to
	 * right, starting again at 1 on each tree. Example with number1toAdd and number1toAddhelp both
	 * below 6: row 1 columns 1 and 3 get 1 and 2, row 2 column 2 gets 3, and row 3 columns 1 and 3
	 * get 4 and 5.
	 */
	public void makeplayersindex()
	{
		makeTsestosCells2();
		int count = 0;
		if (number1toAdd < 6)
		{
			for (int row = 1;row < 4;row++)
			{
				for (int col = 1;col < 4;col++)
				{
					if (tsestos1Cell[col][row])
					{
						count++;
						playerIndex1[col][row] = count;
					}
				}
			}
		}
		if (number1toAdd > 5)
		{
			for (int row = 1;row < 4;row++)
			{
				for (int col = 1;col < 6;col++)
				{
					if (tsestos1Cell[col][row])
					{
						count++;
						playerIndex1[col][row] = count;
					}
				}
			}
		}
		int count2 = 0;
		for (int row = 1;row < 4;row++)
		{
			for (int col = 1;col < 4;col++)
			{
				if (tsestos2Cell[col][row])
				{
					count2++;
					playerIndex2[col][row] = count2;
				}
			}
		}
	}

	/**
	 * Places the players of the current set in the dot patterns, 100 ms apart, left tree first and
	 * then right, row by row from the bottom. Numbering continues across the trees, so the right
	 * tree's first player gets the left count plus 1. The sum is at most 10, so the number never
	 * passes 10. Every player uses a playerLabel, and an exception ends the placement silently.
	 */
	public void playersin()
	{
		try {
			makeTsestosCells1();
			int count = 0;
			for (int row = 1;row < 4;row++)
			{
				for (int col = 1;col < 8;col++)
				{
					if (tsestos1Cell[col][row])
					{
						count++;
						playerIndex1[col][row] = count;
						Thread.sleep(100);
						// posy puts the picture's bottom 90 design units below the row's y.
						// Example at ypixel 1: row 1 (y 370) and an 80-high picture give posy 380.
						int posy = tsestosY[row] + (int)(90.0f * ypixel) - (int)(playerheight[selection] * ypixel) ;
						playerLabel[selection][count].setBounds(tsestos1X[col],posy,plwidth,plheight);
					}
				}
			}
			// numbering carries on from the first tsestos
			for (int row = 1;row < 4;row++)
			{
				for (int col = 1;col < 8;col++)
				{
					if (tsestos2Cell[col][row])
					{
						count++;
						playerIndex2[col][row] = count;
						Thread.sleep(100);
						int posy = tsestosY[row] + (int)(90.0f * ypixel) - (int)(playerheight[selection] * ypixel) ;
						playerLabel[selection][count].setBounds(tsestos2X[col],posy,plwidth,plheight);
					}
				}
			}
		}
		catch (Exception e)
		{}
	}

	/**
	 * Adds the next hand-placed player to the left tree at the next slot. Example: the third
	 * player placed goes to slot 3, column 1 of the bottom row. The caller only calls this while
	 * the count is below 9, so slot 9 is the highest reached.
	 */
	public void placeintsestos1()
	{
		allapples[1] = allapples[1]+1;
						 	
		int poscount = coloftsestosplace[allapples[1]];  
		int place = rowoftsestosplace[allapples[1]];  
						 	
		int posy = tsestosY[place] + (int)(90.0f * ypixel) - (int)(playerheight[selection] * ypixel) ;
		playerLabel[selection][allapples[1]].setBounds(tsestos1X[poscount],posy,plwidth,plheight);
	}																 							
		
	/**
	 * Same as placeintsestos1 for the right tree and player2Label.
	 */
	public void placeintsestos2()
	{
		allapples[2] = allapples[2]+1;
		int poscount = coloftsestosplace[allapples[2]];  
		int place = rowoftsestosplace[allapples[2]];  

		int posy = tsestosY[place] + (int)(90.0f * ypixel) - (int)(playerheight[selection] * ypixel) ;
		
		player2Label[selection][allapples[2]].setBounds(tsestos2X[poscount],posy,plwidth,plheight);
	}//end of placeintsestos2
		

	/**
	 * Puts tick o on player o: the slot table gives player o's column and row. The tick goes a
	 * fifth of a picture width right of that column, on the tree other than the one ticked, half a
	 * picture height below the row's y. The call also enables instructions5b.
	 */
	public void tickplayer(int o)
{	
		   		instructions5b.setEnabled(true);

	countNumberLabel.setBounds(0,0,0,0); 													
					int pos = coloftsestosplace[o];
					int pl = rowoftsestosplace[o];
									
				   	ytick = tsestosY[pl] + (int)(playerheight[selection] * ypixel / 2);

					if (firsttsestos ==2) 
						{ 
				 			pos = tsestos1X[pos] + plwidth/5;
						}
						else
						{
				 			pos = tsestos2X[pos] + plwidth/5;
						}
						tickLabel[o].setBounds(pos,ytick,tickwidth,tickheight);

		}

				//end history sections
class writeaddition implements Runnable {
  /**
   * Reveals the addition step by step, with pauses and optional spoken numbers: panel, first
   * number, plus, second number, equals, answer box, then the ball, the button bar and the ten
   * answer buttons. Only then is wait cleared, so answers count. After the try block the two trees
   * are shown and the cell numbering is zeroed.
   */
  public void run(){
    //students hear the number and and then the little "and"
    try {
    // the little frame of the addition appears on the teacher's desk
      additionPanel.setBounds((int) (450*xpixel), (int) (80*ypixel), (int) (450*xpixel), (int) (80*ypixel));
      Thread.sleep(500); 
      if (withsound) Sound.play("Files/Sounds/N" + Integer.toString(number1toAdd) + ".wav");
      num1OfAddLabel.setIcon(IconAddG[number1toAdd]);
      num1OfAddLabel.setBounds((int) (470*xpixel), (int) (90*ypixel), (int) (70*xpixel), (int) (60*ypixel));
      Thread.sleep(1400);
      if (withsound) Sound.play("Files/Sounds/and.wav");
      plusOfAddLabel.setBounds((int) (560*xpixel), (int) (95*ypixel), (int) (60*xpixel), (int) (50*ypixel));
    // this followed by the second number
      Thread.sleep(800);
      if (withsound) Sound.play("Files/Sounds/N" + Integer.toString(number2toAdd) + ".wav");
      num2OfAddLabel.setIcon(IconAddG[number2toAdd]);
      num2OfAddLabel.setBounds((int) (640*xpixel), (int) (90*ypixel), (int) (70*xpixel), (int) (60*ypixel));
    // then the equal sign and the place of the answer
      Thread.sleep(800);
      if (withsound) Sound.play("Files/Sounds/equal.wav");
      equalOfAddLabel.setBounds((int) (730*xpixel), (int) (95*ypixel), (int) (60*xpixel), (int) (50*ypixel));
      Thread.sleep(500);
      answerOfAddLabel.setBounds((int) (810*xpixel), (int) (90*ypixel), (int) (70*xpixel), (int) (60*ypixel));
      Thread.sleep(500); 
      // The long spoken explanation plays only in the first round, and only with sound on.
      if (withsound & firsttime) {
        Sound.play("Files/Sounds/answerorbuttons.wav");
        Thread.sleep(4000); firsttime = false; // the first time we expliln and ask for an answer or help
      }
    // the little ballL appeares that is where the student will give the answer
      ballLLabel.setBounds(xball2, yball2, ballwidth, ballheight);
      findtheposition(255, 590, 775, 80);
      buttonsPanelLabel.setBounds(xpos, ypos, xwidth, yheight);
      // Buttons sit 75 design units apart starting at 200 + 75: at xpixel 1 button 1 is at x 275
      // and button 10 at 950, on a bar spanning 255 to 1030.
      int buttonXStart = (int) (200*xpixel); int buttonY = (int) (600*ypixel);
      int buttonWidth = (int) (60*xpixel); int buttonHeight = (int) (60*ypixel);
      buttonstep = (int) (75*xpixel);
      for (int k = 1; k < 11; k++) {
        button[k].setBounds(buttonXStart + k*buttonstep, buttonY, buttonWidth, buttonHeight);
      }
      
      instructions1b.setEnabled(true); 
      instructions2b.setEnabled(false);      
      instructions3b.setEnabled(false);
      teacherb.setEnabled(true);
      sketchb.setEnabled(true);
      wait=false; //student can give an answer
    }
    catch(Exception e) { }
   // and finaly the tresses where the student will count and move the fruits appeare 
      tsestos1Label.setIcon(tsestosIcon);
      tsestos1Label.setBounds(xtsestos1, ytsestos, tsestosWidth, tsestosHeight);
      tsestos2Label.setIcon(tsestosIcon);
      tsestos2Label.setBounds(xtsestos2, ytsestos, tsestosWidth, tsestosHeight);
    // and the index table of players is zeroed
      for (int i = 1; i < 8; i++) {
        for (int j = 1; j < 4; j++) {
          playerIndex1[i][j] = 0; playerIndex2[i][j] = 0;
        }
      }
  } ; // end of public void run()
} ; // end of class writeaddition implements Runnable 

//-----------------------------------------------------------------------------------  

class Teacheraction implements Runnable {
  /**
   * Animation state of the teacher demo; xtick and ytick here hide the frame's fields of the same
   * names. Steps are 10 design units.
   */
  int xtick, ytick, theplayer, xmiddle, Dx, Dy, xballmoving, yballmoving, nsteps, xballmovinginit;
  float xstepnew, xstepf = 10*xpixel, ystepf = 10*ypixel;
  int ystepnew, ystep = (int) (10*ypixel);
  int countX, countY, countWidth, countHeight;
  
  /**
   * Runs on the event thread inside actionPerformed. It disables the controls and sets wait before
   * the thread starts, and clears every tick and the two add circles.
   */
  Teacheraction() {   
      firsttsestos = 0;
      instructions1b.setEnabled(false);
      instructions2b.setEnabled(false);
      instructions3b.setEnabled(false);
      instructions5b.setEnabled(false);
      teacherb.setEnabled(false);
      sketchb.setEnabled(false);
      canceltickb.setEnabled(false);
      homeb.setEnabled(false); 
      wait = true;
      yballmoving = yball2;
      countX = (int) (600*xpixel); countY = (int) (190*ypixel);
      countWidth = (int) (90*xpixel); countHeight = (int) (70*ypixel);
    // initially we clear the screen from any feedback from students or god
      for (int i = 1; i < 11; i++) {
        tickLabel[i].setBounds(-1000, 0, 0, 0); // the 10 god's ticks
      }
      tickallLabel.setBounds(-1000, 0, 0, 0); // the big god's tick
      circleLabel[1].setBounds(0, 0, 0, 0);   // the 2 red circles
      circleLabel[2].setBounds(0, 0, 0, 0);
  }
  
  /**
   * Teacher demo. The ball climbs toward the left tree and back down, a big tick marks that tree
   * and its count (the larger addend) is announced. The ball then climbs, walks right and visits
   * each marked cell of the right tree, counting on by one per cell with a tick. At the end the
   * ball returns, the ticks are cleared and the controls and wait are released, even when an
   * exception ended the animation early.
   */
  public void run() {
    hastakenhelp = true;
    if (withsound) {
      try {
        Sound.play("Files/CSounds/putfruits.wav");
        Thread.sleep(2000);
        if (number2toAdd > number1toAdd) {
          Sound.play("Files/CSounds/morefruits.wav");
          Thread.sleep(3500);
        }
      }
      catch(Exception ex) {  }
    }
    playersin(); //just to be sure that the players' variables are OK
    // Counting on starts from the larger addend, and displayIcons2 adds 1 before showing each
    // number. Example 5+3: 5 is announced, then ticks 6, 7 and 8 appear.
    theplayer = number1toAddhelp;
    try {
      prepare1L();
      for (int i = 1; i < nsteps; i++) {
          move1L(ystepnew, i);
          Thread.sleep(30);
      } // for (int i = 1; i < nsteps; i++)
      // move1L measures x from xballmovinginit, so it is reset to the current x after each
      // segment.
      xballmovinginit = xballmoving;
      move1L(0,1);
      Thread.sleep(30);   
      xballmovinginit = xballmoving;
      // The descent reuses nsteps from prepare1L with an 80-unit drop.
      Dy = (int) (80*ypixel);
      ystepnew = Dy/nsteps;
      for (int i = 1; i < nsteps; i++) {
        move1L(-ystepnew, i);
        if (i > nsteps-5) ballLLabel.setIcon(ballRRIcon);
        Thread.sleep(30);
      } // for (int i = 1; i < nsteps; i++)
      xballmovinginit = xballmoving;
      xtickall = xmiddle-(int) (40*xpixel);
      if (number2toAddhelp < 5) ytickall = ytsestos + (int) (.6*tsestosHeight);
      else ytickall = ytsestos + (int) (.6*tsestosHeight);
      tickallLabel.setBounds(xtickall, ytickall, tickallwidth, tickallheight);
      Thread.sleep(1000);
      if (withsound) {
        Sound.play("Files/CSounds/fruitsleft.wav");
        Thread.sleep(2600);
      }
      prepare2L();  
      Thread.sleep(900);
      if (withsound) {
        Sound.play("Files/CSounds/continueright.wav");
        Thread.sleep(3200);
      }
      for (int i = 1; i < 8; i++) {
        move1L(ystepnew, i);
        if (i>5) ballLLabel.setIcon(ballRWIcon);
        Thread.sleep(30);
      } // for (int i = 1; i < 8; i++)
      xballmovinginit = xballmoving;
      //the ball walks right
      for (int i = 1; i < 8; i++) {
        move1L(0, i);
        Thread.sleep(30);
      } // for (int i = 1; i < 8; i++)
      xballmovinginit = xballmoving;
      //the ball visits every marked cell of the second tree
      for (int i = 1; i <8; i++) {
        //going up and finding a tresi
        for (int j = 3; j > 0; j--) {
          // Cells are visited column by column from the left, top row first within each column.
          if (tsestos2Cell[i][j]) {
          // the ball goes to the marked cell
            xballmovinginit = xballmoving;
            prepare3L(i, j, 1);
            for (int k = 1; k < nsteps; k++) {  
                ballLLabel.setIcon(ballRWIcon);
                move1L(ystepnew, k);
                Thread.sleep(30);
            } // for (int k = 1; k < nsteps; k++)
          // cells get green ticks while hearing each player's number
            displayIcons2(i, j, 1);
            Thread.sleep(500); 
          } // if (tsestos2Cell[i][j])
        } // for (int j = 3; j>0; j--)
      } // for (int i = 1; i < 8; i++)  
      Thread.sleep(500);
      countNumberLabel.setBounds(-1000, 0, 0, 0);
      ballLLabel.setIcon(ballRWIcon);
      ballLLabel.setBounds(xball2, yball2, ballwidth, ballheight);
      answerisgiven = false;
      if (withsound) {
        Sound.play("Files/Sounds/answernow.wav");
        Thread.sleep(1900);
      }
      // clear all the ticks 
      for (int i = 1; i < 11; i++) {
        tickLabel[i].setBounds(-1000, 0, 0, 0); // the 10 god's ticks
      }
      tickallLabel.setBounds(-1000, 0, 0, 0); // the big god's tick
    } // try
    catch(Exception ex) {  }
    instructions1b.setEnabled(true); 
    teacherb.setEnabled(true);
    sketchb.setEnabled(true);
    wait = false; //student can give an answer or ask help again
  } // end of public void run()

  /**
   * xmiddle is the left tree's middle x, and Dx is half the signed distance from the ball to it.
   */
  void prepare1L(){   
    xballmovinginit = xball2;
    if (number1toAdd > 5) xmiddle = (int) ((2*xtsestos1 + tsestosWidth)/2f);
    else xmiddle = (int) ((2*xtsestos1 + tsestosWidth)/2f);
    Dx = (int) ((xballmovinginit - xmiddle)/2f);
    Dy = (int) (80*ypixel);
    // nsteps must not be zero, or the integer division below throws and the catch in run ends the
    // whole animation and gives the buttons back. Example at xpixel = ypixel = 1: xball2 =
    // 100 and xmiddle = 300 give Dx = -100, nsteps = 10, xstepnew = -10 and ystepnew = 8, so the
    // ball climbs 80 while covering half the way to the tree's middle.
    nsteps = -(int) (Dx/xstepf);
    xstepnew = -xstepf; ystepnew = Dy/nsteps; 
    } //void prepare1L()

  /**
   * x is absolute from the segment start, while y accumulates: xstepnew -10 and i = 3 give x =
   * start + 30, and each call moves y up by dy.
   */
  void move1L(int dy, int i) {   
    xballmoving = xballmovinginit - (int) (xstepnew*i);
    yballmoving = yballmoving - dy;
    ballLLabel.setBounds(xballmoving, yballmoving, ballwidth,ballheight);
    } 

  /**
   * Announces and shows the larger addend as the count so far, then sets the step sizes for the
   * climb toward the right tree.
   */
  void prepare2L(){ 
    if (withsound)
      Sound.play("Files/Sounds/N" + Integer.toString(theplayer) + ".wav");
    countNumberLabel.setIcon(IconG[theplayer]);
    countNumberLabel.setBounds(countX, countY, countWidth, countHeight);
    ystepnew = ystep; xstepnew = -xstepf;
  } // void prepare2L

  /**
   * Plans a segment to cell (i, j) of the right tree along its longer axis. If the ball must go
   * right farther than up or down, the steps follow x: Dx -200 and Dy 50 at scale 1 give 20 steps
   * of 10 right and 2 up. Otherwise they follow y: Dx -20 and Dy 60 give 6 steps of 10 up and, by
   * integer division, 3 right. A positive ystepnew moves the ball up, because move1L subtracts it.
   */
  void prepare3L (int i, int j,int s) {
    if (s == 1) Dx = xballmoving - tsestos2X[i];
    else Dx = xballmoving - tsestos2X[i];
    Dy = yballmoving - tsestosY[j];
    if (-Dx > Math.abs(Dy)) {
      nsteps = -(int) (Dx/xstepf);
      xstepnew = -xstepf; ystepnew = Dy/nsteps; 
    }
    else {
      nsteps = (int) (Math.abs(Dy)/ystepf); 
      if (Dy>0) ystepnew = ystep;
      else ystepnew = -ystep;
      xstepnew = Dx/nsteps; 
    }
    } //void prepare3L(int i, int j, int s) 

  /**
   * Counts the next player: it announces and shows theplayer, puts that tick on the cell and parks
   * the ball there. It sets wait and disables the controls again at every cell.
   */
  void displayIcons2(int i, int j, int s) {
    theplayer++;
    if (withsound)
      Sound.play("Files/Sounds/N" + Integer.toString(theplayer) + ".wav");
    countNumberLabel.setIcon(IconG[theplayer]);
    countNumberLabel.setBounds(countX, countY, countWidth, countHeight);
    if (s == 1)  xtick = tsestos2X[i]+(int) (plwidth/4f);
    else xtick = tsestos2X[i]+(int) (plwidth/4f);
    if (s == 1)  ytick = tsestosY[j]+(int) (ypixel*playerheight[selection]/2f);
    else ytick = tsestosY[j]+(int) (ypixel*playerheight[selection]/2f);
    tickLabel[theplayer].setBounds(xtick, ytick, tickwidth, tickheight);
    if (s == 1) xballmoving  = tsestos2X[i];
    else xballmoving  = tsestos2X[i];
    yballmoving  = tsestosY[j];
    ballLLabel.setIcon(ballRRIcon);
    ballLLabel.setBounds(xballmoving, yballmoving, ballwidth, ballheight);
    wait = true;
    instructions1b.setEnabled(false);
    instructions2b.setEnabled(false);
    instructions3b.setEnabled(false);
    instructions5b.setEnabled(false);
    teacherb.setEnabled(false);
    sketchb.setEnabled(false);
  } // void displayIcons2

 } // class Teacheraction 

//-------------------------------------------------------------------------------  

class endingAction implements Runnable {
  /**
   * Finishes a correctly answered round. An unaided first-try answer drops from above the panel
   * into the answer box in 37 steps of 5 design units, 25 ms apart, with a bravo near the end.
   * After help or a wrong try, the answer is placed directly and announced as correct. After 2 s
   * the round is cleared, and a reward game may start.
   */
  public void run() {
    teacherb.setEnabled(false);
    instructions1b.setEnabled(false);
    instructions2b.setEnabled(false);
    instructions3b.setEnabled(false);
    instructions5b.setEnabled(false);
    canceltickb.setEnabled(false);
    sketchb.setEnabled(false);
    wait=true;
    float dy = 5*ypixel;  int y0 = - (int) (100*ypixel);
    int xcommand = (int) (810*xpixel);
    try {
      if (!hastakenhelp & !wronganswerisgiven) { 
        Sound.play("Files/Sounds/N" + Integer.toString(thegivenanswer) + ".wav");
        for (int i = 1; i < 38; i++) {
          givenanswerLabel.setIcon(IconAddG[thegivenanswer]);
          int y = -(int) (100*ypixel) + (int) (i*dy); 
          givenanswerLabel.setBounds(xcommand, y, (int) (70*xpixel), (int) (60*ypixel));
          Thread.sleep(25);
          if (i ==32) Sound.play("Files/Sounds/bravo.wav");
        } // for (int i = 1; i < 38; i++)
      }
    // display the final correct answer and then "correct"
      givenanswerLabel.setIcon(IconAddG[thegivenanswer]);
      givenanswerLabel.setBounds((int) (810*xpixel), (int) (90*ypixel), (int) (70*xpixel), (int) (60*ypixel));
      if (hastakenhelp || wronganswerisgiven) { 
        Sound.play("Files/Sounds/N" + Integer.toString(thegivenanswer) + ".wav");
        Thread.sleep(800);
        Sound.play("Files/Sounds/correct.wav");
      }
      Thread.sleep(2000);
    // now we enable the play and home buttons and clear the screen from the play
      playb.setEnabled(true);
      homeb.setEnabled(true);
      clearScreenOfplay();
      // correctanswers above 4 means five unaided correct answers since the last game, and option
      // 4 (no game) never starts one. Options 2 and 3 both start footballA1, which reads whichplay
      // to choose shooter or keeper mode.
      if (correctanswers > 4 & whichplay < 4) {
        clearScreenOfplay();
        clearbasicscreen();
        if (whichplay == 1) {
          rockettomoon r = new rockettomoon();
          new Thread(r).start();
        }
        if (whichplay == 2 ||whichplay == 3) {
          footballA1 r = new footballA1();
          new Thread(r).start();
        }
        correctanswers = 0;
      }
      wait = false;
    }
  catch(Exception ex) { }
    }
  } // class endingAction
    /**
     * Plays the wrong-answer sequence with the controls disabled, then enables the help controls
     * again. wronganswerisgiven stays true until the next round, so endingAction skips the drop
     * animation.
     */
    class wrongAnswerAction implements Runnable {

        @Override
        public void run() {
            try {
                wronganswerisgiven = true;
                
                // wait makes sure the some part of the program is running before we can do something else
                wait = true;
                playb.setEnabled(false);
                homeb.setEnabled(false);
                teacherb.setEnabled(false);
                sketchb.setEnabled(false);
                instructions1b.setEnabled(false);
                instructions2b.setEnabled(false);
                instructions3b.setEnabled(false);
                instructions5b.setEnabled(false);

                Sound.play("Files/Sounds/wrong.wav");

                Thread.sleep(1200); // this is a forced delay which allows the wrong.wav starts and finishes.

                Sound.play("Files/Sounds/N" + Integer.toString(thegivenanswer) + ".wav");
                Thread.sleep(800); // this is a forced delay which allows the part of the file "N3.wav" to run first before the next sound file begins.

                Sound.play("Files/Sounds/tryagain.wav");
                Thread.sleep(1100); // this is a forced delay which allows the tryagain.wav starts and finishes.

            } catch (Exception exc) {

            }
            // the previous delay should be long enough to allow the whole wav file to finish, to re-activate the below buttons according to the previous status.
            teacherb.setEnabled(true);
            sketchb.setEnabled(true);
            instructions1b.setEnabled(true);
            // The sketch instruction buttons come back only in sketch mode.
            if (tosketch) {
                instructions2b.setEnabled(true);
                instructions3b.setEnabled(true);

            }

            wait = false;

        }
    }

    /**
     * Plays the recording chosen by theinstruction, as set by the instruction buttons, with every
     * control and the answer buttons disabled. Afterwards it enables them again, taking tosketch
     * and tickison into account.
     */
    class giveinstructions implements Runnable {

        @Override
        public void run() {
            try {
                // wait makes sure the some part of the program is running before we can do something else
                wait = true;
                buttonsnotenabled();

                instructions1b.setEnabled(false);
                instructions2b.setEnabled(false);
                instructions3b.setEnabled(false);
                instructions5b.setEnabled(false);
                canceltickb.setEnabled(false);
                teacherb.setEnabled(false);
                sketchb.setEnabled(false);
                homeb.setEnabled(false);

                Thread.sleep(100);

                if (theinstruction == 1) {
                    Sound.play("Files/Sounds/teacherandsketch.wav");
                    Thread.sleep(6800);
                }
                if (theinstruction == 2) {
                    Sound.play("Files/CSounds/tosketchfruit.wav");
                    Thread.sleep(16500);
                }
                if (theinstruction == 3) {
                    Sound.play("Files/CSounds/tocountfruits.wav");
                    Thread.sleep(8000);
                }
                if (theinstruction == 4) {
                    Sound.play("Files/CSounds/sketchupto.wav");
                    Thread.sleep(10500);
                }
                if (theinstruction == 5) {
                    Sound.play("Files/Sounds/svisounni.wav");
                    Thread.sleep(3000);
                }

                // the previous delay should be long enough to allow the whole wav file to finish.
                instructions1b.setEnabled(true);
                if (tosketch) {
                    instructions2b.setEnabled(true);
                    instructions3b.setEnabled(true);
                }
                if (tickison) {
                    instructions5b.setEnabled(true);
                    canceltickb.setEnabled(true);
                }
                teacherb.setEnabled(true);
                sketchb.setEnabled(true);

                wait = false;

                buttonsenabled();

            } catch (Exception exc) {
            }
            // Cleared again after the catch, so an exception during the sleeps still releases
            // input.
            wait = false;
        }
    }

    /**
     * Enters sketch mode: it removes the hand-placed players of the current set, renumbers the
     * cells, zeroes the counts and shows the two add circles. On the first visit with sound, a
     * recording explains the circles.
     */
    class sketchinstructionsinit implements Runnable {

        @Override
        public void run() { // clear all the sketch board artefacts (players and apples)
            for (int i = 1; i <= 10; i++) {
                playerLabel[selection][i].setBounds(0, 0, 0, 0);
            }
            for (int i = 1; i <= 10; i++) {
                player2Label[selection][i].setBounds(0, 0, 0, 0);
            }

            makeplayersindex();
            allapples[1] = 0;
            allapples[2] = 0;

            instructions1b.setEnabled(false);
            instructions2b.setEnabled(false);
            instructions3b.setEnabled(false);
            // teacher and sketch buttons are also inactive.
            teacherb.setEnabled(false);
            sketchb.setEnabled(false);

            // draw the two circles where later the sketchs will take place
            findtheposition(400, 490, 65, 55);
            circleLabel[1].setBounds(xpos, ypos, xwidth, yheight);
            findtheposition(880, 490, 65, 55);
            circleLabel[2].setBounds(xpos, ypos, xwidth, yheight);

            try {

                if (sketchfirsttime & withsound) {
                    Sound.play("Files/Sounds/pressbesidebuttons.wav");
                    Thread.sleep(2600);
                }
                wait = false;

                // the previous delay should be long enough to allow the whole wav file to finish.
                instructions1b.setEnabled(true);
                instructions2b.setEnabled(true);
                instructions3b.setEnabled(true);
                teacherb.setEnabled(true);
                sketchb.setEnabled(true);

                sketchfirsttime = false;

            } catch (Exception exc) {
            }
        }
    }

    /**
     * Reward game: five rockets launch one at a time from the bottom while the moon drifts right
     * along the top, and a rocket that reaches the moon rides along with it as the landing counter
     * rises. The game ends when the fifth rocket lands, when the fifth rocket goes above the top
     * edge, or when the moon passes x 1350 design units; the classroom screen then returns.
     */
    class rockettomoon implements Runnable {

        int xofmoon, yofmoon, xofmoonnew, moonwidth, moonheight;
        /**
         * Per-rocket state for rockets 1 to 5; index 0 is not used.
         */
        int[] xofrocket = new int[6], yofrocket = new int[6], rocketwidth = new int[6], rocketheight = new int[6];
        int rocketWinit, rocketHinit, xofrocketinit, yofrocketinit, allrockets, landingrocket, alllanded;
        int[] difofx = new int[6], difofy = new int[6];
        /**
         * Pause in ms between moon steps, drawn for each game from 20 to 59.
         */
        int moondelay;
        float[] ratio2=new float[6];
        ImageIcon skyIcon, moonIcon;
        ImageIcon[][] rocketIcon=new ImageIcon[6][4];
        ImageIcon[] rocketonmoonIcon=new ImageIcon[6];
        ImageIcon[] numIcon=new ImageIcon[6];
        JLabel skyLabel, moonLabel, numberLabel;
        JLabel[] rocketLabel = new JLabel[6];
        boolean endofgame;
        /**
         * rocketonmoon[i] turns true once rocket i lands, and from then on moonmove carries it.
         */
        boolean[] rocketonmoon = new boolean[6];
        boolean rocketisclicked;

        /**
         * Rocket controls: dragging slides the waiting rocket sideways, and clicking it launches
         * it.
         */
        class theMouseListener extends MouseInputAdapter {

            @Override
            public void mouseDragged(MouseEvent e) {


                // Event coordinates are relative to the rocket label. The rocket shifts by the
                // scaled drag point minus 20 design units, so at xpixel 1 a drag reported at x 30
                // moves it 10 pixels right.
                int x = e.getX(), y = e.getY();
                int xp, yp;

                xp = (int) (x * xpixel);
                yp = (int) (y * ypixel);
                
                // Only a rocket still at launch height can be steered.
                if (yofrocket[landingrocket] == yofrocketinit) {
                    // to make the rocket follow the dragger
                    xofrocket[landingrocket] = xofrocket[landingrocket] + xp - (int) (20*xpixel); // the transition of the center of the mouse to the center of the rocket

                    rocketLabel[landingrocket].setBounds(xofrocket[landingrocket], yofrocket[landingrocket], rocketWinit, rocketHinit);
                }

            }

            @Override
            public void mouseClicked(MouseEvent e) {
                
                // rocketisclicked blocks a second launch of the same rocket; rocketmove clears it
                // when the next rocket is placed.
                if ((e.getSource() == rocketLabel[landingrocket]) & (!rocketisclicked)) {
                    rocketisclicked = true;
                    rocketmove rocketmove = new rocketmove();
                    Thread threadrocketmove = new Thread(rocketmove);
                // this new thread "threadrocketmove" will run separately from the current threads to animate the new rocket to the moon
                    threadrocketmove.start();
                }

            }
        }

        /**
         * Builds the game on the frame's null layout: it loads the scaled pictures, adds the
         * rocket, counter, moon and sky labels, starts the moon thread and puts rocket 1 on the
         * pad. The sky is added last, so it lies beneath the others.
         */
        @Override
        public void run() {
            moondelay=new Random().nextInt(40)+20;
            allrockets = 0;
            alllanded = 0;
            endofgame = false;
            xofmoon = 0;
            yofmoon = (int) (10 * ypixel);
            moonwidth = (int) (60 * xpixel);
            moonheight = (int) (60 * ypixel);
            rocketWinit = (int) (50 * xpixel);
            rocketHinit = (int) (80 * ypixel);
            xofrocketinit = (int) (650 * xpixel);
            yofrocketinit = (int) (630 * ypixel);
            // On screens shorter than 650 pixels the pad is raised to 600 design units.
            if (screenH < 650) {
                yofrocketinit = (int) (600 * ypixel);
            }

            for (int i = 1; i < 6; i++) {
                rocketonmoon[i] = false;
                difofx[i] = 0;
                difofy[i] = 0;
            }

            skyIcon = new ImageIcon(new ImageIcon("Files/Pic/nightsky.gif").getImage().getScaledInstance(screenW, screenH, Image.SCALE_SMOOTH));
            moonIcon = new ImageIcon(new ImageIcon("Files/Pic/moon.gif").getImage().getScaledInstance(moonwidth, moonheight, Image.SCALE_SMOOTH));

            for (int i = 1; i < 6; i++) {
                String sNo = Integer.toString(i);
                findIconsizes(70, 50); // This line changes the xIconWidth and yIconHeight variables
                numIcon[i] = new ImageIcon(new ImageIcon("Files/Pic/numberG" + sNo + ".gif").getImage().getScaledInstance(xIconWidth, yIconHeight, Image.SCALE_SMOOTH));
            }

            for (int i = 1; i < 6; i++) {
                for (int j = 1; j < 4; j++) {
                    String jString = Integer.toString(j);
                    rocketIcon[i][j] = new ImageIcon(new ImageIcon("Files/Pic/rocket" + jString + ".gif").getImage().getScaledInstance(rocketWinit, rocketHinit, Image.SCALE_SMOOTH));
                }
            }

            for (int i = 1; i < 6; i++) {
                rocketLabel[i] = new JLabel(rocketIcon[i][1]);
                add(rocketLabel[i]);
                rocketLabel[i].addMouseMotionListener(new theMouseListener());
                rocketLabel[i].addMouseListener(new theMouseListener());
                rocketwidth[i] = rocketWinit;
                rocketheight[i] = rocketHinit;
            }

            numberLabel = new JLabel();
            add(numberLabel);

            moonLabel = new JLabel(moonIcon);
            add(moonLabel);

            skyLabel = new JLabel(skyIcon);
            add(skyLabel);

            skyLabel.setBounds(0, 0, screenW, screenH);

            findtheposition(1260, 120, 70, 50);
            numberLabel.setBounds(xpos, ypos, xwidth, yheight);

            moonmove moonmove = new moonmove();
            Thread threadmoonmove = new Thread(moonmove);
            threadmoonmove.start();

            rocketisclicked = false;

            allrockets = allrockets + 1;
            
            landingrocket = allrockets;
            xofrocket[allrockets] = xofrocketinit;
            yofrocket[allrockets] = yofrocketinit;
            rocketLabel[allrockets].setBounds(xofrocketinit, yofrocketinit, rocketWinit, rocketHinit);

        }

        /**
         * Moves the moon one scaled step per tick and carries every landed rocket along at its
         * landing offset, replacing a rocket's icon once when it is first seen landed. After the
         * fifth landing it waits 1 s and ends the game, then clears the game labels and restores
         * the classroom.
         */
        class moonmove implements Runnable {

            boolean[] initial = new boolean[6];
            

            @Override
            public void run() {
                try {
                    for (int i = 1; i < 6; i++) {
                        initial[i] = true;
                    }
                    float pixelrelate = xpixel;
                    int xmoon=0;
                    xofmoonnew = xofmoon;

                    while (!endofgame) {
                        moonLabel.setBounds(xofmoonnew, yofmoon, moonwidth, moonheight);
                        for (int i = 1; i < 6; i++) {
                            if (rocketonmoon[i]) {
                                if (initial[i]) {
                                    rocketonmoonIcon[i] = new ImageIcon(new ImageIcon("Files/Pic/rocket1.gif").getImage().getScaledInstance(rocketwidth[i], rocketheight[i], Image.SCALE_SMOOTH));
                                    rocketLabel[i].setIcon(rocketonmoonIcon[i]);
                                    initial[i] = false;
                                    if (i == 5) {
                                        Thread.sleep(1000);
                                        endofgame = true;
                                    }
                                }
                                xofrocket[i] = xofmoonnew+ difofx[i] ;
                                yofrocket[i] = yofmoon - difofy[i] ;
                                rocketLabel[i].setBounds(xofrocket[i], yofrocket[i], rocketwidth[i], rocketheight[i]);

                            }
                        }
                        Thread.sleep(moondelay);
                        xmoon = xmoon + 1;
                        // The position is computed as xmoon times xpixel from the start, so
                        // rounding does not accumulate; at xpixel 1 the moon passes 1350 after
                        // 1351 steps.
                        xofmoonnew = xofmoon + (int) (xmoon * pixelrelate);

                        if (xofmoonnew > (int) (1350 * xpixel)) {
                            endofgame = true;
                        }
                    }
                    clearscreenofgame();
                    basicscreen();

                } catch (Exception excm) {
                }
            }

            public void clearscreenofgame() {

                skyLabel.setBounds(0, 0, 0, 0);
                moonLabel.setBounds(0, 0, 0, 0);
                numberLabel.setBounds(0, 0, 0, 0);
                for (int r = 1; r < 6; r++) {
                    rocketLabel[r].setBounds(0, 0, 0, 0);
                }
            }
        }

        /**
         * Flies one rocket straight up 1.5 scaled pixels every 5 ms, shrinking it as it rises and
         * switching between two flame pictures, until it lands on the moon or leaves the top.
         * therocket is fixed when the object is created, so later rockets do not change it.
         */
        class rocketmove implements Runnable {


            int therocket = landingrocket;

            int[] c = new int[6];

            @Override
            public void run() {
                try {
                    c[therocket] = 0;

                    float lunchspeed = 1.5f * ypixel;

                    while ((yofrocket[therocket] > -rocketHinit) & !rocketonmoon[therocket]) {

                        if (c[therocket] % 8 == 0) {

                            // Every 8 frames the size is rescaled by (y + 2*height)/launch y,
                            // capped at 1. Example at scale 1: launch y 630, height 80 and y 330
                            // give 490/630, about 0.778, so 38x62 pixels.
                            ratio2[therocket] = (float) (yofrocket[therocket] + 2 * rocketHinit) / (float) yofrocketinit;
                            if (ratio2[therocket] > 1) {
                                ratio2[therocket] = 1;
                            }
                            rocketwidth[therocket] = (int) (ratio2[therocket] * rocketWinit);
                            rocketheight[therocket] = (int) (ratio2[therocket] * rocketHinit);

                            for (int i = 2; i < 4; i++) {
                                String iString = Integer.toString(i);
                                rocketIcon[therocket][i] = new ImageIcon(new ImageIcon("Files/Pic/rocket" + iString + ".gif").getImage().getScaledInstance(rocketwidth[therocket], rocketheight[therocket], Image.SCALE_SMOOTH));
                            }

                            rocketLabel[therocket].setIcon(rocketIcon[therocket][2]);
                        }

                        c[therocket] = c[therocket] + 1;

                        yofrocket[therocket] = yofrocketinit - (int) (c[therocket] * lunchspeed);

                        rocketLabel[therocket].setBounds(xofrocket[therocket], yofrocket[therocket], rocketwidth[therocket], rocketheight[therocket]);
                        
                        // Landing test: the rocket's left edge lies within the moon's width and
                        // its top within the upper three quarters of the moon's height. The saved
                        // offsets let moonmove carry it.
                        if ((xofrocket[therocket] > xofmoonnew) & (xofrocket[therocket] < (xofmoonnew + moonwidth)) & (yofrocket[therocket] > yofmoon) & (yofrocket[therocket] < (yofmoon +  (int) (0.75*moonheight)))) {
                            difofx[therocket] = xofrocket[therocket] - xofmoonnew;
                            difofy[therocket] = yofmoon - yofrocket[therocket] ;
                            alllanded = alllanded + 1;
                            numberLabel.setIcon(numIcon[alllanded]);
                            rocketonmoon[therocket] = true;
                        }

                        Thread.sleep(5);

                        if (c[therocket] % 8 == 5) {
                            rocketLabel[therocket].setIcon(rocketIcon[therocket][3]);
                        }

                        // After 200 frames (300 scaled pixels of climb), the next rocket, up to
                        // the fifth, is put on the pad and may be launched.
                        if ((c[therocket] == 200) & (allrockets < 5)) {
                            rocketisclicked = false;
                            allrockets = allrockets + 1;
                            landingrocket = allrockets;

                            xofrocket[allrockets] = xofrocketinit;
                            yofrocket[allrockets] = yofrocketinit;
                            rocketLabel[allrockets].setBounds(xofrocketinit, yofrocketinit, rocketWinit, rocketHinit);

                        }

                        if (yofrocket[5] < 0) {
                            endofgame = true;
                        }

                    }
                } catch (Exception excr) {
                }
            }
        }
    }

    /**
     * Football reward game with two modes chosen by whichplay: in 2 the child shoots by clicking
     * the player, in 3 the child keeps goal by clicking the keeper. Coordinates come from a
     * 1024x576 picture layout scaled by ratiox and ratioy. Each mode gives three tries, shows a
     * score line after each, then restores the classroom screen. playermove, ballmove and the
     * keeper threads share this object's fields.
     */
    class footballA1 implements Runnable {

    /**
     * Keeper frames 1 to 14 for diving left and right; index 0 is not used.
     */
    int xkeaperL[]  = new int [15];
int ykeaperL[]  = new int [15];
int xkeaperR[]   = new int [15];
int ykeaperR[]   = new int [15];

int keaperwidth[]   = new int [15];
int keaperheight[]  = new int [15];
		int [] initkeaperheight; 
		int [] initkeaperwidth;
		int [] initxLkeaper;
		int [] inityLkeaper;
		int [] initxRkeaper;
		int [] inityRkeaper;

/**
 * These arrays hide the frame's playerwidth, playerheight, xplayer and yplayer inside this class;
 * they hold the 24 run-up frames.
 */
int playerwidth[]   = new int [25];
int playerheight[]  = new int [25];

int xplayer[]    = new int [25];
int yplayer[]    = new int [25];
		int [] initplayerwidth;
		int [] initplayerheight;
		int [] initxplayer;
		int [] inityplayer;

//Label ball
int ballwidth[] = new int [5];
int ballheight[]= new int [5];
		/**
		 * Ball targets indexed by wheretokick, 1 left, 2 middle, 3 right: the 2 arrays give where
		 * the ball reaches the goal, the 3 arrays where it ends without a goal, and the 3b arrays
		 * where it ends after a goal.
		 */
		int [] initx2ofball = new int [7];
		int [] initx3ofball = new int [7];
		int [] initx3bofball = new int [7];
		int [] inity2ofball = new int [7];
		int [] inity3ofball = new int [7];
		int [] inity3bofball = new int [7];

int x1ofball, x2ofball, x3ofball;
int y1ofball, y2ofball, y3ofball;
/**
 * 1 left, 2 middle, 3 right; keeper mode draws it at random, and shooter mode takes it from the
 * mouse button.
 */
int   wheretokick;
/**
 * Keeper dive: 1 left, 2 stay in the middle, 3 right.
 */
int   keaperaction;
/**
 * Stage of a try: 0 waiting for the first click, 1 running up, 2 direction chosen or ball shot, 3
 * goal finished in keeper mode.
 */
int   playstage;
int   stepofplayer;
/**
 * keaperdelay is the pause before the shooter-mode keeper dives; keaperstepdelay is the pause
 * between dive frames.
 */
int   keaperdelay;
int   keaperstepdelay;
float balldx, balldy, balldx1, balldy1;
int   time1ofball, time2ofball;
/**
 * This int hides the frame's tries array inside footballA1; it counts tries 0 to 3 in the current
 * game.
 */
int   tries;
int   alltries;
int   rightgoals;
		float ratiox,ratioy;

int  goals;//in total numbers of goals
/**
 * Reaction timer in keeper mode: time1 is taken at run-up frame 16 and time2 at the dive click.
 */
long time1, time2, timedelay;
/**
 * Turns true when the ball reaches the goal; keeper clicks after that are ignored.
 */
boolean endofshoot;
boolean goal;
		boolean keaperreacted;

		ImageIcon gipedoIcon;
ImageIcon keaperLIcon[] = new ImageIcon [15];
ImageIcon keaperRIcon[] = new ImageIcon [15];
		ImageIcon ballIcon[] = new ImageIcon [5];
ImageIcon playerIcon[]  = new ImageIcon [25];
		ImageIcon goalsIcon,shootIcon;

JLabel gipedoLabel;
JLabel keaperLabel;
JLabel ball1Label;
JLabel ball2Label;
/**
 * This single label hides the frame's playerLabel grid inside footballA1.
 */
JLabel playerLabel;
JLabel shootLabel;
JLabel goalsLabel;
JLabel textgoalsLabel;
boolean shoot;

		/**
		 * Runs the 24 run-up frames 200 ms apart and publishes the frame number in stepofplayer
		 * for the click handlers. In keeper mode frame 16 starts the reaction timer. At frame 20
		 * the ball is shot unless something already shot it; in shooter mode that also starts the
		 * timer and sets stage 2.
		 */
		class playermove implements Runnable
		{
			public void run()
			{
				try
				{
					for(int i=1;i<25;i++)
					{
						stepofplayer = i;
						playerLabel.setIcon(playerIcon[i]);
						playerLabel.setBounds(xplayer[i],yplayer[i],playerwidth[i],playerheight[i]);
						
						if(i==16&&whichplay==3) time1 = System.currentTimeMillis(); 
						if(i==20&&shoot==false)
						{
							if(whichplay==2) time1 = System.currentTimeMillis(); 
							shoot = true;
							ballmove ballmove1 = new ballmove();
							new Thread(ballmove1).start();
							if(whichplay==2) playstage=2;
						}
						Thread.sleep(200);
					}
				}
				catch(Exception e){}
			}
		}

		/**
		 * Moves the ball to the goal in four legs of 25 frames, each with a smaller ball picture
		 * (25 down to 19 design units), at 15 ms per frame in shooter mode and 21 ms in keeper
		 * mode. It then moves the ball to its end point in 40 frames of 20 ms. In keeper mode the
		 * outcome is settled only on arrival, from the dive.
		 */
		class ballmove implements Runnable
		{
			public void run()
			{
				x2ofball = (int)(initx2ofball[wheretokick]*ratiox);
				y2ofball = (int)(inity2ofball[wheretokick]*ratioy);
				int delaytime;
				if(whichplay==2) delaytime=15;
				else			 delaytime=21;

				if(whichplay==2)
				{
					if(goal)
					{
						x3ofball = (int)(initx3bofball[wheretokick]*ratiox);
						y3ofball = (int)(inity3bofball[wheretokick]*ratioy);
					}
					else
					{
						x3ofball = (int)(initx3ofball[wheretokick]*ratiox);
						y3ofball = (int)(inity3ofball[wheretokick]*ratioy);
					}
				}
				// Time units: the first flight runs i from 1 to 499 in steps of 5 and the second
				// runs t from 1 to 199, so ballchanges divides the distances by 500 and 200.
				time1ofball=500;	time2ofball=200;
				ballchanges();					
				try 
				{
					int i=1;
					while(i<time1ofball/4)
					{
						ball1Label.setBounds(x1ofball+(int)(i*balldx),(int)(y1ofball+i*balldy),ballwidth[1],ballheight[1]);
						i=i+5;
						Thread.sleep(delaytime);
					}
					i=time1ofball/4;
					while(i<time1ofball/2)
					{
						ball1Label.setIcon(ballIcon[2]);
						ball1Label.setBounds(x1ofball+(int)(i*balldx),(int)(y1ofball+i*balldy),ballwidth[2],ballheight[2]);
						i=i+5;
						Thread.sleep(delaytime);
					}
					i=time1ofball/2;
					while(i<time1ofball*3/4)
					{
						ball1Label.setIcon(ballIcon[3]);
						ball1Label.setBounds(x1ofball+(int)(i*balldx),(int)(y1ofball+i*balldy),ballwidth[3],ballheight[3]);
						i=i+5;
						Thread.sleep(delaytime);
					}
					i=time1ofball*3/4;
					while(i<time1ofball)
					{
						ball1Label.setIcon(ballIcon[4]);
						ball1Label.setBounds(x1ofball+(int)(i*balldx),(int)(y1ofball+i*balldy),ballwidth[4],ballheight[4]);
						i=i+5;
						Thread.sleep(delaytime);
					}
					if(whichplay==3)
					{
						// A middle shot is saved when the keeper stays in the middle.
						if(wheretokick==2&keaperaction==2)
						{
							goal = false;
							keaperLabel.setIcon(keaperLIcon[2]);
							keaperLabel.setBounds(xkeaperL[2],ykeaperL[2],keaperwidth[2],keaperheight[2]);
							Thread.sleep(100);
						}
						if(keaperaction==2)
						{
							keaperLabel.setIcon(keaperLIcon[1]);
							keaperLabel.setBounds(xkeaperL[1],ykeaperL[1],keaperwidth[1],keaperheight[1]);
						}
						// In keeper mode goals are counted here; in shooter mode the click handler
						// counts them.
						if(goal) 
						{
							goals++;
							x3ofball = (int)(initx3bofball[wheretokick]*ratiox);
							y3ofball = (int)(inity3bofball[wheretokick]*ratioy);
						}
						else 
						{
							x3ofball = (int)(initx3ofball[wheretokick]*ratiox);
							y3ofball = (int)(inity3ofball[wheretokick]*ratioy);						
						}	
						ballchanges();	
					}
					endofshoot=true;
					if(goal==false)
					{
						int t=1;
						while(t<time2ofball)
						{
							ball1Label.setIcon(ballIcon[4]);
							ball1Label.setBounds(x2ofball+(int)(t*balldx1),(int)(y2ofball+t*balldy1),ballwidth[4],ballheight[4]);
							t=t+5;
							Thread.sleep(20);
						}
					}	
					if(goal)
					{
						int t=1;
						while(t<time2ofball)
						{
							ball1Label.setBounds(0,0,0,0);
							ball2Label.setIcon(ballIcon[4]);
							ball2Label.setBounds(x2ofball+(int)(t*balldx1),(int)(y2ofball+t*balldy1),ballwidth[4],ballheight[4]);
							t=t+5;
							Thread.sleep(20);
						}
						if(whichplay==3) playstage=3;
					}

				}catch(Exception e){}
			}
		}

		/**
		 * Sets up the game: scales the frame tables by ratiox and ratioy, loads the pictures and
		 * adds the labels, the pitch last so it lies beneath them. It then resets the try state
		 * and starts the keeper thread for the mode.
		 */
		public void run()
		{
										//初期値
			playstage=0;
			shoot = false;

			// Example: a 1920-wide screen gives ratiox 1.875, so the kick point at x 502 lands at
			// 941.
			ratiox = (float)screenW/1024;
			ratioy = (float)screenH/576;
								
							//キーパーのコマごとの大きさと位置
			initkeaperwidth= new int[]{0, 70,74,74,74,73,78,171,172,182,182,189,189,180,174};
			initkeaperheight= new int[]{0,126,106,106,102,102,109,116,118,118,116,88,71,61,44};

			initxLkeaper= new int[]{0, 486,480,476,474,472,458,422,362,344,316,290,264,244,234};
			inityLkeaper= new int[]{0, 160,174,178,186,192,184,190,180,172,176,192,210,238,264};
			
			initxRkeaper= new int[]{0, 474,472,474,490,490,486,484,480,504,528,546,566,598,618};
			inityRkeaper= new int[]{0, 160,174,178,186,192,184,190,180,172,176,192,210,238,264};

 													//選手のコマごとの大きさと位置
			initplayerwidth= new int[]{ 0,102,108,120,116,111,99,84,73,74,77,87,107,116,124,131,137,140,138,143,144,144,114,97,83};
			initplayerheight= new int[]{0,196,203,206,212,210,196,195,201,207,210,208,199,200,206,208,190,178,173,173,169,169,170,171,167};
 
			initxplayer= new int[]{0,298,298,292,298,310,326,346,364,370,374,378,372,360,354,356,358,364,370,374,382,386,404,412,428};
			inityplayer= new int[]{0,324,322,318,312,308,302,298,292,286,276,272,270,264,258,254,258,256,262,262,262,262,262,256,260};
				 
			initx2ofball=new int[]{ 0,330,480,672,0,0,0};
			inity2ofball=new int[]{ 0,182,202,182,0,0,0};

			initx3ofball=new int[]{ 0,116,300,900,0,0,0};
			inity3ofball=new int[]{ 0,110,300,110,0,0,0};

			initx3bofball=new int[]{ 0,330,480,672,0,0,0};
			inity3bofball=new int[]{ 0,250,250,250,0,0,0};

			for(int i=1;i<15;i++)
			{
				keaperwidth[i] = (int)(ratiox * initkeaperwidth[i]);
				keaperheight[i] = (int)(ratioy *initkeaperheight[i]);
			}

			for(int i=1;i<15;i++)
			{
				xkeaperL[i] = (int)(initxLkeaper[i]*ratiox);
				ykeaperL[i] = (int)(inityLkeaper[i]*ratioy);
			}	

			for(int i=1;i<15;i++)
			{
				xkeaperR[i] = (int)(initxRkeaper[i]*ratiox);
				ykeaperR[i] = (int)(inityRkeaper[i]*ratioy);
			}

			x1ofball = (int)(502*ratiox);
			y1ofball = (int)(410*ratioy);

			for(int i=1;i<5;i++)
			{
				ballwidth[i] =	(int)((25-(i-1)*2) * ratiox);
				ballheight[i] = (int)((25-(i-1)*2) * ratioy);
			}

			for(int i=1;i<25;i++)
			{
				playerwidth[i] =	 (int)(initplayerwidth[i]*ratiox);
				playerheight[i]=	 (int)(initplayerheight[i]*ratioy);
				xplayer[i]		=	 (int)(initxplayer[i]*ratiox);
				yplayer[i]		=	 (int)(inityplayer[i]*ratioy);
			}

			
			findIconsizes(440,30);
			goalsIcon = new ImageIcon((new ImageIcon("Files/Pic/answerpanel.gif")).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
			gipedoIcon = new ImageIcon((new ImageIcon("Files/FileGame1/gipedofootball.gif")).getImage().getScaledInstance(screenW,screenH,Image.SCALE_SMOOTH));

			findIconsizes(30,30);
			shootIcon = new ImageIcon((new ImageIcon("Files/Pic/circleG.gif")).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
			
			for(int i=1;i<15;i++)			//左のキーパーセット
			{
				String filePic = "Files/FileGame1/keaperL" + Integer.toString(i) + ".gif";
				keaperLIcon[i] = new ImageIcon((new ImageIcon(filePic)).getImage().getScaledInstance(keaperwidth[i],keaperheight[i],Image.SCALE_SMOOTH));
			}

			for(int i=1;i<15;i++)			//右のキーパーセット
			{
				String filePic = "Files/FileGame1/keaperR" + Integer.toString(i) + ".gif";
				keaperRIcon[i] = new ImageIcon((new ImageIcon(filePic)).getImage().getScaledInstance(keaperwidth[i],keaperheight[i],Image.SCALE_SMOOTH));
			}

			for(int i=1;i<5;i++) 		//ボールの大きさ
			{
				ballIcon[i] = new ImageIcon((new ImageIcon("Files/FileGame1/ball.gif")).getImage().getScaledInstance(ballwidth[i],ballheight[i],Image.SCALE_SMOOTH));
			}
			
			for(int i=1;i<25;i++)		//選手のコマ
			{
				String filePic = "Files/FileGame1/player" + Integer.toString(i) + ".gif";
				playerIcon[i] = new ImageIcon((new ImageIcon(filePic)).getImage().getScaledInstance(playerwidth[i],playerheight[i],Image.SCALE_SMOOTH));
			}
			ball1Label = new JLabel(ballIcon[1]);	ball2Label = new JLabel(ballIcon[4]);
			
			gipedoLabel = new JLabel(gipedoIcon);
			keaperLabel = new JLabel(keaperLIcon[1]);
			playerLabel = new JLabel(playerIcon[1]);

			add(playerLabel); playerLabel.addMouseMotionListener(new theMouseListener()); playerLabel.addMouseListener(new theMouseListener());
			keaperLabel.addMouseMotionListener(new theMouseListener());keaperLabel.addMouseListener(new theMouseListener());
			
			add(ball1Label);	add(keaperLabel);	add(ball2Label);
			
			shootLabel = new JLabel(shootIcon); add(shootLabel);
			textgoalsLabel = new JLabel(); 
			int whichFontSize = (int)(30*xpixel);
			textgoalsLabel.setForeground(Color.blue);
			textgoalsLabel.setHorizontalAlignment(SwingConstants.CENTER);
			textgoalsLabel.setVerticalAlignment(SwingConstants.CENTER);
			textgoalsLabel.setFont(new Font("Serif",Font.BOLD,whichFontSize));
			textgoalsLabel.setText("");
			add(textgoalsLabel);
			
			goalsLabel = new JLabel(goalsIcon); 
			add(goalsLabel);
			
			add(gipedoLabel);	gipedoLabel.setBounds(0,0,screenW,screenH);
			try 
			{		
				Thread.sleep(50);
				keaperreacted=false;
				shoot=false; stepofplayer=0;playstage=0;
				goal=false;	endofshoot =false;
				wheretokick=2;keaperdelay=0;
				tries=0;alltries=0;goals=0;rightgoals=0;
				
				playerLabel.setIcon(playerIcon[1]);
				playerLabel.setBounds(xplayer[1],yplayer[1],playerwidth[1],playerheight[1]);
				ball1Label.setBounds(x1ofball,y1ofball,ballwidth[1],ballheight[1]);
				ball2Label.setBounds(0,0,0,0);
				shootLabel.setBounds(0,0,0,0);
			
				if(whichplay==2)
				{
					keaperstepdelay=150;
					keapermove keapermove1 = new keapermove(); new Thread(keapermove1).start();
				}
				if(whichplay==3)
				{
					// Keeper mode starts each game with goal true, so a shot counts as a goal
					// unless a dive saves it.
					goal=true;
					keaperstepdelay=150;
					keapermove2 keapermove1 = new keapermove2(); new Thread(keapermove1).start();
				}

			}catch(Exception e){}
		}

/**
 * Football's own listener; it hides the frame's theMouseListener inside footballA1.
 */
class theMouseListener extends MouseInputAdapter {
		public void mouseDragged(MouseEvent e) {
			int x,y;
			x = e.getX();y = e.getY();
		}	

        /**
         * In keeper mode, the first click on the keeper draws the kick direction and starts the
         * run-up; after that, a left click past frame 16 or a right click during stage 1 makes the
         * keeper dive. In shooter mode, the first click on the player starts the run-up, and the
         * second picks the side by mouse button and settles the goal.
         */
        public void mouseClicked(MouseEvent e)    {
        	Random generator = new Random();

        	int b; //for some temperary matters
        	if ((whichplay == 3)& (!endofshoot)) {
        	 if((e.getSource()==keaperLabel)) {
                time2 = System.currentTimeMillis();
                timedelay = time2-time1;
                // left button - dive to the left, right button - dive to the right
                if (e.getButton()== MouseEvent.BUTTON1) {
                    // A left dive saves only if it matches the kick side, and either comes within
                    // 1700 ms of the timer start after the shot or comes before the shot once the
                    // run-up is past frame 18. A quick save slows the dive: 1000 ms gives (3100 -
                    // 1000)/10 = 210 ms per frame.
                    if ((playstage==1) & (stepofplayer>16)) {
                        keaperaction   = 1;
                        goal           = true;
                        keaperstepdelay = 150;
                        if (timedelay<1700 & shoot & wheretokick==1) {
                            goal           = false;
                            keaperstepdelay = (3100-(int)timedelay)/10;
                        }
                        if ((!shoot) & (stepofplayer > 18) & (wheretokick==1)) {
                            goal        = false;
                            keaperstepdelay = 150;
                        }
                        // Diving before frame 19 sends the kick to the middle instead.
                        if (stepofplayer<19) wheretokick = 2;
                        playstage      = 2;
                        findtheposition(1300, 10, 30, 30);
                        shootLabel.setBounds(xpos,ypos, xwidth, yheight);
                    }
                } else {
                    if ((e.getButton()== MouseEvent.BUTTON3) & (playstage==1))  {
                        keaperaction  = 3;
                        goal          = true;
                        keaperstepdelay = 150;
                        if (timedelay<1700 & shoot & wheretokick==3) {
                            goal           = false;
                            keaperstepdelay = (3100-(int)timedelay)/10;
                        }
                        if ((!shoot) & (stepofplayer > 18) & (wheretokick==3)) {
                            goal        = false;
                            keaperstepdelay = 150;
                        }
                        if (stepofplayer<19) wheretokick = 2;
                        playstage     = 2;
                        findtheposition(1300, 10, 30, 30);
                        shootLabel.setBounds(xpos,ypos, xwidth, yheight);
                    }
                }
                if (playstage == 0){
                    // b is 1 to 9: 1 keeps the middle, 2 to 5 pick left and 6 to 9 right, so each
                    // side has a chance of 4 in 9 and the middle 1 in 9.
                    b = generator.nextInt(9)+1;
                    wheretokick = 2;      //at the middle
                    // 1 - at the left, 3 - at the right

                        if ((b>1) & (b<6)) wheretokick = 1;
                        if (b > 5)         wheretokick = 3;


                    goal            = true;
                    playermove player1A1 = new playermove();
                    Thread playermove = new Thread(player1A1);
                    playermove.start();
                    playstage       = 1;
                }
        	 }
        	}

            if (whichplay == 2) {
             if ((e.getSource()==playerLabel)) {
                // The second click decides the outcome: a goal only when the run-up is past frame
                // 15, in which case the keeper dives to the same side 300 ms late. The ball itself
                // leaves at frame 20 of playermove.
                if ((playstage==1) & (!shoot)) {
                        playstage = 2;
                        findtheposition(1300, 10, 30, 30);
                        shootLabel.setBounds(xpos,ypos, xwidth, yheight);
                    if (e.getButton()== MouseEvent.BUTTON1) {
                        wheretokick=1;
                        if (stepofplayer>15) {
                            goal = true;
                            keaperdelay = 300;
                            keaperaction = 1;
                            goals++;
                        } else {
                            keaperaction = 1;
                            goal = false;
                        }
                    } else {
                        if (e.getButton()== MouseEvent.BUTTON3) {
                            wheretokick=3;
                        if (stepofplayer>15) {
                            goal = true;
                            keaperdelay = 300;
                            keaperaction = 3;
                            goals++;
                            rightgoals++;
                            // The first three right-button goals each give the try back by
                            // lowering tries.
                            if (rightgoals<4) tries--;
                        } else {
                            keaperaction = 3;
                            goal = false;
                        }
                        }
                    }
                }
                if ((playstage==1) & (!shoot)) {
                    shoot = true;
                    ballmove ball2A1 = new ballmove();
                    Thread ballmove = new Thread(ball2A1);
                    ballmove.start();
                    playstage = 2;
                }
                if (playstage == 0){
                    goal            = false;
                    playermove player1A1 = new playermove();
                    Thread playermove = new Thread(player1A1);
                    playermove.start();
                    playstage       = 1;
                    }
                }
            }

        }
}

/**
 * Shooter-mode keeper. It bobs 10 scaled pixels every 200 ms until the shot, then stays in the
 * middle for a middle kick, or waits keaperdelay and dives to keaperaction's side in 14 frames.
 * After each try it shows the score and waits 3 s, then resets, or after the third try clears the
 * game and restores the classroom.
 */
class keapermove implements Runnable {
    public void run() {
        try {
            while (tries<3) {
                // idle bouncing of the keeper until the ball is shot
                while (!shoot) {
                    keaperLabel.setIcon(keaperLIcon[1]);
                    keaperLabel.setBounds(xkeaperL[1], ykeaperL[1],
                                          keaperwidth[1], keaperheight[1]);
                    Thread.sleep(200);

                    int i = (int)(10*ypixel);
                    if (!shoot) {
                          keaperLabel.setBounds(xkeaperL[1], ykeaperL[1]-i,
                                                keaperwidth[1], keaperheight[1]);
                    Thread.sleep(200);
                    }

            }
            if (shoot) {
                if (wheretokick == 2)    {
                    keaperaction = 2;
                } else {
                    Thread.sleep(keaperdelay);
                }
                if (keaperaction == 2) {
                    Thread.sleep(500);
                keaperLabel.setIcon(keaperLIcon[2]);
                keaperLabel.setBounds(xkeaperL[2], ykeaperL[2],
                                      keaperwidth[2], keaperheight[2]);
                }
                if (keaperaction != 2) {
                for(int i=1; i<15; i++) {
                    if (keaperaction == 1) {
                        keaperLabel.setIcon(keaperLIcon[i]);
                        keaperLabel.setBounds(xkeaperL[i], ykeaperL[i],
                                              keaperwidth[i], keaperheight[i]);
                    }
                    if (keaperaction == 3) {
                        keaperLabel.setIcon(keaperRIcon[i]);
                        keaperLabel.setBounds(xkeaperR[i], ykeaperR[i],
                                              keaperwidth[i], keaperheight[i]);
                    }

                    Thread.sleep(keaperstepdelay);
                }
            }
            }
            Thread.sleep(1000);

            tries++;
            alltries++;
            String ts = new String();
            String ta = new String();
            ts = Integer.toString(goals);
            ta = Integer.toString(alltries);
            // The score line is the goal count, then one fixed phrase when exactly one goal was
            // scored and another otherwise, then the number of tries and a closing phrase.
            if (goals==1) {
                ts =
                   ts +
                   " \u00f4\u00dd\u00f1\u00ec\u00e1 \u00f3\u00e5 " +
                   ta +
                   " \u00f0\u00f1\u00ef\u00f3\u00f0\u00dc\u00e8\u00e5\u00e9\u00e5\u00f2";

            } else {
                ts =
                   ts +
                   " \u00f4\u00dd\u00f1\u00ec\u00e1\u00f4\u00e1 \u00f3\u00e5 " +
                   ta +
                   " \u00f0\u00f1\u00ef\u00f3\u00f0\u00dc\u00e8\u00e5\u00e9\u00e5\u00f2";
            }
            textgoalsLabel.setText(ts);
            findtheposition(900, 650, 450, 30);
            goalsLabel.setBounds(xpos,ypos, xwidth, yheight);
            textgoalsLabel.setBounds(xpos,ypos, xwidth, yheight);
            Thread.sleep(3000);

            if (tries<3) {
                shoot     = false;
                stepofplayer    = 0;
                playstage       = 0;
                goal            = false;
                wheretokick     = 2;
                keaperdelay     = 0;
                ball1Label.setBounds(x1ofball, y1ofball, ballwidth[1], ballheight[1]);
                playerLabel.setIcon(playerIcon[1]);
                   playerLabel.setBounds(xplayer[1], yplayer[1], playerwidth[1], playerheight[1]);
                   shootLabel.setBounds(0,0, 0, 0);
                   ball2Label.setBounds(0,0, 0, 0);

            } else {
                clearscreenofgame();
                basicscreen();
            }
        }
        } catch(Exception e) {}
    }
}

/**
 * Keeper-mode keeper: it bobs until the direction stage, then dives as the child chose, with
 * keaperaction reset to 2 at the start of each try. The score shown counts saves, alltries minus
 * goals.
 */
class keapermove2 implements Runnable {
    public void run() {
        try {
            while (tries<3) {
                keaperaction = 2;
                while ((playstage<2)&(!endofshoot)) {
                    keaperLabel.setIcon(keaperLIcon[1]);
                    keaperLabel.setBounds(xkeaperL[1], ykeaperL[1],
                                          keaperwidth[1], keaperheight[1]);
                    Thread.sleep(200);
                                // The bob offset here is 10 pixels and is not scaled.
                                int i = 10;

                    if (playstage<2) {
                          keaperLabel.setBounds(xkeaperL[1], ykeaperL[1]-i,
                                                keaperwidth[1], keaperheight[1]);
                    Thread.sleep(200);
                    }

            }
            if (playstage==2) {
                Thread.sleep(200);
                keaperLabel.setIcon(keaperLIcon[1]);
                keaperLabel.setBounds(xkeaperL[1], ykeaperL[1],
                                      keaperwidth[1], keaperheight[1]);

                if (keaperaction == 2) {
                    Thread.sleep(500);
                keaperLabel.setIcon(keaperLIcon[2]);
                keaperLabel.setBounds(xkeaperL[2], ykeaperL[2],
                                      keaperwidth[2], keaperheight[2]);
                }
                if (keaperaction != 2) {
                for(int i=1; i<15; i++) {
                    if (keaperaction == 1) {
                        keaperLabel.setIcon(keaperLIcon[i]);
                        keaperLabel.setBounds(xkeaperL[i], ykeaperL[i],
                                              keaperwidth[i], keaperheight[i]);
                    }
                    if (keaperaction == 3) {
                        keaperLabel.setIcon(keaperRIcon[i]);
                        keaperLabel.setBounds(xkeaperR[i], ykeaperR[i],
                                              keaperwidth[i], keaperheight[i]);
                    }

                    Thread.sleep(keaperstepdelay);
                }
            }
            }
            Thread.sleep(1000);

            tries++;
            alltries++;
            String ts = new String();
            String ta = new String();
            ts = Integer.toString(alltries - goals);
            ta = Integer.toString(alltries);
            if (alltries - goals==1) {
                ts =
                   ts +
                   " \u00e1\u00f0\u00fc\u00ea\u00f1\u00ef\u00f5\u00f3\u00e7  \u00f3\u00e5 " +
                   ta +
                   " \u00f0\u00f1\u00ef\u00f3\u00f0\u00dc\u00e8\u00e5\u00e9\u00e5\u00f2";

            } else {
                ts =
                   ts +
                   " \u00e1\u00f0\u00ef\u00ea\u00f1\u00ef\u00fd\u00f3\u00e5\u00e9\u00f2  \u00f3\u00e5 " +
                   ta +
                   " \u00f0\u00f1\u00ef\u00f3\u00f0\u00dc\u00e8\u00e5\u00e9\u00e5\u00f2";
            }
            textgoalsLabel.setText(ts);
            findtheposition(900, 650, 440, 30);
            goalsLabel.setBounds(xpos,ypos, xwidth, yheight);
            textgoalsLabel.setBounds(xpos,ypos, xwidth, yheight);
            Thread.sleep(3000);
            if (tries<3) {
                shoot     = false;
                stepofplayer    = 0;
                playstage       = 0;
                goal            = false;
                endofshoot      = false;
                wheretokick     = 2;
                keaperdelay     = 0;
                ball1Label.setBounds(x1ofball, y1ofball, ballwidth[1], ballheight[1]);
                playerLabel.setIcon(playerIcon[1]);
                   playerLabel.setBounds(xplayer[1], yplayer[1], playerwidth[1], playerheight[1]);
                   shootLabel.setBounds(0,0, 0, 0);
                   ball2Label.setBounds(0,0, 0, 0);
            } else {
                clearscreenofgame();
                basicscreen();
            }
        }
        } catch(Exception e) {}
    }


    }

    /**
     * Per-time-unit ball deltas for the two flights. Example at scale 1 for a middle kick from
     * (502, 410) to (480, 202) over 500 units: -0.044 and -0.416, so at i = 495 the ball is drawn
     * at (481, 204) after truncation.
     */
    public void ballchanges() {

        balldx       = ((float)(x2ofball-x1ofball))/(float)time1ofball;
        balldy       = ((float)(y2ofball-y1ofball))/(float)time1ofball;
        balldx1      = ((float)(x3ofball-x2ofball))/(float)time2ofball;
        balldy1      = ((float)(y3ofball-y2ofball))/(float)time2ofball;
    }

        /**
         * Hides every game label by giving it zero size; the labels stay added to the frame.
         */
        public void clearscreenofgame() {
            gipedoLabel.setBounds(0,0, 0, 0);
            keaperLabel.setBounds(0,0, 0, 0);
            ball1Label.setBounds(0,0, 0, 0);
            ball2Label.setBounds(0,0, 0, 0);
            playerLabel.setBounds(0,0, 0, 0);
            shootLabel.setBounds(0,0, 0, 0);
            goalsLabel.setBounds(0,0, 0, 0);

            textgoalsLabel.setBounds(0,0, 0, 0);
        }
}
} //end of NewFrame class
