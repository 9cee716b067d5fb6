// Stand-in for the NoticeBar banner library: a plain coloured banner shown over the activity's
// content, with an optional spinner, removed after a delay or by a horizontal swipe.
package notice.banner.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class NoticeBar extends LinearLayout {

    public enum Gravity { TOP, BOTTOM }

    public enum ProgressPosition { LEFT, RIGHT }

    private final Activity activity;
    private final Gravity gravity;
    private final long duration;
    private final boolean swipeDismiss;
    private float downX;

    private NoticeBar(Builder builder) {
        super(builder.activity);
        activity = builder.activity;
        gravity = builder.gravity;
        duration = builder.duration;
        swipeDismiss = builder.swipeDismiss;

        setOrientation(HORIZONTAL);
        setGravity(android.view.Gravity.CENTER_VERTICAL);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setBackgroundColor(builder.backgroundColor);

        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(VERTICAL);
        texts.addView(text(builder.title, Typeface.BOLD));
        texts.addView(text(builder.message, Typeface.NORMAL));

        addView(texts, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (builder.progress) {
            addView(new ProgressBar(activity), builder.progressPosition == ProgressPosition.LEFT ? 0 : 1);
        }
    }

    private TextView text(CharSequence value, int style) {
        TextView view = new TextView(activity);
        view.setText(value);
        view.setTextColor(Color.WHITE);
        view.setTypeface(null, style);
        return view;
    }

    public void show() {
        FrameLayout content = activity.findViewById(android.R.id.content);
        int layoutGravity = gravity == Gravity.TOP ? android.view.Gravity.TOP : android.view.Gravity.BOTTOM;
        content.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, layoutGravity));
        postDelayed(() -> content.removeView(this), duration);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeDismiss) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                && Math.abs(event.getX() - downX) > getWidth() / 4f) {
            ((ViewGroup) getParent()).removeView(this);
        }
        return true;
    }

    public static class Builder {

        private final Activity activity;
        private Gravity gravity = Gravity.TOP;
        private CharSequence title = "";
        private CharSequence message = "";
        private int backgroundColor = Color.DKGRAY;
        private ProgressPosition progressPosition = ProgressPosition.LEFT;
        private long duration = 3000L;
        private boolean progress;
        private boolean swipeDismiss;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder gravity(Gravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder message(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder backgroundColorRes(int colorRes) {
            backgroundColor = ContextCompat.getColor(activity, colorRes);
            return this;
        }

        public Builder progressPosition(ProgressPosition progressPosition) {
            this.progressPosition = progressPosition;
            return this;
        }

        public Builder duration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder enableProgress() {
            progress = true;
            return this;
        }

        public Builder enableSwipeDismiss() {
            swipeDismiss = true;
            return this;
        }

        public NoticeBar build() {
            return new NoticeBar(this);
        }
    }
}
