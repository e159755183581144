import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionListener;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

class NewFrame extends JFrame implements ActionListener
{
	float xpixel;
	int [] playerheight;
	int [] playerwidth;
	int xIconWidth,yIconHeight;
	int screenW,screenH;
	int [] tries = new int [46];
	JLabel playerLabel[][];
	int xplayer,yplayer;
	int ballwidth,ballheight;
	ImageIcon playerIcon;
	int whichplay;

	class footballA1 implements Runnable
	{
		int [] xkeaperL =  new int [15];
		int [] ykeaperL =  new int [15];
		int [] xkeaperR =  new int [15];
		int [] ykeaperR =  new int [15];
		int [] keaperwidth = new int [15];
		int [] keaperheight= new int [15];

		int [] initkeaperheight; 
		int [] initkeaperwidth;
		int [] initxLkeaper;
		int [] inityLkeaper;
		int [] initxRkeaper;
		int [] inityRkeaper;

		int [] playerwidth = new int [25];
		int [] playerheight = new int [25];
		int [] xplayer = new int [25];
		int [] yplayer = new int [25];

		int [] initplayerwidth;
		int [] initplayerheight;
		int [] initxplayer;
		int [] inityplayer;

		int [] ballwidth = new int [5];
		int [] ballheight = new int [5];
		int [] initx2ofball = new int [7];
		int [] initx3ofball = new int [7];
		int [] initx3bofball = new int [7];
		int [] inity2ofball = new int [7];
		int [] inity3ofball = new int [7];
		int [] inity3bofball = new int [7];
		int x1ofball,x2ofball,x3ofball;
		int y1ofball,y2ofball,y3ofball;

		int wheretokick;
		int keaperaction,playstage;
		int stepofplayer;
		int keaperdelay,keaperstepdelay;
		float balldx,balldy,balldx1,balldy1;
		int time1ofball,time2ofball;
		int tries;
		int alltries;
		int rightgoals;
		float ratiox,ratioy;
		int goals;
		long time1;
		boolean endofshoot,goal;
		boolean keaperreacted;

		ImageIcon gipedoIcon;
		ImageIcon keaperLIcon[] = new ImageIcon [15];
		ImageIcon keaperRIcon[] = new ImageIcon [15];
		ImageIcon ballIcon[] = new ImageIcon [5];
		ImageIcon playerIcon[] = new ImageIcon [25];
		ImageIcon goalsIcon,shootIcon;

		JLabel gipedoLabel;
		JLabel keaperLabel;
		JLabel ball1Label,ball2Label;
		JLabel playerLabel;
		JLabel shootLabel;
		JLabel goalsLabel,textgoalsLabel;

		boolean shoot;

		class playermove implements Runnable
		{
			public void run()
			{
				try
				{
					// Each frame is shown for 200 ms. Frame 20 launches the ball, and the shoot
					// flag keeps it to one ball thread per run.
					for(int i=1;i<25;i++)
					{
						stepofplayer = i;
						playerLabel.setIcon(playerIcon[i]);
						playerLabel.setBounds(xplayer[i],yplayer[i],playerwidth[i],playerheight[i]);
						
						// In mode 3 the timer starts four frames before the kick; in mode 2 it
						// starts at the kick itself.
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

		class ballmove implements Runnable
		{
			public void run()
			{
				x2ofball = (int)(initx2ofball[wheretokick]*ratiox);
				y2ofball = (int)(inity2ofball[wheretokick]*ratioy);
				int delaytime;
				if(whichplay==2) delaytime=15;
				else			 delaytime=21;

				// In mode 2 the outcome is already fixed, so the end point is chosen before the
				// flight. Mode 3 chooses it after the keeper reacts.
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
				// The first leg is 500 steps split into four quarters of 125. Stepping by 5 gives
				// 25 frames per quarter, about 375 ms at 15 ms delay or 525 ms at 21 ms.
				time1ofball=500;	time2ofball=200;
				ballchanges();					
				// Any exception, including an interrupt, ends the animation silently where it
				// stands.
				try 
				{
					int i=1;
					while(i<time1ofball/4)
					{
						// The position is linear in i from (x1ofball,y1ofball), using the
						// balldx/balldy values left by ballchanges(). Only the icon size changes
						// per quarter.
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
						// A kick to slot 2 while keaperaction is 2 counts as a save.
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
						// goals is counted only in mode 3; mode 2 fixes goal before the flight.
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
						// This recomputes the second-leg deltas toward the end point just chosen.
						ballchanges();	
					}
					// endofshoot is set before the second leg, so it marks the end of the first
					// leg, not of the animation.
					endofshoot=true;
					if(goal==false)
					{
						int t=1;
						// The second leg is 40 frames of 20 ms, about 800 ms.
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
							// On a goal, ball1 is hidden and ball2, drawn behind the keeper,
							// carries the ball on.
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

		public void run()
		{
										//初期値
			playstage=0;
			shoot = false;

			// All layout numbers below are for a 1024x576 design screen and are scaled by these
			// ratios. For example, at 1280x720 both ratios are 1.25, so the ball start (502,410)
			// lands at (627,512).
			ratiox = (float)screenW/1024;
			ratioy = (float)screenH/576;
								
							//キーパーのコマごとの大きさと位置
			initkeaperwidth= new int[]{0, 70,74,74,74,73,78,171,172,182,182,189,189,180,174};
			initkeaperheight= new int[]{0,126,106,106,102,102,109,116,118,118,116,88,71,61,44};

			initxLkeaper= new int[]{0, 486,480,476,474,472,458,422,362,344,316,290,264,244,234};
			inityLkeaper= new int[]{0, 160,174,178,186,192,184,190,180,172,176,192,210,238,264};
			
			// The right keeper frames reuse the left keeper's sizes and y values; only x differs.
			initxRkeaper= new int[]{0, 474,472,474,490,490,486,484,480,504,528,546,566,598,618};
			inityRkeaper= new int[]{0, 160,174,178,186,192,184,190,180,172,176,192,210,238,264};

 													//選手のコマごとの大きさと位置
			initplayerwidth= new int[]{ 0,102,108,120,116,111,99,84,73,74,77,87,107,116,124,131,137,140,138,143,144,144,114,97,83};
			initplayerheight= new int[]{0,196,203,206,212,210,196,195,201,207,210,208,199,200,206,208,190,178,173,173,169,169,170,171,167};
 
			initxplayer= new int[]{0,298,298,292,298,310,326,346,364,370,374,378,372,360,354,356,358,364,370,374,382,386,404,412,428};
			inityplayer= new int[]{0,324,322,318,312,308,302,298,292,286,276,272,270,264,258,254,258,256,262,262,262,262,262,256,260};
				 
			// Only indices 1..3 are used, selected by wheretokick. Entries 4..6 are zero.
			initx2ofball=new int[]{ 0,330,480,672,0,0,0};
			inity2ofball=new int[]{ 0,182,202,182,0,0,0};

			initx3ofball=new int[]{ 0,116,300,900,0,0,0};
			inity3ofball=new int[]{ 0,110,300,110,0,0,0};

			// The 3b tables are the ball's end point when the shot is a goal; the plain x3/y3
			// tables are used when it is not.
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
				// The ball shrinks as it travels away: 25, 23, 21 and 19 design pixels. At ratio
				// 1.25 this becomes 31, 28, 26 and 23.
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

			
			// Each scaled icon reads xIconWidth/yIconHeight, so it must be built before the next
			// findIconsizes call overwrites them.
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

			// Labels added earlier are painted on top. The player and ball1 therefore sit above
			// the keeper, ball2 sits behind it, and gipedoLabel, added last, is the background.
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
					// In this mode a shot counts as a goal by default; ballmove clears it only on
					// a save.
					goal=true;
					keaperstepdelay=150;
					keapermove2 keapermove1 = new keapermove2(); new Thread(keapermove1).start();
				}

			}catch(Exception e){}
		}
	}
}
