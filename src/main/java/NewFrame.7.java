import java.awt.Image;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Random;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.event.MouseInputAdapter;

class NewFrame extends JFrame implements ActionListener { // JFrame implements a plain top-level window that can contain other visuals (for example setting icons, etc.)

    float xpixel, ypixel;  // this is for coordinate adjustment.
    int xpos, ypos, xwidth, yheight; // this is finding the coordinates and actual pixels within those coordinates to cluster (most of) the objects.
    int xIconWidth, yIconHeight;
    int[] playerheight;
    int[] playerwidth;
    int selection;
    int screenW, screenH;
    int xplayer, yplayer, ballwidth, ballheight;
    int allapples[] = new int[3];
    // the next variable storing the given answer, which is played back when it is wrong
    int thegivenanswer;
    // theinstruction helps to find witch instruction button is pressed 1 =instructions, 2 = to sketchfruits...
    int theinstruction;
    JButton playb, homeb, canceltickb, teacherb, instructions1b, instructions2b, instructions3b, instructions5b, sketchb;
    JLabel[][] playerLabel, player2Label;
    JLabel[] circleLabel;
    // wait makes sure the some part of the program is running before we can do something else
    boolean wronganswerisgiven;
    boolean wait;
    boolean withsound;
    boolean tickison;
    // sketchfirsttime makes sure we inform the child to press beside the buttons if it is the first time he is in sketch.
    // tosketch makes the sketch instruction buttons available again.
    boolean sketchfirsttime;
    boolean tosketch;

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

                // The sleeps space the three sounds so they do not overlap. For a given answer of
                // 3 the middle file is N3.wav.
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
            // The sketch instruction buttons come back only if they were available before.
            if (tosketch) {
                instructions2b.setEnabled(true);
                instructions3b.setEnabled(true);

            }

            wait = false;

        }
    }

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

                // Each instruction value from 1 to 5 plays one file and then blocks for roughly
                // its length. Any other value only pauses 100 ms before the buttons return.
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
                // The instructions5 and cancel-tick buttons are restored only while tickison is
                // set.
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
            // Clears wait even when an interrupted sleep skips the re-enabling above, so later
            // actions are not blocked for good.
            wait = false;
        }
    }

    class sketchinstructionsinit implements Runnable {

        @Override
        public void run() { // clear all the sketch board artefacts (players and apples)
            // Player labels are indexed 1 to 10 for the current selection; zero bounds hide them
            // without removing them.
            for (int i = 1; i <= 10; i++) {
                playerLabel[selection][i].setBounds(0, 0, 0, 0);
            }
            for (int i = 1; i <= 10; i++) {
                player2Label[selection][i].setBounds(0, 0, 0, 0);
            }

            makeplayersindex();
            // Only apple slots 1 and 2 are used, one per circle; slot 0 is not touched.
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

                // Cleared only after the sound has played, so if the sleep is interrupted the hint
                // is given again next time.
                sketchfirsttime = false;

            } catch (Exception exc) {
            }
        }
    }

    class rockettomoon implements Runnable {

        int xofmoon, yofmoon, xofmoonnew, moonwidth, moonheight;
        int[] xofrocket = new int[6], yofrocket = new int[6], rocketwidth = new int[6], rocketheight = new int[6];
        int rocketWinit, rocketHinit, xofrocketinit, yofrocketinit, allrockets, landingrocket, alllanded;
        int[] difofx = new int[6], difofy = new int[6];
        int moondelay;
        float[] ratio2=new float[6];
        ImageIcon skyIcon, moonIcon;
        ImageIcon[][] rocketIcon=new ImageIcon[6][4];
        ImageIcon[] rocketonmoonIcon=new ImageIcon[6];
        ImageIcon[] numIcon=new ImageIcon[6];
        JLabel skyLabel, moonLabel, numberLabel;
        JLabel[] rocketLabel = new JLabel[6];
        boolean endofgame;
        boolean[] rocketonmoon = new boolean[6];
        boolean rocketisclicked;

        class theMouseListener extends MouseInputAdapter {

            @Override
            public void mouseDragged(MouseEvent e) {


                int x = e.getX(), y = e.getY();
                int xp, yp;

                xp = (int) (x * xpixel);
                yp = (int) (y * ypixel);
                
                // Dragging only works while the current rocket still sits at its start height,
                // that is, before it is launched.
                if (yofrocket[landingrocket] == yofrocketinit) {
                    // to make the rocket follow the dragger
                    xofrocket[landingrocket] = xofrocket[landingrocket] + xp - (int) (20*xpixel); // the transition of the center of the mouse to the center of the rocket

                    rocketLabel[landingrocket].setBounds(xofrocket[landingrocket], yofrocket[landingrocket], rocketWinit, rocketHinit);
                }

            }

            @Override
            public void mouseClicked(MouseEvent e) {
                
                // Only the rocket that is waiting may be launched, and only once; a second click
                // before the next spawn is ignored.
                if ((e.getSource() == rocketLabel[landingrocket]) & (!rocketisclicked)) {
                    rocketisclicked = true;
                    rocketmove rocketmove = new rocketmove();
                    Thread threadrocketmove = new Thread(rocketmove);
                // this new thread "threadrocketmove" will run separately from the current threads to animate the new rocket to the moon
                    threadrocketmove.start();
                }

            }
        }

        @Override
        public void run() {
            // The moon's step delay is 20 to 59 ms, picked once per game. This sets how fast the
            // moon crosses and so how hard landing is.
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
            // On short screens the rocket starts higher so it stays fully visible.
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

            // Arrays of size 6 are indexed 1 to 5; slot 0 is unused. In Swing, components added
            // earlier are painted above later ones, so rockets go first and the sky last as the
            // background.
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

            // allrockets starts at 0, so the first rocket placed is rocket 1. The others stay
            // unplaced until rocketmove spawns them.
            allrockets = allrockets + 1;
            
            landingrocket = allrockets;
            xofrocket[allrockets] = xofrocketinit;
            yofrocket[allrockets] = yofrocketinit;
            rocketLabel[allrockets].setBounds(xofrocketinit, yofrocketinit, rocketWinit, rocketHinit);

        }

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
                                // The landed icon is built only once per rocket; after that the
                                // rocket just follows the moon.
                                if (initial[i]) {
                                    rocketonmoonIcon[i] = new ImageIcon(new ImageIcon("Files/Pic/rocket1.gif").getImage().getScaledInstance(rocketwidth[i], rocketheight[i], Image.SCALE_SMOOTH));
                                    rocketLabel[i].setIcon(rocketonmoonIcon[i]);
                                    initial[i] = false;
                                    // When the fifth rocket lands, the game waits a second so the
                                    // landing is seen, then ends.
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
                        // The moon advances one design pixel per step from x 0. It ends the game
                        // after about 1350 steps, roughly 27 to 80 seconds depending on moondelay.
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

        class rocketmove implements Runnable {


            /**
             * The rocket index is captured when the runnable is built, so later changes to
             * landingrocket by a new spawn do not redirect this animation.
             */
            int therocket = landingrocket;

            int[] c = new int[6];

            @Override
            public void run() {
                try {
                    c[therocket] = 0;

                    float lunchspeed = 1.5f * ypixel;

                    int pixelrelation = moonwidth;
                    
                    // The loop stops when the rocket is fully above the screen, by its own initial
                    // height, or has landed.
                    while ((yofrocket[therocket] > -rocketHinit) & !rocketonmoon[therocket]) {

                        // Rescaling and reloading the frames costs time, so it runs on every 8th
                        // step only. Frame 2 is shown at step 0 of each 8 and frame 3 at step 5,
                        // which makes the flame alternate.
                        if (c[therocket] % 8 == 0) {

                            // Rockets shrink as they climb to look distant. With yofrocketinit 630
                            // and rocketHinit 80, the start gives 790/630, capped to 1; at y 0 it
                            // gives 160/630, about 0.25, so a 50x80 rocket is drawn about 12x20.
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

                        // The position is recomputed from the start rather than added to, so
                        // rounding does not build up. At 1.5*ypixel per step, step 200 is
                        // 300*ypixel above the start.
                        yofrocket[therocket] = yofrocketinit - (int) (c[therocket] * lunchspeed);

                        rocketLabel[therocket].setBounds(xofrocket[therocket], yofrocket[therocket], rocketwidth[therocket], rocketheight[therocket]);
                        
                        // Landing needs the rocket's left edge strictly inside the moon's width
                        // and its top within the upper three quarters of the moon's height. The
                        // offsets are stored so moonmove can carry the rocket along with the moon.
                        if ((xofrocket[therocket] > xofmoonnew) & (xofrocket[therocket] < (xofmoonnew + moonwidth)) & (yofrocket[therocket] > yofmoon) & (yofrocket[therocket] < (yofmoon +  (int) (0.75*moonheight)))) {
                            difofx[therocket] = xofrocket[therocket] - xofmoonnew;
                            // This offset is negative, since the rocket's top is below the moon's
                            // top; moonmove subtracts it again, giving back the same y.
                            difofy[therocket] = yofmoon - yofrocket[therocket] ;
                            alllanded = alllanded + 1;
                            // alllanded runs from 1 to 5, matching the filled numIcon slots; slot
                            // 0 is never loaded.
                            numberLabel.setIcon(numIcon[alllanded]);
                            rocketonmoon[therocket] = true;
                        }

                        Thread.sleep(5);

                        if (c[therocket] % 8 == 5) {
                            rocketLabel[therocket].setIcon(rocketIcon[therocket][3]);
                        }

                        // The next rocket appears 200 steps after the current one launched, up to
                        // five in all. Resetting rocketisclicked lets a click launch it.
                        if ((c[therocket] == 200) & (allrockets < 5)) {
                            rocketisclicked = false;
                            allrockets = allrockets + 1;
                            landingrocket = allrockets;

                            xofrocket[allrockets] = xofrocketinit;
                            yofrocket[allrockets] = yofrocketinit;
                            rocketLabel[allrockets].setBounds(xofrocketinit, yofrocketinit, rocketWinit, rocketHinit);

                        }

                        // The game also ends once the fifth rocket has passed the top edge,
                        // whether it landed or not.
                        if (yofrocket[5] < 0) {
                            endofgame = true;
                        }

                    }
                } catch (Exception excr) {
                }
            }
        }
    }

    class footballA1 implements Runnable {

        int[] xkeaperL = new int[15], ykeaperL = new int[15], xkeaperR = new int[15], ykeaperR = new int[15], keaperwidth = new int[15], keaperheight = new int[15], initkeaperheight, initkeaperwidth, initxLkeaper, inityLkeaper, initxRkeaper, inityRkeaper;
        int[] playerwidth = new int[25], playerheight = new int[25], xplayer = new int[25], yplayer = new int[25], initplayerwidth, initplayerheight, initxplayer, inityplayer;
        int[] ballwidth = new int[5], ballheight = new int[5], initx1ofball = new int[7], initx2ofball = new int[7], initx3ofball = new int[7], initx3bofball = new int[7], inity1ofball = new int[7], inity2ofball = new int[7], inity3ofball = new int[7], inity3bofball = new int[7];
        int x1ofball, x2ofball, x3ofball, y1ofball, y2ofball, y3ofball;
        int wheretokick, keaperaction, timeofkeaperaction, playstage, stepofplayer, keaperdelay, keaperstepdelay;
        float balldx, balldy, balldx1, balldy1;
        int time1ofball, time2ofball, tries, alltries, rightgoals;
        float ratiox, ratioy;
        int goals;
        long time1, time2, timedelay;
        boolean endofshoot, goal, keaperreacted;
        ImageIcon gipedoIcon;

    }
    
}
