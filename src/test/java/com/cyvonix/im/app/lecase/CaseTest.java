/*
 * Robolectric tests of the cases tab against a stub server: listing and paging cases, creating,
 * editing and searching them, managing case image folders, and uploading a photo queued while off
 * wifi. Steps drive the UI with clicks, typed text and synthetic touch events. They then wait
 * through Sandbox.waitFor until loaded holds, that is, until the latest dialog is a LoadingDialog
 * that has closed, which marks a finished request. Sandbox.started is used to obtain the activity
 * a click opened, and returnResult passes a finished screen's result back to its caller. Titles
 * and folder names carry a nanoTime suffix so each run's entries differ from seeded or earlier
 * ones.
 */
package com.cyvonix.im.app.lecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyvonix.im.app.AllImagesActivity;
import com.cyvonix.im.app.Host;
import com.cyvonix.im.app.MainActivity;
import com.cyvonix.im.app.R;
import com.cyvonix.im.app.Sandbox;
import com.cyvonix.im.app.SearchActivity;
import com.cyvonix.im.app.base.DragGridView;
import com.cyvonix.im.app.base.SwipeRefreshLayout;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.app.third.TagGroup;
import com.cyvonix.im.lkxle.db.CaseOutLineImg;
import com.cyvonix.im.lkxle.db.DatabaseHelper;
import com.j256.ormlite.dao.Dao;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** J14-J18: the cases tab, new cases, the typed editors, case images and the offline upload, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class CaseTest {

	@After
	public void resetApp() throws Exception {
		Sandbox.resetSingletons();
	}

	/**
	 * True only after a LoadingDialog was shown and closed again; if any other dialog was shown
	 * after it, this stays false.
	 */
	private static boolean loaded() {
		return ShadowDialog.getLatestDialog() instanceof LoadingDialog && !ShadowDialog.getLatestDialog().isShowing();
	}

	/** Opens the cases tab and waits for its first page. */
	private static ListView cases(MainActivity main) throws Exception {
		// Clicking the tab starts its first request, so the list is read only once loaded holds.
		main.findViewById(R.id.ll_case).performClick();
		assertTrue(Sandbox.waitFor(CaseTest::loaded));
		return (ListView) main.findViewById(R.id.lv_case_v3);
	}

	/** Pulls the list down (refresh), or scrolls to its end and pulls up (load more), as a finger would. */
	private static void pull(MainActivity main, boolean down) throws Exception {
		ListView list = (ListView) main.findViewById(R.id.lv_case_v3);
		// Moves to the top for a refresh, or to the last row to load more, then idles so the
		// scroll is applied before the touch events arrive.
		list.setSelection(down ? 0 : list.getAdapter().getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
		SwipeRefreshLayout layout = (SwipeRefreshLayout) main.findViewById(R.id.srl_refresh);
		long t = SystemClock.uptimeMillis();
		// A down at y=300 and a move to 900 drag 600 pixels downwards; a move to -300 drags 600
		// pixels upwards instead. The move and up come 50 and 60 ms after the down.
		layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
		layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, down ? 900 : -300, 0));
		layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100, down ? 900 : -300, 0));
		// The wait's result is ignored, because callers assert on the list or on the toast
		// themselves.
		Sandbox.waitFor(CaseTest::loaded);
	}

	/**
	 * Builds each row's view afresh from the adapter and compares its title; returns -1 when no
	 * row matches, which callers use as the signal to page further.
	 */
	private static int row(ListView list, String title) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			TextView view = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tv_case_title);
			if (title.equals(view.getText().toString())) {
				return i;
			}
		}
		return -1;
	}

	/** The texts that a view shows. */
	static List<String> texts(View view) {
		List<String> texts = new ArrayList<String>();
		if (view instanceof TextView) {
			texts.add(((TextView) view).getText().toString());
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
		}
		return texts;
	}

	private static String text(android.app.Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static void type(android.app.Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	/** Picks a date (and a time, where the field asks for one) in the field's pickers. */
	private static void pickDate(android.app.Activity a, int id, int year, int month, int day, int hour, int minute) {
		a.findViewById(id).performClick();
		DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
		date.updateDate(year, month - 1, day);
		date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		if (ShadowDialog.getLatestDialog() instanceof TimePickerDialog) {
			TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
			time.updateTime(hour, minute);
			time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void caseListShowsTheSeededCasesAndPagesToTheEnd() throws Exception {
		MainActivity main = Sandbox.mainActivity();
		ListView list = cases(main);
		// The first page holds 10 cases. The seeded civil case may be on a later page, so the loop
		// pulls up until it appears, asserts that every pull grew the list, and looks up the
		// criminal case in the same pass.
		assertEquals(10, list.getAdapter().getCount());
		int civil = row(list, "王某诉赵某民间借贷纠纷"), criminal = row(list, "孙某盗窃罪");
		while (civil < 0) {
			int count = list.getAdapter().getCount();
			pull(main, false);
			assertTrue(list.getAdapter().getCount() > count);
			civil = row(list, "王某诉赵某民间借贷纠纷");
			criminal = row(list, "孙某盗窃罪");
		}
		View civilRow = list.getAdapter().getView(civil, null, list);
		assertEquals("民事", ((TextView) civilRow.findViewById(R.id.tv_case_type)).getText().toString());
		assertEquals("法院：北京市朝阳区人民法院", ((TextView) civilRow.findViewById(R.id.tv_case_item_3)).getText().toString());
		assertEquals("开庭时间：2015-05-01 02:00", ((TextView) civilRow.findViewById(R.id.tv_case_item_1)).getText().toString());
		assertEquals(View.GONE, main.findViewById(R.id.ll_case_mask).getVisibility());
		// Once every case is listed, one more pull up only shows the no-more-cases toast.
		pull(main, false);
		assertEquals("没有更多的案件了", ShadowToast.getTextOfLatestToast());

		// The criminal row opens the criminal editor, which loads the case before the suspect
		// field is read.
		list.performItemClick(null, criminal, 0);
		V3CaseOfCriminalActivity_ editor = Sandbox.started(V3CaseOfCriminalActivity_.class);
		assertTrue(Sandbox.waitFor(CaseTest::loaded));
		assertEquals("孙某", text(editor, R.id.et_criminal_suspects));
	}

	@Test
	public void newCivilCaseIsSavedListedEditedAndSearchedByItsTags() throws Exception {
		MainActivity main = Sandbox.mainActivity();
		ListView list = cases(main);
		// nanoTime modulo 100000 leaves at most five digits, giving a client such as 钱12345.
		String client = "钱" + System.nanoTime() % 100000;
		main.findViewById(R.id.btn_add).performClick();
		CaseCategoryActivity_ category = Sandbox.started(CaseCategoryActivity_.class);
		((GridView) category.findViewById(R.id.gv_case_category)).performItemClick(null, 0, 0);
		V3CaseOfCivilActivity_ editor = Sandbox.started(V3CaseOfCivilActivity_.class);
		type(editor, R.id.atv_cause_of_action, "房屋租赁合同纠纷");
		type(editor, R.id.atv_court, "北京市海淀区人民法院");
		type(editor, R.id.et_client, client);
		type(editor, R.id.et_other_party, "李某");
		pickDate(editor, R.id.et_session_time, 2027, 3, 8, 9, 30);
		pickDate(editor, R.id.et_proof_time, 2027, 2, 20, 0, 0);
		editor.findViewById(R.id.btn_case_tag_edit).performClick();
		V3CaseTagsActivity_ tags = Sandbox.started(V3CaseTagsActivity_.class);
		// Each tag is typed and added in turn; after returnResult the editor's tag group must show
		// them in this order.
		for (String tag : new String[] { "民间借贷", "判决" }) {
			type(tags, R.id.et_tag, tag);
			tags.findViewById(R.id.btn_add_tag).performClick();
		}
		tags.saveButton.performClick();
		Sandbox.returnResult(tags, editor);
		assertEquals(Arrays.asList("民间借贷", "判决"), Arrays.asList(((TagGroup) editor.findViewById(R.id.tg_tags)).getTags()));

		editor.findViewById(R.id.btn_case_search_by_tag).performClick();
		SearchActivity search = Sandbox.started(SearchActivity.class);
		assertTrue(Sandbox.waitFor(CaseTest::loaded));
		// The tag search fills the search box with the tags joined by a space, and the first child
		// of the first result group must contain the seeded judgment.
		assertEquals("民间借贷 判决", text(search, R.id.et_search));
		ExpandableListView found = (ExpandableListView) search.findViewById(R.id.el_list);
		assertTrue(texts(found.getExpandableListAdapter().getChildView(0, 0, false, null, found)).toString().contains("王某与赵某民间借贷纠纷一审民事判决书"));

		editor.saveButton.performClick();
		assertTrue(Sandbox.waitFor(editor::isFinishing));
		assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

		pull(main, true);
		// The expected title is client, 诉, other party and cause, e.g. 钱12345诉李某房屋租赁合同纠纷, and
		// after a refresh it must be the first row.
		String title = client + "诉李某房屋租赁合同纠纷";
		int at = row(list, title);
		assertEquals(0, at);
		View item = list.getAdapter().getView(at, null, list);
		assertEquals("开庭时间：2027-03-08 09:30", ((TextView) item.findViewById(R.id.tv_case_item_1)).getText().toString());
		// The proof date was picked with hour and minute 0, so the row shows 00:00.
		assertEquals("举证时间：2027-02-20 00:00", ((TextView) item.findViewById(R.id.tv_case_item_2)).getText().toString());

		list.performItemClick(null, at, 0);
		editor = Sandbox.started(V3CaseOfCivilActivity_.class);
		assertTrue(Sandbox.waitFor(CaseTest::loaded));
		assertEquals(client, text(editor, R.id.et_client));
		assertEquals("2027-03-08 09:30", text(editor, R.id.et_session_time));
		// The editor shows the proof time as a date only, while the session time keeps its hour
		// and minute.
		assertEquals("2027-02-20", text(editor, R.id.et_proof_time));
		// Saving a changed court updates the same case; reopening it must show the new court and
		// the untouched cause.
		type(editor, R.id.atv_court, "北京市第一中级人民法院");
		editor.saveButton.performClick();
		assertTrue(Sandbox.waitFor(editor::isFinishing));

		list.performItemClick(null, at, 0);
		editor = Sandbox.started(V3CaseOfCivilActivity_.class);
		assertTrue(Sandbox.waitFor(CaseTest::loaded));
		assertEquals("北京市第一中级人民法院", text(editor, R.id.atv_court));
		assertEquals("房屋租赁合同纠纷", text(editor, R.id.atv_cause_of_action));
	}

	@Test
	public void eachOtherTypeIsSavedListedAndReopenedInItsEditor() throws Exception {
		MainActivity main = Sandbox.mainActivity();
		ListView list = cases(main);
		String n = String.valueOf(System.nanoTime() % 100000);
		// category position, editor, the field that names the case, the date shown first in its row, lawyers list
		Object[][] types = { { 1, V3CaseOfCriminalActivity_.class, R.id.et_criminal_suspects, R.id.et_detention_time, false },
				{ 2, V3CaseOfCivilActivity_.class, R.id.atv_cause_of_action, R.id.et_session_time, false },
				{ 3, V3CaseOfArbitrationActivity_.class, R.id.et_cause_of_action, R.id.et_session_time, false },
				{ 4, V3CaseOfNonLitigationCompanyActivity_.class, R.id.et_company_name, R.id.et_service_start_time, true },
				{ 5, V3CaseOfNonLitigationProjectActivity_.class, R.id.et_project_name, R.id.et_receiving_time, true } };
		// Every type goes through the same round trip: create it from the category grid, save it,
		// refresh the list, expect it at row 0 and reopen it in the same editor class.
		for (Object[] type : types) {
			Class<? extends BaseV3CaseActivity> cls = ((Class<?>) type[1]).asSubclass(BaseV3CaseActivity.class);
			// A title such as 案件3-12345 is typed into the field that names the case for that type.
			String title = "案件" + type[0] + "-" + n;
			main.findViewById(R.id.btn_add).performClick();
			((GridView) Sandbox.started(CaseCategoryActivity_.class).findViewById(R.id.gv_case_category))
					.performItemClick(null, (Integer) type[0], 0);
			BaseV3CaseActivity editor = Sandbox.started(cls);
			type(editor, (Integer) type[2], title);
			pickDate(editor, (Integer) type[3], 2027, 5, 6, 10, 0);
			// Only the two types flagged true add a lawyer through a dialog. After reopening, the
			// lawyer list must hold one entry for them and none for the other types.
			if ((Boolean) type[4]) {
				editor.findViewById(R.id.btn_add_lawyer).performClick();
				AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
				((EditText) dialog.findViewById(R.id.et_lawyer_name)).setText("周律师");
				dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
				shadowOf(Looper.getMainLooper()).idle();
				assertEquals(1, editor.lawyers.size());
			}
			editor.saveButton.performClick();
			assertTrue(Sandbox.waitFor(editor::isFinishing));

			pull(main, true);
			assertEquals(title, 0, row(list, title));
			// Only the date after the full-width colon is checked, not the label in front of it.
			assertTrue(((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_case_item_1)).getText().toString()
					.contains("：2027-05-06 "));
			list.performItemClick(null, 0, 0);
			editor = Sandbox.started(cls);
			assertTrue(Sandbox.waitFor(CaseTest::loaded));
			assertEquals(title, text(editor, (Integer) type[2]));
			assertEquals((Boolean) type[4] ? 1 : 0, editor.lawyers.size());
		}
	}

	/** Opens the images of the first listed case through its camera icon. */
	private static V3CaseImagesActivity caseImages(MainActivity main) throws Exception {
		ListView list = cases(main);
		// Uses whichever case is listed first; its camera icon opens that case's images screen.
		list.getAdapter().getView(0, null, list).findViewById(R.id.iv_case_camera).performClick();
		V3CaseImagesActivity images = Sandbox.started(V3CaseImagesActivity.class);
		assertTrue(Sandbox.waitFor(CaseTest::loaded));
		return images;
	}

	/**
	 * Returns the folder's index in images.folders, or -1 when no folder has that name.
	 */
	private static int folder(V3CaseImagesActivity images, String name) {
		for (int i = 0; i < images.folders.size(); i++) {
			if (name.equals(images.folders.get(i).getFolderName())) {
				return i;
			}
		}
		return -1;
	}

	/** Picks these photos of the phone's library in the album screen and hands them back. */
	private static void pickPhotos(V3CaseImagesActivity images, String... names) throws Exception {
		// The action button opens a popup whose Photo item starts the album screen. Its grid
		// adapter is set later, so it is awaited before items are read. Photos are chosen by path
		// suffix, so red.jpg selects any path ending in red.jpg.
		images.actionButton.performClick();
		((PopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).getContentView()
				.findViewById(R.id.item_popupwindows_Photo).performClick();
		AllImagesActivity album = Sandbox.started(AllImagesActivity.class);
		GridView grid = (GridView) album.findViewById(R.id.all_images);
		assertTrue(Sandbox.waitFor(() -> grid.getAdapter() != null));
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			String path = (String) grid.getAdapter().getItem(i);
			if (Arrays.stream(names).anyMatch(path::endsWith)) {
				grid.getAdapter().getView(i, null, grid).findViewById(R.id.id_item_image).performClick();
			}
		}
		album.findViewById(R.id.ok).performClick();
		Sandbox.returnResult(album, images);
	}

	@Test
	public void photosArePickedIntoANewFolderMovedReorderedAndTheFolderDeleted() throws Exception {
		// Wifi is on so saving uploads at once, and two colored pictures are placed where the
		// album will list them.
		Host.wifi(true);
		Host.picture("red.jpg", Color.RED);
		Host.picture("blue.jpg", Color.BLUE);
		V3CaseImagesActivity images = caseImages(Sandbox.mainActivity());
		GridView folders = (GridView) images.findViewById(R.id.gv_files);
		String name = "证据" + System.nanoTime() % 100000;

		// The last folder tile opens a name dialog for a new folder.
		folders.performItemClick(null, images.folders.size() - 1, 0);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.et_folder_name)).setText(name);
		dialog.findViewById(R.id.ok).performClick();
		// The new folder must appear at an index above 0 and finish loading before it is opened; a
		// new folder holds no photos.
		assertTrue(Sandbox.waitFor(() -> folder(images, name) > 0));
		assertTrue(Sandbox.waitFor(CaseTest::loaded));
		folders.performItemClick(null, folder(images, name), 0);
		assertTrue(Sandbox.waitFor(CaseTest::loaded));
		assertEquals(0, images.images.size());

		pickPhotos(images, "red.jpg", "blue.jpg");
		assertEquals(2, images.images.size());
		images.saveButton.performClick();
		// Saving uploads both photos; each must come back with a server id above 0 and an image
		// URL on the upload host.
		assertTrue(Sandbox.waitFor(() -> images.images.size() == 2 && images.images.stream().allMatch(i -> i.getId() > 0)));
		assertTrue(images.images.get(0).getImgUrl().startsWith("http://file.caseapp.example/upload/"));

		// a long press starts edit mode and, held on, a drag: the first photo is dropped on the second
		int first = images.images.get(0).getId(), second = images.images.get(1).getId();
		DragGridView grid = (DragGridView) images.findViewById(R.id.gv_images);
		shadowOf(Looper.getMainLooper()).idle();
		View from = grid.getChildAt(0), to = grid.getChildAt(1);
		long t = SystemClock.uptimeMillis();
		grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from.getLeft() + 5, from.getTop() + 5, 0));
		// Holding the down for 1100 ms of looper time gives the grid its long press, which starts
		// edit mode and a drag. The move and up land 5 pixels inside the second cell, so the first
		// photo is dropped there and the two ids swap places.
		ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
		grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 1200, MotionEvent.ACTION_MOVE, to.getLeft() + 5, to.getTop() + 5, 0));
		grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 1300, MotionEvent.ACTION_UP, to.getLeft() + 5, to.getTop() + 5, 0));
		assertTrue(Sandbox.waitFor(() -> images.images.size() == 2 && images.images.get(0).getId() == second));
		assertEquals(first, (int) images.images.get(1).getId());

		// in edit mode the first photo is ticked and moved to 未分类
		assertTrue(images.editMode);
		shadowOf(Looper.getMainLooper()).idle();
		// After the swap, grid child 0 is the second photo, so that photo is ticked. Choosing the
		// first entry of the move menu sends it to folder 0, leaving only the first photo here.
		grid.getChildAt(0).findViewById(R.id.img_checked).performClick();
		images.findViewById(R.id.move).performClick();
		ListView targets = (ListView) images.popupWindow.getContentView().findViewById(R.id.share_menus);
		targets.performItemClick(null, 0, 0);
		assertTrue(Sandbox.waitFor(() -> images.images.size() == 1));
		assertEquals(first, (int) images.images.get(0).getId());
		folders.performItemClick(null, 0, 0);
		assertTrue(Sandbox.waitFor(() -> CaseTest.loaded() && images.images.stream().anyMatch(i -> i.getId() == second)));

		// a long press on the folder shows its edit icon; the folder screen deletes it
		folders.getOnItemLongClickListener().onItemLongClick(folders, null, folder(images, name), 0);
		folders.getAdapter().getView(folder(images, name), null, folders).findViewById(R.id.edit).performClick();
		V3CaseFolderEditerActivity editer = Sandbox.started(V3CaseFolderEditerActivity.class);
		editer.findViewById(R.id.del).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(Sandbox.waitFor(editer::isFinishing));
		V3CaseImagesActivity reopened = Sandbox.started(V3CaseImagesActivity.class);
		assertTrue(Sandbox.waitFor(CaseTest::loaded));
		assertEquals(-1, folder(reopened, name));
		assertTrue(reopened.images.stream().anyMatch(i -> i.getId() == second));
		assertTrue(reopened.images.stream().noneMatch(i -> i.getId() == first));
	}

	@Test
	public void photoQueuedOffWifiIsUploadedByTheServiceOnWifi() throws Exception {
		// With wifi off, saving first asks the user; cancel leaves the camera photo queued as one
		// CaseOutLineImg row in the local database.
		Host.wifi(false);
		Host.picture("green.jpg", Color.GREEN); // mounts the storage the camera writes to
		V3CaseImagesActivity images = caseImages(Sandbox.mainActivity());
		images.actionButton.performClick();
		((PopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).getContentView()
				.findViewById(R.id.item_popupwindows_camera).performClick();
		// Once the camera request is answered, exactly one file waits to be uploaded.
		Host.answerPhotoRequests(images);
		assertEquals(1, images.uploadFiles.size());
		images.saveButton.performClick();
		AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
		ask.findViewById(R.id.cancel).performClick();
		Dao<CaseOutLineImg, Integer> queue = DatabaseHelper.getInstance(images).getDao(CaseOutLineImg.class);
		assertEquals(1, queue.queryForAll().size());

		// Running the main-looper work due within 35 seconds still uploads nothing while wifi is
		// off: it toasts wifi断开 and the row stays queued.
		ShadowLooper.idleMainLooper(35, TimeUnit.SECONDS);
		assertEquals("wifi断开", ShadowToast.getTextOfLatestToast());
		assertEquals(1, queue.queryForAll().size());
		Host.wifi(true);
		// With wifi on, the next 35 seconds must empty the queue; SQLException is wrapped because
		// the lambda cannot throw a checked exception.
		ShadowLooper.idleMainLooper(35, TimeUnit.SECONDS);
		assertTrue(Sandbox.waitFor(() -> {
			try {
				return queue.queryForAll().isEmpty();
			} catch (java.sql.SQLException e) {
				throw new IllegalStateException(e);
			}
		}));
		// After a reload, a photo whose URL is on the upload host must be listed.
		images.reloadImages();
		assertTrue(Sandbox.waitFor(CaseTest::loaded));
		assertTrue(images.images.stream().anyMatch(i -> i.getImgUrl().startsWith("https://file.casestore.example/upload/")));
	}
}
