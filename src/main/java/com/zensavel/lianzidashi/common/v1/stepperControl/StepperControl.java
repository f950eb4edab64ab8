/*
 * A compound view with a title and left and right buttons that step an integer down or up by one
 * within min..max. It reports the value after every click. The constructor inflates
 * stepper_control into this layout, and onFinishInflate finds the title and buttons and wires the
 * clicks. setValue, setMin and setMax only store numbers: they neither touch the title nor call
 * the listener, so callers refresh the text with setText.
 */
package com.zensavel.lianzidashi.common.v1.stepperControl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensavel.lianzidashi.R;

public class StepperControl extends LinearLayout {

    private OnValueChangeListener onValueChangeListener;

    /**
     * Starts at 0. Only the buttons respect min and max; setValue does not.
     */
    private int value;

    private TextView mTextView;

    /**
     * The default bounds only stop the value at the int limits. For example, a right click at
     * Integer.MAX_VALUE leaves it unchanged instead of wrapping around.
     */
    public int min = Integer.MIN_VALUE;
    private int max = Integer.MAX_VALUE;

    public StepperControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's views become children of this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.stepper_control, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // mTextView is only set here, so setText needs this method to have run first.
        mTextView = findViewById(R.id.stepper_title);

        ImageView leftButton = findViewById(R.id.stepper_left_button);
        ImageView rightButton = findViewById(R.id.stepper_right_button);

        leftButton.setOnClickListener(v -> {
            // At the bound the value stays put, but the listener is still called. For example,
            // with min = 0 and value = 0, a left click reports 0 again.
            if (value > min) {
                value--;
            }
            if (onValueChangeListener != null) {
                onValueChangeListener.onValueChange(value);
            }
        });

        rightButton.setOnClickListener(v -> {
            if (value < max) {
                value++;
            }
            if (onValueChangeListener != null) {
                onValueChangeListener.onValueChange(value);
            }
        });

    }

    public OnValueChangeListener getOnValueChangeListener() {
        return onValueChangeListener;
    }

    public void setOnValueChangeListener(OnValueChangeListener onValueChangeListener) {
        this.onValueChangeListener = onValueChangeListener;
    }

    public void setText(String text) {
        mTextView.setText(text);
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        // Stores the value as given, with no range check, no label update and no listener call.
        this.value = value;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        // Does not clamp the current value. A value below a new min only moves once the right
        // button brings it back above it.
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public interface OnValueChangeListener {
        void onValueChange(int value);
    }
}
