/*
 * Reformats an EditText's text into space-separated groups of four while the user types. The
 * constructor registers the watcher, and Android then calls beforeTextChanged, onTextChanged and
 * afterTextChanged for each edit. The first records the old length and spaces, the second copies
 * the new text into the shared buffer and sets formatPending, and the third strips and reinserts
 * spaces, rewrites the field and places the cursor.
 */
package com.veldedor.xqjrab.utils;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Formats the text of an EditText into groups of four characters separated by spaces.
 */
public class BankCardTextWatcher implements TextWatcher {

    /**
     * Caps only the final cursor position; the text itself can grow past this value.
     */
    private int maxLength = defaultMaxLength;

    private int lastLength = 0;
    private boolean formatPending = false;
    private int spaceCount = 0;
    private EditText editText;

    /**
     * Receives the full new text in onTextChanged and is emptied at the start of every change.
     */
    private StringBuffer digits = new StringBuffer();

    private static final int defaultMaxLength = 26;

    public BankCardTextWatcher(EditText editText, int maxLength) {
        this.editText = editText;
        this.maxLength = maxLength;
        this.editText.addTextChangedListener(this);
    }

    /**
     * No reference is kept because the constructor has already registered the new instance on the
     * field.
     */
    public static void attach(EditText editText) {
        new BankCardTextWatcher(editText, defaultMaxLength);
    }

    public static void attach(EditText editText, int maxLength) {
        new BankCardTextWatcher(editText, maxLength);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        lastLength = s.length();
        if (digits.length() > 0) {
            digits.delete(0, digits.length());
        }
        spaceCount = 0;
        // count the spaces present before the change
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch == ' ') {
                spaceCount++;
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int currentLength = s.length();
        digits.append(s.toString());

        // the flag toggles so that the setText in afterTextChanged does not format again
        if (currentLength != lastLength && currentLength > 3
                && !formatPending) {
            formatPending = true;
        } else {
            formatPending = false;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatPending) {
            int editSel = editText.getSelectionEnd();
            // remove all spaces
            for (int i = 0; i < digits.length(); ) {
                if (digits.charAt(i) == ' ')
                    digits.deleteCharAt(i);
                else
                    i++;
            }
            // insert a space after every group of four
            int spaceAdded = 0;
            for (int i = 0; i < digits.length(); i++) {
                // Indices refer to the growing buffer, so each group plus its space takes five
                // slots: "12345678" gets a space at 4, becoming "1234 5678", and the loop stops at
                // length 9.
                if (i == 4 || i == 9 || i == 14 || i == 19
                        || i == 24) {
                    digits.insert(i, ' ');
                    spaceAdded++;
                }
            }
            // Shifts the cursor right by the spaces gained, so "1234" plus a typed "5" moves it
            // from 5 to 6.
            if (spaceAdded > spaceCount) {
                editSel += (spaceAdded - spaceCount);
            }
            char[] tempChar = new char[digits.length()];
            digits.getChars(0, digits.length(), tempChar, 0);
            String str = digits.toString();
            if (editSel > str.length()) {
                editSel = str.length();
            } else if (editSel < 0) {
                editSel = 0;
            }
            editText.setText(str);
            Editable etable = editText.getText();
            Selection.setSelection(etable, editSel >= maxLength ? maxLength : editSel);
            formatPending = false;
        }
    }
}
