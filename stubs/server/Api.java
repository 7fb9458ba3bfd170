// Stand-in for the app's backend, which can't be had: the methods of /phone/api.do (and the data
// behind the plain URLs), answered from an in-memory store that is seeded from stubs/seed.json and
// saved to stubs/run/store.json after every call. Property names follow the app's beans (lkxle/bean).
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

class Api {
	static class Fail extends RuntimeException {
		final String code;
		Fail(String code, String msg) { super(msg); this.code = code; }
	}

	interface M { JSONObject call(JSONObject q); }

	final Path file;
	JSONObject db;
	final Map<String, M> table = new HashMap<>();
	final Map<String, String> codes = new HashMap<>();   // phone -> SMS code
	final Map<Integer, Long> lastBeat = new HashMap<>(); // userId -> last heartbeat
	final Map<Integer, Integer> beatCount = new HashMap<>(); // userId -> heartbeats received
	final Map<String, JSONObject> webLogins = new HashMap<>(); // loginId -> a browser's scan-login session

	Api(Path file, Path seed) throws Exception {
		this.file = file;
		db = JSON.parseObject(new String(Files.readAllBytes(Files.exists(file) ? file : seed), StandardCharsets.UTF_8));

		// users
		table.put("user.login", q -> {
			JSONObject u = userByName(q.getString("info"));
			if (u == null || !Objects.equals(u.getString("password"), q.getString("password")))
				throw new Fail("01", "用户名或密码错误");
			return login(u);
		});
		table.put("user.third_party_login", q -> {
			String acct = q.getString("thirdPartyAccount");
			JSONObject u = first("users", x -> acct != null && x.getJSONArray("thirdParty") != null && x.getJSONArray("thirdParty").contains(acct));
			if (u == null) throw new Fail("14", "该第三方账号尚未绑定");
			return login(u);
		});
		table.put("user.register", q -> {
			if (userByName(q.getString("phone")) != null) throw new Fail("09", "该手机号已注册");
			checkCode(q.getString("phone"), q.getString("validateCode"));
			if (empty(q.getString("password"))) throw new Fail("04", "密码不能为空");
			newUser(q);
			return ok("注册成功");
		});
		table.put("user.third_party_bind", q -> {
			checkCode(q.getString("phone"), q.getString("validateCode"));
			JSONObject u = userByName(q.getString("phone"));
			if (u == null) {
				u = newUser(q);
				u.put("userName", q.getString("nickName"));
				u.put("photo", q.getString("photo"));
			}
			if (u.getJSONArray("thirdParty") == null) u.put("thirdParty", new JSONArray());
			u.getJSONArray("thirdParty").add(q.getString("thirdPartyAccount"));
			return login(u);
		});
		table.put("user.resetPwd", q -> {
			JSONObject u = userByName(q.getString("phone"));
			if (u == null) throw new Fail("02", "该手机号尚未注册");
			if ("1".equals(q.getString("resetType"))) {
				if (!Objects.equals(u.getString("password"), q.getString("oldPassword"))) throw new Fail("03", "原密码错误");
			} else {
				checkCode(u.getString("phone"), q.getString("validateCode"));
			}
			if (empty(q.getString("newPassword"))) throw new Fail("04", "新密码不能为空");
			u.put("password", q.getString("newPassword"));
			StubServer.xmpp(u);
			return ok("密码修改成功");
		});
		table.put("user.update", q -> {
			JSONObject u = need("users", "id", uid(q));
			copy(u, q, "trueName", "userName", "email", "photo");
			return ok("修改成功");
		});
		table.put("user.info", q -> {
			JSONArray phones = q.getJSONArray("phones");
			return ok(null).fluentPut("infos", map(find("users", u -> phones != null && phones.contains(u.getString("phone"))), this::userOut));
		});
		table.put("user.getfb", q -> {
			List<JSONObject> fb = find("feedback", f -> f.getIntValue("userId") == uid(q));
			Collections.reverse(fb);
			return page(ok(null), "feedbacks", fb, q, 20);
		});
		table.put("user.addfb", q -> {
			if (empty(q.getString("content"))) throw new Fail("05", "反馈内容不能为空");
			JSONObject f = add("feedback", "id", new JSONObject(true));
			f.put("userId", uid(q));
			f.put("content", q.getString("content"));
			f.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
			return ok("提交成功");
		});
		table.put("user.getToken", q -> {
			String token = UUID.randomUUID().toString().replace("-", "");
			tokens().put(uid(q) + ":" + q.getString("loginId"), token);
			return ok(null).fluentPut("token", token);
		});

		// home page
		table.put("homePage.news", q -> ok(null).fluentPut("news", coll("news")));
		table.put("homePage.notice", q -> {
			List<JSONObject> msgs = find("notices", n -> n.getIntValue("userId") == 0 || n.getIntValue("userId") == uid(q));
			Collections.reverse(msgs);
			return page(ok(null), "msgs", msgs, q, 5);
		});
		table.put("homePage.schedules", q -> page(ok(null), "schedules", sorted(find("schedules",
				s -> s.getIntValue("userId") == uid(q) && s.getBooleanValue("reminded") == q.getBooleanValue("finished")),
				"remindDate"), q, 10));

		// schedules
		table.put("schedule.query", q -> {
			long from = parseDay(q.getString("startDate")), to = from + q.getIntValue("days") * 86400000L;
			return ok(null).fluentPut("schedules", sorted(find("schedules", s -> s.getIntValue("userId") == uid(q)
					&& s.getLongValue("remindDate") >= from && s.getLongValue("remindDate") < to), "remindDate"));
		});
		table.put("schedule.save", q -> {
			if (empty(q.getString("content"))) throw new Fail("05", "日程内容不能为空");
			q.remove("showButtons");
			q.put("remindDate", time(q, "remindDate"));
			add("schedules", "id", q);
			return ok("保存成功").fluentPut("scheduleId", q.getIntValue("id"));
		});
		table.put("schedule.update", q -> {
			JSONObject s = mine("schedules", "id", q.getIntValue("scheduleId"), uid(q));
			copy(s, q, "content", "needRemind", "reminded");
			if (q.getIntValue("level") > 0) s.put("level", q.getIntValue("level"));
			if (q.get("remindDate") != null) s.put("remindDate", time(q, "remindDate"));
			return ok("修改成功").fluentPut("scheduleId", s.getIntValue("id"));
		});
		table.put("schedule.delete", q -> {
			coll("schedules").remove(mine("schedules", "id", q.getIntValue("scheduleId"), uid(q)));
			return ok("删除成功");
		});

		// cases, version 3 (image folders)
		table.put("case.v3.caseList", q -> {
			int lawyerId = q.getIntValue("lawyerId") > 0 ? q.getIntValue("lawyerId") : lawyerIdOf(uid(q));
			List<JSONObject> cases = find("v3cases", c -> c.getIntValue("lawyerId") == lawyerId);
			Collections.reverse(cases);
			return page(ok(null), "caseList", cases, q, 10);
		});
		// a case itself (its bean under the key of its type) and its list row (V3CaseMain), which follows it
		table.put("case.v3.detail", q -> {
			JSONObject d = need("v3details", "caseId", q.getIntValue("caseId"));
			return ok(null).fluentPut(V3_KEYS[d.getIntValue("type")], d.get("case"));
		});
		table.put("case.v3.add", q -> {
			JSONObject row = add("v3cases", "caseId", new JSONObject(true).fluentPut("lawyerId", lawyerIdOf(uid(q))).fluentPut("createTime", now()));
			row.put("id", row.get("caseId"));
			return ok("保存成功").fluentPut("caseId", saveV3(row, q));
		});
		table.put("case.v3.update", q -> {
			JSONObject row = need("v3cases", "caseId", q.getIntValue("caseId"));
			if (row.getIntValue("lawyerId") != lawyerIdOf(uid(q))) throw new Fail("06", "记录不存在");
			return ok("保存成功").fluentPut("caseId", saveV3(row, q));
		});
		table.put("case.v3.imgList", q -> {
			Predicate<JSONObject> ofCase = x -> x.getIntValue("caseId") == q.getIntValue("caseId") && x.getIntValue("caseType") == q.getIntValue("caseType");
			int folder = q.getIntValue("viewType") == 2 ? q.getIntValue("folderId") : 0;
			List<JSONObject> folders = map(find("v3folders", ofCase), f -> ((JSONObject) f.clone()).fluentPut("count",
					find("v3imgs", i -> i.getIntValue("folderId") == f.getIntValue("id")).size()));
			List<JSONObject> imgs = sorted(find("v3imgs", i -> ofCase.test(i) && i.getIntValue("folderId") == folder), "sortNum");
			return page(ok(null).fluentPut("folders", folders), "imgs", imgs, q, 20);
		});
		table.put("case.v3.addImgs", q -> {
			for (JSONObject img : q.getJSONArray("imgs").toJavaList(JSONObject.class)) {
				int max = find("v3imgs", i -> i.getIntValue("caseId") == img.getIntValue("caseId")).stream()
						.mapToInt(i -> i.getIntValue("sortNum")).max().orElse(0);
				img.remove("loading");
				img.put("createTime", System.currentTimeMillis());
				img.put("sortNum", max + 1);
				if (img.get("folderId") == null) img.put("folderId", 0);
				add("v3imgs", "id", img);
			}
			return ok("保存成功");
		});
		table.put("case.v3.updateImgs", q -> {
			for (JSONObject img : q.getJSONArray("imgs").toJavaList(JSONObject.class))
				copy(need("v3imgs", "id", img.getIntValue("id")), img, "folderId", "description");
			return ok("修改成功");
		});
		table.put("case.v3.deleteImgs", q -> {
			JSONArray ids = q.getJSONArray("ids");
			coll("v3imgs").removeIf(i -> ids != null && ids.contains(((JSONObject) i).getIntValue("id")));
			return ok("删除成功");
		});
		table.put("case.v3.sortImg", q -> {
			JSONObject img = need("v3imgs", "id", q.getIntValue("imgId"));
			int from = img.getIntValue("sortNum"), to = q.getIntValue("newSortNum");
			for (JSONObject i : find("v3imgs", i -> i.getIntValue("caseId") == img.getIntValue("caseId")
					&& i.getIntValue("caseType") == img.getIntValue("caseType"))) {
				int n = i.getIntValue("sortNum");
				if (to < from && n >= to && n < from) i.put("sortNum", n + 1);
				if (to > from && n > from && n <= to) i.put("sortNum", n - 1);
			}
			img.put("sortNum", to);
			return ok("排序成功");
		});
		table.put("case.v3.addFolder", q -> {
			if (empty(q.getString("folderName"))) throw new Fail("05", "文件夹名称不能为空");
			return ok("添加成功").fluentPut("folderId", add("v3folders", "id", q).getIntValue("id"));
		});
		table.put("case.v3.updateFolder", q -> {
			String name = q.getString("name") != null ? q.getString("name") : q.getString("folderName");
			if (empty(name)) throw new Fail("05", "文件夹名称不能为空");
			need("v3folders", "id", q.getIntValue("folderId")).put("folderName", name);
			return ok("修改成功");
		});
		table.put("case.v3.deleteFolder", q -> {
			int id = q.getIntValue("folderId");
			coll("v3folders").remove(need("v3folders", "id", id));
			coll("v3imgs").removeIf(i -> ((JSONObject) i).getIntValue("folderId") == id);
			return ok("删除成功");
		});

		// cases, version 2 (case > steps > files > images, tags; notes on steps)
		table.put("case.v2.stepList", q -> ok(null).fluentPut("steps", map(find("steps", s -> s.getIntValue("caseId") == q.getIntValue("caseId")),
				s -> ((JSONObject) s.clone()).fluentPut("notes", find("notes", n -> n.getIntValue("stepId") == s.getIntValue("stepId")))
						.fluentPut("empty", find("caseFiles", f -> f.getIntValue("stepId") == s.getIntValue("stepId")).isEmpty()))));
		table.put("case.v2.fileList", q -> ok(null).fluentPut("files", map(find("caseFiles", f -> f.getIntValue("stepId") == q.getIntValue("stepId")),
				f -> ((JSONObject) f.clone())
						.fluentPut("imgs", find("caseImgs", i -> i.getIntValue("fileId") == f.getIntValue("id")))
						.fluentPut("tags", find("tags", t -> t.getIntValue("fileId") == f.getIntValue("id"))))));
		table.put("case.v2.add", q -> {
			String type = q.getString("addType");
			JSONObject b = q.getJSONObject(type + "Bean");
			if (b == null) throw new Fail("05", "参数错误");
			String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date()); // the beans read createTime as a String
			b.put("createTime", today);
			switch (type) {
			case "case":
				if (empty(b.getString("title"))) throw new Fail("05", "案由为必填");
				add("cases", "caseId", b);
				JSONArray names = coll("caseSteps");
				for (int i = 0; i < names.size(); i++)
					add("steps", "stepId", new JSONObject(true).fluentPut("caseId", b.getIntValue("caseId")).fluentPut("stepTypeId", i + 1)
							.fluentPut("step", i + 1).fluentPut("stepName", names.getString(i)).fluentPut("createTime", today));
				return ok("添加成功").fluentPut("caseId", b.getIntValue("caseId"));
			case "step":
				return ok("添加成功").fluentPut("stepId", add("steps", "stepId", b).getIntValue("stepId"));
			case "file":
				return ok("添加成功").fluentPut("fileId", add("caseFiles", "id", b).getIntValue("id"));
			case "note":
				b.put("note", b.remove("content"));
				return ok("添加成功").fluentPut("noteId", add("notes", "id", b).getIntValue("id"));
			case "img":
				for (JSONObject img : b.getJSONArray("imgs").toJavaList(JSONObject.class))
					add("caseImgs", "id", new JSONObject(true).fluentPut("fileId", b.getIntValue("fileId")).fluentPut("fileUrl", img.getString("url"))
							.fluentPut("fileType", "img").fluentPut("createTime", today));
				return ok("添加成功");
			case "tag":
				for (JSONObject t : b.getJSONArray("tags").toJavaList(JSONObject.class))
					add("tags", "id", t.fluentPut("fileId", b.getIntValue("fileId")));
				return ok("添加成功");
			default:
				throw new Fail("05", "参数错误");
			}
		});
		table.put("case.v2.update", q -> {
			String type = q.getString("updateType");
			JSONObject b = q.getJSONObject(type + "Bean");
			if (b == null) throw new Fail("05", "参数错误");
			if ("tag".equals(type)) copy(need("tags", "id", b.getIntValue("tagId")), b.fluentPut("value", b.getOrDefault("content", b.get("value"))), "name", "value");
			else if ("case".equals(type)) copy(need("cases", "caseId", b.getIntValue("caseId")), b, "title", "plaintiff", "defendant", "completed");
			else if ("step".equals(type)) copy(need("steps", "stepId", b.getIntValue("stepId")), b, "caseNo", "content", "stepTime");
			else throw new Fail("05", "参数错误");
			return ok("修改成功");
		});
		table.put("case.v2.delete", q -> {
			String type = q.getString("delType");
			String[] where = { "tag", "tags", "id", "tagId", "img", "caseImgs", "id", "imgId", "note", "notes", "id", "noteId",
					"step", "steps", "stepId", "stepId", "case", "cases", "caseId", "caseId" };
			for (int i = 0; i < where.length; i += 4)
				if (where[i].equals(type)) {
					coll(where[i + 1]).remove(need(where[i + 1], where[i + 2], q.getIntValue(where[i + 3])));
					return ok("删除成功");
				}
			throw new Fail("05", "参数错误");
		});

		// questions and answers
		table.put("ques.list", q -> {
			int me = q.getIntValue("userId"), myLawyer = lawyerIdOf(me);
			String type = q.getString("typeCode"), loc = q.getString("locationCode"), kw = q.getString("keyWord");
			List<JSONObject> list = find("questions", x -> (!q.getBooleanValue("self") || x.getIntValue("userId") == me
					|| (myLawyer > 0 && x.getIntValue("toLawyerId") == myLawyer)
					|| first("answers", a -> a.getIntValue("questionId") == x.getIntValue("questionId") && a.getIntValue("replyUserId") == me) != null)
					&& (empty(type) || String.valueOf(x.getString("typeCode")).startsWith(type))
					&& (empty(loc) || loc.equals(x.getString("locationCode")))
					&& (has(x.getString("questionTitle"), kw) || has(x.getString("questionDescription"), kw)));
			Collections.reverse(list);
			return page(ok(null), "questions", map(list, x -> questionOut(x, me)), q, 10);
		});
		table.put("ques.detail", q -> {
			JSONObject x = need("questions", "questionId", q.getIntValue("questionId")), o = (JSONObject) x.clone();
			JSONObject u = one("users", "id", x.getIntValue("userId"));
			o.put("createTime", x.get("questionTime"));
			o.put("userName", u == null ? null : u.getString("trueName"));
			for (Object t : coll("types"))
				for (Object c : ((JSONObject) t).getJSONArray("types"))
					if (((JSONObject) c).getString("typeCode").equals(x.getString("typeCode"))) o.put("questionType", ((JSONObject) c).get("typeName"));
			o.put("answers", map(find("answers", a -> a.getIntValue("questionId") == x.getIntValue("questionId")), a -> {
				JSONObject l = one("lawyers", "lawyerId", a.getIntValue("replyLawyerId")), v = l == null ? new JSONObject() : lawyerVO(l);
				return ((JSONObject) a.clone()).fluentPut("regType", v.getIntValue("regType")).fluentPut("lawyerName", v.get("name"))
						.fluentPut("lawyerOffice", v.get("lawyerOffice")).fluentPut("lawyerPlace", v.get("lawyerPlace")).fluentPut("photo", v.get("photo"))
						.fluentPut("level", v.getIntValue("level")).fluentPut("tags", v.get("tags") == null ? new JSONArray() : v.get("tags"))
						.fluentPut("showCard", v.getBooleanValue("passed")).fluentPut("agreeNum", a.getIntValue("agreeNum"))
						.fluentPut("addQues", find("addQues", y -> y.getIntValue("answerId") == a.getIntValue("answerId")));
			}));
			return ok(null).fluentPut("detail", o);
		});
		table.put("answer.save", q -> {
			String text = q.getString(q.getBooleanValue("additional") ? "additionalAnswer" : "answer");
			if (empty(text)) throw new Fail("05", "回答内容不能为空");
			if (q.getBooleanValue("additional")) {
				JSONObject add = need("addQues", "addQuesId", q.getIntValue("addQuesId"));
				int id = db.getIntValue("seq") + 1;
				db.put("seq", id);
				add.put("addAnswer", new JSONObject(true).fluentPut("addAnswerId", id).fluentPut("addQuesId", add.getIntValue("addQuesId"))
						.fluentPut("replyUserId", uid(q)).fluentPut("replyLawyerId", q.getIntValue("lawyerId")).fluentPut("additionalAnswer", text)
						.fluentPut("replyTime", now()));
			} else {
				need("questions", "questionId", q.getIntValue("questionId"));
				add("answers", "answerId", new JSONObject(true).fluentPut("questionId", q.getIntValue("questionId")).fluentPut("replyUserId", uid(q))
						.fluentPut("replyLawyerId", q.getIntValue("lawyerId")).fluentPut("answer", text).fluentPut("replyTime", now())
						.fluentPut("accepted", false).fluentPut("agreeNum", 0));
			}
			return ok("回答成功");
		});
		table.put("ques.update", q -> {
			if ("2".equals(q.getString("updateType"))) {
				JSONObject add = first("addQues", a -> a.getJSONObject("addAnswer") != null
						&& a.getJSONObject("addAnswer").getIntValue("addAnswerId") == q.getIntValue("addAnswerId"));
				if (add == null) throw new Fail("06", "记录不存在");
				add.getJSONObject("addAnswer").put("additionalAnswer", q.getString("addAnswer"));
			} else {
				need("answers", "answerId", q.getIntValue("answerId")).put("answer", q.getString("answer"));
			}
			return ok("修改成功");
		});
		table.put("agree.save", q -> {
			JSONObject a = need("answers", "answerId", q.getIntValue("answerId"));
			a.put("agreeNum", a.getIntValue("agreeNum") + 1);
			return ok("点赞成功");
		});
		table.put("comment.list", q -> {
			int lawyerId = lawyerIdOf(uid(q));
			List<JSONObject> list = find("comments", c -> c.getIntValue("lawyerId") == lawyerId);
			Collections.reverse(list);
			return page(ok(null), "comments", list, q, 10);
		});
		table.put("comment.list2", q -> {
			List<JSONObject> list = find("comments", c -> c.getIntValue("answerId") == q.getIntValue("answerId"));
			Collections.reverse(list);
			return page(ok(null), "comments", list, q, 10);
		});
		table.put("comment.save2", q -> {
			if (empty(q.getString("comment"))) throw new Fail("05", "评价内容不能为空");
			JSONObject u = need("users", "id", uid(q)), l = one("lawyers", "lawyerId", q.getIntValue("lawyerId"));
			q.put("userName", u.getString("trueName") != null ? u.getString("trueName") : u.getString("userName"));
			q.put("lawyerName", l == null ? null : l.getString("name"));
			q.put("commentTime", now());
			if (l != null) l.put("commentNum", l.getIntValue("commentNum") + 1);
			add("comments", "commentId", q);
			return ok("评价成功");
		});

		// lawyers
		table.put("lawyer.list", q -> {
			String kw = q.getString("keyWord");
			return page(ok(null), "lawyers", map(find("lawyers", l -> l.getBooleanValue("passed") && (has(l.getString("name"), kw)
					|| has(l.getString("lawyerOffice"), kw) || has(l.getString("lawyerPlace"), kw))), this::lawyerVO), q, 10);
		});
		table.put("lawyer.detail", q -> {
			JSONObject l = need("lawyers", "lawyerId", q.getIntValue("lawyerId")), o = lawyerVO(l);
			o.put("detailId", l.getIntValue("lawyerId"));
			o.put("starLevel", l.getIntValue("starLevel"));
			o.put("lawyerTags", o.get("tags"));
			o.put("questNum", find("questions", x -> x.getIntValue("toLawyerId") == l.getIntValue("lawyerId")).size());
			o.put("recentCase", find("judgements", j -> j.getIntValue("lawyerId") == l.getIntValue("lawyerId")));
			return ok(null).fluentPut("info", o);
		});
		table.put("lawyer.update", q -> {
			JSONObject l = lawyerOf(need("users", "id", uid(q)));
			copy(l, q, "name", "idCardNo", "lawyerCardNo", "lawyerOffice", "lawyerOfficeAddress", "lawyerCardPhoto", "lawyerCardPhotoBack");
			if (q.get("lawyerStartTime") != null)
				l.put("lawyerStartTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date(time(q, "lawyerStartTime"))));
			return ok("提交成功");
		});
		table.put("lawyer.v2.share", q -> {
			add("shares", "id", q.fluentPut("createTime", now()));
			return ok("分享成功");
		});

		// search: 1 = a few of every kind, 2 users, 3 lawyers, 4 questions, 5 documents, 6 judgements
		table.put("search.search", q -> {
			String kw = q.getString("keyWord");
			int type = q.getIntValue("queryType"), size = Math.max(1, q.getIntValue("size")), page = Math.max(1, q.getIntValue("page"));
			Object[] kinds = {
					2, "users", "userCount", map(find("users", u -> words(kw, u, "trueName", "userName", "phone")), this::userOut),
					3, "lawyers", "lawyerCount", map(find("lawyers", l -> l.getBooleanValue("passed") && words(kw, l, "name", "lawyerOffice")),
							this::lawyerVO),
					4, "questions", "questionCount", map(find("questions", x -> words(kw, x, "questionTitle", "questionDescription")),
							x -> questionOut(x, uid(q))),
					5, "documents", "documentCount", find("documents", d -> words(kw, d, "name")),
					6, "judgements", "judgementCount", find("judgements", j -> words(kw, j, "title", "caseNo", "content")) };
			JSONObject out = ok(null);
			for (int i = 0; i < kinds.length; i += 4) {
				if (type != 1 && type != (Integer) kinds[i]) continue;
				List<?> all = (List<?>) kinds[i + 3];
				int from = Math.min(all.size(), type == 1 ? 0 : (page - 1) * size);
				out.put((String) kinds[i + 1], all.subList(from, Math.min(all.size(), from + size)));
				out.put((String) kinds[i + 2], all.size());
			}
			return out;
		});
	}

	static final String[] V3_KEYS = { null, "msCase", "xsCase", "xzCase", "zcCase", "comCase", "proCase" };

	/** Stores the case the request carries (an update replaces it whole) and sets its list row from it; returns its id. */
	int saveV3(JSONObject row, JSONObject q) {
		int type = q.getIntValue("type"), id = row.getIntValue("caseId");
		JSONObject c = type >= 1 && type <= 6 ? q.getJSONObject(V3_KEYS[type]) : null;
		if (c == null) throw new Fail("05", "参数错误");
		c.put("id", id);
		c.put("lawyerId", row.get("lawyerId"));
		JSONObject d = one("v3details", "caseId", id);
		if (d == null) coll("v3details").add(d = new JSONObject(true).fluentPut("caseId", id));
		d.put("type", type);
		d.put("case", c);
		for (String k : new String[] { "court", "arbitrationInstitution", "quoteTime", "startSessionTime", "detainTime", "arrestTime",
				"serviceStartTime", "serviceEndTime", "acceptTime", "completeTime" })
			row.put(k, c.get(k));
		row.put("company", c.get(type == 6 ? "companyName" : "company"));
		row.put("caseType", type);
		String title = type == 2 ? join(c.getString("suspect"), c.getString("accusation")) : type == 5 ? c.getString("company")
				: type == 6 ? c.getString("projectName") : join(person(c, "委托人") == null || person(c, "对方当事人") == null
						? person(c, "委托人") : person(c, "委托人") + "诉" + person(c, "对方当事人"), c.getString("reason"));
		row.put("caseTitle", empty(title) ? "未命名案件" : title);
		return id;
	}

	static String person(JSONObject c, String type) {
		JSONArray persons = c.getJSONArray("persons");
		if (persons != null) for (Object p : persons) if (type.equals(((JSONObject) p).getString("type"))) return ((JSONObject) p).getString("name");
		return null;
	}

	static String join(String a, String b) { return (a == null ? "" : a) + (b == null ? "" : b); }

	/** Runs one api.do method; the answer is the flat response JSON (reCode, reMsg, bean fields). */
	synchronized String call(String method, String json) {
		JSONObject out;
		try {
			M m = table.get(method);
			if (m == null) throw new Fail("99", "不支持的方法: " + method);
			out = m.call(JSON.parseObject(json));
		} catch (Fail f) {
			out = new JSONObject(true).fluentPut("reCode", f.code).fluentPut("reMsg", f.getMessage());
		} catch (RuntimeException e) {
			e.printStackTrace();
			out = new JSONObject(true).fluentPut("reCode", "98").fluentPut("reMsg", "服务器错误: " + e);
		}
		save();
		return JSON.toJSONString(out);
	}

	synchronized String sms(String phone) {
		if (empty(phone)) return "{\"reCode\":\"01\",\"reMsg\":\"手机号不能为空\"}";
		String code = String.format("%06d", new Random().nextInt(1000000));
		codes.put(phone, code);
		StubServer.log("SMS to " + phone + ": 【律客行】您的验证码是" + code + "，请勿泄露。");
		return "{\"reCode\":\"00\",\"reMsg\":\"发送成功\"}";
	}

	synchronized String typeList() { return JSON.toJSONString(new JSONObject(true).fluentPut("success", true).fluentPut("data", coll("types"))); }

	synchronized String code(String phone) { return codes.get(phone); }

	/** The app version that updateSoftware.do offers (the store's "app": version and APK path). */
	synchronized String app() { return JSON.toJSONString(new JSONObject(true).fluentPut("app", db.get("app"))); }

	/** A browser's scan-login page: without a loginId a new web login (its id, session and QR text), else that login's state. */
	synchronized String webLogin(String loginId) {
		if (loginId != null) return String.valueOf(webLogins.get(loginId));
		String id = UUID.randomUUID().toString().replace("-", ""), session = UUID.randomUUID().toString().replace("-", "").toUpperCase();
		JSONObject w = new JSONObject(true).fluentPut("loginId", id).fluentPut("session", session)
				.fluentPut("qr", "luxim_scan_login:" + id + ";JSESSIONID:" + session).fluentPut("userId", 0);
		webLogins.put(id, w);
		return w.toJSONString();
	}

	/** The scan logs the browser's session in as the token's user: the token must be that user's for this login id, the cookie its session. */
	synchronized boolean scanLogin(String userId, String loginId, String token, String session) {
		JSONObject w = webLogins.get(loginId);
		boolean ok = w != null && w.getString("session").equals(session) && token != null && token.equals(tokens().getString(userId + ":" + loginId));
		if (ok) w.put("userId", Integer.parseInt(userId));
		return ok;
	}

	synchronized int beats(int userId) { return beatCount.getOrDefault(userId, 0); }

	synchronized void beat(int userId) {
		long now = System.currentTimeMillis();
		Long last = lastBeat.put(userId, now);
		beatCount.merge(userId, 1, Integer::sum);
		JSONObject u = one("users", "id", userId);
		if (u != null && last != null && now - last < 70000) {
			u.put("onlineMs", u.getLongValue("onlineMs") + now - last);
			save();
		}
	}

	synchronized JSONObject upload(String name, String original, String md5, int userId) {
		JSONObject f = add("uploads", "fileId", new JSONObject(true));
		f.put("fileType", name.substring(name.lastIndexOf('.') + 1));
		f.put("md5", md5);
		f.put("originalName", original);
		f.put("path", "upload/" + name);
		f.put("thumbImgPath", "upload/s_" + name);
		f.put("uploadTime", System.currentTimeMillis());
		f.put("uploadUserId", userId);
		save();
		return f;
	}

	// ---- store helpers

	JSONArray coll(String name) {
		JSONArray a = db.getJSONArray(name);
		if (a == null) db.put(name, a = new JSONArray());
		return a;
	}

	JSONObject tokens() {
		if (db.getJSONObject("tokens") == null) db.put("tokens", new JSONObject());
		return db.getJSONObject("tokens");
	}

	List<JSONObject> find(String name, Predicate<JSONObject> p) {
		List<JSONObject> r = new ArrayList<>();
		for (Object o : coll(name)) if (p.test((JSONObject) o)) r.add((JSONObject) o);
		return r;
	}

	JSONObject first(String name, Predicate<JSONObject> p) {
		List<JSONObject> r = find(name, p);
		return r.isEmpty() ? null : r.get(0);
	}

	JSONObject one(String name, String key, Object v) { return first(name, o -> String.valueOf(v).equals(o.getString(key))); }

	JSONObject need(String name, String key, Object v) {
		JSONObject o = one(name, key, v);
		if (o == null) throw new Fail("06", "记录不存在");
		return o;
	}

	JSONObject mine(String name, String key, int id, int userId) {
		JSONObject o = need(name, key, id);
		if (o.getIntValue("userId") != userId) throw new Fail("06", "记录不存在");
		return o;
	}

	JSONObject add(String name, String key, JSONObject o) {
		int id = db.getIntValue("seq") + 1;
		db.put("seq", id);
		o.put(key, id);
		coll(name).add(o);
		return o;
	}

	synchronized JSONObject get(String name, String key, Object v) { return one(name, key, v); }

	void save() {
		try {
			Path tmp = file.resolveSibling("store.json.tmp");
			Files.write(tmp, JSON.toJSONString(db, SerializerFeature.PrettyFormat).getBytes(StandardCharsets.UTF_8));
			Files.move(tmp, file, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	static JSONObject ok(String msg) { return new JSONObject(true).fluentPut("reCode", "00").fluentPut("reMsg", msg == null ? "成功" : msg); }

	static JSONObject page(JSONObject out, String key, List<?> all, JSONObject q, int defSize) {
		int size = q.getIntValue("size") > 0 ? q.getIntValue("size") : defSize, page = Math.max(1, q.getIntValue("page"));
		int from = Math.min(all.size(), (page - 1) * size);
		return out.fluentPut(key, all.subList(from, Math.min(all.size(), from + size))).fluentPut("totalNum", all.size())
				.fluentPut("totalPage", Math.max(1, (all.size() + size - 1) / size)).fluentPut("currentPage", page);
	}

	static void copy(JSONObject to, JSONObject from, String... keys) {
		for (String k : keys) if (from.get(k) != null) to.put(k, from.get(k));
	}

	static List<JSONObject> map(List<JSONObject> l, Function<JSONObject, JSONObject> f) { return l.stream().map(f).collect(Collectors.toList()); }

	static List<JSONObject> sorted(List<JSONObject> l, String key) {
		l.sort(Comparator.comparingLong(o -> o.getLongValue(key)));
		return l;
	}

	static boolean empty(String s) { return s == null || s.isEmpty(); }

	static boolean has(String s, String kw) { return empty(kw) || (s != null && s.contains(kw)); }

	/** Each word of the keyword (words are split by spaces) is found in one of the record's fields. */
	static boolean words(String kw, JSONObject o, String... fields) {
		for (String w : empty(kw) ? new String[0] : kw.trim().split("\\s+")) {
			boolean found = false;
			for (String f : fields) found |= has(o.getString(f), w);
			if (!found) return false;
		}
		return true;
	}

	static long now() { return System.currentTimeMillis(); }

	static long time(JSONObject q, String key) { return q.getDate(key) == null ? now() : q.getDate(key).getTime(); }

	static long parseDay(String day) {
		try {
			return new SimpleDateFormat("yyyy-MM-dd").parse(day).getTime();
		} catch (Exception e) {
			throw new Fail("05", "日期格式错误");
		}
	}

	static int uid(JSONObject q) { return q.getIntValue("userId"); }

	// ---- answers built from the store

	JSONObject userByName(String info) {
		return empty(info) ? null : first("users", u -> info.equals(u.getString("phone")) || info.equals(u.getString("userName"))
				|| info.equals(u.getString("email")));
	}

	int lawyerIdOf(int userId) {
		JSONObject l = one("lawyers", "userId", userId);
		return l == null ? 0 : l.getIntValue("lawyerId");
	}

	void checkCode(String phone, String code) {
		if (empty(code) || !code.equals(codes.get(phone))) throw new Fail("08", "验证码错误");
		codes.remove(phone);
	}

	/** A new user from a register or bind request (phone, password, userType), and for a lawyer (userType 2) its record, not yet passed; the app makes its chat account. */
	JSONObject newUser(JSONObject q) {
		JSONObject u = add("users", "id", new JSONObject(true));
		u.put("phone", q.getString("phone"));
		u.put("password", q.getString("password"));
		u.put("userType", String.valueOf(q.getIntValue("userType")));
		u.put("userStatus", "1");
		u.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		u.put("onlineMs", 0);
		u.put("thirdParty", new JSONArray());
		if (q.getIntValue("userType") == 2) lawyerOf(u);
		return u;
	}

	/** The user's lawyer record; a new one is not yet passed (the administrator passes it: /test/passLawyer.do). */
	JSONObject lawyerOf(JSONObject u) {
		JSONObject l = one("lawyers", "userId", u.getIntValue("id"));
		return l != null ? l : add("lawyers", "lawyerId", new JSONObject(true).fluentPut("userId", u.getIntValue("id"))
				.fluentPut("phone", u.getString("phone")).fluentPut("passed", false).fluentPut("rank", 0).fluentPut("starLevel", 0)
				.fluentPut("level", 0).fluentPut("commentNum", 0).fluentPut("replyNum", 0).fluentPut("acceptedNum", 0)
				.fluentPut("tags", new JSONArray()));
	}

	JSONObject login(JSONObject u) {
		u.put("lastLoginTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		JSONObject l = one("lawyers", "userId", u.getIntValue("id"));
		return ok("登录成功").fluentPut("user", userOut(u)).fluentPut("lawyer", l);
	}

	boolean online(int userId) {
		Long t = lastBeat.get(userId);
		return t != null && now() - t < 70000;
	}

	JSONObject userOut(JSONObject u) {
		JSONObject o = (JSONObject) u.clone();
		o.remove("password");
		o.remove("onlineMs");
		o.remove("thirdParty");
		o.put("id", u.getString("id"));
		o.put("onlineDuration", String.valueOf(u.getLongValue("onlineMs") / 60000));
		o.put("onLine", online(u.getIntValue("id")));
		return o;
	}

	JSONObject lawyerVO(JSONObject l) {
		JSONObject o = (JSONObject) l.clone(), u = one("users", "id", l.getIntValue("userId"));
		o.put("photo", u == null ? null : u.getString("photo"));
		o.put("online", online(l.getIntValue("userId")));
		o.put("onlineDuration", u == null ? 0 : u.getLongValue("onlineMs") / 60000);
		o.put("caseNum", find("v3cases", c -> c.getIntValue("lawyerId") == l.getIntValue("lawyerId")).size());
		if (o.get("tags") == null) o.put("tags", new JSONArray());
		return o;
	}

	JSONObject questionOut(JSONObject x, int me) {
		JSONObject o = (JSONObject) x.clone();
		List<JSONObject> answers = find("answers", a -> a.getIntValue("questionId") == x.getIntValue("questionId"));
		if (!answers.isEmpty()) {
			JSONObject a = answers.stream().filter(y -> y.getIntValue("replyUserId") == me).findFirst().orElse(answers.get(answers.size() - 1));
			JSONObject l = one("lawyers", "lawyerId", a.getIntValue("replyLawyerId"));
			o.fluentPut("answerId", a.get("answerId")).fluentPut("answer", a.get("answer")).fluentPut("replyTime", a.get("replyTime"))
					.fluentPut("lawyerName", l == null ? null : l.get("name"));
		}
		return o;
	}
}
