/*
 * Tests the desktop one behaviour at a time: cursor movement and screen bounds, icon tooltips,
 * dragging with * and #, the control panel and its colour, cursor and wallpaper windows, the mouse
 * speed window, the Start menu and the clock. All tests read and set M's static fields directly
 * and judge drawing by sampling pixels of M.I. Some tests put moved icons or M.s back for later
 * tests in the same JVM.
 */
import static javax.microedition.lcdui.Canvas.DOWN;
import static javax.microedition.lcdui.Canvas.FIRE;
import static javax.microedition.lcdui.Canvas.KEY_NUM1;
import static javax.microedition.lcdui.Canvas.KEY_NUM5;
import static javax.microedition.lcdui.Canvas.KEY_NUM7;
import static javax.microedition.lcdui.Canvas.KEY_NUM9;
import static javax.microedition.lcdui.Canvas.KEY_POUND;
import static javax.microedition.lcdui.Canvas.KEY_STAR;
import static javax.microedition.lcdui.Canvas.RIGHT;
import static javax.microedition.lcdui.Canvas.UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;

public class DesktopTest {
    @Before
    public void start() {
        // Host.start launches only when M.T is still null and otherwise just waits, so tests share
        // whatever state earlier tests left.
        Host.start();
    }

    /** FIRE on the Settings icon, then on the control panel's item at x. */
    private static void openPanelItem(int x) {
        // The 10-pixel offset puts the cursor inside the Settings icon. The panel's items all sit
        // at y 30 and are told apart by x.
        Host.click(M.xpa + 10, M.ypa + 10);
        Host.click(x, 30);
    }

    @Test
    public void cursorMovesBySAFrameAndStaysOnScreen() {
        Host.at(88, 104);
        Host.hold(Host.game(RIGHT));
        assertTrue(M.x > 88);
        // The whole hold lasts about 250 ms, so at most 10 steps of M.s are expected. The offset
        // must also be a whole number of steps; for example, 3 steps of 4 from 88 give 100.
        assertTrue("a short press moves a few steps", M.x - 88 <= 10 * M.s);
        assertEquals(0, (M.x - 88) % M.s);
        int x = M.x;
        int y = M.y;
        Host.hold(KEY_NUM1);
        // KEY_NUM1 moves up and left, so both coordinates drop by the same amount.
        assertEquals("diagonal", x - M.x, y - M.y);
        Host.holdUntil(KEY_NUM1, "the top left corner", () -> M.x == 0 && M.y == 0);
        assertEquals(0, M.x);
        assertEquals(0, M.y);
        // 175 and 205 are one less than the 176 by 208 screen, the largest position the cursor may
        // reach.
        Host.holdUntil(KEY_NUM9, "the bottom right corner", () -> M.x == 175 && M.y == 205);
        assertEquals(175, M.x);
        assertEquals(205, M.y);
    }

    @Test
    public void iconsShowTheirTooltipsStrictlyInside() {
        int[][] icons = {{M.xko, M.yko}, {M.xso, M.yso}, {M.xpa, M.ypa}, {M.xmi, M.ymi}};
        for (int[] icon : icons) {
            Host.at(icon[0] + 10, icon[1] + 10);
            // A tooltip counts when its corner pixel at (+21, +28) has the tooltip colour and the
            // 40 by 12 area beside it holds something else, i.e. its text.
            Host.waitFor("a tooltip", () -> Host.rgb(icon[0] + 21, icon[1] + 28) == 0xF4F2F2
                && Host.drawn(icon[0] + 22, icon[1] + 27, 40, 12, 0xF4F2F2));
        }
        // At x equal to xko the cursor is on the icon's left edge, where no tooltip may appear.
        Host.at(M.xko, M.yko + 10);
        assertFalse("no tooltip on the edge", Host.rgb(M.xko + 11, M.yko + 28) == 0xF4F2F2);
    }

    @Test
    public void starDragsAnIconKeptOnScreenAndPoundEnds() {
        Host.at(M.xko + 10, M.yko + 10);
        Host.hold(KEY_STAR);
        assertEquals(-1, M.buldragkomp);
        // 156 and 173 are 20 and 35 less than the screen's width and height. Holding the key on
        // past them shows the icon stops there.
        Host.holdUntil(Host.game(RIGHT), "the right edge", () -> M.xko == 156);
        Host.holdUntil(Host.game(DOWN), "the bottom", () -> M.yko == 173);
        assertEquals(156, M.xko);
        assertEquals(173, M.yko);
        Host.hold(KEY_POUND);
        assertEquals(0, M.buldragkomp);
        // Once # has ended the drag, the arrow keys move only the cursor, so yko stays at 173.
        Host.hold(Host.game(UP));
        assertEquals(173, M.yko);
        // The icon is put back at (10, 10) for later tests in this JVM.
        M.xko = 10;
        M.yko = 10;
    }

    @Test
    public void controlPanelOpensAndCloses() {
        Host.click(M.xpa + 10, M.ypa + 10);
        assertEquals(-1, M.buloknosetting);
        // The panel is recognised by a white pixel at (100, 100) and by something other than
        // 0x5353FF drawn in its title area.
        Host.waitFor("the panel", () -> Host.rgb(100, 100) == 0xFFFFFF && Host.drawn(2, 2, 100, 11, 0x5353FF));
        // (170, 5) closes the panel. Later tests click it again to leave the panel.
        Host.click(170, 5);
        assertEquals(0, M.buloknosetting);
        Host.waitFor("the desktop", () -> Host.rgb(100, 100) != 0xFFFFFF);
    }

    @Test
    public void backgroundColourStepsWithinBoundsAndItsWindowIsDragged() {
        openPanelItem(35);
        assertEquals(-1, M.buloknocvet);
        // Red starts at 0, so one press of red minus must leave it at 0.
        Host.click(M.xocv + 20, M.yocv + 27);
        assertEquals("red minus stops at 0", 0, M.rf);
        // Blue starts at 255, so one press of blue plus must leave it at 255.
        Host.click(M.xocv + 45, M.yocv + 77);
        assertEquals("blue plus stops at 255", 255, M.bf);
        Host.at(M.xocv + 20, M.yocv + 77);
        // Holding 5 over blue minus lowers blue in steps of 3, so 255 minus bf is a multiple of 3;
        // for example, 10 steps give 225.
        Host.hold(KEY_NUM5);
        assertTrue(M.bf < 255);
        assertEquals(0, (255 - M.bf) % 3);
        int colour = Host.background();
        // The preview at (+100, +50) must show the colour made from rf, gf and bf.
        Host.waitFor("the colour shown", () -> Host.rgb(M.xocv + 100, M.yocv + 50) == colour);

        int xocv = M.xocv;
        // * with the cursor on the window's title bar, at (+80, +5), starts the drag.
        Host.at(xocv + 80, M.yocv + 5);
        Host.hold(KEY_STAR);
        assertEquals(-1, M.buldragoknocvet);
        Host.hold(Host.game(RIGHT));
        assertTrue(M.xocv > xocv);
        Host.hold(KEY_POUND);
        assertEquals(0, M.buldragoknocvet);
        xocv = M.xocv;
        // After #, the window no longer follows the arrow keys.
        Host.hold(Host.game(RIGHT));
        assertEquals(xocv, M.xocv);

        // (+145, +8) closes the colour window. The desktop is checked only after the panel is
        // closed as well.
        Host.click(M.xocv + 145, M.yocv + 8);
        assertEquals(0, M.buloknocvet);
        Host.click(170, 5);
        Host.waitFor("the new background", () -> Host.rgb(100, 60) == colour);
    }

    @Test
    public void cursorStyleIsClassicOrTechno() {
        openPanelItem(80);
        assertEquals(-1, M.buloknokursor);
        Host.at(45, 150);
        // With the cursor on the techno option, 5 selects it, just as FIRE does.
        Host.hold(KEY_NUM5);
        assertEquals(-1, M.bultehnocursor);
        // The pixel one past the cursor position tells the two styles apart: black for techno,
        // white for classic.
        Host.waitFor("the techno cursor", () -> Host.rgb(46, 151) == 0x000000);
        Host.click(45, 110);
        assertEquals(0, M.bultehnocursor);
        Host.waitFor("the classic cursor", () -> Host.rgb(46, 111) == 0xFFFFFF);
        // (160, 77) closes the cursor window; the wallpaper test closes its window at the same
        // point.
        Host.click(160, 77);
        assertEquals(0, M.buloknokursor);
        Host.click(170, 5);
    }

    @Test
    public void wallpaperIsOnePictureOrThePlainColour() {
        openPanelItem(140);
        assertEquals(-1, M.buloknowallpaper);
        Host.click(100, 110);
        assertEquals(-1, M.bulfon3);
        // Exactly one picture flag is -1: ORing the other five must give 0.
        assertEquals(0, M.bulfon1 | M.bulfon2 | M.bulfon4 | M.bulfon5 | M.bulfon0);
        Host.click(160, 77);
        assertEquals(0, M.buloknowallpaper);
        Host.click(170, 5);
        // The third picture shows 0x000080 at (100, 60), the same point StartTest uses for the
        // plain background.
        Host.waitFor("the third picture", () -> Host.rgb(100, 60) == 0x000080);

        openPanelItem(140);
        // (70, 145) selects the plain colour, whose flag is bulfon0.
        Host.click(70, 145);
        assertEquals(-1, M.bulfon0);
        assertEquals(0, M.bulfon1 | M.bulfon2 | M.bulfon3 | M.bulfon4 | M.bulfon5);
        Host.click(160, 77);
        Host.click(170, 5);
        Host.waitFor("the plain colour", () -> Host.rgb(100, 60) == Host.background());
    }

    @Test
    public void mouseSpeedIsSetByTheKeysAndPoundCloses() {
        Host.click(M.xmi + 10, M.ymi + 10);
        Host.waitFor("the speed window", () -> Host.rgb(100, 92) == 0x3333D3);
        Host.hold(KEY_NUM7);
        // In the speed window, 7 sets the speed to 7, the digit itself.
        assertEquals(7, M.s);
        Host.hold(KEY_POUND);
        int x = M.x;
        Host.hold(Host.game(RIGHT));
        assertTrue(M.x > x);
        // Each move is now a whole multiple of 7.
        assertEquals(0, (M.x - x) % 7);
        // 4 is put back for later tests in this JVM.
        M.s = 4;
    }

    @Test
    public void startMenuOpensItsMenusOnHoverAndClosesOnFireOutside() {
        Host.at(10, 200);
        // The Start tooltip needs a white corner pixel at (11, 174) and something drawn in the 100
        // by 12 area beside it.
        Host.waitFor("the Start tooltip", () -> Host.rgb(11, 174) == 0xFFFFFF
            && Host.drawn(12, 175, 100, 12, 0xFFFFFF));
        Host.hold(Host.game(FIRE));
        assertEquals(-1, M.buloknopusk);
        Host.waitFor("the menu", () -> Host.rgb(40, 150) == 0xC8C8C8);
        Host.at(30, 100);
        Host.waitFor("the second menu", () -> M.bulpuskmenu2 == -1);
        Host.at(100, 110);
        Host.waitFor("the games menu", () -> M.bulpuskmenugames == -1);
        // FIRE at (100, 60), outside all menus, closes all three at once.
        Host.click(100, 60);
        assertEquals(0, M.buloknopusk | M.bulpuskmenu2 | M.bulpuskmenugames);
    }

    @Test
    public void clockShowsTheTimeAndHoveringItTheDate() {
        Host.at(88, 104);
        // The time is polled, not asserted once, so a minute that turns over while the test waits
        // does not fail it.
        Host.waitFor("the machine's time", () -> {
            Calendar now = Calendar.getInstance();
            return M.ch == now.get(Calendar.HOUR_OF_DAY) && M.min == now.get(Calendar.MINUTE);
        });
        assertTrue(Host.drawn(144, 192, 28, 11, 0xE6E6E6));
        Host.at(160, 200);
        Host.waitFor("the date", () -> Host.rgb(127, 179) == 0xFFFFFF && Host.drawn(129, 180, 40, 11, 0xFFFFFF));
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.DAY_OF_MONTH), M.den);
        // Calendar counts months from 0, while mesyac is expected to count from 1, hence the +1.
        assertEquals(today.get(Calendar.MONTH) + 1, M.mesyac);
        assertEquals(today.get(Calendar.YEAR), M.god);
    }
}
