// Stand-in for the backend's pushed notices: when the store changes as the backend would tell a lawyer, a
// `luxim:ext:notice` message (children id, type, data) goes to the lawyer's chat account, sent as the XMPP
// component notice.chat.example (XEP-0114) that stubs/prosody.cfg.lua admits on 127.0.0.1:5347. The notice is
// also stored for homePage.notice. Administrator URLs that make those changes (the app calls none of them):
//   /test/askLawyer.do?userId=&lawyerId=&title=&description=   a user asks that lawyer a question (type 1)
//   /test/passLawyer.do?lawyerId= or ?phone=                    the lawyer's account is approved: passed (type 4)
//   /test/ecardReady.do?lawyerId=                               the lawyer's e-card is made (type 5)
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Notices {
	static final String COMPONENT = "notice.chat.example", SECRET = "notices";

	/** Serves the URLs above; false for any other path. */
	static boolean route(HttpExchange ex, String path, Map<String, String> f) throws IOException {
		if (!path.matches("/test/(askLawyer|passLawyer|ecardReady)\\.do")) return false;
		Api api = StubServer.api;
		JSONObject l, n, data;
		String to, body;
		synchronized (api) {
			l = f.get("phone") != null ? api.need("lawyers", "phone", f.get("phone")) : api.need("lawyers", "lawyerId", f.get("lawyerId"));
			data = new JSONObject(true).fluentPut("lawyerId", l.getIntValue("lawyerId")).fluentPut("lawyerName", l.getString("name"));
			int type;
			if (path.equals("/test/askLawyer.do")) {
				JSONObject u = api.need("users", "id", f.get("userId"));
				JSONObject q = api.add("questions", "questionId", new JSONObject(true).fluentPut("userId", u.getIntValue("id"))
						.fluentPut("questionTitle", f.get("title")).fluentPut("questionDescription", f.get("description"))
						.fluentPut("questionTime", Api.now()).fluentPut("typeCode", "").fluentPut("locationCode", "")
						.fluentPut("toLawyerId", l.getIntValue("lawyerId")).fluentPut("toLawyerName", l.getString("name"))
						.fluentPut("state", 0).fluentPut("flag", 0).fluentPut("flag2", 0));
				type = 1;
				data = new JSONObject(true).fluentPut("type", "1").fluentPut("questionId", q.getIntValue("questionId"))
						.fluentPut("question", f.get("title")).fluentPut("answer", "").fluentPut("quesUser", u.getString("userName"));
				body = "您有新的咨询：" + f.get("title");
			} else if (path.equals("/test/passLawyer.do")) {
				l.put("passed", true);
				type = 4;
				body = l.getString("name") + "律师，您的账号审核通过了";
			} else {
				type = 5;
				body = l.getString("name") + "律师，您的律师名片已制作完毕";
			}
			n = api.add("notices", "id", new JSONObject(true).fluentPut("userId", l.getIntValue("userId")).fluentPut("type", type)
					.fluentPut("createTime", String.valueOf(Api.now())).fluentPut("data", data.toJSONString()));
			to = api.need("users", "id", l.getIntValue("userId")).getString("phone");
			api.save();
		}
		boolean sent = send(to + "@" + StubServer.XMPP_DOMAIN, n, body);
		StubServer.reply(ex, 200, "application/json;charset=UTF-8", new JSONObject(true).fluentPut("reCode", "00")
				.fluentPut("noticeId", n.getIntValue("id")).fluentPut("sent", sent).toJSONString());
		return true;
	}

	/** One component session per notice: handshake, the message, close; false when prosody does not take it. */
	static boolean send(String jid, JSONObject n, String body) {
		try (Socket s = new Socket(InetAddress.getLoopbackAddress(), 5347)) {
			s.setSoTimeout(5000);
			OutputStream out = s.getOutputStream();
			InputStream in = s.getInputStream();
			write(out, "<stream:stream xmlns='jabber:component:accept' xmlns:stream='http://etherx.jabber.org/streams' to='" + COMPONENT + "'>");
			String id = await(in, "\\sid=['\"]([^'\"]+)['\"]").group(1);
			byte[] sha1 = MessageDigest.getInstance("SHA-1").digest((id + SECRET).getBytes(StandardCharsets.UTF_8));
			write(out, "<handshake>" + String.format("%040x", new java.math.BigInteger(1, sha1)) + "</handshake>");
			await(in, "<handshake\\s*/>|<handshake></handshake>");
			write(out, "<message id='notice-" + java.util.UUID.randomUUID() + "' from='" + COMPONENT + "' to='" + jid + "'><body>" + StubServer.esc(body)
					+ "</body><notice xmlns='luxim:ext:notice'><id>" + n.getIntValue("id") + "</id><type>" + n.getIntValue("type")
					+ "</type><data>" + StubServer.esc(n.getString("data")) + "</data></notice></message></stream:stream>");
			await(in, "</stream:stream>");
			StubServer.log("  notice " + n.getIntValue("id") + " (type " + n.getIntValue("type") + ") sent to " + jid);
			return true;
		} catch (Exception e) {
			StubServer.log("  notice " + n.getIntValue("id") + " to " + jid + " not sent: " + e);
			return false;
		}
	}

	static void write(OutputStream out, String xml) throws IOException {
		out.write(xml.getBytes(StandardCharsets.UTF_8));
		out.flush();
	}

	/** Reads the server's stream until the pattern shows; a stream error or the end of the stream throws. */
	static Matcher await(InputStream in, String regex) throws IOException {
		StringBuilder b = new StringBuilder();
		byte[] buf = new byte[4096];
		for (int len; (len = in.read(buf)) > 0; ) {
			b.append(new String(buf, 0, len, StandardCharsets.UTF_8));
			Matcher m = Pattern.compile(regex).matcher(b);
			if (m.find()) return m;
			if (b.indexOf("stream:error") >= 0) break;
		}
		throw new IOException("component stream: " + b);
	}
}
