/*
 * A numeric, single-line edit text that is capped at NUMBER characters and reports to a listener
 * once the text reaches that length. The constructor sets the input type, the length filter and a
 * text watcher. The listener is set later through the setter and may stay null, in which case a
 * full entry is simply ignored.
 */
package com.dalredex.widget_dialog.verification_dialog;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * 验证码输入框：只能输入NUMBER位数字，输满时回调SecurityEditCompileListener。
 */
public class SecurityPasswordEditText extends AppCompatEditText {
    /**
     * 验证码位数
     */
    private static final int NUMBER = 6;
    private SecurityEditCompileListener securityEditCompileListener;

    public SecurityPasswordEditText(Context context) {
        this(context, null);
    }

    public SecurityPasswordEditText(Context context, AttributeSet attrs) {
        // Uses the platform edit-text style as the default, so the view looks like an ordinary
        // EditText when it is inflated from XML.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SecurityPasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter cuts typed or pasted input beyond NUMBER, so the length can reach
        // NUMBER but never go past it; that makes the equality test in afterTextChanged enough.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(NUMBER)});
        setSingleLine(true);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit that leaves exactly NUMBER characters: deleting one digit
                // and typing it again calls the listener a second time.
                if (s.length() == NUMBER && securityEditCompileListener != null) {
                    securityEditCompileListener.onNumCompleted(s.toString());
                }
            }
        });
    }

    public void setSecurityEditCompileListener(SecurityEditCompileListener securityEditCompileListener) {
        this.securityEditCompileListener = securityEditCompileListener;
    }

    /**
     * 当前输入的验证码，未输入时为""
     */
    public String getCode() {
        return getText() == null ? "" : getText().toString();
    }
}
