/*
 * Gson TypeToken capturing a nullable List<PendingOrder> so Gson can read typed order lists.
 */
package com.fc.app.util

import analytics.PendingOrder
import com.google.gson.reflect.TypeToken

class OrderManagerPendingOrdersInlined1 : TypeToken<List<PendingOrder>?>()
