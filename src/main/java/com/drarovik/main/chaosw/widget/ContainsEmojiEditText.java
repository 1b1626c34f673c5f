/*
 * Removes every char whose Unicode type is SURROGATE or OTHER_SYMBOL from typed or pasted text,
 * using a single InputFilter set in the XML constructor.
 */
package com.drarovik.main.chaosw.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.util.AttributeSet;

/** An edit text that does not take emoji. */
public class ContainsEmojiEditText extends AppCompatEditText {

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setFilters replaces the whole filter array, so any filters set before this call no
        // longer apply.
        setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                int type = Character.getType(c);
                // An emoji outside the BMP arrives as two SURROGATE chars and both are dropped, so
                // "x😀y" is kept as "xy".
                if (type != Character.SURROGATE && type != Character.OTHER_SYMBOL) {
                    kept.append(c);
                }
            }
            // Returning null keeps the inserted text as typed; a shorter result replaces the
            // inserted range with what was kept.
            return kept.length() == end - start ? null : kept;
        }});
    }
}
