/*
 * Stand-in for the face-liveness check (the face service is not available in this build). The
 * screen shows the name being checked and that the check cannot be done here; it never reports a
 * pass. Leaving it reports a cancel: RESULT_CANCELED to a caller that started it for a result, or
 * onCancel to the callback given to start.
 */
package com.bravatro.erban.liveness.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LivenessActivity extends Activity {

    public static final int REQUEST_CODE = 0x1F1;

    private static final String EXTRA_NAME = "real_name";
    private static final String EXTRA_ID_CARD = "id_card";
    private static final String EXTRA_CERTIFY = "is_certify";

    /**
     * The callback of the check started last through start with a callback.
     */
    private static OnLivenessResultCallback sCallback;

    public interface OnLivenessResultCallback {
        void onSuccess();

        void onFail();

        void onCancel();
    }

    /**
     * Starts the check for a result; the result arrives in the activity's onActivityResult.
     */
    public static void start(Activity activity, String realName, String idCard, boolean isCertify) {
        sCallback = null;
        activity.startActivityForResult(intent(activity, realName, idCard, isCertify), REQUEST_CODE);
    }

    public static void start(Context context, String realName, String idCard, boolean isCertify,
            OnLivenessResultCallback callback) {
        sCallback = callback;
        Intent intent = intent(context, realName, idCard, isCertify);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static Intent intent(Context context, String realName, String idCard, boolean isCertify) {
        return new Intent(context, LivenessActivity.class)
                .putExtra(EXTRA_NAME, realName)
                .putExtra(EXTRA_ID_CARD, idCard)
                .putExtra(EXTRA_CERTIFY, isCertify);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        String name = getIntent().getStringExtra(EXTRA_NAME);
        message.setText((name == null ? "" : name + "\n") + "人脸识别服务暂不可用");
        root.addView(message);
        Button back = new Button(this);
        back.setText("返回");
        back.setOnClickListener(v -> finish());
        root.addView(back);
        setContentView(root);
        setResult(RESULT_CANCELED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing() && sCallback != null) {
            OnLivenessResultCallback callback = sCallback;
            sCallback = null;
            callback.onCancel();
        }
    }
}
