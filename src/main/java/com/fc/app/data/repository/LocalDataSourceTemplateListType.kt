/*
 * Captures PageModel<TemplateModel> as a runtime type so Gson can deserialize JSON into a typed
 * page.
 */
package com.fc.app.data.repository

import com.fc.app.data.model.PageModel
import com.fc.app.data.model.TemplateModel
import com.google.gson.reflect.TypeToken

class LocalDataSourceTemplateListType : TypeToken<PageModel<TemplateModel>>() {
}
