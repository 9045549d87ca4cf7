/*
 * Gson TypeToken capturing HashMap<String?, String?>? for reading string maps with generics
 * intact.
 */
package com.fc.app.util

import com.google.gson.reflect.TypeToken

import java.util.HashMap

class ExtsKtSS3 : TypeToken<HashMap<String?, String?>?>()
