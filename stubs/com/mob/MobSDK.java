package com.mob;

/** Stand-in for the sign-in SDK's MobSDK: records whether the user agreed to the SDK's privacy policy. */
public class MobSDK {
    private static boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }
}
