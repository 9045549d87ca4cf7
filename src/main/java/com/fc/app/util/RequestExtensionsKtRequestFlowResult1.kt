/*
 * Gson TypeToken describing a nullable Any for Gson conversions of request results.
 */
package com.fc.app.util

import com.google.gson.reflect.TypeToken

class RequestExtensionsKtRequestFlowResult1 : TypeToken<Any?>()
