// Stand-in for the Baidu OCR SDK (com.baidu.ocr), a small stand-in written for this project:
// why a recognition failed.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "OCRError{errorCode=" + errorCode + ", message=" + getMessage() + "}";
    }
}
