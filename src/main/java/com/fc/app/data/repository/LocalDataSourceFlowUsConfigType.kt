/*
 * Captures List<FlowUsDataBean> as a runtime type so Gson can deserialize a JSON array into that
 * list.
 */
package com.fc.app.data.repository

import com.fc.app.module.mine.bean.FlowUsDataBean
import com.google.gson.reflect.TypeToken

class LocalDataSourceFlowUsConfigType : TypeToken<List<FlowUsDataBean>>() {
}
