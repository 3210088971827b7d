/*
 * The slider's step is written to AppPreference on every change and maps through SIZES to the
 * sample text's size. The stored step also sets where the slider starts.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.SeekBar;
import android.widget.TextView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.AppPreference;

/**
 * Font size setting: the sample text follows the slider, and the step picked is kept in
 * AppPreference.textSize.
 */
public class TextSizeShowActivity extends MagBaseActivity {
    /**
     * Sample text size in sp of each step.
     */
    static final int[] SIZES = {14, 16, 18, 20};

    TextView sampleV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_size_show);
        setTitle("字体大小");
        sampleV = findViewById(R.id.sample);
        SeekBar seekBar = findViewById(R.id.seekbar);
        final AppPreference preference = Ioc.get(AppPreference.class);
        // The maximum of 3 keeps the progress within 0 to 3, which are exactly the indexes of
        // SIZES.
        seekBar.setMax(SIZES.length - 1);
        // The listener is attached only after this, so restoring the stored step writes nothing
        // back.
        seekBar.setProgress(preference.textSize);
        showSize(preference.textSize);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is not checked, so a change made from code is stored as well.
                preference.textSize = progress;
                preference.commit();
                showSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    void showSize(int step) {
        // The clamp guards against a stored step out of range. For example, step 7 gives index 3,
        // which is 20sp, and step -1 gives index 0, which is 14sp.
        sampleV.setTextSize(TypedValue.COMPLEX_UNIT_SP, SIZES[Math.max(0, Math.min(step, SIZES.length - 1))]);
    }
}
