import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

class NewFrame extends JFrame implements ActionListener {
  float xpixel;
  float ypixel;
  int xpos;
  int ypos;
  int xwidth;
  int yheight;
  int tickwidth;
  int tickheight;
  int xtickall;
  int ytickall;
  int tickallwidth;
  int tickallheight;
  int[] playerheight;
  int selection;
  int buttonstep;
  int plwidth;
  int xball2;
  int yball2;
  int ballwidth;
  int ballheight;
  int[][] playerIndex1 = new int[8][4];
  int[][] playerIndex2 = new int[8][4];
  int tsestosWidth;
  int tsestosHeight;
  int[] tsestos2X = new int[8];
  int[] tsestosY = new int[4];
  int number1toAdd;
  int number2toAdd;
  int number1toAddhelp;
  int number2toAddhelp;
  int xtsestos1;
  int ytsestos;
  int xtsestos2;
  int thegivenanswer;
  int firsttsestos;
  int whichplay;
  int correctanswers;
  JButton playb;
  JButton homeb;
  JButton[] button;
  JButton canceltickb;
  JButton teacherb;
  JButton instructions1b;
  JButton instructions2b;
  JButton instructions3b;
  JButton instructions5b;
  JButton sketchb;
  Icon[] IconG;
  Icon[] IconAddG;
  ImageIcon ballRWIcon;
  ImageIcon ballRRIcon;
  ImageIcon tsestosIcon;
  JLabel ballLLabel;
  JLabel countNumberLabel;
  JLabel[] tickLabel;
  JLabel tickallLabel;
  JLabel tsestos1Label;
  JLabel tsestos2Label;
  JLabel[] circleLabel;
  JLabel num1OfAddLabel;
  JLabel plusOfAddLabel;
  JLabel num2OfAddLabel;
  JLabel equalOfAddLabel;
  JLabel answerOfAddLabel;
  JLabel givenanswerLabel;
  JLabel buttonsPanelLabel;
  JPanel additionPanel;
  boolean hastakenhelp;
  boolean firsttime;
  boolean answerisgiven;
  boolean wronganswerisgiven;
  boolean wait;
  boolean withsound;
  boolean[][] tsestos2Cell = new boolean[8][4];

class writeaddition implements Runnable {
  public void run(){
    //students hear the number and and then the little "and"
    try {
    // the little frame of the addition appears on the teacher's desk
      additionPanel.setBounds((int) (450*xpixel), (int) (80*ypixel), (int) (450*xpixel), (int) (80*ypixel));
      // Each pause lets the spoken word run before the next symbol appears.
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
      // The long explanation plays only once; clearing firsttime stops it on later additions.
      if (withsound & firsttime) {
        Sound.play("Files/Sounds/answerorbuttons.wav");
        Thread.sleep(4000); firsttime = false; // the first time we expliln and ask for an answer or help
      }
    // the little ballL appeares that is where the student will give the answer
      ballLLabel.setBounds(xball2, yball2, ballwidth, ballheight);
      findtheposition(255, 590, 775, 80);
      buttonsPanelLabel.setBounds(xpos, ypos, xwidth, yheight);
      int buttonXStart = (int) (200*xpixel); int buttonY = (int) (600*ypixel);
      int buttonWidth = (int) (60*xpixel); int buttonHeight = (int) (60*ypixel);
      buttonstep = (int) (75*xpixel);
      // Buttons 1..10 sit one step apart; at xpixel = 1, button 1 is at x = 275 and button 10 at x
      // = 950.
      for (int k = 1; k < 11; k++) {
        button[k].setBounds(buttonXStart + k*buttonstep, buttonY, buttonWidth, buttonHeight);
      }
      
      instructions1b.setEnabled(true); 
      instructions2b.setEnabled(false);      
      instructions3b.setEnabled(false);
      teacherb.setEnabled(true);
      sketchb.setEnabled(true);
      // From here on, clicks on the answer buttons are accepted.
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
  int thecase;
  int xtick, ytick, theplayer, xmiddle, Dx, Dy, xballmoving, yballmoving, nsteps, xballmovinginit;
  float xstepnew, xstepf = 10*xpixel, ystepf = 10*ypixel;
  int ystepnew, ystep = (int) (10*ypixel);
  int countX, countY, countWidth, countHeight;
  
  /**
   * This runs on the thread that builds the object, before the animation thread starts. The
   * buttons are therefore disabled and wait is set before any later click can arrive.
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
      canceltickb.setEnabled(false);
      wait = true;
      yballmoving = yball2;
      countX = (int) (600*xpixel); countY = (int) (190*xpixel);
      countWidth = (int) (90*ypixel); countHeight = (int) (70*ypixel);
    // initially we clear the screen from any feedback from students or god
      for (int i = 1; i < 11; i++) {
        // Moving a label to x = -1000 takes it off-screen without removing it.
        tickLabel[i].setBounds(-1000, 0, 0, 0); // the 10 god's ticks
      }
      tickallLabel.setBounds(-1000, 0, 0, 0); // the big god's tick
      circleLabel[1].setBounds(0, 0, 0, 0);   // the 2 red circles
      circleLabel[2].setBounds(0, 0, 0, 0);
  }
  
  public void run() {
    // Once help is taken, endingAction skips the falling-answer animation and "bravo", and instead
    // says the number followed by "correct".
    hastakenhelp = true;
    int thecase = this.thecase;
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
    theplayer = number1toAddhelp;
    try {
      prepare1L();
      for (int i = 1; i < nsteps; i++) {
          move1L(ystepnew, i);
          Thread.sleep(30);
      } // for (int i = 1; i < nsteps; i++)
      xballmovinginit = xballmoving;
      // This adds one more horizontal step with no vertical change, turning the top of the climb
      // into a short flat walk.
      move1L(0,1);
      Thread.sleep(30);   
      xballmovinginit = xballmoving;
      Dy = (int) (80*ypixel);
      ystepnew = Dy/nsteps;
      for (int i = 1; i < nsteps; i++) {
        move1L(-ystepnew, i);
        // The ball icon changes during the last four steps of the descent.
        if (i > nsteps-5) ballLLabel.setIcon(ballRRIcon);
        Thread.sleep(30);
      } // for (int i = 1; i < nsteps; i++)
      xballmovinginit = xballmoving;
      // This centres the big tick on the first tree; 40*xpixel is subtracted from xmiddle.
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
      instructions1b.setEnabled(true); 
      teacherb.setEnabled(true);
      sketchb.setEnabled(true);
      wait = false; //student can give an answer or ask help again
    } // try
    catch(Exception ex) {  }
  } // end of public void run()

  void prepare1L(){   
    xballmovinginit = xball2;
    if (number1toAdd > 5) xmiddle = (int) ((2*xtsestos1 + tsestosWidth)/2f);
    else xmiddle = (int) ((2*xtsestos1 + tsestosWidth)/2f);
    Dx = (int) ((xballmovinginit - xmiddle)/2f);
    Dy = (int) (80*ypixel);
    // nsteps must not be zero, or the integer division below throws and the catch in run ends the
    // whole animation with the buttons still disabled. Example at xpixel = ypixel = 1: xball2 =
    // 100 and xmiddle = 300 give Dx = -100, nsteps = 10, xstepnew = -10 and ystepnew = 8, so the
    // ball climbs 80 while covering half the way to the tree's middle.
    nsteps = -(int) (Dx/xstepf);
    xstepnew = -xstepf; ystepnew = Dy/nsteps; 
    } //void prepare1L()

  void move1L(int dy, int i) {   
    // x is recomputed from xballmovinginit and the step count i, but y accumulates dy on each
    // call. That is why xballmovinginit is reset to xballmoving after every loop; otherwise the
    // next segment would jump back to the old origin.
    xballmoving = xballmovinginit - (int) (xstepnew*i);
    yballmoving = yballmoving - dy;
    ballLLabel.setBounds(xballmoving, yballmoving, ballwidth,ballheight);
    } 

  void prepare2L(){ 
    Sound.play("Files/Sounds/N" + Integer.toString(theplayer) + ".wav");
    countNumberLabel.setIcon(IconG[theplayer]);
    countNumberLabel.setBounds(countX, countY, countWidth, countHeight);
    ystepnew = ystep; xstepnew = -xstepf;
  } // void prepare2L

  void prepare3L (int i, int j,int s) {
    if (s == 1) Dx = xballmoving - tsestos2X[i];
    else Dx = xballmoving - tsestos2X[i];
    Dy = yballmoving - tsestosY[j];
    // The axis with the larger distance gets fixed 10-unit steps and the other axis gets the
    // share. Integer division truncates, so the ball can stop short of the cell; displayIcons2
    // then snaps it to the exact cell position.
    if (-Dx > Math.abs(Dy)) {
      nsteps = -(int) (Dx/xstepf);
      xstepnew = -xstepf; ystepnew = Dy/nsteps; 
    }
    else {
      // A vertical distance below one step gives nsteps = 0, and Dx/nsteps is integer division, so
      // it throws.
      nsteps = (int) (Math.abs(Dy)/ystepf); 
      if (Dy>0) ystepnew = ystep;
      else ystepnew = -ystep;
      xstepnew = Dx/nsteps; 
    }
    } //void prepare3L(int i, int j, int s) 

  void displayIcons2(int i, int j, int s) {
    // Counting continues from number1toAddhelp, so the first visited cell shows the next number.
    // The running total indexes tickLabel and IconG and must stay within 1..10.
    theplayer++;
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
    wait = true;
  } // void displayIcons2

 } // class Teacheraction 

//-------------------------------------------------------------------------------  

class endingAction implements Runnable {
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
          // The answer drops 5*ypixel per frame. At ypixel = 1, y runs from -95 at i = 1 to 85 at
          // i = 37, and line 377 then settles it at 90. "bravo" starts at i = 32, when y = 60.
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
      // After more than four correct answers in plays 1 to 3, a reward animation runs on its own
      // thread and the count restarts at zero.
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
} //end of NewFrame class
