/*
 * A single static flag; Java starts it at false until some code sets it.
 */
package app.playback;

/**
 * Demo mode fills descriptions with placeholder text (for screenshots); off unless set.
 */
public final class DemoMode {
    public static boolean enabled;

    private DemoMode() {
    }
}
