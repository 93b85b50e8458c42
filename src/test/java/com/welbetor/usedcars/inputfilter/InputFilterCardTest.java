package com.welbetor.usedcars.inputfilter;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InputFilterCardTest {

    @Test
    public void idCardFieldKeepsDigitsDropsOtherTextAndStopsAtEighteen() {
        EditText card = new EditText(RuntimeEnvironment.getApplication());
        card.setFilters(new InputFilter[]{new InputFilterCard()});
        card.setText("X");
        assertEquals("", card.getText().toString());
        card.append("1101");
        card.append("ab");
        card.append("01199001011234");
        assertEquals("110101199001011234", card.getText().toString());
        card.append("5");
        assertEquals("110101199001011234", card.getText().toString());
    }
}
