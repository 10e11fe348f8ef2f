/*
 * Keeps two timestamped text logs in a solsatec folder on external storage and lets a caller page
 * through either one 500 lines at a time. writeResultLog always appends to the result log, while
 * writeLOG appends to the record log only after OPEN_LOG has turned logging on. receiveDictate is
 * the command entry point: a READ command selects the current file and counts its pages, and
 * PAGE_DOWN and PAGE_UP then step through it via readLOG. The paging position lives in static
 * fields shared by every caller.
 */
package com.solsatec.util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class LOGUtil {
	/**
	 * PAGE_UP and PAGE_DOWN also serve as the pageOperate argument that readLOG compares against,
	 * so receiveDictate passes -1 and 1 straight through.
	 */
	public final static int PAGE_UP = -1; //上一页
	public final static int PAGE_DOWN = 1; //下一页
	public final static int CLOSE_LOG = 2; //关闭LOG
	public final static int OPEN_LOG = 3; //开启LOG
	public final static int DELETE_RECORD_LOG = 4; //删除阅读记录文件
	public final static int READ_RECORD_LOG = 5; //读取阅读记录
	public final static int READ_RESULT_LOG = 6; //读结果文件
	public final static int DELETE_RESULT_LOG = 7; //删除结果文件
	/**
	 * 记录文件
	 */
	private static File recordFile;
	/**
	 * 结果文件
	 */
	private static File resultFile;

	/**
	 * 用于记录当前正在操作的文件
	 */
	private static File currFile;

	private static Context currContext;

	/**
	 * 阅读记录文件总页数
	 */
	private static int pages;

	public static int getPages() {
		return pages;
	}
	/**
	 * 当前阅读记录文件页码
	 */
	private static int currPage;
	
	public static int getCurrPage() {
		return currPage;
	}

	/**
	 * 标记当前页之前的字节数
	 */
	private static int preStart;
	/**
	 * 每页的字节数
	 */
	private static Map<Integer, Integer> allSize;
	/**
	 * 每页大小
	 */
	private final static int PAGESIZE = 500;

	/**
	 * 判断是否写阅读记录文件
	 */
	private static boolean logFlag = false;
	
	/**
	 * 调试用TAG
	 */
	private static String TAG = "ERROR";
	/**
	 * 时间戳格式转换
	 */
	private static SimpleDateFormat simpleDateFormat;

	/**
	 * 写结果文件
	 * */
	public static void writeResultLog(String content) {
		//判断结果文件是否存在 不存在则创建
		if (resultFile == null || !resultFile.exists()) {
			// The first call always lands here because resultFile starts null, and this also
			// creates the date formatter used below.
			initResult();
		}
		FileWriter fileWriter = null;
		try {
			fileWriter = new FileWriter(resultFile, true);
			Date date = new Date();
			fileWriter.write(simpleDateFormat.format(date) + " " + content
					+ '\n');
			// 将缓冲对文件的输出
			fileWriter.flush();
		} catch (IOException e) {
			Log.e(TAG, "文件写入异常");
			e.printStackTrace();
		} finally {
			try {
				// 关闭文件
				if (fileWriter != null) {
					fileWriter.close();
				}
			} catch (IOException e) {
				// 关闭文件异常
				Log.e(TAG, "文件关闭异常");
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns page text for the read and paging commands and null for the others. The READ cases
	 * return "-1" when the file is too large, and readLOG returns "-2" before the first page and
	 * "-3" past the last.
	 */
	public static String receiveDictate(int operate) {
		String content = null;
		switch (operate) {
		case PAGE_UP: //上一页
			content = readLOG(-1);
			break;
		case PAGE_DOWN: //下一页
			content = readLOG(1);
			break;
		case CLOSE_LOG: //关闭LOG
			logFlag = false;
			break;
		case OPEN_LOG: //开启LOG
			// OPEN_LOG is the only path that sets logFlag true, and it initializes recordFile
			// first, so writeLOG has a file to append to.
			initRecord();
			logFlag = true;
			break;
		case DELETE_RESULT_LOG: //删除阅读结果
			// The init call creates the file if it is missing, and the delete then removes it. The
			// File object stays set, so the next write finds it missing and recreates it.
			initResult();
			currFile = resultFile;
			deleteLOG();
			break;
		case DELETE_RECORD_LOG: //删除阅读记录
			initRecord();
			currFile = recordFile;
			deleteLOG();
			break;
		case READ_RECORD_LOG: //读阅读记录
			initRecord();
			currFile = recordFile;
			// getFileLineCount also resets the paging state, so readLOG(1) below always returns
			// page 1.
			pages = getFileLineCount(currFile);
			if (pages == -1) {
				return "-1";
			}
			content = readLOG(1);
			break;
		case READ_RESULT_LOG: //读阅读结果
			initResult();
			currFile = resultFile;
			pages = getFileLineCount(currFile);
			if (pages == -1) {
				return "-1";
			}
			content = readLOG(1);
			break;
		default: //错误指令
			Log.e(TAG, "LOG指令出错");
			break;
		}
		return content;
	}

	/**
	 * 写阅读记录
	 */
	public static void writeLOG(String content) {
		// 日志开关是否开启
		if (!logFlag) {
			return;
		}
		// 判断文件是否存在 不存在则创建
		FileWriter fileWriter = null;
		try {
			if (!recordFile.exists() || recordFile == null) {
				initRecord();
			}
			fileWriter = new FileWriter(recordFile, true);
			Date date = new Date();
			fileWriter.write(simpleDateFormat.format(date) + " " + content
					+ '\n');
			// 将缓冲对文件的输出
			fileWriter.flush();
		} catch (IOException e) {
			Log.e(TAG, "文件写入异常");
			e.printStackTrace();
		} finally {
			try {
				// 关闭文件
				if (fileWriter != null) {
					fileWriter.close();
				}
			} catch (IOException e) {
				// 关闭文件异常
				Log.e(TAG, "文件关闭异常");
				e.printStackTrace();
			}
		}
	}

	/**
	 * 初始化阅读记录文件
	 */
	private static void initRecord() {
		// The formatter is shared. Whichever init ran last sets the timestamp style for both
		// files. HH is a 0 to 23 hour.
		simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS   ");
		try {
			String path = Environment.getExternalStorageDirectory().getPath()
					+ "/solsatec/solsatecReadRecord.txt";
			recordFile = new File(path);

			File dirFile = new File(Environment.getExternalStorageDirectory()
					.getPath() + "/solsatec");
			// The folder must exist before createNewFile, which otherwise throws an IOException
			// that is caught and logged below.
			if (!dirFile.isDirectory()) {
				dirFile.mkdirs();
			}
			if (!recordFile.exists()) {
				recordFile.createNewFile();
				System.out.println("文件创建成功");
			}
			System.out.println("initRecord");
		} catch (IOException e) {
			// 文件创建失败
			Log.e(TAG, "文件创建失败");
			e.printStackTrace();
		}

	}

	/**
	 * 初始化结果文件
	 */
	private static void initResult() {
		// Unlike initRecord, this pattern drops the milliseconds.
		simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss   ");
		String path = Environment.getExternalStorageDirectory().getPath()
				+ "/solsatec/solsatecReadResult.txt";
		resultFile = new File(path);

		File dirFile = new File(Environment.getExternalStorageDirectory()
				.getPath() + "/solsatec");
		try {
			if (!dirFile.isDirectory()) {
				dirFile.mkdirs();
			}
			if (!resultFile.exists()) {
				resultFile.createNewFile();
				System.out.println("文件创建成功");
			}
			System.out.println("initResult");
		} catch (IOException e) {
			// 文件创建失败
			Log.e(TAG, "文件创建失败");
			e.printStackTrace();
		}
	}

	/**
	 * 根据文件行数返回有多少页，文件超过10M时返回-1
	 */
	private static int getFileLineCount(File file) {
		// Paging state is reset before the size check, so even a rejected file leaves the position
		// at page 0.
		int result = 0;
		currPage = 0;
		preStart = 0;
		allSize = new HashMap<Integer, Integer>();
		allSize.put(0, 0);

		// Integer division truncates, so a file of 10.9 MiB counts as 10 and is accepted. Only
		// files of 11 MiB or more return -1.
		if (file.length() / 1024 / 1024 > 10) {
			return -1;
		}

		BufferedReader bufferedReader = null;
		try {
			try {
				bufferedReader = new BufferedReader(new FileReader(file));
				while ((bufferedReader.readLine()) != null) {
					result++;
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} finally {
			if (bufferedReader != null) {
				try {
					bufferedReader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// 判断最后一页有数据
		int page = result / PAGESIZE;
		if (result % PAGESIZE != 0) {
			page += 1;
		}
		return page;
	}

	/**
	 * 读取当前操作文件的一页内容
	 */
	private static String readLOG(int pageOperate) {
		FileReader fileReader = null;
		int start = 0;
		String log = "";
		try {
			fileReader = new FileReader(currFile);
			BufferedReader bufferedReader = new BufferedReader(fileReader);
			// 判断操作为上一页还是下一页 获取start
			if (pageOperate == PAGE_DOWN) {
				currPage++;
				if (currPage <= pages) {

					// The next page starts at the shown page's start plus its stored length. For
					// example, after a page 1 of length 10500, page 2 starts at 0 + 10500.
					start = preStart + allSize.get(currPage - 1);
				} else if (currPage > pages + 1) {
					// Later steps past the end undo the increment, so currPage stays at pages + 1.
					currPage--;
					return "-3";
				} else {
					// On the first step past the last page, preStart moves to where page pages + 1
					// would start, so the next PAGE_UP subtracts the last page's length and lands
					// back on it.
					preStart += allSize.get(currPage - 1);
					return "-3";
				}
			} else if (pageOperate == PAGE_UP) {
				currPage--;
				if (currPage > 0) {
					start = preStart - allSize.get(currPage);
				} else if (currPage < 0) {
					currPage++;
					return "-2";
				} else {
					// At page 0, preStart stays at page 1's start of 0, so the next PAGE_DOWN
					// reads page 1 again.
					return "-2";
				}
			}
			bufferedReader.skip(start);
			StringBuffer stringBuffer = new StringBuffer();
			String line = "";
			int count = 0;
			// The count test runs after readLine, so the 501st line is read and then dropped. The
			// reader is reopened on every call, so its leftover position does not matter.
			while ((line = bufferedReader.readLine()) != null && count < PAGESIZE) {
				stringBuffer.append(line + "\r\n");
				count++;
			}
			log = stringBuffer.toString();
			if (pageOperate == PAGE_DOWN) {
				preStart = start;
				if (!allSize.containsKey(currPage)) {
					// The stored length counts one char per line ending, as in the file. For
					// example, 500 lines of 20 chars store 10500.
					allSize.put(currPage, log.length() - count);
				}
			} else if (pageOperate == PAGE_UP) {
				if (currPage > 0) {
					preStart = start;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			log = "";
		} finally {
			if (fileReader != null) {
				try {
					fileReader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return log;
	}

	/**
	 * 删除当前正在操作的文件
	 */
	private static void deleteLOG() {
		if (currFile == null) {
			return;
		}
		if (currFile.exists()) {
			currFile.delete();
		}
	}

	/**
	 * Returns an empty string until a command has initialized the record file, and again after the
	 * file has been deleted.
	 */
	public static String getFilePath() {
		if (recordFile == null) {
			return "";
		}
		if (!recordFile.exists()) {
			return "";
		}
		return recordFile.getPath();
	}
}
