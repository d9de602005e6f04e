/*
 * Manages a local SQLite database holding a User table and a Record table through an inner
 * SQLiteOpenHelper that creates both on first use. A caller constructs the manager with a Context,
 * calls open() to get a writable connection, runs inserts, queries, updates and deletes, and
 * finally calls close(). Passwords pass through hashPassword before insertion and are checked
 * later with checkPassword against the value that YanZheng reads back. Record queries return open
 * cursors sorted by date descending, which the caller must close.
 */
package com.ixnorio.cykjapp.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class SQLiteManager {
	
	private final static int VERSION = 1;
	private final static String DB_NAME = "MAXBIM.db";
	private final static String USER_TABLE_NAME = "User";
	private final static String RECORD_TABLE_NAME = "Record";
	
	private final static String TAB_ID = "_id";
	private final static String TAB_USERNAME = "username";
	private final static String TAB_USERPASSWORD = "userpassword";
	private final static String TAB_TISHI = "tishi";
	
	private final static String TAB_SUBJECT = "subject";
	private final static String TAB_DATE = "date";
	private final static String TAB_INFORMATION = "information";
	private final static String TAB_FLAG = "flag";
	private final static String TAB_FILE = "file";
	//添加项目相关信息
	private final static String TAB_PROJECTID = "projectid";
	private final static String TAB_PROJECTNAME = "projectname";

	private final static String CREATE_USER_TABLE = "CREATE TABLE " + USER_TABLE_NAME
			+" (_id autoincreament Integer  primary key   ,username  varchar(10) ,userpassword  varchar(16),tishi  text)";

	private final static String CREATE_RECORD_TABLE = "CREATE TABLE " + RECORD_TABLE_NAME
			+ "(_id autoincreatement Integer primary key  ," + "subject  varchar(20),date "
			+ " varchar(20),information  text ,flag "
			+ " varchar(7),projectid "
			+ " varchar(50),file "
			+ " varchar(15),projectname "
			+ " varchar(30) )";

	/**
	 * Both stay null until open(); every data method dereferences mDatabase, so open must come
	 * first, and close must not run before open.
	 */
	private DatabaseHelper mDatabaseHelper = null;
	private SQLiteDatabase mDatabase = null;
	
	private Context mContext = null;
	
	private class DatabaseHelper extends SQLiteOpenHelper {
		public DatabaseHelper(Context context) {
			super(context, DB_NAME, null, VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(CREATE_USER_TABLE);
			db.execSQL(CREATE_RECORD_TABLE);
		}

		/**
		 * Runs when VERSION is raised above the version already on the device, and drops both
		 * tables with all their rows before recreating them empty.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			db.execSQL("DROP TABLE IF EXISTS " + USER_TABLE_NAME);
			db.execSQL("DROP TABLE IF EXISTS " + RECORD_TABLE_NAME);
			onCreate(db);
		}
	}
	
	public SQLiteManager(Context context) {
		mContext = context;
	}
	
	public void open() {
		mDatabaseHelper = new DatabaseHelper(mContext);
		mDatabase = mDatabaseHelper.getWritableDatabase();
	}
	
	public void close() {
		mDatabase.close();
		mDatabaseHelper.close();
	}
	
	/**
	 * The plain password is never stored; the row gets hashPassword's result built with a fresh
	 * salt. insert returns -1 on failure, such as a duplicate _id, and that result is discarded
	 * here.
	 */
	public void zhuce(Integer _id, String username,String userpassword,String tishi) {
		ContentValues values = new ContentValues();
		values.put(TAB_ID, _id);
		values.put(TAB_USERNAME, username);
		values.put(TAB_USERPASSWORD, hashPassword(userpassword, null));
		values.put(TAB_TISHI, tishi);
		mDatabase.insert(USER_TABLE_NAME, null, values);
	}
	
	/**
	 * Returns every user row without a filter. The caller does any matching and must close the
	 * cursor; userpassword holds the salted hash that zhuce stored, matched with checkPassword.
	 */
	public Cursor YanZheng() {
		return mDatabase.query(USER_TABLE_NAME, new String[] { TAB_ID,
				TAB_USERNAME, TAB_USERPASSWORD, TAB_TISHI }, null, null, null,
				null, null);
	}
	
	/**
	 * 密码的加盐PBKDF2摘要，存为"盐:摘要"（Base64）；salt为null时取新的随机盐。
	 */
	public static String hashPassword(String password, byte[] salt) {
		// 16 random salt bytes and 10000 iterations of PBKDF2 with HMAC-SHA1 give a 256-bit,
		// 32-byte key. Base64 without wrapping turns 16 bytes into 24 characters and 32 bytes into
		// 44, so a fresh result is 24 + 1 + 44 = 69 characters. A missing algorithm surfaces as
		// IllegalStateException.
		try {
			if (salt == null) {
				salt = new byte[16];
				new SecureRandom().nextBytes(salt);
			}
			byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
					.generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
			return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP);
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * 校验密码与YanZheng读出的userpassword（hashPassword的结果）是否相符
	 */
	public static boolean checkPassword(String password, String stored) {
		// Base64 output never contains a colon, so the first colon always separates salt from
		// hash; a stored value without one makes indexOf return -1 and substring throw. The
		// password is rehashed with the stored salt, and the two full strings are compared as
		// bytes.
		byte[] salt = Base64.decode(stored.substring(0, stored.indexOf(':')), Base64.NO_WRAP);
		return MessageDigest.isEqual(hashPassword(password, salt).getBytes(), stored.getBytes());
	}

	public void addInformation  (String _id, String subject,
			String date, String information,
			String flag , String projectid,String file, String projectname) {
		ContentValues values = new ContentValues();
		values.put(TAB_ID, _id);
		values.put(TAB_SUBJECT, subject);
		values.put(TAB_DATE, date);
		values.put(TAB_INFORMATION, information);
		values.put(TAB_FLAG, flag);
		values.put(TAB_PROJECTID, projectid);
		values.put(TAB_FILE, file);
		values.put(TAB_PROJECTNAME, projectname);
		mDatabase.insert(RECORD_TABLE_NAME, null, values);
	}

	/**
	 * date is a varchar column, so the descending sort uses character order, not numeric order:
	 * "9" sorts above "10".
	 */
	public Cursor getRecord() {
		return mDatabase.query(RECORD_TABLE_NAME, new String[] { TAB_ID,
				TAB_SUBJECT, TAB_DATE, TAB_INFORMATION, TAB_FLAG, TAB_PROJECTID, TAB_FILE,TAB_PROJECTNAME},
				null, null, null, null, TAB_DATE + " desc");
	}
	//根据日志关键字获取日志信息
	public Cursor getselectiontRecord(String selectiont) {
		// In LIKE an unescaped _ matches any single character, so "%_%" would return every row
		// with a non-empty subject; escaping it matches only subjects containing a literal
		// underscore. Only this exact keyword gets escaped, so _ and % inside longer keywords
		// still act as wildcards.
		if(selectiont.equals("_")){
			return mDatabase.query(RECORD_TABLE_NAME, new String[] { TAB_ID,
							TAB_SUBJECT, TAB_DATE, TAB_INFORMATION, TAB_FLAG, TAB_PROJECTID, TAB_FILE,TAB_PROJECTNAME},
					TAB_SUBJECT + " like '%\\_%' escape '\\'  " , null, null, null,
					TAB_DATE + " desc");
		}
		// The keyword is bound as an argument wrapped in %, so it matches anywhere in subject:
		// "pipe" matches "main pipe check".
		return mDatabase.query(RECORD_TABLE_NAME, new String[] { TAB_ID,
						TAB_SUBJECT, TAB_DATE, TAB_INFORMATION, TAB_FLAG, TAB_PROJECTID, TAB_FILE,TAB_PROJECTNAME},
				TAB_SUBJECT + " like ?", new String[] { "%" + selectiont + "%" }, null, null,
				TAB_DATE + " desc");
	}
	
	//根据工程ID获取日志信息
		public Cursor getRecordWithProjectId(String projectid) {
			// This is a substring match, not equality: projectid "12" also returns records whose
			// projectid is "123" or "512".
			return mDatabase.query(RECORD_TABLE_NAME, new String[] { TAB_ID,
					TAB_SUBJECT, TAB_DATE, TAB_INFORMATION, TAB_FLAG, TAB_PROJECTID, TAB_FILE,TAB_PROJECTNAME},
					TAB_PROJECTID + " like ?", new String[] { "%" + projectid + "%" }, null, null,
					TAB_DATE + " desc");
		}
		//根据日志关键字和工程ID获取日志信息
		public Cursor getselectiontWithProjectId(String selectiont,String projectid) {
			// Uses the same literal-underscore escaping as getselectiontRecord, while the project
			// filter is still bound as an argument.
			if(selectiont.equals("_")){
				return mDatabase.query(RECORD_TABLE_NAME, new String[] { TAB_ID,
								TAB_SUBJECT, TAB_DATE, TAB_INFORMATION, TAB_FLAG, TAB_PROJECTID, TAB_FILE,TAB_PROJECTNAME},
						TAB_SUBJECT + " like '%\\_%' escape '\\' " +
								"AND " + TAB_PROJECTID + " like ?", new String[] { "%" + projectid + "%" }, null, null,
						TAB_DATE + " desc");
			}
			return mDatabase.query(RECORD_TABLE_NAME, new String[] { TAB_ID,
							TAB_SUBJECT, TAB_DATE, TAB_INFORMATION, TAB_FLAG, TAB_PROJECTID, TAB_FILE,TAB_PROJECTNAME},
					TAB_SUBJECT + " like ? " +
					" AND " + TAB_PROJECTID + " like ? ",
					new String[] { "%" + selectiont + "%", "%" + projectid + "%" }, null, null,
					TAB_DATE + " desc");
		}

	public void updateRecord(Integer _id, String subject,
			String date, String information,
			String flag , String projectid,String file, String projectname) {
		ContentValues values = new ContentValues();
		values.put(TAB_SUBJECT, subject);
		values.put(TAB_DATE, date);
		values.put(TAB_INFORMATION, information);
		values.put(TAB_FLAG, flag);
		values.put(TAB_PROJECTID, projectid);
		values.put(TAB_FILE, file);
		values.put(TAB_PROJECTNAME, projectname);
		// _id is concatenated into the where clause; a null _id gives "_id=null", which matches no
		// row, so nothing is updated. The _id column itself is never changed.
		mDatabase.update(RECORD_TABLE_NAME, values, TAB_ID + "=" + _id, null);
	}

	public void deleteRecord(String _id) {
		// The id is bound as an argument; an id with no matching row deletes nothing and raises
		// nothing.
		mDatabase.execSQL("delete from Record where _id=?", new Object[] { _id });
	}

	public void deleteAllRecord() {
		// Removes every Record row but keeps the table and leaves User rows untouched.
		mDatabase.execSQL("delete from Record");
	}

}
