// Stand-in for the phone vendor's full-screen canvas library (com.hellomoto.fullscreen), which no registry
// serves: a plain MIDP Canvas that switches to full screen. M uses only Canvas's own members through it.
package com.hellomoto.fullscreen;

import javax.microedition.lcdui.Canvas;

public abstract class FullCn extends Canvas {
    public FullCn() {
        setFullScreenMode(true);
    }
}
