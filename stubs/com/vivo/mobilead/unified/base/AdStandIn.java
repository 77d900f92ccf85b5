package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.mobilead.manager.VivoAdManager;

import java.util.function.Consumer;

/**
 * Stand-in for vivo's ad SDK (vivo's own SDK takes its place in a real build): what its unified ads share.
 * No ad server is here: a position fills with a plain placeholder ad unless a test has listed it
 * in VivoAdManager.unfilledPositionIds. Every answer comes on the main looper, none after destroy().
 */
public abstract class AdStandIn {
    /** The error code of a position that gets no ad. */
    public static final int NO_FILL = 1;

    protected final Activity activity;
    protected final AdParams params;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    protected AdStandIn(Activity activity, AdParams params) {
        this.activity = activity;
        this.params = params;
    }

    /** Runs ready when the position fills, else hands failed a no-fill error. */
    protected void load(Runnable ready, Consumer<VivoAdError> failed) {
        String positionId = params.getPositionId();
        if (VivoAdManager.unfilledPositionIds.contains(positionId)) {
            post(0, () -> failed.accept(new VivoAdError(NO_FILL, "no ad for " + positionId)));
        } else {
            post(0, ready);
        }
    }

    /** Runs the event on the main looper after delayMillis, unless the ad is destroyed by then. */
    protected void post(long delayMillis, Runnable event) {
        handler.postDelayed(() -> {
            if (!destroyed) {
                event.run();
            }
        }, delayMillis);
    }

    public void destroy() {
        destroyed = true;
    }

    /** A solid block of the colour with a white label and one button that runs onButton. */
    protected View placeholder(int color, String label, String button, Runnable onButton) {
        LinearLayout view = new LinearLayout(activity);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 24, 24, 24);
        TextView text = new TextView(activity);
        text.setText(label);
        text.setTextColor(Color.WHITE);
        view.addView(text);
        Button close = new Button(activity);
        close.setText(button);
        close.setOnClickListener(v -> {
            if (!destroyed) {
                onButton.run();
            }
        });
        view.addView(close);
        return view;
    }

    /** Shows a placeholder in a dialog on the Activity; any dismissal of it runs onClose. */
    protected Dialog showDialog(Activity on, int color, String label, Runnable onClose) {
        Dialog dialog = new Dialog(on);
        dialog.setContentView(placeholder(color, label, "Close", dialog::dismiss));
        dialog.setOnDismissListener(d -> post(0, onClose));
        dialog.show();
        return dialog;
    }
}
