package com.syvavia.form.usecase

import com.google.gson.JsonObject
import com.syvavia.Models.FormV2
import com.syvavia.Stream.requests.FormRequestAction
import com.syvavia.api.EkoApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import org.json.JSONArray

/** Asks the server for one page of the forms home list and stores the forms it gives. */
object FormQueryHomePageLegacyUC {

    /** The page's forms, from offset, at most limit of them, under the filter and the form type; on the main thread. */
    fun execute(filterKey: String, offset: Int, limit: Int, formType: String?): Single<JSONArray> {
        val params = JsonObject()
        params.addProperty("filter", filterKey)
        params.addProperty("offset", offset)
        params.addProperty("limit", limit)
        params.addProperty("type", formType)
        return EkoApi.rpc(FormRequestAction.QUERY_HOME_PAGE, params)
            .map { answer ->
                val forms = answer[1].asJsonArray
                forms.forEach { FormV2.saveJsonObjectDataResultToFormDBv2(it.asJsonObject) }
                JSONArray(forms.toString())
            }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
