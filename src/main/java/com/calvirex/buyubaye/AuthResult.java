/*
 * Reads an Alipay authorization answer. The status is kept exactly as given. The code is found by
 * splitting the result string on "&" and taking the value after "result_code=". If the caller
 * asks, one pair of enclosing quotes or brackets is then removed from that value.
 */
package com.calvirex.buyubaye;

import java.util.Map;

/**
 * 支付宝授权返回的结果：result 是用 & 连接的 key=value，其中 result_code 是授权结果码
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        // When there is no result, resultCode stays null, as it does for a bare "6001" status.
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            if (pair.startsWith("result_code=")) {
                resultCode = pair.substring("result_code=".length());
                // With the flag set, "\"200\"" becomes "200". The opening and closing characters
                // need not match. If result_code appears more than once, the last one wins.
                if (removeBrackets && resultCode.length() > 1
                        && "\"{[".indexOf(resultCode.charAt(0)) >= 0
                        && "\"}]".indexOf(resultCode.charAt(resultCode.length() - 1)) >= 0) {
                    resultCode = resultCode.substring(1, resultCode.length() - 1);
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }
}
