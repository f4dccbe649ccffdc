package com.lornevex.httpprotocol.bean;

/**
 * Gson bean of the Tgzy services' JSON: a numeric status (200 or 10200 on success), msg, the
 * payload obj and, after a log-in, token.
 */
public class TgzyHttpResponse<T> {
    private int status;
    private String msg;
    private T obj;
    private String token;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getObj() {
        return obj;
    }

    public void setObj(T obj) {
        this.obj = obj;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
