/*
 * Gives the channel list's "editing is restricted" notice a host object, which is the same object
 * as AppUi.INSTANCE.
 */
package app.lock;

import app.settings2.AppUi;

/**
 * The message host for the "editing is restricted" notice of the channel list.
 */
public final class EditRestriction {
    public static final AppUi INSTANCE = AppUi.INSTANCE;

    /**
     * Private, so the class only serves as a holder of INSTANCE.
     */
    private EditRestriction() {
    }
}
