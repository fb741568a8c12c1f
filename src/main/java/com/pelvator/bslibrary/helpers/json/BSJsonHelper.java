package com.pelvator.bslibrary.helpers.json;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pelvator.bslibrary.helpers.abs.BSBaseHelper;
import com.pelvator.bslibrary.models.BSJsonObject;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public final class BSJsonHelper extends BSBaseHelper {

    /**
     * Method that serializes the given object to json string
     * @param object object
     * @return json string or null
     */
    @Nullable
    public static String toJson(@NonNull final Object object) {

        final String methodName = "String toJson(Object object)";

        try {

            final Gson gson = new Gson();

            // Exceptions are logged and turn into a null return, so callers must null-check the
            // result.
            return gson.toJson(object);

        } catch (Exception ex) {
            log(null, methodName, ex, null);
        }

        return null;
    }

    @Nullable
    public static String toJson(@NonNull final Object object, @NonNull final Type type) {

        final String methodName = "String toJson(Object object, Type type)";

        try {

            final Gson gson = new Gson();

            // The explicit Type keeps generic parameters that object.getClass() would erase.
            return gson.toJson(object, type);

        } catch (Exception ex) {
            log(null, methodName, ex, null);
        }

        return null;
    }


    /**
     * This method converts the json string to an object of a specified class
     * @param json json string
     * @param aClass class
     * @return T
     */
    @Nullable
    public static <T extends BSJsonObject> T fromJson(
            @NonNull final String json,
            @NonNull final Class aClass
    ) {

        final String methodName = "Object fromJson(String json, Class aClass)";

        try {

            final Gson gson = new Gson();

            // The cast is unchecked, so a class that does not match T fails with
            // ClassCastException at the caller, outside this catch.
            return (T) gson.fromJson(json, aClass);

        } catch (Exception ex) {
            log(null, methodName, ex, null);
        }

        return null;
    }

    @Nullable
    public static <T extends BSJsonObject> T fromJson(
            @NonNull final String json,
            @NonNull final Type type
    ) {

        final String methodName = "Object fromJson(String json, Type type)";

        try {

            final Gson gson = new Gson();

            return gson.fromJson(json, type);

        } catch (Exception ex) {
            log(null, methodName, ex, null);
        }

        return null;
    }

    /**
     * Method that checks whether the tag in the json string matches the class
     * @param json json string
     * @param aClass question class
     * @return boolean
     */
    public static boolean isKindOfClass(
            @NonNull final String json,
            @NonNull final Class aClass
    ) {

        try {

            final Gson gson = new Gson();

            final BSJsonObject object = (BSJsonObject) gson.fromJson(json, aClass);

            // The constructor sets a tag, so the json itself must hold one. Any other failure, such
            // as empty json parsing to null or a class Gson cannot instantiate, ends in the catch
            // and gives false, so this never throws.
            return gson.fromJson(json, JsonObject.class).has("tag")
                    && object.getTag().equals(aClass.getSimpleName());

        } catch (Exception ignore) { /**/ }

        return false;
    }

}
