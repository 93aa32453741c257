/*
 * Checks the state right after launch. M is shown, the image is 176 by 208, and the cursor sits at
 * (88, 104). The plain background 0x00C8FF, made from rf 0, gf 200 and bf 255, fills the desktop.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest {
    @Test
    public void theHostStartsTheDesktop() {
        Host.start();
        assertTrue(M.T.isShown());
        assertEquals(176, M.I.getWidth());
        assertEquals(208, M.I.getHeight());
        assertEquals(88, M.x);
        assertEquals(104, M.y);
        assertEquals(-1, M.bulfon0);
        assertEquals(0, M.rf);
        assertEquals(200, M.gf);
        assertEquals(255, M.bf);
        Host.waitFor("the plain background", () -> Host.rgb(100, 60) == 0x00C8FF);
    }
}
