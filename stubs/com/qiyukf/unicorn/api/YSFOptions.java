/** Stand-in for the customer-service SDK's YSFOptions: the SDK's settings. */
package com.qiyukf.unicorn.api;

import com.qiyukf.unicorn.api.customization.input.InputPanelOptions;
import com.qiyukf.unicorn.api.event.SDKEvents;

public class YSFOptions {
    public UICustomization uiCustomization;
    public InputPanelOptions inputPanelOptions;
    public SDKEvents sdkEvents;
}
