/*
 * Robolectric tests that drive the case screens through clicks and Intents, each run after the
 * login in logIn and followed by a singleton reset. Server replies arrive asynchronously, so every
 * wait goes through Sandbox.waitFor with a condition, often loaded(). Results are checked again
 * after back() makes the case screen reload. Names built by unique keep each run's additions apart
 * from rows already stored. The last test also reads the server's store file directly.
 */
package com.cyvonix.im.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.app.lecase.AddDocumentActivity;
import com.cyvonix.im.app.lecase.CaseDetailActivity;
import com.cyvonix.im.app.lecase.CaseFileUpdateActivity;
import com.cyvonix.im.app.lecase.CaseImageActivity;
import com.cyvonix.im.app.lecase.CaseWriteNoteActivity;
import com.cyvonix.im.app.lecase.NewCaseActivity;
import com.cyvonix.im.lkxle.bean.CaseStepType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** J19: the v2 case screens for the seeded case (two steps, one file), started by Intent, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class CaseStepTest {

	@Before
	public void logIn() throws Exception {
		// Each test starts logged in with this phone number and password.
		Sandbox.nextActivity(Sandbox.login("13800000000", "123456"));
	}

	@After
	public void resetApp() throws Exception {
		// Singletons are reset after each test so that login and cached state do not carry into
		// the next one.
		Sandbox.resetSingletons();
	}

	private static boolean loaded() {
		// True once the latest dialog is a LoadingDialog that has closed, meaning a load started
		// and finished; any other dialog on top yields false.
		return ShadowDialog.getLatestDialog() instanceof LoadingDialog && !ShadowDialog.getLatestDialog().isShowing();
	}

	/** Opens a case's steps by the Intent the screen reads. */
	private static ActivityController<CaseDetailActivity> detail(int caseId) throws Exception {
		// case_id selects the case, and case_title is the text the title bar shows, as the first
		// test checks.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaseDetailActivity.class).putExtra("case_id", caseId)
				.putExtra("case_title", "王某诉赵某民间借贷纠纷");
		ActivityController<CaseDetailActivity> c = Robolectric.buildActivity(CaseDetailActivity.class, intent).setup();
		assertTrue(Sandbox.waitFor(CaseStepTest::loaded));
		return c;
	}

	/** Back on the case screen from the one it opened: it loads again. */
	private static void back(ActivityController<CaseDetailActivity> c) throws Exception {
		// Pause then resume is how a return to this screen is simulated; the loaded wait covers
		// the reload that resume starts.
		c.pause().resume();
		assertTrue(Sandbox.waitFor(CaseStepTest::loaded));
	}

	/** The row of the current step's file i. */
	private static View file(Activity detail, int i) {
		ExpandableListView list = (ExpandableListView) detail.findViewById(R.id.el_editor_step);
		// Builds group i's view fresh from the adapter, so reads reflect the adapter's current
		// data rather than what is on screen.
		return list.getExpandableListAdapter().getGroupView(i, false, null, list);
	}

	/** The names of the current step's files. */
	private static List<String> files(Activity detail) {
		List<String> names = new ArrayList<>();
		ExpandableListView list = (ExpandableListView) detail.findViewById(R.id.el_editor_step);
		for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) {
			names.add(text(file(detail, i), R.id.tv_step_name));
		}
		return names;
	}

	/** The tags ("name=value") of file i. */
	private static List<String> tags(Activity detail, int i) {
		List<String> tags = new ArrayList<>();
		ExpandableListView list = (ExpandableListView) detail.findViewById(R.id.el_editor_step);
		for (int j = 0; j < list.getExpandableListAdapter().getChildrenCount(i); j++) {
			// Children of group i are the file's tags, read as name=value pairs such as
			// "借款金额123=五万元".
			View row = list.getExpandableListAdapter().getChildView(i, j, false, null, list);
			tags.add(text(row, R.id.tv_key) + "=" + text(row, R.id.tv_value));
		}
		return tags;
	}

	/** The rows of a list with a header: key_word=value. */
	private static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<>();
		// Starts at the header count, so positions index the adapter including headers while
		// header rows are skipped.
		for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			rows.add(text(row, R.id.key_word) + "=" + text(row, R.id.value));
		}
		return rows;
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	private static String text(Activity a, int id) {
		return text(a.getWindow().getDecorView(), id);
	}

	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	/** Fills the tag dialog and taps its OK button. */
	private static void tagDialog(String name, String value) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.et_tag_name)).setText(name);
		((EditText) dialog.findViewById(R.id.et_tag_value)).setText(value);
		dialog.findViewById(R.id.btn_ok).performClick();
	}

	private static void confirm() {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs the work the positive button posted before the test checks
		// results.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String unique(String word) {
		// Appends nanoTime mod 100000, a number from 0 to 99999. For example, "约见委托人" plus 4711
		// gives "约见委托人4711", so reruns do not match earlier data.
		return word + System.nanoTime() % 100000;
	}

	@Test
	public void noteIsWrittenOnTheStepAndShownAfterReload() throws Exception {
		// Case 21 has the two steps and the 委托代理合同 file that the assertions below expect.
		ActivityController<CaseDetailActivity> c = detail(21);
		assertEquals("王某诉赵某民间借贷纠纷", text(c.get(), R.id.title_bar_text));
		assertEquals(2, ((GridView) c.get().findViewById(R.id.gd_cast_step)).getAdapter().getCount());
		assertTrue(files(c.get()).contains("委托代理合同"));
		c.get().findViewById(R.id.btn_writer_note).performClick();
		CaseWriteNoteActivity note = Sandbox.started(CaseWriteNoteActivity.class);
		assertEquals("接受委托", text(note, R.id.title));
		// Submitting an empty note is rejected with a toast.
		note.findViewById(R.id.submit).performClick();
		assertEquals("日志内容为空！", ShadowToast.getTextOfLatestToast());
		String content = unique("约见委托人");
		type(note, R.id.note_content, content);
		// The offline submit is only awaited until its waiting dialog closes; the retry with the
		// network back must then succeed.
		Sandbox.network(false);
		note.findViewById(R.id.submit).performClick();
		Dialog waiting = ShadowDialog.getLatestDialog();
		assertTrue(Sandbox.waitFor(() -> !waiting.isShowing()));
		Sandbox.network(true);
		note.findViewById(R.id.submit).performClick();
		assertTrue(Sandbox.waitFor(() -> "添加日志成功".equals(ShadowToast.getTextOfLatestToast())));
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		// A saved note is listed as today's date in yyyy-MM-dd, then "=", then the content.
		assertTrue(rows((ListView) note.findViewById(R.id.note_list)).contains(today + "=" + content));

		// The note must still be listed when reopened from the reloaded case screen.
		back(c);
		c.get().findViewById(R.id.btn_writer_note).performClick();
		note = Sandbox.started(CaseWriteNoteActivity.class);
		assertTrue(rows((ListView) note.findViewById(R.id.note_list)).contains(today + "=" + content));
	}

	@Test
	public void tagIsAddedToAFileThenEditedAndDeleted() throws Exception {
		ActivityController<CaseDetailActivity> c = detail(21);
		// File 0 of the current step is 委托代理合同, and its edit action opens CaseFileUpdateActivity.
		file(c.get(), 0).findViewById(R.id.tv_editor).performClick();
		CaseFileUpdateActivity edit = Sandbox.started(CaseFileUpdateActivity.class);
		assertEquals("委托代理合同", text(edit, R.id.file_name));
		edit.findViewById(R.id.add_tag).performClick();
		// An empty name is refused with a toast.
		tagDialog("", "五万元");
		assertEquals("关键字为必填", ShadowToast.getTextOfLatestToast());
		String name = unique("借款金额");
		edit.findViewById(R.id.add_tag).performClick();
		tagDialog(name, "五万元");
		// The title bar's right button saves, and the screen finishes once the save succeeds.
		edit.rightButton.performClick();
		assertTrue(Sandbox.waitFor(edit::isFinishing));
		assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
		back(c);
		assertTrue(tags(c.get(), 0).contains(name + "=五万元"));

		file(c.get(), 0).findViewById(R.id.tv_editor).performClick();
		edit = Sandbox.started(CaseFileUpdateActivity.class);
		ListView list = (ListView) edit.findViewById(R.id.lv_file_tag);
		// rows skips headers, so its index is shifted back by the header count to get a list
		// position.
		int at = rows(list).indexOf(name + "=五万元") + list.getHeaderViewsCount();
		// Tapping the tag row opens the tag dialog, which tagDialog then fills with the new value.
		list.performItemClick(null, at, 0);
		tagDialog(name, "六万元");
		assertTrue(Sandbox.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast())));
		assertTrue(rows(list).contains(name + "=六万元"));
		back(c);
		assertTrue(tags(c.get(), 0).contains(name + "=六万元"));

		file(c.get(), 0).findViewById(R.id.tv_editor).performClick();
		edit = Sandbox.started(CaseFileUpdateActivity.class);
		ListView tagList = (ListView) edit.findViewById(R.id.lv_file_tag);
		at = rows(tagList).indexOf(name + "=六万元") + tagList.getHeaderViewsCount();
		// The row's delete control asks for confirmation, which confirm answers.
		tagList.getAdapter().getView(at, null, tagList).findViewById(R.id.del).performClick();
		confirm();
		// The removal is polled for rather than asserted at once.
		assertTrue(Sandbox.waitFor(() -> !rows(tagList).contains(name + "=六万元")));
		back(c);
		assertTrue(!tags(c.get(), 0).contains(name + "=六万元"));
	}

	@Test
	public void picturesAreAddedByCameraAndAlbumUploadedAndOneDeleted() throws Exception {
		// Puts one picture into the host album for the album picker to offer.
		Host.picture(unique("album") + ".jpg", Color.RED);
		ActivityController<CaseDetailActivity> c = detail(21);
		String before = text(file(c.get(), 0), R.id.img_size);
		// img_size reads like "(3)"; stripping the brackets gives a count of 3.
		int count = Integer.parseInt(before.substring(1, before.length() - 1));
		file(c.get(), 0).findViewById(R.id.editor_img).performClick();
		ActivityController<CaseImageActivity> images = Robolectric.buildActivity(CaseImageActivity.class,
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
		GridView grid = (GridView) images.get().findViewById(R.id.gd_case_images);
		// The grid holds one more tile than the file's picture count, and tile 0 opens the camera
		// and album popup.
		assertEquals(count + 1, grid.getAdapter().getCount());

		grid.performItemClick(null, 0, 0);
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.item_popupwindows_camera).performClick();
		// Answers the pending camera request with a photo, which adds one tile.
		Host.answerPhotoRequests(images.get());
		for (int twice = 0; twice < 2; twice++) { // the same photo picked again is not added again
			grid.performItemClick(null, 0, 0);
			shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
					.findViewById(R.id.item_popupwindows_Photo).performClick();
			AllImagesActivity album = Sandbox.started(AllImagesActivity.class);
			GridView pictures = (GridView) album.findViewById(R.id.all_images);
			assertTrue(Sandbox.waitFor(() -> pictures.getAdapter().getCount() > 0));
			pictures.getAdapter().getView(0, null, pictures).findViewById(R.id.id_item_image).performClick();
			album.findViewById(R.id.ok).performClick();
			images.pause().resume();
			// The count is count + 3 both times: the camera photo and the first album pick each
			// add one tile, and the repeated pick adds none.
			assertEquals(count + 3, grid.getAdapter().getCount());
		}
		images.get().rightButton.performClick();
		assertTrue(Sandbox.waitFor(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast())));

		back(c);
		// After upload the file counts the two new pictures, so "(3)" becomes "(5)".
		assertEquals("(" + (count + 2) + ")", text(file(c.get(), 0), R.id.img_size));
		file(c.get(), 0).findViewById(R.id.editor_img).performClick();
		CaseImageActivity saved = Sandbox.started(CaseImageActivity.class);
		GridView savedGrid = (GridView) saved.findViewById(R.id.gd_case_images);
		// A tap on tile 1 opens ImageDetailsActivity. A long press then shows the delete marks,
		// which are checked on the last tile at position count + 2.
		savedGrid.performItemClick(null, 1, 0);
		Sandbox.started(ImageDetailsActivity.class);
		savedGrid.getOnItemLongClickListener().onItemLongClick(savedGrid, null, 1, 0);
		View tile = savedGrid.getAdapter().getView(count + 2, null, savedGrid);
		assertEquals(View.VISIBLE, tile.findViewById(R.id.img_del).getVisibility());
		tile.findViewById(R.id.img_del).performClick();
		confirm();
		assertTrue(Sandbox.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
		// One tile fewer after the deletion, so the file's count drops back to count + 1.
		assertEquals(count + 2, savedGrid.getAdapter().getCount());
		back(c);
		assertEquals("(" + (count + 1) + ")", text(file(c.get(), 0), R.id.img_size));
	}

	@Test
	public void documentIsAddedToTheChosenStep() throws Exception {
		// Step 1 in the step grid is chosen before adding, so the document must be stored on that
		// step; at the end, step 0 is checked not to list it.
		ActivityController<CaseDetailActivity> c = detail(21);
		((GridView) c.get().findViewById(R.id.gd_cast_step)).performItemClick(null, 1, 0);
		assertTrue(Sandbox.waitFor(CaseStepTest::loaded));
		c.get().findViewById(R.id.btn_add_pic).performClick();
		AddDocumentActivity doc = Sandbox.started(AddDocumentActivity.class);
		String name = unique("民事起诉状");
		type(doc, R.id.case_step_name, name);
		doc.rightButton.performClick();
		assertTrue(Sandbox.waitFor(doc::isFinishing));
		assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
		back(c);
		assertTrue(files(c.get()).contains(name));
		// The new file's row opens the edit screen under the same name.
		file(c.get(), files(c.get()).indexOf(name)).findViewById(R.id.tv_editor).performClick();
		assertEquals(name, text(Sandbox.started(CaseFileUpdateActivity.class), R.id.file_name));
		((GridView) c.get().findViewById(R.id.gd_cast_step)).performItemClick(null, 0, 0);
		assertTrue(Sandbox.waitFor(CaseStepTest::loaded));
		assertTrue(!files(c.get()).contains(name));
	}

	@Test
	public void newCaseIsCreatedWithTheChosenTypeAndItsSteps() throws Exception {
		ArrayList<CaseStepType> types = new ArrayList<>();
		// The two types get ids 1 and 2 from the list size at each insertion, so spinner position
		// 1 is id 2.
		for (String name : new String[] { "民事", "刑事" }) {
			CaseStepType type = new CaseStepType();
			type.setId(types.size() + 1);
			type.setName(name);
			types.add(type);
		}
		NewCaseActivity form = Robolectric.buildActivity(NewCaseActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), NewCaseActivity.class).putExtra("case_type", types)).setup().get();
		// Submitting before a title is typed is refused with a toast.
		form.findViewById(R.id.btn_submit).performClick();
		assertEquals("案由为必填！", ShadowToast.getTextOfLatestToast());
		Spinner spinner = (Spinner) form.findViewById(R.id.sp_case_type);
		spinner.setSelection(1);
		// Idling lets the spinner's selection callback run before the form is filled.
		shadowOf(Looper.getMainLooper()).idle();
		String title = unique("孙某盗窃罪");
		type(form, R.id.et_case_name, title);
		form.findViewById(R.id.btn_submit).performClick();
		assertTrue(Sandbox.waitFor(form::isFinishing));

		// The created case is found by its unique title in the stub server's store file, read as
		// UTF-8 JSON.
		JSONObject store = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/run/store.json")), "UTF-8"));
		JSONObject saved = store.getJSONArray("cases").toJavaList(JSONObject.class).stream()
				.filter(x -> title.equals(x.getString("title"))).findFirst().get();
		assertEquals(2, saved.getIntValue("caseTypeId"));
		ActivityController<CaseDetailActivity> c = detail(saved.getIntValue("caseId"));
		// The new case opens on the detail screen with five steps in its grid.
		assertEquals(5, ((GridView) c.get().findViewById(R.id.gd_cast_step)).getAdapter().getCount());
	}
}
