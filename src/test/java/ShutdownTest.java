import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** In a JVM of its own: the shutdown ends the MIDlet. */
public class ShutdownTest {
    @Test
    public void shutdownEndsTheMidlet() {
        Host.start();
        Host.click(10, 200);
        assertEquals(-1, M.buloknopusk);
        // FIRE at 30, 180 in the Start menu shuts the MIDlet down.
        Host.click(30, 180);
        // Once the MIDlet has ended, the bridge no longer returns FW.fw.
        Host.waitFor("the MIDlet to end", () -> MIDletBridge.getCurrentMIDlet() != FW.fw);
    }
}
