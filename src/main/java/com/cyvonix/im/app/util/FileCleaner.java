/*
 * Deletes a directory tree depth first, removing each directory's files and subdirectories before
 * the directory itself; cachePath is fixed once at class load from the external storage root.
 */
package com.cyvonix.im.app.util;

import android.os.Environment;

import java.io.File;

public class FileCleaner {
	// 获取Luxim缓存文件夹
	public static String cachePath = Environment.getExternalStorageDirectory()
			.getPath() + "/Luxim/le/cache/";

	public static void deleteDirectory(String pathName) {
		File dir = new File(pathName);
		if (dir == null || !dir.exists() || !dir.isDirectory())
			return;

		File[] files = dir.listFiles();
		if (files == null)
			return;
		for (File file : files) {
			if (file.isFile())
				file.delete(); // 删除所有文件
			else if (file.isDirectory())
				deleteDirectory(file.getAbsolutePath()); // 递归的方式删除文件夹
		}
		dir.delete();// 删除目录本身
		System.out.println("文件夹删除成功");
	}
}
