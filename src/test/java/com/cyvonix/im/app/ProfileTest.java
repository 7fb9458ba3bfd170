/*
 * Drives the account-settings and personal-info screens against the stub servers, each test
 * starting from a phone that loggedIn has just registered and logged in. The helper edit taps a
 * row and fills the text dialog it opens. The helper pickPicture taps a row, then a button in the
 * popup window it shows, and hands the activity to Host.answerPhotoRequests. Each test reopens a
 * screen afterwards to check that the saved values were kept, and resetApp clears the app's
 * singletons after every test.
 */
package com.cyvonix.im.app;

import static com.cyvonix.im.app.RegisterTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvonix.im.app.base.ImagePreviewActivity;
import com.cyvonix.im.app.util.AppSettings;
import com.cyvonix.im.app.util.PrefsStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** J28 account settings (AccountSetActivity_, ImagePreviewActivity); J29 personal info (PersonalInfoActivity_, NicknameActivity_). */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

	@After
	public void resetApp() throws Exception {
		// Puts the shared Volley queue back and clears the PrefsStore, DatabaseHelper and
		// ImageLoader instances. Each test runs with a new application, and those singletons would
		// otherwise keep the previous one.
		Sandbox.resetSingletons();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** A new lawyer, logged in. */
	private static PrefsStore loggedIn() throws Exception {
		// The number is made from the clock, so registering does not meet an account left by an
		// earlier test. register asserts its success toast, and login waits up to 15 s for the
		// next screen.
		String phone = Sandbox.freshPhone();
		RegisterTest.register(phone, "pw5555");
		RegisterTest.login(phone, "pw5555");
		return PrefsStore.getInstance(RuntimeEnvironment.getApplication());
	}

	private static void edit(Activity activity, int row, String value) {
		activity.findViewById(row).performClick();
		// Nothing waits here, so the row's click must already have shown the dialog; only the
		// latest shown AlertDialog is read.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.value)).setText(value);
		dialog.findViewById(R.id.save).performClick();
	}

	private static void pickPicture(Activity activity, int row, int button) throws Exception {
		activity.findViewById(row).performClick();
		// The popup is looked up on the application rather than the activity, and the button id
		// chooses where the picture comes from.
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(button).performClick();
		Host.answerPhotoRequests(activity);
	}

	@Test
	public void accountSettingsSaveNamesEmailAndAvatarAndShowThemWhenReopened() throws Exception {
		PrefsStore prefs = loggedIn();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.person_head).performClick();
		AccountSetActivity_ account = Robolectric.buildActivity(AccountSetActivity_.class, Sandbox.nextActivity(main)).setup().get();
		edit(account, R.id.chang_true_name, "赵大");
		edit(account, R.id.chang_nickname, "zhaoda");
		// An address with nothing after @ is refused on the spot, so the toast is read without
		// waiting.
		edit(account, R.id.change_email, "zhaoda@");
		assertEquals("邮箱不正确", ShadowToast.getTextOfLatestToast());
		edit(account, R.id.change_email, "zhaoda@legalapp.example");
		pickPicture(account, R.id.chang_header, R.id.item_popupwindows_Photo);
		account.findViewById(R.id.save_info).performClick();
		assertTrue(toast("修改成功"));
		// The account screen's upload lands on the uploads host, while the personal-info screen
		// below lands on the file host.
		assertTrue(prefs.photo().get().startsWith("http://uploads.example/upload/"));
		// The background upload ends once the photo is sent.
		assertTrue(Sandbox.waitFor(() -> Thread.getAllStackTraces().values().stream()
				.noneMatch(stack -> Arrays.stream(stack).anyMatch(frame -> frame.getMethodName().equals("uploadAvatar")))));

		// Built without an intent, so the values it shows come from stored state and not from the
		// first screen.
		account = Robolectric.buildActivity(AccountSetActivity_.class).setup().get();
		assertEquals("赵大", text(account, R.id.true_name));
		assertEquals("zhaoda", text(account, R.id.nickname));
		assertEquals("zhaoda@legalapp.example", text(account, R.id.tv_email));
		pickPicture(account, R.id.chang_header, R.id.item_popupwindows_camera);
		// Once a picture has been picked, tapping the local header starts ImagePreviewActivity,
		// which has to show a drawable.
		account.findViewById(R.id.local_header_img).performClick();
		ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class,
				shadowOf(account).getNextStartedActivity()).setup().get();
		assertNotNull(((ImageView) preview.findViewById(R.id.iv_preview)).getDrawable());
	}

	@Test
	public void personalInfoUploadsTheAvatarAndRenames() throws Exception {
		PrefsStore prefs = loggedIn();
		// Kept to prove that the avatar change replaced the stored photo URL.
		String before = prefs.photo().get();
		PersonalInfoActivity_ info = Robolectric.buildActivity(PersonalInfoActivity_.class).setup().get();
		pickPicture(info, R.id.ll_portrait, R.id.btn_camera);
		assertTrue(toast("头像更新成功"));
		assertNotEquals(before, prefs.photo().get());
		assertTrue(prefs.photo().get().startsWith("http://file.example/upload/"));

		info.findViewById(R.id.ll_nickname).performClick();
		NicknameActivity_ nickname = Robolectric.buildActivity(NicknameActivity_.class, Sandbox.nextActivity(info)).setup().get();
		((EditText) nickname.findViewById(R.id.et_nickname)).setText("");
		// An empty nickname is refused before anything is sent, and the screen stays open; the
		// filled-in name below closes it.
		shadowOf(nickname).clickMenuItem(R.id.action_submit);
		assertEquals("请输入您的昵称", ShadowToast.getTextOfLatestToast());
		((EditText) nickname.findViewById(R.id.et_nickname)).setText("新昵称");
		shadowOf(nickname).clickMenuItem(R.id.action_submit);
		assertTrue(toast("修改成功！"));
		assertTrue(nickname.isFinishing());
		info = Robolectric.buildActivity(PersonalInfoActivity_.class).setup().get();
		assertEquals("新昵称", text(info, R.id.tv_nickname));
		String photo = prefs.photo().get();
		// Logging in again reloads currentUser from the server, so the name and photo held there
		// must match what was saved locally.
		RegisterTest.login(prefs.account().get(), "pw5555");
		assertEquals("新昵称", AppSettings.currentUser.getUserName());
		assertEquals(photo, AppSettings.currentUser.getPhoto());
	}
}
