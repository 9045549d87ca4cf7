package callback

import app.signin.BillingLogHelper

/**
 * App's Firebase token and Adjust attribution listener: the tagged BillingLogHelper
 * (kind 20: store the FCM token, 21: failure, no-arg: Adjust attribution report).
 */
typealias SdkCallback = BillingLogHelper
