/*
 * Converts between objects or files and Base64 text. encode and decode pass objects through Java
 * serialization, and the file methods move raw bytes between disk and Base64 strings.
 */
package com.beldenex.app.common.utils;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * description: Base64编码解码
 */
public class Base64Helper {
	/**
	 * 对象编码为字串
	 * @param object
	 * @return
	 */
	public static String encode(Object object) {
		// The object must be Serializable. Any failure is caught and an empty string is returned.
		String result="";
		try {
			ByteArrayOutputStream bs=new ByteArrayOutputStream();
			ObjectOutputStream os=new ObjectOutputStream(bs);
			os.writeObject(object);
			result= Base64.encodeToString(bs.toByteArray(), Base64.DEFAULT);;
			bs.close();
			os.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	/**
	 * 字串解码为对象
	 * @param string
	 * @return
	 */
	public static Object decode(String string) {
		// On failure this returns an empty String object rather than null, so callers that cast
		// the result should check its type.
		Object object="";
		try {
			byte[] result=Base64.decode(string.getBytes(), Base64.DEFAULT);
			ByteArrayInputStream bs=new ByteArrayInputStream(result);
			ObjectInputStream os=new ObjectInputStream(bs);
			object=os.readObject();
			bs.close();
			os.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return object;
	}

	/**
	 * 从指定路径读取文件并转换为Base64编码
	 * @param filePath 文件路径
	 * @return Base64编码串
	 * @throws Exception 当读取文件出现异常
	 */
	public static String encodeBase64File(String filePath) throws Exception {
		File file = new File(filePath);
		FileInputStream inFile = new FileInputStream(file);
		// The buffer is sized from file.length() and filled by a single read call.
		byte[] buffer = new byte[(int) file.length()];
		inFile.read(buffer);
		inFile.close();
		return Base64.encodeToString(buffer, Base64.DEFAULT);
	}

	/**
	 * 解码Base64文件编码串并写到指定文件路径生成文件
	 * @param base64Code 文件的Base64编码串
	 * @param fileEndPath 生成文件的路径
	 * @throws Exception 当编码或IO出现异常
	 */
	public static void decoderBase64File(String base64Code, String fileEndPath) throws Exception {
		byte[] buffer = Base64.decode(base64Code.getBytes(), Base64.DEFAULT);
		FileOutputStream out = new FileOutputStream(fileEndPath);
		out.write(buffer);
		out.close();
	}

	/**
	 * 转换编码到指定文件
	 * @param base64Code
	 * @param fileEndPath
	 * @throws Exception
	 */
	public static void toFile(String base64Code, String fileEndPath) throws Exception {
		// Writes the string's own bytes in the platform default charset, with no Base64 decoding,
		// unlike decoderBase64File.
		byte[] buffer = base64Code.getBytes();
		FileOutputStream out = new FileOutputStream(fileEndPath);
		out.write(buffer);
		out.close();
	}
}
