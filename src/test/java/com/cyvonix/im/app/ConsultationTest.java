/*
 * Robolectric tests that drive the consultations tab, a question's detail screen and the
 * evaluations screen through their real views, asserting on list rows, toasts and the screens'
 * fields. Static helpers cover each step: consultations() opens a tab and waits for its first
 * page, detail() taps a question row and builds the started activity, submit() fills a tagged edit
 * dialog, and clickPopup() taps an item in the newest popup. Every wait goes through
 * Sandbox.waitFor for the server's reply, then idles the main looper so delayed screen updates
 * land before the asserts.
 */
package com.cyvonix.im.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.app.util.PrefsStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** J20-J22: the consultations tab, a question's detail with its answers, evaluations (seed: stubs/seed.json). */
@RunWith(RobolectricTestRunner.class)
public class ConsultationTest {

	/**
	 * Titles the tests expect in the unfiltered list: Q2 is of the 婚姻家庭 type and Q1 is not; Q1 and
	 * Q2 appear under 我的咨询 and Q3 does not; Q3 has no answers.
	 */
	static final String Q1 = "借款不还怎么办？", Q2 = "离婚时房产如何分割？", Q3 = "被人打伤后能要求哪些赔偿？";

	@After
	public void resetApp() throws Exception {
		// Runs after every test, passed or failed, so singletons built in one test are not reused
		// by the next.
		Sandbox.resetSingletons();
	}

	/** The activity that from started, created from its Intent. */
	static Activity next(Activity from) throws Exception {
		// The intent must name its component; an implicit intent has none and fails on
		// getClassName.
		Intent intent = Sandbox.nextActivity(from);
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
				intent).setup().get();
	}

	/** Waits for the server's answer, then runs the screen's delayed refreshes. */
	static void await(BooleanSupplier condition) throws Exception {
		// Fails the test when the condition never holds within Sandbox's wait.
		assertTrue(Sandbox.waitFor(condition));
		// Runs the runnables posted up to one second ahead, such as list refreshes that follow a
		// response.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
	}

	/** The texts of one view in each row that a list shows. */
	static List<String> rows(ListView list, int id) {
		shadowOf(list).populateItems();
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView view = (TextView) list.getChildAt(i).findViewById(id);
			// A null stands for a missing or hidden view, so indexes stay aligned with child
			// positions and callers can use get(0) for the first row.
			texts.add(view == null || !view.isShown() ? null : view.getText().toString());
		}
		return texts;
	}

	/** The texts of one view in each row once the list is laid out again from its adapter's data. */
	static List<String> relaid(ListView list, int id) {
		((BaseExpandableListAdapter) ((ExpandableListView) list).getExpandableListAdapter()).notifyDataSetChanged();
		// The cast limits this to expandable lists, here the detail screen's answers.
		return rows(list, id);
	}

	/** The row of a question list that shows this title, wherever it is in the list. */
	static View row(ListView list, String title) {
		// Walks the adapter rather than the laid-out children, inflating each row anew with no
		// view to reuse, so a title is found even when its row is not laid out.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			if (title.equals(((TextView) row.findViewById(R.id.tv_question)).getText().toString())) {
				return row;
			}
		}
		throw new AssertionError(title + " is not listed");
	}

	/** Types into the edit dialog shown under tag and taps its button. */
	static void submit(Activity activity, String tag, String text) throws Exception {
		// The dialog fragment may be added after the click that asks for it, so its tag is polled
		// first.
		assertTrue(Sandbox.waitFor(() -> activity.getFragmentManager().findFragmentByTag(tag) != null));
		Dialog dialog = ((DialogFragment) activity.getFragmentManager().findFragmentByTag(tag)).getDialog();
		((EditText) dialog.findViewById(R.id.et_value)).setText(text);
		dialog.findViewById(R.id.btn_submit).performClick();
	}

	static void clickPopup(int id) {
		// Uses the latest popup shown, so it must follow the click that opens that popup.
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
	}

	/** Counts, from now on, the app's api.do requests that the server answered with success. */
	static int[] answered() {
		// A one-element array lets the listener's lambda increment the count the caller reads.
		int[] n = new int[1];
		ImageLoader.getInstance().getRequestQueue(RuntimeEnvironment.getApplication()).addRequestFinishedListener(r -> {
			// Image loads and requests that got no response are not counted, so n[0] tracks
			// answered api.do calls only.
			if (r instanceof ApiRequest && r.hasHadResponseDelivered()) {
				n[0]++;
			}
		});
		return n;
	}

	/** The consultations tab of the main screen, its first page loaded. */
	static ConsultationSlidingFragment consultations(MainActivity main, int tab) throws Exception {
		main.findViewById(tab).performClick();
		// Lets the fragment transaction that the tab click started commit, so R.id.frame holds the
		// tab's fragment.
		ShadowLooper.idleMainLooper();
		ConsultationSlidingFragment f = (ConsultationSlidingFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame);
		await(() -> !f.questions.isEmpty());
		return f;
	}

	static void chooseType(ConsultationSlidingFragment f, String type) throws Exception {
		f.floatButton.performClick();
		await(() -> f.typeListView.getCount() > 2);
		shadowOf(f.typeListView).populateItems();
		shadowOf(f.typeListView).clickFirstItemContainingText(type);
		// The chosen type must have at least one question, or this wait times out.
		await(() -> !f.questions.isEmpty());
	}

	/** The detail of a question, opened from its row in the list. */
	static ConsultationDetailActivity_ detail(MainActivity main, ConsultationSlidingFragment f, String title) throws Exception {
		row(f.questionListView, title).performClick();
		ConsultationDetailActivity_ detail = (ConsultationDetailActivity_) next(main);
		// The detail activity starts before its question is loaded; question stays null until the
		// server answers.
		await(() -> detail.question != null);
		return detail;
	}

	@Test
	public void consultationsFilterByTypeMineAndKeyword() throws Exception {
		ConsultationSlidingFragment f = consultations(Sandbox.mainActivity(), R.id.ll_question);
		assertTrue(rows(f.questionListView, R.id.tv_question).containsAll(List.of(Q1, Q2, Q3)));
		chooseType(f, "婚姻家庭");
		assertEquals("婚姻家庭", f.typeNameView.getText().toString());
		assertTrue(rows(f.questionListView, R.id.tv_question).contains(Q2));
		assertFalse(rows(f.questionListView, R.id.tv_question).contains(Q1));
		// 我的咨询 sits in the same type list as the real types and limits the list to this account's
		// questions.
		chooseType(f, "我的咨询");
		assertTrue(rows(f.questionListView, R.id.tv_question).containsAll(List.of(Q1, Q2)));
		assertFalse(rows(f.questionListView, R.id.tv_question).contains(Q3));
		// Returns to all types so the keyword search below is not limited by the previous choice.
		chooseType(f, "显示所有");
		f.searchInput.setText("借款");
		f.searchButton.performClick();
		await(() -> !f.questions.isEmpty());
		assertEquals(List.of(Q1), rows(f.questionListView, R.id.tv_question));
		// One search result is the whole result, so loading more only shows a toast and leaves the
		// list at one question.
		f.onLoadMore();
		await(() -> "没有更多咨询了".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(1, f.questions.size());
		// A refresh drops the keyword: the box empties and the full list returns.
		f.onRefresh();
		await(() -> f.questions.size() > 1);
		assertEquals("", f.searchInput.getText().toString());
		assertTrue(rows(f.questionListView, R.id.tv_question).containsAll(List.of(Q1, Q2, Q3)));
	}

	@Test
	public void lawyerAnswersAQuestionAndFindsItUnderMine() throws Exception {
		MainActivity main = Sandbox.mainActivity();
		ConsultationDetailActivity_ detail = detail(main, consultations(main, R.id.ll_question), Q2);
		assertEquals(Q2, ((TextView) detail.findViewById(R.id.tv_question_title)).getText().toString());
		assertEquals("婚姻家庭", ((TextView) detail.findViewById(R.id.tv_tag_1)).getText().toString());
		// The answer count before posting, e.g. 2, so after one answer the counter must read "3".
		int before = detail.answers.size();
		String text = "婚后共同还贷部分可以请求分割。";
		detail.findViewById(R.id.btn_answer).performClick();
		submit(detail, "answer", text);
		await(() -> detail.answers.size() == before + 1);
		assertEquals("回答成功！", ShadowToast.getTextOfLatestToast());
		assertTrue(rows(detail.answerList, R.id.tv_answer).contains(text));
		assertEquals(before + 1 + "", ((TextView) detail.findViewById(R.id.tv_answer_nums)).getText().toString());

		// Leaves for the main tab, then opens the tab that lists the account's own questions,
		// where Q2's row shows the answer just posted.
		main.findViewById(R.id.ll_main).performClick();
		ShadowLooper.idleMainLooper();
		ConsultationSlidingFragment mine = consultations(main, R.id.my_consult);
		View row = row(mine.questionListView, Q2);
		assertEquals(text, ((TextView) row.findViewById(R.id.tv_answer)).getText().toString());
	}

	@Test
	public void lawyerAnswersTheFollowUpAndEditsBothAnswersAndLikesOne() throws Exception {
		MainActivity main = Sandbox.mainActivity();
		ConsultationSlidingFragment f = consultations(main, R.id.ll_question);
		ConsultationDetailActivity_ detail = detail(main, f, Q1);
		// Tapping the question's first image opens the image viewer.
		detail.findViewById(R.id.iv_image_1).performClick();
		assertEquals(ImageDetailsActivity2.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
		ListView answers = detail.answerList;
		// Lays out the rows so getChildAt can reach them below.
		rows(answers, R.id.tv_answer);
		// the follow-up question is the first answer's child row
		answers.performItemClick(answers.getChildAt(1), 1, 0);
		clickPopup(R.id.menu_1);
		// The timestamp makes the text unique, so the check can only match what this run posted.
		String reply = "可以在被告住所地起诉，" + System.currentTimeMillis();
		submit(detail, "addAnswer", reply);
		await(() -> rows(answers, R.id.tv_answer_title).contains(reply));
		assertEquals("回答成功！", ShadowToast.getTextOfLatestToast());

		// Tapping the follow-up's answer opens a popup whose second item edits that answer.
		answers.getChildAt(1).findViewById(R.id.ll_answer).performClick();
		clickPopup(R.id.menu_2);
		String edited = "也可以在合同履行地起诉，" + System.currentTimeMillis();
		submit(detail, "addAnswerUpdate", edited);
		await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
		// The edited text shows only once the rows are rebuilt from the adapter's data.
		assertTrue(relaid(answers, R.id.tv_answer_title).contains(edited));

		// The first row is the answer itself; its popup's first item edits it.
		answers.performItemClick(answers.getChildAt(0), 0, 0);
		clickPopup(R.id.menu_1);
		String answer = "持借条起诉，诉讼时效三年。" + System.currentTimeMillis();
		submit(detail, "updateAnswer", answer);
		await(() -> rows(answers, R.id.tv_answer).contains(answer));
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

		// a like counts on the server: the detail opened again shows it
		int likes = Integer.parseInt(rows(answers, R.id.tv_user_evaluation).get(0));
		// Counting starts here so only the like's request is seen.
		int[] answered = answered();
		answers.getChildAt(0).findViewById(R.id.praise).performClick();
		clickPopup(R.id.praise);
		await(() -> answered[0] == 1);
		assertEquals(likes + 1 + "", relaid(answers, R.id.tv_user_evaluation).get(0));
		// Opening the detail again loads the answers anew, so the count must come from the server.
		ConsultationDetailActivity_ again = detail(main, f, Q1);
		assertEquals(likes + 1 + "", rows(again.answerList, R.id.tv_user_evaluation).get(0));
	}

	@Test
	public void emptyAnswerIsNotSentAndAnAccountUnderReviewCannotAnswer() throws Exception {
		MainActivity main = Sandbox.mainActivity();
		ConsultationDetailActivity_ detail = detail(main, consultations(main, R.id.ll_question), Q3);
		assertEquals(Q3, ((TextView) detail.findViewById(R.id.tv_question_title)).getText().toString());
		assertEquals(0, detail.answers.size());
		detail.findViewById(R.id.btn_answer).performClick();
		// An empty answer closes the dialog without a success toast.
		submit(detail, "answer", "");
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(null, detail.getFragmentManager().findFragmentByTag("answer"));
		assertNotEquals("回答成功！", ShadowToast.getTextOfLatestToast());
		// With isPass false the account counts as under review, and the answer button shows a
		// toast instead of the dialog.
		PrefsStore.getInstance(detail).edit().isPass().put(false).apply();
		detail.findViewById(R.id.btn_answer).performClick();
		assertEquals("您的账号还在审核中，不能回答问题！请耐心等待", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void evaluationsOfAnAnswerAndCommentsOnMe() throws Exception {
		MainActivity main = Sandbox.mainActivity();
		ConsultationDetailActivity_ detail = detail(main, consultations(main, R.id.ll_question), Q1);
		rows(detail.answerList, R.id.tv_answer);
		detail.answerList.getChildAt(0).findViewById(R.id.praise).performClick();
		// The praise popup's comment item opens the answer's evaluations.
		clickPopup(R.id.comment);
		EvaluationsActivity evaluations = (EvaluationsActivity) next(detail);
		ListView list = (ListView) evaluations.findViewById(R.id.evaluate_list);
		await(() -> list.getAdapter().getCount() > 0);
		// The right button serves as the submit button.
		assertEquals("提交", evaluations.rightButton.getText().toString());
		String text = "回答及时，很有帮助 " + System.currentTimeMillis();
		((EditText) evaluations.findViewById(R.id.et_evaluate)).setText(text);
		evaluations.rightButton.performClick();
		// The newest evaluation is expected at index 0.
		await(() -> !evaluations.comments.isEmpty() && text.equals(evaluations.comments.get(0).getComment()));
		assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
		assertEquals(text, rows(list, R.id.tv_content).get(0));
		// an empty evaluation posts the app's default words
		((EditText) evaluations.findViewById(R.id.et_evaluate)).setText("");
		evaluations.rightButton.performClick();
		await(() -> !evaluations.comments.isEmpty() && !text.equals(evaluations.comments.get(0).getComment()));
		// The default words come from the app's evaluation string resource.
		assertEquals(evaluations.getString(R.string.evaluation), rows(list, R.id.tv_content).get(0));

		// The main screen's own-comments entry lists the evaluation posted above.
		main.findViewById(R.id.my_comment).performClick();
		CommentsActivity comments = (CommentsActivity) next(main);
		ListView mine = (ListView) comments.findViewById(R.id.comment_list);
		await(() -> mine.getAdapter().getCount() > 0);
		assertTrue(rows(mine, R.id.tv_content).contains(text));
	}
}
