/*
 * Shows a fixed set of emoji in a grid; a tap replaces the bound EditText's selection with that
 * emoji. With no EditText bound, taps do nothing.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

/**
 * The faces panel under an input: a tap on a face puts it into the bound text at the cursor.
 */
public class FaceLayout extends GridLayout {
    static final String[] FACES = {"😀", "😂", "😊", "😍", "😎", "😢", "😡", "👍", "👏", "🙏", "🌹", "🎉"};
    EditText editText;

    public FaceLayout(Context context) {
        this(context, null);
    }

    public FaceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With 12 faces and 6 columns the grid has two rows.
        setColumnCount(6);
        for (final String face : FACES) {
            TextView faceV = new TextView(context);
            faceV.setText(face);
            // setTextSize(float) takes sp units, but the padding below is in raw pixels.
            faceV.setTextSize(24);
            faceV.setGravity(Gravity.CENTER);
            faceV.setPadding(16, 16, 16, 16);
            faceV.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editText != null) {
                        // Both selection ends are clamped to 0 because they are -1 when the field
                        // has no selection, which puts the face at the start. For example, a
                        // selection 3..5 is replaced by the face, while a cursor at 3 (3..3)
                        // inserts it there.
                        editText.getText().replace(Math.max(editText.getSelectionStart(), 0), Math.max(editText.getSelectionEnd(), 0), face);
                    }
                }
            });
            addView(faceV);
        }
    }

    public void bindEditText(EditText editText) {
        this.editText = editText;
    }
}
