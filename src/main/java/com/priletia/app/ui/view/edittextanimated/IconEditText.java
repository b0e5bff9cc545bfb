package com.priletia.app.ui.view.edittextanimated;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Pattern;

import payments.validation.FieldState;

/**
 * A text input field (a TextInputLayout around its EditText) with an end icon, as the payment and
 * beneficiary forms use it: a maximum length, a character filter, an error text to clear and a
 * remaining-characters counter shown as helper text.
 */
public class IconEditText extends TextInputLayout {

    private int maxTextLength = 0;

    public IconEditText(@NonNull Context context) {
        super(context);
    }

    public IconEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IconEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getMaxTextLength() {
        return maxTextLength;
    }

    /** Input longer than the length is cut off as it is typed. */
    public void setMaxTextLength(int length) {
        maxTextLength = length;
        EditText editText = getEditText();
        if (editText != null) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        }
    }

    /** Only input that keeps the whole text matching the pattern is taken, up to the length. */
    public void setCharacterFilter(String regex, int length) {
        maxTextLength = length;
        Pattern pattern = Pattern.compile(regex);
        EditText editText = getEditText();
        if (editText != null) {
            editText.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(length),
                    (source, start, end, dest, dstart, dend) -> {
                        String result = dest.subSequence(0, dstart).toString()
                                + source.subSequence(start, end)
                                + dest.subSequence(dend, dest.length());
                        return pattern.matcher(result).matches() ? null : "";
                    }
            });
        }
    }

    public void clearErrorText() {
        setError(null);
        setErrorEnabled(false);
    }

    public void setHintToEditText(@StringRes int hintRes) {
        EditText editText = getEditText();
        if (editText != null) {
            editText.setHint(hintRes);
        }
    }

    public void setEditTextContentDescription(@StringRes int descriptionRes) {
        EditText editText = getEditText();
        if (editText != null) {
            editText.setContentDescription(getContext().getString(descriptionRes));
        }
    }

    /** Shows the number of characters still left as the helper text. */
    public void showCounter(int remaining) {
        setHelperText(String.valueOf(remaining));
    }

    public void showCharacterCount(int remaining) {
        showCounter(remaining);
    }

    /**
     * Shows a message under the field: ERROR as the error text, any other state as helper text. A
     * null message clears it.
     */
    public void showMessage(@Nullable String message, @Nullable FieldState state) {
        if (state == FieldState.ERROR) {
            setHelperText(null);
            setError(message);
            setErrorEnabled(message != null);
        } else {
            clearErrorText();
            setHelperText(message);
        }
    }

    public void showNotification(@Nullable String message, @Nullable FieldState state) {
        showMessage(message, state);
    }
}
