/*
 * Lets the overlay poll a playing engine for its current State and its buffered percentage.
 */
package studio.daldefen.ottnavigator.integration;

/**
 * What the player overlay asks of the playing engine: its state and buffered percentage.
 */
public interface VideoPlayer {

    enum State {
        Idle,
        Buffering,
        Playing,
        Ended
    }

    State state();

    int bufferedPercent();
}
