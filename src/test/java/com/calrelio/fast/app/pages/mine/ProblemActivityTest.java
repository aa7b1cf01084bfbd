/*
 * Opens the FAQ list with a stub server running for the class, checks it holds 12 questions, taps
 * the tenth, and checks the answer page shows that question and the start of its answer.
 */
package com.calrelio.fast.app.pages.mine;

import static com.calrelio.fast.app.TestServer.next;
import static com.calrelio.fast.app.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.calrelio.fast.app.R;
import com.calrelio.fast.app.TestServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** J15: the FAQ list opens an answer page showing the question and its answer. */
@RunWith(RobolectricTestRunner.class)
public class ProblemActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void tappingAQuestionShowsItsAnswer() {
        ProblemActivity faq = Robolectric.buildActivity(ProblemActivity.class).setup().get();
        // Runs the main looper's queued work so the list is filled before it is counted.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = faq.findViewById(R.id.listView);
        assertEquals(12, list.getAdapter().getCount());
        // Position 9 is zero-based, so this is the tenth question.
        assertTrue(shadowOf(list).performItemClick(9));

        AnswerActivity answer = next(AnswerActivity.class);
        assertEquals("支持多设备使用吗？", text(answer, R.id.textQuestion));
        assertTrue(text(answer, R.id.textAnswer).startsWith("同-个账号可以在多端"));
    }
}
