/*
 * Captures the parameterized PageModel<PromptModel> as a runtime type so Gson can deserialize JSON
 * into it.
 */
package com.fc.app.data.repository

import com.fc.app.data.model.PageModel
import com.fc.app.data.model.PromptModel
import com.google.gson.reflect.TypeToken

class LocalDataSourcePromptTemplateListType : TypeToken<PageModel<PromptModel>>() {
}
