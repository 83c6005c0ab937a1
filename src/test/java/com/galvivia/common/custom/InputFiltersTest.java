/*
 * Calls the money, bank-card, Chinese-only and no-symbol input filters directly, the way an
 * EditText would when text is typed at the end, and checks what each keeps. MathUtils.toEnd2's
 * two-decimal formatting is checked alongside them.
 */
package com.galvivia.common.custom;

import android.app.Application;
import android.text.SpannedString;

import com.galvivia.common.utils.MathUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The input rules that the money and bank-card screens rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InputFiltersTest {

    private static String typed(android.text.InputFilter filter, String dest, String input) {
        // Inserts input at the end of dest. A null result means the filter keeps the insertion
        // unchanged, and "" means it is dropped.
        CharSequence out = filter.filter(input, 0, input.length(), new SpannedString(dest), dest.length(), dest.length());
        return out == null ? null : out.toString();
    }

    @Test
    public void cashierAcceptsAmountsWithTwoDecimalsAtMost() {
        CashierInputFilter filter = new CashierInputFilter();
        // A second decimal is accepted and a third is refused; a dot is refused after another dot
        // or at the start; a digit after a lone 0 is refused; letters are refused.
        assertEquals("5", typed(filter, "12.3", "5"));
        assertEquals("", typed(filter, "12.34", "5"));
        assertEquals("", typed(filter, "12.3", "."));
        assertEquals("", typed(filter, "", "."));
        assertEquals("", typed(filter, "0", "1"));
        assertEquals(".", typed(filter, "0", "."));
        assertEquals("", typed(filter, "1", "a"));
    }

    @Test
    public void cashierRefusesAmountsOverItsMaximum() {
        CashierInputFilter filter = new CashierInputFilter();
        filter.setMAX_VALUE(100);
        // With a maximum of 100, "10" followed by "0" reaches exactly 100 and is kept, while a
        // fourth digit making 1000 is refused.
        assertEquals("0", typed(filter, "10", "0"));
        assertEquals("", typed(filter, "100", "0"));
    }

    @Test
    public void bankNumberIsGroupedByFourDigits() {
        BankNumberFilter filter = new BankNumberFilter();
        assertEquals("1", typed(filter, "", "1"));
        // The digit that completes a group of four comes back with a space added, as in "123"+"4"
        // giving "4 ".
        assertEquals("4 ", typed(filter, "123", "4"));
        assertEquals("5", typed(filter, "1234 ", "5"));
        assertEquals("8 ", typed(filter, "1234 567", "8"));
        assertEquals("", typed(filter, "12", "x"));
    }

    @Test
    public void chineseAndNoSymbolFiltersDropWholeInsertions() {
        ChinieseInputFilter chinese = new ChinieseInputFilter();
        // Each filter judges the whole insertion: one bad character drops it all, as in "张a" or
        // "店铺!".
        assertNull(typed(chinese, "", "张三"));
        assertEquals("", typed(chinese, "", "张a"));
        NoSymbolnputFilter noSymbol = new NoSymbolnputFilter();
        assertNull(typed(noSymbol, "", "店铺_A1"));
        assertEquals("", typed(noSymbol, "", "店铺!"));
    }

    @Test
    public void amountsShowTwoDecimals() {
        // 0.5 is padded to "0.50" and 3.14159 is cut to "3.14".
        assertEquals("0.50", MathUtils.toEnd2(0.5f));
        assertEquals("3.14", MathUtils.toEnd2(3.14159f));
    }
}
