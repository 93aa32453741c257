import static javax.microedition.lcdui.Canvas.FIRE;
import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import org.microemu.app.Headless;

/** Starts the MIDlet FW in MicroEmulator without a window, once a JVM, and presses keys as the host does. */
final class Host {
    private Host() {
    }

    static synchronized void start() {
        // M.T is set by startApp, so null means the emulator has not been started in this JVM.
        if (M.T == null) {
            Thread host = new Thread(() -> Headless.main(new String[] {
                "--usesystemclassloader", "--resizableDevice", "176", "208", "FW"}));
            // A daemon thread does not keep the JVM alive after the tests end.
            host.setDaemon(true);
            host.start();
        }
        // startApp has run, and M has loaded win[24], before any test reads the screen.
        waitFor("the desktop is up", () -> M.T != null && M.win != null && M.win[24] != null
            && M.win[24].getWidth() == 20);
    }

    static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            // Each wait gives up after 10 seconds.
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            sleep(5);
        }
    }

    /** Holds a key for a few frames of M's loop, then lets it go. */
    static void hold(int key) {
        holdUntil(key, "", () -> true);
    }

    /** Holds a key until done and a few frames more (so that a bound is tried), then lets it go. */
    static void holdUntil(int key, String what, BooleanSupplier done) {
        M.T.keyPressed(key);
        waitFor(what, done);
        // Holding the key 150 ms longer lets the loop try to pass a bound once done holds.
        sleep(150);
        M.T.keyReleased(key);
        // The pause lets the loop see the release before the next press.
        sleep(100);
    }

    /** Places the cursor. */
    static void at(int x, int y) {
        M.x = x;
        M.y = y;
        // The pause gives the loop time to redraw at the new place.
        sleep(100);
    }

    /** FIRE with the cursor at x, y. */
    static void click(int x, int y) {
        at(x, y);
        hold(game(FIRE));
    }

    static int game(int action) {
        return M.T.getKeyCode(action);
    }

    static int rgb(int x, int y) {
        int[] pixel = new int[1];
        M.I.getRGB(pixel, 0, 1, x, y, 1, 1);
        // The alpha byte is dropped, so pixels compare as 0xRRGGBB.
        return pixel[0] & 0xFFFFFF;
    }

    /** The plain background colour M draws: rf, gf, bf. */
    static int background() {
        // For example, 0, 200 and 255 make 0x00C8FF.
        return M.rf << 16 | M.gf << 8 | M.bf;
    }

    /** Whether anything but the background colour is drawn in the area (text is drawn anti-aliased). */
    static boolean drawn(int x, int y, int width, int height, int background) {
        int[] pixels = new int[width * height];
        M.I.getRGB(pixels, 0, width, x, y, width, height);
        for (int pixel : pixels) {
            if ((pixel & 0xFFFFFF) != background) {
                return true;
            }
        }
        return false;
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // An interrupted sleep fails the test.
            throw new AssertionError(e);
        }
    }
}
