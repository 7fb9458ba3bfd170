/*
 * Thread that opens a blocking socket to a fixed host and port, then sends a five-byte heartbeat
 * every 35 seconds until shutdown or an I/O failure. Either way it closes the channel and calls
 * notifyWaiters, which wakes threads waiting on this object's monitor, such as ClientStopWatcher.
 */
package com.cyvonix.im.app.util;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;

public class SocketHeartbeatClient extends Thread {
	// 设置心跳间隔，单位s
	private static int heartbeatInterval = 35;
	// 上次发送心跳的时间
	private long lastHeartbeat;
	private static byte HEARTBEAT_TYPE = (byte) 0xFF;
	private static int PORT = 6666;
	private static String HOST = "api.server.example";
	private int sessionId;
	private boolean stopped = false;
	// 通过Nio的方式处理socket请求
	private SocketChannel channel;

	public SocketHeartbeatClient(int sessionId) {
		super();
		this.sessionId = sessionId;
	}

	/**
	 * 连接
	 */
	private void connectSocket() throws IOException {
		try {
			// 打开一个SocketChannel
			channel = SocketChannel.open();
			// 设置堵塞模式，然后设置超时时间
			channel.configureBlocking(true);
			channel.socket()
					.connect(new InetSocketAddress(HOST, PORT), 10000);
			// The 5 s read timeout covers reads through the socket's stream; connect itself gives
			// up after 10 s.
			channel.socket().setSoTimeout(5000);
			System.out.println("connect socket-server success!");
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Least significant byte first, e.g. 258 becomes 02 01 00 00; the byte cast cuts off the sign
	 * extension from shifting the top byte.
	 */
	public static byte[] toLittleEndianBytes(int value) {
		byte[] b = new byte[4];
		b[0] = (byte) (value & 0xff);
		b[1] = (byte) ((value & 0xff00) >> 8);
		b[2] = (byte) ((value & 0xff0000) >> 16);
		b[3] = (byte) ((value & 0xff000000) >> 24);
		return b;
	}

	// 心跳消息机制的实现
	private void sendHeartbeat() throws IOException {
		// Frame layout: the type byte, then sessionId little-endian in bytes 1 to 4.
		byte[] cmd = new byte[5];
		cmd[0] = HEARTBEAT_TYPE;
		System.arraycopy(toLittleEndianBytes(sessionId), 0, cmd, 1, 4);
		// 写入通道中
		ByteBuffer buff = ByteBuffer.wrap(cmd);
		channel.write(buff);
		// 立即输出
		channel.socket().getOutputStream().flush();
		lastHeartbeat = System.currentTimeMillis();
		System.out.println("send heart beat!");
	}

	public boolean isStopped() {
		return stopped;
	}

	/**
	 * stopped is set before the interrupt so that, once the sleep ends, the loop re-reads it and
	 * exits to close the socket.
	 */
	public void shutdown() {
		stopped = true;
		// 中断等待
		interrupt();
	}

	public void notifyWaiters() {
		synchronized (this) {
			this.notifyAll();
		}
	}

	@Override
	public void run() {
		try {
			connectSocket();
			while (!stopped) {
				sendHeartbeat();
				try {
					Thread.sleep(heartbeatInterval * 1000);
				} catch (Exception e) {
					System.out.println("close socket......");
				}
			}

			// 关闭连接
			channel.socket().close();
			channel.close();
			System.out.println("close socket success!");
			// 发送通知
			notifyWaiters();

		} catch (Exception e) {
			// Connect or write failures end here: stopped is set so isStopped reports true, and
			// waiters are woken before the channel is closed.
			e.printStackTrace();
			stopped = true;
			System.out
					.println("socket server is closed!close client socket!");
			notifyWaiters();
			try {
				if (channel != null) {
					channel.socket().close();
					channel.close();
				}
			} catch (IOException e1) {
				e.printStackTrace();
			}
		}
	}
}
