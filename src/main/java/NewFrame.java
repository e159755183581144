import java.awt.event.ActionListener;
import java.util.Formatter;
import java.util.Scanner;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

class NewFrame extends JFrame implements ActionListener
{
   /**
    * A compile-time constant, so other classes that read it keep the old value until they are
    * recompiled too.
    */
   public static final String APP_ID = "Cprostheto1bb";

    /**
     * These final fields have no initializer, so every constructor must assign each of them
     * exactly once.
     */
    private final int level ;
    private final int case1 ; 

    private final int page; 
    private final int choice;
    private final int fromwhereLoader;
	private final int userId ;
	
   /**
    * history is final and created with the frame, so both helpers always reach the same
    * HistoryData object.
    */
   public void readHistoryFile()
   {
      history.readhistoryfile();
   }
   
   public void writeHistoryFile(int i)
   {
      history.writehistoryfile(i);
   }
   	
   public final HistoryData history = new HistoryData();

	String filenameSt ;
	private Formatter output ;
	float xpixel ;
	float ypixel ;
	
    int fontSize ;
    
    int xpos ;
	int ypos ;

	int xwidth ;
	int yheight ;
	int xIconWidth ;
	int yIconHeight ;

	int xtick ;
	int ytick ;
	int tickwidth ;
	int tickheight ;

	int xtickall ;
	int ytickall ;
	int tickallwidth ;
	int tickallheight ;
	
	int[] playerheight ;    //size of players
	int[] playerwidth ;     //size of players
	int allselections ;
	int[] theselectionnum ;
	int selection ;
	int playersnum ;
		
	int theSum ;
	int minSum ;
	int maxSum ;
		
	int previousnum1 ; 
	int previousnum2 ; 
	
	int screenW ;
	int screenH ;
	
	float ratio ;

	//HISTORY
	int[] tries = new int[46] ;
	/**
	 * tries, successes and probabilitycorrect share length 46 with num1ofAdd, num2ofAdd and
	 * sumofNumbers, so an index used across them must stay within 0 to 45.
	 */
	int[] successes = new int[46] ;
	int othernumbers ; 
	float[] probabilitycorrect = new float[46] ;
    int[] siratochoice = new int[1000] ;
	
	//CHOICE2
	int buttonstep ;
	
	//PLAY
	int xplayer ; // top left corner
	int yplayer ; // top left corner
	int plwidth ;
	int plheight ;
	int xball2 ; // top left corner
	int yball2 ; // top left corner
	int ballwidth ;
	int ballheight ;

	/**
	 * The first index runs 0 to 7, matching the 8 X centres in tsestos1X and tsestos2X. The second
	 * index runs 0 to 3, matching the 4 Y centres in tsestosY.
	 */
	int[][] playerIndex1 = new int[8][4] ; // (row,column)
	int[][] playerIndex2 = new int[8][4] ; // (row,column)
	int tsestosWidth ;
	int tsestosHeight ;
	
	/**
	 * tsestos1X and tsestos2X hold 8 centres each, so a first grid index outside 0 to 7 throws.
	 */
	int[] tsestos1X = new int[8] ;  // center of tsestos1 in X
	int[] tsestos2X = new int[8] ;  // center of tsestos2 in X	
	int[] tsestosY = new int[4] ;  // center of tsestos in Y
	
	int[] allapples = new int[3] ;  
	/**
	 * Both arrays hold 11 entries, the same as playerisclicked, so positions run from 0 to 10.
	 */
	int[] coloftsestosplace = new int[11] ; 
	int[] rowoftsestosplace = new int[11] ; 
	
	int number1toAdd ;
	int number2toAdd ;
	int number1toAddhelp ;
	int number2toAddhelp ;
	
	int xtsestos1 ;
	int ytsestos ;
	int xtsestos2 ; 
	
	int thegivenanswer ;
	/**
	 * Both indexes run from 0 to 10.
	 */
	int[][] sirainfile = new int[11][11] ;
	int[] num1ofAdd = new int[46] ;
	int[] num2ofAdd = new int[46] ;
	int[] sumofNumbers = new int[46] ;
	int firsttsestos ;

	
	int theinstruction ;
	int whichplay ;
	int correctanswers ;
	int fromwhere ;
	
	//---------------- Buttons --------------------------

	JButton playb ;
	JButton exitb ;
	JButton homeb ;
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
	boolean hastakenhelp ;
	boolean firsttime ;
	boolean answerisgiven ;
	boolean wronganswerisgiven ;
	boolean wait ;
	
	boolean withsound ;

	boolean fromteacher ;
	boolean tickison ;
	boolean sketchfirsttime ;
	boolean tosketch ;
	/**
	 * These grids use the same bounds as playerIndex1 and playerIndex2, so a cell flag and its
	 * index entry are read with the same pair.
	 */
	boolean[][] tsestos1Cell = new boolean[8][4] ; //in which cell is 'tsestos' or not in play
	boolean[][] tsestos2Cell = new boolean[8][4] ; //in which cell is 'tsestos' or not in play

	Scanner input ;

}
