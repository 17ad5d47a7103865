/*
 * Nothing here assigns tempString after its empty start. A subclass must store the accepted text
 * in it, or setOldString can only restore an empty field.
 */
package com.beldenex.app.common.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * TextWatcher whose hooks do nothing, so callers override only the ones they need. For a length
 * limit it keeps tempString, the last accepted text, which setOldString puts back.
 */
public class MyTextWatcher implements TextWatcher {
    protected String tempString = "";

    /**
     * Number of characters in text, an emoji or other surrogate pair counting as one.
     */
    protected int getContentNumber(String text) {
        // codePointCount counts a surrogate pair as one. For "a😀" it gives 2 where length() gives
        // 3; null gives 0.
        return text == null ? 0 : text.codePointCount(0, text.length());
    }

    /**
     * Puts the last accepted text back into editText, with the cursor at its end.
     */
    protected void setOldString(EditText editText) {
        editText.setText(tempString);
        // The cursor index is measured in chars, like the text just set, so it lands at the end
        // even when the text contains surrogate pairs.
        editText.setSelection(tempString.length());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
