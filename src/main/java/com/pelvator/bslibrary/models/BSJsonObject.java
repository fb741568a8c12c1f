/*
 * Base for Gson-mapped models: the constructor stores the subclass's getJsonClass simple name as
 * the serialized tag, which BSJsonHelper.isKindOfClass compares against, and toJson hands the
 * object to BSJsonHelper.
 */
package com.pelvator.bslibrary.models;

import android.support.annotation.Nullable;

import com.pelvator.bslibrary.helpers.json.BSJsonHelper;
import com.pelvator.bslibrary.helpers.log.BSLogHelper;
import com.google.gson.annotations.SerializedName;

public abstract class BSJsonObject<T extends BSJsonObject> {


    @SerializedName("tag") protected String tag;


    public BSJsonObject() {
        this.tag = this.getJsonClass().getSimpleName();

        BSLogHelper.log(this, "BSJsonObject()", null, this + "Created");
    }


    @Nullable
    public String toJson() {
        return BSJsonHelper.toJson(this);
    }


    /**
     * Runs inside the base constructor before subclass fields are initialized, so implementations
     * must not read them.
     */
    protected abstract Class getJsonClass();


    public String getTag() {
        return this.tag;
    }

}
