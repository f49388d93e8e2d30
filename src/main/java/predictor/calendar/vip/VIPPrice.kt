/*
 * Holds one VIP purchase option as a Serializable bean; both non-null strings start from
 * StringDefaults.emptyString() and the billing ProductDetails stays null until assigned.
 */
package predictor.calendar.vip

import com.android.billingclient.api.ProductDetails

import java.io.Serializable

import app.almanac.StringDefaults

class VIPPrice : Serializable {
    var Prices: Int = 0
    var Name: String
    var Id: Int = 0
    var Type: String
    var Sku: String? = null
    var skuDetails: ProductDetails? = null

    init {
        StringDefaults.emptyString()
        Name = StringDefaults.emptyString()
        Type = Name
    }

}
