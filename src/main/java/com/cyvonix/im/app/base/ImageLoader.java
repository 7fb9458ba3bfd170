/*
 * Singleton that shows images in ImageView and ZoomImageView, with an in-memory LRU cache in front
 * of a download-to-file path. loadImage tags the view with the path, then either sends a cached
 * bitmap to a display handler or queues a load task. getTask hands queued tasks out in LIFO or
 * FIFO order, and the two semaphores gate worker threads and uiHandler readiness. downloadImage
 * saves a URL to external storage, decodes it downsampled to the view's size, and caches the
 * bitmap under the URL.
 */
package com.cyvonix.im.app.base;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;

public class ImageLoader {

	/**
	 * Created lazily by getInstance with one thread and LIFO order.
	 */
	private static ImageLoader instance;

	/**
	 * addTask appends at the tail; getTask removes from the tail or the head depending on
	 * taskType.
	 */
	private LinkedList<Runnable> taskQueue;

	private Thread pollThread;

	private int threadCount = 1;

	/**
	 * LIFO hands out the most recently added task first.
	 */
	private TaskOrder taskType = TaskOrder.LIFO;

	/**
	 * Keys are the path or URL given to loadImage or downloadImage; init builds it with a quarter
	 * of the VM heap limit as its size.
	 */
	private android.support.v4.util.LruCache<String, Bitmap> cache;

	Handler imageHandler;

	Handler zoomHandler;

	Handler uiHandler;

	ExecutorService threadPool;

	/**
	 * init creates it with threadCount permits.
	 */
	volatile Semaphore threadSemaphore;

	/**
	 * It starts with zero permits, so addTask blocks while uiHandler is null until a permit is
	 * released.
	 */
	volatile Semaphore taskSemaphore = new Semaphore(0);

	private int screenWidth = 720;
	private int screenHeight = 1280;

	private ImageLoader(int threadCount, TaskOrder order) {
		init(threadCount, order);
	}

	/**
	 * Returns 1 unless both dimensions exceed the request; otherwise it returns the larger rounded
	 * ratio. Example: a 2000x1500 image for 720x1280 gives ratios 2.78 and 1.17, which round to 3
	 * and 1, so the factor is 3.
	 */
	private int calculateInSampleSize(BitmapFactory.Options options,
			int reqWidth, int reqHeight) {
		int width = options.outWidth;
		int height = options.outHeight;
		int inSampleSize = 1;

		if (width > reqWidth && height > reqHeight) {

			inSampleSize = Math.max(Math.round((float) width / (float) reqWidth),
					Math.round((float) height / (float) reqHeight));
		}

		return inSampleSize;
	}

	// 通过反射读取 View 的私有整型字段
	private static int getReflectedInt(Object obj, String fieldName) {
		int ret = 0;

		try {
			// The field is looked up on ImageView, so for any other view field.get throws and 0 is
			// returned.
			Field field = ImageView.class.getDeclaredField(fieldName);
			field.setAccessible(true);
			int fieldValue = (Integer) field.get(obj);

			// ImageView's unset max size is Integer.MAX_VALUE, so it is excluded here and callers
			// fall through to the next fallback.
			if (fieldValue > 0 && fieldValue < Integer.MAX_VALUE) {
				ret = fieldValue;
				Log.e("TAG", ret + "");
			}

		} catch (Exception e) {

		}

		return ret;
	}

	/**
	 * Decodes in two passes: the first only fills outWidth and outHeight, and the second decodes
	 * pixels at the chosen inSampleSize. The result is null if the file cannot be decoded.
	 */
	Bitmap decodeSampledBitmap(String filePath, int reqWidth,
			int reqHeight) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);
		options.inSampleSize = calculateInSampleSize(options, reqWidth,
				reqHeight);
		options.inJustDecodeBounds = false;

		return BitmapFactory.decodeFile(filePath, options);
	}

	/**
	 * Takes the measured size unless the layout params are WRAP_CONTENT, otherwise the screen
	 * size. Any value still not positive then tries the layout param, then mMaxWidth or
	 * mMaxHeight, then the screen. Example: a MATCH_PARENT view not yet laid out has width 0 and
	 * lps.width -1, and mMaxWidth yields 0, so it ends up with widthPixels.
	 */
	ImageSize getImageViewSize(View view) {
		ImageSize imageSize = new ImageSize(this);
		DisplayMetrics displayMetrics = view.getContext().getResources()
				.getDisplayMetrics();

		ViewGroup.LayoutParams lps = view.getLayoutParams();

		int width = displayMetrics.widthPixels;
		int height = displayMetrics.heightPixels;

		if (lps != null) {

			if (lps.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
				width = view.getWidth();
			}

			if (lps.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
				height = view.getHeight();
			}
		}

		System.out.println("width:" + view.getWidth() + ", height:"
				+ view.getHeight());

		// lps is never null here, because with null params width is still the positive screen
		// width.
		if (width <= 0) {
			width = lps.width;
		}

		if (width <= 0) {
			width = getReflectedInt(view, "mMaxWidth");
		}

		if (width <= 0) {
			width = displayMetrics.widthPixels;
		}

		if (height <= 0) {
			height = lps.height;
		}

		if (height <= 0) {
			height = getReflectedInt(view, "mMaxHeight");
		}

		if (height <= 0) {
			height = displayMetrics.heightPixels;
		}

		imageSize.width = width;
		imageSize.height = height;

		return imageSize;
	}

	/**
	 * Builds the single loader under the class lock with one worker thread and LIFO order.
	 */
	public static ImageLoader getInstance() {
		if (instance == null) {

			synchronized (ImageLoader.class) {

				if (instance == null) {
					instance = new ImageLoader(1, TaskOrder.LIFO);
				}
			}
		}

		return instance;
	}

	/**
	 * Returns the cache file path whenever that path was built, even if the download then failed
	 * partway. It returns null only when the URL, connection setup or path building threw first.
	 */
	String downloadImage(String url,View view) {
		HttpURLConnection conn = null;
		BufferedInputStream bin = null;
		BufferedOutputStream bout = null;
		File file = null;
		String state = Environment.getExternalStorageState();
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			Log.d("TAG", "monted sdcard");
		} else {
			Log.d("TAG", "has no sdcard");
		}
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(5 * 1000);
			conn.setReadTimeout(15 * 1000);
			conn.setUseCaches(false);
			file = new File(getCachePath(url));
			bin = new BufferedInputStream(conn.getInputStream());
			bout = new BufferedOutputStream(new FileOutputStream(file));
			byte[] b = new byte[1024];
			// Copies in 1 KB chunks until read returns -1 at end of stream.
			for (int i = bin.read(b); i != -1; i = bin.read(b)) {
				bout.write(b, 0, i);
				bout.flush();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (bin != null) {
					bin.close();
				}
				if (bout != null) {
					bout.close();
				}
				if (conn != null) {
					conn.disconnect();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// After a failed download, decoding a missing or partial file can give null, and then
		// nothing is cached.
		if (file != null) {
			ImageSize imageSize = getImageViewSize(view);
			int w = imageSize.width;
			int h = imageSize.height;
			Bitmap bitmap = decodeSampledBitmap(file.getPath(), w, h);

			if (bitmap != null) {
				addBitmapToCache(url, bitmap);
			}
		}
		return file == null ? null : file.getAbsolutePath();
	}

	private void init(int threadCount, TaskOrder order) {

		pollThread = new PollThread(this);
		pollThread.start();

		int maxMemory = (int) Runtime.getRuntime().maxMemory();
		// A quarter of the heap limit in bytes, for example 64 MB of 256 MB.
		int cacheSize = maxMemory / 4;
		cache = new BitmapMemoryCache(this, cacheSize);

		threadPool = Executors.newFixedThreadPool(threadCount);
		threadSemaphore = new Semaphore(threadCount);
		taskQueue = new LinkedList<Runnable>();
		// A null order falls back to LIFO.
		taskType = order == null ? TaskOrder.LIFO : order;
	}

	/**
	 * Appends the task and sends message 0x110 to uiHandler. addTask and getTask synchronize on
	 * this loader, so their queue edits do not interleave.
	 */
	private synchronized void addTask(Runnable e) {
		try {

			// 等待轮询线程创建好 uiHandler
			if (uiHandler == null) {
				taskSemaphore.acquire();
			}
		} catch (InterruptedException ex) {

		}
		taskQueue.add(e);
		uiHandler.sendEmptyMessage(0x110);
	}

	/**
	 * removeFirst and removeLast throw NoSuchElementException on an empty queue, so getTask should
	 * be called once per queued task.
	 */
	final synchronized Runnable getTask() {
		Runnable task = null;
		switch (taskType) {
		case FIFO:
			task = taskQueue.removeFirst();
			break;

		case LIFO:
			task = taskQueue.removeLast();
			break;

		default:
			break;
		}

		return task;
	}

	/**
	 * The file name is everything from the last '/' onward, slash included, placed under a fixed
	 * external-storage directory that is created if missing. Example: "a/b.jpg" gives dirPath plus
	 * "/b.jpg". A string with no '/' makes substring throw.
	 */
	public String getCachePath(String product_mainpic) {
		String fileName = product_mainpic.substring(
				product_mainpic.lastIndexOf("/"), product_mainpic.length());
		String dirPath = Environment.getExternalStorageDirectory().getPath()
				+ "/Luxim/le/lrcCatch/";
		File dir = new File(dirPath);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dirPath + fileName;
	}

	/**
	 * Keeps the first bitmap stored for a URL: a later bitmap under the same key is dropped, and
	 * null is ignored.
	 */
	public void addBitmapToCache(String url, Bitmap bitmap) {

		if (getBitmapFromCache(url) == null) {

			if (bitmap != null) {
				cache.put(url, bitmap);
			}
		}
	}

	/**
	 * Tags the view before anything else. A cache hit still goes through imageHandler as an
	 * ImageMessage; a miss queues a BitmapLoadTask.
	 */
	public void loadImage(String path, ImageView imageView) {
		imageView.setTag(path);

		if (imageHandler == null) {
			imageHandler = new BitmapDisplayHandler(this);
		}

		Bitmap bitmap = getBitmapFromCache(path);

		if (bitmap != null) { // 如果缓存中存在了

			ImageMessage formater = new ImageMessage(this);
			formater.bitmap = bitmap;
			formater.view = imageView;
			formater.url = path;
			Message message = Message.obtain();
			message.obj = formater;
			imageHandler.sendMessage(message);

		} else { // 缓存中不存在，则线程取异步加载

			addTask(new BitmapLoadTask(this, imageView, path));
		}
	}

	/**
	 * Same flow for zoomable views, using zoomHandler, ZoomImageMessage and ZoomImageLoadTask.
	 */
	public void loadImage(String path, ZoomImageView imageView) {
		imageView.setTag(path);

		if (zoomHandler == null) {
			zoomHandler = new ZoomImageDisplayHandler(this);
		}

		Bitmap bitmap = getBitmapFromCache(path);

		if (bitmap != null) {

			ZoomImageMessage formater = new ZoomImageMessage(this);
			formater.bitmap = bitmap;
			formater.view = imageView;
			formater.url = path;
			Message message = Message.obtain();
			message.obj = formater;
			zoomHandler.sendMessage(message);

		} else {

			addTask(new ZoomImageLoadTask(this, path, imageView));
		}
	}

	public Bitmap getBitmapFromCache(String url) {
		return cache.get(url);
	}

}
