// Stand-in for the Baidu OCR SDK (com.baidu.ocr), a small stand-in written for this project:
// recognizeIDCard reads the "photo", a UTF-8 text file with the lines "姓名 <name>" and
// "公民身份号码 <number>", and reports those two words on the main thread.
package com.baidu.ocr.sdk;

import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class OCR {
    private static final int ERROR_READ_FILE = 1;
    private static final int ERROR_NO_WORDS = 2;

    private static OCR instance;

    public static synchronized OCR getInstance() {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /** There is no licence here to give: null. */
    public String getLicense() {
        return null;
    }

    public void recognizeIDCard(IDCardParams params, final OnResultListener<IDCardResult> listener) {
        String name = null;
        String idNumber = null;
        OCRError error = null;
        File file = params.getImageFile();
        try {
            for (String line : readText(file).split("\\r?\\n")) {
                String text = line.trim();
                if (text.startsWith("姓名")) {
                    name = text.substring("姓名".length()).trim();
                } else if (text.startsWith("公民身份号码")) {
                    idNumber = text.substring("公民身份号码".length()).trim();
                }
            }
            if (name == null || name.isEmpty() || idNumber == null || idNumber.isEmpty()) {
                error = new OCRError(ERROR_NO_WORDS, "no ID card name and number in " + file);
            }
        } catch (IOException e) {
            error = new OCRError(ERROR_READ_FILE, "cannot read " + file + ": " + e);
        }
        final OCRError finalError = error;
        final IDCardResult result = error == null ? new IDCardResult(new Word(name), new Word(idNumber)) : null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (finalError != null) {
                    listener.onError(finalError);
                } else {
                    listener.onResult(result);
                }
            }
        });
    }

    private static String readText(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
