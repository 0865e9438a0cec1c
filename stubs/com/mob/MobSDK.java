/** Stand-in for the sign-in SDK's MobSDK: records whether the user agreed to the SDK's privacy policy. */
package com.mob;

public class MobSDK {
    private static boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }
}
