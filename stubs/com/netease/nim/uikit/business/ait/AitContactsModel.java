/*
 * Stand-in for the NetEase UI kit's mentions of the input text, by account.
 */
package com.netease.nim.uikit.business.ait;

import java.util.LinkedHashMap;
import java.util.Map;

public class AitContactsModel {

    private final Map<String, AitBlock> aitBlocks = new LinkedHashMap<>();

    public Map<String, AitBlock> getAitBlocks() {
        return aitBlocks;
    }
}
