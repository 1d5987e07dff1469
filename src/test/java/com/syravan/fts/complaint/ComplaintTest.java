/*
 * Drives the complaint screen end to end against the stub server from the base class.
 * openComplaint walks from the main screen through the mine tab to the form and waits for the type
 * list. pick answers the add button's gallery request with a uri whose bytes come from a
 * registered supplier, and type fills an edit field. The tests cover a full submit with three
 * uploads, the order of the validation toasts, paging of the complaint history, and what is left
 * when the type list, an upload or a history page fails. Outcomes are read back from the server's
 * recorded complaints and uploads.
 */
package com.syravan.fts.complaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.AppTestBase;
import com.syravan.fts.R;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.response.bean.FileBean;
import com.syravan.fts.stub.server.State;
import com.syravan.fts.view.impl.ComplaintActivity;
import com.syravan.fts.view.impl.ComplaintHistoryActivity;
import com.syravan.fts.view.impl.LoginActivity;
import com.syravan.fts.view.impl.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.time.LocalDateTime;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.Supplier;

public class ComplaintTest extends AppTestBase {

    /** Main, the mine tab, then its complaint row, once the types have come. */
    ComplaintActivity openComplaint() {
        MainActivity main = startMain();
        main.findViewById(R.id.mine).performClick();
        main.findViewById(R.id.ll_complaint).performClick();
        ComplaintActivity form = follow(main, ComplaintActivity.class);
        // Waiting for a known type label means every later click on a type row finds its view; the
        // tests that click a type depend on this wait.
        waitFor("the types", () -> text(form.findViewById(R.id.rv_type)).contains("其他问题"));
        return form;
    }

    /** Picks the gallery image at this uri (its bytes come from content) in the picker of the add button. */
    static void pick(Activity form, String uri, Supplier<InputStream> content) {
        // The supplier is registered before the click, so when the form opens this uri it reads
        // these bytes.
        shadowOf(form.getContentResolver()).registerInputStreamSupplier(Uri.parse(uri), content);
        form.findViewById(R.id.btn_add).performClick();
        // The add button starts the picker for a result. Replaying that same intent with RESULT_OK
        // routes the picked uri to the form's result handler with the request it made.
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(uri)));
    }

    static void type(Activity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void complaintWithThreeImagesIsUploadedAndSaved() {
        // Stored before the form opens, so the form fills the phone field from it and hides the
        // login button, as the next two asserts check.
        CommonUtils.saveRequestValue("PHONE", "13800138000");
        ComplaintActivity form = openComplaint();
        assertEquals("13800138000", ((EditText) form.findViewById(R.id.et_phone)).getText().toString());
        assertEquals(View.GONE, form.findViewById(R.id.btn_login).getVisibility());
        ((View) find(form.findViewById(R.id.rv_type), "侵犯权益").getParent()).performClick();
        type(form, R.id.et_content, "盗用了我的作品");
        // The counter shows typed characters over a limit of 200; the seven characters typed give
        // 7/200.
        assertEquals("7/200", ((TextView) form.findViewById(R.id.tv_word_count)).getText().toString());
        // Image i gets 10000 * i bytes (10000, 20000, 30000), so each row and each stored upload
        // can be matched to its pick. The size is copied to a local because the lambda needs an
        // effectively final value.
        for (int i = 1; i <= 3; i++) {
            int size = 10000 * i;
            pick(form, "content://media/external/images/media/" + i, () -> new ByteArrayInputStream(new byte[size]));
        }
        // The add button hides after the third image, so three images fill the form here.
        assertEquals(View.GONE, form.findViewById(R.id.btn_add).getVisibility());
        // The form's private list is read by reflection. The same list object is then polled, so
        // uploads that finish on other threads show up in it.
        List<FileBean> files = getField(form, "fileList");
        waitFor("the uploads", () -> files.stream().allMatch(f -> f.getUrl() != null));
        RecyclerView pics = (RecyclerView) full(form.findViewById(R.id.rv_pic));
        for (int i = 0; i < 3; i++) {
            ProgressBar bar = pics.getChildAt(i).findViewById(R.id.pb_progress);
            // Each bar's maximum is its image's byte count, so row i holds pick i + 1: row 0 has
            // 10000 and row 2 has 30000.
            assertEquals(10000 * (i + 1), bar.getMax());
            // A hidden bar marks a finished upload.
            assertEquals(View.GONE, bar.getVisibility());
        }
        // The type chosen before the uploads is still selected after them.
        assertTrue(((RadioButton) ((View) find(form.findViewById(R.id.rv_type), "侵犯权益").getParent())
                .findViewById(R.id.rb_select)).isChecked());

        form.findViewById(R.id.btn_commit).performClick();
        // The submit is asynchronous; the form finishing shows that the server's reply was
        // handled.
        waitFor("the form to close", form::isFinishing);
        assertEquals("提交成功，我们会尽快处理", ShadowToast.getTextOfLatestToast());
        State.Complaint saved = server.complaints.get(0);
        assertEquals(3, saved.type);
        assertEquals("13800138000", saved.phone);
        assertEquals("盗用了我的作品", saved.content);
        for (int i = 0; i < 3; i++) {
            // Each saved image url is the server base, a slash, then the object key. Cutting base
            // length + 1 characters leaves the key, and the stored bytes under it must match the
            // pick order.
            String object = saved.imgUrls.get(i).substring(server.baseUrl().length() + 1);
            assertEquals(10000 * (i + 1), server.uploads.get(object).bytes.length);
        }
    }

    @Test
    public void missingFieldsAndUnfinishedUploadsSendNothing() {
        ComplaintActivity form = openComplaint();
        // With no stored phone the field starts empty and the login button is shown; the button
        // leads to the login screen.
        assertEquals("", ((EditText) form.findViewById(R.id.et_phone)).getText().toString());
        form.findViewById(R.id.btn_login).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        // Each click on commit stops at the first missing field, in this order: type, phone, then
        // description. Only the latest toast is checked after each click.
        View commit = form.findViewById(R.id.btn_commit);
        commit.performClick();
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());
        ((View) find(form.findViewById(R.id.rv_type), "其他问题").getParent()).performClick();
        commit.performClick();
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_phone, "13800138000");
        commit.performClick();
        assertEquals("请填写反馈描述", ShadowToast.getTextOfLatestToast());
        // A two-character string repeated 150 times gives 300 characters, but the counter reads
        // 200/200, so the field keeps no more than 200.
        type(form, R.id.et_content, "太长".repeat(150));
        assertEquals("200/200", ((TextView) form.findViewById(R.id.tv_word_count)).getText().toString());
        // The latch blocks the upload's read of the image, so commit is pressed while an upload is
        // still running.
        CountDownLatch held = new CountDownLatch(1);
        pick(form, "content://media/external/images/media/9", () -> {
            try {
                held.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            return new ByteArrayInputStream(new byte[100]);
        });
        commit.performClick();
        assertEquals("图片上传中，请稍候再试", ShadowToast.getTextOfLatestToast());
        // The read is released so the upload thread does not stay blocked after the test. No
        // complaint was saved because commit was refused.
        held.countDown();
        assertTrue(server.complaints.isEmpty());

        form.findViewById(R.id.iv_history).performClick();
        ComplaintHistoryActivity history = follow(form, ComplaintHistoryActivity.class);
        // A user with no complaints sees the failure view in the history screen.
        waitFor("the empty history", () -> history.findViewById(R.id.tv_fail_view).isShown());
    }

    @Test
    public void historyPagesComplaintsWithImagesAndReplies() {
        ComplaintActivity form = openComplaint();
        State.User user = user();
        // Twenty-one complaints created on successive days: the 21st is the newest, and with 20 to
        // a page one complaint is left for page two.
        for (int i = 1; i <= 21; i++) {
            State.Complaint k = new State.Complaint();
            k.userId = user.id;
            k.content = "投诉" + i;
            k.createTime = LocalDateTime.of(2024, 5, i, 9, 30);
            server.complaints.add(k);
        }
        // Index 20 is the complaint added last, which is the newest, so it becomes the first row.
        State.Complaint last = server.complaints.get(20);
        last.imgUrls = List.of(server.baseUrl() + "/img/cover/1.png", server.baseUrl() + "/img/cover/2.png");
        last.reply("已下架处理");

        form.findViewById(R.id.iv_history).performClick();
        ComplaintHistoryActivity history = follow(form, ComplaintHistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.rv_list);
        // More than one laid-out child is required as well, so the rows read below exist.
        waitFor("page 1", () -> rows.getAdapter().getItemCount() == 20 && rows.getChildCount() > 1);
        // The first row joins, line by line, its time, its content, the reply label, a NEW mark
        // and the reply text.
        assertEquals("2024-05-21 09:30:00\n投诉21\n客服回复：\nNEW\n已下架处理\n", text(rows.getChildAt(0)));
        assertEquals(2, ((RecyclerView) rows.getChildAt(0).findViewById(R.id.rv_pic)).getChildCount());
        assertEquals("2024-05-20 09:30:00\n投诉20\n", text(rows.getChildAt(1)));
        // Scrolling to the last row of page one loads page two, which holds only the oldest
        // complaint.
        rows.scrollToPosition(19);
        waitFor("page 2", () -> rows.getAdapter().getItemCount() == 21);
        assertTrue(text(rows).endsWith("投诉1\n"));
    }

    /** With no types (no network) submit asks for a type; an upload the server refuses leaves the form with a message. */
    @Test
    public void aFailedTypeListOrUploadLeavesTheFormUsable() {
        MainActivity main = startMain();
        main.findViewById(R.id.mine).performClick();
        // The network is cut after the mine tab opens and before the form opens, so only the type
        // request fails.
        network(false);
        main.findViewById(R.id.ll_complaint).performClick();
        ComplaintActivity form = follow(main, ComplaintActivity.class);
        form.findViewById(R.id.btn_commit).performClick();
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());

        network(true);
        // reading tells the test that the upload has started reading the image; held keeps that
        // read blocked.
        CountDownLatch reading = new CountDownLatch(1);
        CountDownLatch held = new CountDownLatch(1);
        pick(form, "content://media/external/images/media/7", () -> {
            reading.countDown();
            try {
                held.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            return new ByteArrayInputStream(new byte[100]);
        });
        waitFor("the upload", () -> reading.getCount() == 0);
        // The server's upload records are cleared after the upload has started and before its
        // bytes are released; the test expects the server to refuse it then.
        server.uploads.clear();
        held.countDown();
        waitFor("the refused upload", () -> "图片上传失败，请重新选择".equals(ShadowToast.getTextOfLatestToast()));
        // The refused image is removed from the form's list and the add button shows again, so the
        // user can pick again.
        assertTrue(((List<?>) getField(form, "fileList")).isEmpty());
        assertEquals(View.VISIBLE, form.findViewById(R.id.btn_add).getVisibility());
    }

    /** A history page that does not come (no network) stops the spinner and is asked for again. */
    @Test
    public void aFailedHistoryPageIsAskedForAgain() {
        ComplaintActivity form = openComplaint();
        for (int i = 1; i <= 21; i++) {
            State.Complaint k = new State.Complaint();
            // user() is called on each pass and gives the user whose id the history request is
            // made with.
            k.userId = user().id;
            k.content = "投诉" + i;
            k.createTime = LocalDateTime.of(2024, 5, i, 9, 30);
            server.complaints.add(k);
        }
        form.findViewById(R.id.iv_history).performClick();
        ComplaintHistoryActivity history = follow(form, ComplaintHistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.rv_list);
        waitFor("page 1", () -> rows.getAdapter().getItemCount() == 20);
        // The base class helper is given 21, the total the list must reach once the failed second
        // page comes on retry.
        aFailedPageComesAtTheNextTry(history, rows, 21);
    }
}
