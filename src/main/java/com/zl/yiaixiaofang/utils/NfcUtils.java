/*
 * Wraps Android NFC for one activity: the constructor fetches the default adapter, opening NFC
 * settings if it is off, and builds a relaunch PendingIntent plus NDEF and tag-discovery filters
 * into static fields. The other methods take the intent delivered for a discovered tag.
 * readNFCFromTag decodes the first NDEF record as text through parseTextRecord, writeNFCToTag
 * replaces the tag content with one text record, and readNFCId returns the tag ID as uppercase
 * hex. The fields are static, so every instance shares them and the last constructor call wins.
 */
package com.zl.yiaixiaofang.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.FormatException;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Parcelable;
import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public class NfcUtils {

	/**
	 * Null on devices without NFC; when NFC is merely switched off, NfcCheck still stores the
	 * adapter here.
	 */
	public static NfcAdapter mNfcAdapter;

	public static PendingIntent mPendingIntent;

	public static IntentFilter[] mIntentFilter;

	public static String[][] mTechList = null;

	/**
	 * Overwrites all static fields, so constructing a second instance replaces the first one's
	 * PendingIntent and filters.
	 */
	public NfcUtils(Activity activity) {
		super();
		mNfcAdapter = NfcCheck(activity);
		NfcInit(activity);
	}

	/**
	 * 检查手机是否支持NFC功能，未开启时跳转到NFC设置页
	 *
	 * @param activity
	 * @return 支持时返回nfcAdapter,否则返回null
	 */
	public static NfcAdapter NfcCheck(Activity activity) {
		NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
		if (nfcAdapter == null) {
			// 不支持NFC
			return null;
		}
		// When disabled, this only opens the NFC settings screen and returns the adapter at once;
		// it does not wait for the user to enable it.
		if (!nfcAdapter.isEnabled()) {
			// NFC功能没有开启
			Intent intent = new Intent(
					android.provider.Settings.ACTION_NFC_SETTINGS);
			activity.startActivity(intent);
		}
		return nfcAdapter;
	}

	/**
	 * 初始化nfc设备
	 *
	 * @param activity 上下文
	 */
	public static void NfcInit(Activity activity) {

		// SINGLE_TOP makes a tag intent reach the running activity through onNewIntent instead of
		// stacking a new instance of the same class.
		mPendingIntent = PendingIntent.getActivity(activity, 0, new Intent(
				activity, activity.getClass())
				.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
		IntentFilter ndef = new IntentFilter(
				NfcAdapter.ACTION_NDEF_DISCOVERED);
		IntentFilter td = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
		try {
			ndef.addDataType("*/*");
		} catch (IntentFilter.MalformedMimeTypeException e) {
			e.printStackTrace();
		}
		mIntentFilter = new IntentFilter[] {ndef, td};
		// A null tech list applies no tag-technology filtering.
		mTechList = null;
	}

	/**
	 * 当NFC发现设备的时候，可以读取Tag（标签）中的数据，
	 * 但是这些数据要解析成NDEF(NFC数据交换格式)格式Message才能明白是什么，所以这里会有一个判断
	 *
	 * @param intent
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public static String readNFCFromTag(Intent intent)
			throws UnsupportedEncodingException {
		// Stays "" for intents other than NDEF_DISCOVERED, and an NDEF intent without a messages
		// extra also returns "".
		String data = "";
		if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())) {
			Parcelable[] rawArray = intent
					.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
			NdefMessage[] mNdefMsg = null;
			if (rawArray == null) {
				return "";
			} else {
				mNdefMsg = new NdefMessage[rawArray.length];
				for (int i = 0; i < rawArray.length; i++) {
					mNdefMsg[i] = (NdefMessage) rawArray[i];
					byte[] payload = mNdefMsg[i].toByteArray();
					int length = payload.length;
				}
			}

			if (mNdefMsg != null) {
				// 取第一条消息的第一条记录
				NdefRecord record = mNdefMsg[0].getRecords()[0];
				// Only the first record of the first message is decoded; parseTextRecord yields
				// null for non-text records, so data can be null.
				data = parseTextRecord(record);
				Log.d("posss", "==============" + data);
				Log.d("posssrecord", "==============" + record);
			}
		}
		return data;

	}

	/**
	 * 解析NDEF文本数据，跳过状态字节和语言码之后的文本数据
	 *
	 * @param ndefRecord
	 * @return
	 */
	public static String parseTextRecord(NdefRecord ndefRecord) {

		// Accepts only NFC Forum well-known records of the Text type; any other record returns
		// null instead of throwing.
		if (ndefRecord.getTnf() != NdefRecord.TNF_WELL_KNOWN) {
			return null;
		}

		if (!Arrays.equals(ndefRecord.getType(), NdefRecord.RTD_TEXT)) {
			return null;
		}

		try {
			// 结构说明
			// 1第一个byte是状态字节
			// 2最高位(bit7)是0 表述utf8编码 是1表述utf16的编码
			// 3低6位是lanage code的长度
			// 4接着是lanage code
			// 5之后是文本字节数据 长度是总的payload减去lanage code和状态位

			// 获取payload字节数组
			byte[] payload = ndefRecord.getPayload();

			// Get the Text Encoding
			// 获取编码格式
			String textEncoding = ((payload[0] & 128) == 0) ? "UTF-8"
					: "UTF-16";

			// Get the Language Code
			// 获取语言码长度
			int languageCodeLength = payload[0] & 0x3f;

			// e.g. "en"
			String languageCode = new String(payload, 1, languageCodeLength,
					"US-ASCII");
			// Example: a 7-byte payload with status byte 0x02 is UTF-8 with a 2-byte language code
			// in bytes 1–2, so the text is bytes 3–6, length 7 - 2 - 1 = 4.
			return new String(payload, languageCodeLength + 1, payload.length
					- languageCodeLength - 1, textEncoding);
		} catch (Exception e) {
			// Any decoding failure, such as a language-code length beyond the payload, becomes an
			// IllegalArgumentException without the original cause.
			throw new IllegalArgumentException();
		}
	}

	/**
	 * 向NFC标签写入文本数据
	 *
	 * @param data
	 * @param intent
	 * @throws IOException
	 * @throws FormatException
	 */
	public static void writeNFCToTag(String data, Intent intent)
			throws IOException, FormatException {
		Tag mytag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
		// Ndef.get returns null for a tag that does not support NDEF, hence the explicit
		// IOException.
		Ndef ndef = Ndef.get(mytag);
		if (ndef == null) {
			throw new IOException("标签不支持NDEF");
		}
		// connect must come before the write; the finally block closes the connection even when
		// writeNdefMessage throws.
		ndef.connect();
		try {

		// A null language makes createTextRecord use the device's default locale language, and the
		// text is stored as UTF-8.
		NdefRecord rtdUriRecord = NdefRecord.createTextRecord(null, data);

		NdefRecord[] records = {rtdUriRecord};
		NdefMessage tagMessage = new NdefMessage(records);
		// Replaces the whole NDEF message on the tag with this single record.
		ndef.writeNdefMessage(tagMessage);
		} finally {
			ndef.close();
		}

	}

	/**
	 * 读取每张NFC标签特有的ID
	 *
	 * @param intent
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public static String readNFCId(Intent intent)
			throws UnsupportedEncodingException {
		Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
		String str = ByteArrayToHexString(tag.getId());
		return str;
	}

	private static String ByteArrayToHexString(byte[] inarray) {
		int i, j, in;
		String[] hex = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "A",
				"B", "C", "D", "E", "F" };
		String out = "";

		// Masking with 0xff turns a negative byte into 0–255, so (byte)0xA1 becomes 161 and yields
		// "A" then "1"; {0x04, 0xA1} gives "04A1".
		for (j = 0; j < inarray.length; ++j) {
			in = (int) inarray[j] & 0xff;
			i = (in >> 4) & 0x0f;
			out += hex[i];
			i = in & 0x0f;
			out += hex[i];
		}
		return out;
	}

}
