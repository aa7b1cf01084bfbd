package com.calrelio.fast.app.pages.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.calrelio.fast.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** J15: the FAQ list opens an answer page showing the question and its answer. */
@RunWith(RobolectricTestRunner.class)
public class ProblemActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("app.base_url", "http://127.0.0.1:" + server.getPort() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void tappingAQuestionShowsItsAnswer() {
        ProblemActivity faq = Robolectric.buildActivity(ProblemActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = faq.findViewById(R.id.listView);
        assertEquals(12, list.getAdapter().getCount());
        assertTrue(shadowOf(list).performItemClick(9));

        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AnswerActivity answer = Robolectric.buildActivity(AnswerActivity.class, open).setup().get();
        assertEquals("支持多设备使用吗？", ((TextView) answer.findViewById(R.id.textQuestion)).getText().toString());
        assertTrue(((TextView) answer.findViewById(R.id.textAnswer)).getText().toString()
                .startsWith("同-个账号可以在多端"));
    }
}
