/*
 * Gives helper subclasses one protected static log call that forwards its arguments unchanged to
 * BSLogHelper, so logger naming and level choice stay in one place.
 */
package com.pelvator.bslibrary.helpers.abs;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pelvator.bslibrary.helpers.log.BSLogHelper;

public abstract class BSBaseHelper {

    /**
     * Method that logs through BSLogHelper
     * @param object object that logs, or null for static callers
     * @param methodName method name
     * @param ex exception or null
     * @param message message or null
     */
    protected static void log(
            @Nullable final Object object,
            @NonNull final String methodName,
            @Nullable final Exception ex,
            @Nullable final String message
    ) {
        // Passing null as object routes the record to the shared library logger.
        BSLogHelper.log(object, methodName, ex, message);
    }

}
