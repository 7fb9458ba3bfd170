/*
 * Registers new phones through the login and registration screens, then walks a new lawyer through
 * the profile forms until the main screen opens. The static helpers type, toast, login and
 * register are shared with other tests such as ProfileTest. fill asks for an SMS code, reads it
 * back from the stub server's test URL and fills both password fields; register then taps the
 * button and waits for success. toast and the Sandbox waits poll the main looper for up to 15 s,
 * so they are used for answers from the server, while checks a screen makes locally are read at
 * once.
 */
package com.cyvonix.im.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.cyvonix.im.app.util.PrefsStore;
import com.cyvonix.im.luxim.im.service.XMPPClient;
import com.cyvonix.im.luxim.im.service.XMPPService;
import com.cyvonix.im.luxim.im.service.XMPPServiceStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** J4 register with a phone and its SMS code; J5 the new lawyer's profile, then the administrator passes it. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

	@After
	public void resetApp() throws Exception {
		Sandbox.resetSingletons();
	}

	static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	/**
	 * Returns false instead of failing when it times out, so each caller wraps it in assertTrue.
	 */
	static boolean toast(String text) throws InterruptedException {
		return Sandbox.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/**
	 * Returns the class name of the screen that the login starts. If none starts within 15 s,
	 * nextActivity gives null and getComponent throws.
	 */
	static String login(String phone, String password) throws Exception {
		LoginActivity2 login = Robolectric.buildActivity(LoginActivity2.class).setup().get();
		type(login, R.id.account, phone);
		type(login, R.id.pwd, password);
		login.findViewById(R.id.login).performClick();
		return Sandbox.nextActivity(login).getComponent().getClassName();
	}

	/** Fills the registration form with the code the stub sent to the phone; the caller taps 注册. */
	private static RegisterActivity_ fill(RegisterActivity_ register, String phone, String password) throws Exception {
		type(register, R.id.et_phone, phone);
		register.findViewById(R.id.btn_get_vcode).performClick();
		assertTrue(toast("请求成功！"));
		// Read only after the request-success toast has appeared, and the stub's whole answer is
		// used as the code.
		type(register, R.id.et_verification_code, Sandbox.stub("/test/smsCode.do?phone=" + phone));
		type(register, R.id.et_password, password);
		type(register, R.id.et_confirm, password);
		return register;
	}

	static void register(String phone, String password) throws Exception {
		RegisterActivity_ register = fill(Robolectric.buildActivity(RegisterActivity_.class).setup().get(), phone, password);
		register.findViewById(R.id.btn_register).performClick();
		assertTrue(toast("注册成功，请登录"));
	}

	/** Another phone logs in to the chat server (prosody) with the phone and password. */
	static boolean chatLogsIn(String phone, String password) throws Exception {
		// try-with-resources closes the connection. A SASL failure while the Phone is made or
		// closed counts as not logged in.
		try (Phone other = new Phone(phone, password)) {
			return other.connection.isAuthenticated();
		} catch (org.jivesoftware.smack.sasl.SASLErrorException e) {
			return false;
		}
	}

	@Test
	public void newPhoneRegistersMakesItsChatAccountAndIsAskedForTheLawyerProfile() throws Exception {
		String phone = Sandbox.freshPhone();
		LoginActivity2 login = Robolectric.buildActivity(LoginActivity2.class).setup().get();
		login.findViewById(R.id.regist).performClick();
		RegisterActivity_ register = fill(Robolectric.buildActivity(RegisterActivity_.class,
				shadowOf(login).getNextStartedActivity()).setup().get(), phone, "pw4321");
		// Kept so that a wrong code, the right one with a digit appended, can be sent first and
		// the right one after it.
		String code = ((EditText) register.findViewById(R.id.et_verification_code)).getText().toString();

		// A password mismatch is refused before any request is made, which is why the toast is
		// read at once.
		type(register, R.id.et_confirm, "pw4322");
		register.findViewById(R.id.btn_register).performClick();
		assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
		type(register, R.id.et_confirm, "pw4321");
		type(register, R.id.et_verification_code, code + "9");
		register.findViewById(R.id.btn_register).performClick();
		assertTrue(toast("注册失败：验证码错误"));
		type(register, R.id.et_verification_code, code);
		register.findViewById(R.id.btn_register).performClick();
		assertTrue(toast("注册成功，请登录"));
		assertTrue(register.isFinishing());

		// the chat service that registering started makes the chat account and logs in
		assertTrue(Sandbox.waitFor(() -> Host.binder(XMPPService.class) != null
				&& new XMPPClient(XMPPServiceStub.asInterface(Host.binder(XMPPService.class))).isOnline()));
		// A registered lawyer who has not filled in the profile is sent to RegisterManualActivity_
		// instead of the main screen.
		assertEquals(RegisterManualActivity_.class.getName(), login(phone, "pw4321"));
	}

	@Test
	public void newLawyerCompletesTheProfileAndOnceItIsPassedLogsInToTheMainScreen() throws Exception {
		String phone = Sandbox.freshPhone();
		register(phone, "pw4321");
		login(phone, "pw4321");
		// Opened directly, as the login above would start it.
		RegisterManualActivity_ manual = Robolectric.buildActivity(RegisterManualActivity_.class).setup().get();
		manual.findViewById(R.id.btn_submit).performClick();
		assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
		type(manual, R.id.et_name, "王律");
		type(manual, R.id.et_card_no, "11101201510099999");
		// Adding the phone makes the office name unique, so the directory search at the end
		// matches this lawyer alone.
		String office = "昆明法正律师事务所" + phone;
		type(manual, R.id.et_office, office);
		type(manual, R.id.et_office_address, "昆明市五华区1号");
		manual.findViewById(R.id.btn_submit).performClick();
		Intent next = Sandbox.nextActivity(manual);

		RegisterInfoActivity_ info = Robolectric.buildActivity(RegisterInfoActivity_.class, next).setup().get();
		assertEquals("王律律师，欢迎加入律客行！", ((android.widget.TextView) info.findViewById(R.id.tv_welcome)).getText().toString());
		type(info, R.id.et_nick_name, "wanglv");
		info.findViewById(R.id.btn_submit).performClick();
		// Submitting with a nick name but without the pictures is refused.
		assertEquals("请上传执业证和年检页照片", ShadowToast.getTextOfLatestToast());
		// Each pair is a picture row and the popup button that picks its source: the portrait from
		// the gallery, the licence from the camera, and the last page from the gallery.
		int[][] pictures = { { R.id.iv_portrait, R.id.btn_gallery }, { R.id.iv_upload_license, R.id.btn_camera },
				{ R.id.iv_upload_license_last, R.id.btn_gallery } };
		for (int[] p : pictures) {
			info.findViewById(p[0]).performClick();
			PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
			popup.getContentView().findViewById(p[1]).performClick();
			Host.answerPhotoRequests(info);
		}
		info.findViewById(R.id.btn_submit).performClick();
		assertEquals(MainActivity.class.getName(), Sandbox.nextActivity(info).getComponent().getClassName());
		assertEquals("证书、年检页更新成功", ShadowToast.getTextOfLatestToast());
		assertTrue(PrefsStore.getInstance(info).photo().get().startsWith("http://uploads.example/upload/"));

		// The stub passes the lawyer and answers with reCode 00. Only after this does login lead
		// to MainActivity and isPass read true.
		assertTrue(Sandbox.stub("/test/passLawyer.do?phone=" + phone).contains("\"reCode\":\"00\""));
		assertEquals(MainActivity.class.getName(), login(phone, "pw4321"));
		assertTrue(PrefsStore.getInstance(info).isPass().get());
		assertEquals("王律", com.cyvonix.im.app.util.AppSettings.currentLawyer.getName());

		// the new lawyer's e-card (as the e-card notice opens it) and directory row: the counts start at 0
		ECardActivity card = Robolectric.buildActivity(ECardActivity.class, new Intent(info, ECardActivity.class)
				.putExtra("lawyerId", "" + com.cyvonix.im.app.util.AppSettings.currentLawyer.getLawyerId())).setup().get();
		// The e-card loads the lawyer's detail asynchronously, so the name is checked only once it
		// has been set.
		assertTrue(Sandbox.waitFor(() -> card.lawyerDetail.getName() != null));
		assertTrue(((android.widget.TextView) card.findViewById(R.id.tv_name)).getText().toString().startsWith("王律 "));
		LawyerCenterActivity_ center = Robolectric.buildActivity(LawyerCenterActivity_.class).setup().get();
		LawyerTest.search(center, office);
		// A new lawyer's directory row shows zero evaluations.
		assertEquals(List.of("评价数:0次 服务"), ConsultationTest.rows((ListView) center.findViewById(R.id.lv_lawyers), R.id.tv_praise_number));
	}
}
