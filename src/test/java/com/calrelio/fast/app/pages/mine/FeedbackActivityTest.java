/*
 * Walks the feedback path from the topic list in ContactActivity to FeedbackActivity. Picked
 * pictures are fed straight into PictureSelector's result listener instead of going through its
 * UI. Each test signs in a guest and grants image-read permission beforehand, and logs out
 * afterwards. One test reads the server's stored feedback by reflection and downloads each stored
 * image URL to compare its bytes with the picked files. The other checks that a short description
 * keeps submit disabled and that no progress dialog opens.
 */
package com.calrelio.fast.app.pages.mine;

import static com.calrelio.fast.app.TestServer.await;
import static com.calrelio.fast.app.TestServer.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.calrelio.fast.app.R;
import com.calrelio.fast.app.TestServer;
import com.calrelio.fast.app.http.service.LoginApi;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** J14: feedback topics → feedback form → pictures to the OSS stand-in → feedback stored. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Feedback needs a guest. */
    @Before
    public void signIn() {
        TestServer.signApp();
        // Granting READ_MEDIA_IMAGES lets the add tile open the picker without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        TestServer.logIn(LoginApi.Build.create().guestLogin("android", "feedback-test").blockingFirst()
                .getData().getAccessToken());
    }

    @After
    public void signOut() {
        TestServer.logOut();
    }

    /**
     * Taps the add tile and hands the picker's result back the way PictureSelector does. Its
     * double-tap guard counts from boot (100 ms under Robolectric) and outlives a test: reset it.
     */
    private static void pick(FeedbackActivity activity, File... files) throws Exception {
        TestServer.resetLastClick(DoubleUtils.class);
        assertTrue(activity.findViewById(R.id.iv_add_image).performClick());
        // The add tile starts PictureSelector's activity; its intent is checked and consumed here.
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (File f : files) {
            LocalMedia media = new LocalMedia();
            media.setPath(f.getAbsolutePath());
            media.setRealPath(f.getAbsolutePath());
            media.setMimeType("image/png");
            result.add(media);
        }
        // Calls the listener that FeedbackActivity registered in the selector config, just as the
        // picker does when it finishes.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
    }

    private static File picture(String name, int seed) throws Exception {
        // A seeded Random gives repeatable bytes, and the size 3000 + seed gives each file its own
        // length (3001 for seed 1, 3002 for seed 2), which the order check below relies on.
        byte[] bytes = new byte[3000 + seed];
        new java.util.Random(seed).nextBytes(bytes);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), bytes);
        return f;
    }

    private static void fill(FeedbackActivity activity, String desc, String contact) {
        ((EditText) activity.findViewById(R.id.et_problem_desc)).setText(desc);
        ((EditText) activity.findViewById(R.id.et_contact_email)).setText(contact);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> storedFeedback() throws Exception {
        // The server's stored feedback list is a private field, so it is read by reflection.
        Field f = StubServer.class.getDeclaredField("feedback");
        f.setAccessible(true);
        return (List<Map<String, Object>>) f.get(server);
    }

    @Test
    public void feedbackWithTwoPicturesIsStoredWithBothPictures() throws Exception {
        ContactActivity contact = Robolectric.buildActivity(ContactActivity.class).setup().get();
        ListView topics = contact.findViewById(R.id.listContacts);
        // The topics load asynchronously; the test waits for all five.
        await(() -> topics.getAdapter().getCount() == 5);
        // Position 1 is the second topic, whose text reaches FeedbackActivity as the "topics"
        // extra.
        assertTrue(shadowOf(topics).performItemClick(1));
        FeedbackActivity activity = next(FeedbackActivity.class);
        assertEquals("速度问题", activity.getIntent().getStringExtra("topics"));

        File one = picture("one.png", 1);
        File two = picture("two.png", 2);
        pick(activity, one, two);
        fill(activity, "连接后每隔十分钟就会断开一次", "me@example.com");
        assertTrue(activity.findViewById(R.id.submit_feedback).isEnabled());
        // Counting first makes stored.get(before) this test's entry, even when earlier runs on the
        // same server stored feedback.
        int before = storedFeedback().size();
        activity.findViewById(R.id.submit_feedback).performClick();
        await(activity::isFinishing);

        List<Map<String, Object>> stored = storedFeedback();
        assertEquals(before + 1, stored.size());
        Map<String, Object> feedback = stored.get(before);
        assertEquals("速度问题", feedback.get("topic"));
        assertEquals("连接后每隔十分钟就会断开一次", feedback.get("desc"));
        assertEquals("me@example.com", feedback.get("contact"));
        List<String> images = (List<String>) feedback.get("images");
        assertEquals(2, images.size());
        List<byte[]> served = new ArrayList<>();
        for (String url : images) {
            // Each stored URL is fetched over HTTP, to show the server serves the uploaded bytes.
            try (InputStream in = new URL(url).openStream()) {
                served.add(in.readAllBytes());
            }
        }
        // Uploads finish in any order.
        if (served.get(0).length != one.length()) served.add(served.remove(0));
        assertArrayEquals(Files.readAllBytes(one.toPath()), served.get(0));
        assertArrayEquals(Files.readAllBytes(two.toPath()), served.get(1));
    }

    @Test
    public void shortDescriptionIsRefusedBeforeUpload() throws Exception {
        // The form is opened directly with a topic extra, without going through the topic list.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class).putExtra("topics", "其他");
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class, open).setup().get();
        pick(activity, picture("short.png", 3));
        // A three-character description is too short to enable submit.
        fill(activity, "太慢了", "me@example.com");
        assertFalse(activity.findViewById(R.id.submit_feedback).isEnabled());

        activity.findViewById(R.id.submit_feedback).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog is null only when no dialog has been shown at all, so the upload never
        // began.
        assertNull("the upload's progress dialog never opened", ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
    }
}
