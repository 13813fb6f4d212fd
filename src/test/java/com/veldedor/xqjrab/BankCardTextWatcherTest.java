package com.veldedor.xqjrab;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.veldedor.xqjrab.utils.BankCardTextWatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BankCardTextWatcherTest {

    @Test
    public void groupsCardNumberInFours() {
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        BankCardTextWatcher.attach(edit);
        edit.setText("6222020200112233445");
        assertEquals("6222 0202 0011 2233 445", edit.getText().toString());
        edit.setText("6222 0202 0011 2233 4");
        assertEquals("6222 0202 0011 2233 4", edit.getText().toString());
    }
}
