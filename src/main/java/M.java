import com.hellomoto.fullscreen.FullCn;

import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class M extends FullCn implements Runnable {
    public static Random RNG;
    public static Image I;
    public static M T;
    public static Graphics G;
    /**
     * Latched key code: keyPressed sets it and release leaves it alone. Only oknomause and
     * dragkomp read it, and each resets it to 0, so a press counts once there even if the key was
     * already released.
     */
    public static volatile int KC;
    /**
     * Key currently held, cleared to 0 on any release; polling code sees a key for as long as it
     * is down, and 0 means no key.
     */
    public static volatile int KP;
    /**
     * Only IC[0] is used, as the counter that fills win in R.
     */
    public static int[] IC;
    /**
     * Hour of day (0-23) drawn by myclock.
     */
    public static int ch;
    public static int bf;
    /**
     * Ball diameter in pixels; init sets 5 and keys 1 and 3 keep it within 3..15.
     */
    public static int bsize;
    // Window and mode flags: -1 means on, 0 means off
    public static int buloknosetting;
    public static int buloknopusk;
    public static int buloknocvet;
    public static int buldragoknocvet;
    public static int buldragkomp;
    public static int buldragmail;
    public static int buldragmause;
    public static int bulgamearkanoid;
    public static int buldragsetting;
    public static int bulfon0;
    public static int bulfon1;
    public static int bulfon2;
    public static int bulfon3;
    public static int bulfon4;
    public static int bulfon5;
    public static int buloknokursor;
    public static int bulpuskmenu2;
    public static int buloknowallpaper;
    public static int bulpuskmenugames;
    public static int bultehnocursor;
    public static int min;
    public static int gf;
    public static int den;
    public static String clock;
    public static int mesyac;
    public static int god;
    /**
     * Game action of the key last polled, or 0 when no key was held.
     */
    public static int keyaction;
    public static int sek;
    /**
     * Cursor and drag step in pixels per frame; base sets 4 and the mouse speed dialog sets 1 to
     * 9.
     */
    public static int s;
    /**
     * Red part of the background colour, kept in 0..255 by oknocvet; gf and bf hold green and
     * blue.
     */
    public static int rf;
    public static int mx;
    public static int my;
    public static int psize;
    /**
     * Pixels a paddle moves per frame while an arrow is held.
     */
    public static int pstep;
    /**
     * xko/yko, xso/yso, xpa/ypa and xmi/ymi are the top-left corners of the four icons handled by
     * ankomp, anmail, ansetting and anmause.
     */
    public static int xko;
    public static int umi;
    /**
     * Whole seconds since the epoch, set by myclock and reused by date in the same frame.
     */
    public static int time;
    public static int tecla;
    /**
     * Cursor position; hit tests compare it against fixed rectangles or against icon and window
     * coordinates.
     */
    public static int x;
    /**
     * Images indexed by fixed slot numbers; base loads slots 1..24 and slot 0 keeps the 1x1
     * placeholder from R.
     */
    public static Image[] win;
    /**
     * Milliseconds the game sleeps per pass, so a smaller value gives a faster ball.
     */
    public static int delay;
    public static int xcv;
    public static int yko;
    public static int xpa;
    public static int xmi;
    public static int xku;
    /**
     * Top-left corner of the background colour window, moved by dragoknocvet.
     */
    public static int xocv;
    /**
     * Ball direction on each axis, +1 or -1; the ball moves one pixel per pass on both axes.
     */
    public static int xmove;
    public static int y;
    public static int xso;
    /**
     * xpos places the top and bottom paddles, ypos the left and right ones.
     */
    public static int xpos;
    public static int xposball;
    public static int ycv;
    public static int ypa;
    public static int ymi;
    public static int yocv;
    public static int ymove;
    public static int yso;
    public static int ypos;
    public static int yposball;

    /**
     * Copies the whole buffer to the screen; anchor 20 is Graphics.TOP | Graphics.LEFT, the anchor
     * every drawImage and drawString here uses.
     */
    public void paint(Graphics graphics) {
        graphics.drawImage(I, 0, 0, 20);
    }
    public void run() {
        // An exception from R, such as an IOException from a missing image in base, ends the
        // thread with nothing shown.
        try { R(); } catch (Exception e) { }
    }
    public void keyPressed(int k) {
        // Both get the code: KP for polling while the key is held, KC as a latch that outlives the
        // release until consumed.
        KC = k;
        KP = k;
    }
    public void keyReleased(int k) {
        // Any release clears KP even if another key is still down, since only one held key is
        // tracked.
        KP = 0;
    }
    /**
     * Resets the game: ball and paddles at the top-left, ball heading down-right, 30 ms per pass,
     * 32 px paddles moving 5 px, 5 px ball. Used at game start, on restart with 5, and by help and
     * fin.
     */
    public static void init() throws Exception {
        xposball = 0;
        yposball = 0;
        xpos = 0;
        ypos = 0;
        xmove = 1;
        ymove = 1;
        delay = 30;
        psize = 32;
        pstep = 5;
        bsize = 5;
    }
    /**
     * Shows the lost screen over the background colour and resets the game. It then blocks until 7
     * is held and after that until any key with a game action is held, and the game loop goes on
     * with a fresh ball.
     */
    public static void fin() throws Exception {
        G.setColor(rf, gf, bf);
        G.fillRect(0, 0, I.getWidth(), I.getHeight());
        G.setColor(255, 0, 0);
        G.drawString("Вы проиграли  =)", I.getWidth() / 2 - G.getFont().stringWidth("Вы проиграли =)") / 2, I.getHeight() / 2 - G.getFont().getHeight(), 20);
        G.drawString("Нажмите кнопку 7", I.getWidth() / 2 - G.getFont().stringWidth("Вы проиграли =)") / 2, I.getHeight() / 2 - G.getFont().getHeight() + 20, 20);
        T.repaint();
        T.serviceRepaints();
        // The reset comes before the waits, so the first pass after them starts from init's
        // values.
        init();

        // wait for 7

        do {
            // Busy-polls KP without sleeping. Pressing # here only clears the flag; the game loop
            // itself ends only when it reads # into tecla.
            tecla = KP;
            if (KP == KEY_POUND) bulgamearkanoid = 0;
        }
        while (tecla != KEY_NUM7);

        // then wait for any game action

        do {
            // If the device maps 7 to a game action, this loop ends at once while 7 is still held.
            int key = KP;
            keyaction = key != 0 ? T.getGameAction(key) : 0;
            if (KP == KEY_POUND) bulgamearkanoid = 0;
        }
        while (keyaction == 0);
    }
    /**
     * Shows the key list, resets the game, then waits twice for a held key with a game action; if
     * that key is still down when the first wait ends, the second passes at once.
     */
    public static void help() throws Exception {
        G.setColor(rf, gf, bf);
        G.fillRect(0, 0, I.getWidth(), I.getHeight());
        G.setColor(0, 255, 0);
        G.drawString("INFO", 25, 5, 20);
        G.setColor(0, 0, 0);
        G.drawString("7: Скорость -", 10, 20, 20);
        G.drawString("9: скорость +", 10, 40, 20);
        G.drawString("5: Перезапуск", 10, 60, 20);
        G.drawString("1: Размер шара -", 10, 80, 20);
        G.drawString("3: размер шара +", 10, 100, 20);
        T.repaint();
        T.serviceRepaints();
        init();

        // wait for actions - any

        do {
            int key = KP;
            keyaction = key != 0 ? T.getGameAction(key) : 0;
            if (KP == KEY_POUND) bulgamearkanoid = 0;
        }
        while (keyaction == 0);

        do {
            int key = KP;
            keyaction = key != 0 ? T.getGameAction(key) : 0;
            if (KP == KEY_POUND) bulgamearkanoid = 0;
        }
        while (keyaction == 0);

    }
    /**
     * Runs the game as its own loop inside one frame of index and returns only when # is polled.
     * Each pass reads one key and applies paddle, size, speed or restart changes. It then clamps
     * the paddles and draws the screen and ball. After advancing the ball and sleeping delay ms,
     * it checks for a loss, bounces, draws the paddles and repaints.
     */
    public static void gamearkanoid() throws Exception {
        init();
        help();
        do {
            tecla = KP;
            keyaction = tecla != 0 ? T.getGameAction(tecla) : 0;
            // Left and right shift the top and bottom paddles, up and down the side ones, by pstep
            // per pass.
            if (keyaction == LEFT) xpos -= pstep;
            if (keyaction == RIGHT) xpos += pstep;
            if (keyaction == UP) ypos -= pstep;
            if (keyaction == DOWN) ypos += pstep;
            // Key 9 lowers delay only while it is at least 10, so the floor is 5, and key 7 raises
            // it only while it is at most 100, so the ceiling is 105. Example: at delay 10,
            // holding 9 gives 5, and then the test fails.
            if (tecla == KEY_NUM3 & bsize < 15) bsize++;
            if (tecla == KEY_NUM1 & bsize > 3) bsize--;
            if (tecla == KEY_NUM9 & delay >= 10) delay -= 5;
            if (tecla == KEY_NUM7 & delay <= 100) delay += 5;
            if (tecla == KEY_NUM5) init();
            // Keeps each paddle span on screen; e.g. with width 176 and psize 32, xpos 150 becomes
            // 144.
            if (xpos < 0) xpos = 0;
            if (ypos < 0) ypos = 0;
            if (xpos + psize > I.getWidth()) xpos = I.getWidth() - psize;
            if (ypos + psize > I.getHeight()) ypos = I.getHeight() - psize;
            // The colour parts are rotated: the stored blue becomes red, red becomes green and
            // green becomes blue.
            G.setColor(bf, rf, gf);
            G.fillRect(0, 0, I.getWidth(), I.getHeight());
            G.setColor(255, 255, 255);
            G.drawString("# - выход", I.getWidth() / 2 - G.getFont().stringWidth("# - выход") / 2, 50, 20);
            G.drawString("7 - Скорость -", I.getWidth() / 2 - G.getFont().stringWidth("9 - скорость +") / 2, 70, 20);
            G.drawString("9 - скорость +", I.getWidth() / 2 - G.getFont().stringWidth("9 - скорость +") / 2, 90, 20);
            G.drawString("5 - Перезапуск", I.getWidth() / 2 - G.getFont().stringWidth("9 - скорость +") / 2, 110, 20);
            G.drawString("1 - Размер шара -", I.getWidth() / 2 - G.getFont().stringWidth("3 - размер шара +") / 2, 130, 20);
            G.drawString("3 - размер шара +", I.getWidth() / 2 - G.getFont().stringWidth("3 - размер шара +") / 2, 150, 20);
            G.setColor(0, 0, 255);
            // The ball is drawn before it moves, so the picture shows where it was at the start of
            // this pass.
            G.fillArc(xposball, yposball, bsize, bsize, 0, 360);
            xposball += xmove;
            yposball += ymove;
            Thread.sleep(delay);
            // the ball is lost when it reaches an edge outside the paddle on that edge
            if (yposball == 0 & (xposball < xpos | xposball > xpos + psize)) fin();
            // These equality tests see every coordinate because the ball moves one pixel per pass.
            // Example with xpos 0 and psize 32: reaching yposball 0 at xposball 40 is outside
            // 0..32 and calls fin, while reaching it at xposball 20 lets the ball bounce.
            if (yposball + bsize == I.getHeight() - 1 & (xposball < xpos | xposball > xpos + psize)) fin();
            if (xposball == 0 & (yposball < ypos | yposball > ypos + psize)) fin();
            if (xposball + bsize == I.getWidth() - 1 & (yposball < ypos | yposball > ypos + psize)) fin();
            // Direction flips only after the ball is past an edge; e.g. with ymove -1 the ball
            // goes from 0 to -1, and this pass sends it back down.
            if (xposball + bsize > I.getWidth()) xmove = -1;
            if (xposball < 0) xmove = 1;
            if (yposball + bsize > I.getHeight()) ymove = -1;
            if (yposball < 0) ymove = 1;
            // Side paddles at x 3 and width-4 span ypos..ypos+psize, and the top and bottom ones
            // at y 4 and height-4 span xpos..xpos+psize, all in the ball's blue.
            G.drawLine(3, ypos, 3, ypos + psize);
            G.drawLine(I.getWidth() - 4, ypos, I.getWidth() - 4, ypos + psize);
            G.drawLine(xpos, 4, xpos + psize, 4);
            G.drawLine(xpos, I.getHeight() - 4, xpos + psize, I.getHeight() - 4);
            T.repaint();
            T.serviceRepaints();
            // Clearing the flag stops index from entering the game again once this loop returns.
            if (tecla == KEY_POUND) bulgamearkanoid = 0;
        }
        while (tecla != KEY_POUND);
    }
    public static void fon0() throws Exception {
        // Plain background in the colour set in the colour window.
        G.setColor(rf, gf, bf);
        G.fillRect(0, 0, I.getWidth(), I.getHeight());

    }
    public static void fon1() throws Exception {
        // fon1 to fon5 draw the wallpapers in win[14] to win[18] from the top-left corner.
        G.drawImage(win[14], 0, 0, 20);
    }
    public static void fon2() throws Exception {
        G.drawImage(win[15], 0, 0, 20);
    }
    public static void fon3() throws Exception {
        G.drawImage(win[16], 0, 0, 20);
    }
    public static void fon4() throws Exception {
        G.drawImage(win[17], 0, 0, 20);
    }
    public static void fon5() throws Exception {
        G.drawImage(win[18], 0, 0, 20);
    }
    /**
     * Draws the four movable icons at their positions, then the taskbar: a light grey band from y
     * 189 down and the start button at (2, 191), below the y > 190 hover test in index.
     */
    public static void icons() throws Exception {
        G.drawImage(win[4], xko, yko, 20);
        G.drawImage(win[5], xso, yso, 20);
        G.drawImage(win[6], xpa, ypa, 20);
        G.drawImage(win[7], xmi, ymi, 20);
        G.setColor(230, 230, 230);
        G.fillRect(0, 189, I.getWidth(), I.getHeight());
        G.drawImage(win[2], 2, 191, 20);
    }
    /**
     * While the drag flag is set, the arrows move the colour window by s per frame. Only its
     * corner is clamped to 0..width and 0..height, so the window can reach past the right and
     * bottom edges. FIRE or # ends the drag.
     */
    public static void dragoknocvet() throws Exception {
        int key = KP;
        if ((key != 0 ? T.getGameAction(key) : 0) == UP) yocv -= s;
        key = KP;
        if ((key != 0 ? T.getGameAction(key) : 0) == DOWN) yocv += s;
        key = KP;
        if ((key != 0 ? T.getGameAction(key) : 0) == LEFT) xocv -= s;
        key = KP;
        if ((key != 0 ? T.getGameAction(key) : 0) == RIGHT) xocv += s;
        if (xocv < 0) xocv = 0;
        if (xocv > I.getWidth()) xocv = I.getWidth();
        if (yocv > I.getHeight()) yocv = I.getHeight();
        if (yocv < 0) yocv = 0;
        key = KP;
        if (((key != 0 ? T.getGameAction(key) : 0) == FIRE) | (KP == KEY_POUND)) buldragoknocvet = 0;

    }
    /**
     * Wallpaper picker at a fixed place. FIRE over a thumbnail sets one of the six bulfon flags to
     * -1 and the other five to 0, so index draws one background. The sixth choice, the swatch
     * filled with rf, gf and bf, selects the plain colour.
     */
    public static void oknowallpaper() throws Exception {
        G.setColor(222, 222, 222);
        G.fillRect(15, 70, 152, 110);
        G.setColor(111, 111, 242);
        G.fillRect(15, 70, 152, 15);
        G.setColor(111, 111, 111);
        G.drawRect(15, 70, 150, 110);
        G.setColor(255, 255, 255);
        G.drawString("Фоновые картинки", 17, 72, 20);
        G.setColor(204, 0, 0);
        G.fillRoundRect(154, 72, 11, 11, 2, 2);
        G.setColor(255, 255, 255);
        G.drawLine(156, 74, 161, 79);
        G.drawLine(156, 79, 161, 74);
        G.drawImage(win[20], 30, 100, 20);
        G.drawImage(win[21], 60, 100, 20);
        G.drawImage(win[22], 90, 100, 20);
        G.drawImage(win[23], 120, 100, 20);
        G.drawImage(win[24], 30, 135, 20);
        G.setColor(rf, gf, bf);
        G.fillRect(60, 135, 20, 25);
        // Hit tests use strict bounds; x > 29 & x < 51 accepts x from 30 to 50.
        boolean inside = x > 29 & y > 99 & x < 51 & y < 126;
        int key = KP;
        if (inside & (key != 0 ? T.getGameAction(key) : 0) == FIRE) {
            bulfon1 = -1;
            bulfon2 = 0;
            bulfon3 = 0;
            bulfon4 = 0;
            bulfon5 = 0;
            bulfon0 = 0;
        }
        inside = x > 59 & y > 99 & x < 81 & y < 126;
        key = KP;
        if (inside & (key != 0 ? T.getGameAction(key) : 0) == FIRE) {
            bulfon1 = 0;
            bulfon2 = -1;
            bulfon3 = 0;
            bulfon4 = 0;
            bulfon5 = 0;
            bulfon0 = 0;
        }
        inside = x > 89 & y > 99 & x < 111 & y < 126;
        key = KP;
        if (inside & (key != 0 ? T.getGameAction(key) : 0) == FIRE) {
            bulfon1 = 0;
            bulfon2 = 0;
            bulfon3 = -1;
            bulfon4 = 0;
            bulfon5 = 0;
            bulfon0 = 0;
        }
        inside = x > 119 & y > 99 & x < 141 & y < 126;
        key = KP;
        if (inside & (key != 0 ? T.getGameAction(key) : 0) == FIRE) {
            bulfon1 = 0;
            bulfon2 = 0;
            bulfon3 = 0;
            bulfon4 = -1;
            bulfon5 = 0;
            bulfon0 = 0;
        }
        inside = x > 29 & y > 134 & x < 51 & y < 159;
        key = KP;
        if (inside & (key != 0 ? T.getGameAction(key) : 0) == FIRE) {
            bulfon1 = 0;
            bulfon2 = 0;
            bulfon3 = 0;
            bulfon4 = 0;
            bulfon5 = -1;
            bulfon0 = 0;
        }
        inside = x > 59 & y > 134 & x < 81 & y < 159;
        key = KP;
        if (inside & (key != 0 ? T.getGameAction(key) : 0) == FIRE) {
            bulfon1 = 0;
            bulfon2 = 0;
            bulfon3 = 0;
            bulfon4 = 0;
            bulfon5 = 0;
            bulfon0 = -1;
        }
        // close button
        inside = x > 153 & y > 70 & x < 165 & y < 84;
        key = KP;
        if (inside & (key != 0 ? T.getGameAction(key) : 0) == FIRE) {
            buloknowallpaper = 0;
        }
    }
    /**
     * Colour window drawn relative to (xocv, yocv): a preview, a minus and a plus button for each
     * of red, green and blue, and the current values. Holding 5 or FIRE with the cursor on a
     * button changes that part by 3 every frame, at most about 75 a second at index's 40 ms sleep.
     */
    public static void oknocvet() throws Exception {
        G.setColor(222, 222, 222);
        G.fillRect(xocv, yocv, 152, 110);
        G.setColor(111, 111, 242);
        G.fillRect(xocv, yocv, 152, 15);
        G.setColor(111, 111, 111);
        G.drawRect(xocv, yocv, 152, 110);
        G.setColor(255, 255, 255);
        G.drawString("Цвет фона", xocv + 2, yocv + 2, 20);
        G.drawImage(win[12], xocv + 139, yocv + 2, 20);
        G.setColor(rf, gf, bf);
        G.fillRect(xocv + 67, yocv + 17, 80, 70);
        G.setColor(255, 0, 0);
        G.fillRect(xocv + 10, yocv + 17, 20, 20);
        G.setColor(0, 0, 0);
        G.drawLine(xocv + 15, yocv + 27, xocv + 25, yocv + 27);
        G.setColor(255, 0, 0);
        G.fillRect(xocv + 35, yocv + 17, 20, 20);
        G.setColor(0, 0, 0);
        G.drawLine(xocv + 45, yocv + 22, xocv + 45, yocv + 32);
        G.drawLine(xocv + 40, yocv + 27, xocv + 50, yocv + 27);
        G.setColor(111, 111, 111);
        G.drawRect(xocv + 10, yocv + 17, 20, 20);
        G.drawRect(xocv + 35, yocv + 17, 20, 20);
        G.setColor(0, 255, 0);
        G.fillRect(xocv + 10, yocv + 42, 20, 20);
        G.setColor(0, 0, 0);
        G.drawLine(xocv + 15, yocv + 53, xocv + 25, yocv + 53);
        G.setColor(0, 255, 0);
        G.fillRect(xocv + 35, yocv + 42, 20, 20);
        G.setColor(0, 0, 0);
        G.drawLine(xocv + 45, yocv + 47, xocv + 45, yocv + 57);
        G.drawLine(xocv + 40, yocv + 53, xocv + 50, yocv + 53);
        G.setColor(111, 111, 111);
        G.drawRect(xocv + 10, yocv + 42, 20, 20);
        G.drawRect(xocv + 35, yocv + 42, 20, 20);
        G.setColor(0, 0, 255);
        G.fillRect(xocv + 10, yocv + 67, 20, 20);
        G.setColor(0, 0, 0);
        G.drawLine(xocv + 15, yocv + 77, xocv + 25, yocv + 77);
        G.setColor(0, 0, 255);
        G.fillRect(xocv + 35, yocv + 67, 20, 20);
        G.setColor(0, 0, 0);
        G.drawLine(xocv + 45, yocv + 72, xocv + 45, yocv + 82);
        G.drawLine(xocv + 40, yocv + 77, xocv + 50, yocv + 77);
        G.setColor(111, 111, 111);
        G.drawRect(xocv + 10, yocv + 67, 20, 20);
        G.drawRect(xocv + 35, yocv + 67, 20, 20);
        G.setColor(2, 5, 5);
        G.drawString("Текущий: " + rf + "," + gf + "," + bf, xocv + 10, yocv + 95, 20);
        int key;
        // red minus / plus
        if (x > xocv + 9 && x < xocv + 31 && y > yocv + 16 && y < yocv + 37) {
            key = KP;
            // 5 and FIRE both count as pressing the button under the cursor.
            if (KP == KEY_NUM5 | (key != 0 ? T.getGameAction(key) : 0) == FIRE) rf -= 3;
        }
        if (x > xocv + 34 && x < xocv + 56 && y > yocv + 16 && y < yocv + 37) {
            key = KP;
            if (KP == KEY_NUM5 | (key != 0 ? T.getGameAction(key) : 0) == FIRE) rf += 3;
        }
        // green minus / plus
        if (x > xocv + 9 && x < xocv + 31 && y > yocv + 41 && y < yocv + 62) {
            key = KP;
            if (KP == KEY_NUM5 | (key != 0 ? T.getGameAction(key) : 0) == FIRE) gf -= 3;
        }
        if (x > xocv + 34 && x < xocv + 56 && y > yocv + 41 && y < yocv + 62) {
            key = KP;
            if (KP == KEY_NUM5 | (key != 0 ? T.getGameAction(key) : 0) == FIRE) gf += 3;
        }
        // blue minus / plus
        if (x > xocv + 9 && x < xocv + 31 && y > yocv + 66 && y < yocv + 87) {
            key = KP;
            if (KP == KEY_NUM5 | (key != 0 ? T.getGameAction(key) : 0) == FIRE) bf -= 3;
        }
        if (x > xocv + 34 && x < xocv + 56 && y > yocv + 66 && y < yocv + 87) {
            key = KP;
            if (KP == KEY_NUM5 | (key != 0 ? T.getGameAction(key) : 0) == FIRE) bf += 3;
        }
        // Clamps after all changes; e.g. rf 254 + 3 = 257 becomes 255, and gf 1 - 3 = -2 becomes
        // 0.
        if (rf > 255) rf = 255;
        if (rf < 0) rf = 0;
        if (gf > 255) gf = 255;
        if (gf < 0) gf = 0;
        if (bf > 255) bf = 255;
        if (bf < 0) bf = 0;
        // '*' on the title bar starts dragging the window
        if (x > xocv - 1 && x < xocv + 152 && y > yocv - 1 && y < yocv + 20 && KP == KEY_STAR) {
            buldragoknocvet = -1;
        }
        // Close box: the square at the right of the title bar where win[12] is drawn, x from 139
        // to 151 and y from 2 to 14 relative to the window.
        boolean inside = x > xocv + 138 & y > yocv + 1 & x < xocv + 152 & y < yocv + 15;
        key = KP;
        if (inside & (key != 0 ? T.getGameAction(key) : 0) == FIRE) buloknocvet = 0;
    }
    /**
     * Cursor picker at a fixed place. 5 or FIRE over the first image sets bultehnocursor to 0 and
     * over the second to -1, and kursor draws win[1] or win[10] by that flag.
     */
    public static void oknokursor() throws Exception {
        G.setColor(222, 222, 222);
        G.fillRect(15, 70, 152, 110);
        G.setColor(111, 111, 242);
        G.fillRect(15, 70, 152, 15);
        G.setColor(111, 111, 111);
        G.drawRect(15, 70, 150, 110);
        G.setColor(255, 255, 255);
        G.drawString("Выбор указателя", 17, 72, 20);
        G.setColor(204, 0, 0);
        G.fillRoundRect(154, 72, 11, 11, 2, 2);
        G.setColor(255, 255, 255);
        G.drawLine(156, 74, 161, 79);
        G.drawLine(156, 79, 161, 74);
        G.setColor(0, 0, 0);
        G.drawImage(win[1], 35, 100, 20);
        G.drawString("Класический", 70, 105, 20);
        G.drawImage(win[10], 35, 140, 20);
        G.drawString("Техно", 70, 145, 20);
        int key;
        if (x > 34 && x < 56 && y > 99 && y < 121) {
            key = KP;
            if (KP == KEY_NUM5 | (key != 0 ? T.getGameAction(key) : 0) == FIRE) bultehnocursor = 0;
        }
        if (x > 34 && x < 56 && y > 139 && y < 161) {
            key = KP;
            if (KP == KEY_NUM5 | (key != 0 ? T.getGameAction(key) : 0) == FIRE) bultehnocursor = -1;
        }
        boolean inside = x > 153 & y > 70 & x < 165 & y < 84;
        key = KP;
        if (inside & (key != 0 ? T.getGameAction(key) : 0) == FIRE) {
            buloknokursor = 0;
        }
    }
    /**
     * Control panel over the area above the taskbar, with buttons that open the colour, cursor and
     * wallpaper windows. index calls those handlers after this one, so their windows are drawn on
     * top of it, and each stays open by its own flag.
     */
    public static void oknosetting() throws Exception {
        G.setColor(255, 255, 255);
        G.fillRect(0, 0, 175, 189);
        G.setColor(0, 0, 0);
        G.drawRect(0, 0, 175, 189);
        G.setColor(83, 83, 255);
        G.fillRect(0, 0, 175, 15);
        G.setColor(0, 0, 0);
        G.drawString("Панель управления", 2, 2, 20);
        G.setColor(204, 0, 0);
        G.fillRoundRect(162, 2, 11, 11, 2, 2);
        G.setColor(255, 255, 255);
        G.drawLine(164, 4, 169, 9);
        G.drawLine(164, 9, 169, 4);
        G.drawImage(win[8], 20, 20, 20);
        G.setColor(0, 0, 0);
        G.drawString("Цвет фона", 5, 42, 20);
        int key;
        if (x < 41 && x > 19 && y > 19 && y < 41) {
            key = KP;
            if ((key != 0 ? T.getGameAction(key) : 0) == FIRE) buloknocvet = -1;
        }
        G.drawImage(win[11], 70, 20, 20);
        G.setColor(0, 0, 0);
        G.drawString("Курсор", 65, 42, 20);
        if (x < 91 && x > 69 && y > 19 && y < 41) {
            key = KP;
            if ((key != 0 ? T.getGameAction(key) : 0) == FIRE) buloknokursor = -1;
        }
        G.drawImage(win[19], 130, 20, 20);
        G.setColor(0, 0, 0);
        G.drawString("Wallpaper", 120, 42, 20);
        if (x < 151 && x > 129 && y > 19 && y < 41) {
            key = KP;
            if ((key != 0 ? T.getGameAction(key) : 0) == FIRE) buloknowallpaper = -1;
        }
        // Close region: the top 15 px of the rightmost 15 px of the screen.
        boolean inside = x > I.getWidth() - 15 & y < 15;
        key = KP;
        if (inside & (key != 0 ? T.getGameAction(key) : 0) == FIRE) {
            buloknosetting = 0;
        }

    }
    /**
     * Modal speed dialog: it redraws and repaints in a loop with no sleep, maps a held 1..9 to a
     * step of 1..9 pixels, and returns on a # press. It reads the KC latch, so a # pressed and
     * released between passes still counts. Clearing KC each pass keeps older presses from ending
     * it.
     */
    public static void oknomause() throws Exception {
        int lastKey;
        do {
            G.setColor(255, 255, 255);
            G.fillRect(5, I.getHeight() / 2 - 15, I.getWidth() - 10, 50);
            G.setColor(111, 111, 111);
            G.drawRect(5, I.getHeight() / 2 - 15, I.getWidth() - 10, 50);
            G.setColor(211, 211, 211);
            G.drawRect(6, I.getHeight() / 2 - 14, I.getWidth() - 11, 49);
            G.setColor(51, 51, 211);
            G.fillRect(5, I.getHeight() / 2 - 15, I.getWidth() - 10, 15);
            G.setColor(0, 0, 2);
            G.drawRect(5, I.getHeight() / 2 - 15, I.getWidth() - 10, 15);
            G.setColor(255, 255, 255);
            G.drawString("Выберите скорость...", 9, I.getHeight() / 2 - 12, 20);
            G.setColor(0, 0, 0);
            G.drawString("Cкорость курсора (кнопки 1..9)", 9, I.getHeight() / 2 + 5, 20);
            G.drawString("Текущая скорость = " + s + " пикс.", 9, I.getHeight() / 2 + 15, 20);
            if (KP == KEY_NUM1) s = 1;
            if (KP == KEY_NUM2) s = 2;
            if (KP == KEY_NUM3) s = 3;
            if (KP == KEY_NUM4) s = 4;
            if (KP == KEY_NUM5) s = 5;
            if (KP == KEY_NUM6) s = 6;
            if (KP == KEY_NUM7) s = 7;
            if (KP == KEY_NUM8) s = 8;
            if (KP == KEY_NUM9) s = 9;
            T.repaint();
            T.serviceRepaints();
            lastKey = KC;
            KC = 0;
        }
        while (lastKey != KEY_POUND);
    }
    /**
     * While the drag flag is set, the arrows move the computer icon by s. kursor moves the cursor
     * by the same step in that frame, so the icon follows it. Icon and cursor are both clamped to
     * 0..width-20 and 0..height-35.
     */
    public static void dragkomp() throws Exception {
        int key = KP;
        if ((key != 0 ? T.getGameAction(key) : 0) == UP) yko -= s;
        key = KP;
        if ((key != 0 ? T.getGameAction(key) : 0) == DOWN) yko += s;
        key = KP;
        if ((key != 0 ? T.getGameAction(key) : 0) == LEFT) xko -= s;
        key = KP;
        if ((key != 0 ? T.getGameAction(key) : 0) == RIGHT) xko += s;
        if (xko < 0) xko = 0;
        if (xko > I.getWidth() - 20) xko = I.getWidth() - 20;
        if (yko < 0) yko = 0;
        if (yko > I.getHeight() - 35) yko = I.getHeight() - 35;
        if (x < 0) x = 0;
        if (x > I.getWidth() - 20) x = I.getWidth() - 20;
        if (y < 0) y = 0;
        if (y > I.getHeight() - 35) y = I.getHeight() - 35;
        int lastKey = KC;
        KC = 0;
        // The # test reads the KC latch, already cleared above, so a # pressed and released
        // between frames still ends the drag.
        if (lastKey == KEY_POUND) buldragkomp = 0;
    }
    /**
     * Moves the mail icon like dragkomp, but the drag ends while # is held in KP, not on the
     * latched press.
     */
    public static void dragmail() throws Exception {
        int key = KP;
        if ((key != 0 ? T.getGameAction(key) : 0) == UP) yso -= s;
        key = KP;
        if ((key != 0 ? T.getGameAction(key) : 0) == DOWN) yso += s;
        key = KP;
        if ((key != 0 ? T.getGameAction(key) : 0) == LEFT) xso -= s;
        key = KP;
        if ((key != 0 ? T.getGameAction(key) : 0) == RIGHT) xso += s;
        if (xso < 0) xso = 0;
        if (xso > I.getWidth() - 20) xso = I.getWidth() - 20;
        if (yso < 0) yso = 0;
        if (yso > I.getHeight() - 35) yso = I.getHeight() - 35;
        if (x < 0) x = 0;
        if (x > I.getWidth() - 20) x = I.getWidth() - 20;
        if (y < 0) y = 0;
        if (y > I.getHeight() - 35) y = I.getHeight() - 35;

        if (KP == KEY_POUND) buldragmail = 0;
    }
    /**
     * Moves the settings icon like dragkomp; a held # or FIRE ends the drag.
     */
    public static void dragsetting() throws Exception {
        int key = KP;
        if ((key != 0 ? T.getGameAction(key) : 0) == UP) ypa -= s;
        key = KP;
        if ((key != 0 ? T.getGameAction(key) : 0) == DOWN) ypa += s;
        key = KP;
        if ((key != 0 ? T.getGameAction(key) : 0) == LEFT) xpa -= s;
        key = KP;
        if ((key != 0 ? T.getGameAction(key) : 0) == RIGHT) xpa += s;
        if (x < 0) x = 0;
        if (x > I.getWidth() - 20) x = I.getWidth() - 20;
        if (y < 0) y = 0;
        if (y > I.getHeight() - 35) y = I.getHeight() - 35;
        if (xpa < 0) xpa = 0;
        if (xpa > I.getWidth() - 20) xpa = I.getWidth() - 20;
        if (ypa < 0) ypa = 0;
        if (ypa > I.getHeight() - 35) ypa = I.getHeight() - 35;
        boolean pound = KP == KEY_POUND;
        key = KP;
        if (pound | (key != 0 ? T.getGameAction(key) : 0) == FIRE) buldragsetting = 0;
    }
    /**
     * Moves the mouse icon like dragkomp; a held # or FIRE ends the drag.
     */
    public static void dragmause() throws Exception {
        int key = KP;
        if ((key != 0 ? T.getGameAction(key) : 0) == UP) ymi -= s;
        key = KP;
        if ((key != 0 ? T.getGameAction(key) : 0) == DOWN) ymi += s;
        key = KP;
        if ((key != 0 ? T.getGameAction(key) : 0) == LEFT) xmi -= s;
        key = KP;
        if ((key != 0 ? T.getGameAction(key) : 0) == RIGHT) xmi += s;
        if (x < 0) x = 0;
        if (x > I.getWidth() - 20) x = I.getWidth() - 20;
        if (y < 0) y = 0;
        if (y > I.getHeight() - 35) y = I.getHeight() - 35;
        if (xmi < 0) xmi = 0;
        if (xmi > I.getWidth() - 20) xmi = I.getWidth() - 20;
        if (ymi < 0) ymi = 0;
        if (ymi > I.getHeight() - 35) ymi = I.getHeight() - 35;
        boolean pound = KP == KEY_POUND;
        key = KP;
        if (pound | (key != 0 ? T.getGameAction(key) : 0) == FIRE) buldragmause = 0;
    }
    /**
     * index calls it only while the cursor is strictly inside the computer icon and the start menu
     * is closed. * starts a drag, and the label is drawn 10 px right of and 15 px below the
     * cursor.
     */
    public static void ankomp() throws Exception {
        if (KP == KEY_STAR) buldragkomp = -1;

        G.setColor(244, 242, 242);
        G.fillRect(x + 10, y + 15, 89, 15);
        G.setColor(0, 0, 11);
        G.drawString("Мой Компьютер", x + 13, y + 17, 20);
        G.setColor(111, 111, 111);
        G.drawRect(x + 10, y + 15, 89, 15);

    }
    /**
     * Hover handler for the mail icon: * starts a drag and a label is drawn beside the cursor.
     */
    public static void anmail() throws Exception {
        if (KP == KEY_STAR) buldragmail = -1;
        G.setColor(244, 242, 242);
        G.fillRect(x + 10, y + 15, 59, 15);
        G.setColor(0, 0, 11);
        G.drawString("Cмс почта", x + 12, y + 17, 20);
        G.setColor(111, 111, 111);
        G.drawRect(x + 10, y + 15, 59, 15);
    }
    /**
     * FIRE on the settings icon opens the control panel; * starts dragging the icon.
     */
    public static void ansetting() throws Exception {
        if (KP == KEY_STAR) buldragsetting = -1;
        int key = KP;
        if ((key != 0 ? T.getGameAction(key) : 0) == FIRE) buloknosetting = -1;
        G.setColor(244, 242, 242);
        G.fillRect(x + 10, y + 15, 59, 15);
        G.setColor(0, 0, 11);
        G.drawString("Настройки", x + 12, y + 17, 20);
        G.setColor(111, 111, 111);
        G.drawRect(x + 10, y + 15, 59, 15);
    }
    /**
     * FIRE runs the speed dialog right away, inside the current frame, and the label is drawn
     * after it returns.
     */
    public static void anmause() throws Exception {
        if (KP == KEY_STAR) buldragmause = -1;
        int key = KP;
        if ((key != 0 ? T.getGameAction(key) : 0) == FIRE) oknomause();
        G.setColor(244, 242, 242);
        G.fillRect(x + 10, y + 15, 92, 15);
        G.setColor(0, 0, 11);
        G.drawString("Настройки мыши", x + 12, y + 17, 20);
        G.setColor(111, 111, 111);
        G.drawRect(x + 10, y + 15, 92, 15);
    }
    /**
     * Games submenu. FIRE on its entry sets the game flag, and the game starts on the next frame,
     * since index checks gamearkanoid before this handler.
     */
    public static void puskmenugames() throws Exception {
        G.drawImage(win[13], 128, 102, 20);
        boolean inside = x > 127 & x < 169 & y < 115 & y > 101;
        int key = KP;
        if (inside & (key != 0 ? T.getGameAction(key) : 0) == FIRE) {
            bulgamearkanoid = -1;
        }
    }
    /**
     * Hovering the lower part of this menu opens the games submenu without a key; the flag stays
     * set until oknopusk closes the menus.
     */
    public static void puskmenu2() throws Exception {
        G.drawImage(win[9], 74, 90, 20);
        if (x > 73 & x < 127 & y > 102 & y < 125) {
            bulpuskmenugames = -1;
        }
    }
    public static void oknopusk() throws Exception {
        G.drawImage(win[3], 0, 90, 20);
        // Hover alone, with no key, opens the second-level menu.
        if (x < 74 & y > 90 & y < 110) bulpuskmenu2 = -1;
        boolean inside = x < 74 & y > 170 & y < 190;
        int key = KP;
        if (inside & (key != 0 ? T.getGameAction(key) : 0) == FIRE) {
            FW.fw.destroyApp(true);
            // waits on itself, so this thread never continues
            Thread.currentThread().join();
            Thread.sleep(1000);
        }
        // clicking outside the menu closes it
        inside = y < 90 | x > 80 & y > 125;
        key = KP;
        if (inside & (key != 0 ? T.getGameAction(key) : 0) == FIRE) {
            buloknopusk = 0;
            bulpuskmenu2 = 0;
            bulpuskmenugames = 0;
        }

    }
    /**
     * Start button tooltip, drawn while index sees the cursor over the start button (x < 30, y >
     * 190) with the menu closed. Its box follows the cursor's x, and FIRE opens the start menu.
     */
    public static void anpusk() throws Exception {
        G.setColor(255, 255, 255);
        G.fillRect(x, I.getHeight() - 35, 120, 15);
        G.setColor(0, 0, 0);
        G.drawRect(x, I.getHeight() - 35, 120, 15);
        G.drawString("Начните с этой кнопки", x + 2, I.getHeight() - 33, 20);
        int key = KP;
        if ((key != 0 ? T.getGameAction(key) : 0) == FIRE) {
            buloknopusk = -1;
        }

    }
    /**
     * While 0 is held, draws the cursor coordinates over the last frame and repaints, with no
     * sleep, and returns when 0 is released. Nothing moves the cursor meanwhile, so the numbers
     * stay the same.
     */
    public static void info() throws Exception {
        do {
            G.setColor(111, 111, 111);
            G.drawString("x=" + x, 145, 164, 20);
            G.drawString("y=" + y, 145, 174, 20);
            T.repaint();
            T.serviceRepaints();
        }
        while (KP != KEY_NUM0);
    }
    /**
     * Reads the wall clock once per frame and draws hh:mm in the taskbar's right corner.
     */
    public static void myclock() throws Exception {
        time = (int)(System.currentTimeMillis() / 1000);
        // hours and minutes are refreshed at the start of each minute
        if (sek == 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(((long)time) * 1000));
            ch = calendar.get(Calendar.HOUR_OF_DAY);
            min = calendar.get(Calendar.MINUTE);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(((long)time) * 1000));
        // Saved for the next call's test: a frame in second 0 makes the next frame refresh hour
        // and minute, and base's sek = 0 makes the first frame load them.
        sek = calendar.get(Calendar.SECOND);

        G.setColor(0, 0, 0);
        // Pads both parts to two digits; e.g. ch 9 with min 5 gives 09:05, and ch 14 with min 30
        // gives 14:30. The four conditions never overlap, so one string is drawn.
        if (ch > 9 && min > 9) G.drawString("" + ch + ":" + min, 144, 192, 20);
        if (ch < 10 && min > 9) G.drawString("0" + ch + ":" + min, 144, 192, 20);
        if (ch > 9 && min < 10) G.drawString("" + ch + ":0" + min, 144, 192, 20);
        if (ch < 10 && min < 10) G.drawString("0" + ch + ":0" + min, 144, 192, 20);
        G.setColor(211, 211, 211);
        G.drawLine(140, 190, 140, 203);
        G.drawLine(140, 190, 173, 190);

    }
    /**
     * Draws day, month and year in a box near the bottom-right corner from the time myclock stored
     * this frame; index calls it only while the cursor is in that corner.
     */
    public static void date() throws Exception {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(((long)time) * 1000));
        den = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from 0, so January is shown as 1.
        mesyac = calendar.get(Calendar.MONTH) + 1;
        god = calendar.get(Calendar.YEAR);

        G.setColor(255, 255, 255);
        G.fillRect(I.getWidth() - 50, I.getHeight() - 30, 48, 15);
        G.setColor(0, 0, 0);
        G.drawRect(I.getWidth() - 50, I.getHeight() - 30, 48, 15);
        G.drawString("" + den + "," + mesyac + "," + god + "г.", I.getWidth() - 47, I.getHeight() - 28, 20);

    }
    /**
     * Draws the cursor, then moves it for the next frame, so the image lags the position by one
     * frame. The arrows and 2, 4, 6 and 8 move by s, and 1, 3, 7 and 9 move diagonally. If the
     * device maps a digit to a game action, both tests fire and the step doubles.
     */
    public static void kursor() throws Exception {
        if (bultehnocursor == -1) G.drawImage(win[10], x, y, 20); else G.drawImage(win[1], x, y, 20);
        int key = KP;
        if ((key != 0 ? T.getGameAction(key) : 0) == LEFT) x -= s;
        key = KP;
        if ((key != 0 ? T.getGameAction(key) : 0) == RIGHT) x += s;
        key = KP;
        if ((key != 0 ? T.getGameAction(key) : 0) == UP) y -= s;
        key = KP;
        if ((key != 0 ? T.getGameAction(key) : 0) == DOWN) y += s;
        if (KP == KEY_NUM4) x -= s;
        if (KP == KEY_NUM6) x += s;
        if (KP == KEY_NUM2) y -= s;
        if (KP == KEY_NUM8) y += s;
        if (KP == KEY_NUM1) {
            x -= s;
            y -= s;
        }
        if (KP == KEY_NUM3) {
            x += s;
            y -= s;
        }
        if (KP == KEY_NUM7) {
            x -= s;
            y += s;
        }
        if (KP == KEY_NUM9) {
            x += s;
            y += s;
        }
        // Fixed limits, not I's size; e.g. x 174 with s 4 and right held gives 178, clamped to
        // 175.
        if (x < 0) x = 0;
        if (x > 175) x = 175;
        if (y < 0) y = 0;
        if (y > 205) y = 205;

    }
    /**
     * Frame loop, run until the held key code is 12. Order sets what paints over what: background,
     * icons, hover labels and drags, windows, start button and menu, clock and date, game,
     * submenus, wallpaper picker, and the cursor last.
     */
    public static void index() throws Exception {
        do {
            if (bulfon1 == -1) fon1();
            if (bulfon2 == -1) fon2();
            if (bulfon3 == -1) fon3();
            if (bulfon4 == -1) fon4();
            if (bulfon5 == -1) fon5();
            if (bulfon0 == -1) fon0();

            // Icons

            icons();

            // Hover labels appear only while the start menu is closed and the cursor is strictly
            // inside an icon's 20x20 box.
            if (x < xko + 20 & x > xko & y < yko + 20 & y > yko & buloknopusk == 0) ankomp();
            if (buldragkomp == -1) dragkomp();
            if (x < xso + 20 && x > xso && y < yso + 20 && y > yso && buloknopusk == 0) anmail();
            if (buldragmail == -1) dragmail();
            if (x < xpa + 20 && x > xpa && y < ypa + 20 && y > ypa && buloknopusk == 0) ansetting();
            if (buldragsetting == -1) dragsetting();
            if (buloknosetting == -1) oknosetting();
            if (buloknocvet == -1) oknocvet();
            if (buldragoknocvet == -1) dragoknocvet();
            if (buloknokursor == -1) oknokursor();

            if (x < xmi + 20 && x > xmi && y < ymi + 20 && y > ymi && buloknopusk == 0) anmause();
            if (buldragmause == -1) dragmause();

            if (buloknopusk == 0 & x < 30 & y > 190) anpusk();
            if (buloknopusk == -1) oknopusk();
            // Holding 0 enters info, which keeps this frame until 0 is released.
            if (KP == KEY_NUM0) info();

            // Clock

            myclock();

            if (y > I.getHeight() - 15 && x > I.getWidth() - 30) date();

            // The game runs its own loop here; the rest of the frame continues after it returns.
            if (bulgamearkanoid == -1) gamearkanoid();

            // CALL MENUS
            if (bulpuskmenu2 == -1) puskmenu2();
            if (bulpuskmenugames == -1) puskmenugames();

            if (buloknowallpaper == -1) oknowallpaper();

            kursor();
            T.repaint();
            T.serviceRepaints();
            // About 40 ms plus drawing time per frame; every per-frame step, such as the cursor,
            // drags and colour changes, is scaled by it.
            Thread.sleep(40);
        }
        while (KP != 12);
    }
    /**
     * Starting layout: plain background colour (0, 200, 255), flags cleared, classic cursor at the
     * screen centre, icons 30 px apart down x 10, colour window at (15, 70), cursor step 4. It
     * then loads win slots 1..24 and blocks in index until that loop ends.
     */
    public static void base() throws Exception {
        bulfon1 = 0;
        bulfon2 = 0;
        bulfon3 = 0;
        bulfon4 = 0;
        bulfon5 = 0;
        bulfon0 = -1;
        buloknopusk = 0;
        buldragkomp = 0;
        buldragmail = 0;
        buldragsetting = 0;
        buldragmause = 0;
        buloknocvet = 0;
        buloknowallpaper = 0;
        buldragoknocvet = 0;
        buloknokursor = 0;
        bultehnocursor = 0;
        bulgamearkanoid = 0;
        bulpuskmenu2 = 0;
        bulpuskmenugames = 0;
        // Centring in help, fin and the game measures text with G.getFont(), so it uses this small
        // monospace font.
        G.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        x = I.getWidth() / 2;
        y = I.getHeight() / 2;
        xocv = 15;
        yocv = 70;
        xko = 10;
        yko = 10;
        xso = 10;
        yso = 40;
        xpa = 10;
        ypa = 70;
        xmi = 10;
        ymi = 100;
        rf = 0;
        gf = 200;
        bf = 255;
        s = 4;
        sek = 0;
        // Paths are from the jar root; Image.createImage throws IOException for a missing
        // resource, which ends run before index starts.
        win[1] = Image.createImage("/kur.png");
        win[2] = Image.createImage("/pusk.png");
        win[3] = Image.createImage("/puskMenu.png");
        win[4] = Image.createImage("/comp.png");
        win[5] = Image.createImage("/mail.png");
        win[6] = Image.createImage("/seting.png");
        win[7] = Image.createImage("/muk.png");
        win[8] = Image.createImage("/color.png");
        win[9] = Image.createImage("/puskMenu2.png");
        win[10] = Image.createImage("/kurs2.png");
        win[11] = Image.createImage("/kursor.png");
        win[12] = Image.createImage("/close.png");
        win[13] = Image.createImage("/PuskMenugames.png");
        win[14] = Image.createImage("/fon1.png");
        win[15] = Image.createImage("/fon2.png");
        win[16] = Image.createImage("/fon3.png");
        win[17] = Image.createImage("/fon4.png");
        win[18] = Image.createImage("/fon5.png");
        win[19] = Image.createImage("/wallpaper.png");
        win[20] = Image.createImage("/fon1demo.png");
        win[21] = Image.createImage("/fon2demo.png");
        win[22] = Image.createImage("/fon3demo.png");
        win[23] = Image.createImage("/fon4demo.png");
        win[24] = Image.createImage("/fon5demo.png");
        index();
    }
    /**
     * Thread entry: zeroes the shared state, gives every win slot a 1x1 placeholder, and runs
     * base. Once the desktop loop returns, it calls FW.fw.destroyApp(true).
     */
    public static void R() throws Exception {
        RNG = new Random();
        IC = new int[25];
        KC = 0;
        KP = 0;
        ch = 0;
        min = 0;
        sek = 0;
        s = 0;
        rf = 0;
        gf = 0;
        bf = 0;
        xko = 0;
        yko = 0;
        xpa = 0;
        ypa = 0;
        xmi = 0;
        ymi = 0;
        umi = 0;
        x = 0;
        y = 0;
        xocv = 0;
        yocv = 0;
        xcv = 0;
        ycv = 0;
        xku = 0;
        yso = 0;
        xso = 0;
        mx = 0;
        my = 0;
        win = new Image[25];
        IC[0] = 0;
        do {
            // IC[0] runs from 0 to 24 and fills all 25 slots; slot 0 keeps its placeholder because
            // base never loads it.
            win[IC[0]] = Image.createImage(1, 1);
            IC[0]++;
        }
        while (IC[0] <= 24);
        time = 0;
        den = 0;
        mesyac = 0;
        god = 0;
        clock = "";
        xpos = 0;
        ypos = 0;
        xposball = 0;
        yposball = 0;
        xmove = 0;
        ymove = 0;
        keyaction = 0;
        tecla = 0;
        bsize = 0;
        psize = 0;
        pstep = 0;
        delay = 0;
        buloknosetting = 0;
        buloknopusk = 0;
        bulpuskmenu2 = 0;
        bulpuskmenugames = 0;
        buloknocvet = 0;
        buloknokursor = 0;
        buloknowallpaper = 0;
        buldragoknocvet = 0;
        bultehnocursor = 0;
        bulgamearkanoid = 0;
        buldragkomp = 0;
        buldragmail = 0;
        buldragsetting = 0;
        buldragmause = 0;
        bulfon0 = 0;
        bulfon1 = 0;
        bulfon2 = 0;
        bulfon3 = 0;
        bulfon4 = 0;
        bulfon5 = 0;
        base();
        FW.fw.destroyApp(true);
    }
}
