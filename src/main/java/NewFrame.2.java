import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

// Game window: reads the start-up properties, loads the icons and creates the buttons,
// labels and panels, then places them and sets their bounds.
class NewFrame extends JFrame implements ActionListener
{
  /**
   * A missing property gives 0. A non-numeric value makes parseInt throw NumberFormatException
   * while the frame is being built. These values are passed back unchanged when the window closes.
   */
  private final int level = Integer.parseInt(System.getProperty("lvl","0"));
  private final int case1 = Integer.parseInt(System.getProperty("case","0"));
  private final int page = Integer.parseInt(System.getProperty("page","0"));	
  private final int choice =  Integer.parseInt(System.getProperty("choice","0"));	
  private final int fromwhereLoader=  Integer.parseInt(System.getProperty("fromwhereLoader","0"));
  private final int userId =  Integer.parseInt(System.getProperty("usr","0"));
  String filenameSt;
	
  float xpixel, ypixel;				/* coefficient to find x and y sizes */	
  int xpos, ypos;					/* start position of the windows */		
  int xwidth, yheight; 			/* width and height of the windows */	
  int xIconWidth, yIconHeight;		/* width and height of the windows icons */	
  int tickallwidth, tickallheight;	/* width and height of the tick all icon */	
  int[] playerheight;				/* player icon height */
  int[] playerwidth;				/* player icon width */
  int allselections;
  int[] theselectionnum;
  int previousnum1, previousnum2;
  int screenW, screenH;
  float ratio;  
  int xtsestos1, xtsestos2, ytsestos;
  int tsestosWidth, tsestosHeight;
  int[] tsestos1X = new int[8];
  int[] tsestos2X = new int[8];
  int[] tsestosY = new int[4];		// 1: bottom 2:middle 3: top
  int[] coloftsestosplace = new int[11];
  int[] rowoftsestosplace = new int[11];
  int[][] sirainfile = new int[11][11];
  int[] num1ofAdd = new int[46];
  int[] num2ofAdd = new int[46];
  int[] sumofNumbers = new int[46];
  int whichplay;
  int correctanswers;
  int fromwhere;
  
  JButton playb;         			/* go play */
  JButton exitb;         			/* exit program */
  JButton homeb;         			/* go home */
  JButton  button[];         			/* number buttons */
  JButton  choicebutton[];
  JButton canceltickb;
  JButton historyb, newhistoryb;	/* history */
  JButton allb;						/* select all numbers*/
  JButton teacherb;					/* teacher info */
  JButton instructions1b;         	/* instructions */
  JButton instructions2b;         	/* instructions */
  JButton instructions3b;         	/* instructions */
  JButton instructions5b;         	/* instructions */
  JButton sketchb;         			/* sketch problem */
  
  Icon[] IconY, IconG, IconR, IconNum, IconAddG;
  ImageIcon theClassRoomIcon;
  ImageIcon basicIcon, byeIcon, playIcon, homeIcon, instructionsIcon, sketchIcon, tickIcon,
            tickallIcon, teacherIcon, canceltickIcon, tsestosIcon, circleGIcon, circleYIcon
            , circleBIcon, equalIcon, plusIcon, answerIcon, answerRIcon, buttonsPanelIcon,
            speakingIcon, notspeakingIcon, circleWIcon, circledotIcon, correctanswersIcon,
            tittleplayIcon, choiceplayIcon;

  JLabel correctanswersLabel, textcorrectanswersLabel;
  JLabel[][] playerLabel, player2Label;
  JLabel ballLLabel;				/* ball of player */
  JLabel backgroundLabel;			/* background for classroom */
  JLabel countNumberLabel;			/* count number of players at the begining  */
                                      //of game
  JLabel explainLabel;
  JPanel explainPanel;
  JLabel choiceLabel, choiceinfoLabel, text1Label, text2Label, text3Label;
  JLabel tickLabel[], tickallLabel, numbersLabel[], numsuccessLabel[];
  JLabel tsestos1Label, tsestos2Label, circleLabel[], num1OfAddLabel,
         plusOfAddLabel, num2OfAddLabel, equalOfAddLabel, answerOfAddLabel, givenanswerLabel;	
  JLabel explain2Label, sumchoiceLabel[];
  JLabel basicLabel, textbasicLabel[], buttonsPanelLabel, speakingLabel, notspeakingLabel,
         circle1Label, circle2Label, playLabel[], textplayLabel[], choiceplayLabel[];
  
  
  JPanel choicePanel, choiceinfoPanel, textPanel, countNumberPanel, numbersPanel[],
         successPanel[], triesPanel[], numsuccessPanel[], backgroundPanel, historyPanel,
         additionPanel, explain2Panel, sumchoicePanel[];

  
  boolean firsttime, withsound, sketchfirsttime;
    	
  public NewFrame()
  {
	// This is the per-user history file, so usr=7 gives "CData1bb/history7.txt". Later local
	// variables with the same name shadow this field without changing it.
	filenameSt = "CData1bb/history" + Integer.toString(userId) + ".txt"; 
	fromwhere = 1;
	
	// Closing is handled only by the listener below. Any fromwhere other than 1 or 2 leaves the
	// window open.
	setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
	addWindowListener( new WindowAdapter()
      {	public void windowClosing(WindowEvent e)
		{
		  switch(fromwhere)
		  { 
		   case 1:	
            // A failure here is ignored, and the window then stays open.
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
    
    allselections = 0;
    previousnum1 = 0;
    previousnum2 = 0;
    // Indices 1 to 10 are used, one per number.
    theselectionnum = new int [11];   

    ratio = 0.56222546F;
    // Must stay before any size is computed. Every (int)(n*xpixel) and (int)(n*ypixel) below reads
    // the scale set here, and as plain fields these are 0 until set. For example, with xpixel 1.5,
    // 170 becomes 255.
    adjustscreen();		// to adjust the positions according to screen 
              
    // Slot 0 is unused. Entries 1 to 10 hold the sizes.
    playerheight = new int[] {0, 80, 80, 65, 72, 80, 85, 90, 88, 65, 90};  /* height of players  */
    playerheight = new int[] {0, 80, 80, 65, 72, 80, 85, 90, 88, 65, 90};  /* height of players  */
	playerwidth= new int[] {0, 80, 50, 65, 72, 80, 85, 90, 88, 65, 90};  /* width of players  */
	
	// initiallize positions of sticks(tsestos) 
	xtsestos1 =  (int)(170*xpixel);  /* x position of first sticks image  */	
    ytsestos =  (int)(230*ypixel);  /* y position of sticks images  */	
    ytsestos =  (int)(230*ypixel);  /* y position of sticks images  */	
    xtsestos2 =  (int)(660*xpixel);  /* x position of second sticks image  */	
    // The sticks image is sized once here rather than through findIconsizes. tsestosIcon below
    // reads these values.
    tsestosWidth = (int)(550*xpixel); 
	tsestosHeight = (int)(300*ypixel);
	// Index 1 is the bottom row and 3 the top row, and slot 0 is unused. The same applies to the 1
	// to 7 slots of tsestos1X and tsestos2X.
	tsestosY[3] = (int) (270*ypixel);   // top
	tsestosY[2] = (int) (315*ypixel); // middle
	tsestosY[1] = (int) (370*ypixel); // bottom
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
	 coloftsestosplace[3] =1;  rowoftsestosplace[3]=1;
	 coloftsestosplace[4] = 7; rowoftsestosplace[4]=1;
	 coloftsestosplace[5] =4;  rowoftsestosplace[5]=2;	coloftsestosplace[6] = 2;   rowoftsestosplace[6]=2;
	 coloftsestosplace[7] =6;  rowoftsestosplace[7]=2;	
     coloftsestosplace[8] = 3;  rowoftsestosplace[8]=3; 	coloftsestosplace[9] =  5;  rowoftsestosplace[9]=3;
     coloftsestosplace[10] =  1;  rowoftsestosplace[10]=3;   
      
    
     tickallwidth =  (int)(80*xpixel); tickallheight =  (int)(80*ypixel);   // width and height of tick all icon
     
     // number every addition i + j with a sum below 11
     int kk = 1;
	 // Numbers every ordered pair (i, j) with i + j below 11, giving a pair and its swap
	 // consecutive numbers: (1,1) is 1, (1,2) is 2, (2,1) is 3, (1,3) is 4, (3,1) is 5. That is 25
	 // unordered pairs, 5 of them with i equal to j, so 45 numbers in all. kk ends at 46, which is
	 // why the addition arrays and panels have 46 slots with slot 0 unused.
	 for(int i=1; i<11; i++)
	 {
      for(int j=i; j<11; j++)
      {
       if((i+j)<11)
       { 
    	sirainfile[i][j] = kk;; num1ofAdd[kk]=i; num2ofAdd[kk]=j; sumofNumbers[kk]=i+j; 
        kk++;
        // The swapped entry is only made when i and j differ, so a pair like 3 + 3 gets one
        // number. Sums run from 2 to 10 and i, j never exceed 9.
        if(i!=j){ sirainfile[j][i] = kk; num1ofAdd[kk]=j; num2ofAdd[kk]=i;  sumofNumbers[kk]=i+j; kk++;}}
       }  
      } 
     
     
     
    // With the null layout, a component shows only once it has a size. Each one needs setSize or
    // setBounds, or it stays 0 by 0.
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
    // Each icon is scaled with xIconWidth and yIconHeight from the most recent findIconsizes call,
    // so every call must stay directly before the icons it sizes.
    basicIcon = new ImageIcon( (new ImageIcon("Files/Pic/basicIcon.gif")).
			     getImage().getScaledInstance(xIconWidth,
                                          yIconHeight,
                                          Image.SCALE_SMOOTH)
               );

 /******************************** EXIT *********************************************/  
    findIconsizes(65,55);
    // This icon and the instructions, sketch, play, home and teacher icons all take the 65 by 55
    // size from the call above. A new findIconsizes call inserted between them would resize the
    // ones after it.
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
    tickIcon = new ImageIcon( (new ImageIcon("Files/Pic/tick.gif")).
			     getImage().getScaledInstance(xIconWidth,
                                          yIconHeight,
                                          Image.SCALE_SMOOTH)
               );    
               
   
    
/******************************** CANCEL TICK *********************************************/               
    findIconsizes(65,55);  // to find sizes according to screen
    // Same image file as tickIcon, scaled separately at 65 by 55. tickallIcon below uses it again
    // at 80 by 80.
    canceltickIcon = new ImageIcon( (new ImageIcon("Files/Pic/tick.gif")).
			     getImage().getScaledInstance(xIconWidth,
                                          yIconHeight,
                                          Image.SCALE_SMOOTH)
               );

   /******************************** TICK ALL ********************************************/ 
    findIconsizes(80,80);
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
	// Same pink image, stretched to 760 by 80 for the strip behind the buttons.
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
   
   // The title and the choice rows both use pink.gif at 300 by 30, from the one findIconsizes call
   // above.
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
                        
   // Only slots 1 to 10 are filled, and slot 0 stays null.
   IconY = new Icon[11]; IconG = new Icon[11]; IconR = new Icon[11];	
   IconAddG =  new Icon[11];
   IconNum =  new Icon[11];                                          
                
   for(int i=1; i<11; i++)
   {
	String numberSt = Integer.toString(i);	
	// This local shadows the field, so the history file path is unchanged.
	String filenameSt = "Files/Pic/numberY" + numberSt + ".gif";  
	// Repeated on every pass because the calls further down the loop switch the size to 40 by 40
	// and then 70 by 60. Outside the loop, numbers 2 to 10 would be scaled at 70 by 60.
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
   // Same number image files as IconG, scaled to the 70 by 60 addition size.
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
                            
    // Declared here for the rest of the constructor, this again shadows the history path field.
    String filenameSt = "Files/Pic/num1G.gif";
    // The answer icons share the 70 by 60 size of IconAddG so that they line up in the addition
    // row.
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
     button = new JButton[11];			// button: sellect a number
     choicebutton = new JButton[11];		// copy button for choice 
     
     // Font sizes scale with the screen, so with xpixel 0.8 this gives 14.
     int xFont = (int)(18*xpixel);
     historyb = new JButton("HISTORY");     // button: history
     historyb.setFont(new Font("Serif",Font.PLAIN,xFont));
     historyb.setForeground(Color.blue);
     historyb.addActionListener(this);
     
     newhistoryb = new JButton("CLEAR HISTORY");     // button: clear history
     newhistoryb.setFont(new Font("Serif",Font.PLAIN,xFont));
     newhistoryb.addActionListener(this);
     newhistoryb.setForeground(Color.blue);
     newhistoryb.addActionListener(this);
     
     xFont = (int)(20*xpixel);
     allb =  new JButton("SELECT ALL NUMBERS");
     allb.setFont(new Font("Serif",Font.PLAIN,xFont));
     allb.setForeground(Color.blue);
     allb.addActionListener(this);
     
     teacherb = new JButton(teacherIcon);
     teacherb.addActionListener(this);
    
     for(int i=1; i<11; i++)
     {
      // Each number button and its choice copy start with the same yellow number icon.
      button[i] = new JButton(IconY[i]);
      choicebutton[i] = new JButton(IconY[i]);
     } 

    /********************************************* CHOICE INFO ********************************************/
    /********************************************** PANELS ************************************************/ 
     textPanel = new JPanel();     //   panel for showing information when have the mouse on
     textPanel.setSize((int)(260*xpixel), (int)(90*ypixel)); 
     textPanel.setBackground(Color.yellow);
	 text1Label = new JLabel();
	 text2Label = new JLabel();
	 text3Label = new JLabel();
	 
	 // Only slots 1 and 2 are used, and the add loop further down also starts at 1.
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
      withsound = true;
      circle1Label = new JLabel(circledotIcon);
	 
	 
	 // Slot 0 is the title. Slots 1 to 4 are the game options that line up with playLabel and
	 // choiceplayLabel.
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
	choiceplayLabel = new JLabel[5];
    for(int i=1; i<5; i++)	choiceplayLabel[i] = new JLabel(circleWIcon);	
    choiceplayLabel[4].setIcon(circledotIcon);
    
	
	
	int Font2size = (int) (18*xpixel);;
	explain2Label =  new JLabel();
    explain2Label.setText("CHOOSE RESULTS ");
    explain2Label.setFont(new Font("Serif", Font.BOLD, Font2size));
    explain2Label.setForeground(Color.blue);

	
     numbersPanel = new JPanel[46];     // panels for numbers 
     numbersLabel = new JLabel[46];     // labels for numbers for panel
     numsuccessPanel = new JPanel[46];     // panels for numbers of success
     numsuccessLabel = new JLabel[46];     // labels for numbers of success for panel
     successPanel =  new JPanel[46];    // panels for success for number
     triesPanel = new JPanel[46]; 		// panels for total trying for number
     
     
     explain2Panel = new JPanel();
     explain2Panel.setSize((int)(280*xpixel), (int)(30*ypixel));
     
     // Slots 1 to 5 split the sums 2 to 10 into the groups 2 to 5, 6 to 7, 8, 9 and 10. Slot 0
     // stays unused.
     sumchoiceLabel = new JLabel[6];
     sumchoicePanel = new JPanel[6];
     
     explain2Panel.setBackground(Color.pink);
     String text = "";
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
      // A null background makes the panel take its parent's background colour.
      sumchoicePanel[i].setBackground(null);
     }
     
     
       
     Font2size = (int) (28*xpixel);
     // One row per numbered addition, 1 to 45. The label reads from the pair arrays, so number 3
     // shows "2 + 1".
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

     tickLabel = new JLabel[11];
     for(int i=1; i<11; i++)    	tickLabel[i] = new JLabel(tickIcon);
     tickallLabel = new JLabel(tickallIcon);
    
     // makePlayersLabels must create every entry from [1][1] to [10][10] before the add loops
     // below, since adding a null component throws.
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
     
     // Must run before the player label arrays are added to the frame.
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
     
    // choiceplayLabel has no slot 0, so this loop starts at 1.
    for(int i=1; i<5; i++)
    { add(choiceplayLabel[i]);
      choiceplayLabel[i].addMouseListener(new theMouseListener());
    }
     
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
    
    // Each label is added before its panel so the text draws on top of the coloured panel.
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
    
    // Added after the number buttons and tick labels, so this backdrop lies under them.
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
    // With no layout manager, a component added earlier is painted above one added later. The
    // classroom background is added almost last so that it lies under everything before it. Only
    // backgroundPanel and historyPanel lie below it.
    add(backgroundLabel);
    add(backgroundPanel);
    add(historyPanel);
    

	// If this directory is missing, the jar in the command is started through the Windows shell
	// and the program exits. If exec throws, the exception is ignored, exit is skipped and nothing
	// below is positioned.
	File theFileDmlite = new File("C:/Users/Docs");
    if(!theFileDmlite.isDirectory()) 
	  { // start GRegisterMaths
        try{Runtime.getRuntime().exec("cmd /c start GRegisterMaths.jar");
            System.exit(0);}catch(Exception e) {}
      }
	else
	 { screenForChoices();
	   // findtheposition sets xpos, ypos, xwidth and yheight, and each setBounds reads the values
	   // from the call just before it. Each pair of calls must stay together and in this order.
	   // The 65 by 55 and 50 by 50 sizes here match the icon sizes those components were given.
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
       // Sound starts on, matching circle1Label beside speakingLabel carrying the dot icon.
       withsound = true;
       sketchfirsttime = true;
       firsttime = true;
       // Must agree with the dot icon placed on choiceplayLabel[4].
       whichplay = 4;  // no game chosen
       correctanswers = 0;
     }  
  }	
 
  }
