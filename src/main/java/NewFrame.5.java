import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.Formatter;
import java.util.Scanner;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.event.MouseInputAdapter;

class NewFrame extends JFrame implements ActionListener{

//history section
	public final HistoryData history = new HistoryData();
    String filenameSt;

	float	xpixel,ypixel;
	int	xpos,ypos,xwidth,yheight;

	int [] tries = new int[46];
   	int [] successes = new int [46];
	int [] sumofNumbers = new int[46];

	int [][] playerIndex1 = new int[8][4]; 	
	int [][] playerIndex2 = new int[8][4]; 	

	boolean [][] tsestos1Cell = new boolean [8][4]; 	
	boolean [][] tsestos2Cell = new boolean [8][4]; 	
	
	
	Scanner input;   // the file to be input and read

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
	
	
	class HistoryData {

		private Formatter output;   // the file to be output
		
	   // open history file to write, creating it if needed
	    public int openfile( ) 
		{
			try {
				File dataFile =
						DataPaths.getDataFile("Files/" + filenameSt);
				// A Formatter on a File creates the file or empties an existing one. If opening
				// fails, output stays null and addRecord then writes nothing.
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
			if (output != null)
			{
				output.close();
		         output = null;
			}
		} 
	   // open data file to read
	    public int openfileRead( ) 
		{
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
			// Although this reads through a separate HistoryData, the input scanner and the tries
			// and successes arrays belong to the enclosing frame. So the records read here fill
			// the same arrays that displayHistory uses.
			HistoryData finance = new HistoryData();
	    	if (finance.openfileRead() == 0) 
	    		
			{  			
	    	   	finance.readRecords ( );
	    	   	finance.closefileRead();
			} 
	    	else
	    	{
				initialiseHistory(1);			
	    	}
		} 

	// --------------write history file method --------------
	    public void writehistoryfile(int howmany ) 
		{
			
			openfile();
			
	     	// The loop stops before howmany, so howmany is one past the last record. For example,
	     	// 46 writes records 1 to 45.
	     	for(int i=1;i< howmany;i++) 
	    	{  	
	     		addRecord(tries[i],successes[i]);
	    	}
			
			closefile();
		} 

		    
		public void readRecords( )       //read history records
		{
		  int index = 0;                   // count the number of records
		  int recordsRequested = 0;  	   // value parsed from the current record
		  
		  if (input == null)
		  {
				initialiseHistory(1);
		     	return;
		 }

		  while ( true ) {
		       
		       if( !input.hasNextLine() )
		    	break;	           //end of file
		    	String s = input.nextLine();
		       if (s.length() == 0)continue;
		       // The counter advances before the comma check, so a nonblank line without a comma
		       // still uses up a slot. Records are stored from index 1, and slot 0 is never
		       // filled.
		       index++;

				//----------------read in data from s-----------------------
		       int pos = s.indexOf(',');
		       if (pos < 0 ) continue;
		       // Each line is "tries,successes", as addRecord writes it. A part that is not a
		       // whole number throws NumberFormatException, and nothing here catches it.
		       recordsRequested  = Integer.parseInt(s.substring(0, pos).trim());
		       tries[index] = recordsRequested ;
		       recordsRequested  = Integer.parseInt(s.substring(pos+1).trim());
		       successes[index] = recordsRequested;
				//----------------end read in data from s-----------------------
				}
		             

		        
				if (index == 0)
				{
					initialiseHistory(1);
		     		return;
				}
			
			} 
			
			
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
		int plwidth,plheight;
		int tsestosWidth,tsestosHeight;		
		int [] tsestos1X = new int [8];
		int [] tsestos2X = new int [8];
		int [] tsestosY = new int [4];
		int [] allapples = new int [3];
		int [] coloftsestosplace = new int [11];
		int [] rowoftsestosplace = new int [11];
		int xtsestos1,ytsestos;
		int xtsestos2;
		int number1toAdd,number2toAdd,firsttsestos;
		
		int tickwidth, tickheight,tickallwidth,tickallheight,ytick;
		
	    JButton instructions5b;
		JButton canceltickb;

		boolean withsound;
	    boolean tosketch; 	
	    boolean wait; 	
	    boolean tickison; 	
	 	
	 	int whichplay;
		int [] playerheight;
		int selection;

		Icon [] IconG;
		ImageIcon answerRIcon,circleWIcon,circledotIcon;
	    JLabel [][] playerLabel;
	    JLabel [][] player2Label;
	    JLabel tsestos1Label;
		JLabel tsestos2Label;
	  	JLabel countNumberLabel;
	  	JLabel [] tickLabel;
	  	JLabel tickallLabel;
	  	JLabel explainLabel;
	  	JLabel [] numbersLabel; //for History
	  	JLabel [] numsuccessLabel;
	  	JLabel [] sumchoiceLabel;
	  	JLabel [] circleLabel;
	  	JLabel circle1Label;
	  	JLabel circle2Label; 
	  	JLabel [] choiceplayLabel;
	   
	  	JPanel[] numbersPanel; //for History
	    JPanel[] successPanel;
	    JPanel[] triesPanel;
	    JPanel[] numsuccessPanel;
	  	JPanel explainPanel;
	  		
			
	public void displayHistory(int wanted)
			{
			int T1 = 0;
						
			
			// Slots 1 to 45 are cleared first, so records missing from the file show as 0 / 0 and
			// not as leftovers from an earlier read.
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
  			xpos = (int)(800.0f * xpixel);
        explainLabel.setBounds(xpos,ypos,xwidth,yheight);
        
  			
    		int space = (int)(42.0f * ypixel);
 	    	int fontsize = (int) (28 * xpixel);
  		
 	    	int stop=0;	
  			for (int i=1;i<46;i++)
  			{			            	
  				stop=0;		
  				// wanted picks a group of sums: 1 is 2 to 5, 2 is 6 and 7, 3 is 8, 4 is 9, 5 is
  				// 10. T1 counts the matches so far and gives the row, each one space lower than
  				// the last.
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
	 						        				        								
	  					String tries0 = Integer.toString(successes[i]);
	  					String ts=Integer.toString(tries[i]);
				
						windoww = 150;
						findtheposition(790,170,windoww,35);
	  					numsuccessPanel[i].setBounds(xpos,ypos+(T1-1)*space,xwidth,yheight);
			
			        		numsuccessLabel[i].setFont(new Font("Serif",Font.BOLD,fontsize));
			        		numsuccessLabel[i].setForeground(Color.blue); 	
			        		numsuccessLabel[i].setHorizontalAlignment(SwingConstants.CENTER);
			        		numsuccessLabel[i].setVerticalAlignment(SwingConstants.CENTER);
	 		        				
		        			tries0= tries0 + " / " +ts;

 		        		numsuccessLabel[i].setBounds(xpos,ypos+(T1-1)*space,xwidth,yheight);
 		        		numsuccessLabel[i].setText(tries0);
 		        		
						windoww = 350;
						findtheposition(960,170,windoww,35);
						triesPanel[i].setBounds(xpos,ypos+(T1-1)*space,xwidth,yheight);
						// The success bar is moved out of view first, so an entry with no tries
						// shows no bar.
						successPanel[i].setBounds(-1000,0,0,0);
						
	    				triesPanel[i].setBackground(Color.yellow);						
	        			if ( tries[i] > 0 )           
	        			{                            	
	        				float a = (float)successes[i];                  
		         	   		float b = (float)tries[i];                  
		      				if ( tries[i] > successes[i] )           
		        			{        
	  							// Red marks an entry with at least one failure. Yellow stays only
	  							// when every try succeeded.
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
		  
		   @Override
		   public void mouseClicked( MouseEvent e ) 
		   {
		  	 
			// choiceplayLabel works like radio buttons over indices 1 to 4: the clicked one is
			// dotted and all others are cleared.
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
				 	// Only the first click on a tsestos is checked. After that firsttsestos is 1
				 	// or 2 until a wrong answer resets it to 0.
				 	if (firsttsestos == 0)
				 	{
				 	 	if ( (e.getSource() ==  tsestos1Label) || (e.getSource() ==  tsestos2Label))
				 	 	{ 
				 	 		int ok = 0;
					 		// These six lines run in order and each later match overwrites ok, so
					 		// the last true condition decides. ok ends as 0 only when number1toAdd
					 		// equals allapples[2] and number2toAdd equals allapples[1].
					 		ok = (number1toAdd != allapples[1]) & (number2toAdd != allapples[2]) ? 5 :ok;
					 		ok = (number1toAdd != allapples[1]) & (number2toAdd == allapples[2]) ? 1 :ok;
					 		ok = (number1toAdd == allapples[1]) & (number2toAdd != allapples[2]) ? 2 :ok;
					 		ok = (number1toAdd == allapples[2]) & (number2toAdd != allapples[1]) ? 3 :ok;
					 		ok = (number1toAdd != allapples[2]) & (number2toAdd == allapples[1]) ? 4 :ok;
					 		ok = (number1toAdd == allapples[2]) & (number2toAdd == allapples[1]) ? 0 :ok;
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
								pos = pos-  (int) (40.0f * xpixel); 	
							
								int allticky = ytsestos + (int)(.60 * tsestosHeight);
								
				  				tickallLabel.setBounds(pos, allticky, tickallwidth,tickallheight);	
		        			}
						
							else
						 	{
							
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
									 	// 5 is the only ok value of 5 or more, so this picks the
									 	// second sound for the case set on the first line above.
									 	if (ok >= 5) snd = "Files/CSounds/wrongtwotsestos.wav";
									    Sound.play(snd);		
											// Swing delivers clicks on the event thread, so these
											// sleeps freeze the window for about 4.3 seconds. wait
											// is held true meanwhile and then restored to its
											// earlier value.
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
										
  
					for (int i = 1;i< 6;i++)
					{	
						if (e.getSource() == sumchoiceLabel[i]) 
						{
							displayHistory(i);
						} 
					} //end of for
					
					if (wait == false) 
					{
			 			// Ticks go on the players of the tsestos that was not chosen first.
			 			// tickplayer uses the matching column positions.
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
						for (int o = 1;o< 3;o++)
						{	 	
							if (e.getSource() == circleLabel[o]) 
							{
							countNumberLabel.setBounds(0,0,0,0);
												  	
							if (e.getButton() == MouseEvent.BUTTON1) 
							{
								// The left button adds an apple, up to 9 per tsestos. The right
								// button hides the last placed player and removes it. The counts
								// stay between 0 and 9.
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
  	   
	public void makeplayersindex()
	{
		makeTsestosCells2();
		int count = 0;
		// With number1toAdd up to 5, the first tsestos is scanned over columns 1 to 3. Above 5 it
		// is scanned over columns 1 to 5. The second tsestos is always scanned over 1 to 3, and
		// its count starts again from 1.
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
						// The pause places players one at a time. Any exception ends the placement
						// quietly, and later players are not shown.
						Thread.sleep(100);
						// Players stand on a baseline 90 units below the row top, scaled by
						// ypixel, and are raised by their own scaled height.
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

	public void placeintsestos1()
	{
		// The count goes up before the lookup, so the n-th apple uses place n in the column and
		// row tables, from 1 to 9.
		allapples[1] = allapples[1]+1;
						 	
		int poscount = coloftsestosplace[allapples[1]];  
		int place = rowoftsestosplace[allapples[1]];  
						 	
		int posy = tsestosY[place] + (int)(90.0f * ypixel) - (int)(playerheight[selection] * ypixel) ;
		playerLabel[selection][allapples[1]].setBounds(tsestos1X[poscount],posy,plwidth,plheight);
	}																 							
		
	public void placeintsestos2()
	{
		allapples[2] = allapples[2]+1;
		int poscount = coloftsestosplace[allapples[2]];  
		int place = rowoftsestosplace[allapples[2]];  

		int posy = tsestosY[place] + (int)(90.0f * ypixel) - (int)(playerheight[selection] * ypixel) ;
		
		player2Label[selection][allapples[2]].setBounds(tsestos2X[poscount],posy,plwidth,plheight);
	}//end of placeintsestos2
		

	public void tickplayer(int o)
{	
		   		instructions5b.setEnabled(true);

	countNumberLabel.setBounds(0,0,0,0); 													
					int pos = coloftsestosplace[o];
					int pl = rowoftsestosplace[o];
									
				   	// The tick is placed half a scaled player height below the row top and a fifth
				   	// of the player width in from the column.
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
}
