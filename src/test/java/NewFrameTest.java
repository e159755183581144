/*
 * Drives the game frame through the same entry point the loader uses and checks its behaviour
 * through its fields, buttons, icons and mouse listeners. Each test starts a frame with its own
 * user number and so works on its own history file under Files/CData1bb, and the frame is disposed
 * after each test. The helpers write history files of 45 "tries,successes" records, fire action
 * and click events straight at the listeners on the test thread, and poll with await while the
 * frame's timed steps run. The reward and exit tests reach inner objects by reflection and run a
 * child JVM.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.spi.ToolProvider;

import javax.swing.JComponent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// The jobs of ../shared/JOBS.md, each through the frame that Cprostheto1bb builds, beginning
// behind the registration check.
class NewFrameTest
{
   NewFrame f;

   /**
    * Without this, every test would leave a window behind; the null check covers a test that
    * failed before start found its frame.
    */
   @AfterEach
   void close()
   {
      if (f != null) f.dispose();
   }

   /** Builds the frame as the loader starts it, then runs what the constructor runs after the check. */
   void start(int usr)
   {
      // Passed as the loader would pass it with -Dusr, before the frame is built.
      System.setProperty("usr", Integer.toString(usr));
      // The frame is found as the one that was not open before main ran, since main keeps no
      // reference to it; if another frame type appeared, the cast would fail.
      List<Frame> before = Arrays.asList(Frame.getFrames());
      Cprostheto1bb.main(new String[0]);
      for (Frame frame : Frame.getFrames()) if (!before.contains(frame)) f = (NewFrame) frame;
      // Each findtheposition call fills xpos, ypos, xwidth and yheight, which the setBounds right
      // after it reads, so every pair must stay in this order.
      f.screenForChoices();
      f.findtheposition(20,5,65,55);
      f.playb.setBounds(f.xpos,f.ypos,f.xwidth,f.yheight);
      f.findtheposition(95,5,65,55);
      f.exitb.setBounds(f.xpos,f.ypos,f.xwidth,f.yheight);
      f.findtheposition(300,0,50,50);
      f.speakingLabel.setBounds(f.xpos,f.ypos,f.xwidth,f.yheight);
      f.findtheposition(360,10,30,30);
      f.circle1Label.setBounds(f.xpos,f.ypos,f.xwidth,f.yheight);
      f.findtheposition(400,0,50,50);
      f.notspeakingLabel.setBounds(f.xpos,f.ypos,f.xwidth,f.yheight);
      f.findtheposition(460,10,30,30);
      f.circle2Label.setBounds(f.xpos,f.ypos,f.xwidth,f.yheight);
      // Sound on, first-time flags set, reward game 4 and no successes yet, so each test begins
      // from the same state.
      f.withsound = true;
      f.sketchfirsttime = true;
      f.firsttime = true;
      f.whichplay = 4;
      f.correctanswers = 0;
   }

   /** A frame with sound off and a history file of the given records, 1 to 45. */
   void quiet(int usr, String records) throws Exception
   {
      // The history is written before the frame is built, so the frame starts out with exactly
      // these records.
      history(usr, records);
      start(usr);
      // Clicking the second circle turns the sound off, as theCirclesTurnTheSoundOffAndOn checks.
      click(f.circle2Label, MouseEvent.BUTTON1);
   }

   static void history(int usr, String records) throws Exception
   {
      // The parent folder is made first so the write works in a fresh working folder; writeString
      // replaces the whole file.
      File file = new File("Files/CData1bb/history" + usr + ".txt");
      file.getParentFile().mkdirs();
      Files.writeString(file.toPath(), records);
   }

   static String repeat(String record)
   {
      // For example, repeat("0,0") gives "0,0\n" 45 times, one record for each addition.
      return (record + "\n").repeat(45);
   }

   /** 45 records of the one given, but for additions a and b. */
   static String repeat(String record, int a, String recordOfA, int b, String recordOfB)
   {
      // a and b are 1-based record numbers; split drops the trailing empty string, so the array
      // holds exactly 45 records. If a equals b, recordOfB wins.
      String[] records = repeat(record).split("\n");
      records[a - 1] = recordOfA;
      records[b - 1] = recordOfB;
      return String.join("\n", records) + "\n";
   }

   static List<String> records(int usr) throws Exception
   {
      return Files.readAllLines(new File("Files/CData1bb/history" + usr + ".txt").toPath());
   }

   void press(Object button)
   {
      // actionPerformed is called directly, with the button as the event source, so the press
      // needs no event queue.
      f.actionPerformed(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, ""));
   }

   static void click(Component c, int mouseButton)
   {
      // A single click with the given button; BUTTON3 stands for a right click. The listeners are
      // called in the order the component returns them.
      MouseEvent e = new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false, mouseButton);
      for (MouseListener l : c.getMouseListeners()) l.mouseClicked(e);
   }

   static void await(BooleanSupplier condition, long millis) throws Exception
   {
      // The condition is tested before the deadline, so one that already holds passes at once;
      // otherwise it is polled every 20 ms until it holds or the time runs out.
      long end = System.currentTimeMillis() + millis;
      while (!condition.getAsBoolean())
      {
         assertTrue(System.currentTimeMillis() < end, "timed out");
         Thread.sleep(20);
      }
   }

   static boolean shown(JComponent c)
   {
      // A component counts as hidden when it sits at a negative x or has no width, so either way
      // of hiding it fails this check.
      return c.getX() >= 0 && c.getWidth() > 0;
   }

   /** Presses PLAY and waits for the answer buttons. */
   void round() throws Exception
   {
      press(f.playb);
      // A round is ready once the frame is no longer waiting and answer button 10 is on screen.
      await(() -> !f.wait && shown(f.button[10]), 10000);
   }

   /** A round, then the sketch button with its circles. */
   void sketch(int usr) throws Exception
   {
      quiet(usr, repeat("0,0"));
      round();
      press(f.sketchb);
      // The sketch is ready once the third circle shows and the sketch button is enabled again.
      await(() -> shown(f.circleLabel[2]) && f.sketchb.isEnabled(), 5000);
   }

   /** The object a listener's class is an inner class of. */
   static <T> T outer(Object listener, Class<T> type) throws Exception
   {
      // The first declared field whose type is exactly the given class is taken; for an
      // inner-class listener, that is its reference to the enclosing object.
      for (Field field : listener.getClass().getDeclaredFields())
         if (field.getType() == type)
         {
            field.setAccessible(true);
            return type.cast(field.get(listener));
         }
      throw new AssertionError("no " + type);
   }

   /** The reward game's mouse listeners, in the order their labels were added. */
   List<MouseListener> rewardListeners(Class<?> type)
   {
      List<MouseListener> found = new ArrayList<>();
      // Only direct children of the content pane are searched, and only listeners of exactly this
      // class count.
      for (Component c : f.getContentPane().getComponents())
         for (MouseListener l : c.getMouseListeners())
            if (l.getClass() == type) found.add(l);
      return found;
   }

   @Test
   void startShowsTheChoicesScreenScaledToTheScreen()
   {
      start(1);
      // The scale is the screen width over 1366, compared as an exact float.
      assertEquals(f.screenW / 1366.0f, f.xpixel);
      assertEquals(f.screenW, f.getWidth());
      assertEquals("ADDITION OF 2 NUMBERS", f.choiceLabel.getText());
      assertEquals("WITH RESULT UP TO 10", f.choiceinfoLabel.getText());
      assertTrue(shown(f.choicePanel) && shown(f.historyb) && shown(f.newhistoryb));
      for (int i = 1; i < 5; i++) assertTrue(shown(f.textplayLabel[i]) && shown(f.choiceplayLabel[i]));
      assertEquals(2, f.minSum);
      assertEquals(10, f.maxSum);
   }

   @Test
   void theCirclesTurnTheSoundOffAndOn()
   {
      start(2);
      click(f.circle2Label, MouseEvent.BUTTON1);
      assertFalse(f.withsound);
      assertSame(f.circledotIcon, f.circle2Label.getIcon());
      assertSame(f.circleWIcon, f.circle1Label.getIcon());
      click(f.circle1Label, MouseEvent.BUTTON1);
      assertTrue(f.withsound);
      assertSame(f.circledotIcon, f.circle1Label.getIcon());
      assertSame(f.circleWIcon, f.circle2Label.getIcon());
   }

   @Test
   void aRowChoosesTheRewardGame()
   {
      start(3);
      click(f.choiceplayLabel[2], MouseEvent.BUTTON1);
      assertEquals(2, f.whichplay);
      for (int i = 1; i < 5; i++)
         assertSame(i == 2 ? f.circledotIcon : f.circleWIcon, f.choiceplayLabel[i].getIcon());
   }

   @Test
   void theHistoryOfASumGroupShowsSuccessesOverTriesWithABar() throws Exception
   {
      start(4);
      // sirainfile turns a pair of addends into a 1-based record number; right is the record for 3
      // + 7 and failed the one for 7 + 3.
      int right = f.sirainfile[3][7], failed = f.sirainfile[7][3];
      // 3 + 7 gets 5 tries with 5 successes, 7 + 3 gets 4 tries with 1 success, and every other
      // record 0,0.
      history(4, repeat("0,0", right, "5,5", failed, "4,1"));
      press(f.historyb);
      click(f.sumchoiceLabel[5], MouseEvent.BUTTON1);
      assertEquals("3 + 7", f.numbersLabel[right].getText());
      assertTrue(shown(f.numbersLabel[right]) && !shown(f.numbersLabel[f.sirainfile[2][3]]));
      assertEquals("5 / 5", f.numsuccessLabel[right].getText());
      assertEquals(Color.yellow, f.triesPanel[right].getBackground());
      assertEquals(f.triesPanel[right].getWidth(), f.successPanel[right].getWidth());
      assertEquals("1 / 4", f.numsuccessLabel[failed].getText());
      assertEquals(Color.red, f.triesPanel[failed].getBackground());
      // One success in four tries gives a bar a quarter as wide as the tries bar, give or take one
      // pixel of rounding.
      assertEquals(f.triesPanel[failed].getWidth() / 4, f.successPanel[failed].getWidth(), 1);
   }

   @Test
   void clearHistoryWritesZerosAndHidesTheRows() throws Exception
   {
      start(5);
      history(5, repeat("3,1"));
      press(f.historyb);
      click(f.sumchoiceLabel[1], MouseEvent.BUTTON1);
      press(f.newhistoryb);
      // Clearing rewrites all 45 records as 0,0, not just those of the shown group.
      assertEquals(Collections.nCopies(45, "0,0"), records(5));
      assertEquals(0, f.tries[1]);
      assertFalse(shown(f.numbersLabel[1]) || shown(f.sumchoiceLabel[1]));
   }

   @Test
   void playShowsAnAdditionAndTheAnswerButtons() throws Exception
   {
      quiet(6, repeat("0,0"));
      round();
      assertEquals(f.number1toAdd + f.number2toAdd, f.theSum);
      assertTrue(f.theSum >= 2 && f.theSum <= 10);
      assertSame(f.IconAddG[f.number1toAdd], f.num1OfAddLabel.getIcon());
      assertSame(f.IconAddG[f.number2toAdd], f.num2OfAddLabel.getIcon());
      for (JComponent c : new JComponent[] {f.num1OfAddLabel, f.plusOfAddLabel, f.num2OfAddLabel,
                                            f.equalOfAddLabel, f.answerOfAddLabel})
         assertTrue(shown(c));
      for (int i = 1; i < 11; i++) assertTrue(shown(f.button[i]) && f.button[i].isEnabled());
   }

   @Test
   void anAnswerIsMarkedCountedAndWrittenToTheHistory() throws Exception
   {
      quiet(7, repeat("0,0"));
      round();
      // The list from records is 0-based, so the record number is lowered by one.
      int sum = f.theSum, record = f.sirainfile[f.number1toAdd][f.number2toAdd] - 1;
      // theSum is 2 to 10, so this gives 3 to 10 or 1 and never the sum: 7 gives 8, 10 gives 1.
      int wrong = sum % 10 + 1;
      press(f.button[wrong]);
      assertSame(f.IconR[wrong], f.button[wrong].getIcon());
      // A wrong answer adds a try but no success; after the right one below, the record holds two
      // tries and one success.
      assertEquals("1,0", records(7).get(record));
      // The next press waits until the frame has finished reacting to the wrong answer.
      await(() -> !f.wait && f.teacherb.isEnabled(), 6000);
      press(f.button[sum]);
      assertSame(f.IconG[sum], f.button[sum].getIcon());
      assertEquals("SUCCESSES: 1", f.textcorrectanswersLabel.getText());
      assertEquals("2,1", records(7).get(record));
      await(() -> !shown(f.button[1]) && f.playb.isEnabled() && !f.wait, 8000);
      assertSame(f.IconAddG[sum], f.givenanswerLabel.getIcon());
   }

   @Test
   void theTeacherCountsOnFromTheLargerAddendAndHerHelpIsNotCounted() throws Exception
   {
      quiet(8, repeat("0,0"));
      round();
      int larger = Math.max(f.number1toAdd, f.number2toAdd), sum = f.theSum;
      List<Object> counted = new ArrayList<>();
      boolean[] ticked = new boolean[11];
      press(f.teacherb);
      long end = System.currentTimeMillis() + 30000;
      while (f.wait || !f.teacherb.isEnabled())
      {
         assertTrue(System.currentTimeMillis() < end, "timed out");
         Object count = f.countNumberLabel.getIcon();
         // The polling sees the same icon many times, so an icon is recorded only when it differs,
         // by identity, from the last one recorded.
         if (count != null && (counted.isEmpty() || counted.get(counted.size() - 1) != count)) counted.add(count);
         for (int i = 1; i < 11; i++) ticked[i] |= shown(f.tickLabel[i]);
         Thread.sleep(20);
      }
      List<Object> expected = new ArrayList<>();
      // Counting starts at the larger addend and goes up to the sum: for 3 + 5 the icons are 5, 6,
      // 7 and 8.
      for (int n = larger; n <= sum; n++) expected.add(f.IconG[n]);
      assertEquals(expected, counted);
      // Exactly the numbers counted past the larger addend are ticked: for 3 + 5, ticks 6, 7 and
      // 8.
      for (int i = 1; i < 11; i++) assertEquals(i > larger && i <= sum, ticked[i], "tick " + i);
      assertTrue(shown(f.playerLabel[f.selection][sum]));
      press(f.button[sum]);
      // An answer given after the teacher's help adds neither a success nor a try to the record.
      assertEquals(0, f.correctanswers);
      assertEquals("0,0", records(8).get(f.sirainfile[f.number1toAdd][f.number2toAdd] - 1));
   }

   @Test
   void sketchedPlayersAreCountedAndTicked() throws Exception
   {
      sketch(9);
      int a = f.number1toAdd, b = f.number2toAdd, sel = f.selection;
      for (int i = 0; i < b; i++) click(f.circleLabel[1], MouseEvent.BUTTON1);
      // The right click takes one player back, so player b is hidden again until the next left
      // click.
      click(f.circleLabel[1], MouseEvent.BUTTON3);
      assertFalse(shown(f.playerLabel[sel][b]));
      click(f.circleLabel[1], MouseEvent.BUTTON1);
      for (int i = 0; i < a; i++) click(f.circleLabel[2], MouseEvent.BUTTON1);
      assertTrue(shown(f.playerLabel[sel][b]) && shown(f.player2Label[sel][a]));
      // Counting starts from the first circle's b players, so the count icon shows b.
      click(f.tsestos1Label, MouseEvent.BUTTON1);
      assertSame(f.IconG[b], f.countNumberLabel.getIcon());
      assertTrue(shown(f.tickallLabel) && f.canceltickb.isEnabled());
      click(f.player2Label[sel][1], MouseEvent.BUTTON1);
      assertTrue(shown(f.tickLabel[1]));
      press(f.canceltickb);
      assertFalse(shown(f.tickLabel[1]) || shown(f.tickallLabel) || f.tickison);
   }

   @Test
   void anInstructionHoldsTheButtonsForItsLength() throws Exception
   {
      start(10);
      long begin = System.currentTimeMillis();
      press(f.instructions5b);
      // The first wait sees the buttons disabled while the instruction runs; the second sees them
      // enabled again, at least three seconds after the press.
      await(() -> !f.button[1].isEnabled() && !f.teacherb.isEnabled(), 2000);
      await(() -> !f.wait && f.button[1].isEnabled() && f.teacherb.isEnabled(), 6000);
      assertTrue(System.currentTimeMillis() - begin >= 3000);
   }

   @Test
   void homeGoesBackToTheChoices() throws Exception
   {
      quiet(11, repeat("0,0"));
      round();
      // Changed here so that home is seen to reset the range to 2 to 10.
      f.minSum = 5;
      press(f.homeb);
      assertTrue(shown(f.choicePanel) && shown(f.historyb));
      assertFalse(shown(f.button[1]) || shown(f.homeb) || shown(f.num1OfAddLabel));
      assertEquals(2, f.minSum);
      assertEquals(10, f.maxSum);
      assertTrue(f.playb.isEnabled());
      // A second round checks that play still works after going home.
      round();
   }

   /**
    * Five right answers with the game of the given row start that reward game; it is returned
    * once its labels with their listeners of the given class are added.
    */
   <T> T reward(int usr, int game, Class<?> listener, int labels, Class<T> type) throws Exception
   {
      quiet(usr, repeat("0,0"));
      click(f.choiceplayLabel[game], MouseEvent.BUTTON1);
      // One more right answer makes five, which starts the reward game of the chosen row.
      f.correctanswers = 4;
      round();
      press(f.button[f.theSum]);
      // The reward game is taken as ready once the expected number of its listeners has been
      // added.
      await(() -> rewardListeners(listener).size() == labels, 10000);
      return outer(rewardListeners(listener).get(0), type);
   }

   @Test
   void aClickedRocketFliesUp() throws Exception
   {
      NewFrame.rockettomoon r = reward(13, 1, NewFrame.rockettomoon.theMouseListener.class, 5,
                                       NewFrame.rockettomoon.class);
      await(() -> r.rocketLabel[1].getWidth() > 0, 5000);
      assertFalse(shown(f.playb));
      int start = r.rocketLabel[1].getY();
      click(r.rocketLabel[1], MouseEvent.BUTTON1);
      await(() -> r.rocketLabel[1].getY() < start - 100, 5000);
      r.endofgame = true;
   }

   /** A penalty game, once its player and keeper are placed. */
   NewFrame.footballA1 football(int usr, int game) throws Exception
   {
      NewFrame.footballA1 g = reward(usr, game, NewFrame.footballA1.theMouseListener.class, 2,
                                     NewFrame.footballA1.class);
      await(() -> shown(g.playerLabel) && shown(g.keaperLabel), 5000);
      return g;
   }

   @Test
   void aLateClickOnThePlayerScores() throws Exception
   {
      NewFrame.footballA1 g = football(14, 2);
      click(g.playerLabel, MouseEvent.BUTTON1);
      // A second click once stepofplayer is past 15 counts as a goal.
      await(() -> g.stepofplayer > 15, 6000);
      click(g.playerLabel, MouseEvent.BUTTON1);
      assertTrue(g.goal);
      assertEquals(1, g.goals);
      g.tries = 2;
   }

   @Test
   void aDiveToTheKicksSideSaves() throws Exception
   {
      NewFrame.footballA1 g = football(15, 3);
      click(g.keaperLabel, MouseEvent.BUTTON1);
      // The side to kick is read after the first click: side 2 needs no dive, side 1 a left click
      // and any other side a right click.
      int side = g.wheretokick;
      await(() -> g.shoot, 8000);
      if (side != 2) click(g.keaperLabel, side == 1 ? MouseEvent.BUTTON1 : MouseEvent.BUTTON3);
      await(() -> g.endofshoot, 5000);
      assertFalse(g.goal);
      assertEquals(0, g.goals);
      g.tries = 2;
   }

   /** The loader's part of job 12 runs in a child JVM, which the exit button ends. */
   public static class Exit
   {
      public static void main(String[] args)
      {
         // Runs in the child JVM started below; pressing exit there must start EnLoader.jar and
         // end with exit code 0.
         NewFrameTest test = new NewFrameTest();
         test.start(17);
         test.press(test.f.exitb);
      }
   }

   @Test
   void exitHandsTheStartUpValuesBackToTheLoader(@TempDir File dir) throws Exception
   {
      // The relative source path is resolved from the test's working folder; the jar is built with
      // EnLoader as its entry point into the folder the child will run in.
      ToolProvider.findFirst("javac").get().run(System.out, System.err, "-d", dir.getPath(), "stubs/EnLoader.java");
      ToolProvider.findFirst("jar").get().run(System.out, System.err, "cfe", dir + "/EnLoader.jar", "EnLoader",
                                              "-C", dir.getPath(), "EnLoader.class");
      // The temporary folder is the child's working folder, so EnLoader.jar and the history files
      // resolve there, and the values are the ones the exit must pass on.
      Process game = new ProcessBuilder("java", "-Dlvl=3", "-Dcase=5", "-Dpage=7", "-Dchoice=11",
                                        "-DfromwhereLoader=13", "-Dusr=17", "-cp",
                                        System.getProperty("java.class.path"), "NewFrameTest$Exit")
                        .directory(dir).redirectErrorStream(true).start();
      // The loader inherits the child's output pipe, so this read ends only once both the game and
      // the loader have closed it, which lets the loader's line arrive.
      String out = new String(game.getInputStream().readAllBytes());
      assertEquals(0, game.waitFor(), out);
      assertTrue(out.contains("lvl=3 case=5 page=7 choice=11 fromwhereLoader=13 usr=17"), out);
   }

   // The rules the jobs rest on.

   @Test
   void theDrawKeepsTheRangeNeverRepeatsAndFavoursWhatWasNotTried() throws Exception
   {
      start(20);
      // never is 2 + 4 with no tries at all, alwaysRight is 3 + 3 with 10 successes in 10 tries,
      // and every other record has 10 tries with 5 successes.
      int never = f.sirainfile[2][4], alwaysRight = f.sirainfile[3][3];
      history(20, repeat("10,5", never, "0,0", alwaysRight, "10,10"));
      f.minSum = 6;
      f.maxSum = 7;
      // Indexed by record number, 1 to 45; previous starts at 0, which no record number takes.
      int[] drawn = new int[46];
      int previous = 0;
      for (int i = 0; i < 300; i++)
      {
         f.thenumbersToAdd();
         assertTrue(f.theSum >= 6 && f.theSum <= 7);
         int addition = f.sirainfile[f.number1toAdd][f.number2toAdd];
         assertNotEquals(previous, addition);
         previous = addition;
         drawn[addition]++;
      }
      // Over 300 draws, the untried addition must come up more than twice as often as the
      // always-right one.
      assertTrue(drawn[never] > 2 * drawn[alwaysRight], Arrays.toString(drawn));
   }

   @Test
   void readingTheHistorySkipsBlankLinesCountsLinesWithoutCommaAndRemakesMissingOrEmptyFiles() throws Exception
   {
      start(21);
      // The blank line is skipped, but the line without a comma still takes a record, as zeros;
      // the arrays are indexed from 1, so index 0 stays 0.
      history(21, "3,1\n\nno comma\n5,2\n");
      f.readhistory();
      assertArrayEquals(new int[] {0, 3, 0, 5, 0}, Arrays.copyOf(f.tries, 5));
      assertArrayEquals(new int[] {0, 1, 0, 2, 0}, Arrays.copyOf(f.successes, 5));
      history(21, "");
      f.readhistory();
      assertEquals(Collections.nCopies(45, "0,0"), records(21));
      // Both the files and their folder are removed, so reading must make the folder and the file
      // again.
      for (File old : new File("Files/CData1bb").listFiles()) old.delete();
      new File("Files/CData1bb").delete();
      f.readhistory();
      assertEquals(Collections.nCopies(45, "0,0"), records(21));
   }

   @Test
   void aTreeClickTicksOnlyWhenTheCountsAreTheAddends() throws Exception
   {
      sketch(22);
      // Ten clicks leave nine on the first circle, so the count stops at 9.
      for (int i = 0; i < 10; i++) click(f.circleLabel[1], MouseEvent.BUTTON1);
      assertEquals(9, f.allapples[1]);
      int a = f.number1toAdd, b = f.number2toAdd;
      f.allapples[1] = a;
      f.allapples[2] = b;
      click(f.tsestos2Label, MouseEvent.BUTTON1);
      assertSame(f.IconG[b], f.countNumberLabel.getIcon());
      assertTrue(shown(f.tickallLabel) && f.tickison);
      press(f.canceltickb);
      // b % 9 + 1 always differs from b for 1 to 9: 4 gives 5 and 9 gives 1, so the counts no
      // longer match the addends.
      f.allapples[2] = b % 9 + 1;
      click(f.tsestos1Label, MouseEvent.BUTTON1);
      assertSame(f.answerRIcon, f.countNumberLabel.getIcon());
      assertFalse(shown(f.tickallLabel) || f.canceltickb.isEnabled() || f.tickison);
      assertEquals(0, f.firsttsestos);
   }
}
