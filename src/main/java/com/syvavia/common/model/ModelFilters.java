package com.syvavia.common.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.functions.Function;

public class ModelFilters {

    /** The result of an [error, result] answer, as a JSON object. */
    public static final Function<JsonArray, JsonObject> RX2_RESULT_1_TO_JSONOBJECT = answer -> answer.get(1).getAsJsonObject();
}
