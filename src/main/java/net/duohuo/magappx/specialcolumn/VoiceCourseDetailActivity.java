package net.duohuo.magappx.specialcolumn;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "columnAudioView" route opens.
 */
public class VoiceCourseDetailActivity extends MagBaseActivity {
}
