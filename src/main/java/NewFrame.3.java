import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Random;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

class NewFrame extends JFrame implements ActionListener {

	public final HistoryData     history = new HistoryData();
    private final int level, case1, page, choice;
    private final int fromwhereLoader, userId;

	float xpixel,ypixel;
	int xpos,ypos,xwidth,yheight;
	int xIconWidth,yIconHeight;
	int playerheight[],playerwidth[];
	int allselections,theselectionnum[],selection;
	int theSum,minSum,maxSum;
	int previousnum1,previousnum2;

	int screenW,screenH;

	float ratio;

	int           tries[]=new int[46],
		      successes[]=new int[46],
		      siratochoice[]=new int[1000],
	              number1toAdd,
		      number2toAdd,
		      number1toAddhelp,
		      number2toAddhelp,
		      thegivenanswer;
	float         probabilitycorrect[]=new float[46];
	int           sirainfile[][]=new int[11][11],
		      num1ofAdd[]=new int[46],
		      num2ofAdd[]=new int[46],
		      sumofNumbers[]=new int[46],
		      firsttsestos,
		      theinstruction,
		      correctanswers;
	JButton       playb,exitb,homeb,button[],choicebutton[],
		      canceltickb,historyb,newhistoryb,allb,
		      teacherb,instructions1b,
		      instructions2b,instructions3b,
		      instructions5b,
		      sketchb;
	Icon 	      IconG[],IconR[];
	ImageIcon     playerIcon,
		      ballLWIcon,
		      ballLRIcon,
                      ballRWIcon,
		      ballRRIcon;
	JLabel        correctanswersLabel,
		      textcorrectanswersLabel,
		      playerLabel[][],
		      player2Label[][],
		      ballLLabel,
		      countNumberLabel,
		      choiceinfoLabel,
		      tickLabel[],
		      tickallLabel,
		      circleLabel[],
		      circle2Label;
	boolean hastakenhelp,answerisgiven;
	boolean wait,fromteacher,tickison,tosketch;
	boolean tsestos1Cell[][] = new boolean[8][4],
		tsestos2Cell[][] = new boolean[8][4];

	public void adjustscreen(){
		ratio=0.56222546f;
		Dimension screenSize=Toolkit.
		getDefaultToolkit().getScreenSize();
		int screenwidth,screenheight;
		float screenratio;
		screenwidth=screenSize.width;
		screenheight=screenSize.height;
		// Height over width; 0.56222546 is 768/1366 and 1.7786459 is 1366/768.
		screenratio=(float)screenheight/(float)screenwidth;
		//keep the 1366x768 aspect ratio and use 96% of the height
		float screenratio1 = 0.56222546f, screenratio2 = 1.7786459f;
		// A screen wider than 1366x768 is limited by its height: 2560x1080 gives screenW = 1920
		// and screenH = (int)(0.96*1080) = 1036.
		if (screenratio<screenratio1){
		    screenH=screenheight;
		    screenW=(int)(screenratio2*screenH);
		    screenH=(int)(0.96*screenH);
		    xpixel=(float)screenW/1366.0f;
		    ypixel=(float)screenH/768.0f;
		}
		else {
		    // Otherwise the width limits: 1920x1080 gives screenH = (int)(0.56222546*1920) = 1079,
		    // then 1035, so xpixel is about 1.406 and ypixel about 1.348.
		    screenW=screenwidth;
		    screenH=(int)(screenratio1*screenW);
		    screenH=(int)(0.96*screenH);
		    xpixel=(float)screenW/1366.0f;
		    ypixel=(float)screenH/768.0f;
		}
	}

	@Override
	public void actionPerformed(ActionEvent event)
	{
              if ((event.getSource()==historyb))
		{
		    readhistory();
		    displaysumchoices();
		}
	      if ((event.getSource()==newhistoryb))
                  initialiseHistory(2);
	      if ((event.getSource()==allb))
		{
                    // Full range of sums.
                    minSum=2;
		    maxSum=10;
		    playb.setEnabled(true);
		    displayTextMessage(minSum,maxSum);
		}        
	     // Buttons checked against wait are ignored while wait is set.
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
		    teacherb.setEnabled(false);
		}
	     if ((event.getSource()==homeb))
		 {
		     // 0 means no range chosen, so the next range click starts a new minimum.
		     maxSum=0;
		     minSum=0;  
		     screenForChoices();
		     clearScreenOfplay();
		     playb.setEnabled(false);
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
		     // Passes the values kept from construction back on exit.
		     AppLauncher.returnToEnLoaderAndExit(Cprostheto1bb.class, level, case1, page, choice, fromwhereLoader, userId); 
		 }
	     if ((!wait)&&(event.getSource()==teacherb))
		{
		    fromteacher=true;	
		    tosketch=false;
		    instructions2b.setEnabled(false);
		    instructions3b.setEnabled(false);
		    // Zero-size bounds hide a label without removing it.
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
	     if ((!wait)&&(event.getSource()==sketchb))
		{tosketch=true;
		 instructions2b.setEnabled(true);
		 instructions3b.setEnabled(true);
		 sketchinstructionsinit sketchinstr =
		     new sketchinstructionsinit();
		 Thread itsketchinstructions =new Thread(sketchinstr);
		 itsketchinstructions.start();
		}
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
          if ((!wait)&&(event.getSource()==instructions1b)) 
		{
		    // wait is set before the thread starts, so another click on a guarded button is
		    // ignored at once.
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
		    for (int i=1;i<11;i++)
			{
			    if (event.getSource()==button[i])
				{
			 	    thegivenanswer=i;
                                    answerisgiven=true;
							 
				    if (i==theSum) 
					 
					{
					    button[i].setIcon(IconG[i]);
					    // A correct answer given after help is neither counted nor written to
					    // history.
					    if (!hastakenhelp)
						{
						//counted only when answered without help
						    correctanswers++;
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
						    // History code 1 records a success for this addition; code 2 below
						    // records a failure.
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
				    // Every wrong answer is written, with or without help.
				    if (i!=theSum)  
					{ 
				   //answer appears wrong with icon
					    button[i].setIcon(IconR[i]);
		      //Write history immediately for failure
			  Dealwritehistoryfile
			      (2,sirainfile[number1toAdd][number2toAdd]);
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
		    if    (event.getSource()==choicebutton[i])
			{	if ((minSum>0)&(maxSum==0)&(i!=minSum))
			{   maxSum=i;choicebutton[i].setIcon(IconG[i]);
			    			      playb.setEnabled(true);
	                    displayTextMessage(minSum,maxSum);
			    // Only the buttons from minSum+1 to maxSum remain enabled.
			    for (int j=minSum+1;j<maxSum+1;j++)
				choicebutton[j].setEnabled(true);
			    for (int k=maxSum+1;k<11;k++)
				choicebutton[k].setEnabled(false);
			}
			    if (minSum==0) 
				{
				    minSum=i;
				    choicebutton[i].setIcon(IconG[i]);
				    // First range click: the next two buttons are disabled, so the range spans at
				    // least minSum..minSum+3.
				    for (int k=i+1;k<i+3;k++)
					choicebutton[k].setEnabled(false);
				    for (int j=i+3;j<11;j++)
					choicebutton[j].setEnabled(true);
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
		    // Each picture i is scaled to its own layout size playerwidth[i] x playerheight[i].
		    findIconsizes(playerwidth[i],playerheight[i]);
		    playerIcon=new ImageIcon((new ImageIcon(numberstring1).
                                      getImage().
				      getScaledInstance(xIconWidth,
						       yIconHeight,
							 
							Image.SCALE_SMOOTH)));
					 
		    // All 20 labels for picture i share one scaled icon.
		    for  (int k=1;k<11;k++)
			player2Label[i][k]=new JLabel(playerIcon);
		    for  (int p=1;p<11;p++)
			playerLabel[i][p] =new JLabel(playerIcon);
		}
     
		
	    findIconsizes(157,300);
	    // The four ball icons below are scaled to this 60x60 layout size.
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
					
			    ballLLabel=new JLabel(ballRWIcon);
	}

	public boolean isinsel(int choice){
	    boolean alreadyselected=false;
	    for (int i=0;i<10;i++){
		// 0 marks an empty place, never a drawn number, since draws are 1..10.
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
	    int choice=0;boolean mustassignagain=true;
	    Random m =new Random();
	    //assign selection to choice
	    while (mustassignagain)
		{
		    // Retried while the number is already in the current group; at most 9 are stored when
		    // this runs, so a free number always exists.
		    choice=m.nextInt(10)+1;
		    mustassignagain=isinsel(choice);
					
		}
	    if (allselections<10)
		{
		    theselectionnum[allselections]=choice;
                    allselections++;
		}
	    // After the tenth number the group is cleared and numbers 1..10 can come again.
	    if (allselections==10)
		{  
		    allselections=0;
                    for (int j=0;j<10;j++)
			theselectionnum[j]=0; 
		}
	    return choice;	
	}

	public boolean isnotperfect(int value,int first,int second){
	    boolean matches=false;
	    if (value==first || value==second) matches=true;
	    return matches;
	}

	//converts coordinates of the 1366x768 layout into screen pixels
        public void findtheposition(int x, int y,int width,int height)
	    {
		// For example x = 1120 with xpixel 1.406 gives xpos 1574.
		xpos=(int)(xpixel*x);
		ypos=(int)(ypixel*y);
		xwidth=(int)(xpixel*width);
		yheight=(int)(ypixel*height);
	    }
	public void findIconsizes(int x,int y)
	    {
		xIconWidth=(int)(xpixel*x);
		yIconHeight=(int)(ypixel*y);	
	    }

           
	/**
	 * Lights cells in a 7x3 grid, index 0 unused, to show number1toAddhelp and number2toAddhelp as
	 * dot patterns; a value outside 1..9 leaves its grid dark.
	 */
	public void makeTsestosCells1()
	    {
		//turn off all cells
		for (int i=1;i<8;i++)
		    for (int j=1;j<4;j++)
			{
			    tsestos1Cell[i][j]=false;
			    tsestos2Cell[i][j]=false;
			}
                for (int i=1;i<8;i++)
		    for (int j=1;j<4;j++)
			{
			    tsestos1Cell[i][j]=false;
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
                 * Uses a 5x3 grid: the first pattern has 5 cells below 6 and 9 cells from 6 on,
                 * and the second always shows the same 5 cells whatever number2toAddhelp is.
                 */
                public void makeTsestosCells2()
		{	
		    for (int i=1;i<4;i++)
			for (int j=1;j<4;j++)
			{
			    tsestos1Cell[i][j]=false;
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
        
    public void thenumbersToAdd()
    {
	// Index 0 is unused; the additions are numbered 1..45 in all these tables.
	for (int i=1;i<46;i++)//fill in tries and successes
	    {
		tries[i]=0;successes[i]=0;
	    }
	history.readhistoryfile();
	int maxofTries=0;
	for (int i=1;i<46;i++)
	    if (maxofTries<tries[i])
		maxofTries=tries[i];

	//tries of each addition relative to the most tried one
	float correctinames[]=new float[46];

	for (int i=1;i<46;i++)
	    {
		int dummy1;
		dummy1=sumofNumbers[i];
		// Keeps only additions whose sum lies in minSum..maxSum.
		if ((dummy1>minSum-1)&(dummy1<maxSum+1))
		    {
			
			
			// With no recorded tries every ratio is 1, which adds no extra slots.
			if (maxofTries>0)
			    correctinames[i]=
				(float)tries[i]/(float)maxofTries;
			else correctinames[i]=(float)1;
					
		    }
	    }
	for (int i=1;i<46;i++){
		// 2 marks "never tried", since a real success rate lies between 0 and 1.
		probabilitycorrect[i]=(float)2;//never tried
		if (tries[i]>0)
                     probabilitycorrect[i]=(float)successes[i]/(float)tries[i];
	    }

	// Slots are used from index 1; the largest share one addition can get is 12+10 = 22 slots, and
	// 45*22 = 990 stays inside the 1000 slots.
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
				// A tested addition gets (int)(10*(1-rate))+2 slots, so a 50% success rate gives
				// 5+2 = 7 slots, and a perfect rate still keeps 2.
				int includes=(int)(10*(1-probabilitycorrect[i]))+2;
				for (int k=1;k<includes+1;k++) siratochoice[next_n+k]=i;
				next_n=next_n+includes;
				// Extra slots for being tried less than the most tried addition: 4 tries against a
				// maximum of 8 gives (int)(10*0.5) = 5 more, and the most tried one gets none.
				includes=(int)(10*(1-correctinames[i]));
				for (int k=1;k<includes+1;k++) siratochoice[next_n+k]=i;
				next_n=next_n+includes;			
			    }
			if (probabilitycorrect[i]==(float)2)
			    {
				// An addition never tried gets a fixed 15 slots.
				for (int k=1;k<8+7+1;k++) siratochoice[next_n+k]=i;
				next_n=next_n+8+7;
			    }
		    }
	    }
	Random n =new Random();
	int firstchoice=46;
    
	int sirakey_previous=0,sirakey;
	// previousnum1 is 0 before the first addition; sirakey_previous then stays 0, which no filled
	// slot holds, so the first draw is always accepted.
	if (previousnum1>0)
	    sirakey_previous=sirainfile[previousnum1][previousnum2];
	boolean it_is_becoming_ok=false;
	if (previousnum1>0) it_is_becoming_ok=false;
	//draw until the addition differs from the previous one
	while (!it_is_becoming_ok)
	    {
		int next_choice=0;
		// Draws one of the filled slots 1..next_n; nextInt needs next_n > 0, so at least one
		// addition must have a sum between minSum and maxSum.
		next_choice=n.nextInt(next_n)+1;
		firstchoice=siratochoice[next_choice];
		// The drawn index is compared with sirainfile of the previous addends, so the same
		// addition is not asked twice in a row.
		sirakey=firstchoice;
		
                if (sirakey!=sirakey_previous)
                  it_is_becoming_ok=true;
	    }
	number1toAdd=num1ofAdd[firstchoice];
	number2toAdd=num2ofAdd[firstchoice];
	number1toAddhelp=number1toAdd;
	number2toAddhelp=number2toAdd;
	// For example 3+7 gives help numbers 7 and 3.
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
}
