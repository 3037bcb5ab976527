/*
 * Parses the string once, in the constructor; each getter returns null when the raw string is
 * empty or lacks that field.
 */
package com.garlaren.east.eastapplication.utils;

import android.text.TextUtils;

/**
 * The pay SDK's result string, "resultStatus={9000};memo={...};result={...}", split into the two fields read.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String resultParam : rawResult.split(";")) {
            // "resultStatus" also starts with "result", so it has to be tested first, or its value
            // would land in result.
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = getValue(resultParam, "resultStatus");
            } else if (resultParam.startsWith("result")) {
                result = getValue(resultParam, "result");
            }
        }
    }

    private String getValue(String content, String key) {
        String prefix = key + "={";
        int start = content.indexOf(prefix) + prefix.length();
        int end = content.lastIndexOf("}");
        // Example: "result={abc}" gives start 8 and end 11, so the value is "abc". A missing
        // "key={" makes indexOf return -1, which puts start below the prefix length, so the answer
        // is "". lastIndexOf keeps any inner braces of the value.
        return start < prefix.length() || end < start ? "" : content.substring(start, end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
