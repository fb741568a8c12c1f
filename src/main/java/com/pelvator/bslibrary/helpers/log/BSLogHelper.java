/*
 * Writes one java.util.logging record per call, naming the logger after the caller and choosing
 * the level by whether an exception is given.
 */
package com.pelvator.bslibrary.helpers.log;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class BSLogHelper {

    /**
     * Method that logs a message, and the exception with its stack trace when one is given
     * @param object object that logs, or null for static callers
     * @param methodName method name
     * @param ex exception or null
     * @param message message or null
     */
    public static void log(
            @Nullable final Object object,
            @NonNull final String methodName,
            @Nullable final Exception ex,
            @Nullable final String message
    ) {

        // A null object, as from static callers, uses the shared "BSLibrary" logger; a Note
        // instance logs to "Note".
        final String name = object == null ? "BSLibrary" : object.getClass().getSimpleName();

        // FINE falls below the default INFO threshold, so records without an exception appear only
        // where the logger level is lowered.
        Logger.getLogger(name).log(ex == null ? Level.FINE : Level.SEVERE, methodName + ": " + message, ex);
    }

}
