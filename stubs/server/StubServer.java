// Stand-in for the app's backend servers, which can't be had. One process serves every host name in
// stubs/hosts: HTTP on 80 and HTTPS on 443 (routed by path), the heartbeat TCP port 6666, and keeps the
// XMPP accounts of prosody (stubs/prosody.cfg.lua) in step with its users. The api.do methods are in Api.
// Usage: java -cp <classes>:fastjson-1.2.83.jar StubServer <runDir> <keyDir (public_key, private_key)> <seed.json> [prosody.cfg.lua]
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.crypto.Cipher;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.*;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer implements HttpHandler {
	static final String XMPP_DOMAIN = "chat.example";
	static Path run, files;
	static Api api;
	static PublicKey pub;
	static PrivateKey priv;
	static String prosodyCfg;

	public static void main(String[] a) throws Exception {
		ServerSocket heartbeat;
		try {
			heartbeat = start(a);
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(1); // a port held by another process, missing keys or keystore: stop at once
			return;
		}
		while (true) {
			Socket s = heartbeat.accept();
			new Thread(() -> beats(s)).start();
		}
	}

	static ServerSocket start(String[] a) throws Exception {
		run = Paths.get(a[0]).toAbsolutePath();
		files = Files.createDirectories(run.resolve("files"));
		prosodyCfg = a.length > 3 ? a[3] : null;
		KeyFactory kf = KeyFactory.getInstance("RSA");
		pub = kf.generatePublic(new X509EncodedKeySpec(b64d(Files.readString(Paths.get(a[1], "public_key")))));
		priv = kf.generatePrivate(new PKCS8EncodedKeySpec(b64d(Files.readString(Paths.get(a[1], "private_key")))));
		api = new Api(run.resolve("store.json"), Paths.get(a[2]));
		api.save();
		// images the seed refers to, and the APK that updateSoftware.do points at
		if (!Files.exists(files.resolve("seed.png")))
			Files.write(files.resolve("seed.png"), b64d("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNoAAAAggCBd81ytgAAAABJRU5ErkJggg=="));
		if (!Files.exists(files.resolve("app.apk")))
			Files.write(files.resolve("app.apk"), "stand-in APK of the update check".getBytes(StandardCharsets.UTF_8));
		for (JSONObject u : api.find("users", u -> true)) xmpp(u);

		InetAddress lo = InetAddress.getLoopbackAddress();
		char[] pw = "changeit".toCharArray();
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (InputStream in = Files.newInputStream(run.resolve("server.p12"))) {
			ks.load(in, pw);
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, pw);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);
		HttpsServer https = HttpsServer.create(new InetSocketAddress(lo, 443), 50);
		https.setHttpsConfigurator(new HttpsConfigurator(ssl));
		for (HttpServer s : new HttpServer[] { HttpServer.create(new InetSocketAddress(lo, 80), 50), https }) {
			s.createContext("/", new StubServer());
			s.setExecutor(Executors.newCachedThreadPool());
			s.start();
		}
		ServerSocket heartbeat = new ServerSocket(6666, 50, lo);
		log("listening on 80, 443, 6666; store " + api.file);
		return heartbeat;
	}

	/** Heartbeat frames: 0xFF, then the user id as int32 little-endian, every 35 s. */
	static void beats(Socket s) {
		try (Socket c = s; DataInputStream in = new DataInputStream(c.getInputStream())) {
			byte[] b = new byte[5];
			while (true) {
				in.readFully(b);
				if ((b[0] & 0xFF) == 0xFF) api.beat(ByteBuffer.wrap(b, 1, 4).order(ByteOrder.LITTLE_ENDIAN).getInt());
			}
		} catch (IOException e) {
			// client gone
		}
	}

	/** Sets the chat account phone@chat.example to the user's password (prosodyctl register creates or overwrites). */
	static void xmpp(JSONObject u) {
		String phone = u.getString("phone"), pwd = u.getString("password");
		if (prosodyCfg == null || Api.empty(phone) || Api.empty(pwd)) return;
		try {
			Process p = new ProcessBuilder("prosodyctl", "--config", prosodyCfg, "register", phone, XMPP_DOMAIN, pwd).redirectErrorStream(true).start();
			String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
			log("xmpp account " + phone + "@" + XMPP_DOMAIN + ": exit " + p.waitFor() + (out.isEmpty() ? "" : " " + out));
		} catch (Exception e) {
			log("xmpp account " + phone + ": " + e);
		}
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			byte[] body = ex.getRequestBody().readAllBytes();
			String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
			Map<String, String> f = form(ex.getRequestURI().getRawQuery());
			if (type.startsWith("application/x-www-form-urlencoded")) f.putAll(form(new String(body, StandardCharsets.ISO_8859_1)));
			log(ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("Host") + ex.getRequestURI());
			if (path.endsWith("/phone/api.do")) {
				String method = f.get("method"), json = decrypt(f.get("data"));
				String answer = api.call(method, json);
				log("  " + method + " " + json + "\n  -> " + (answer.length() > 400 ? answer.substring(0, 400) + "..." : answer));
				reply(ex, 200, "text/plain;charset=UTF-8", encrypt(answer));
			} else if (path.endsWith("/common/sendSMS.do")) {
				JSONObject sms = JSON.parseObject(f.get("data"));
				reply(ex, 200, "application/json;charset=UTF-8", api.sms(sms == null ? null : sms.getString("phone")));
			} else if (path.endsWith("/common/typeList.do")) {
				reply(ex, 200, "application/json;charset=UTF-8", api.typeList());
			} else if (path.endsWith("/common/updateSoftware.do")) {
				reply(ex, 200, "application/json;charset=UTF-8", api.app());
			} else if (path.endsWith("/user/webLogin.do")) {
				reply(ex, 200, "application/json;charset=UTF-8", api.webLogin(f.get("loginId")));
			} else if (path.endsWith("/user/scanLogin.do")) {
				Matcher session = Pattern.compile("JSESSIONID=([^;]+)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Cookie")));
				boolean ok = api.scanLogin(f.get("userId"), f.get("loginId"), f.get("token"), session.find() ? session.group(1) : null);
				log("  scan login of web session " + ex.getRequestHeaders().getFirst("Cookie") + ": " + ok);
				reply(ex, 200, "application/json;charset=UTF-8", "{\"success\":" + ok + "}");
			} else if (path.endsWith("/multiUpload.do")) {
				reply(ex, 200, "application/json;charset=UTF-8", upload(type, body));
			} else if (path.endsWith("/v2/lawyer_card/basicInfo.do") || path.endsWith("/lawyer/detail.do")) {
				card(ex, f.get("lawyerId"));
			} else if (path.endsWith("/case/detail.do")) {
				judgement(ex, f.get("id") != null ? f.get("id") : f.get("x"));
			} else if (Notices.route(ex, path, f)) {
				// pushed notices
			} else if (path.endsWith("/news/detail.do")) {
				news(ex, f.get("id"));
			} else if (path.equals("/o/")) {
				document(ex, f.get("furl"));
			} else if (path.equals("/test/smsCode.do")) {
				reply(ex, 200, "text/plain;charset=UTF-8", String.valueOf(api.code(f.get("phone"))));
			} else if (path.equals("/test/beats.do")) {
				reply(ex, 200, "text/plain;charset=UTF-8", String.valueOf(api.beats(Integer.parseInt(f.get("userId")))));
			} else {
				file(ex, path.substring(path.lastIndexOf('/') + 1));
			}
		} catch (Exception e) {
			e.printStackTrace();
			reply(ex, 500, "text/plain;charset=UTF-8", "error: " + e);
		} finally {
			ex.close();
		}
	}

	// ---- api.do envelope: Base64({"keyId":..,"data":Base64(RSA blocks)}) in, Base64({"data":Base64(RSA blocks)}) out

	static String decrypt(String data) throws Exception {
		JSONObject env = JSON.parseObject(new String(b64d(data), StandardCharsets.UTF_8));
		return new String(rsa(Cipher.DECRYPT_MODE, priv, b64d(env.getString("data")), 128), StandardCharsets.UTF_8);
	}

	static String encrypt(String json) throws Exception {
		String rsa = Base64.getEncoder().encodeToString(rsa(Cipher.ENCRYPT_MODE, pub, json.getBytes(StandardCharsets.UTF_8), 117));
		return Base64.getEncoder().encodeToString(new JSONObject().fluentPut("data", rsa).toJSONString().getBytes(StandardCharsets.UTF_8));
	}

	static byte[] rsa(int mode, Key key, byte[] in, int block) throws Exception {
		Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		c.init(mode, key);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int i = 0; i < in.length; i += block) out.write(c.doFinal(in, i, Math.min(block, in.length - i)));
		return out.toByteArray();
	}

	static byte[] b64d(String s) { return Base64.getMimeDecoder().decode(s.trim()); }

	// ---- uploads and files

	static String upload(String type, byte[] body) throws Exception {
		Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
		if (!bm.find()) return "{\"success\":false}";
		byte[] sep = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
		List<String[]> heads = new ArrayList<>();
		List<byte[]> datas = new ArrayList<>();
		for (int i = indexOf(body, sep, 0); i >= 0; ) {
			int start = i + sep.length + 2, next = indexOf(body, sep, start), headEnd = indexOf(body, "\r\n\r\n".getBytes(), start);
			if (next < 0 || headEnd < 0 || headEnd > next) break;
			String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
			heads.add(new String[] { attr(head, "name"), attr(head, "filename") });
			datas.add(Arrays.copyOfRange(body, headEnd + 4, next - 2));
			i = next;
		}
		int userId = 0;
		for (int i = 0; i < heads.size(); i++)
			if (heads.get(i)[1] == null && "userId".equals(heads.get(i)[0])) userId = Integer.parseInt(new String(datas.get(i), StandardCharsets.UTF_8).trim());
		List<JSONObject> out = new ArrayList<>();
		for (int i = 0; i < heads.size(); i++) {
			String original = heads.get(i)[1];
			if (original == null) continue;
			String ext = original.contains(".") ? original.substring(original.lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "") : ".jpg";
			String name = System.currentTimeMillis() + "_" + out.size() + ext;
			Files.write(files.resolve(name), datas.get(i));
			Files.write(files.resolve("s_" + name), datas.get(i));
			String md5 = String.format("%032x", new java.math.BigInteger(1, MessageDigest.getInstance("MD5").digest(datas.get(i))));
			out.add(api.upload(name, original, md5, userId));
			log("  stored upload " + original + " as " + name + " (" + datas.get(i).length + " bytes)");
		}
		return JSON.toJSONString(new JSONObject(true).fluentPut("success", !out.isEmpty()).fluentPut("files", out));
	}

	static String attr(String head, String key) {
		Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
		return m.find() ? m.group(1) : null;
	}

	static int indexOf(byte[] a, byte[] b, int from) {
		outer:
		for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
			for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
			return i;
		}
		return -1;
	}

	/** Stored files by name on every host and path; "s_" thumbnails fall back to the file itself. */
	static void file(HttpExchange ex, String name) throws IOException {
		Path p = files.resolve(name.isEmpty() || name.startsWith(".") ? "-" : name);
		if (!Files.isRegularFile(p) && name.startsWith("s_")) p = files.resolve(name.substring(2));
		if (!Files.isRegularFile(p) || !p.normalize().startsWith(files)) {
			reply(ex, 404, "text/plain;charset=UTF-8", "not found");
			return;
		}
		String type = URLConnection.guessContentTypeFromName(name);
		reply(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(p));
	}

	// ---- pages

	static void card(HttpExchange ex, String lawyerId) throws IOException {
		JSONObject l = api.get("lawyers", "lawyerId", lawyerId);
		if (l == null) {
			reply(ex, 404, "text/html;charset=UTF-8", page("律师名片", "<p>没有找到该律师</p>"));
			return;
		}
		StringBuilder b = new StringBuilder();
		b.append("<p>").append(esc(l.getString("lawyerOffice"))).append("</p><p>").append(esc(l.getString("lawyerOfficeAddress"))).append("</p>");
		b.append("<p>执业证号：").append(esc(l.getString("lawyerCardNo"))).append("</p><p>").append(esc(l.getString("introduction"))).append("</p><ul>");
		synchronized (api) {
			for (JSONObject j : api.find("judgements", j -> j.getIntValue("lawyerId") == l.getIntValue("lawyerId")))
				b.append("<li><a href=\"http://wx.legalapp.example/case/detail.do?x=").append(esc(j.getString("id"))).append("\">")
						.append(esc(j.getString("title"))).append("</a></li>");
		}
		reply(ex, 200, "text/html;charset=UTF-8", page(l.getString("name") + " 律师", b.append("</ul>").toString()));
	}

	static void judgement(HttpExchange ex, String id) throws IOException {
		JSONObject j = api.get("judgements", "id", id);
		if (j == null) reply(ex, 404, "text/html;charset=UTF-8", page("案例", "<p>没有找到该案例</p>"));
		else reply(ex, 200, "text/html;charset=UTF-8", page(j.getString("title"), "<p>" + esc(j.getString("court")) + " "
				+ esc(j.getString("caseNo")) + "</p><p>" + esc(j.getString("content")) + "</p>"));
	}

	static void news(HttpExchange ex, String id) throws IOException {
		JSONObject n = api.get("news", "id", id);
		if (n == null) reply(ex, 404, "text/html;charset=UTF-8", page("资讯", "<p>没有找到该资讯</p>"));
		else reply(ex, 200, "text/html;charset=UTF-8", page(n.getString("title"), "<p>" + esc(n.getString("content")) + "</p>"));
	}

	/** The document viewer (officeweb365.com/o/?furl=...): a page made from the document record that furl names. */
	static void document(HttpExchange ex, String url) throws IOException {
		JSONObject d = api.get("documents", "url", url);
		if (d == null) reply(ex, 404, "text/html;charset=UTF-8", page("文档", "<p>没有找到该文档</p>"));
		else reply(ex, 200, "text/html;charset=UTF-8", page(d.getString("name"), "<p>" + esc(d.getString("content")) + "</p><p><a href=\""
				+ esc(url) + "\">下载</a></p>"));
	}

	static String page(String title, String body) {
		return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>" + esc(title)
				+ "</h1>" + body + "</body></html>";
	}

	static String esc(String s) {
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	// ---- plumbing

	static Map<String, String> form(String s) {
		Map<String, String> m = new HashMap<>();
		if (s != null) for (String kv : s.split("&")) {
			int eq = kv.indexOf('=');
			if (eq > 0) m.put(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
		}
		return m;
	}

	static void reply(HttpExchange ex, int status, String type, String body) throws IOException {
		reply(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
	}

	static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		if (body.length > 0) ex.getResponseBody().write(body);
	}

	static synchronized void log(String s) {
		System.out.println(new SimpleDateFormat("HH:mm:ss.SSS").format(new Date()) + " " + s);
		System.out.flush();
	}
}
