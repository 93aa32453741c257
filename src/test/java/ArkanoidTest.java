/*
 * Plays one game session from start to finish. Hovering over the Start menu entries opens each
 * submenu, and FIRE on the games entry starts the game. The number keys then push the ball's size
 * and delay to both of their bounds. Left alone at the fastest delay, the game is lost; 7 plays
 * on, and # ends the game and returns to the desktop loop.
 */
import static javax.microedition.lcdui.Canvas.FIRE;
import static javax.microedition.lcdui.Canvas.KEY_NUM1;
import static javax.microedition.lcdui.Canvas.KEY_NUM3;
import static javax.microedition.lcdui.Canvas.KEY_NUM5;
import static javax.microedition.lcdui.Canvas.KEY_NUM7;
import static javax.microedition.lcdui.Canvas.KEY_NUM9;
import static javax.microedition.lcdui.Canvas.KEY_POUND;
import static javax.microedition.lcdui.Canvas.LEFT;
import static javax.microedition.lcdui.Canvas.RIGHT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ArkanoidTest {
    @Test
    public void arkanoidPlaysLosesPlaysOnAndLeaves() {
        Host.start();
        Host.click(10, 200);
        Host.waitFor("the Start menu", () -> M.buloknopusk == -1);
        Host.at(30, 100);
        Host.waitFor("the second menu", () -> M.bulpuskmenu2 == -1);
        Host.at(100, 110);
        Host.waitFor("the games menu", () -> M.bulpuskmenugames == -1);
        Host.at(140, 108);
        // FIRE is pressed by hand here, not through Host.click, so the test can wait for the game
        // flag before it releases the key.
        M.T.keyPressed(Host.game(FIRE));
        Host.waitFor("the game", () -> M.bulgamearkanoid == -1);
        M.T.keyReleased(Host.game(FIRE));
        Host.sleep(300);
        // After 300 ms with no further key, xposball is still 0, so the help screen is still up.
        assertEquals("the help waits for a game key", 0, M.xposball);
        Host.hold(Host.game(LEFT));
        Host.waitFor("the ball to move", () -> M.xposball > 0);

        // holdUntil keeps the key down 150 ms past 15, so the check after it shows that 15 is a
        // ceiling and not just a value passed on the way.
        Host.holdUntil(KEY_NUM3, "the largest ball", () -> M.bsize == 15);
        assertEquals(15, M.bsize);
        Host.holdUntil(KEY_NUM1, "the smallest ball", () -> M.bsize == 3);
        assertEquals(3, M.bsize);
        assertTrue(M.xposball > 10);
        // One press of 5 restores size 5 and delay 30 and brings the ball back below x 10.
        Host.hold(KEY_NUM5);
        assertEquals(5, M.bsize);
        assertEquals(30, M.delay);
        assertTrue("5 puts the ball back at the start", M.xposball < 10);

        Host.holdUntil(KEY_NUM9, "the fastest ball", () -> M.delay == 5);
        assertEquals(5, M.delay);
        Host.holdUntil(KEY_NUM7, "the slowest ball", () -> M.delay == 105);
        assertEquals(105, M.delay);

        Host.holdUntil(KEY_NUM9, "the fastest ball", () -> M.delay == 5);
        // At delay 5 the game is lost without further input. The lost screen is recognised when
        // the pixel at (170, 20) turns 0x00C8FF, the starting background that StartTest checks.
        Host.waitFor("the lost screen", () -> Host.rgb(170, 20) == 0x00C8FF);
        Host.hold(Host.game(LEFT));
        Host.sleep(200);
        // A game key alone does not resume play: xposball stays 0 until 7 is pressed.
        assertEquals("the lost screen waits for 7", 0, M.xposball);
        Host.hold(KEY_NUM7);
        Host.hold(Host.game(LEFT));
        Host.waitFor("the game to play on", () -> M.xposball > 0);

        Host.hold(KEY_POUND);
        Host.waitFor("the game to end", () -> M.bulgamearkanoid == 0);
        Host.hold(Host.game(RIGHT));
        // The cursor was last placed at x 140. Passing that value shows the desktop loop runs
        // again once the game ends.
        Host.waitFor("the desktop loop to move the cursor", () -> M.x > 140);
    }
}
