import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Main game window. Positions are given in design units and scaled by xpixel and ypixel.
 * Components are hidden by moving them off-screen or giving them zero size, not by changing
 * visibility. Most component arrays are used from index 1, and tries and successes hold 45
 * counters in slots 1 to 45.
 */
class NewFrame extends JFrame implements ActionListener {
  public final HistoryData history = new HistoryData(); 
  float xpixel,ypixel;
  int xpos, ypos, xwidth,yheight ;
  int tickwidth,tickheight ;
  int[] playerheight;
  int[] playerwidth;
  int screenW,screenH ;
  int[] tries = new int[46];
  int[] successes= new int[46];
  int xplayer,yplayer,plwidth,plheight ;
  int xball2,yball2,ballwidth,ballheight ;
JLabel ballLLabel;
JLabel backgroundLabel;
JLabel countNumberLabel;
JLabel explainLabel;
JPanel explainPanel;
JLabel choiceLabel;
JLabel choiceinfoLabel;
JLabel text1Label;
JLabel text2Label;
JLabel text3Label;
JLabel[] tickLabel;
JLabel tickallLabel;
JLabel[] numbersLabel;
JLabel[] numsuccessLabel;
JLabel tsestos1Label;
JLabel tsestos2Label;
JLabel circleLabel[];
JLabel num1OfAddLabel;
JLabel plusOfAddLabel;
JLabel num2OfAddLabel;
JLabel equalOfAddLabel;
JLabel answerOfAddLabel;
JLabel givenanswerLabel;
JLabel explain2Label;
JLabel[] sumchoiceLabel;
JLabel buttonsPanelLabel;
JLabel speakingLabel;
JLabel notspeakingLabel;
JLabel circle1Label;
JLabel circle2Label;
JLabel[] playLabel;
JLabel[] textplayLabel;
JLabel[] choiceplayLabel;
JPanel choicePanel;
JPanel choiceinfoPanel;
JPanel textPanel;
JPanel[] numbersPanel;
JPanel[] successPanel;
JPanel[] triesPanel;
JPanel[] numsuccessPanel;
JPanel backgroundPanel;
JPanel historyPanel;
JPanel additionPanel;
JPanel explain2Panel;
JPanel[] sumchoicePanel;
                         JButton playb;
	                       JButton exitb;
	                       JButton homeb;
                         JButton[] button;
											   JButton[] choicebutton;
                         JButton canceltickb;
                         JButton historyb;
                         JButton newhistoryb;
                         JButton allb;
                         JButton teacherb;
                         JButton instructions1b;
                         JButton instructions2b;
                         JButton instructions3b;
                         JButton instructions5b;
 												 JButton sketchb;
                         Icon[] IconY ;
                         JLabel correctanswersLabel;
 												 JLabel textcorrectanswersLabel;
  JLabel[][] playerLabel; 
 JLabel[][] player2Label ; 
 int selection;
 int minSum;
 int maxSum;
 boolean[] playerisclicked= new boolean[11];
 boolean hastakenhelp,answerisgiven, wronganswerisgiven;
 boolean wait;
 boolean fromteacher;
 boolean tickison;
 boolean tosketch;
 int firsttsestos;
 int theinstruction;
 boolean[][] tsestos1Cell = new boolean[8][4];
 boolean[][] tsestos2Cell = new boolean[8][4];
  
  
   /**
    * Only buttons 1 to 10 are toggled, and button[0] is never touched.
    */
   public void buttonsenabled() {
    for(int i=1; i<11;i++) button[i].setEnabled(true);
         }
   public void buttonsnotenabled() {
    for(int i=1; i<11;i++) button[i].setEnabled(false);
  }
  /**
   * Resets per-round state, scales the sizes from design units, then hands off to a writeaddition
   * thread. Sizes truncate, e.g. with xpixel 1.5 xplayer is (int)(945*1.5) = 1417.
   */
  public void imagesrun() { 
    Thread iz;  
    selection = theselection();
    thenumbersToAdd();    
    tickison=false;
     tosketch=false;    
     for(int i=1;i<4;i++) for(int j=1;j<4;j++) tsestos1Cell[i][j]=false;
    for(int i=1;i<4;i++) for(int j=1;j<4;j++) tsestos2Cell[i][j]=false;
    // Only rows 1 to 5 and columns 1 to 3 are cleared; the other cells of the 8 by 4 grids keep
    // their values.
    for(int i=1;i<6;i++) for(int j=1;j<4;j++) tsestos1Cell[i][j]=false;
    for(int i=1;i<6;i++) for(int j=1;j<4;j++) tsestos2Cell[i][j]=false;
    firsttsestos=0;
    theinstruction=0;
    wait=true;
    fromteacher=false;
    hastakenhelp=false;
    answerisgiven=false;
    wronganswerisgiven=false;
    // Indices 1 to 9 are reset; entries 0 and 10 keep their values.
    for(int i =1; i<10;i++)  playerisclicked[i]=false;
    xplayer=(int)(945*xpixel);
    yplayer=(int)(350*ypixel);
    // selection indexes both playerwidth and playerheight, so it must lie within both arrays.
    plwidth=(int)(playerwidth[selection]*xpixel);
    plheight=(int)(playerheight[selection]*ypixel);
    xball2=(int)(50*xpixel);
    yball2=(int)(300*ypixel);
    ballwidth =(int)(60*xpixel);
    ballheight=(int)(60*ypixel);
    tickwidth=(int)(40*xpixel);
    tickheight=(int)(40*ypixel);
    // Every field above is written before start(), so the new thread sees the reset round state;
    // start() must stay the last step here.
    iz=new Thread(new writeaddition()); 
    iz.start();    
  }  
         public void clearHistoryDisplay(int withimages) {
                  // Any value other than 1 leaves the display unchanged.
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
   public void clearbasicscreen() {
               backgroundLabel.setBounds(0,0,0,0);
               exitb.setBounds(0,0,0,0);
	             playb.setBounds(0,0,0,0);
	             homeb.setBounds(0,0,0,0);
	             teacherb.setBounds(0,0,0,0);
	             sketchb.setBounds(0,0,0,0);	  		 	
               instructions1b.setBounds(0,0,0,0);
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
      * Buttons sit on a grid of 65 by 55 units, with columns at 20, 95, 170 and 245 and rows at 5,
      * 70, 135 and 200, which leaves a 10-unit gap each way.
      */
     public void basicscreen() {           
            backgroundLabel.setBounds(0,0,screenW,screenH);
  	        // Each setBounds reads the xpos, ypos, xwidth and yheight fields right after the
  	        // findtheposition call before it, so each pair must stay together and in this order.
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
	 
            // The font size follows the horizontal scale, e.g. 17 at xpixel 1 and 25 at xpixel
            // 1.5.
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
		
	          // With num1 2 and num2 4 this builds "NUMBERS  2, 3, 4", with no comma after the
	          // last number. If num1 is greater than num2, only the prefix remains.
	          String text ="NUMBERS  ";
	          for(int kl = num1;kl<num2+1;kl++)   { 
             	text = text+Integer.toString(kl);
            	if(kl < num2) text = text+", ";
            	}
             text3Label.setText(text);
     }
   public void screenForChoices() {
  	             int offset=(int)(xpixel*70);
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
                 // The background image is moved off-screen so the gray and light gray halves show
                 // instead.
                 backgroundLabel.setBounds(-3000,0,screenW,screenH);
                 textPanel.setBounds(-1000,0,200,90);
                 textcorrectanswersLabel.setBounds(0,0,0,0);
                 correctanswersLabel.setBounds(0,0,0,0);
                 additionPanel.setBounds(-1000,0,0,0);
                 num1OfAddLabel.setBounds(-1000,0,0,0);
                 num2OfAddLabel.setBounds(-1000,0,0,0);
                 num1OfAddLabel.setBounds(-1000,0,0,0);
                 num1OfAddLabel.setBounds(-1000,0,0,0);
                 num1OfAddLabel.setBounds(-1000,0,0,0);
  	             // The screen splits at screenW/2, with the choices on the left half and the
  	             // history buttons on the right.
  	             backgroundPanel.setBounds(0,0,screenW/2,screenH);
  	             backgroundPanel.setBackground(Color.gray);
                 historyPanel.setBackground(Color.lightGray);
                 historyPanel.setBounds(screenW/2,0,screenW/2,screenH);
                 findtheposition(20,180,60,55);
                 findtheposition(80,90,550,40);
            	  	 choicePanel.setBounds(xpos,ypos,xwidth,yheight);
            	  	 findtheposition(80,130,550,40);
            		 choiceinfoPanel.setBounds(xpos,ypos,xwidth,yheight);
  		           int othernum=(int)(xpixel*22);
                 choiceLabel.setFont(new Font("Serif", Font.BOLD,othernum));
                 choiceLabel.setForeground (Color.blue);
                 choiceLabel.setText("ADDITION OF 2 NUMBERS");
                 choiceLabel.setFont(new Font("Serif", Font.BOLD,othernum));
                 choiceLabel.setForeground (Color.blue);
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
  	            // This is the range of results offered in this mode and matches the "UP TO 10"
  	            // text.
  	            minSum=2;
                maxSum=10;
                clearHistoryDisplay(1);
                writeplaychoices();
   }
   public void writeplaychoices() {      
  	       // Row 0 is the heading and has no choice marker. Rows 1 to 4 follow 40 units apart,
  	       // e.g. row 4 at 560.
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
  public void clearScreenOfplay() {
   for(int i=1; i<11;i++) {
     for(int j=1; j<11;j++) playerLabel[j][i].setBounds(-1000,0,0,0);
     for(int j=1; j<11;j++) player2Label[j][i].setBounds(-1000,0,0,0);
     button[i].setBounds(-1000,0,0,0);
     // Puts back each button's IconY icon so a changed icon does not carry over to the next round.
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
                 // imagesrun comes last because it starts the round thread only once the play
                 // screen is laid out.
                 imagesrun();
      }             
   /**
    * Zeroes the counters and hides the history cells, then writes 45 zero records through a fresh
    * HistoryData rather than the history field. closefile is called only when writetofile is 1.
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
               HistoryData thehistoryData=new HistoryData();
   	               thehistoryData.openfile();
                   for(int i=1;i<46;i++) 
  	              thehistoryData.addRecord(0,0);
 	   if(writetofile==1 )
             { 
                    thehistoryData.closefile();
	          }
    }
	 /**
	  * x1 picks a counter in 1 to 45. A results value of 1 counts a try and a success; any other
	  * value counts a try only. The steps run as read, update, then write.
	  */
	 public void Dealwritehistoryfile(int results, int x1) {
           history.readhistoryfile();
		   tries[x1]=tries[x1]+1;
		   if(results==1) successes[x1]=successes[x1]+1;
		   history.writehistoryfile(46);	   
       }
    public void displaysumchoices() {
	                 findtheposition(690,70,290,30);
		             explain2Panel.setBounds(xpos,ypos,xwidth,yheight);
		             explain2Label.setBounds(xpos,ypos,xwidth,yheight);
  		             // The five sum boxes start 300 units to the right of the explanation. Each is
  		             // 60 wide and they step 70 apart, which leaves a 10-unit gap. Every offset is
  		             // scaled and truncated on its own.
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
}
