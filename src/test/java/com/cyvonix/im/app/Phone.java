package com.cyvonix.im.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.cyvonix.im.luxim.im.service.XMPPClient;
import com.cyvonix.im.luxim.im.service.XMPPService;
import com.cyvonix.im.luxim.im.service.XMPPServiceStub;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.roster.RosterEntry;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Test support for the chat jobs: the app logged in as the seeded lawyer, and another user's phone, a Smack
 * connection to prosody (stubs/start.sh) as that user (the seeded accounts' chat password is 123456).
 */
public final class Phone implements AutoCloseable {
	public static final String LAWYER = "13800000000", USER = "13900000000";

	public final XMPPTCPConnection connection;
	public final Roster roster;
	/** Messages and presences that reached this phone. */
	public final List<Stanza> received = new CopyOnWriteArrayList<>();

	/** Logs in as that seeded user; friend requests wait for {@link #send} of a subscribed presence, as the app does. */
	public Phone(String phone) throws Exception {
		this(phone, "123456");
	}

	/** Logs in with that chat password (a wrong one throws Smack's SASLErrorException). */
	public Phone(String phone, String password) throws Exception {
		connection = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder().setHost("im.chatservice.example")
				.setPort(5222).setServiceName("chat.example").setUsernameAndPassword(phone, password)
				.setResource("phone").build());
		roster = Roster.getInstanceFor(connection);
		roster.setSubscriptionMode(Roster.SubscriptionMode.manual);
		connection.addAsyncStanzaListener(received::add, s -> s instanceof Message || s instanceof Presence);
		connection.connect();
		connection.login();
		assertTrue(Sandbox.waitFor(roster::isLoaded));
	}

	public static String jid(String phone) {
		return phone + "@chat.example";
	}

	/** Sends a presence of that type (subscribe, subscribed, unsubscribed...) to the other phone. */
	public void send(Presence.Type type, String phone) throws Exception {
		Presence p = new Presence(type);
		p.setTo(jid(phone));
		connection.sendStanza(p);
	}

	public String friendState(String phone) {
		RosterEntry entry = roster.getEntry(jid(phone));
		return entry == null ? null : entry.getType().name();
	}

	@Override
	public void close() {
		connection.disconnect();
	}

	/** Makes the lawyer and the user friends both ways (befriend) or strangers with no request pending, on the server. */
	public static void friends(boolean befriend) throws Exception {
		try (Phone a = new Phone(LAWYER); Phone b = new Phone(USER)) {
			for (Phone[] p : new Phone[][] { { a, b }, { b, a } }) {
				String other = p[1].connection.getUser().split("@")[0];
				p[0].send(Presence.Type.unsubscribed, other);
				RosterEntry entry = p[0].roster.getEntry(jid(other));
				if (entry != null) {
					p[0].roster.removeEntry(entry);
				}
			}
			assertTrue(Sandbox.waitFor(() -> a.friendState(USER) == null && b.friendState(LAWYER) == null));
			if (befriend) {
				a.roster.setSubscriptionMode(Roster.SubscriptionMode.accept_all);
				b.roster.setSubscriptionMode(Roster.SubscriptionMode.accept_all);
				a.roster.createEntry(jid(USER), "liming", null);
				b.roster.createEntry(jid(LAWYER), "zhangwei", null);
				assertTrue(Sandbox.waitFor(() -> "both".equals(a.friendState(USER)) && "both".equals(b.friendState(LAWYER))));
			}
		}
	}

	/** Logs the seeded lawyer in on the login screen and waits until the chat service is online; returns its client. */
	public static XMPPClient loginLawyer() throws Exception {
		XMPPClient chat = new XMPPClient(XMPPServiceStub.asInterface(Host.bindable(XMPPService.class)));
		LoginActivity2 login = Sandbox.login(LAWYER, "123456");
		assertTrue(Sandbox.waitFor(chat::isOnline));
		assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
		return chat;
	}
}
