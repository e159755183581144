import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Random;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.event.MouseInputAdapter;

class NewFrame	extends	JFrame 	implements 	ActionListener  {

float ypixel;


int xpos, ypos, xwidth, yheight;

int playerheight[];
int playerwidth[];

int tries[]         = new int [46];

int xplayer, yplayer;

int ballwidth, ballheight;
int whichplay;//3 - game of keaper
              //2 - freekick

ImageIcon playerIcon; //shooting player
JLabel 	playerLabel[][];

class footballA1 implements Runnable {
    int xkeaperL[]  = new int [15];
int ykeaperL[]  = new int [15];
int xkeaperR[]   = new int [15];
int ykeaperR[]   = new int [15];

int keaperwidth[]   = new int [15];
int keaperheight[]  = new int [15];

int playerwidth[]   = new int [25];
int playerheight[]  = new int [25];

int xplayer[]    = new int [25];
int yplayer[]    = new int [25];

//Label ball
int ballwidth[] = new int [5];
int ballheight[]= new int [5];

int x1ofball, x2ofball, x3ofball;
int y1ofball, y2ofball, y3ofball;
int   wheretokick;
int   keaperaction;
int   playstage;
int   stepofplayer;
int   keaperdelay;
int   keaperstepdelay;
float balldx, balldy, balldx1, balldy1;
int   time1ofball, time2ofball;
int   tries;
int   alltries;
int   rightgoals;

int  goals;//in total numbers of goals
long time1, time2, timedelay;
boolean endofshoot;
boolean goal;

ImageIcon keaperLIcon[] = new ImageIcon [15];
ImageIcon keaperRIcon[] = new ImageIcon [15];
ImageIcon playerIcon[]  = new ImageIcon [25];

JLabel gipedoLabel;
JLabel keaperLabel;
JLabel ball1Label;
JLabel ball2Label;
JLabel playerLabel;
JLabel shootLabel;
JLabel goalsLabel;
JLabel textgoalsLabel;
boolean shoot;

class theMouseListener extends MouseInputAdapter {
		public void mouseDragged(MouseEvent e) {
			int x,y;
			x = e.getX();y = e.getY();
		}	

        public void mouseClicked(MouseEvent e)    {
        	Random generator = new Random();

        	int b; //for some temperary matters
        	if ((whichplay == 3)& (!endofshoot)) {
        	 if((e.getSource()==keaperLabel)) {
                time2 = System.currentTimeMillis();
                timedelay = time2-time1;
                // left button - dive to the left, right button - dive to the right
                if (e.getButton()== MouseEvent.BUTTON1) {
                    // A left dive is taken only during the run-up (playstage 1) and after step 16.
                    if ((playstage==1) & (stepofplayer>16)) {
                        keaperaction   = 1;
                        goal           = true;
                        keaperstepdelay = 150;
                        // A save needs three things: a click within 1700 ms of time1, a ball
                        // already shot, and a dive to the side the kick goes to (1 = left).
                        if (timedelay<1700 & shoot & wheretokick==1) {
                            goal           = false;
                            // A save gives a dive delay that shrinks as the click comes later:
                            // timedelay 1000 ms gives (3100-1000)/10 = 210 ms per frame, 1690 ms
                            // gives 141 ms. Over the 14 dive frames that is about 2.9 s or 2.0 s.
                            keaperstepdelay = (3100-(int)timedelay)/10;
                        }
                        // A matching left dive also counts as a save before the shot, but only
                        // once the player is past step 18.
                        if ((!shoot) & (stepofplayer > 18) & (wheretokick==1)) {
                            goal        = false;
                            keaperstepdelay = 150;
                        }
                        // A dive made before step 19 sends the kick to the middle.
                        if (stepofplayer<19) wheretokick = 2;
                        playstage      = 2;
                        findtheposition(1300, 10, 30, 30);
                        shootLabel.setBounds(xpos,ypos, xwidth, yheight);
                    }
                } else {
                    // A right dive needs only playstage 1, with no step limit.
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
                    // b is 1..9. The values 2-5 kick left and 6-9 kick right (4/9 each), and only
                    // 1 keeps the middle (1/9).
                    b = generator.nextInt(9)+1;
                    wheretokick = 2;      //at the middle
                    // 1 - at the left, 3 - at the right

                        if ((b>1) & (b<6)) wheretokick = 1;
                        if (b > 5)         wheretokick = 3;


                    // Every attempt starts as a goal; only a matching dive above turns it off.
                    goal            = true;
                    playermove player1A1 = new playermove();
                    Thread playermove = new Thread(player1A1);
                    playermove.start();
                    // Playstage 0 means waiting, 1 means the run-up thread is running, and 2 means
                    // the shot or dive has been decided.
                    playstage       = 1;
                }
        	 }
        	}

            if (whichplay == 2) {
             if ((e.getSource()==playerLabel)) {
                if ((playstage==1) & (!shoot)) {
                        playstage = 2;
                        findtheposition(1300, 10, 30, 30);
                        shootLabel.setBounds(xpos,ypos, xwidth, yheight);
                    if (e.getButton()== MouseEvent.BUTTON1) {
                        wheretokick=1;
                        // In the free kick, a click after step 15 scores; an earlier click misses
                        // on that side.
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
                            // Each of the first three right-side goals gives back one try, so a
                            // game can run up to three attempts longer.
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
                // In free-kick mode a click before the run-up starts it, and the attempt counts as
                // no goal until the click decides it.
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
 * Keeper animation for the keeper game. It runs three attempts (tries 0..2), then leaves the game
 * screen.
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

                    // The hop height scales with ypixel, so 10 becomes 10*ypixel pixels.
                    int i = (int)(10*ypixel);
                    // Shoot is checked again after the sleep, so a shot taken during the first
                    // frame is not covered by a hop.
                    if (!shoot) {
                          keaperLabel.setBounds(xkeaperL[1], ykeaperL[1]-i,
                                                keaperwidth[1], keaperheight[1]);
                    Thread.sleep(200);
                    }

            }
            if (shoot) {
                // For a middle kick the keeper stands still (action 2). Otherwise he waits
                // keaperdelay ms before diving.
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
                // Dive frames use indexes 1..14; index 0 of the 15-entry arrays is never shown.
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
            // The two texts differ only in the word after the count; the first is used when the
            // count is exactly 1.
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

            // Before the next attempt, the state and the labels go back to the starting pose.
            // After the third attempt the game screen is cleared instead.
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
 * Keeper animation for the free-kick game. It bounces until playstage reaches 2, using a fixed 10
 * px hop that is not scaled by ypixel.
 */
class keapermove2 implements Runnable {
    public void run() {
        try {
            while (tries<3) {
                // Keaperaction is reset to 2 at the start of each attempt, so the keeper stands
                // unless the click sets a side.
                keaperaction = 2;
                while ((playstage<2)&(!endofshoot)) {
                    keaperLabel.setIcon(keaperLIcon[1]);
                    keaperLabel.setBounds(xkeaperL[1], ykeaperL[1],
                                          keaperwidth[1], keaperheight[1]);
                    Thread.sleep(200);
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
            // The count shown here is alltries minus goals, not goals.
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
                // EndOfShoot must be false again, or the bounce loop of the next attempt would not
                // run.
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
     * The ball moves in two straight legs, point 1 to 2 over time1ofball and point 2 to 3 over
     * time2ofball. Example: x1ofball 100, x2ofball 300 and time1ofball 50 give balldx 4.0 per unit
     * of time.
     */
    public void ballchanges() {

        // This is float division, so a time of zero gives Infinity or NaN rather than an
        // exception.
        balldx       = ((float)(x2ofball-x1ofball))/(float)time1ofball;
        balldy       = ((float)(y2ofball-y1ofball))/(float)time1ofball;
        balldx1      = ((float)(x3ofball-x2ofball))/(float)time2ofball;
        balldy1      = ((float)(y3ofball-y2ofball))/(float)time2ofball;
    }

        /**
         * Zero-size bounds hide each label while leaving it in place for reuse.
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
    }
