/*
 * Reads what an interaction-prop send cost out of the server's answer, so GiftModel can take it
 * off the balance.
 */
package com.bravatro.xchat_android_core.gift;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class PayUtil {

    /**
     * The total the server charged, from "totalCost"; 0 when the answer has none.
     */
    static long getInteractionTotalCoast(JsonObject data) {
        if (data == null) return 0;
        JsonElement totalCost = data.get("totalCost");
        if (totalCost == null || totalCost.isJsonNull()) return 0;
        return totalCost.getAsLong();
    }
}
