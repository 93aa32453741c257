import static javax.microedition.lcdui.Canvas.KEY_NUM0;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** In a JVM of its own: info() can keep the loop until 0 is pressed again. */
public class CoordinatesTest {
    @Test
    public void zeroShowsTheCursorsCoordinates() {
        Host.start();
        Host.at(88, 104);
        int background = Host.background();
        // The area must be empty first, so the later check proves that 0 drew the text.
        assertFalse(Host.drawn(145, 164, 30, 22, background));
        M.T.keyPressed(KEY_NUM0);
        Host.waitFor("x= and y=", () -> Host.drawn(145, 164, 30, 22, background));
        M.T.keyReleased(KEY_NUM0);
    }
}
