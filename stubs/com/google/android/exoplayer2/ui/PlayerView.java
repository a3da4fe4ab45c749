package com.google.android.exoplayer2.ui;

// Stand-in for the media player library, which is not served; shrunk names as the app calls them.

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import c.d.b.a.a0;

/**
 * The player's view. It draws no video: it holds the player, the resize mode (0 fit, 1 fixed
 * width, 2 fixed height) and whether the controller is shown; a tap shows the controller, or hides
 * it when hide-on-touch is set.
 */
public class PlayerView extends FrameLayout {
    private final Runnable hideController = () -> controllerShown = false;
    private a0 player;
    private int resizeMode;
    private int controllerShowTimeoutMs = 5000;
    private boolean controllerHideOnTouch = true;
    private boolean controllerShown;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(a0 player) {
        this.player = player;
    }

    public a0 getPlayer() {
        return player;
    }

    /** Shows the controller; it hides after the timeout, or stays when the timeout is not positive. */
    public void b() {
        controllerShown = true;
        removeCallbacks(hideController);
        if (controllerShowTimeoutMs > 0) {
            postDelayed(hideController, controllerShowTimeoutMs);
        }
    }

    public void setControllerShowTimeoutMs(int controllerShowTimeoutMs) {
        this.controllerShowTimeoutMs = controllerShowTimeoutMs;
    }

    public void setControllerHideOnTouch(boolean controllerHideOnTouch) {
        this.controllerHideOnTouch = controllerHideOnTouch;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
        requestLayout();
    }

    public int getResizeMode() {
        return resizeMode;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Handles every tap even with no player set; ExoPlayer's PlayerView returns false then and
        // leaves its controller alone.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (controllerShown && controllerHideOnTouch) {
                controllerShown = false;
            } else {
                b();
            }
        }
        return true;
    }
}
