package com.ixnorio.cykjapp.im;

import static org.junit.Assert.assertNull;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.ConstructCompanyCommonModulesActivity;
import com.ixnorio.cykjapp.activity.meeting.ConstructMeetingMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The module screen's voice assistant, with the speech stand-in hearing cykj.speech. */
@RunWith(RobolectricTestRunner.class)
public class VoiceAssistantTest extends ImTestSupport {

    @After
    public void hearNothing() {
        System.clearProperty("cykj.speech");
    }

    @Test
    public void aSpokenModuleNameOpensItsScreenAndAnUnknownPhraseNothing() {
        ConstructCompanyCommonModulesActivity home = openEnterprise();
        System.setProperty("cykj.speech", "会议管理");
        click(home, R.id.voiceassistant_img);
        advance(1100); // the end-of-speech silence
        follow(home, ConstructMeetingMainActivity.class);

        System.setProperty("cykj.speech", "今天天气");
        click(home, R.id.voiceassistant_img);
        advance(1100);
        assertNull(nextIntent(home));
    }
}
