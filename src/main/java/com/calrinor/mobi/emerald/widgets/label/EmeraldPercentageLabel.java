package com.calrinor.mobi.emerald.widgets.label;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.calrinor.mobi.emerald.theme.R;

import contentstate.databinding.PercentageLabelBinding;

/**
 * A row with a title and subtitle, a value and a percentage whose state colours it
 * (emerald_percentage_label). Java, so that Kotlin callers can use both label.title = x and
 * label.setTitle(x).
 */
public class EmeraldPercentageLabel extends FrameLayout {

    public enum PercentageState { POSITIVE, NEGATIVE, NEUTRAL }

    private final PercentageLabelBinding binding;

    public EmeraldPercentageLabel(Context context) {
        this(context, null);
    }

    public EmeraldPercentageLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = PercentageLabelBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public CharSequence getTitle() {
        return binding.textPercentageLabelTitle.getText();
    }

    public void setTitle(CharSequence text) {
        binding.textPercentageLabelTitle.setText(text);
    }

    public CharSequence getSubtitle() {
        return binding.textPercentageLabelSubtitle.getText();
    }

    /** A null subtitle hides its line. */
    public void setSubtitle(CharSequence text) {
        binding.textPercentageLabelSubtitle.setText(text);
        binding.textPercentageLabelSubtitle.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    public CharSequence getValue() {
        return binding.textPercentageLabelValue.getText();
    }

    public void setValue(CharSequence text) {
        binding.textPercentageLabelValue.setText(text);
    }

    public CharSequence getPercentage() {
        return binding.textPercentageLabel.getText();
    }

    /** A null percentage hides the percentage and its state icon. */
    public void setPercentage(CharSequence text) {
        int visibility = text == null ? View.GONE : View.VISIBLE;
        binding.textPercentageLabel.setText(text);
        binding.textPercentageLabel.setVisibility(visibility);
        binding.layoutPercentageState.setVisibility(visibility);
    }

    /**
     * Positive reads in the positive colour and negative in the warning colour, with the state icon
     * pointing up or down; neutral keeps the value's text colour and hides the icon.
     */
    public void setPercentageState(PercentageState state) {
        int color;
        if (state == PercentageState.POSITIVE) {
            color = themeColor(R.attr.emeraldColorPos400);
        } else if (state == PercentageState.NEGATIVE) {
            color = themeColor(R.attr.emeraldColorWarn400);
        } else {
            color = binding.textPercentageLabelValue.getCurrentTextColor();
        }
        binding.textPercentageLabel.setTextColor(color);
        binding.imgPercentageState.setVisibility(state == PercentageState.NEUTRAL ? View.GONE : View.VISIBLE);
        binding.imgPercentageState.setRotation(state == PercentageState.NEGATIVE ? 180f : 0f);
    }

    private int themeColor(int attr) {
        TypedValue value = new TypedValue();
        getContext().getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }
}
